// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior's settings.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    // alphaStartSwipeDistance
    public float f = 0.0f;
    // alphaEndSwipeDistance
    public float n = 0.5f;
    // swipeDirection
    public int d = 2;
}
