/*
 * Waits on real time for the splash's hand-over and fails if nothing was started. It then builds
 * whatever activity class the intent names, so it works for any target screen. Native graphics
 * mode makes draw() produce real pixels, and the qualifiers fix the window at 411 by 891 dp at
 * xhdpi, 2 px per dp.
 */
package com.weltatia.drikmatchsubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: the launcher screen, its hand-over, then the screen it opened, printed and saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Start {

    /**
     * Walks the tree depth first; an invisible or gone view ends the walk for its whole subtree,
     * and every non-empty TextView, buttons included, prints one indented line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(FlashScreen.class).setup().get();
        System.out.println("FlashScreen:");
        printTexts(splash.getWindow().getDecorView());
        long end = System.currentTimeMillis() + 15000;
        // Polls every 100 ms for up to 15 seconds; unlike the sign-in test, it does not wait for
        // the splash to finish.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the splash started nothing");
        }
        // A class that is not an Activity fails here with ClassCastException.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        System.out.println(type.getSimpleName() + ":");
        printTexts(root);
        // Sized from the laid-out decor view; at 2 px per dp, a full-screen decor gives 822 by
        // 1782 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and named for the screen, such as
        // start-MainActivity.png.
        File png = new File("target", "start-" + type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
