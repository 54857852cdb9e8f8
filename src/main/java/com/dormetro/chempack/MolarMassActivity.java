/*
 * Calculates molar mass from volume, mass, temperature and pressure using the constant 0.0821,
 * recomputing whenever any of the four fields changes. Four TextWatchers apply one rule set: a
 * lone "." becomes "0.", a temperature of "-." becomes "-0.", and a temperature of just "-" or any
 * empty field blanks the result instead of being parsed. Parsed values go into the shared double
 * fields and the quotient is written to resultInput as text. Sharing reads the inputs and result
 * back into an intent with a dated subject, and the banner and interstitial ads are handled the
 * same way as in MetalWeightActivity.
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

/**
 * Screen that computes molarMass = mass * 0.0821 * temperature / (pressure * volume) live from four
 * inputs, with clear and share actions. The clear and share logic is duplicated between the
 * buttons and the menu items, so both copies must change together.
 */
public class MolarMassActivity extends AppCompatActivity{

    /**
     * temperatureInput is the one field whose watchers special-case a leading minus; resultInput
     * is written by the watchers and the clear actions and read back only by share().
     */
    private EditText volumeInput, massInput, temperatureInput, pressureInput, resultInput;
    private Button clearButton, shareButton;
    private TextView definitionView;
    /**
     * shareText is rebuilt on each share() call that passes the filled-form check; definition
     * holds the text placed in definitionView.
     */
    public String definition, shareText;

    //Strings
    public String[] monthNames;
    // Date and Time variables
    private int year, month, day, hour, minute;
    // Ads
    private AdView adView;
    private AdRequest adRequest;
    /**
     * One interstitial is requested in onCreate and another after each close, so showInterstitial
     * usually has one loaded.
     */
    private InterstitialAd interstitialAd;

    // Values of Inputs
    double volumeValue = 0.00, massValue = 0.00, temperatureValue = 0.00, pressureValue = 0.00, molarMass = 0.00;

