// Stand-in for androidx.fragment.app.Fragment (shrunk name), on android.app.Fragment.
package androidx.fragment.app;

public class u_2 extends Fragment {
}
