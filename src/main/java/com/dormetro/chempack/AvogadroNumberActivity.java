/*
 * Computes (natoms × molar mass) ÷ (density × volume) from four numeric fields and keeps the
 * result current while the user types. Each field has its own TextWatcher. On every change it
 * reparses all four fields and writes the result to a fifth field, or empties that field when any
 * input is blank. Clearing, from the button or the menu, resets the fields and the cached doubles
 * and may show an interstitial ad. Sharing builds a plain-text summary, gives it a timestamped
 * subject and hands it to the system chooser.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import android.support.v7.app.AppCompatActivity;

import java.util.Calendar;

public class AvogadroNumberActivity extends AppCompatActivity {

    /**
     * Parsed copies of the inputs and the last result. They are rewritten on each full recompute
     * and zeroed by clear. share() reads the result from resultInput, not from avogadroValue.
     */
    double natoms, molarMass, density, volume, avogadroValue;
    private EditText natomsInput, molarMassInput, densityInput, volumeInput, resultInput;
    private Button clearButton, shareButton;
    /**
     * Filled by share() from R.array.month_array just before formatTimestamp indexes it, so it is
     * null until the first share.
     */
    public String[] months;
    private int year, month, day, hour, minute;
    /**
     * definition is loaded once in onCreate; shareText is rebuilt from scratch on each share.
     */
    public String definition, shareText;
    private TextView definitionView;

    //Interstitial Ads
    private InterstitialAd interstitialAd;

    //AdMob
    private AdView adView;
    private AdRequest ar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avogadro);


        //Admob Banner
        adView = (AdView) findViewById(R.id.adViewAvogadro);
        // Same banner rule as elsewhere: hidden with GONE when loading fails, shown again once an
        // ad loads.
        adView.setAdListener(new AdListener() {

            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }


        });
        ar = new AdRequest.Builder().build();
        adView.loadAd(ar);

        //Admob
        interstitialAd = new InterstitialAd(AvogadroNumberActivity.this); //with instance of interstitialAd
        // The ad unit id is set before loadAd, which starts fetching the first interstitial right
        // away.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); //For Invoking Ads
        interstitialAd.loadAd(new AdRequest.Builder().build()); //For Requesting Ads
        // After the user closes a shown interstitial, a new one is requested so that a later
        // showInterstitial call can find a loaded ad again.
        interstitialAd.setAdListener(new AdListener() { //To stay in loop and request ads every time interstitialad is closed.
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        natomsInput = (EditText) findViewById(R.id.anz);
        molarMassInput = (EditText) findViewById(R.id.anm);
        densityInput = (EditText) findViewById(R.id.and);
        volumeInput = (EditText) findViewById(R.id.anv);
        resultInput = (EditText) findViewById(R.id.anan);
        clearButton = (Button) findViewById(R.id.anclear);
        shareButton = (Button) findViewById(R.id.anshare);

        // Start from zero so the cached values are defined before any field is complete.
        natoms = 0.0;
        molarMass = 0.0;
        density = 0.0;
        volume = 0.0;
        avogadroValue = 0.0;

        definitionView = (TextView) findViewById(R.id.andefinition);
        definition = getResources().getString(R.string.avogadro_cmdefinition);
        definitionView.setText(definition);

        natomsInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
            }


            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                // A lone "." is rewritten to "0." and the cursor moved to the end, so parseDouble
                // never sees a bare dot. setText re-enters this watcher with "0.", which then
                // takes the recompute branch.
                if (natomsInput.length() > 0 && natomsInput.getText().toString().contentEquals(".")){
                    natomsInput.setText("0.");
                    natomsInput.setSelection(natomsInput.getText().length());
                } else {
                    // All four fields are required. Because every field is reparsed on each
                    // change, the order of entry doesn't matter. Example: natoms 2, molarMass 18,
                    // density 1, volume 36 gives (2*18)/(1*36) = 1.0, shown as "1.0".
                    if (natomsInput.length() > 0 && molarMassInput.length() > 0 && densityInput.length() > 0 && volumeInput.length() > 0) {
                        natoms = Double.parseDouble(natomsInput.getText().toString());
                        molarMass = Double.parseDouble(molarMassInput.getText().toString());
                        density = Double.parseDouble(densityInput.getText().toString());
                        volume = Double.parseDouble(volumeInput.getText().toString());
                        // If density or volume is 0, the double division gives Infinity, or NaN
                        // when the numerator is also 0, and String.valueOf shows that word.
                        avogadroValue = (natoms * molarMass) / (density * volume);
                        resultInput.setText(String.valueOf(avogadroValue));
                    } else {
                        // Any blank field empties the result instead of leaving a stale value.
                        resultInput.setText("");
                    }
                }


            }


        });


        // Same rule as the natoms watcher, run when molar mass changes. A change to one of the
        // four watcher bodies must be repeated in the other three.
        molarMassInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
            }


            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                if (molarMassInput.length() > 0 && molarMassInput.getText().toString().contentEquals(".")){
                    molarMassInput.setText("0.");
                    molarMassInput.setSelection(molarMassInput.getText().length());
                } else {
                    if (natomsInput.length() > 0 && molarMassInput.length() > 0 && densityInput.length() > 0 && volumeInput.length() > 0) {
                        natoms = Double.parseDouble(natomsInput.getText().toString());
                        molarMass = Double.parseDouble(molarMassInput.getText().toString());
                        density = Double.parseDouble(densityInput.getText().toString());
                        volume = Double.parseDouble(volumeInput.getText().toString());
                        avogadroValue = (natoms * molarMass) / (density * volume);
                        resultInput.setText(String.valueOf(avogadroValue));
                    } else {
                        resultInput.setText("");
                    }
                }


            }


        });


        // Same recompute rule, run when density changes.
        densityInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
            }


            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                if (densityInput.length() > 0 && densityInput.getText().toString().contentEquals(".")){
                    densityInput.setText("0.");
                    densityInput.setSelection(densityInput.getText().length());
                } else {
                    if (natomsInput.length() > 0 && molarMassInput.length() > 0 && densityInput.length() > 0 && volumeInput.length() > 0) {
                        natoms = Double.parseDouble(natomsInput.getText().toString());
                        molarMass = Double.parseDouble(molarMassInput.getText().toString());
                        density = Double.parseDouble(densityInput.getText().toString());
                        volume = Double.parseDouble(volumeInput.getText().toString());
                        avogadroValue = (natoms * molarMass) / (density * volume);
                        resultInput.setText(String.valueOf(avogadroValue));
                    } else {
                        resultInput.setText("");
                    }
                }


            }


        });



        // Same recompute rule, run when volume changes.
        volumeInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
            }


            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                if (volumeInput.length() > 0 && volumeInput.getText().toString().contentEquals(".")){
                    volumeInput.setText("0.");
                    volumeInput.setSelection(volumeInput.getText().length());
                } else {
                    if (natomsInput.length() > 0 && molarMassInput.length() > 0 && densityInput.length() > 0 && volumeInput.length() > 0) {
                        natoms = Double.parseDouble(natomsInput.getText().toString());
                        molarMass = Double.parseDouble(molarMassInput.getText().toString());
                        density = Double.parseDouble(densityInput.getText().toString());
                        volume = Double.parseDouble(volumeInput.getText().toString());
                        avogadroValue = (natoms * molarMass) / (density * volume);
                        resultInput.setText(String.valueOf(avogadroValue));
                    } else {
                        resultInput.setText("");
                    }
                }


            }


        });



        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The interstitial is offered only when a complete set of inputs is being cleared;
                // trim makes whitespace-only fields count as empty.
                if (natomsInput.getText().toString().trim().length() > 0 && molarMassInput.getText().toString().trim().length() > 0 && densityInput.getText().toString().trim().length() > 0 && volumeInput.getText().toString().trim().length() > 0) {
                    showInterstitial();
                }
                natoms = 0.0;
                molarMass = 0.0;
                volume = 0.0;
                density = 0.0;
                avogadroValue = 0.0;

                // Each setText("") fires that field's watcher, which finds a blank field and
                // empties resultInput. Focus then returns to the first field for new entry.
                natomsInput.setText("");
                molarMassInput.setText("");
                densityInput.setText("");
                volumeInput.setText("");
                resultInput.setText("");
                natomsInput.requestFocus();

            }

        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                share();

            }

        });



    }


    private void share() {
        // Runs only when all four inputs are non-blank after trimming; otherwise the call does
        // nothing.
        if (!(natomsInput.getText().toString().trim().length() == 0 || molarMassInput.getText().toString().trim().length() == 0 || densityInput.getText().toString().trim().length() == 0 || volumeInput.getText().toString().trim().length() == 0)) {
            shareText = "";

            // Body layout: a heading, the four labelled inputs, then the labelled result. Every
            // label comes from string resources.
            shareText += getResources().getString(R.string.avogadro_cmhead) + "\n\n";
            shareText += getResources().getString(R.string.avogadro_natoms_cmname) + " : " + natomsInput.getText().toString() + "\n";
            shareText += getResources().getString(R.string.avogadro_amass_cmname) + " : " + molarMassInput.getText().toString() + "\n";
            shareText += getResources().getString(R.string.avogadro_density_cmname) + " : " + densityInput.getText().toString() + "\n";
            shareText += getResources().getString(R.string.avogadro_volume_cmname) + " : " + volumeInput.getText().toString() + "\n\n";
            shareText += getResources().getString(R.string.avogadro_cmname) + " : " + resultInput.getText().toString() + "\n\n";

            shareText += "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // Must be loaded before formatTimestamp, which indexes this array by month.
            months = getResources().getStringArray(R.array.month_array);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Calendar.getInstance uses the device's default time zone and locale.
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
            day = now.get(Calendar.DAY_OF_MONTH);
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            String curDate = formatTimestamp(year, month, day, hour, minute);
            // Subject is the app name, " - ", then a timestamp such as the month name followed by
            // "07, 2020 9:05".
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + curDate);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser lets the user pick the receiving app and is titled with the rvia_name
            // string.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * month comes from Calendar.MONTH, which is zero-based, so it indexes month_array directly and
     * that array needs 12 entries. The day and minutes are padded, so day 7 becomes "07"
     * and 9 hours 5 minutes "9:05".
     */
    private String formatTimestamp(int year, int month, int day, int hours, int minutes) {
        return months[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hours + ":" + padLeft(String.valueOf(minutes), "0");
    }


    /**
     * Prepends padStr until the string is at least two characters long: "5" becomes "05", and "30"
     * is returned unchanged. padStr must be non-empty or the loop never ends.
     */
    private static String padLeft(String s, String padStr) {
        while (s.length() < 2)
            s = padStr + s;
        return s;
    }


    /**
     * Shows the interstitial ad if it is loaded.
     */
    private void showInterstitial() {
        // If no ad has finished loading, nothing is shown and clearing goes on as usual.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        // The clearmenu resource supplies the clrmenu and rsharemenu items handled below.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Repeats the clear button's steps, so a change to either must be made in both.
        if (id == R.id.clrmenu) {
            if (natomsInput.getText().toString().trim().length() > 0 && molarMassInput.getText().toString().trim().length() > 0 && densityInput.getText().toString().trim().length() > 0 && volumeInput.getText().toString().trim().length() > 0) {
                showInterstitial();
            }
            natoms = 0.0;
            molarMass = 0.0;
            volume = 0.0;
            density = 0.0;
            avogadroValue = 0.0;

            natomsInput.setText("");
            molarMassInput.setText("");
            densityInput.setText("");
            volumeInput.setText("");
            resultInput.setText("");
            natomsInput.requestFocus();
        } else if (id == R.id.rsharemenu) {
            share();
        }

        // Returns super's result even for items handled above.
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onDestroy() {
        // Here the banner is destroyed before super.onDestroy() runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {

        // Paused before super.onPause(); onResume below resumes it only after super.onResume().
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
