/*
 * Computes a percentage as (dry-flask weight minus extract-flask weight) × 100 ÷ sample weight,
 * recalculating on every change to any of three input fields and writing the value into a fourth.
 * All three TextWatchers run the same check-and-compute body, so whichever field changed, the
 * result is built from all three current texts. Clearing, by button or the clrmenu item, may show
 * a preloaded interstitial and then resets everything. Sharing, by button or the rsharemenu item,
 * needs all three inputs and sends a plain-text summary whose subject carries the current date and
 * time. The banner ad follows the activity's pause, resume and destroy callbacks.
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

public class EtherExtractActivity extends AppCompatActivity
{
    private AdView adView;

    private InterstitialAd interstitialAd;

    private AdRequest adRequest;

    /**
     * These are set from the current Calendar in shareResult right before formatDate reads them
     * and are not used elsewhere.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * The first three fields feed the calculation. resultInput is only written by the watchers and
     * is never parsed.
     */
    private EditText dryFlaskInput;
    private EditText extractFlaskInput;
    private EditText sampleInput;
    private EditText resultInput;

    private Button clearButton, shareButton;

    private TextView definitionView;

    /**
     * Last parsed values, written by the watchers and reset to 0 by a clear. The displayed text
     * fields, not these numbers, are what sharing reads.
     */
    double dryFlaskWeight = 0;
    double extractFlaskWeight = 0;
    double sampleWeight = 0;
    double etherPercent = 0;

    public String shareText;
    public String definitionText;
    /**
     * Filled in shareResult before formatDate indexes it, and null until the first share.
     */
    public String[] monthNames;

    private String formatDate(int year, int month, int day, int hour, int minute)
    {
        // month comes from Calendar.MONTH, which is zero-based, so it indexes monthNames directly.
        // The hour is left unpadded while the minute is padded, so hour 9, minute 5 reads "9:05".
        return monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Left-pads s with c to at least two characters. For example, "7" becomes "07" and "25" stays
     * "25". The day and minute pass through here.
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
     * Returns without sharing unless all three inputs are non-blank, with whitespace-only text
     * counting as blank.
     */
    private void shareResult()
    {
        if (dryFlaskInput.getText().toString().trim().length() != 0 && extractFlaskInput.getText().toString().trim().length() != 0 &&
                sampleInput.getText().toString().trim().length() != 0)
        {
            // The summary lists each input label with its raw text, then the displayed result,
            // then the store link. Values are copied exactly as typed, not reformatted.
            shareText = getResources().getString(R.string.ether_cmhead) + "\n\n" + getResources().getString(R.string.ether_dflask_cmname) + " : " + dryFlaskInput.getText().toString() +
                    "\n" + getResources().getString(R.string.ether_eflask_cmname) + " : " + extractFlaskInput.getText().toString() +
                    "\n" + getResources().getString(R.string.cprotein_sweight_cmname) + " : " + sampleInput.getText().toString() +"\n\n" +
                    getResources().getString(R.string.ether_cmname) + " : " + resultInput.getText().toString() +"\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // The month names and the time are fetched per share, so the subject timestamp is the
            // moment the share was started.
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
            // The chooser, titled by the rvia_name string, lets the user pick any app that accepts
            // plain text.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    private void showInterstitial()
    {
        // If the interstitial has not finished loading, the clear goes ahead without an ad.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etherextract);

        adView = (AdView) this.findViewById(R.id.adViewEtherExtract);
        // The banner is shown only after a successful load and takes no layout space (GONE) after
        // a failure.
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

        // Each loaded interstitial can be shown once, so closing it triggers a new load for the
        // next qualifying clear.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                final AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        dryFlaskInput = (EditText)findViewById(R.id.eed);
        extractFlaskInput = (EditText)findViewById(R.id.eee);
        sampleInput = (EditText)findViewById(R.id.eem);
        resultInput = (EditText)findViewById(R.id.eeee);

        clearButton  = (Button) findViewById(R.id.eeclear);
        shareButton  = (Button) findViewById(R.id.eeshare);

        definitionView = (TextView) findViewById(R.id.eedefinition);
        // The definition text is set once at creation.
        definitionText = getResources().getString(R.string.ether_cmdefinition);
        definitionView.setText(definitionText);

        dryFlaskInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // A lone "." becomes "0." with the caret at the end. The setText call re-enters
                // this watcher, which parses "0." normally, and the return keeps this outer pass
                // from parsing the bare dot.
                if (dryFlaskInput.length() > 0 && dryFlaskInput.getText().toString().contentEquals("."))
                {
                    dryFlaskInput.setText("0.");
                    dryFlaskInput.setSelection(dryFlaskInput.getText().length());
                    return;
                }

                // The result is blanked if any of the three fields is empty; only the length is
                // checked here.
                if (dryFlaskInput.length() <= 0 || extractFlaskInput.length() <= 0 || sampleInput.length() <=0)
                {
                    resultInput.setText("");
                }

                else
                {
                    dryFlaskWeight = Double.parseDouble(dryFlaskInput.getText().toString());
                    extractFlaskWeight = Double.parseDouble(extractFlaskInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleInput.getText().toString());

                    // Example: dry 52.5, extract 52.0, sample 2 gives (0.5 × 100) / 2 = 25.0,
                    // shown as "25.0". If the extract weight is larger the result is negative, and
                    // a sample weight of 0 yields Infinity or NaN instead of an exception.
                    etherPercent = ((dryFlaskWeight - extractFlaskWeight) * 100)/sampleWeight;

                    resultInput.setText(String.valueOf(etherPercent));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void afterTextChanged(Editable s)
            {}
        });

        // Same body as the dry-flask watcher, so editing the extract weight recomputes from all
        // three fields.
        extractFlaskInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (extractFlaskInput.length() > 0 && extractFlaskInput.getText().toString().contentEquals("."))
                {
                    extractFlaskInput.setText("0.");
                    extractFlaskInput.setSelection(extractFlaskInput.getText().length());
                    return;
                }

                if (dryFlaskInput.length() <= 0 || extractFlaskInput.length() <= 0 || sampleInput.length() <=0)
                {
                    resultInput.setText("");
                }

                else
                {
                    dryFlaskWeight = Double.parseDouble(dryFlaskInput.getText().toString());
                    extractFlaskWeight = Double.parseDouble(extractFlaskInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleInput.getText().toString());

                    etherPercent = ((dryFlaskWeight - extractFlaskWeight) * 100)/sampleWeight;

                    resultInput.setText(String.valueOf(etherPercent));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void afterTextChanged(Editable s)
            {}
        });


        // The sample weight is the divisor, so typing "0" here while the others are filled shows
        // Infinity or NaN until another digit or a decimal point follows.
        sampleInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (sampleInput.length() > 0 && sampleInput.getText().toString().contentEquals("."))
                {
                    sampleInput.setText("0.");
                    sampleInput.setSelection(sampleInput.getText().length());
                    return;
                }

                if (dryFlaskInput.length() <= 0 || extractFlaskInput.length() <= 0 || sampleInput.length() <=0)
                {
                    resultInput.setText("");
                }

                else
                {
                    dryFlaskWeight = Double.parseDouble(dryFlaskInput.getText().toString());
                    extractFlaskWeight = Double.parseDouble(extractFlaskInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleInput.getText().toString());

                    etherPercent = ((dryFlaskWeight - extractFlaskWeight) * 100)/sampleWeight;

                    resultInput.setText(String.valueOf(etherPercent));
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
                // Evaluated before the fields are emptied, so the ad appears only when a complete
                // calculation was on screen.
                if (dryFlaskInput.getText().toString().trim().length() > 0 && extractFlaskInput.getText().toString().trim().length() > 0 &&
                        sampleInput.getText().toString().trim().length() > 0)
                {
                    showInterstitial();
                }
                dryFlaskWeight = 0;
                extractFlaskWeight = 0;
                sampleWeight = 0;
                etherPercent = 0;

                // Each setText("") fires that field's watcher, which sees an empty field and
                // blanks the result too.
                dryFlaskInput.setText("");
                extractFlaskInput.setText("");
                sampleInput.setText("");
                resultInput.setText("");

                // Focus goes back to the first input for a new entry.
                dryFlaskInput.requestFocus();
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
        // The banner is destroyed before super.onDestroy so its resources are freed while the
        // activity still exists.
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
            // Duplicates the clear button's logic step for step; changing one without the other
            // makes the two entry points diverge.
            case R.id.clrmenu:
                if (dryFlaskInput.getText().toString().trim().length() > 0 && extractFlaskInput.getText().toString().trim().length() > 0 &&
                        sampleInput.getText().toString().trim().length() > 0)
                {
                    showInterstitial();
                }
                dryFlaskWeight = 0;
                extractFlaskWeight = 0;
                sampleWeight = 0;
                etherPercent = 0;

                dryFlaskInput.setText("");
                extractFlaskInput.setText("");
                sampleInput.setText("");
                resultInput.setText("");

                dryFlaskInput.requestFocus();
                break;

            // Same as pressing the share button, including its requirement that all three inputs
            // are filled.
            case R.id.rsharemenu:
                shareResult();
                break;
        }
        // Handled items still go to the superclass, and its return value is what the caller sees.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // The banner is paused before super.onPause and, below, resumed after super.onResume.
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
