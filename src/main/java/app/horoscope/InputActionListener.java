/*
 * Handles a click on the panchang input screen with one of four actions, chosen by the code fixed
 * at construction. Code 0 shows dialog 0. Code 1 stores the place, latitude, longitude, time-zone
 * and DST fields as preferences under the keys Place, Lati, Longi, std and dst. Code 2 opens the
 * places list for a result, and any other code calculates and opens the report.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weltatia.drikmatchsubs.PanchangInputActivity;
import com.weltatia.drikmatchsubs.PanchangReportActivity;
import com.weltatia.drikmatchsubs.PlacesActivity;
import v1.ChartHolder;

public final class InputActionListener implements View.OnClickListener {
    public final int action;
    public final PanchangInputActivity activity;

    public InputActionListener(PanchangInputActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Opens dialog id 0 and re-enables the calculate button.
                this.activity.showDialog(0);
                this.activity.calcButton.setEnabled(true);
                return;
            case 1:
                // Each field's text is stored as typed, empty text included, and the message shows
                // once all five are written.
                ChartHolder.savePreference(this.activity.getApplicationContext(), 
                		"Place",
                		this.activity.placeText.getText().toString());
                ChartHolder.savePreference( this.activity.getApplicationContext(), "Lati", this.activity._latEdit.getText().toString());
                ChartHolder.savePreference(this.activity.getApplicationContext(), "Longi", this.activity._lonEdit.getText().toString());
                ChartHolder.savePreference(this.activity.getApplicationContext(), "std",this.activity._tzEdit.getText().toString());
                ChartHolder.savePreference(this.activity.getApplicationContext(), "dst",this.activity._dstEdit.getText().toString());
                Toast.makeText(this.activity.getApplicationContext(), "Default Place Saved..",Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Request code 1 marks this launch so the chosen place can be told apart when the
                // result returns.
                this.activity.startActivityForResult(new Intent(this.activity, PlacesActivity.class), 1);
                return;
            default:
                this.activity.calculate();
                // Order matters: calculate() fills _panchangData first, and that data must be
                // published to ChartHolder.current before the report starts, because the report's
                // fragments read their data from there.
                ChartHolder.current = this.activity._panchangData;
                System.out.println("Calling Tab " + this.activity._panchangData.tab );
                this.activity.startActivity(new Intent(this.activity, PanchangReportActivity.class));
                return;
        }
    }
}
