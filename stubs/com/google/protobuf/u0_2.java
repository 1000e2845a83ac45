// Stand-in for protobuf's Schema: writes a message's fields to a writer.
package com.google.protobuf;

import java.io.IOException;

import app.core.ActionDispatcher;

public interface u0_2 {
    void e(b_2 message, ActionDispatcher writer) throws IOException;
}
