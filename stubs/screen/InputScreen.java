// Stand-in for a FirebaseUI screen with one text input.
package screen;

import android.widget.EditText;

public class InputScreen {
    public EditText input;
}
