// Stand-in for com.google.android.gms.common.Feature: a named API feature and its version.
package l1;

public final class c_2 {
    public final long version;
    public final String name;

    public c_2(long version, String name) {
        this.version = version;
        this.name = name;
    }
}
