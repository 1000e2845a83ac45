// Stand-in for protobuf's AbstractMessageLite.
package com.google.protobuf;

public abstract class b_2 {
}
