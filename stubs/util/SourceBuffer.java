// Stand-in for a buffered source: a byte array of the given size taken from the pool.
package util;

import pool.BytePool;

public final class SourceBuffer {
    public final BytePool pool;
    public final byte[] buffer;

    public SourceBuffer(BytePool pool, int size) {
        this.pool = pool;
        this.buffer = pool.take(size);
    }
}
