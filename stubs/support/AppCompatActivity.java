// Stand-in for androidx.appcompat.app.AppCompatActivity (as the sign-in and home screens name it), on f.o_2.
package support;

public class AppCompatActivity extends f.o_2 {
}
