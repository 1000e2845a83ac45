package com.weltatia.drikmatchsubs;

import app.horoscope.MatchClickListener;
import app.horoscope.MatchDatePickerListener;
import app.horoscope.MatchTimePickerListener;
import app.horoscope.PersonDatabase;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * Screen where a female and a male birth record are entered, filled from pickers or from other
 * screens' results, checked and saved one side at a time.
 */
public class MatchInput extends AppCompatActivity {

    public final MatchDatePickerListener femaleDateListenerObj = new MatchDatePickerListener(this, 0);
    public final MatchDatePickerListener maleDateListenerObj = new MatchDatePickerListener(this, 1);
    public final MatchTimePickerListener maleTimeListenerObj = new MatchTimePickerListener(this, 0);
    public final MatchTimePickerListener femaleTimeListenerObj = new MatchTimePickerListener(this, 1);
	/**
	 * Dialog ids handled by onCreateDialog: 0 and 1 open date pickers, 998 and 999 open time
	 * pickers.
	 */
	private static final int FEMALE_DATE_DIALOG = 1;
    private static final int MALE_DATE_DIALOG = 0;
    public int femaleYear, femaleMonth, femaleDay;
    public int femaleHour, femaleMinute;
    public int maleYear, maleMonth, maleDay;
    public int maleHour, maleMinute;
    // Label Text Views
    public TextView labelField1, labelField2, labelField3, labelField5, labelField8,
    labelField4, labelField6, labelField7;
    public TextView labelFemaleDate, labelFemaleTime, labelFemalePlace, labelFemaleName, labelMaleName,
    labelMaleDate, labelMaleTime, labelMalePlace;
    // Input Fields
    public EditText femaleNameField, femaleField1, femaleField2, femaleField3, femaleField4, maleNameField,
            maleField1, maleField2, maleField3, maleField4;
    /**
     * Read from R.array.labels, while getLabel reads R.array.ui_labels, so the two index spaces
     * are separate.
     */
    public String[] planetNames;
    public String retrogradeMark;
    public String pdfDir, pdfFileName;
    public TextView femaleDateField, femaleTimeField, maleDateField, maleTimeField;
    public TextView femalePlace, malePlace;
    public String femaleLabel, maleLabel;
    public Button saveButton, maleTimeButton, maleDateButton, femaleTimeButton, femaleDateButton,
            clearButton;

    /**
     * Selects how onActivityResult reads the returned Intent: 1 or 2 expect a backtick-separated
     * record for the female or male side, and 3 or 4 expect a colon-separated city for the female
     * or male side.
     */
    public int pendingRequest = 1;

