// Stand-in for androidx.appcompat.app.AppCompatActivity (as the panchang input screen names it), on f.o_2.
package app.base;

public class BaseActivity extends f.o_2 {
}
