/*
 * Dialog click handler whose fixed mode chooses the action. Mode 0 sets a font size from the
 * chosen item, 1 does nothing, 2 cancels the dialog, 3 leaves through MainMenu's back handling and
 * finishAffinity, and any other mode finishes a MainActivity owner.
 */
package app.horoscope;

import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;

import com.weltatia.drikmatchsubs.MainActivity;
import com.weltatia.drikmatchsubs.MainMenu;

import v1.ChartHolder;

public final class MainMenuClickListener
implements DialogInterface.OnClickListener {

    public final AppCompatActivity owner;
    public final int mode;

    public MainMenuClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Items 0 to 4 map to sizes 14, 16, 17, 18 and 20, and any other item index
                // changes nothing. owner must be a MainMenu here.
                switch (which) {
                    case 0:
                        ChartHolder.setFontSize(((MainMenu)owner).getApplicationContext(),14);
                        break;
                    case 1:
                        ChartHolder.setFontSize(((MainMenu)owner).getApplicationContext(),16);
                        break;
                    case 2:
                        ChartHolder.setFontSize(((MainMenu)owner).getApplicationContext(),17);
                        break;
                    case 3:
                        ChartHolder.setFontSize(((MainMenu)owner).getApplicationContext(),18);
                        break;
                    case 4:
                        ChartHolder.setFontSize(((MainMenu)owner).getApplicationContext(),20);
                        break;
                }
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dialog.cancel();
                return;
            }
            case 3: {
                MainMenu menu = (MainMenu)owner;
                MainMenu.callSuperOnBackPressed(menu);
                // finishAffinity runs after the back handling and closes this activity together
                // with the activities below it in the task that share its affinity.
                menu.finishAffinity();
                return;
            }
            default: {
                // owner must be a MainActivity, or the cast throws ClassCastException.
                MainActivity activity = (MainActivity)owner;
                activity.finish();
                return;
            }
        }
    }
}
