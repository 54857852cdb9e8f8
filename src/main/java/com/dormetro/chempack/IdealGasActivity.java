/*
 * Recomputes moles of an ideal gas from pressure, volume and temperature whenever any of the three
 * inputs changes, and offers clear and share from buttons and the options menu. onCreate sets up
 * the banner and interstitial ads, binds the views and attaches one watcher per input through
 * watch. Every watcher calls onInputChanged with its own field, which either rewrites a lone dot
 * or recomputes from all three fields into resultField. clearFields resets the stored values and
 * fields, and shareResult packs the field texts and current date into an ACTION_SEND chooser. The
 * lifecycle overrides keep the banner in step with the activity.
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

/**
 * Ideal gas law calculator. From PV = nRT the amount of gas is n = pressure × volume /
 * (0.0821 × temperature), with pressure in atm, volume in L and temperature in K, recomputed
 * whenever any of the three inputs is edited.
 */
public class IdealGasActivity extends AppCompatActivity {
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * resultField is written by onInputChanged and clearFields; the other three are user input.
     */
    private EditText pressureField, volumeField, temperatureField, resultField;

    private TextView definitionView;

    public String shareText, definition;
    private Button clearButton, shareButton;
    /**
     * Hold the last parsed inputs and the result; they are overwritten on each full recompute and
     * zeroed by clearFields, but not reset when an input is merely emptied.
     */
    double pressure=0.00, volume=0.00, temperature=0.00, result=0.00;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Loaded inside shareResult just before formatTimestamp reads it, so it is null before the
     * first share.
     */
    public String[] monthNames;

    /**
     * Indexes monthNames by Calendar.MONTH, which runs from 0 to 11; for example day 5 at minute 7
     * yields "05" and "07", while the hour is printed as it is.
     */
    private String formatTimestamp(int year, int month, int date, int hour, int minute)
    {
        return monthNames[month] + " " + padLeft(String.valueOf(date), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends c until the string is two characters long; "5" becomes "05" and "12" is returned
     * unchanged. Only "0" is ever passed as c.
     */
    private static String padLeft(String s, String c)
    {
        while(s.length() < 2) {
            s = c + s;
        }
        return s;
    }

    /**
     * Shares only when all three inputs are non-blank after trimming; otherwise it returns with no
     * feedback.
     */
    private void shareResult() {
        // Whitespace-only input counts as empty here because of trim, so a blank field stops the
        // share.
        if((pressureField.getText().toString().trim().length()==0)||(volumeField.getText().toString().trim().length()==0)||(temperatureField.getText().toString().trim().length()==0)){
            //Nothing to share
        }
        else {
            // Every value is taken from the text shown in its field, so the shared result matches
            // the screen exactly.
            shareText = getResources().getString(R.string.igas_cmhead)+"\n\n"+
                    getResources().getString(R.string.molarmass_pressure_cmname)+" : "+pressureField.getText().toString()+"\n"+
                    getResources().getString(R.string.molarmass_volume_cmname)+" : "+volumeField.getText().toString()+"\n"+
                    getResources().getString(R.string.entropy_temperature_cmname)+" : "+temperatureField.getText().toString()+"\n\n"+
                    getResources().getString(R.string.igas_cmname)+" : "+resultField.getText().toString()+"\n"+
                    "\n"+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            // Calendar.DATE is the day of the month, the same field as DAY_OF_MONTH.
            day = c.get(Calendar.DATE);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            String timeStamp = formatTimestamp(year, month, day, hour, minute);
            // The chooser titled by rvia_name wraps the send intent, so the user picks the target
            // app each time.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + timeStamp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    private void showInterstitialAd() {
        // Nothing is shown when no ad is ready; the next load is requested only after a shown ad
        // closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * A lone "." in field is rewritten as "0." (the setText call re-enters the watcher with "0.");
     * otherwise the result is recomputed from all three fields, or blanked while one is empty.
     */
    private void onInputChanged(EditText field) {
        if((field.length()>0)&&(field.getText().toString().contentEquals("."))){
            // This setText fires the same field's watcher again with "0.", and that nested call
            // does the recompute, so this branch does none of its own.
            field.setText("0.");
            // The cursor is moved past the new "0." so typing continues at the end.
            field.setSelection(field.getText().length());
        }
        else {
            // For example, 1 atm, 22.4 L and 273 K give 1 × 22.4 / (0.0821 × 273), about 0.9994.
            if((pressureField.length()>0)&&(volumeField.length()>0)&&(temperatureField.length()>0)){
                pressure = Double.parseDouble(pressureField.getText().toString());
                volume = Double.parseDouble(volumeField.getText().toString());
                temperature = Double.parseDouble(temperatureField.getText().toString());
                // With doubles a temperature of 0 does not throw: a nonzero numerator gives
                // Infinity and a zero one gives NaN, and either is shown as text.
                result = (pressure*volume)/(0.0821*temperature);
                // String.valueOf prints small or large results in E notation, for example below
                // 0.001.
                resultField.setText(String.valueOf(result));
            } else {
                // The result is blanked while any input is empty, but the old pressure, volume,
                // temperature and result fields keep their last values.
                resultField.setText("");
            }
        }
    }

    /**
     * Each watcher captures its own field, so a dot rewrite touches only the input being edited
     * while the recompute still reads all three.
     */
    private void watch(final EditText field) {
        field.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                //
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputChanged(field);
            }
        });
    }

    /**
     * Used by the clear button and the clearmenu item.
     */
    private void clearFields() {
        // The interstitial is offered only when all three inputs hold text; the reset below runs
        // every time.
        if ((pressureField.getText().toString().trim().length() > 0) && (volumeField.getText().toString().trim().length() > 0) && (temperatureField.getText().toString().trim().length() > 0)) {
            showInterstitialAd();
        }
        pressure = 0.00;
        volume = 0.00;
        temperature = 0.00;
        result = 0.00;
        // Each setText fires that field's watcher; once the pressure is empty those watchers blank
        // the result, and resultField is also emptied directly below.
        pressureField.setText("");
        volumeField.setText("");
        temperatureField.setText("");
        resultField.setText("");
        // Focus returns to the first input for the next entry.
        pressureField.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idealgas);
        adView = findViewById(R.id.adViewIdealGas);

        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                // The banner appears only after an ad loads and collapses with GONE when loading
                // fails.
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loading now lets clearFields show an ad at once without waiting for a request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is closed
            @Override
            public final void onAdClosed() {
                // Every closed interstitial triggers the next load.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // All four fields must be bound before watch runs, because any watcher reads every input
        // when it fires.
        pressureField = findViewById(R.id.igp);
        volumeField = findViewById(R.id.igv);
        temperatureField = findViewById(R.id.igt);
        resultField = findViewById(R.id.igig);
        clearButton =  findViewById(R.id.igclear);
        shareButton =  findViewById(R.id.igshare);

        definitionView = findViewById(R.id.igdefinition);
        definition = getResources().getString(R.string.igas_cmdefinition);
        definitionView.setText(definition);

        // One watcher per input, so editing any of the three recomputes the result.
        watch(pressureField);
        watch(volumeField);
        watch(temperatureField);

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearFields();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });
    }


    /**
     * Inflates the shared clearmenu, whose clrmenu and rsharemenu items are handled in
     * onOptionsItemSelected; returning true shows the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.clearmenu, menu);
        return true;
    }
    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass destroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Clear and share route through the same methods as the buttons; the superclass result is
     * returned even when one of them ran.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.clrmenu:
                clearFields();
                break;

            case R.id.rsharemenu:
                shareResult();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the banner before the activity pauses.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The superclass resumes first, then the banner.
     */
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
