// Stand-in for androidx.appcompat.app.AppCompatActivity (as the PDF and plans screens name it), on f.o_2.
package f;

public class BaseActivity extends o_2 {
}
