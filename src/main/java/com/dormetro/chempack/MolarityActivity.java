/*
 * Computes molarity from a percent by weight, a density and a molecular weight typed into three
 * fields, and shows the result live in a fourth field. onCreate binds the views and gives each
 * input a watcher. Every watcher reads all three fields, updates the shared double fields with
 * what it parses, and rewrites the result. The clear button and clear menu item empty the form,
 * first showing an interstitial ad when all three inputs were filled. The share button and menu
 * item send the inputs and the displayed result as plain text through a chooser, with the current
 * date and time in the subject. A banner ad loads at start and follows the activity's pause,
 * resume and destroy.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class MolarityActivity extends AppCompatActivity{
    /**
     * Date and time parts of the moment of the last share; shareResult fills them and they are
     * used only to build the subject stamp.
     */
    private int year, month, day, hour, minute;
    private EditText pweightInput, densityInput, mweightInput, resultField;
    /**
     * Last values parsed by a watcher; the clear actions reset them to zero, while the shown
     * result lives only in resultField's text.
     */
    double pweightValue = 0, densityValue = 0, mweightValue = 0, molarityValue = 0;
    private Button clearButton, shareButton;
    /**
     * Month labels read from R.array.month_array on each share; Calendar.MONTH is zero-based, so
     * entry 0 labels the first month and the array needs at least twelve entries.
     */
    public String[] monthNames;
    public String definition, shareText;
    /**
     * Interstitial shown by the clear actions; it is reloaded after each close so one can be ready
     * for the next clear.
     */
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private AdView adView;
    private TextView definitionView;

    /**
     * Builds the share subject stamp as "<month name> <DD>, <year> <hour>:<minute>". The day and
     * minute are padded, so 9 hours and 5 minutes print as "9:05". monthNames must already be loaded,
     * because it is indexed directly.
     */
    private String formatDate(int year, int month, int date, int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        sb.append(monthNames[month]).append(" ");
        sb.append(padLeft(String.valueOf(date), "0")).append(", ");
        sb.append(year).append(" ");
        // The hour comes from HOUR_OF_DAY, 0 to 23, and is not padded, unlike the date and minute.
        sb.append(hour).append(":");
        sb.append(padLeft(String.valueOf(minute), "0"));
        return sb.toString();
    }

    // Pads the string on the left up to two characters
    private static String padLeft(String s, String padString) {
        // A string already two or more characters long comes back unchanged; "7" becomes "07"
        // after one pass.
        for (int length = s.length(); length < 2; length++) {
            s = padString + s;
        }
        return s;
    }

    /**
     * Shares nothing unless all three inputs hold non-blank text after trimming; the result is
     * copied from resultField as displayed, so it reflects the last watcher run and is not
     * recomputed here.
     */
    private void shareResult() {
        if ((pweightInput.getText().toString().trim().length() != 0) && (mweightInput.getText().toString().trim().length() != 0) &&
                (densityInput.getText().toString().trim().length() != 0)) {
            StringBuilder shareTextBuilder = new StringBuilder();
            shareTextBuilder.append(getResources().getString(R.string.molarity_cmhead));
            shareTextBuilder.append("\n\n");
            shareTextBuilder.append(getResources().getString(R.string.molarity_pweight_cmname)).append(" : ").append(pweightInput.getText().toString());
            shareTextBuilder.append("\n");
            shareTextBuilder.append(getResources().getString(R.string.molarity_density_cmname)).append(" : ").append(densityInput.getText().toString());
            shareTextBuilder.append("\n");
            shareTextBuilder.append(getResources().getString(R.string.molarity_mweight_cmname)).append(" : ").append(mweightInput.getText().toString());
            shareTextBuilder.append("\n\n");
            shareTextBuilder.append(getResources().getString(R.string.molarity_cmname)).append(" : ").append(resultField.getText().toString());
            shareTextBuilder.append("\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack");

            // shareText is kept in a field but is rebuilt from the inputs on every share.
            shareText = shareTextBuilder.toString();
            // monthNames must be loaded before formatDate runs, because formatDate indexes it
            // without a check.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            String dateTime = formatDate(year, month, day, hour, minute);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The subject is the app name and the date stamp joined by a dash; the body is the
            // multi-line text built above.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTime);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser, titled with R.string.rvia_name, asks the user for the target app on
            // each share.
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Does nothing if no interstitial has finished loading, so a clear never waits for an ad.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.molarity);

        adView = (AdView) findViewById(R.id.adViewMolarity);
        // The banner becomes visible only after a load succeeds and is set to GONE when loading
        // fails, so it takes no space in the layout.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int code) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Request a new interstitial for the next time
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        pweightInput = (EditText) findViewById(R.id.mtp);
        densityInput = (EditText) findViewById(R.id.mtd);
        mweightInput = (EditText) findViewById(R.id.mtw);
        resultField = (EditText) findViewById(R.id.mtmt);
        clearButton = (Button) findViewById(R.id.mtclear);
        shareButton = (Button) findViewById(R.id.mtshare);
        definitionView = (TextView) findViewById(R.id.mtdefinition);

        // The definition text comes from resources and is set once here; no other code changes it.
        definition = getResources().getString(R.string.molarity_cmdefinition);
        definitionView.setText(definition);

        // Each of the three watchers runs the same branches: a lone "." in its own field becomes
        // "0.", otherwise the result is recomputed when every field is non-empty and cleared when
        // any is empty. Only onTextChanged does work.
        pweightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText fires this watcher again with "0.", which then takes the compute or
                // clear branch like any other edit; setSelection moves the cursor after the dot so
                // later digits follow it.
                if (pweightInput.length() > 0 && (pweightInput.getText().toString().contentEquals("."))) {
                    pweightInput.setText("0.");
                    pweightInput.setSelection(pweightInput.getText().length());
                }else if (pweightInput.length() > 0 && (densityInput.length() > 0 ) && (mweightInput.length() > 0)){
                    pweightValue = Double.parseDouble(pweightInput.getText().toString());
                    densityValue = Double.parseDouble(densityInput.getText().toString());
                    mweightValue = Double.parseDouble(mweightInput.getText().toString());
                    // molarity = percent by weight * density * 10 / molecular weight
                    molarityValue = 10.0*(pweightValue*densityValue)/mweightValue;
                    resultField.setText(String.valueOf(molarityValue));
                }else {
                    resultField.setText("");
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        densityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the percent-by-weight watcher, with the "." case checked on the density
                // field.
                if (densityInput.length() > 0 && (densityInput.getText().toString().contentEquals("."))) {
                    densityInput.setText("0.");
                    densityInput.setSelection(densityInput.getText().length());
                }else if (pweightInput.length() > 0 && (densityInput.length() > 0 ) && (mweightInput.length() > 0)){
                    pweightValue = Double.parseDouble(pweightInput.getText().toString());
                    densityValue = Double.parseDouble(densityInput.getText().toString());
                    mweightValue = Double.parseDouble(mweightInput.getText().toString());
                    // Example: 37 percent by weight, density 1.19 and molecular weight 36.46 give
                    // 10 * 37 * 1.19 / 36.46 = 440.3 / 36.46, about 12.08. A molecular weight of 0
                    // gives Infinity, or NaN when the product is also 0, and String.valueOf prints
                    // that word.
                    molarityValue = 10.0*(pweightValue*densityValue)/mweightValue;
                    resultField.setText(String.valueOf(molarityValue));
                }else {
                    resultField.setText("");
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mweightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the other watchers, with the "." case checked on the molecular weight
                // field.
                if (mweightInput.length() > 0 && (mweightInput.getText().toString().contentEquals("."))) {
                    mweightInput.setText("0.");
                    mweightInput.setSelection(mweightInput.getText().length());
                }else if (pweightInput.length() > 0 && (densityInput.length() > 0 ) && (mweightInput.length() > 0)){
                    pweightValue = Double.parseDouble(pweightInput.getText().toString());
                    densityValue = Double.parseDouble(densityInput.getText().toString());
                    mweightValue = Double.parseDouble(mweightInput.getText().toString());
                    molarityValue = 10.0*(pweightValue*densityValue)/mweightValue;
                    resultField.setText(String.valueOf(molarityValue));
                }else {
                    resultField.setText("");
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The interstitial appears only when all three inputs were filled, so clearing an empty or
        // partly filled form shows no ad; the clear menu item repeats these steps.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pweightInput.getText().toString().trim().length() > 0 && (mweightInput.getText().toString().trim().length() > 0 ) &&
                        (densityInput.getText().toString().trim().length() > 0)) {
                    showInterstitial();
                }
                pweightValue = 0;
                mweightValue = 0;
                densityValue = 0;
                molarityValue = 0;
                // Each setText("") fires that field's watcher, which clears the result. The
                // explicit clear of resultField still covers the case where no watcher changed it.
                pweightInput.setText("");
                mweightInput.setText("");
                densityInput.setText("");
                resultField.setText("");
                // Focus returns to the first input so the next entry starts there.
                pweightInput.requestFocus();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResult();
            }
        });
    }

    /**
     * The banner is paused before the superclass call, resumed after it in onResume, and destroyed
     * in onDestroy before the activity is torn down.
     */
    @Override
    public void onPause() {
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inflates R.menu.clearmenu; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items fall through to the superclass call, and its return value is passed
        // back.
        switch(item.getItemId()) {
            case R.id.clrmenu:
                // Mirrors the clear button: the same interstitial condition, the same resets and
                // the same focus change.
                if (pweightInput.getText().toString().trim().length() > 0 && (mweightInput.getText().toString().trim().length() > 0 ) &&
                        (densityInput.getText().toString().trim().length() > 0)) {
                    showInterstitial();
                }
                pweightValue = 0;
                mweightValue = 0;
                densityValue = 0;
                molarityValue = 0;
                pweightInput.setText("");
                mweightInput.setText("");
                densityInput.setText("");
                resultField.setText("");
                pweightInput.requestFocus();
                break;
            case R.id.rsharemenu:
                // Same as the share button, including doing nothing when any input is blank.
                shareResult();

                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
