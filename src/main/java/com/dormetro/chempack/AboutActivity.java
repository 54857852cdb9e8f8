/*
 * Shows the static about layout when created, with no fields, listeners or menu of its own.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Static screen showing the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
