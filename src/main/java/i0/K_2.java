package i0;

/** Four ints: a sexagesimal time as day, hours, minutes, seconds. */
public final class K_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public K_2(int kind) {
    }

    public K_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
