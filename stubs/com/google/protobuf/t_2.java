// Stand-in for protobuf's CodedOutputStream: writes the wire format into a byte buffer.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.core.ActionDispatcher;

/**
 * Unlike CodedOutputStream, which writes into a fixed array or flushes to a stream, this buffer
 * grows without bound and never throws for lack of space.
 */
public class t_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // the writer that wraps this stream
    public ActionDispatcher c;

    // writeTag
    public final void G0(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    // writeInt32
    public final void w0(int fieldNumber, int value) {
        G0(fieldNumber, 0);
        writeVarint(value);
    }

    // writeUInt32
    public final void H0(int fieldNumber, int value) {
        G0(fieldNumber, 0);
        writeVarint(value & 0xFFFFFFFFL);
    }

    // writeUInt64
    public final void J0(int fieldNumber, long value) {
        G0(fieldNumber, 0);
        writeVarint(value);
    }

    // writeFixed32
    public final void A0(int fieldNumber, int value) {
        G0(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    // writeFixed64
    public final void y0(int fieldNumber, long value) {
        G0(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    // writeBool
    public final void s0(int fieldNumber, boolean value) {
        G0(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    // writeBytes
    public final void u0(int fieldNumber, m_2 value) {
        G0(fieldNumber, 2);
        writeVarint(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    // writeMessage
    public final void C0(int fieldNumber, b_2 message, u0_2 schema) throws IOException {
        t_2 inner = new t_2();
        schema.e(message, new ActionDispatcher(inner));
        byte[] bytes = inner.out.toByteArray();
        G0(fieldNumber, 2);
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