    /**
     * A separator is appended to the date and time text before trimming, so those fields need only
     * two leading characters. For example "12" becomes "12/" and passes, while an empty field
     * gives "/" and fails. Name and the first field of each side need at least 3 characters after
     * trimming. Fields 2 to 4 are not checked.
     */
    public static boolean isFormValid(MatchInput context) {
        return ((context.femaleDateField.getText().toString() + "/").trim().length() >= 3)
                && ((context.femaleTimeField.getText().toString() + ":").trim().length() >= 3)
                && (context.femaleNameField.getText().toString().trim().length() >= 3)
                && (context.femaleField1.getText().toString().trim().length() >= 3)
                && ((context.maleDateField.getText().toString() + "/").trim().length() >= 3)
                && ((context.maleTimeField.getText().toString() + ":").trim().length() >= 3)
                && (context.maleNameField.getText().toString().trim().length() >= 3)
                && (context.maleField1.getText().toString().trim().length() >= 3);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when index is outside R.array.labels.
     */
    public static String getLordName(MatchInput context, int index) {
        return context.getResources().getStringArray(R.array.labels)[index];
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves every field unchanged.
        if (resultCode != RESULT_OK) return;
        if (pendingRequest == 3) {
            // The city extra must split on ':' into at least four parts, as place, field1, field2,
            // field3. A string longer than 3 characters with fewer parts throws on indexing.
            if (data.hasExtra("city")) {
                String str = data.getStringExtra("city");
                if (str.length() > 3) {
                    String[] parts = str.split(":");
                    this.femalePlace.setText(parts[0]);
                    this.femaleField1.setText(parts[1]);
                    this.femaleField2.setText(parts[2]);
                    this.femaleField3.setText(parts[3]);
                    // The fourth field is always reset to the fixed text "0.0.E". It is never
                    // taken from the city string.
                    this.femaleField4.setText("0.0.E");
                }
            }
        } else if (pendingRequest == 4) {
            if (data.hasExtra("city")) {
                String str = data.getStringExtra("city");
                if (str.length() > 3) {
                    String[] parts = str.split(":");

                    this.malePlace.setText(parts[0]);
                    this.maleField1.setText(parts[1]);
                    this.maleField2.setText(parts[2]);
                    this.maleField3.setText(parts[3]);
                    this.maleField4.setText("0.0.E");
                }
            }
        } else {
            // The record must split on '`' into at least ten parts. Positions 1 and 5 are not
            // read. 0 is the name, 2 the date, 3 the time, 4 the place, and 6 to 9 are the four
            // fields, each trimmed.
            if (this.pendingRequest == 1) {
                if (data.hasExtra("mydata")) {
                    System.out.println("Hai..\n\n\n\n\nHai..");
                    String str = data.getStringExtra("mydata");
                    System.out.println("Data Received=" + str);
                    // The length check only rejects empty or very short strings. It does not
                    // guarantee the part count needed below.
                    if (str.length() > 3) {
                        String[] parts = str.split("`");
                        System.out.println("First=" + parts[0]);

                        this.femaleNameField.setText(parts[0].trim());
                        this.femaleDateField.setText(parts[2].trim());
                        this.femaleTimeField.setText(parts[3].trim());
                        this.femalePlace.setText(parts[4].trim());
                        this.femaleField1.setText(parts[6].trim());
                        this.femaleField2.setText(parts[7].trim());
                        this.femaleField3.setText(parts[8].trim());
                        this.femaleField4.setText(parts[9].trim());

                    }
                }
            }
            // Only one of these branches can run, because pendingRequest holds a single value.
            if (this.pendingRequest == 2) {
                if (data.hasExtra("mydata")) {
                    System.out.println("Hai..\n\n\n\n\nHai..");
                    String str = data.getStringExtra("mydata");
                    System.out.println("Data Received=" + str);
                    if (str.length() > 3) {
                        String[] parts = str.split("`");
                        System.out.println("First=" + parts[0]);

                        this.maleNameField.setText(parts[0].trim());
                        this.maleDateField.setText(parts[2].trim());
                        this.maleTimeField.setText(parts[3].trim());
                        this.malePlace.setText(parts[4].trim());
                        this.maleField1.setText(parts[6].trim());
                        this.maleField2.setText(parts[7].trim());
                        this.maleField3.setText(parts[8].trim());
                        this.maleField4.setText(parts[9].trim());

                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_activity);
        planetNames = getResources().getStringArray(R.array.labels);
        retrogradeMark = getResources().getString(R.string.save_entry);

        // A stored or default size below 12 (the default is 7) is replaced
        // by 16 and written back synchronously with commit, so later launches read at least 12.
        SharedPreferences prefs = getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE);
        int fontSize = prefs.getInt("FontSize", 7);
        if (fontSize < 12) {
            SharedPreferences editPrefs = getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE);
            SharedPreferences.Editor editor = editPrefs.edit();
            editor.putInt("FontSize", 16);
            editor.commit();
            fontSize = 16;
        }


        /*** Declaring Input Fields **/
        // female Fields
        femaleDateField = (TextView) findViewById(R.id.female_date_field);

        femaleTimeField = (TextView) findViewById(R.id.women_time_field);
        femaleNameField = (EditText) findViewById(R.id.female_name);
        femalePlace = (TextView) findViewById(R.id.female_textView_place);

        femaleField1 = (EditText) findViewById(R.id.female_text_field_one);
        femaleField2 = (EditText) findViewById(R.id.female_text_field_two);
        femaleField3 = (EditText) findViewById(R.id.female_text_field_three);
        femaleField4 = (EditText) findViewById(R.id.female_text_field_four);

        // male Fields
        maleDateField = (TextView) findViewById(R.id.male_date_field);
        maleTimeField = (TextView) findViewById(R.id.male_time_field);
        maleNameField = (EditText) findViewById(R.id.male_name);
        malePlace = (TextView) findViewById(R.id.male_track_place);

        maleField1 = (EditText) findViewById(R.id.male_text_one);
        maleField2 = (EditText) findViewById(R.id.male_text_two);
        maleField3 = (EditText) findViewById(R.id.male_text_three);
        maleField4 = (EditText) findViewById(R.id.male_text_four);
			
		/* Declaring Buttons*/
        saveButton = (Button) findViewById(R.id.saveButton);
        maleTimeButton = (Button) findViewById(R.id.male_time_button);
        maleDateButton = (Button) findViewById(R.id.male_date_btn);
        femaleTimeButton = (Button) findViewById(R.id.female_time_button);
        femaleDateButton = (Button) findViewById(R.id.female_date_button);
        clearButton = (Button) findViewById(R.id.clearButton);

		/* Declaring Labels for input fields */
        labelFemaleDate = (TextView) findViewById(R.id.female_date_label);
        labelFemaleTime = (TextView) findViewById(R.id.female_time_label);
        labelFemalePlace = (TextView) findViewById(R.id.female_place);
        labelMaleName = (TextView) findViewById(R.id.male_name_label);
        labelMaleDate = (TextView) findViewById(R.id.male_date_label);
        labelMaleTime = (TextView) findViewById(R.id.male_time_label);
        labelMalePlace = (TextView) findViewById(R.id.malePlaceTrack);
        labelFemaleName = (TextView) findViewById(R.id.female_name_label);
        labelField1 = (TextView) findViewById(R.id.field_one_female);
        labelField2 = (TextView) findViewById(R.id.field_two_);
        labelField3 = (TextView) findViewById(R.id.field_three);
        labelField8 = (TextView) findViewById(R.id.field_three_male);
        labelField4 = (TextView) findViewById(R.id.field_four);
        labelField5 = (TextView) findViewById(R.id.field_five);
        labelField6 = (TextView) findViewById(R.id.field_six);
        labelField7 = (TextView) findViewById(R.id.field_six_male);
        // R.array.ui_labels needs at least 11 entries, because indices up to 10 are read. Indices
        // 1 to 7 are shared by both label groups.
        labelFemaleDate.setText(getLabel(9));
        labelFemaleTime.setText(getLabel(1));
        labelFemalePlace.setText(getLabel(2));
        labelMaleName.setText(getLabel(3));
        labelMaleDate.setText(getLabel(4));
        labelMaleTime.setText(getLabel(5));
        labelMalePlace.setText(getLabel(6));
        labelFemaleName.setText(getLabel(7));
        saveButton.setText(getLabel(8));
        labelField1.setText(getLabel(10));
        labelField2.setText(getLabel(1));
        labelField3.setText(getLabel(2));
        labelField8.setText(getLabel(3));
        labelField4.setText(getLabel(4));
        labelField5.setText(getLabel(5));
        labelField6.setText(getLabel(6));
        labelField7.setText(getLabel(7));

        // createFromAsset throws if the font asset is missing. The typeface goes on the labels and
        // the save button, but the text size below is applied to the labels only.
        Typeface tfcn=Typeface.createFromAsset(getAssets(),"fonts/DAWN-110.TTF");

        labelFemaleDate.setTypeface(tfcn);
        labelFemaleTime.setTypeface(tfcn);
        labelFemalePlace.setTypeface(tfcn);
        labelMaleName.setTypeface(tfcn);
        labelMaleDate.setTypeface(tfcn);
        labelMaleTime.setTypeface(tfcn);
        labelMalePlace.setTypeface(tfcn);
        labelFemaleName.setTypeface(tfcn);
        saveButton.setTypeface(tfcn);
        labelField1.setTypeface(tfcn);
        labelField2.setTypeface(tfcn);
        labelField3.setTypeface(tfcn);
        labelField8.setTypeface(tfcn);
        labelField4.setTypeface(tfcn);
        labelField5.setTypeface(tfcn);
        labelField6.setTypeface(tfcn);
        labelField7.setTypeface(tfcn);

        // A single-argument setTextSize treats the value as sp.
        labelFemaleDate.setTextSize(fontSize);
        labelFemaleTime.setTextSize(fontSize);
        labelFemalePlace.setTextSize(fontSize);
        labelMaleName.setTextSize(fontSize);
        labelMaleDate.setTextSize(fontSize);
        labelMaleTime.setTextSize(fontSize);
        labelMalePlace.setTextSize(fontSize);
        labelFemaleName.setTextSize(fontSize);
        labelField1.setTextSize(fontSize);
        labelField2.setTextSize(fontSize);
        labelField3.setTextSize(fontSize);
        labelField8.setTextSize(fontSize);
        labelField4.setTextSize(fontSize);
        labelField5.setTextSize(fontSize);
        labelField6.setTextSize(fontSize);
        labelField7.setTextSize(fontSize);
		/* using calendar to get the current time */
        final Calendar now = Calendar.getInstance();

        // Calendar months are zero-based, so 3 shows as "1/4/1980" and maleMonth 2 shows as
        // "1/3/1980". Both hours and minutes start at the current time.
        femaleYear = 1980;
        femaleMonth = 3;
        femaleDay =1;

        femaleHour = now.get(Calendar.HOUR_OF_DAY);
        femaleMinute = now.get(Calendar.MINUTE);

        maleYear = 1980;
        maleMonth = 2;
        maleDay = 1;
        maleHour = now.get(Calendar.HOUR_OF_DAY);
        maleMinute = now.get(Calendar.MINUTE);

        saveButton.setEnabled(true);


        // display the initial dates and times
        updateFemaleDate();
        updateFemaleTime();
        updateMaleDate();
        updateMaleTime();

        // Each view gets its own code from 0 to 11. The codes must stay distinct for
        // MatchClickListener to tell them apart.
        femaleDateField.setOnClickListener(new MatchClickListener(this, 3));
        femaleTimeField.setOnClickListener(new MatchClickListener(this, 4));
        maleTimeField.setOnClickListener(new MatchClickListener(this, 5));
        maleDateField.setOnClickListener(new MatchClickListener(this, 6));
        femaleDateButton.setOnClickListener(new MatchClickListener(this, 7));
        femaleTimeButton.setOnClickListener(new MatchClickListener(this, 8));
        maleTimeButton.setOnClickListener(new MatchClickListener(this, 9));
        maleDateButton.setOnClickListener(new MatchClickListener(this, 10));
        femalePlace.setOnClickListener(new MatchClickListener(this, 11));
        malePlace.setOnClickListener(new MatchClickListener(this, 0));
        clearButton.setOnClickListener(new MatchClickListener(this, 1));
        saveButton.setOnClickListener(new MatchClickListener(this, 2));

    }
	/*
		 * Creates the date and time picker dialogs for the given dialog id.
		 */

    @Override
    public final Dialog onCreateDialog(int id) {
        // 998 opens the female time picker and 999 the male one. Ids 0 and 1 open date pickers,
        // and any other id returns null. The time pickers use a 12-hour display.
        if (id != 998) {

            if (id != 999) {
                switch (id) {

                    case MALE_DATE_DIALOG:
                        return new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog, maleDateListenerObj, maleYear, maleMonth, maleDay);

                    case FEMALE_DATE_DIALOG:
                        return new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog, femaleDateListenerObj, femaleYear, femaleMonth, femaleDay);
                }
                return null;
            } else {
                return new TimePickerDialog(this, maleTimeListenerObj, maleHour, maleMinute, false);
            }
        } else {
            return new TimePickerDialog(this, femaleTimeListenerObj, femaleHour, femaleMinute, false);

        }
    }

