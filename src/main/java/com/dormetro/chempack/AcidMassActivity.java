/*
 * Divides an entered mass by a second entered number and shows the quotient live, with clear and
 * share actions, a banner ad and an interstitial ad. Both input fields carry text watchers that
 * re-parse both fields and rewrite the result on every edit, so the result follows the current
 * text. The parsed numbers live in shared fields that both clear paths reset. Clearing, from the
 * button or the menu, first shows a loaded interstitial when both inputs are filled, and the
 * interstitial reloads whenever it is closed. Sharing builds a plain-text summary and a
 * time-stamped subject and passes them to a chooser.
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

import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class AcidMassActivity extends AppCompatActivity {

    private EditText massEdit, amountEdit, resultEdit;
    private Button clearButton, shareButton;
    private TextView definitionView;
    /**
     * shareText is rebuilt on each share that passes the input check, and otherwise keeps the text
     * from the previous share.
     */
    public String definition, shareText;
    /**
     * Filled from the current Calendar inside share() just before formatting; nothing else reads
     * them.
     */
    private int year, month, day, hour, minute;
    public String[] monthNames;
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Last values parsed by the watchers, reset to 0.00 by both clear paths. The watchers re-parse
     * the field text on every edit, so the text rather than these fields decides the result.
     */
    double massValue = 0.00, amountValue = 0.00, resultValue = 0.00;

    /**
     * Prepends c until s is two characters long: "5" becomes "05", while "12" or any longer string
     * is returned unchanged. It is only called with "0".
     */
    private static String padLeft(String s, String c) {
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }
        return s;
    }

    /**
     * month comes from Calendar.MONTH, which is zero-based, so it indexes monthNames directly and
     * month_array needs twelve entries; the day and minute are padded.
     */
    private String formatDate(int year, int month, int day, int hour, int minute) {
        // The hour is not padded, so day 5, hour 9 and minute 7 appear as "05" and "9:07" after
        // the month name.
        String theDate = new String(monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0"));
        return theDate;
    }

    // share result
    private void share() {
        // Nothing is shared unless both inputs hold non-blank text. The result field is copied
        // exactly as it stands.
        if (massEdit.getText().toString().trim().length() != 0 && amountEdit.getText().toString().trim().length() != 0) {
            shareText = getResources().getString(R.string.emacid_cmhead) + "\n\n"
                + getResources().getString(R.string.emacid_macid_cmname) + " : "
                + massEdit.getText().toString() + "\n"
                + getResources().getString(R.string.emacid_nhydrogens_cmname) + " : "
                + amountEdit.getText().toString() + "\n\n"
                + getResources().getString(R.string.emacid_cmname) + " : "
                + resultEdit.getText().toString() + "\n\n"
                + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // datetime
            monthNames = getResources().getStringArray(R.array.month_array);
            // month_array is reread on every share, so formatDate can index it with the zero-based
            // month read below.
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            String dt = formatDate(year, month, day, hour, minute);
            // share
            Intent share = new Intent(Intent.ACTION_SEND);
            // title
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dt);
            // data
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            share.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser lets the system list the apps that accept a text/plain ACTION_SEND, with
            // rvia_name as its title.
            startActivity(Intent.createChooser(share, getResources().getString(R.string.rvia_name)));
        }
    }

    //Google AdMob integration
    private void showInterstitial() {

        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            // If the interstitial has not finished loading, nothing is shown and the clear
            // proceeds without waiting.
            interstitialAd.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acidmass);

        //Google AdMob integration
        adView = (AdView) findViewById(R.id.adViewAcidMass);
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

        // Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Each close starts a fresh load, so an ad can be ready for the next clear; otherwise only
        // the first loaded ad could ever be shown.
        interstitialAd.setAdListener(new AdListener() {
            // load the next interstitial
            @Override
            public final void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        // edit text
        massEdit = (EditText) findViewById(R.id.amm);
        amountEdit = (EditText) findViewById(R.id.ami);
        resultEdit = (EditText) findViewById(R.id.amam);
        // buttons
        clearButton = (Button) findViewById(R.id.amclear);
        shareButton = (Button) findViewById(R.id.amshare);
        // definition
        definitionView = (TextView) findViewById(R.id.amdefinition);
        // The definition is read from resources and set once at creation.
        definition = getResources().getString(R.string.emacid_cmdefinition);
        definitionView.setText(definition);

        // mass edittext
        massEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lone "." is rewritten to "0." because Double.parseDouble(".") throws
                // NumberFormatException. That setText fires this watcher again, which then takes
                // the next branch, and setSelection moves the cursor to the end so typing
                // continues after the point.
                if (massEdit.length() > 0 && massEdit.getText().toString().contentEquals(".")) {
                    massEdit.setText("0.");
                    massEdit.setSelection(massEdit.getText().length());
                } else if (massEdit.length() > 0 && amountEdit.length() > 0) {
                    massValue = Double.parseDouble(massEdit.getText().toString());
                    amountValue = Double.parseDouble(amountEdit.getText().toString());
                    // Plain double division, so 98.08 and 2 give 49.04. An amount of 0 gives
                    // Infinity, or NaN when the mass is also 0, and that text is what the result
                    // field shows.
                    resultValue = (massValue / amountValue);
                    resultEdit.setText(String.valueOf(resultValue));
                } else {
                    // Emptying either field blanks the result, so it never shows a value computed
                    // from earlier input.
                    resultEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // amount edittext
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same handling as the mass watcher. Both watchers run the identical computation,
                // so editing either field updates the result.
                if (amountEdit.length() > 0 && amountEdit.getText().toString().contentEquals(".")) {
                    amountEdit.setText("0.");
                    amountEdit.setSelection(amountEdit.getText().length());
                } else if (massEdit.length() > 0 && amountEdit.length() > 0) {
                    massValue = Double.parseDouble(massEdit.getText().toString());
                    amountValue = Double.parseDouble(amountEdit.getText().toString());
                    resultValue = (massValue / amountValue);
                    resultEdit.setText(String.valueOf(resultValue));
                } else {
                    resultEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // clear mass's and amount's edittext
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The interstitial is offered only when both fields are filled, but the fields are
                // cleared in every case.
                if (massEdit.getText().toString().trim().length() > 0 && amountEdit.getText().toString().trim().length() > 0) {
                    // show interstitial ad
                    showInterstitial();
                }
                massValue = 0.00;
                amountValue = 0.00;
                resultValue = 0.00;
                // Each setText("") fires the matching watcher, which takes its empty branch and
                // blanks the result. The explicit resultEdit reset keeps the result empty whatever
                // order the watchers run in.
                massEdit.setText("");
                amountEdit.setText("");
                resultEdit.setText("");
                massEdit.requestFocus();

            }
        });

        // share result
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.clrmenu:
                // Same steps as the clear button, so any change to the clear logic must be made in
                // both places.
                if (massEdit.getText().toString().trim().length() > 0 && amountEdit.getText().toString().trim().length() > 0) {
                    // show interstitial ad
                    showInterstitial();
                }
                massValue = 0.00;
                amountValue = 0.00;
                resultValue = 0.00;
                massEdit.setText("");
                amountEdit.setText("");
                resultEdit.setText("");
                massEdit.requestFocus();
                break;

            case R.id.rsharemenu:
                share();
                break;

            default:
                break;
        }
        // Both handled items still fall through to the superclass, and its return value is what
        // gets returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume.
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

    @Override
    public void onDestroy() {
        // Here the banner is destroyed before super.onDestroy, the opposite order from the two
        // list screens.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
