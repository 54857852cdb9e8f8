/*
 * Computes an osmotic pressure from four numeric text fields and lets the user clear or share the
 * inputs and result. On every edit, a TextWatcher on each field does one of three things: it
 * rewrites a leading "." (and, for temperature, "-.") into a parseable prefix, it blanks the
 * output while any field is empty or temperature is a bare "-", or it parses all four values and
 * shows their product with 0.0831446210. The clear button and the clear menu item reset the same
 * state, and the share button and share menu item both call shareResult(). A banner ad follows the
 * activity lifecycle, and an interstitial is shown only when a clear wipes a fully filled form.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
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

public class OsmoticPressureActivity extends AppCompatActivity {
    private EditText nIonsInput;
    private EditText coefficientInput;
    private EditText concentrationInput;
    private EditText temperatureInput;
    private EditText pressureOutput;
    private Button clearButton;
    private Button shareButton;
    private TextView definitionView;

    /**
     * Last values parsed by whichever watcher ran most recently; the watchers overwrite them
     * together and both clear paths reset them to 0. The share text reads the output field rather
     * than osmoticPressure.
     */
    double nIons = 0;
    double osmoticCoefficient = 0;
    double concentration = 0;
    double temperature = 0;
    double osmoticPressure = 0;

    public String definition;

    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    public String shareText;

    /**
     * Prepends c until s is at least two characters long, so "7" becomes "07" while "12" or "123"
     * come back unchanged; an empty s gets c twice.
     */
    private static String padLeft(String s, String c) {
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }
        return s;
    }
    /**
     * Null until shareResult() loads the month_array resource, which it does right before calling
     * formatTimestamp().
     */
    public String[] months;
    /**
     * Written by shareResult() from the current Calendar and passed straight into
     * formatTimestamp(), whose parameters shadow these names.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * month is a zero-based Calendar.MONTH value used directly as an index, so months must hold
     * twelve names in January-first order. The day and minute are padded to two digits, while the
     * hour is joined as a plain integer.
     */
    private String formatTimestamp(int year, int month, int day, int hour, int minute) {
        return months[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }


    /**
     * Builds a plain-text summary of the four inputs and the displayed result and offers it
     * through the system share chooser; when any input is blank after trimming, the call does
     * nothing.
     */
    private void shareResult() {
        if (nIonsInput.getText().toString().trim().length() == 0 || coefficientInput.getText().toString().trim().length() == 0 || concentrationInput.getText().toString().trim().length() == 0 || temperatureInput.getText().toString().trim().length() == 0) {
        } else {
            // Uses the output field's current text, so the shared result is whatever the last
            // watcher run displayed; each label/value pair gets its own line, with a blank line
            // before and after the result.
            shareText = getResources().getString(R.string.osmotic_cmhead) + "\n\n" + getResources().getString(R.string.osmotic_nions_cmname) + " : " + nIonsInput.getText().toString() + "\n" + getResources().getString(R.string.osmotic_ocoefficient_cmname) + " : " + coefficientInput.getText().toString() + "\n" + getResources().getString(R.string.osmotic_concentration_cmname) + " : " + concentrationInput.getText().toString() + "\n" + getResources().getString(R.string.entropy_temperature_cmname) + " : " + temperatureInput.getText().toString() + "\n\n" + getResources().getString(R.string.osmotic_cmname) + " : " + pressureOutput.getText().toString() + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            months = getResources().getStringArray(R.array.month_array);
            // Calendar.getInstance() uses the device's default time zone and locale, and
            // HOUR_OF_DAY runs 0 to 23, so the subject time is on a 24-hour clock, e.g. 9:07 or
            // 21:30.
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            String timeStamp = formatTimestamp(year, month, day, hour, minute);
            Intent i = new Intent(Intent.ACTION_SEND);
            // The subject is the app name, " - ", then the timestamp; the body carries the summary
            // text.
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " +  timeStamp);
            i.putExtra(Intent.EXTRA_TEXT, shareText) ;
            i.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser lists the apps that handle ACTION_SEND of text/plain, with the
            // rvia_name string as the chooser title.
            startActivity(Intent.createChooser(i, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Does nothing when no interstitial has finished loading; the request is not queued, so a
     * clear made before the ad arrives simply shows no ad.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.osmoticpressure);

        adView = (AdView) findViewById(R.id.adViewOsmoticPressure);
        // onAdLoaded() shows the banner and onAdFailedToLoad() hides it. GONE is used rather than
        // INVISIBLE, so the hidden banner takes no layout space.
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
        // This banner request is the one kept in the adRequest field.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // This local declaration shadows the adRequest field, so the interstitial gets its own
        // request and the field still refers to the banner's.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Each closed interstitial triggers a fresh load, so showInterstitial() can find a loaded
        // ad on a later clear.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }});

        // The view lookups must follow setContentView(), since findViewById() searches the layout
        // inflated there.
        nIonsInput = (EditText) findViewById(R.id.opi);
        coefficientInput = (EditText) findViewById(R.id.opo);
        concentrationInput = (EditText) findViewById(R.id.opc);
        temperatureInput = (EditText) findViewById(R.id.opt);
        pressureOutput = (EditText) findViewById(R.id.opop);
        clearButton = (Button) findViewById(R.id.opclear);
        shareButton = (Button) findViewById(R.id.opshare);
        definitionView = (TextView) findViewById(R.id.opdefinition);

        definition = getResources().getString(R.string.osmotic_cmdefinition);
        definitionView.setText(definition);

        // The four watchers share one scheme; each reads all four fields, so editing any of them
        // recomputes the result from the current text of every field.
        nIonsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." cannot be parsed by Double.parseDouble, so it becomes "0." with the
                // cursor moved to the end; setText re-enters this watcher with "0.", which then
                // parses as 0.0 and falls through to the later branches.
                if (nIonsInput.length() > 0 && nIonsInput.getText().toString().contentEquals(".")) {
                    nIonsInput.setText("0.");
                    nIonsInput.setSelection(nIonsInput.getText().length());
                } else if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-") || nIonsInput.length() <= 0 || coefficientInput.length() <= 0 || concentrationInput.length() <= 0 || temperatureInput.length() <= 0) {
                    // Reached when any field is empty or temperature holds only "-"; because &&
                    // binds tighter than ||, the "-" test applies to temperature alone. Clearing
                    // the output keeps a stale result from showing.
                    pressureOutput.setText("");
                } else {
                    // All four fields are non-empty here, and the temperature check means a
                    // negative temperature is not parsed until a digit follows the sign.
                    nIons = Double.parseDouble(nIonsInput.getText().toString());
                    osmoticCoefficient = Double.parseDouble(coefficientInput.getText().toString());
                    concentration = Double.parseDouble(concentrationInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());
                    // Multiplies all four inputs by 0.0831446210; for example 1, 1, 1 and 300 give
                    // 0.0831446210 × 300 = 24.9433863. A negative temperature yields a negative
                    // result.
                    osmoticPressure = nIons * osmoticCoefficient * concentration * 0.0831446210 * temperature ;
                    // String.valueOf(double) prints the full double, switching to E notation for
                    // very large or very small values.
                    pressureOutput.setText(String.valueOf(osmoticPressure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        coefficientInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (coefficientInput.length() > 0 && coefficientInput.getText().toString().contentEquals(".")) {
                    coefficientInput.setText("0.");
                    coefficientInput.setSelection(coefficientInput.getText().length());
                } else if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-") || nIonsInput.length() <= 0 || coefficientInput.length() <= 0 || concentrationInput.length() <= 0 || temperatureInput.length() <= 0) {
                    pressureOutput.setText("");
                } else {
                    nIons = Double.parseDouble(nIonsInput.getText().toString());
                    osmoticCoefficient = Double.parseDouble(coefficientInput.getText().toString());
                    concentration = Double.parseDouble(concentrationInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());
                    osmoticPressure = nIons * osmoticCoefficient * concentration * 0.0831446210 * temperature ;
                    pressureOutput.setText(String.valueOf(osmoticPressure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        concentrationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (concentrationInput.length() > 0 && concentrationInput.getText().toString().contentEquals(".")) {
                    concentrationInput.setText("0.");
                    concentrationInput.setSelection(concentrationInput.getText().length());
                } else if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-") || nIonsInput.length() <= 0 || coefficientInput.length() <= 0 || concentrationInput.length() <= 0 || temperatureInput.length() <= 0) {
                    pressureOutput.setText("");
                } else {
                    nIons = Double.parseDouble(nIonsInput.getText().toString());
                    osmoticCoefficient = Double.parseDouble(coefficientInput.getText().toString());
                    concentration = Double.parseDouble(concentrationInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());
                    osmoticPressure = nIons * osmoticCoefficient * concentration * 0.0831446210 * temperature ;
                    pressureOutput.setText(String.valueOf(osmoticPressure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        temperatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals(".")) {
                    temperatureInput.setText("0.");
                    temperatureInput.setSelection(temperatureInput.getText().length());
                } else if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-.")) {
                    temperatureInput.setText("-0.");
                    temperatureInput.setSelection(temperatureInput.getText().length());
                } else if (    temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-") || nIonsInput.length() <= 0 || coefficientInput.length() <= 0 || concentrationInput.length() <= 0 || temperatureInput.length() <= 0) {
                    pressureOutput.setText("");
                } else {
                    nIons = Double.parseDouble(nIonsInput.getText().toString());
                    osmoticCoefficient = Double.parseDouble(coefficientInput.getText().toString());
                    concentration = Double.parseDouble(concentrationInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());
                    osmoticPressure = nIons * osmoticCoefficient * concentration * 0.0831446210 * temperature ;
                    pressureOutput.setText(String.valueOf(osmoticPressure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // The interstitial is offered only when all four inputs hold non-blank text, that is, when
        // a filled form is being wiped.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (nIonsInput.getText().toString().trim().length() > 0 && coefficientInput.getText().toString().trim().length() > 0 && concentrationInput.getText().toString().trim().length() > 0 && temperatureInput.getText().toString().trim().length() > 0) {
                    showInterstitial();
                }
                // Each setText("") below fires that field's watcher, which sees an empty field and
                // blanks the output again; focus then returns to the first input.
                nIons = 0;
                osmoticCoefficient = 0;
                concentration = 0;
                temperature = 0;
                osmoticPressure = 0;
                nIonsInput.setText("");
                coefficientInput.setText("");
                concentrationInput.setText("");
                temperatureInput.setText("");
                pressureOutput.setText("");
                nIonsInput.requestFocus();

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });

    }

    /**
     * Returning true makes the inflated clearmenu items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    /**
     * The clear item repeats the clear button's steps and the share item calls shareResult(); the
     * superclass result is returned for both and for any other item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clrmenu) {
            if (nIonsInput.getText().toString().trim().length() > 0 && coefficientInput.getText().toString().trim().length() > 0 && concentrationInput.getText().toString().trim().length() > 0 && temperatureInput.getText().toString().trim().length() > 0) {
                showInterstitial();
            }
            nIons = 0;
            osmoticCoefficient = 0;
            concentration = 0;
            temperature = 0;
            osmoticPressure = 0;
            nIonsInput.setText("");
            coefficientInput.setText("");
            concentrationInput.setText("");
            temperatureInput.setText("");
            pressureOutput.setText("");
            nIonsInput.requestFocus();
        } else if (id == R.id.rsharemenu) {
            shareResult();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before super.onPause() and resumed after super.onResume(); the null
     * checks cover a lifecycle call arriving while adView is unassigned.
     */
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
