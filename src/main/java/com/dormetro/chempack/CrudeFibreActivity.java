/*
 * Computes a crude fibre percentage live from three numeric text fields and lets the user share or
 * clear the entries. Whenever any input changes, its TextWatcher re-parses all three fields and
 * writes (before − after) × 100 ÷ sample weight into the result field, or blanks the result while
 * any input is empty. Clearing, from the button or the menu, resets the cached doubles and empties
 * every field; it first shows a preloaded interstitial if all inputs held text. Sharing builds a
 * plain-text summary with a timestamped subject. A banner and an interstitial are loaded in
 * onCreate, and the banner follows the activity lifecycle.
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

public class CrudeFibreActivity extends AppCompatActivity
{

    private AdView adView;
    private EditText beforeInput;
    private EditText afterInput;
    private EditText sampleWeightInput;
    private EditText fibreResultField;
    private Button clearButton;
    private Button shareButton;
    private TextView definitionView;
    public String definition;
    /**
     * Last values parsed by the watchers. They are overwritten on each recalculation and reset to
     * zero on clear, so the text fields, not these doubles, hold the working state.
     */
    double beforeValue = 0;
    double afterValue = 0;
    double sampleWeight = 0;
    double fibreResult = 0;
    public String shareText;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Month names read from resources inside share(). This is null until the first share, so
     * formatDate may only run after that load.
     */
    public String[] months;

    /**
     * For month index 2, day 5, hour 9 and minute 7 this gives months[2] + " 05, " + year + "
     * 9:07". Only the day and minute are zero-padded. m is the zero-based Calendar month used
     * directly as the array index, so months needs at least twelve entries.
     */
    private String formatDate(int y, int m, int d, int h, int n)
    {
        return months[m]  + " " + padLeft(String.valueOf(d), "0") + ", " + y  + " " + h + ":" + padLeft(String.valueOf(n), "0");
    }

    /**
     * Prepends chr until the string is two characters long, so "7" becomes "07" while "12" or
     * "123" come back unchanged.
     */
    private static String padLeft(String s, String chr)
    {
        int length = s.length();
        while (length < 2)
        {
            s = chr + s;
            length++;
        }

        return s;
    }

    /**
     * Does nothing unless all three inputs contain non-whitespace text. The result field is copied
     * as displayed, so it carries whatever the watchers last wrote.
     */
    private void share()
    {
        if ((0 != beforeInput.getText().toString().trim().length()) && (0 != afterInput.getText().toString().trim().length()) && (0 != sampleWeightInput.getText().toString().trim().length()))
        {
            //Get Values
            shareText = getResources().getString(R.string.cfibre_cmhead) + "\n\n" + getResources().getString(R.string.cfibre_before_cmname) + " : " + beforeInput.getText().toString() + "\n" + getResources().getString(R.string.cfibre_after_cmname) + " : " + afterInput.getText().toString() + "\n" + getResources().getString(R.string.cprotein_sweight_cmname) + " : " + sampleWeightInput.getText().toString() + "\n\n" + getResources().getString(R.string.cfibre_cmname) + " : " + fibreResultField.getText().toString() + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";

            //Get Date & Time
            months = getResources().getStringArray(R.array.month_array);
            // Current local date and time from the default calendar, read just before the subject
            // line is built.
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);

            // Depends on months having been loaded a few statements above; calling formatDate
            // first would index a null array.
            String formatedDateTime = formatDate(year, month, day, hour, minute);

            //Share values
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + formatedDateTime);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser lets the user pick which app receives the text/plain send intent, with a
            // title taken from a string resource.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only once it has finished loading; otherwise the call does nothing
     * and the clear proceeds without an ad.
     */
    private void showInterstitial()
    {
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crudefibre);
        // The banner keeps its layout visibility until the listener reports a result. It becomes
        // visible on a successful load and is removed from the layout with GONE on failure.
        adView = (AdView) findViewById(R.id.adViewCrudeFibre);
        adView.setAdListener(new AdListener()
        {
            @Override
            public final void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onAdFailedToLoad(int error)
            {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        // A fresh request is loaded after each interstitial is dismissed, so a later clear can
        // show another ad. Without this, isLoaded() would stay false after the first showing.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public final void onAdClosed()
            {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

            }
        });

        // These IDs come from the crudefibre layout, so the lookups must follow setContentView.
        beforeInput = (EditText)findViewById(R.id.cfm1);
        afterInput = (EditText)findViewById(R.id.cfm2);
        sampleWeightInput = (EditText)findViewById(R.id.cfm);
        fibreResultField = (EditText)findViewById(R.id.cfcf);
        clearButton = (Button)findViewById(R.id.cfclear);
        shareButton = (Button)findViewById(R.id.cfshare);
        definitionView = (TextView)findViewById(R.id.cfdefinition);
        definition = getResources().getString(R.string.cfibre_cmdefinition);

        definitionView.setText(definition);


        //Before input
        beforeInput.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // A lone "." is replaced by "0." and the caret moved to the end so the text stays
                // parseable. setText fires this watcher again, and that nested call sees "0." and
                // falls through to the other branches.
                if((beforeInput.length() > 0) && (beforeInput.getText().toString().contentEquals(".")))
                {

                    beforeInput.setText("0.");
                    beforeInput.setSelection(beforeInput.getText().length());

                }
                else if((beforeInput.length() > 0) && (afterInput.length() > 0) && (sampleWeightInput.length() > 0))
                {
                    //Get values
                    beforeValue = Double.parseDouble(beforeInput.getText().toString());
                    afterValue = Double.parseDouble(afterInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    // Example: before 5, after 4 and sample weight 2 give (5 − 4) × 100 ÷ 2 =
                    // 50.0, shown as "50.0". A sample weight of zero makes the double division
                    // yield Infinity or NaN instead of throwing.
                    fibreResult = ((beforeValue - afterValue) * 100)/sampleWeight;
                    fibreResultField.setText(String.valueOf(fibreResult));
                }
                else
                {
                    // Any empty input blanks the result, including the moments when clear empties
                    // the inputs one by one.
                    fibreResultField.setText("");
                }
            }
        });

        //After input
        afterInput.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Same normalisation and recalculation as the first watcher. Each watcher reads
                // all three fields, so editing any one of them refreshes the result.
                if((afterInput.length() > 0) && (afterInput.getText().toString().contentEquals(".")))
                {

                    afterInput.setText("0.");
                    afterInput.setSelection(afterInput.getText().length());
                }
                else if((beforeInput.length() > 0) && (afterInput.length() > 0) && (sampleWeightInput.length() > 0))
                {
                    //Get values
                    beforeValue = Double.parseDouble(beforeInput.getText().toString());
                    afterValue = Double.parseDouble(afterInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    fibreResult = ((beforeValue - afterValue) * 100)/sampleWeight;
                    fibreResultField.setText(String.valueOf(fibreResult));
                }
                else
                {
                    fibreResultField.setText("");
                }
            }
        });

        //Sample weight input
        sampleWeightInput.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The sample-weight watcher behaves exactly like the other two.
                if((sampleWeightInput.length() > 0) && (sampleWeightInput.getText().toString().contentEquals(".")))
                {

                    sampleWeightInput.setText("0.");
                    sampleWeightInput.setSelection(sampleWeightInput.getText().length());
                }
                else if((beforeInput.length() > 0) && (afterInput.length() > 0) && (sampleWeightInput.length() > 0))
                {
                    //Get values
                    beforeValue = Double.parseDouble(beforeInput.getText().toString());
                    afterValue = Double.parseDouble(afterInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    fibreResult = ((beforeValue - afterValue) * 100)/sampleWeight;
                    fibreResultField.setText(String.valueOf(fibreResult));
                }
                else
                {
                    fibreResultField.setText("");
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The interstitial is offered only when all three inputs held non-whitespace text,
                // so clearing a partly empty form never shows an ad.
                if ((0 < beforeInput.getText().toString().trim().length()) && ((0 < afterInput.getText().toString().trim().length())) && (0 < sampleWeightInput.getText().toString().trim().length()))
                {
                    showInterstitial();
                }

                // The cached doubles are zeroed first. The setText("") calls below then fire each
                // watcher, and each one blanks the result.
                beforeValue = 0;
                afterValue = 0;
                sampleWeight = 0;
                fibreResult = 0;

                beforeInput.setText("");
                afterInput.setText("");
                sampleWeightInput.setText("");
                fibreResultField.setText("");
                // Focus returns to the first input, ready for a new entry.
                beforeInput.requestFocus();

            }//onClick(View v)
        });//clearButton.setOnClickListener(...)

        //shareButton
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                share();
            }//onClick(View v)
        });//shareButton.setOnClickListener(...)

    }//End of onCreate(Bundle savedInstanceState)

    /**
     * The clearmenu resource supplies the clrmenu and rsharemenu items that onOptionsItemSelected
     * handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // The banner is released before the superclass tears the activity down.
        if (adView != null) {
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
            // Mirrors the clear button, including the all-filled check before the interstitial.
            case R.id.clrmenu:
                if((beforeInput.getText().toString().trim().length() > 0) && (afterInput.getText().toString().trim().length() > 0) && (sampleWeightInput.getText().toString().trim().length() > 0))
                {
                    showInterstitial();
                }

                beforeValue = 0;
                afterValue = 0;
                sampleWeight = 0;
                fibreResult = 0;

                beforeInput.setText("");
                afterInput.setText("");
                sampleWeightInput.setText("");
                fibreResultField.setText("");
                beforeInput.requestFocus();
                break;

            case R.id.rsharemenu:
                share();
                break;
        }
        // Even for handled items the return value comes from the superclass rather than a fixed
        // true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // Pauses the banner while the activity is out of the foreground; onResume resumes it after
        // super.onResume().
        if (adView != null) {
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
