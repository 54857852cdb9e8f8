/*
 * Computes result = (nVolume × nConcentration − tVolume × tConcentration) × 58.44 × 100 / mass
 * from five inputs, recomputing on every keystroke, and can share the inputs and result as plain
 * text. onCreate attaches five matching TextWatchers, one per input field; each reads all five
 * fields into the double fields and writes the result field. A clear button and a menu item both
 * reset everything, and a share button and a menu item both call share(). The interstitial is
 * offered only when a fully filled form is cleared, and it is reloaded each time it closes.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.support.v7.app.AppCompatActivity;

import java.util.Calendar;

public class SodiumChlorideActivity extends AppCompatActivity {

    /**
     * share() rebuilds this on each share that passes its input check, so it holds the last text
     * sent.
     */
    public String shareText;
    /**
     * Loaded once in onCreate and shown in definitionView; it does not change with the inputs.
     */
    public String definition;

    private EditText nVolumeField;
    private EditText tVolumeField;
    private EditText nConcentrationField;
    private EditText tConcentrationField;
    private EditText massField;
    private EditText resultField;

    private Button clearButton;
    private Button shareButton;

    private TextView definitionView;

    /**
     * These mirror the fields after each full recompute, since every watcher overwrites all six
     * together. Both clear paths reset them to 0.
     */
    double nVolume = 0;
    double tVolume = 0;
    double nConcentration = 0;
    double tConcentration = 0;
    double mass = 0;
    double result = 0;

    /**
     * share() fills this from R.array.month_array just before formatTimestamp indexes it, so
     * formatTimestamp must not run before share() has loaded it.
     */
    public String[] months;

    /**
     * share() captures these time parts from Calendar for the share subject line.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    private AdView adView;
    private AdRequest adRequest;

    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sodiumchloride);

        adView = (AdView) this.findViewById(R.id.adViewSodiumChloride);

        // onAdLoaded() shows the banner and onAdFailedToLoad() sets it GONE, so a banner that
        // does not arrive takes no layout space.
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

        // Loaded at creation so one may be ready by the time the form is cleared.
        // showInterstitial() skips it until loading has finished.
        interstitialAd = new InterstitialAd(SodiumChlorideActivity.this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is closed
            @Override
            public final void onAdClosed() {

                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        nVolumeField = (EditText) findViewById(R.id.scv1);
        tVolumeField = (EditText) findViewById(R.id.scv2);
        nConcentrationField = (EditText) findViewById(R.id.scc1);
        tConcentrationField = (EditText) findViewById(R.id.scc2);
        massField = (EditText) findViewById(R.id.scm);
        resultField = (EditText) findViewById(R.id.scsc);

        clearButton = (Button) findViewById(R.id.scclear);
        shareButton = (Button) findViewById(R.id.scshare);

        definitionView = (TextView) findViewById(R.id.scdefinition);
        // The definition text comes from resources and is set once.
        definition = getResources().getString(R.string.schloride_cmdefinition);
        definitionView.setText(definition);

        // The five watchers are the same except for which field gets the leading-dot rule. A
        // change to the formula or to the completeness check must be made in all five.
        nVolumeField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lone "." cannot be parsed by Double.parseDouble, so it is replaced by "0.",
                // which parses as 0.0. The setText call re-enters this same watcher with "0.",
                // which then takes the compute branch if the other four fields are filled.
                if (nVolumeField.length() > 0 && nVolumeField.getText().toString().contentEquals(".")) {

                    nVolumeField.setText("0.");
                    // Moves the cursor after "0." so that typing continues at the end of the text.
                    nVolumeField.setSelection(nVolumeField.getText().length());

                } else if (nVolumeField.length() > 0 && tVolumeField.length() > 0 && nConcentrationField.length() > 0 && tConcentrationField.length() > 0 && massField.length() > 0) {

                    // Reached only when all five fields have at least one character. length()
                    // counts raw characters, not trimmed ones.
                    nVolume = Double.parseDouble(nVolumeField.getText().toString());
                    tVolume = Double.parseDouble(tVolumeField.getText().toString());
                    nConcentration = Double.parseDouble(nConcentrationField.getText().toString());
                    tConcentration = Double.parseDouble(tConcentrationField.getText().toString());
                    mass = Double.parseDouble(massField.getText().toString());

                    // With nVolume 10, nConcentration 0.1, tVolume 5, tConcentration 0.1 and mass
                    // 2, this gives (1.0 − 0.5) × 58.44 × 100 / 2, about 1461. The result is
                    // negative when tVolume × tConcentration exceeds nVolume × nConcentration.
                    result = ((nVolume * nConcentration) - (tVolume * tConcentration)) * 58.44 * 100 / mass;

                    // String.valueOf writes the double's full text with no rounding to a fixed
                    // number of places.
                    resultField.setText(String.valueOf(result));

                } else {

                    // An empty field blanks the result instead of leaving a stale value from an
                    // earlier complete set of inputs.
                    resultField.setText("");
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });

        tVolumeField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // This applies the same "." to "0." rewrite as the first watcher, here for
                // tVolumeField.
                if (tVolumeField.length() > 0 && tVolumeField.getText().toString().contentEquals(".")) {

                    tVolumeField.setText("0.");
                    tVolumeField.setSelection(tVolumeField.getText().length());

                } else if (nVolumeField.length() > 0 && tVolumeField.length() > 0 && nConcentrationField.length() > 0 && tConcentrationField.length() > 0 && massField.length() > 0) {

                    nVolume = Double.parseDouble(nVolumeField.getText().toString());
                    tVolume = Double.parseDouble(tVolumeField.getText().toString());
                    nConcentration = Double.parseDouble(nConcentrationField.getText().toString());
                    tConcentration = Double.parseDouble(tConcentrationField.getText().toString());
                    mass = Double.parseDouble(massField.getText().toString());

                    // This must match the formula in the other four watchers.
                    result = ((nVolume * nConcentration) - (tVolume * tConcentration)) * 58.44 * 100 / mass;

                    resultField.setText(String.valueOf(result));

                } else {

                    resultField.setText("");
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });

        nConcentrationField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // The same leading-dot rule, applied to nConcentrationField.
                if (nConcentrationField.length() > 0 && nConcentrationField.getText().toString().contentEquals(".")) {

                    nConcentrationField.setText("0.");
                    nConcentrationField.setSelection(nConcentrationField.getText().length());

                } else if (nVolumeField.length() > 0 && tVolumeField.length() > 0 && nConcentrationField.length() > 0 && tConcentrationField.length() > 0 && massField.length() > 0) {

                    nVolume = Double.parseDouble(nVolumeField.getText().toString());
                    tVolume = Double.parseDouble(tVolumeField.getText().toString());
                    nConcentration = Double.parseDouble(nConcentrationField.getText().toString());
                    tConcentration = Double.parseDouble(tConcentrationField.getText().toString());
                    mass = Double.parseDouble(massField.getText().toString());

                    result = ((nVolume * nConcentration) - (tVolume * tConcentration)) * 58.44 * 100 / mass;

                    resultField.setText(String.valueOf(result));

                } else {

                    resultField.setText("");
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });

        tConcentrationField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // The same leading-dot rule, applied to tConcentrationField.
                if (tConcentrationField.length() > 0 && tConcentrationField.getText().toString().contentEquals(".")) {

                    tConcentrationField.setText("0.");
                    tConcentrationField.setSelection(tConcentrationField.getText().length());

                } else if (nVolumeField.length() > 0 && tVolumeField.length() > 0 && nConcentrationField.length() > 0 && tConcentrationField.length() > 0 && massField.length() > 0) {

                    nVolume = Double.parseDouble(nVolumeField.getText().toString());
                    tVolume = Double.parseDouble(tVolumeField.getText().toString());
                    nConcentration = Double.parseDouble(nConcentrationField.getText().toString());
                    tConcentration = Double.parseDouble(tConcentrationField.getText().toString());
                    mass = Double.parseDouble(massField.getText().toString());

                    result = ((nVolume * nConcentration) - (tVolume * tConcentration)) * 58.44 * 100 / mass;

                    resultField.setText(String.valueOf(result));

                } else {

                    resultField.setText("");
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });

        massField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // The same leading-dot rule, applied to massField, the divisor of the formula.
                if (massField.length() > 0 && massField.getText().toString().contentEquals(".")) {

                    massField.setText("0.");
                    massField.setSelection(massField.getText().length());

                } else if (nVolumeField.length() > 0 && tVolumeField.length() > 0 && nConcentrationField.length() > 0 && tConcentrationField.length() > 0 && massField.length() > 0) {

                    nVolume = Double.parseDouble(nVolumeField.getText().toString());
                    tVolume = Double.parseDouble(tVolumeField.getText().toString());
                    nConcentration = Double.parseDouble(nConcentrationField.getText().toString());
                    tConcentration = Double.parseDouble(tConcentrationField.getText().toString());
                    mass = Double.parseDouble(massField.getText().toString());

                    result = ((nVolume * nConcentration) - (tVolume * tConcentration)) * 58.44 * 100 / mass;

                    resultField.setText(String.valueOf(result));

                } else {

                    resultField.setText("");
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // The interstitial is offered only when all five inputs are non-blank after
                // trimming, so clearing an empty or partly filled form shows no ad.
                if (nVolumeField.getText().toString().trim().length() > 0 && tVolumeField.getText().toString().trim().length() > 0 && nConcentrationField.getText().toString().trim().length() > 0 && tConcentrationField.getText().toString().trim().length() > 0 && massField.getText().toString().trim().length() > 0) {

                    showInterstitial();
                }

                // Zeroing the doubles goes with blanking the fields below. Each setText("") also
                // fires that field's watcher, which takes its else branch and blanks resultField.
                nVolume = 0;
                tVolume = 0;
                nConcentration = 0;
                tConcentration = 0;
                mass = 0;
                result = 0;

                nVolumeField.setText("");
                tVolumeField.setText("");
                nConcentrationField.setText("");
                tConcentrationField.setText("");
                massField.setText("");
                resultField.setText("");

                // Focus returns to the first input so the next entry starts there.
                nVolumeField.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                share();
            }
        });
    }

    /**
     * Day and minute are padded to two digits, but hour is not. With month 0, day 5, hour 9 and
     * minute 7, the result is months[0] + " 05, " + year + " 9:07". months must already be loaded,
     * which share() does just before calling this.
     */
    private String formatTimestamp(int year, int month, int day, int hour, int minute) {

        return months[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends padChar until the string is two characters long. "7" becomes "07", and "12" or
     * longer strings come back unchanged.
     */
    private static String padLeft(String currentString, String padChar) {

        final int LENGTH = 2;

        String buffer = currentString;

        for (int i = buffer.length(); i < LENGTH; i++) {

            buffer = padChar + buffer;
        }

        return buffer;
    }

    /**
     * Does nothing unless all five inputs are non-blank after trimming. The result field is not
     * checked, and its current text is copied as it is.
     */
    private void share() {

        if (nVolumeField.getText().toString().trim().length() != 0 && tVolumeField.getText().toString().trim().length() != 0 && nConcentrationField.getText().toString().trim().length() != 0 && tConcentrationField.getText().toString().trim().length() != 0 && massField.getText().toString().trim().length() != 0) {

            // Each line pairs a localized label with the field's raw text rather than the parsed
            // doubles, so the message shows exactly what was typed.
            shareText = getResources().getString(R.string.schloride_cmhead) + "\n" +
                    "\n" +
                    getResources().getString(R.string.schloride_nvolume_cmname) + " : " + nVolumeField.getText().toString() + "\n" +
                    getResources().getString(R.string.schloride_tvolume_cmname) + " : " + tVolumeField.getText().toString() + "\n" +
                    getResources().getString(R.string.schloride_nconcentration_cmname) + " : " + nConcentrationField.getText().toString() + "\n" +
                    getResources().getString(R.string.schloride_tconcentration_cmname) + " : " + tConcentrationField.getText().toString() + "\n" +
                    getResources().getString(R.string.cprotein_sweight_cmname) + " : " + massField.getText().toString() + "\n" +
                    "\n" +
                    getResources().getString(R.string.schloride_cmname) + " : " + resultField.getText().toString() + "\n" +
                    "\n" +
                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // Month names are loaded here, before formatTimestamp indexes them with the zero-based
            // Calendar.MONTH value.
            months = getResources().getStringArray(R.array.month_array);

            // Calendar.getInstance() takes the current time in the device's default time zone.
            Calendar rightNow = Calendar.getInstance();
            year = rightNow.get(Calendar.YEAR);
            month = rightNow.get(Calendar.MONTH);
            day = rightNow.get(Calendar.DAY_OF_MONTH);
            hour = rightNow.get(Calendar.HOUR_OF_DAY);
            minute = rightNow.get(Calendar.MINUTE);

            String currentTimestamp = formatTimestamp(year, month, day, hour, minute);

            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The subject is the app name plus the timestamp, and the body carries shareText.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + currentTimestamp);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser, titled from a string resource, lets the user pick the target app on
            // each share.
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * R.menu.clearmenu supplies the clear and share items that onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clearmenu, menu);

        return true;
    }

    /**
     * If the ad has not finished loading, the call does nothing and no new load is started here.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            // This case repeats the clear button's steps exactly, including the interstitial
            // condition, so the two must be changed together.
            case R.id.clrmenu:

                if (nVolumeField.getText().toString().trim().length() > 0 && tVolumeField.getText().toString().trim().length() > 0 && nConcentrationField.getText().toString().trim().length() > 0 && tConcentrationField.getText().toString().trim().length() > 0 && massField.getText().toString().trim().length() > 0) {

                    showInterstitial();
                }

                nVolume = 0;
                tVolume = 0;
                nConcentration = 0;
                tConcentration = 0;
                mass = 0;
                result = 0;

                nVolumeField.setText("");
                tVolumeField.setText("");
                nConcentrationField.setText("");
                tConcentrationField.setText("");
                massField.setText("");
                resultField.setText("");

                nVolumeField.requestFocus();

                break;

            // Sharing from the menu behaves like the share button.
            case R.id.rsharemenu:

                share();

                break;
        }
        // Both handled items end here, so the superclass result is returned rather than true.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {

        // Here the banner is destroyed before super.onDestroy().
        if (adView != null) {

            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {

        // The banner is paused before the activity pauses and resumed only after super.onResume().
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
