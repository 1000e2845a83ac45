/*
 * Shows the activity_data_file_open layout when created. The activity adds no behavior or state
 * beyond that.
 */
package com.weltatia.drikmatchsubs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DataFileOpen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_file_open);

    }

}
