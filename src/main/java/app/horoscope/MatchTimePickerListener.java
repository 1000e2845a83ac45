/*
 * Stores a picked time on the MatchInput owner, into the male fields for mode 0 and the female
 * fields for any other mode, then refreshes that time's display.
 */
package app.horoscope;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.weltatia.drikmatchsubs.MatchInput;

public final class MatchTimePickerListener
implements TimePickerDialog.OnTimeSetListener {

    public final int mode;
    public final MatchInput owner;

    public MatchTimePickerListener(MatchInput owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        switch(this.mode) {
            case 0: {
                this.owner.maleHour = hour;
                this.owner.maleMinute = minute;
                this.owner.updateMaleTime();
                return;
            }
            default: {
                this.owner.femaleHour = hour;
                this.owner.femaleMinute = minute;
                this.owner.updateFemaleTime();
            }
        }
    }
}
