/*
 * Computes a calcium estimate as the user types, from a volume, a normality and a sample weight. A
 * text watcher on each input recomputes the result whenever all three hold text and blanks it
 * otherwise, storing the parsed values and the result in shared double fields. The clear button
 * and clear menu item reset those fields and empty the inputs, first showing a loaded interstitial
 * only if all three inputs were filled. Sharing writes a plain-text summary with a timestamped
 * subject to a chooser, and a banner ad is loaded, paused, resumed and destroyed with the
 * activity.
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

public class CalciumEstimationActivity extends AppCompatActivity {
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private EditText volumeField, normalityField, sampleWeightField, resultField;
    private TextView definitionView;
    public String shareText, definition;
    private Button clearButton, shareButton;
    /**
     * Hold the last parsed inputs and computed value; the watchers overwrite them together, and
     * both clear paths reset them to 0.00.
     */
    double volume=0.00, normality=0.00, sampleWeight=0.00, result=0.00;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Loaded from R.array.month_array only inside shareResult, so it is null before the first
     * share.
     */
    public String[] monthNames;

    /**
     * month is a zero-based Calendar.MONTH index, so monthNames needs twelve names starting with
     * January, loaded before this call. The day and minute are padded; the hour is appended
     * unpadded.
     */
    private String formatTimestamp(int year, int month, int date, int hour, int minute)
    {
        return monthNames[month] + " " + padLeft(String.valueOf(date), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Left-pads to two characters: "4" gives "04", an empty string gives "00", and longer text is
     * unchanged.
     */
    private static String padLeft(String s, String c)
    {
        while(s.length() < 2) {
            s = c + s;
        }
        return s;
    }

    /**
     * Returns without effect unless all three inputs hold non-blank text; the result line copies
     * the result field's current text.
     */
    private void shareResult() {
        if((volumeField.getText().toString().trim().length()==0)||(normalityField.getText().toString().trim().length()==0)||(sampleWeightField.getText().toString().trim().length()==0)){
            //Nothing to share
        }
        else {
            // Summary layout: a heading, a labelled line for each input, a blank line, the
            // labelled result, then the store address.
            shareText = getResources().getString(R.string.cestimation_cmhead)+"\n\n"+
                    getResources().getString(R.string.cestimation_volume_cmname)+" : "+volumeField.getText().toString()+"\n"+
                    getResources().getString(R.string.cestimation_normality_cmname)+" : "+normalityField.getText().toString()+"\n"+
                    getResources().getString(R.string.cprotein_sweight_cmname)+" : "+sampleWeightField.getText().toString()+"\n\n"+
                    getResources().getString(R.string.cestimation_cmname)+" : "+resultField.getText().toString()+"\n"+
                    "\n"+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // Must run before formatTimestamp, which indexes this array with the zero-based
            // Calendar.MONTH.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DATE);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            // The timestamp becomes part of the subject after the app name; the summary goes in
            // the body.
            String timeStamp = formatTimestamp(year, month, day, hour, minute);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + timeStamp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // Wrapped in a chooser titled from R.string.rvia_name, so the user picks the receiving
            // app each time.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Skipped silently when no interstitial has finished loading.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calciumestimation);
        adView = findViewById(R.id.adViewCalciumEstimation);

        // A loaded banner is made visible and a failed one set to GONE, freeing its layout space.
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

        // Loaded here and reloaded in onAdClosed, so each shown interstitial is followed by a
        // fresh load.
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


        volumeField = findViewById(R.id.cev);
        normalityField = findViewById(R.id.cen);
        sampleWeightField = findViewById(R.id.cem);
        resultField = findViewById(R.id.cece);
        clearButton =  findViewById(R.id.ceclear);
        shareButton =  findViewById(R.id.ceshare);

        definitionView = findViewById(R.id.cedefinition);// for definition
        definition = getResources().getString(R.string.cestimation_cmdefinition);// for definition
        definitionView.setText(definition);// for definition

        volumeField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // On each volume edit, a lone "." is rewritten as "0." with the cursor at the end; the
            // setText re-enters this watcher, which then parses "0." as 0.0 and carries on to the
            // calculation.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((volumeField.length()>0)&&(volumeField.getText().toString().contentEquals("."))){
                    volumeField.setText("0.");
                    volumeField.setSelection(volumeField.getText().length());
                }
                else {
                    if((volumeField.length()>0)&&(normalityField.length()>0)&&(sampleWeightField.length()>0)){
                        volume = Double.parseDouble(volumeField.getText().toString());
                        normality = Double.parseDouble(normalityField.getText().toString());
                        sampleWeight = Double.parseDouble(sampleWeightField.getText().toString());
                        // The constants reduce to volume × normality × 20 / sampleWeight, since
                        // 250 × 100 × 20 = 500000 and 25 × 1000 = 25000. Example: volume 10,
                        // normality 0.1 and weight 2 give 500000 / 50000 = 10.0; a weight of 0
                        // yields Infinity, or NaN when the numerator is 0 too.
                        result = (volume * normality * 250 * 100 * 20)/(sampleWeight * 25 * 1000);
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });
        normalityField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // Same steps as the volume watcher, triggered by the normality; all three fields are
            // re-parsed each time.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((normalityField.length()>0)&&(normalityField.getText().toString().contentEquals("."))){
                    normalityField.setText("0.");
                    normalityField.setSelection(normalityField.getText().length());
                }
                else {
                    if((volumeField.length()>0)&&(normalityField.length()>0)&&(sampleWeightField.length()>0)){
                        volume = Double.parseDouble(volumeField.getText().toString());
                        normality = Double.parseDouble(normalityField.getText().toString());
                        sampleWeight = Double.parseDouble(sampleWeightField.getText().toString());
                        result = (volume * normality * 250 * 100 * 20)/(sampleWeight * 25 * 1000);
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });

        sampleWeightField.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            // Same steps again for the sample weight, which is the divisor.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((sampleWeightField.length()>0)&&(sampleWeightField.getText().toString().contentEquals("."))){
                    sampleWeightField.setText("0.");
                    sampleWeightField.setSelection(sampleWeightField.getText().length());
                }
                else {
                    if((volumeField.length()>0)&&(normalityField.length()>0)&&(sampleWeightField.length()>0)){
                        volume = Double.parseDouble(volumeField.getText().toString());
                        normality = Double.parseDouble(normalityField.getText().toString());
                        sampleWeight = Double.parseDouble(sampleWeightField.getText().toString());
                        result = (volume * normality * 250 * 100 * 20)/(sampleWeight * 25 * 1000);
                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The all-filled test has to come before the fields are emptied. Each setText("")
                // below fires that field's watcher, which finds an empty input and blanks the
                // result.
                if ((volumeField.getText().toString().trim().length() > 0) && (normalityField.getText().toString().trim().length() > 0) && (sampleWeightField.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }
                volume=0.00;
                normality=0.00;
                sampleWeight=0.00;
                result=0.00;
                volumeField.setText("");
                normalityField.setText("");
                sampleWeightField.setText("");
                resultField.setText("");
                // Focus goes back to the first input.
                volumeField.requestFocus();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });
    }


    /**
     * Inflates the clear and share menu; returning true displays it.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.clearmenu, menu);
        return true;
    }
    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    public boolean onOptionsItemSelected(MenuItem item) {

        // Clear repeats the clear button's steps; share calls shareResult. Every item is then
        // passed to the superclass, whose result is returned.
        switch (item.getItemId()){
            case R.id.clrmenu:
                if ((volumeField.getText().toString().trim().length() > 0) && (normalityField.getText().toString().trim().length() > 0) && (sampleWeightField.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }
                volume=0.00;
                normality=0.00;
                sampleWeight=0.00;
                result=0.00;
                volumeField.setText("");
                normalityField.setText("");
                sampleWeightField.setText("");
                resultField.setText("");
                volumeField.requestFocus();
                break;

            case R.id.rsharemenu:
                shareResult();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        // Banner paused before the superclass pause and resumed after the superclass resume.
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