    // updates the date in the birth date TextView
    public final void updateFemaleDate() {
        // Gives d/m/yyyy with the month shifted to 1-based, no zero padding and a trailing space.
        // For example day 1, month 3, year 1980 gives "1/4/1980 ". Readers trim the space.
        this.femaleDateField.setText(new StringBuilder().append(femaleDay).append("/").append(femaleMonth + 1).append("/").append(femaleYear)
                .append(" "));
    }

    // updates the time in the time TextView
    public final void updateFemaleTime() {
        // Gives H:M:00 unpadded, with seconds always zero. For example 9 and 5 give "9:5:00".
        this.femaleTimeField.setText(new StringBuilder().append(femaleHour).append(":")
                .append(femaleMinute).append(":00"));
    }

    // updates the date in the birth date TextView
    public final void updateMaleDate() {
        this.maleDateField.setText(new StringBuilder().append(maleDay).append("/").append(maleMonth + 1).append("/").append(maleYear)
                .append(" "));
    }

    // updates the time in the time TextView
    public final void updateMaleTime() {
        this.maleTimeField.setText(new StringBuilder().append(maleHour).append(":")
                .append(maleMinute).append(":00"));
    }

    /**
     * Reloads the resource array on every call. An index outside R.array.ui_labels throws.
     */
    public final String getLabel(int index) {
        String[] labels = getResources().getStringArray(R.array.ui_labels);
        String label = labels[index];
        return label;
    }

