/*
 * Implements a dilution calculator screen. Whenever any of the three inputs changes, it reads all
 * three and writes two results: the first input times the second, divided by the third, as the
 * final volume, and that volume minus the first input as the water to add. A banner ad loads at
 * start and follows the activity lifecycle, and an interstitial is kept preloaded and shown only
 * when a filled-in form is cleared. Clearing, from the button or the menu, zeroes the stored
 * numbers and empties every field. Sharing builds a plain-text summary with a timestamped subject
 * and hands it to the system chooser, but only when all three inputs hold non-blank text.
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

/**
 * Widgets and the last computed numbers are kept as fields so that the three text watchers, both
 * clear handlers and share() all read and write the same state.
 */
public class DilutionSolutionActivity extends AppCompatActivity {
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private EditText volumeBInput;
    private EditText volumeAOutput;
    private EditText concentrationBInput;
    private EditText concentrationAInput;
    private EditText addedWaterOutput;
    private TextView definitionView;
    private Button clearButton;
    private Button shareButton;
    /**
     * Last parsed inputs and computed outputs. Each full computation overwrites all five, and both
     * clear paths reset them to 0. share() reads the output fields' text, not these values.
     */
    double volumeB = 0, volumeA = 0, concentrationB = 0, concentrationA = 0, addedWater = 0;
    /**
     * Filled from the month_array resource by share() just before formatDate() indexes it, so
     * formatDate() needs share() to have loaded it first.
     */
    public String[] monthNames;
    /**
     * Date and time parts, set only inside share() from the current Calendar and passed straight
     * to formatDate().
     */
    private int year, month, day, hour, minute;
    public String shareText;
    public String definition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilutionsolution);

        //Ad Code Begins
        adView = (AdView) findViewById(R.id.adViewDilutionSolution);

        // The banner becomes visible only after an ad arrives and is set to GONE on failure, which
        // takes it out of the layout so no empty space is left.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int error) {
                adView.setVisibility(View.GONE);
            }
        });

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Ad Code Ends

        //Ad Code Begins
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Each time the interstitial is closed, a new one is requested so a later clear can show
        // it again; until that load finishes, showInterstitialAd() shows nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //Ad Code Ends

        volumeBInput = findViewById(R.id.dsv1);
        volumeAOutput = findViewById(R.id.dsv2);
        concentrationBInput = findViewById(R.id.dsm1);
        concentrationAInput = findViewById(R.id.dsm2);
        addedWaterOutput = findViewById(R.id.dsv);
        clearButton = findViewById(R.id.dsclear);
        shareButton = findViewById(R.id.dsshare);
        definitionView = findViewById(R.id.dsdefinition);

        // The definition text comes from string resources and is set once here; nothing below
        // changes it.
        definition = getResources().getString(R.string.dilution_cmdefinition);

        definitionView.setText(definition);

        volumeBInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone "." is rewritten to "0." and the cursor is moved to the end. That setText
                // fires this watcher again, and on that pass the text is no longer ".", so the
                // next branch runs and parseDouble("0.") gives 0.0.
                if (volumeBInput.length() > 0 && volumeBInput.getText().toString().contentEquals("."))
                {
                    volumeBInput.setText("0.");
                    volumeBInput.setSelection(volumeBInput.getText().length());
                } else if (volumeBInput.length() > 0 && concentrationBInput.length() > 0 && concentrationAInput.length() > 0) {
                        volumeB = Double.parseDouble(volumeBInput.getText().toString());
                        concentrationB = Double.parseDouble(concentrationBInput.getText().toString());
                        concentrationA = Double.parseDouble(concentrationAInput.getText().toString());

                        // Example: volume 100, concentration 2 and target concentration 0.5 give
                        // 100 * 2 / 0.5 = 400.0, and water 400 - 100 = 300.0. A target
                        // concentration of 0 yields Infinity or NaN under double division rather
                        // than an exception.
                        volumeA = (volumeB * concentrationB) / concentrationA;
                        addedWater = volumeA - volumeB;

                        // String.valueOf on a double always writes a decimal part, so 400 appears
                        // as "400.0".
                        volumeAOutput.setText(String.valueOf(volumeA));
                        addedWaterOutput.setText(String.valueOf(addedWater));
                    } else {
                    volumeAOutput.setText("");
                    addedWaterOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same logic as the first watcher, attached to the second input, so editing any of the
        // three fields recomputes both results.
        concentrationBInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (concentrationBInput.length() > 0 && concentrationBInput.getText().toString().contentEquals("."))
                {
                    concentrationBInput.setText("0.");
                    concentrationBInput.setSelection(concentrationBInput.getText().length());
                } else if (volumeBInput.length() > 0 && concentrationBInput.length() > 0 && concentrationAInput.length() > 0) {
                    volumeB = Double.parseDouble(volumeBInput.getText().toString());
                    concentrationB = Double.parseDouble(concentrationBInput.getText().toString());
                    concentrationA = Double.parseDouble(concentrationAInput.getText().toString());

                    volumeA = (volumeB * concentrationB) / concentrationA;
                    addedWater = volumeA - volumeB;

                    volumeAOutput.setText(String.valueOf(volumeA));
                    addedWaterOutput.setText(String.valueOf(addedWater));
                } else {
                    volumeAOutput.setText("");
                    addedWaterOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Third copy of the same handler; a change to the formula has to be made in all three
        // watchers to keep them consistent.
        concentrationAInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (concentrationAInput.length() > 0 && concentrationAInput.getText().toString().contentEquals("."))
                {
                    concentrationAInput.setText("0.");
                    concentrationAInput.setSelection(concentrationAInput.getText().length());
                } else if (volumeBInput.length() > 0 && concentrationBInput.length() > 0 && concentrationAInput.length() > 0) {
                    volumeB = Double.parseDouble(volumeBInput.getText().toString());
                    concentrationB = Double.parseDouble(concentrationBInput.getText().toString());
                    concentrationA = Double.parseDouble(concentrationAInput.getText().toString());

                    volumeA = (volumeB * concentrationB) / concentrationA;
                    addedWater = volumeA - volumeB;

                    volumeAOutput.setText(String.valueOf(volumeA));
                    addedWaterOutput.setText(String.valueOf(addedWater));
                } else {
                    volumeAOutput.setText("");
                    addedWaterOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing a fully filled form first offers the interstitial. The trim check means an
        // input holding only spaces does not count as filled.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(volumeBInput.getText().toString().trim().length()>0 &&
                        concentrationBInput.getText().toString().trim().length()>0 &&
                        concentrationAInput.getText().toString().trim().length()>0) {showInterstitialAd();
                }

                volumeB = 0;
                volumeA = 0;
                concentrationB = 0;
                concentrationA = 0;
                addedWater = 0;

                // Each setText("") fires that field's watcher, which takes the else branch and
                // blanks the outputs again; the numbers were already zeroed above.
                volumeBInput.setText("");
                volumeAOutput.setText("");
                concentrationBInput.setText("");
                concentrationAInput.setText("");
                addedWaterOutput.setText("");

                // Focus returns to the first input so the next entry starts there.
                volumeBInput.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                share();
            }
        });
    }

    /**
     * Inflates the shared menu that holds the clear and share items handled in
     * onOptionsItemSelected().
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    /**
     * The menu's clear item repeats the clear button's steps in the same order, and its share item
     * calls share(). In every case the item is then passed to the superclass, whose result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clrmenu:
                if(volumeBInput.getText().toString().trim().length()>0 &&
                        concentrationBInput.getText().toString().trim().length()>0 &&
                        concentrationAInput.getText().toString().trim().length()>0) {showInterstitialAd();
                }

                volumeB = 0;
                volumeA = 0;
                concentrationB = 0;
                concentrationA = 0;
                addedWater = 0;

                volumeBInput.setText("");
                volumeAOutput.setText("");
                concentrationBInput.setText("");
                concentrationAInput.setText("");
                addedWaterOutput.setText("");

                volumeBInput.requestFocus();

                break;
            case R.id.rsharemenu:
                share();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When any input is blank after trimming, the method returns without building text or starting
     * an intent.
     */
    private void share() {
        if(volumeBInput.getText().toString().trim().length()!=0 &&
                concentrationBInput.getText().toString().trim().length()!=0 &&
                concentrationAInput.getText().toString().trim().length()!=0) {

            // The body is a heading, then the three inputs and the two outputs as "label : value"
            // lines taken from the fields' current text, then the app's store listing address.
            shareText = getResources().getString(R.string.dilution_cmhead) + "\n\n" +

                    getResources().getString(R.string.dilution_bvolume_cmname) + " : " + volumeBInput.getText().toString() + "\n" +
                    getResources().getString(R.string.dilution_bconcentration_cmname) + " : " + concentrationBInput.getText().toString() + "\n" +
                    getResources().getString(R.string.dilution_aconcentration_cmname) + " : " + concentrationAInput.getText().toString() + "\n\n" +

                    getResources().getString(R.string.dilution_avolume_cmname) + " : " + volumeAOutput.getText().toString() + "\n" +
                    getResources().getString(R.string.dilution_cmname) + " : " + addedWaterOutput.getText().toString() + "\n\n" +

                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // Month names must be loaded before formatDate() runs, because it indexes this array.
            monthNames = getResources().getStringArray(R.array.month_array);

            Calendar datetimeCalendar = Calendar.getInstance();

            year = datetimeCalendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so March is 2 and is used directly as the index into
            // monthNames.
            month = datetimeCalendar.get(Calendar.MONTH);
            day = datetimeCalendar.get(Calendar.DAY_OF_MONTH);

            // HOUR_OF_DAY uses the 24-hour clock, 0 to 23, so afternoon times show as 13 and
            // above.
            hour = datetimeCalendar.get(Calendar.HOUR_OF_DAY);
            minute = datetimeCalendar.get(Calendar.MINUTE);

            String datetime = formatDate(year, month, day, hour, minute);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The subject is the app name, " - ", and the formatted timestamp; the body carries
            // the calculation text.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + datetime);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
            // Wrapping the intent in a chooser makes the system list the apps that accept it,
            // under the rvia_name title, instead of going straight to a default.
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Produces "<month name> <day>, <year> <hour>:<minute>" from the parts share() collected, with
     * month used as a 0-based index into monthNames.
     */
    private String formatDate(int year, int month, int day, int hour, int minute)
    {
        // The day and minute are padded to two digits, the hour is not, so 9:07 comes out as
        // "9:07", and day 5 as "05".
        return monthNames[month] + " " + padLeft(String.valueOf(day),"0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    // Prepends padChar once for each position missing up to a width of 2
    private static String padLeft(String inputString, String padChar)
    {
        // Counting starts at the current length, so "5" gets one pad, "12" or longer gets none,
        // and an empty string gets two.
        for (int length = inputString.length(); length < 2; length++) {
            inputString = padChar + inputString;
        }

        return inputString;
    }

    //Ad Code Begins

    @Override
    public void onResume() {
        // Resumes the banner after the superclass, mirroring onPause(), which pauses the banner
        // before the superclass runs.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner's resources before the superclass finishes destroying the
            // activity.
            adView.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitialAd() {
        // Shows only an interstitial that has already loaded; if none is ready, the call does
        // nothing and the clear goes on.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    //Ad Code Ends


}
