package com.weltatia.drikmatchsubs;

import android.os.Bundle;

import f.o_2;

/**
 * Shows only its layout and keeps no state of its own.
 */
public class DataFileOpen extends o_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_file_open);

    }

}
