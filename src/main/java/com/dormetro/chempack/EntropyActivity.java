/*
 * Computes entropy as enthalpy divided by temperature while the user types, writing the quotient
 * into a third field. Each input field has its own TextWatcher, and each one re-reads and parses
 * both fields before overwriting the result, so the result always reflects the current texts.
 * Clearing, from the button or the clrmenu item, may first show an interstitial ad and then resets
 * every field. Sharing, from the button or the rsharemenu item, builds a plain-text summary with a
 * timestamped subject and opens a chooser. A banner and an interstitial are loaded in onCreate,
 * and the banner follows pause, resume and destroy.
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

public class EntropyActivity extends AppCompatActivity
{
    private AdView adView;

    private InterstitialAd interstitialAd;

    private AdRequest adRequest;

    /**
     * These date parts are filled from the current Calendar only inside shareResult, just before
     * formatDate reads them.
     */
    private int hour;
    private int minute;
    private int year;
    private int month;
    private int day;

    private EditText enthalpyInput;
    private EditText temperatureInput;
    private EditText entropyField;

    private TextView definitionView;

    private Button clearButton;
    private Button shareButton;

    /**
     * These hold the last values parsed by a watcher and are reset to 0 on clear. The screen shows
     * the text fields, not these numbers.
     */
    double enthalpy = 0;
    double temperature = 0;
    double entropy  = 0;

    public String shareText;
    public String definitionText;
    /**
     * Loaded inside shareResult, so it stays null until the first share; formatDate indexes it and
     * must run after that load.
     */
    public String[] monthNames;

    /**
     * Month is Calendar's zero-based index, so 0 selects the first entry of monthNames. Day and
     * minute are padded to two digits but hour is not, so hour 9, minute 5 gives "9:05".
     */
    private String formatDate(int year, int month, int day, int hour, int minute)
    {
        return monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends c while the length is below 2, so "7" becomes "07", "25" stays "25" and an empty
     * string becomes c twice.
     */
    private static String padLeft(String s, String c)
    {
        for (int length = s.length(); length < 2; length++)
        {
            s = c + s;
        }
        return s;
    }

    /**
     * Does nothing unless both inputs hold non-blank text, and whitespace-only counts as blank.
     * The result field is copied as displayed, so it can be empty if a watcher cleared it.
     */
    private void shareResult()
    {
        if (enthalpyInput.getText().toString().trim().length() != 0 && temperatureInput.getText().toString().trim().length() != 0)
        {
            shareText = getResources().getString(R.string.entropy_cmhead) + "\n\n" + getResources().getString(R.string.entropy_enthalpy_cmname) + " : " +
                    enthalpyInput.getText().toString() + "\n" + getResources().getString(R.string.entropy_temperature_cmname) + " : " + temperatureInput.getText().toString() + "\n\n" +
                    getResources().getString(R.string.entropy_cmname) + " : " + entropyField.getText().toString() + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // Month names and the current time are read on each share, so the subject carries the
            // moment of sharing.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);

            String timestamp = formatDate(year, month, day, hour, minute);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + timestamp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser shows the app picker, titled by the rvia_name string, on every share
            // instead of reusing a remembered default app.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only once loading has finished; otherwise the call does nothing and
     * no ad appears for that clear.
     */
    private void showInterstitial()
    {
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entropy);

        adView = (AdView) this.findViewById(R.id.adViewEntropy);
        // The banner becomes visible only after a successful load and is removed from the layout
        // (GONE) after a failed one.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                adView.setVisibility(View.GONE);
            }
        });

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Prepare an interstitial ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // An interstitial is shown once per load, so a fresh one is requested each time the shown
        // ad is closed, ready for the next clear.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                final AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        enthalpyInput = (EditText)findViewById(R.id.eth);
        temperatureInput = (EditText)findViewById(R.id.ett);
        entropyField = (EditText)findViewById(R.id.etet);

        clearButton  = (Button)findViewById(R.id.etclear);
        shareButton  = (Button)findViewById(R.id.etshare);

        definitionView = (TextView) findViewById(R.id.etdefinition);
        // The definition is set once here and does not change afterwards.
        definitionText = getResources().getString(R.string.entropy_cmdefinition);
        definitionView.setText(definitionText);

        enthalpyInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // A lone "." is replaced by "0." with the caret at the end. setText fires this
                // watcher again, and the nested pass parses "0." normally. The return stops this
                // outer pass from reaching Double.parseDouble with the bare dot, which would
                // throw.
                if (enthalpyInput.length() > 0 && enthalpyInput.getText().toString().contentEquals("."))
                {
                    enthalpyInput.setText("0.");
                    enthalpyInput.setSelection(enthalpyInput.getText().length());
                    return;
                }
                // The result is blanked while either field is empty or the temperature is a lone
                // "-", which Double.parseDouble would reject.
                if ((temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-")) ||
                        enthalpyInput.length() <= 0 || temperatureInput.length() <= 0)
                {
                    entropyField.setText("");
                }
                else
                {
                    enthalpy = Double.parseDouble(enthalpyInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());

                    // Double division: 300 / 150 gives 2.0, shown as "2.0". A temperature of 0
                    // gives Infinity, or NaN for 0 / 0, rather than an exception.
                    entropy = enthalpy/temperature;

                    entropyField.setText(String.valueOf(entropy));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void afterTextChanged(Editable s)
            {}
        });

        // Runs the same recomputation as the enthalpy watcher and also completes a leading minus
        // sign, since temperature may be negative.
        temperatureInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("."))
                {
                    temperatureInput.setText("0.");
                    temperatureInput.setSelection(temperatureInput.getText().length());
                    return;
                }

                // "-." becomes "-0." for the same reason as the lone dot: the re-fired watcher
                // then sees text it can parse.
                if (temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-."))
                {
                    temperatureInput.setText("-0.");
                    temperatureInput.setSelection(temperatureInput.getText().length());
                    return;
                }

                if ((temperatureInput.length() > 0 && temperatureInput.getText().toString().contentEquals("-")) ||
                        enthalpyInput.length() <= 0 || temperatureInput.length() <= 0)
                {
                    entropyField.setText("");
                }
                else
                {
                    enthalpy = Double.parseDouble(enthalpyInput.getText().toString());
                    temperature = Double.parseDouble(temperatureInput.getText().toString());

                    entropy = enthalpy/temperature;

                    entropyField.setText(String.valueOf(entropy));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void afterTextChanged(Editable s)
            {}
        });

        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This check runs before the fields are emptied, so the ad appears only when a
                // full calculation was on screen.
                if (enthalpyInput.getText().toString().trim().length() > 0 && temperatureInput.getText().toString().trim().length() > 0)
                {
                    showInterstitial();
                }
                enthalpy = 0;
                temperature = 0;
                entropy = 0;

                // Each setText("") fires that field's watcher, which finds an empty field and
                // blanks the result as well.
                enthalpyInput.setText("");
                temperatureInput.setText("");
                entropyField.setText("");

                // Focus returns to the first input so a new calculation can start there.
                enthalpyInput.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shareResult();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Releases the banner before the activity is torn down.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            // Repeats the clear button's steps so both entry points behave alike; a change to one
            // needs the same change in the other.
            case R.id.clrmenu:
                if (enthalpyInput.getText().toString().trim().length() > 0 && temperatureInput.getText().toString().trim().length() > 0)
                {
                    showInterstitial();
                }
                enthalpy = 0;
                temperature = 0;
                entropy = 0;

                enthalpyInput.setText("");
                temperatureInput.setText("");
                entropyField.setText("");

                enthalpyInput.requestFocus();
                break;

            case R.id.rsharemenu:
                shareResult();
                break;
        }
        // Even handled items are still passed to the superclass, and its result is what this
        // method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the lifecycle order.
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }
}
