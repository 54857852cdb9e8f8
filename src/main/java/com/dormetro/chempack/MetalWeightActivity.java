/*
 * Computes a weight from three typed numbers as be * a / b, recomputing on every keystroke, and
 * lets the user clear or share the inputs. Three TextWatchers each read all three fields, parse
 * them into the shared double fields and write the quotient to resultField. Clearing, from a
 * button or a menu item, resets those doubles and empties the inputs, and the watchers then blank
 * the result. Sharing builds a text summary and a dated subject and hands them to a chooser. A
 * banner and an interstitial ad are loaded in onCreate, and the banner follows the activity's
 * pause, resume and destroy calls.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class MetalWeightActivity extends AppCompatActivity {

    /**
     * The three inputs feed the formula; resultField is an EditText too, but this class only
     * writes it from the watchers and the clear actions, and reads it back only in share().
     */
    private EditText aWeightInput, bWeightInput, beWeightInput, resultField;
    private Button clearButton, shareButton;

    private TextView definitionView;
    /**
     * shareText is rebuilt on each share() call that passes the filled-form check; definition
     * holds the text placed in definitionView.
     */
    public String definition, shareText;

    /**
     * One ad is requested in onCreate and another after each close, so showInterstitial has
     * something loaded to display on most clears.
     */
    private InterstitialAd interstitialAd;

    //Strings
    public String[] monthNames;

    // Date and Time variables
    private int year, month, day, hour, minute;

    // Values of Inputs
    double aValue = 0.00, bValue = 0.00, beValue = 0.00, result = 0.00;

    // Ads
    private AdView adView;
    /**
     * Used for the banner only; every interstitial load builds its own request.
     */
    private AdRequest adRequest;

    /**
     * Calendar.MONTH is zero-based, so month indexes month_array directly, and that array needs
     * twelve entries in calendar order. The day and minute go through padLeft: day 7 becomes
     * "07", while hour 9 and minute 5 print as "9:05".
     */
    private String formatDate(int year, int month, int day, int hour, int minute) {
        return (monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0"));
    }private static String padLeft(String s, String padStr)
    {
        // Prefixes padStr until s reaches two characters: "7" becomes "07", "12" is unchanged, an
        // empty string becomes "00", and anything longer than two comes back as is.
        int strLen = s.length();
        StringBuilder str = new StringBuilder(s);
        for (int j = strLen; j < 2; j++)
            str.insert(0, padStr);
        return str.toString();
    }

    /**
     * Returns without starting anything unless all three inputs hold non-blank text after
     * trimming; otherwise the message lists each input and the current result text under their
     * resource labels.
     */
    private void share() {
        if ((aWeightInput.getText().toString().trim().length() != 0) && (bWeightInput.getText().toString().trim().length() != 0) &&
                (beWeightInput.getText().toString().trim().length() != 0)) {
            shareText = getResources().getString(R.string.metal_cmhead) + "\n\n" +
                    getResources().getString(R.string.metal_aweight_cmname) + " : " + aWeightInput.getText().toString() + "\n" +
                    getResources().getString(R.string.metal_bweight_cmname) + " : " + bWeightInput.getText().toString() + "\n" +
                    getResources().getString(R.string.metal_beweight_cmname) + " : " + beWeightInput.getText().toString() + "\n\n" +
                    getResources().getString(R.string.metal_cmname) + " : " + resultField.getText().toString() + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // monthNames has to be filled before formatDate runs, because formatDate indexes it by
            // month and this line is where the array is loaded.
            monthNames = getResources().getStringArray(R.array.month_array);
            // All five time parts come from one Calendar snapshot, so they describe the same
            // instant; HOUR_OF_DAY is 24-hour, so 2 pm prints as 14.
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            String date = formatDate(year, month, day, hour, minute);
            // An ACTION_SEND intent with the subject and the plain-text body; the chooser, titled
            // with the rvia_name string, lets the user pick the receiving app.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, (getResources().getString(R.string.app_name)) + " - " + date);
            i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            i.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(i, getResources().getString(R.string.rvia_name)));
        }
    }
    /**
     * Displays the interstitial only when a load has finished; otherwise the call does nothing and
     * starts no load, because reloading is left to the onAdClosed listener set in onCreate.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * setContentView must run before the findViewById calls so they find the views, and every
     * field is bound before any watcher or click listener is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metalweight);

        // Banner ad: shown only once it has loaded
        adView = (AdView) this.findViewById(R.id.adViewMetalWeight);
        // The banner's visibility follows its load result: VISIBLE once an ad arrives, GONE on
        // failure, so a failed load takes up no layout space.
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
        adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The first interstitial is requested right away so one may be ready by the first clear;
        // the listener requests the next each time one is closed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                // Load the next Interstitial Ad
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Input EditText instances
        aWeightInput = (EditText) findViewById(R.id.mwma);
        bWeightInput = (EditText) findViewById(R.id.mwmb);
        beWeightInput = (EditText) findViewById(R.id.mwwb);
        // Output EditText instance
        resultField = (EditText) findViewById(R.id.mwmw);
        // Button instances
        clearButton = (Button) findViewById(R.id.mwclear);
        shareButton = (Button) findViewById(R.id.mwshare);
        // TextView and Strings instances
        definitionView = (TextView) findViewById(R.id.mwdefinition);
        definition = getResources().getString(R.string.metal_cmdefinition);
        // Set strings into TextView
        definitionView.setText(definition);
        // aWeightInput TextChangedListener
        aWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // A lone "." is rewritten to "0." and the cursor is moved to the end so typing
                // continues after it. That setText fires this watcher again with "0.", which takes
                // the else branch and parses as 0.0.
                if ((aWeightInput.length() > 0) && (aWeightInput.getText().toString().contentEquals("."))) {
                    aWeightInput.setText("0.");
                    aWeightInput.setSelection(aWeightInput.getText().length());
                } else {
                    // The result is computed only when all three fields hold text; an empty field
                    // blanks the output. Example: a = 2, b = 4, be = 10 gives 10 * 2 / 4 = 5.0,
                    // shown as "5.0". With b = 0 the double division gives Infinity, or NaN when
                    // the numerator is also zero.
                    if ((aWeightInput.length() > 0) && (bWeightInput.length() > 0) && (beWeightInput.length() > 0)) {
                        aValue = Double.parseDouble(aWeightInput.getText().toString());
                        bValue = Double.parseDouble(bWeightInput.getText().toString());
                        beValue = Double.parseDouble(beWeightInput.getText().toString());
                        result = ((beValue * aValue) / (bValue));

                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // bWeightInput TextChangedListener
        bWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Same rules as the first watcher, applied to this field; whichever field changes,
                // the result is recomputed from all three, so the three watcher bodies must stay
                // in step.
                if ((bWeightInput.length() > 0) && (bWeightInput.getText().toString().contentEquals("."))) {
                    bWeightInput.setText("0.");
                    bWeightInput.setSelection(bWeightInput.getText().length());
                } else {
                    if ((aWeightInput.length() > 0) && (bWeightInput.length() > 0) && (beWeightInput.length() > 0)) {
                        aValue = Double.parseDouble(aWeightInput.getText().toString());
                        bValue = Double.parseDouble(bWeightInput.getText().toString());
                        beValue = Double.parseDouble(beWeightInput.getText().toString());
                        result = ((beValue * aValue) / (bValue));

                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // beWeightInput TextChangedListener
        beWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Third copy of the same logic; a change to the formula or to the "." rule has to
                // be made in all three watchers.
                if ((beWeightInput.length() > 0) && (beWeightInput.getText().toString().contentEquals("."))) {
                    beWeightInput.setText("0.");
                    beWeightInput.setSelection(beWeightInput.getText().length());
                } else {
                    if ((aWeightInput.length() > 0) && (bWeightInput.length() > 0) && (beWeightInput.length() > 0)) {
                        aValue = Double.parseDouble(aWeightInput.getText().toString());
                        bValue = Double.parseDouble(bWeightInput.getText().toString());
                        beValue = Double.parseDouble(beWeightInput.getText().toString());
                        result = ((beValue * aValue) / (bValue));

                        resultField.setText(String.valueOf(result));
                    } else {
                        resultField.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // Button listener
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is offered only when the form was full, so clearing an
                // incomplete form skips the ad; it is shown before the fields are emptied.
                if (aWeightInput.getText().toString().trim().length() > 0 &&
                        bWeightInput.getText().toString().trim().length() > 0 &&
                        beWeightInput.getText().toString().trim().length() > 0) {
                    // Show the Interstitial Ad
                    showInterstitial();
                }
                // Assign to an empty value
                aValue = 0.00;
                bValue = 0.00;
                beValue = 0.00;
                result = 0.00;
                // Clear EditText instances
                aWeightInput.setText("");
                // Each setText("") fires that field's watcher, and with a field now empty the
                // watcher blanks resultField, so the result is already empty before it is cleared
                // directly below.
                bWeightInput.setText("");
                beWeightInput.setText("");
                resultField.setText("");
                // Set a request focus in aWeightInput
                aWeightInput.requestFocus();
            }
        });

        // share() makes its own filled-form check, so the button needs no guard here.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }
    /**
     * Inflates the menu that holds the clrmenu and rsharemenu items handled in
     * onOptionsItemSelected; returning true makes it shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            // Repeats the clear button's listener step for step: the ad only for a full form, then
            // zeroed values, emptied fields and focus back on the first input.
            case R.id.clrmenu:
                if (aWeightInput.getText().toString().trim().length() > 0 &&
                        bWeightInput.getText().toString().trim().length() > 0 &&
                        beWeightInput.getText().toString().trim().length() > 0){
                    // Show the Interstitial Ad
                    showInterstitial();
                }
                // Assign to an empty value
                aValue = 0.00;
                bValue = 0.00;
                beValue = 0.00;
                result = 0.00;
                // Clear EditText instances
                aWeightInput.setText("");
                bWeightInput.setText("");
                beWeightInput.setText("");
                resultField.setText("");
                // Set a request focus in aWeightInput
                aWeightInput.requestFocus();
                break;
            case R.id.rsharemenu:
                share();
                break;
        }
        // Handled and unhandled items both reach the superclass, so the returned value comes from
        // AppCompatActivity even after a clear or share.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy, each guarded against a null adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
