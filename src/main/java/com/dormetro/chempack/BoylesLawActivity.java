/*
 * Computes a Boyle's law result as the user types: a text watcher on each of the three inputs
 * (initial pressure, initial volume, final pressure) recomputes initial pressure times initial
 * volume divided by final pressure when all three hold text, and blanks the result otherwise. The
 * parsed numbers and the result live in shared double fields that the watchers overwrite and that
 * both clear paths reset to zero. The clear button and the clear menu item empty every field,
 * showing a loaded interstitial ad first only when all three inputs held text. Sharing builds a
 * plain-text summary with a timestamped subject and passes it to a chooser, while a banner ad
 * follows the activity's lifecycle.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class BoylesLawActivity extends AppCompatActivity {
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * The three input fields feed the calculation; resultField only displays what the watchers and
     * clear actions write into it.
     */
    private EditText initialPressureField, initialVolumeField, finalPressureField, resultField;

    private TextView definitionView;

    public String shareText, definition;
    private Button clearButton, shareButton;
    /**
     * Last parsed inputs and last computed value; the watchers rewrite all four together whenever
     * every input has text, and both clear paths set them back to 0.00.
     */
    double initialPressure=0.00, initialVolume=0.00, finalPressure=0.00, result=0.00;
    /**
     * Calendar parts captured in shareResult just before the subject timestamp is formatted; they
     * are read only there, through formatTimestamp's arguments.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Filled from R.array.month_array inside shareResult on each share, so it stays null until the
     * first share.
     */
    public String[] monthNames;

    /**
     * month is a zero-based Calendar.MONTH index, so monthNames must hold twelve names starting
     * with January and be loaded before this call. The day and minute are padded to two digits; the
     * hour is appended as it is.
     */
    private String formatTimestamp(int year, int month, int date, int hour, int minute)
    {
        // For example, with date 5, hour 9 and minute 7 the text after the month name reads " 05,
        // <year> 9:07".
        return monthNames[month] + " " + padLeft(String.valueOf(date), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends c until s is at least two characters long: "7" becomes "07", an empty string
     * becomes "00", and "12" or anything longer comes back unchanged.
     */
    private static String padLeft(String s, String c)
    {
        while(s.length() < 2) {
            s = c + s;
        }
        return s;
    }

    /**
     * Shares only when all three inputs hold non-blank text, and otherwise returns without effect.
     * The result is copied as displayed, so the message carries whatever the watchers last wrote.
     */
    private void shareResult() {
        if((initialPressureField.getText().toString().trim().length()==0)||(initialVolumeField.getText().toString().trim().length()==0)||(finalPressureField.getText().toString().trim().length()==0)){
            //Nothing to share
        }
        else {
            // Summary layout: a heading, one labelled line per input, a blank line, the labelled
            // result, then the store address on its own line.
            shareText = getResources().getString(R.string.boyle_cmhead)+"\n\n"+
                    getResources().getString(R.string.boyle_ipressure_cmname)+" : "+initialPressureField.getText().toString()+"\n"+
                    getResources().getString(R.string.boyle_ivolume_cmname)+" : "+initialVolumeField.getText().toString()+"\n"+
                    getResources().getString(R.string.boyle_fpressure_cmname)+" : "+finalPressureField.getText().toString()+"\n\n"+
                    getResources().getString(R.string.boyle_cmname)+" : "+resultField.getText().toString()+"\n"+
                    "\n"+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // Loaded here so that formatTimestamp has names to index by month.
            monthNames = getResources().getStringArray(R.array.month_array);
            // Current local time; Calendar.MONTH is zero-based, which matches formatTimestamp, and
            // HOUR_OF_DAY runs from 0 to 23.
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DATE);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            String timeStamp = formatTimestamp(year, month, day, hour, minute);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The subject is the app name, a dash and the timestamp; the body is the summary text.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + timeStamp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser, titled from R.string.rvia_name, asks the user to pick the target app on
            // each share.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only if a load has finished; otherwise nothing happens and the
     * caller's clear goes on without an ad.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boyleslaw);
        adView = findViewById(R.id.adViewBoylesLaw);

        // The banner is shown once a load succeeds and set to GONE on failure, so a failed ad
        // takes no layout space.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is loaded once here and again each time one is closed, so a later clear
        // can find a fresh ad ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is closed
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });






        initialPressureField = findViewById(R.id.blpi);
        initialVolumeField = findViewById(R.id.blvi);
        finalPressureField = findViewById(R.id.blpf);
        resultField = findViewById(R.id.blbl);
        clearButton =  findViewById(R.id.blclear);
        shareButton =  findViewById(R.id.blshare);

        definitionView = findViewById(R.id.bldefinition);// for definition
        definition = getResources().getString(R.string.boyle_cmdefinition);// for definition
        definitionView.setText(definition);// for definition

        initialPressureField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // Runs on each edit of the initial pressure. A lone "." becomes "0." with the cursor
            // moved to the end; that setText re-enters this watcher, which now sees "0." and goes
            // on to the calculation with 0.0.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((initialPressureField.length()>0)&&(initialPressureField.getText().toString().contentEquals("."))){
                    initialPressureField.setText("0.");
                    initialPressureField.setSelection(initialPressureField.getText().length());
                }
                else {
                    // Any empty input blanks the result instead. Example: 2, 3 and 4 give (2 × 3)
                    // / 4 = 1.5, shown as "1.5"; a final pressure of 0 gives Infinity, or NaN when
                    // the numerator is also 0, following Java double division.
                    if((initialPressureField.length()>0)&&(initialVolumeField.length()>0)&&(finalPressureField.length()>0)){
                        initialPressure = Double.parseDouble(initialPressureField.getText().toString());
                        initialVolume = Double.parseDouble(initialVolumeField.getText().toString());
                        finalPressure = Double.parseDouble(finalPressureField.getText().toString());
                        result = (initialPressure*initialVolume)/finalPressure;
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });

        initialVolumeField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // Same steps as the pressure watcher, triggered by the volume; each watcher re-parses
            // all three fields, so the result is built from their current text rather than cached
            // values.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((initialVolumeField.length()>0)&&(initialVolumeField.getText().toString().contentEquals("."))){
                    initialVolumeField.setText("0.");
                    initialVolumeField.setSelection(initialVolumeField.getText().length());
                }
                else {
                    if((initialPressureField.length()>0)&&(initialVolumeField.length()>0)&&(finalPressureField.length()>0)){
                        initialPressure = Double.parseDouble(initialPressureField.getText().toString());
                        initialVolume = Double.parseDouble(initialVolumeField.getText().toString());
                        finalPressure = Double.parseDouble(finalPressureField.getText().toString());
                        result = (initialPressure*initialVolume)/finalPressure;
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });

        finalPressureField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // Same steps again for the final pressure, which is the divisor.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((finalPressureField.length()>0)&&(finalPressureField.getText().toString().contentEquals("."))){
                    finalPressureField.setText("0.");
                    finalPressureField.setSelection(finalPressureField.getText().length());
                }
                else {
                    if((initialPressureField.length()>0)&&(initialVolumeField.length()>0)&&(finalPressureField.length()>0)){
                        initialPressure = Double.parseDouble(initialPressureField.getText().toString());
                        initialVolume = Double.parseDouble(initialVolumeField.getText().toString());
                        finalPressure = Double.parseDouble(finalPressureField.getText().toString());
                        result = (initialPressure*initialVolume)/finalPressure;
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The ad check runs before the fields are emptied, since afterwards the all-filled
                // test could not pass. Each setText("") below fires that field's watcher, which
                // finds an empty input and blanks the result.
                if ((initialPressureField.getText().toString().trim().length() > 0) && (initialVolumeField.getText().toString().trim().length() > 0) && (finalPressureField.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }
                initialPressure = 0.00;
                initialVolume = 0.00;
                finalPressure = 0.00;
                result = 0.00;
                initialPressureField.setText("");
                initialVolumeField.setText("");
                finalPressureField.setText("");
                resultField.setText("");
                // Focus returns to the first input, ready for a new entry.
                initialPressureField.requestFocus();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });
    }


    /**
     * Inflates the clear and share menu; returning true makes it appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.clearmenu, menu);
        return true;
    }
    @Override
    public void onDestroy() {
        // The banner is released before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    public boolean onOptionsItemSelected(MenuItem item) {

        // The clear item repeats the clear button's steps and the share item calls shareResult;
        // every item, handled or not, then reaches the superclass, whose return value is passed
        // back.
        switch (item.getItemId()){
            case R.id.clrmenu:
                if ((initialPressureField.getText().toString().trim().length() > 0) && (initialVolumeField.getText().toString().trim().length() > 0) && (finalPressureField.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }
                initialPressure = 0.00;
                initialVolume = 0.00;
                finalPressure = 0.00;
                result = 0.00;
                initialPressureField.setText("");
                initialVolumeField.setText("");
                finalPressureField.setText("");
                resultField.setText("");
                initialPressureField.requestFocus();
                break;

            case R.id.rsharemenu:
                shareResult();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
