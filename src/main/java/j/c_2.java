/*
 * Handles a click according to kind. Kind 4 shows value as a short toast, with owner as the
 * context. Kind 5 passes the row position of the owner view holder to the listener of the adapter
 * held in value. Any other kind does nothing.
 */
package j;

import android.view.View;
import android.widget.Toast;

import app.horoscope.SubjectAdapter;
import app.horoscope.SubjectViewHolder;

/** Merged click listeners by kind. 4: About's copyright row shows its text. 5: a topic tile opens its topic. */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public c_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                Toast.makeText((android.content.Context) owner, (String) value, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                ((SubjectAdapter) value).listener.onSubjectSelected(((SubjectViewHolder) owner).getAbsoluteAdapterPosition());
                return;
            default:
        }
    }
}
