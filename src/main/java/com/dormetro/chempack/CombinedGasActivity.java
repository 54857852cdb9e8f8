/*
 * Computes the combined gas law from five number fields. Whenever any input changes, that field's
 * watcher reparses all five values and writes finalPressure × finalVolume × initialTemperature ÷
 * (initialPressure × initialVolume) into the result field. It blanks the result instead while any
 * field is empty or the temperature is a lone minus sign. The parsed numbers and the result sit in
 * shared fields that every watcher overwrites. A clear button and a menu item both wipe the
 * fields, first showing a loaded interstitial ad when the form is full, and a share button and a
 * menu item both send a timestamped text summary through a chooser. A banner ad is loaded in
 * onCreate and paused, resumed and destroyed with the activity.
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

public class CombinedGasActivity extends AppCompatActivity {

    //Declare ad related objects
    private AdView adView;
    /**
     * Used only for the banner; the interstitial builds a fresh request every time it loads.
     */
    private AdRequest adRequest;
    /**
     * Created in onCreate and reloaded after each close, so showInterstitialAd can find a ready ad
     * at the next clear.
     */
    private InterstitialAd interstitialAd;

    //Declare UI objects
    private Button clearButton, shareButton;
    private TextView definitionView;
    private EditText initialPressureInput, initialVolumeInput, initialTemperatureInput,
            finalPressureInput, finalVolumeInput, resultOutput;

    //Declare other variables
    double initialPressure = 0.0, initialVolume = 0.0, initialTemperature = 0.0,
            finalPressure = 0.0, finalVolume = 0.0, result = 0.0;
    /**
     * monthNames is filled only inside share(), just before formatTimestamp reads it; shareText is
     * rebuilt on every share.
     */
    public String definition, shareText, monthNames[];
    /**
     * Date and time parts of the latest share, written in share() and passed straight to
     * formatTimestamp.
     */
    private int day, month, year, hour, minute;

    //Private method for formatting month names and single digit to 2 digits
    private String formatTimestamp(final int year,
                                   final int month,
                                   final int day,
                                   final int hour,
                                   final int minute)
    {
        // month is the zero-based Calendar.MONTH value, so it indexes monthNames directly. Day and
        // minute are padded to two digits and the hour is not, so month 0, day 5, hour 9, minute 7
        // gives the first month name, then " 05, ", the year and " 9:07". monthNames must already
        // be loaded, which share() does first.
        return monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " +
                year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends padStr until the text is two characters long; text of two or more characters comes
     * back unchanged, so "7" becomes "07" and "12" stays "12".
     */
    private static String padLeft(final String text, final String padStr)
    {
        String newText = text;
        final int NUM_OF_CHARS = 2;

        for(int i = newText.length(); i < NUM_OF_CHARS; i++)
        {
            newText = padStr + newText;
        }
        return newText;
    }

    //Private method for sharing
    private void share()
    {
        // All five inputs must hold non-blank text after trimming; the result field is not
        // checked, so it is shared as it stands, even when it is empty.
        if (initialPressureInput.getText().toString().trim().length() == 0 ||
                initialVolumeInput.getText().toString().trim().length() == 0 ||
                initialTemperatureInput.getText().toString().trim().length() == 0 ||
                finalPressureInput.getText().toString().trim().length() == 0 ||
                finalVolumeInput.getText().toString().trim().length() == 0) {
            //Do not proceed if there is no input to share
            return;
        }
        else {
            // Builds one labelled line per input plus one for the result, each label read from
            // string resources, and appends the store page link at the end.
            shareText = getResources().getString(R.string.cglaw_cmhead) +"\n\n" +
                    getResources().getString(R.string.boyle_ipressure_cmname) + " : " +
                    initialPressureInput.getText().toString() + "\n" +
                    getResources().getString(R.string.boyle_ivolume_cmname) + " : " +
                    initialVolumeInput.getText().toString() + "\n" +
                    getResources().getString(R.string.charles_itemperature_cmname) + " : " +
                    initialTemperatureInput.getText().toString() + "\n" +
                    getResources().getString(R.string.boyle_fpressure_cmname) + " : " +
                    finalPressureInput.getText().toString() + "\n" +
                    getResources().getString(R.string.boyle_cmname) + " : " +
                    finalVolumeInput.getText().toString() + "\n\n" +
                    getResources().getString(R.string.charles_cmname) + " : " +
                    resultOutput.getText().toString() + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            //Prepare timestamp
            monthNames = this.getResources().getStringArray(R.array.month_array);
            //Get current time and date components
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            // Calendar's month is zero-based, which formatTimestamp relies on to index monthNames.
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            // HOUR_OF_DAY ranges over 0 to 23, so the timestamp uses a 24-hour clock.
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            final String timestamp = formatTimestamp(year, month, day, hour, minute);

            //Prepare intent for sharing the result
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The subject carries the app name and the timestamp; the body is the summary built
            // above.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().
                    getString(R.string.app_name) + " - " + timestamp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // Wrapping the intent in a chooser lets the system list the apps that accept the send
            // intent, under a title from string resources.
            startActivity(Intent.createChooser(sendIntent, getResources().
                    getString(R.string.rvia_name)));
        }
    }

    //Method for displaying interstitial ads
    private void showInterstitialAd()
    {
        // Does nothing when no interstitial has finished loading, so a clear never waits for an
        // ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.combinedgas);

        //Create and set up the banner view
        adView = (AdView) findViewById(R.id.adViewCombinedGas);
        // The listener is attached before loadAd so that the first load's success or failure
        // already toggles the banner's visibility.
        adView.setAdListener(new AdListener() {
            //Show the banner once an ad has loaded
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            //Hide the banner if the ad fails to load
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();//Create adRequest
        adView.loadAd(adRequest);//Start loading ad

        //Create and set up the interstitial view
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first interstitial starts loading at creation so one may be ready by the first
        // clear.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            //Load next ad as soon as an interstitial ad has been closed
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // These six views are looked up once here and read by every watcher, share and clear
        // handler below; resultOutput is only written and read by the code, never parsed.
        initialPressureInput = (EditText) findViewById(R.id.cgpi);
        initialVolumeInput = (EditText) findViewById(R.id.cgvi);
        initialTemperatureInput = (EditText) findViewById(R.id.cgti);
        finalPressureInput = (EditText) findViewById(R.id.cgpf);
        finalVolumeInput = (EditText) findViewById(R.id.cgvf);
        resultOutput = (EditText) findViewById(R.id.cgcg);

        //Create and customize other UI elements
        clearButton = (Button) findViewById(R.id.cgclear);
        shareButton = (Button) findViewById(R.id.cgshare);
        definitionView = (TextView) findViewById(R.id.cgdefinition);
        //Get law definition from string file and write to screen
        definition = getResources().getString(R.string.cglaw_cmdefinition);
        // The definition text is set once at creation and not changed afterwards.
        definitionView.setText(definition);

        //Do calculations every time the pressure input changes
        final TextWatcher initialPressureTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                //Do nothing
            }

            // The branches run in order. A lone "." in this field is rewritten as "0.", which
            // fires this watcher again with "0.". Otherwise the result is blanked when any of the
            // five fields is empty or the temperature is just "-". Otherwise all five fields are
            // parsed and the result is computed.
            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                if(initialPressureInput.length() > 0 &&
                        initialPressureInput.getText().toString().contentEquals(".")) {
                    initialPressureInput.setText("0.");
                    // Moves the cursor after the inserted text so typing continues at the end.
                    initialPressureInput.setSelection(initialPressureInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-") ||
                        initialPressureInput.length() <= 0 ||
                        initialVolumeInput.length() <= 0 ||
                        initialTemperatureInput.length() <= 0 ||
                        finalPressureInput.length() <= 0 ||
                        finalVolumeInput.length() <= 0) {
                    // Because && binds tighter than ||, the condition reads as (temperature is
                    // exactly "-") or (any field is empty). Neither case can be parsed, so the
                    // result is cleared instead of calling parseDouble.
                    resultOutput.setText("");
                }
                else {
                    // All five fields are reparsed, not just the edited one, so every watcher
                    // gives the same result whichever field changed last.
                    initialPressure = Double.parseDouble(initialPressureInput.getText().toString());
                    initialVolume = Double.parseDouble(initialVolumeInput.getText().toString());
                    initialTemperature = Double.parseDouble(initialTemperatureInput.getText().toString());
                    finalPressure = Double.parseDouble(finalPressureInput.getText().toString());
                    finalVolume = Double.parseDouble(finalVolumeInput.getText().toString());
                    // For initial pressure 1, volume 2 and temperature 300 with final pressure 2
                    // and volume 2: 2 × 2 × 300 / (1 × 2) = 600. A zero initial pressure or volume
                    // makes this a double division by zero, which yields Infinity or NaN.
                    result = finalPressure * finalVolume * initialTemperature /
                            (initialPressure * initialVolume);
                    // String.valueOf prints the double in Java's default form, so 600 shows as
                    // "600.0".
                    resultOutput.setText(String.valueOf(result));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Do nothing
            }
        };
        // Each of the five watchers is attached to its own field, so an edit in any field
        // refreshes the result.
        initialPressureInput.addTextChangedListener(initialPressureTextWatch);

        //Do calculations every time the volume input changes
        final TextWatcher volTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Same steps as the initial pressure watcher, with the "." rewrite applied to the
                // initial volume field.
                if(initialVolumeInput.length() > 0 &&
                        initialVolumeInput.getText().toString().contentEquals(".")) {
                    initialVolumeInput.setText("0.");
                    initialVolumeInput.setSelection(initialVolumeInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-") ||
                        initialPressureInput.length() <= 0 ||
                        initialVolumeInput.length() <= 0 ||
                        initialTemperatureInput.length() <= 0 ||
                        finalPressureInput.length() <= 0 ||
                        finalVolumeInput.length() <= 0) {
                    resultOutput.setText("");
                }
                else {
                    initialPressure = Double.parseDouble(initialPressureInput.getText().toString());
                    initialVolume = Double.parseDouble(initialVolumeInput.getText().toString());
                    initialTemperature = Double.parseDouble(initialTemperatureInput.getText().toString());
                    finalPressure = Double.parseDouble(finalPressureInput.getText().toString());
                    finalVolume = Double.parseDouble(finalVolumeInput.getText().toString());
                    result = finalPressure * finalVolume *
                            initialTemperature / (initialPressure * initialVolume);
                    resultOutput.setText(String.valueOf(result));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Do nothing
            }
        };
        initialVolumeInput.addTextChangedListener(volTextWatch);

        //Do calculations every time the temperature input changes
        final TextWatcher tempTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Same steps as the other watchers plus one more rewrite, since only the
                // temperature checks deal with a leading minus. "." becomes "0." and "-." becomes
                // "-0.", and each setText fires this watcher again with the new text.
                if(initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals(".")) {
                    initialTemperatureInput.setText("0.");
                    initialTemperatureInput.setSelection(initialTemperatureInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-.")) {
                    // On the re-fired pass, "-0." matches none of these checks, so it is parsed as
                    // -0.0 once the other fields are filled.
                    initialTemperatureInput.setText("-0.");
                    initialTemperatureInput.setSelection(initialTemperatureInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-") ||
                        initialPressureInput.length() <= 0 ||
                        initialVolumeInput.length() <= 0 ||
                        initialTemperatureInput.length() <= 0 ||
                        finalPressureInput.length() <= 0 ||
                        finalVolumeInput.length() <= 0) {
                    resultOutput.setText("");
                }
                else {
                    initialPressure = Double.parseDouble(initialPressureInput.getText().toString());
                    initialVolume = Double.parseDouble(initialVolumeInput.getText().toString());
                    initialTemperature = Double.parseDouble(initialTemperatureInput.getText().toString());
                    finalPressure = Double.parseDouble(finalPressureInput.getText().toString());
                    finalVolume = Double.parseDouble(finalVolumeInput.getText().toString());
                    result = finalPressure * finalVolume *
                            initialTemperature / (initialPressure * initialVolume);
                    resultOutput.setText(String.valueOf(result));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Do nothing
            }
        };
        initialTemperatureInput.addTextChangedListener(tempTextWatch);

        //Do calculations every time the second pressure input changes
        final TextWatcher finalPressureTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Same steps as the initial pressure watcher, with the "." rewrite applied to the
                // final pressure field.
                if(finalPressureInput.length() > 0 &&
                        finalPressureInput.getText().toString().contentEquals(".")) {
                    finalPressureInput.setText("0.");
                    finalPressureInput.setSelection(finalPressureInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-") ||
                        initialPressureInput.length() <= 0 ||
                        initialVolumeInput.length() <= 0 ||
                        initialTemperatureInput.length() <= 0 ||
                        finalPressureInput.length() <= 0 ||
                        finalVolumeInput.length() <= 0) {
                    resultOutput.setText("");
                }
                else {
                    initialPressure = Double.parseDouble(initialPressureInput.getText().toString());
                    initialVolume = Double.parseDouble(initialVolumeInput.getText().toString());
                    initialTemperature = Double.parseDouble(initialTemperatureInput.getText().toString());
                    finalPressure = Double.parseDouble(finalPressureInput.getText().toString());
                    finalVolume = Double.parseDouble(finalVolumeInput.getText().toString());
                    result = finalPressure * finalVolume *
                            initialTemperature / (initialPressure * initialVolume);
                    resultOutput.setText(String.valueOf(result));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Do nothing
            }
        };
        finalPressureInput.addTextChangedListener(finalPressureTextWatch);

        //Do calculations every time the second volume input changes
        final TextWatcher finalVolTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Same steps as the initial pressure watcher, with the "." rewrite applied to the
                // final volume field.
                if(finalVolumeInput.length() > 0 &&
                        finalVolumeInput.getText().toString().contentEquals(".")) {
                    finalVolumeInput.setText("0.");
                    finalVolumeInput.setSelection(finalVolumeInput.getText().length());
                }
                else if (initialTemperatureInput.length() > 0 &&
                        initialTemperatureInput.getText().toString().contentEquals("-") ||
                        initialPressureInput.length() <= 0 ||
                        initialVolumeInput.length() <= 0 ||
                        initialTemperatureInput.length() <= 0 ||
                        finalPressureInput.length() <= 0 ||
                        finalVolumeInput.length() <= 0) {
                    resultOutput.setText("");
                }
                else {
                    initialPressure = Double.parseDouble(initialPressureInput.getText().toString());
                    initialVolume = Double.parseDouble(initialVolumeInput.getText().toString());
                    initialTemperature = Double.parseDouble(initialTemperatureInput.getText().toString());
                    finalPressure = Double.parseDouble(finalPressureInput.getText().toString());
                    finalVolume = Double.parseDouble(finalVolumeInput.getText().toString());
                    result = finalPressure * finalVolume *
                            initialTemperature / (initialPressure * initialVolume);
                    resultOutput.setText(String.valueOf(result));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Do nothing
            }
        };
        finalVolumeInput.addTextChangedListener(finalVolTextWatch);

        //Reset screen to original every time the clear button is clicked
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The ad shows only when all five fields hold non-blank text, so clearing an empty
                // or partly filled form never triggers it.
                if (initialPressureInput.getText().toString().trim().length() > 0 &&
                        initialVolumeInput.getText().toString().trim().length() > 0 &&
                        initialTemperatureInput.getText().toString().trim().length() > 0 &&
                        finalPressureInput.getText().toString().trim().length() > 0 &&
                        finalVolumeInput.getText().toString().trim().length() > 0) {
                    //Show ad only if there is input to clear
                    showInterstitialAd();
                }

                //Reset variables
                initialPressure = 0.0;
                initialVolume = 0.0;
                initialTemperature = 0.0;
                finalPressure = 0.0;
                finalVolume = 0.0;
                result = 0.0;

                //Reset editText contents
                initialPressureInput.setText("");
                initialVolumeInput.setText("");
                initialTemperatureInput.setText("");
                finalPressureInput.setText("");
                finalVolumeInput.setText("");
                // Each setText above fires that field's watcher, which blanks the result once a
                // field is empty; this call also clears it directly.
                resultOutput.setText("");

                //Reset editText focus
                initialPressureInput.requestFocus();
            }
        });

        //Start an intent with the share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Delegates to share(), which does nothing unless all five inputs are filled.
                share();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true lets the inflated clear and share items appear.
        return true;
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        //Handle item selection
        switch (item.getItemId()) {
            // Repeats the clear button's steps: an ad when all five fields are filled, then zeroed
            // values, emptied fields and focus back on the initial pressure.
            case R.id.clrmenu:
                if (initialPressureInput.getText().toString().trim().length() > 0 &&
                        initialVolumeInput.getText().toString().trim().length() > 0 &&
                        initialTemperatureInput.getText().toString().trim().length() > 0 &&
                        finalPressureInput.getText().toString().trim().length() > 0 &&
                        finalVolumeInput.getText().toString().trim().length() > 0) {
                    //Show ads only if there is input to clear
                    showInterstitialAd();
                }

                //Reset variables
                initialPressure = 0.0;
                initialVolume = 0.0;
                initialTemperature = 0.0;
                finalPressure = 0.0;
                finalVolume = 0.0;
                result = 0.0;

                //Reset editText contents
                initialPressureInput.setText("");
                initialVolumeInput.setText("");
                initialTemperatureInput.setText("");
                finalPressureInput.setText("");
                finalVolumeInput.setText("");
                resultOutput.setText("");

                //Reset editText focus
                initialPressureInput.requestFocus();
                break;
            case R.id.rsharemenu:
                share();
                break;
        }
        // Both handled items fall through to here, so the caller always gets the superclass's
        // answer rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pausing the banner before the superclass call, and resuming it after the superclass call
        // in onResume, keeps it idle while the activity is not in the foreground.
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
