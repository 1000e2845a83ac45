// Stand-in for protobuf's ByteString.
package com.google.protobuf;

public class m_2 {
    public final byte[] bytes;

    public m_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