    /**
     * Calendar.MONTH is zero-based, so month indexes month_array directly. The day and minute are
     * padded: day 7 becomes "07", while hour 9 and minute 5 print as "9:05".
     */
    private String formatDate(int year, int month, int day, int hour, int minute) {
        return (monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0"));
    }private static String padLeft(String s, String padStr)
    {
        // Prefixes padStr until s reaches two characters: "5" becomes "05", "30" is unchanged, an
        // empty string becomes "00", and longer strings come back as is.
        int strLen = s.length();
        StringBuilder str = new StringBuilder(s);
        for (int j = strLen; j < 2; j++)
            str.insert(0, padStr);
        return str.toString();
    }

    /**
     * Returns without starting anything unless all four inputs are non-blank after trimming; the
     * result line uses whatever resultInput holds at that moment.
     */
    private void share() {
        if ((volumeInput.getText().toString().trim().length() != 0) && (massInput.getText().toString().trim().length() != 0) &&
                (temperatureInput.getText().toString().trim().length() != 0) && (pressureInput.getText().toString().trim().length() != 0)) {
            shareText = getResources().getString(R.string.molarmass_cmhead) + "\n\n" +
                    getResources().getString(R.string.molarmass_volume_cmname) + " : " + volumeInput.getText().toString() + "\n" +
                    getResources().getString(R.string.molarmass_mass_cmname) + " : " + massInput.getText().toString() + "\n" +
                    getResources().getString(R.string.molarmass_temperature_cmname) + " : " + temperatureInput.getText().toString() + "\n" +
                    getResources().getString(R.string.molarmass_pressure_cmname) + " : " + pressureInput.getText().toString() + "\n\n" +
                    getResources().getString(R.string.molarmass_cmname) + " : " + resultInput.getText().toString() + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // monthNames must be loaded before formatDate runs, since formatDate indexes it by the
            // zero-based month and this is where the array is filled.
            monthNames = getResources().getStringArray(R.array.month_array);
            // The date parts are read from one Calendar snapshot so they belong to the same
            // instant; HOUR_OF_DAY is 24-hour, so 2:05 pm prints as 14:05.
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            String date = formatDate(year, month, day, hour, minute);
            // An ACTION_SEND intent with the dated subject and the plain-text summary, offered
            // through a chooser titled with the rvia_name string.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, (getResources().getString(R.string.app_name)) + " - " + date);
            i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            i.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(i, getResources().getString(R.string.rvia_name)));
        }
    }
    /**
     * Shows the interstitial only if a load has finished; otherwise nothing happens here and no
     * load is started, because reloading is left to the onAdClosed listener.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * setContentView has to come first so the findViewById calls resolve, and all fields are bound
     * before the watchers and click listeners that read them are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.molarmass);

        // Banner ad: shown only once it has loaded
        adView = (AdView) this.findViewById(R.id.adViewMolarMass);
        // VISIBLE when the banner loads, GONE when it fails, so a failed load leaves no empty
        // space in the layout.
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

        // The first interstitial is requested at start-up; the listener set below requests a
        // replacement after each one is closed.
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
        volumeInput = (EditText) findViewById(R.id.mmv);
        massInput = (EditText) findViewById(R.id.mmw);
        temperatureInput = (EditText) findViewById(R.id.mmt);
        pressureInput = (EditText) findViewById(R.id.mmp);
        // Output EditText instance
        resultInput = (EditText) findViewById(R.id.mmmm);
        // Button instances
        clearButton = (Button) findViewById(R.id.mmclear);
        shareButton = (Button) findViewById(R.id.mmshare);
        // TextView and Strings instances
        definitionView = (TextView) findViewById(R.id.mmdefinition);
        definition = getResources().getString(R.string.molarmass_cmdefinition);
        // Set strings into TextView
        definitionView.setText(definition);
        // volumeInput TextChangedListener
        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // A lone "." becomes "0." with the cursor at the end; the setText re-fires this
                // watcher, which then parses "0." as 0.0 once the other fields are filled.
                if ((volumeInput.length() > 0) && (volumeInput.getText().toString().contentEquals("."))) {
                    volumeInput.setText("0.");
                    volumeInput.setSelection(volumeInput.getText().length());
                } else {
                    // Blanks the result when any field is empty or the temperature is exactly "-",
                    // which Double.parseDouble would reject; only a complete set of values reaches
                    // the parse below.
                    if (((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("-"))) ||
                            (volumeInput.length() <= 0) || (massInput.length() <= 0) ||
                            (temperatureInput.length() <= 0) || (pressureInput.length() <= 0)){
                        resultInput.setText("");
                    } else {
                        volumeValue = Double.parseDouble(volumeInput.getText().toString());
                        massValue = Double.parseDouble(massInput.getText().toString());
                        temperatureValue = Double.parseDouble(temperatureInput.getText().toString());
                        pressureValue = Double.parseDouble(pressureInput.getText().toString());
                        // Example: pressure 1, volume 2, mass 3 and temperature 300 give 3 *
                        // 0.0821 * 300 / (1 * 2), about 36.945. A pressure or volume of 0 gives
                        // Infinity, or NaN when the numerator is also zero. A negative temperature
                        // gives a negative result.
                        molarMass = ((massValue * 0.0821 * temperatureValue)/(pressureValue * volumeValue));

                        resultInput.setText(String.valueOf(molarMass));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // massInput TextChangedListener
        massInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Same rules as the volume watcher; each watcher recomputes from all four fields,
                // so the four copies must stay identical apart from their own "." handling.
                if ((massInput.length() > 0) && (massInput.getText().toString().contentEquals("."))) {
                    massInput.setText("0.");
                    massInput.setSelection(massInput.getText().length());
                } else {
                    if (((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("-"))) ||
                            (volumeInput.length() <= 0) || (massInput.length() <= 0) ||
                            (temperatureInput.length() <= 0) || (pressureInput.length() <= 0)){
                        resultInput.setText("");
                    } else {
                        volumeValue = Double.parseDouble(volumeInput.getText().toString());
                        massValue = Double.parseDouble(massInput.getText().toString());
                        temperatureValue = Double.parseDouble(temperatureInput.getText().toString());
                        pressureValue = Double.parseDouble(pressureInput.getText().toString());
                        molarMass = ((massValue * 0.0821 * temperatureValue)/(pressureValue * volumeValue));

                        resultInput.setText(String.valueOf(molarMass));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // temperatureInput TextChangedListener
        temperatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The temperature watcher has one more rewrite than the others, for input that
                // starts with a minus sign.
                if ((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("."))) {
                    temperatureInput.setText("0.");
                    temperatureInput.setSelection(temperatureInput.getText().length());
                } else {
                    // "-." becomes "-0.", which parses as -0.0; the setText re-fires this watcher,
                    // which then falls through to the check below.
                    if ((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("-."))) {
                        temperatureInput.setText("-0.");
                        temperatureInput.setSelection(temperatureInput.getText().length());
                    } else {
                        // Reached only after both rewrites are ruled out; a lone "-" still blanks
                        // the result here until a digit follows it.
                        if (((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("-"))) ||
                                (volumeInput.length() <= 0) || (massInput.length() <= 0) ||
                                (temperatureInput.length() <= 0) || (pressureInput.length() <= 0)){
                            resultInput.setText("");
                        } else {
                            volumeValue = Double.parseDouble(volumeInput.getText().toString());
                            massValue = Double.parseDouble(massInput.getText().toString());
                            temperatureValue = Double.parseDouble(temperatureInput.getText().toString());
                            pressureValue = Double.parseDouble(pressureInput.getText().toString());
                            molarMass = ((massValue * 0.0821 * temperatureValue)/(pressureValue * volumeValue));

                            resultInput.setText(String.valueOf(molarMass));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this proyect
            }
        });
        // pressureInput TextChangedListener
        pressureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Not used in this proyect
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Pressure sits in the denominator with volume, so a pressure of 0 here gives an
                // infinite or NaN result as noted in the volume watcher.
                if ((pressureInput.length() > 0) && (pressureInput.getText().toString().contentEquals("."))) {
                    pressureInput.setText("0.");
                    pressureInput.setSelection(pressureInput.getText().length());
                } else {
                    if (((temperatureInput.length() > 0) && (temperatureInput.getText().toString().contentEquals("-"))) ||
                            (volumeInput.length() <= 0) || (massInput.length() <= 0) ||
                            (temperatureInput.length() <= 0) || (pressureInput.length() <= 0)){
                        resultInput.setText("");
                    } else {
                        volumeValue = Double.parseDouble(volumeInput.getText().toString());
                        massValue = Double.parseDouble(massInput.getText().toString());
                        temperatureValue = Double.parseDouble(temperatureInput.getText().toString());
                        pressureValue = Double.parseDouble(pressureInput.getText().toString());
                        molarMass = ((massValue * 0.0821 * temperatureValue)/(pressureValue * volumeValue));

                        resultInput.setText(String.valueOf(molarMass));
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
                // The ad is offered only when all four fields were filled, and before anything is
                // cleared.
                if (volumeInput.getText().toString().trim().length() > 0 &&
                        massInput.getText().toString().trim().length() > 0 &&
                        temperatureInput.getText().toString().trim().length() > 0 &&
                        pressureInput.getText().toString().trim().length() > 0) {
                    // Show the Interstitial Ad
                    showInterstitial();
                }
                // Assign to an empty value
                volumeValue = 0.00;
                massValue = 0.00;
                temperatureValue = 0.00;
                pressureValue = 0.00;
                molarMass = 0.00;
                // Clear EditText instances
                volumeInput.setText("");
                // Each setText("") fires that field's watcher, and since a field is now empty the
                // watcher blanks resultInput before it is cleared directly.
                massInput.setText("");
                temperatureInput.setText("");
                pressureInput.setText("");
                resultInput.setText("");
                // Set a request focus in volume
                volumeInput.requestFocus();
            }
        });

        // share() checks the four fields itself, so the button calls it unconditionally.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }
    /**
     * Inflates the menu whose clrmenu and rsharemenu items onOptionsItemSelected handles;
     * returning true makes it shown.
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
            // Repeats the clear button's steps: ad only for a full form, zeroed values, emptied
            // fields, focus back on volumeInput.
            case R.id.clrmenu:
                if (volumeInput.getText().toString().trim().length() > 0 &&
                        massInput.getText().toString().trim().length() > 0 &&
                        temperatureInput.getText().toString().trim().length() > 0 &&
                        pressureInput.getText().toString().trim().length() > 0){
                    // Show the Interstitial Ad
                    showInterstitial();
                }
                // Assign to an empty value
                volumeValue = 0.00;
                massValue = 0.00;
                temperatureValue = 0.00;
                pressureValue = 0.00;
                molarMass = 0.00;
                // Clear EditText instances
                volumeInput.setText("");
                massInput.setText("");
                temperatureInput.setText("");
                pressureInput.setText("");
                resultInput.setText("");
                // Set a request focus in volume
                volumeInput.requestFocus();
                break;
            case R.id.rsharemenu:
                share();
                break;
        }
        // The superclass is called for every item, handled or not, so its return value is what the
        // framework receives.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, paused before super.onPause and resumed
        // after super.onResume, each only when adView is set.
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