    /**
     * gClicked 1 saves the female side with type "2". Any other value saves the male side with
     * type "1". The name is stored untrimmed and the other fields are trimmed.
     */
    public final void saveRecord(int gClicked) {
        String tmpStr = "";
        tmpStr = femaleNameField.getText().toString();
        tmpStr = tmpStr.trim();

        if (gClicked == 1) {
            if (tmpStr.length() > 0) {
                // The female side also needs the untrimmed name longer than 1 character. A
                // single-character name reaches the "Enter Name!.." message.
                String name = femaleNameField.getText().toString();

                if (name.length() > 1) {
                    String dob = femaleDateField.getText().toString().trim();
                    String tob = femaleTimeField.getText().toString().trim();
                    String placeofbirth = femalePlace.getText().toString().trim();
                    String latitude = femaleField1.getText().toString().trim();
                    String longitude = femaleField2.getText().toString().trim();
                    String timeZone = femaleField3.getText().toString().trim();
                    String ayanamsa = femaleField4.getText().toString().trim();

                    PersonDatabase infoStore =
                            new PersonDatabase(this);

                    // Runs before every insert, on each save.
                    infoStore.createTableIfMissing();
                    // save the information
                    infoStore.insertPerson(name, "2", dob, tob,
                            placeofbirth, latitude, longitude, timeZone, ayanamsa);
                    Toast.makeText(getApplicationContext(),
                            "Saved..", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Enter Name!..", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(getApplicationContext(),
                        "Female File Saved!..", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "Enter Female Name!..", Toast.LENGTH_SHORT).show();
            }
        } else {
            tmpStr = maleNameField.getText().toString();
            tmpStr = tmpStr.trim();
            if (tmpStr.length() > 0) {
                String name = maleNameField.getText().toString();
                String dob = maleDateField.getText().toString().trim();
                String tob = maleTimeField.getText().toString().trim();
                String placeofbirth = malePlace.getText().toString().trim();
                String latitude = maleField1.getText().toString().trim();
                String longitude = maleField2.getText().toString().trim();
                String timeZone = maleField3.getText().toString().trim();
                String ayanamsa = maleField4.getText().toString().trim();

                PersonDatabase infoStore =
                        new PersonDatabase(this);
                infoStore.createTableIfMissing();
                // save the information
                infoStore.insertPerson(name, "1", dob, tob,
                        placeofbirth, latitude, longitude, timeZone, ayanamsa);
                Toast.makeText(getApplicationContext(),
                        "Saved..", Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(),
                        "Male File Saved!..", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "Enter Male Name!..", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
