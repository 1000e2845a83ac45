/*
 * Receives a picked date and copies it into the owner chosen by mode: mode 0 fills MatchInput's
 * male fields, 1 its female fields, and any other mode PanchangInputActivity. It then calls that
 * owner's refresh method.
 */
package app.horoscope;

import androidx.appcompat.app.AppCompatActivity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.weltatia.drikmatchsubs.MatchInput;
import com.weltatia.drikmatchsubs.PanchangInputActivity;

public final class MatchDatePickerListener
implements DatePickerDialog.OnDateSetListener {

    public final AppCompatActivity owner;
    public final int mode;

    public MatchDatePickerListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // owner must be a MatchInput for modes 0 and 1 and a PanchangInputActivity otherwise, or
        // the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                MatchInput input = (MatchInput)owner;
                input.maleYear = year;
                input.maleMonth = month;
                input.maleDay = day;
                input.updateMaleDate();
                break;
            }
            case 1: {
                MatchInput input = (MatchInput)owner;
                input.femaleYear = year;
                input.femaleMonth = month;
                input.femaleDay = day;
                input.updateFemaleDate();
                break;
            }
            default: {
                PanchangInputActivity activity = (PanchangInputActivity)owner;
                activity.year = year;
                activity.month = month;
                activity.day = day;
                activity.updateDateText();
                return;
            }
        }
    }
}
