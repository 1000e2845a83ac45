/*
 * Reads the PDF_FILE extra, logs whether it is null, and hands it unchanged to a ClickListener on
 * the open button, so even a null name reaches that listener.
 */
package com.weltatia.drikmatchsubs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import j.ClickListener;

public class SinglePgPdf extends AppCompatActivity {
    Button openButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_single_pg);
        Intent intent = getIntent();
        openButton = findViewById(R.id.openPdf);
        String fileName = intent.getStringExtra("PDF_FILE");
        Log.d("PDF_OUT","FILE=" + fileName);
        if (fileName==null){
            Log.d("PDF_OUT","NULL file name");
        }else{
            Log.d("PDF_OUT","file name"+fileName);
        }
        openButton.setOnClickListener(new ClickListener(7,this,fileName));
    }
}
