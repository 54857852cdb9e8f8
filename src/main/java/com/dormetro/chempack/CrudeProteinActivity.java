/*
 * Computes a crude protein value live from four numeric inputs and supports sharing or clearing
 * them. Each of the four TextWatchers re-parses every field when its own field changes. It writes
 * (blank volume − titre) × 1.401 × 6.25 × 20 × normality ÷ sample weight into the result field, or
 * blanks the result while any input is empty. Clearing, from the button or the menu, resets the
 * cached doubles and empties the fields, and may first show a preloaded interstitial. Sharing
 * formats a timestamped plain-text summary. Ads are loaded in onCreate, and the banner follows
 * pause, resume and destroy.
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

public class CrudeProteinActivity extends AppCompatActivity
{

    private AdView adView;
    private EditText blankVolumeInput;
    private EditText titreInput;
    private EditText normalityInput;
    private EditText sampleWeightInput;
    private EditText proteinResultInput;
    private Button clearButton;
    private Button shareButton;
    private TextView definitionView;
    public String definition;
    /**
     * Values cached by the last recalculation. Nothing else reads them, and both clear paths reset
     * them to zero, so the EditText contents remain the real state.
     */
    double blankVolume = 0;
    double titre = 0;
    double normality = 0;
    double sampleWeight = 0;
    double proteinResult = 0;
    public String shareText;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Loaded from the month_array resource only inside share(), and null before then. formatDate
     * indexes it directly.
     */
    public String[] months;

    /**
     * Month index 0, day 3, hour 14 and minute 5 give months[0] + " 03, " + year + " 14:05". The
     * hour is not padded, and m must be a valid zero-based index into months.
     */
    private String formatDate(int y, int m, int d, int h, int n)
    {
        return months[m]  + " " + padLeft(String.valueOf(d), "0") + ", " + y  + " " + h + ":" + padLeft(String.valueOf(n), "0");
    }

    /**
     * Left-pads to two characters with chr, so "3" becomes "03". Strings already two or more
     * characters long are returned as they are.
     */
    private static String padLeft(String s, String chr) {
        int length = s.length();
        while (length < 2) {
            s = chr + s;
            length++;
        }
        return s;
    }

    /**
     * Requires all four inputs to contain non-whitespace text; if any is blank, the method returns
     * without sharing anything. The result field's current text goes into the summary unchanged.
     */
    private void share()
    {
        if ((0 != blankVolumeInput.getText().toString().trim().length()) && (0 != titreInput.getText().toString().trim().length()) && (0 != normalityInput.getText().toString().trim().length()) && (0 != sampleWeightInput.getText().toString().trim().length()))
        {
            //Get Values
            shareText = getResources().getString(R.string.cprotein_cmhead) + "\n\n" + getResources().getString(R.string.cprotein_btvalue_cmname) + " : " + blankVolumeInput.getText().toString() + "\n" + getResources().getString(R.string.cprotein_tvalue_cmname) + " : " + titreInput.getText().toString() + "\n" + getResources().getString(R.string.cprotein_normality_cmname) + " : " + normalityInput.getText().toString() + "\n" + getResources().getString(R.string.cprotein_sweight_cmname) + " : " + sampleWeightInput.getText().toString() + "\n\n" + getResources().getString(R.string.cprotein_cmname) + " : " + proteinResultInput.getText().toString() + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";

            //Get Date & Time
            months = getResources().getStringArray(R.array.month_array);
            // The timestamp comes from a new default-locale Calendar, so the subject reflects the
            // moment Share is pressed.
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);

            // months must already be loaded, which the statement just before the Calendar read
            // ensures.
            String formatedDateTime = formatDate(year, month, day, hour, minute);

            //Share values
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + formatedDateTime);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            // Wraps the send intent in a chooser so the user picks the target app each time.
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * isLoaded() guards against showing before a load has completed; an unloaded ad is silently
     * skipped.
     */
    private void showInterstitial()
    {
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crudeprotein);
        // The banner is shown only after a successful load and set to GONE on failure, so a failed
        // ad takes up no layout space.
        adView = (AdView) findViewById(R.id.adViewCrudeProtein);
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int error) {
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
        // Each time the interstitial closes, a new request starts loading, so another ad can be
        // ready for the next qualifying clear.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

            }
        });

        // These IDs belong to the crudeprotein layout inflated above; looking them up before
        // setContentView would return null.
        blankVolumeInput = (EditText) findViewById(R.id.cpv1);
        titreInput = (EditText) findViewById(R.id.cpv2);
        normalityInput = (EditText) findViewById(R.id.cpn);
        sampleWeightInput = (EditText) findViewById(R.id.cpm);
        proteinResultInput = (EditText) findViewById(R.id.cpcp);
        clearButton = (Button) findViewById(R.id.cpclear);
        shareButton = (Button) findViewById(R.id.cpshare);
        definitionView = (TextView) findViewById(R.id.cpdefinition);
        definition = getResources().getString(R.string.cprotein_cmdefinition);

        definitionView.setText(definition);

        //Blank volume input
        blankVolumeInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field holding only "." is rewritten as "0." and the caret moved to its end so
                // parseDouble never sees a bare dot. The rewrite re-enters this watcher, which
                // then takes the recalculation or blanking branch.
                if ((blankVolumeInput.length() > 0) && (blankVolumeInput.getText().toString().contentEquals("."))) {

                    blankVolumeInput.setText("0.");
                    blankVolumeInput.setSelection(blankVolumeInput.getText().length());

                } else if ((blankVolumeInput.length() > 0) && (titreInput.length() > 0) && (normalityInput.length() > 0) && (sampleWeightInput.length() > 0)) {
                    //Get values
                    blankVolume = Double.parseDouble(blankVolumeInput.getText().toString());
                    titre = Double.parseDouble(titreInput.getText().toString());
                    normality = Double.parseDouble(normalityInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    // The constant factors multiply to 175.125. Example: blank 10, titre 2,
                    // normality 0.1 and weight 2 give 8 × 175.125 × 0.1 ÷ 2 ≈ 70.05, and double
                    // rounding may add trailing digits to the shown text. A titre above the blank
                    // volume gives a negative result, and a zero weight gives Infinity or NaN.
                    proteinResult = ((blankVolume - titre) * 1.401 * 6.25 * 20 * normality) / sampleWeight;
                    proteinResultInput.setText(String.valueOf(proteinResult));
                } else {
                    // While any of the four inputs is empty, the result shows nothing.
                    proteinResultInput.setText("");
                }
            }
        });

        //Titre input
        titreInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The titre watcher repeats the same dot handling and four-field recalculation, so
                // a change in any input updates the result.
                if ((titreInput.length() > 0) && (titreInput.getText().toString().contentEquals("."))) {

                    titreInput.setText("0.");
                    titreInput.setSelection(titreInput.getText().length());
                } else if ((blankVolumeInput.length() > 0) && (titreInput.length() > 0) && (normalityInput.length() > 0) && (sampleWeightInput.length() > 0)) {
                    //Get values
                    blankVolume = Double.parseDouble(blankVolumeInput.getText().toString());
                    titre = Double.parseDouble(titreInput.getText().toString());
                    normality = Double.parseDouble(normalityInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    proteinResult = ((blankVolume - titre) * 1.401 * 6.25 * 20 * normality) / sampleWeight;
                    proteinResultInput.setText(String.valueOf(proteinResult));
                } else {
                    proteinResultInput.setText("");
                }
            }
        });

        //Normality input
        normalityInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The normality watcher behaves the same way. A normality of zero with a non-zero
                // weight makes the result zero.
                if ((normalityInput.length() > 0) && (normalityInput.getText().toString().contentEquals("."))) {

                    normalityInput.setText("0.");
                    normalityInput.setSelection(normalityInput.getText().length());

                } else if ((blankVolumeInput.length() > 0) && (titreInput.length() > 0) && (normalityInput.length() > 0) && (sampleWeightInput.length() > 0)) {
                    //Get values
                    blankVolume = Double.parseDouble(blankVolumeInput.getText().toString());
                    titre = Double.parseDouble(titreInput.getText().toString());
                    normality = Double.parseDouble(normalityInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    proteinResult = ((blankVolume - titre) * 1.401 * 6.25 * 20 * normality) / sampleWeight;
                    proteinResultInput.setText(String.valueOf(proteinResult));
                } else {
                    proteinResultInput.setText("");
                }
            }
        });

        //Sweight input
        sampleWeightInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The sample-weight watcher follows the same rules. Entering "0" or "0." here
                // divides by zero in double arithmetic.
                if ((sampleWeightInput.length() > 0) && (sampleWeightInput.getText().toString().contentEquals("."))) {

                    sampleWeightInput.setText("0.");
                    sampleWeightInput.setSelection(sampleWeightInput.getText().length());

                } else if ((blankVolumeInput.length() > 0) && (titreInput.length() > 0) && (normalityInput.length() > 0) && (sampleWeightInput.length() > 0)) {
                    //Get values
                    blankVolume = Double.parseDouble(blankVolumeInput.getText().toString());
                    titre = Double.parseDouble(titreInput.getText().toString());
                    normality = Double.parseDouble(normalityInput.getText().toString());
                    sampleWeight = Double.parseDouble(sampleWeightInput.getText().toString());
                    proteinResult = ((blankVolume - titre) * 1.401 * 6.25 * 20 * normality) / sampleWeight;
                    proteinResultInput.setText(String.valueOf(proteinResult));
                } else {
                    proteinResultInput.setText("");
                }
            }
        });


        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An ad is offered only when all four inputs held non-whitespace text before
                // clearing.
                if ((0 < blankVolumeInput.getText().toString().trim().length()) && ((0 < titreInput.getText().toString().trim().length())) && (0 < normalityInput.getText().toString().trim().length()) && (0 < sampleWeightInput.getText().toString().trim().length())) {
                    showInterstitial();
                }

                // The cached values are zeroed before the fields are emptied. Each setText("")
                // below triggers a watcher, which finds an empty input and blanks the result.
                blankVolume = 0;
                titre = 0;
                normality = 0;
                sampleWeight = 0;
                proteinResult = 0;

                blankVolumeInput.setText("");
                titreInput.setText("");
                normalityInput.setText("");
                sampleWeightInput.setText("");
                proteinResultInput.setText("");
                // The cursor goes back to the first input after clearing.
                blankVolumeInput.requestFocus();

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
     * The menu is inflated from clearmenu, which holds the clrmenu and rsharemenu items handled
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass finishes tearing the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Same steps as the clear button: an optional interstitial, then reset of the doubles
            // and fields, with focus returned to the first input.
            case R.id.clrmenu:
                if ((blankVolumeInput.getText().toString().trim().length() > 0) && (titreInput.getText().toString().trim().length() > 0) && (normalityInput.getText().toString().trim().length() > 0) && (sampleWeightInput.getText().toString().trim().length() > 0)) {
                    showInterstitial();
                }

                blankVolume = 0;
                titre = 0;
                normality = 0;
                sampleWeight = 0;
                proteinResult = 0;

                blankVolumeInput.setText("");
                titreInput.setText("");
                normalityInput.setText("");
                sampleWeightInput.setText("");
                proteinResultInput.setText("");
                blankVolumeInput.requestFocus();
                break;

            case R.id.rsharemenu:
                share();
                break;
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass resumes first, and only then is the banner resumed; the null check covers
        // an adView that was never assigned.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
