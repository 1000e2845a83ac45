// Stand-in for protobuf's Internal (checkNotNull).
package com.google.protobuf;

public final class M_2 {
    public static Object a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
