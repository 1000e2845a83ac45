// Stand-in for a pool of byte arrays that buffers take their storage from.
package pool;

public final class BytePool {
    public byte[] take(int size) {
        return new byte[size];
    }
}
