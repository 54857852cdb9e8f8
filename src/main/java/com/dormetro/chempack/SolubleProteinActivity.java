/*
 * Calculates a protein value from four numeric inputs and lets the user clear or share the
 * figures, with a banner ad and an interstitial ad around the form. onCreate binds the views,
 * starts both ads and attaches one TextWatcher to each input. Every watcher runs the same check
 * and formula over all four fields and writes resultField, so the result always reflects whichever
 * field changed last. The clear button and the clear menu item both reset the shared double fields
 * and empty the inputs, showing an interstitial first only when all four were filled. share()
 * builds a text summary from the current field texts and sends it, with a timestamped subject,
 * through a system chooser.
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

public class SolubleProteinActivity extends AppCompatActivity {

    private AdRequest adRequest;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Filled from Calendar only inside share() and passed straight to formatDate; nothing else
     * reads them.
     */
    private int day, month, year, hour, minute;

    public String shareText, definition;
    /**
     * Loaded in share() just before formatDate indexes it by Calendar.MONTH, which counts from 0,
     * so element 0 must be the first month.
     */
    public String[] monthNames;

    /**
     * Scratch values written by every input watcher and zeroed by both clear paths; resultValue
     * keeps the last computed double while resultField shows its String.valueOf text.
     */
    double blankTitreValue=0.0, titreValue=0.0, normalityValue=0.0, equivalentWeightValue=0.0, resultValue=0.0;
    private EditText blankTitreInput, titreInput, normalityInput, equivalentWeightInput, resultField;
    private TextView definitionView;
    private Button clearButton, shareButton;

    /**
     * Pads the day and the minute to two digits but leaves the 24-hour hour unpadded, so day 5,
     * hour 9, minute 7 gives "<month name> 05, <year> 9:07".
     */
    private String formatDate(int year, int month, int day, int hour, int minute) {
        //Formatting date month-day-year hr:min
        return monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }

    /**
     * Prepends one padString per missing character until the length reaches two, so "7" becomes
     * "07", "12" or anything longer comes back unchanged, and an empty string gets two copies.
     */
    private static String padLeft(String str, String padString) {
        for (int length = str.length(); length < 2; length++) {
            str = padString + str;
        }
        return str;
    }

    //Sharing the results
    private void share(){
        // Does nothing unless all four inputs hold non-whitespace text; resultField is not
        // checked, so it is shared exactly as it currently reads.
        if(blankTitreInput.getText().toString().trim().length()!=0 && titreInput.getText().toString().trim().length()!= 0 && normalityInput.getText().toString().trim().length()!=0 && equivalentWeightInput.getText().toString().trim().length()!=0){
            shareText=getResources().getString(R.string.sprotein_cmhead)+"\n\n"
                    +getResources().getString(R.string.cprotein_btvalue_cmname)+" : "+blankTitreInput.getText().toString()+"\n"
                    +getResources().getString(R.string.cprotein_tvalue_cmname)+" : "+titreInput.getText().toString()+"\n"
                    +getResources().getString(R.string.cprotein_normality_cmname)+" : "+normalityInput.getText().toString()+"\n"
                    +getResources().getString(R.string.sprotein_eweight_cmname)+" : "+equivalentWeightInput.getText().toString()+"\n"
                    +"\n"
                    +getResources().getString(R.string.sprotein_cmname)+" : "+resultField.getText().toString()+"\n"
                    +"\n"
                    +"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            // Must be loaded before formatDate runs below, because formatDate indexes this array
            // by the month value.
            monthNames = getResources().getStringArray(R.array.month_array);
            //Extract date and time
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            String dateString = formatDate(year, month, day, hour, minute);
            Intent share = new Intent(Intent.ACTION_SEND);
            // The subject is the app name, a dash and the formatted timestamp; the body is the
            // summary built above.
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateString);
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            share.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser makes the system ask for a target app on each share, using rvia_name as
            // its title.
            startActivity(Intent.createChooser(share, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only once a load has finished; if none is ready the call does nothing
     * and the user sees no ad.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solubleprotein);
        //-----------------------Admob--------------------
        adView=(AdView)findViewById(R.id.adViewSolubleProtein);
        adView.setAdListener(new AdListener(){

            // onAdFailedToLoad() hides the banner with GONE so it takes no layout space;
            // onAdLoaded() shows it again.
            public final void onAdFailedToLoad(int adConstantErrorCode){
                adView.setVisibility(View.GONE);
            }
            public final void onAdLoaded(){
                adView.setVisibility(View.VISIBLE);

            }

        });
        adRequest= new AdRequest.Builder().build();
        // The banner starts hidden or shown according to the listener above, so a failed load
        // leaves no empty gap in the layout.
        adView.loadAd(adRequest);

        //---------Interstitial admob-----------
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first interstitial load starts here; the listener below reloads after each close, so
        // this one object serves every later show.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public final void onAdClosed(){
                // A shown interstitial cannot be shown again, so a fresh request is needed before
                // the next clear can display one.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //Linking with layout resource inputs and buttons
        blankTitreInput=(EditText)findViewById(R.id.spv1);
        titreInput=(EditText)findViewById(R.id.spv2);
        normalityInput=(EditText)findViewById(R.id.spn);
        equivalentWeightInput=(EditText)findViewById(R.id.spm);
        resultField=(EditText)findViewById(R.id.spsp);
        clearButton=(Button)findViewById(R.id.spclear);
        shareButton=(Button)findViewById(R.id.spshare);
        definitionView=(TextView)findViewById(R.id.spdefinition);

        //Definition output string
        definition=getResources().getString(R.string.sprotein_cmdefinition);
        // The definition text comes from resources once and never changes while the activity
        // lives.
        definitionView.setText(definition);

        //when first input text box changed--------------------------
        blankTitreInput.addTextChangedListener(new TextWatcher() {
            //solving point start problem of EditText
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // An empty field empties the result. A lone "." becomes "0." with the cursor moved
                // to the end; that setText re-enters this watcher with "0.", which parses as 0.0
                // and can then reach the formula.
                if (blankTitreInput.length() > 0) {
                    if (blankTitreInput.getText().toString().contentEquals(".")) {
                        blankTitreInput.setText("0.");
                        blankTitreInput.setSelection(blankTitreInput.getText().length());
                    }
                    else if(blankTitreInput.length() > 0 && titreInput.length() > 0 && normalityInput.length() > 0 && equivalentWeightInput.length() > 0){
                        // All four fields are re-read on every change, not just the one edited, so
                        // the shared doubles always match the current texts.
                        blankTitreValue = Double.parseDouble(blankTitreInput.getText().toString());
                        titreValue = Double.parseDouble(titreInput.getText().toString());
                        normalityValue = Double.parseDouble(normalityInput.getText().toString());
                        equivalentWeightValue = Double.parseDouble(equivalentWeightInput.getText().toString());
                        //applying formula
                        resultValue = ((blankTitreValue - titreValue) * 1.401 * 6.25 * 5 * normalityValue) / equivalentWeightValue;
                        // String.valueOf prints the full double without rounding, for example
                        // 10.9453125.
                        resultField.setText(String.valueOf(resultValue));
                    }
                    else{
                        resultField.setText("");
                    }
                }
                else{
                    resultField.setText("");
                }
            }
            // Required by TextWatcher; all work happens in onTextChanged, so the before and after
            // callbacks stay empty.
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void afterTextChanged(Editable s) {
                //after text is changed
            }
        });

        //When second input text box changed-----------------------------------------------------------
        titreInput.addTextChangedListener(new TextWatcher() {
            //solving point start problem of EditText
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Same rules as the first watcher, keyed on this field: empty clears the result,
                // "." becomes "0.", and a full set of four recomputes.
                if (titreInput.length() > 0) {
                    if (titreInput.getText().toString().contentEquals(".")) {
                        titreInput.setText("0.");
                        titreInput.setSelection(titreInput.getText().length());
                    }
                    else if(blankTitreInput.length() > 0 && titreInput.length() > 0 && normalityInput.length() > 0 && equivalentWeightInput.length() > 0){
                        blankTitreValue = Double.parseDouble(blankTitreInput.getText().toString());
                        titreValue = Double.parseDouble(titreInput.getText().toString());
                        normalityValue = Double.parseDouble(normalityInput.getText().toString());
                        equivalentWeightValue = Double.parseDouble(equivalentWeightInput.getText().toString());
                        //applying formula
                        resultValue = ((blankTitreValue - titreValue) * 1.401 * 6.25 * 5 * normalityValue) / equivalentWeightValue;
                        resultField.setText(String.valueOf(resultValue));
                    }
                    else{
                        resultField.setText("");
                    }
                }
                else{
                    resultField.setText("");
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void afterTextChanged(Editable s) {
                //after text is changed
            }
        });

        //When third input text box changed-----------------------------------------------------------
        normalityInput.addTextChangedListener(new TextWatcher() {
            //solving point start problem of EditText
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Same rules again for the third field; any of the four watchers can be the one
                // that produces the result.
                if (normalityInput.length() > 0) {
                    if (normalityInput.getText().toString().contentEquals(".")) {
                        normalityInput.setText("0.");
                        normalityInput.setSelection(normalityInput.getText().length());
                    }
                    else if(blankTitreInput.length() > 0 && titreInput.length() > 0 && normalityInput.length() > 0 && equivalentWeightInput.length() > 0){
                        blankTitreValue = Double.parseDouble(blankTitreInput.getText().toString());
                        titreValue = Double.parseDouble(titreInput.getText().toString());
                        normalityValue = Double.parseDouble(normalityInput.getText().toString());
                        equivalentWeightValue = Double.parseDouble(equivalentWeightInput.getText().toString());
                        //applying formula
                        resultValue = ((blankTitreValue - titreValue) * 1.401 * 6.25 * 5 * normalityValue) / equivalentWeightValue;
                        resultField.setText(String.valueOf(resultValue));
                    }
                    else{
                        resultField.setText("");
                    }
                }
                else{
                    resultField.setText("");
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void afterTextChanged(Editable s) {
                //after text is changed
            }
        });

        //When forth input text box changed-----------------------------------------------------------
        equivalentWeightInput.addTextChangedListener(new TextWatcher() {
            //solving point start problem of EditText
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Same rules for the fourth field, whose value is the divisor in the formula.
                if (equivalentWeightInput.length() > 0) {
                    if (equivalentWeightInput.getText().toString().contentEquals(".")) {
                        equivalentWeightInput.setText("0.");
                        equivalentWeightInput.setSelection(equivalentWeightInput.getText().length());
                    }
                    else if(blankTitreInput.length() > 0 && titreInput.length() > 0 && normalityInput.length() > 0 && equivalentWeightInput.length() > 0){
                        blankTitreValue = Double.parseDouble(blankTitreInput.getText().toString());
                        titreValue = Double.parseDouble(titreInput.getText().toString());
                        normalityValue = Double.parseDouble(normalityInput.getText().toString());
                        equivalentWeightValue = Double.parseDouble(equivalentWeightInput.getText().toString());
                        //applying formula
                        resultValue = ((blankTitreValue - titreValue) * 1.401 * 6.25 * 5 * normalityValue) / equivalentWeightValue;
                        resultField.setText(String.valueOf(resultValue));
                    }
                    else{
                        resultField.setText("");
                    }
                }
                else{
                    resultField.setText("");
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }
            public void afterTextChanged(Editable s) {
                //After text is changed
            }
        });

        //pressing clear button------------------------
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial appears only when a full set of inputs is being cleared; the
                // reset below runs either way.
                if(blankTitreInput.getText().toString().trim().length()>0 && titreInput.getText().toString().trim().length()>0 && normalityInput.getText().toString().trim().length()>0 && equivalentWeightInput.getText().toString().trim().length()>0) {
                    showInterstitial();
                }
                blankTitreValue=0.0;
                titreValue=0.0;
                normalityValue=0.0;
                equivalentWeightValue=0.0;
                resultValue=0.0;
                // Each setText("") fires that field's watcher, which also empties the result; the
                // explicit clear of resultField below covers it either way.
                blankTitreInput.setText("");
                titreInput.setText("");
                normalityInput.setText("");
                equivalentWeightInput.setText("");
                resultField.setText("");
                // Focus returns to the first input so the next entry starts at the top of the
                // form.
                blankTitreInput.requestFocus();
            }
        });

        //pressing the share button-----------------------------
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy(){
        if(adView != null) {
            // The banner is released before the superclass teardown.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Repeats the clear button's steps exactly, including the interstitial check.
            case R.id.clrmenu:
                if(blankTitreInput.getText().toString().trim().length()>0 && titreInput.getText().toString().trim().length()>0 && normalityInput.getText().toString().trim().length()>0 && equivalentWeightInput.getText().toString().trim().length()>0) {
                    showInterstitial();
                }
                blankTitreValue=0.0;
                titreValue=0.0;
                normalityValue=0.0;
                equivalentWeightValue=0.0;
                resultValue=0.0;
                blankTitreInput.setText("");
                titreInput.setText("");
                normalityInput.setText("");
                equivalentWeightInput.setText("");
                resultField.setText("");
                blankTitreInput.requestFocus();
                break;
            case R.id.rsharemenu:
                // Same share path as the share button, with the same all-inputs-filled check.
                share();
                break;
        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if(adView != null) {
            // The banner is paused before the activity pauses and resumed after it resumes,
            // mirroring the lifecycle order.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) {
            adView.resume();
        }
    }
}
