/*
 * Implements a calculator screen that takes three numbers and shows the third times the first,
 * divided by the second, recomputed whenever any of the three inputs is edited. A banner ad loads
 * at start and follows the activity lifecycle, and an interstitial is preloaded and shown only
 * when a fully filled form is cleared. The clear button and the clear menu item zero the stored
 * numbers and empty the fields. Sharing, from the button or the menu, sends a plain-text summary
 * through the system chooser, and only when all three inputs hold non-blank text.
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
 * Widgets and numbers are fields so the watchers, the clear paths and share() all work on the same
 * state.
 */
public class DoubleDecompositionActivity extends AppCompatActivity {
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private EditText compound1Input;
    private EditText compound2Input;
    private EditText eCompound2Input;
    private EditText resultOutput;
    private TextView definitionView;
    private Button clearButton;
    private Button shareButton;
    /**
     * Last parsed inputs and result. The watchers refill all four together and the clear paths
     * zero them, while share() reads the on-screen text instead.
     */
    double amount1 = 0, amount2 = 0, amount3 = 0, result = 0;
    /**
     * Loaded by share() right before formatDate() indexes it; formatDate() depends on that order.
     */
    public String[] monthNames;
    private int year, month, day, hour, minute;
    public String shareText;
    public String definition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doubledecomposition);

        //Ad Code Begins
        adView = (AdView) findViewById(R.id.adViewDoubleDecomposition);

        // Shows the banner once an ad loads, and sets it to GONE on failure so it takes no layout
        // space.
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
        // Closing the interstitial requests a fresh one, keeping one ready for the next qualifying
        // clear.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //Ad Code Ends

        compound1Input = findViewById(R.id.ddm1);
        compound2Input = findViewById(R.id.ddm2);
        eCompound2Input = findViewById(R.id.ddw2);
        resultOutput = findViewById(R.id.dddd);
        clearButton = findViewById(R.id.ddclear);
        shareButton = findViewById(R.id.ddshare);
        definitionView = findViewById(R.id.dddefinition);

        // Definition text is read from resources and displayed once.
        definition = getResources().getString(R.string.ddecomposition_cmdefinition);

        definitionView.setText(definition);

        compound1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone "." becomes "0." with the cursor at the end. The re-fired watcher then
                // sees "0.", which parses as 0.0 in the next branch.
                if (compound1Input.length() > 0 && compound1Input.getText().toString().contentEquals("."))
                {
                    compound1Input.setText("0.");
                    compound1Input.setSelection(compound1Input.getText().length());
                } else if (compound1Input.length() > 0 && compound2Input.length() > 0 && eCompound2Input.length() > 0) {
                        amount1 = Double.parseDouble(compound1Input.getText().toString());
                        amount2 = Double.parseDouble(compound2Input.getText().toString());
                        amount3 = Double.parseDouble(eCompound2Input.getText().toString());

                        // Example: amount1 2, amount2 4 and amount3 10 give 10 * 2 / 4 = 5.0,
                        // shown as "5.0". When amount2 is 0, double division gives Infinity or NaN
                        // instead of throwing.
                        result = (amount3 * amount1) / amount2;

                        resultOutput.setText(String.valueOf(result));
                    } else {
                    resultOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Identical handler for the second input, so an edit in any field recomputes the result.
        compound2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (compound2Input.length() > 0 && compound2Input.getText().toString().contentEquals("."))
                {
                    compound2Input.setText("0.");
                    compound2Input.setSelection(compound2Input.getText().length());
                } else if (compound1Input.length() > 0 && compound2Input.length() > 0 && eCompound2Input.length() > 0) {
                    amount1 = Double.parseDouble(compound1Input.getText().toString());
                    amount2 = Double.parseDouble(compound2Input.getText().toString());
                    amount3 = Double.parseDouble(eCompound2Input.getText().toString());

                    result = (amount3 * amount1) / amount2;

                    resultOutput.setText(String.valueOf(result));
                } else {
                    resultOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Third identical handler; any change to the formula must be repeated in all three.
        eCompound2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (eCompound2Input.length() > 0 && eCompound2Input.getText().toString().contentEquals("."))
                {
                    eCompound2Input.setText("0.");
                    eCompound2Input.setSelection(eCompound2Input.getText().length());
                } else if (compound1Input.length() > 0 && compound2Input.length() > 0 && eCompound2Input.length() > 0) {
                    amount1 = Double.parseDouble(compound1Input.getText().toString());
                    amount2 = Double.parseDouble(compound2Input.getText().toString());
                    amount3 = Double.parseDouble(eCompound2Input.getText().toString());

                    result = (amount3 * amount1) / amount2;

                    resultOutput.setText(String.valueOf(result));
                } else {
                    resultOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The interstitial is offered only when all three inputs are non-blank after
                // trimming; an empty form clears without it.
                if(compound1Input.getText().toString().trim().length()>0 &&
                        compound2Input.getText().toString().trim().length()>0 &&
                        eCompound2Input.getText().toString().trim().length()>0) {showInterstitialAd();
                }

                amount1 = 0;
                amount2 = 0;
                amount3 = 0;
                result = 0;

                // Each setText("") fires that field's watcher, which falls into the else branch
                // and blanks the result again.
                compound1Input.setText("");
                compound2Input.setText("");
                eCompound2Input.setText("");
                resultOutput.setText("");

                // Moves focus back to the first input for the next entry.
                compound1Input.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                share();
            }
        });
    }

    /**
     * Inflates the menu whose clear and share items are handled below.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    /**
     * The clear item repeats the clear button's steps, and the share item calls share(). Every
     * item then also goes to the superclass, whose return value is used.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clrmenu:

                if(compound1Input.getText().toString().trim().length()>0 &&
                        compound2Input.getText().toString().trim().length()>0 &&
                        eCompound2Input.getText().toString().trim().length()>0) {showInterstitialAd();
                }

                amount1 = 0;
                amount2 = 0;
                amount3 = 0;
                result = 0;

                compound1Input.setText("");
                compound2Input.setText("");
                eCompound2Input.setText("");
                resultOutput.setText("");

                compound1Input.requestFocus();

                break;
            case R.id.rsharemenu:
                share();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any blank input makes this return without sharing anything.
     */
    private void share() {
        if(compound1Input.getText().toString().trim().length()!=0 &&
                compound2Input.getText().toString().trim().length()!=0 &&
                eCompound2Input.getText().toString().trim().length()!=0) {

            // The message holds a heading, the three inputs and the result as "label : value"
            // lines taken from the current field text, then the app's store listing address.
            shareText = getResources().getString(R.string.ddecomposition_cmhead) + "\n\n" +

                    getResources().getString(R.string.ddecomposition_compound1_cmname) + " : " + compound1Input.getText().toString() + "\n" +
                    getResources().getString(R.string.ddecomposition_compound2_cmname) + " : " + compound2Input.getText().toString() + "\n" +
                    getResources().getString(R.string.ddecomposition_ecompound2_cmname) + " : " + eCompound2Input.getText().toString() + "\n\n" +

                    getResources().getString(R.string.ddecomposition_cmname) + " : " + resultOutput.getText().toString() + "\n\n" +

                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // Must come before formatDate(), which indexes monthNames by the 0-based Calendar
            // month.
            monthNames = getResources().getStringArray(R.array.month_array);

            Calendar datetimeCalendar = Calendar.getInstance();

            year = datetimeCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0 for January, matching a month array whose first entry is
            // January.
            month = datetimeCalendar.get(Calendar.MONTH);
            day = datetimeCalendar.get(Calendar.DAY_OF_MONTH);

            // HOUR_OF_DAY is 0 to 23, so times are shown on a 24-hour clock.
            hour = datetimeCalendar.get(Calendar.HOUR_OF_DAY);
            minute = datetimeCalendar.get(Calendar.MINUTE);

            String datetime = formatDate(year, month, day, hour, minute);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The subject joins the app name and the formatted timestamp with " - ".
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + datetime);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser lists the apps that accept a text/plain send, under the rvia_name title.
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Builds "<month name> <day>, <year> <hour>:<minute>" from the values share() gathered; the
     * hour is left as is.
     */
    private String formatDate(int year, int month, int day, int hour, int minute)
    {
        // The day and minute are padded: day 5 gives "05" and minute 7 prints as "07".
        return monthNames[month] + " " + padLeft(String.valueOf(day),"0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    // Prepends padChar once for each position missing up to a width of 2
    private static String padLeft(String inputString, String padChar)
    {
        // The loop runs from the current length up to 2, so "7" becomes "07" and two-digit values
        // pass unchanged.
        for (int length = inputString.length(); length < 2; length++) {
            inputString = padChar + inputString;
        }

        return inputString;
    }

    //Ad Code Begins

    @Override
    public void onResume() {
        // The banner resumes after the superclass and is paused before it in onPause(), keeping
        // the two calls symmetric.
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
            // Destroys the banner before the superclass completes destruction.
            adView.destroy();
        }
        super.onDestroy();
    }

    private void showInterstitialAd() {
        // Shows the interstitial only if a load has completed; otherwise the clear continues with
        // no ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    //Ad Code Ends


}
