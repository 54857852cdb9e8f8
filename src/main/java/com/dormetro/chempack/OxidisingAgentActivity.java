/*
 * Computes an equivalent mass as the entered mass divided by the number of electrons, recomputing
 * on each edit of either of its two fields, and lets the user clear or share the result. Each
 * field's TextWatcher rewrites a lone "." to "0.", blanks the output while either field is empty,
 * and otherwise parses both values and shows their quotient. The clear button and clear menu item
 * reset the fields and shown value, showing an interstitial ad only when both fields were filled,
 * and sharing goes through shareResult(). A banner ad follows the activity's pause, resume and
 * destroy.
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

public class OxidisingAgentActivity extends AppCompatActivity {
    private EditText massInput;
    private EditText electronsInput;
    private EditText equivalentMassOutput;
    private Button clearButton;
    private Button shareButton;
    private TextView definitionView;

    /**
     * Parsed by whichever watcher ran last and reset to 0 by both clear paths; the share text uses
     * the output field instead.
     */
    double mass = 0;
    double electrons = 0;
    double equivalentMass = 0;

    public String definition;

    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    public String shareText;

    /**
     * Pads to two characters with c, turning "5" into "05" and leaving longer strings as they are.
     */
    private static String padLeft(String s, String c) {
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }
        return s;
    }
    public String[] months;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Joins months[month], the two-digit day, the year, the hour and the two-digit minute; with
     * month 0, day 5, hour 9 and minute 7 this yields months[0] + " 05, " + year + " 9:07". months
     * must already be loaded, as shareResult() does just before calling this.
     */
    private String formatTimestamp(int year, int month, int day, int hour, int minute) {
        return months[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
    }


    /**
     * Shares nothing when either input is blank after trimming; otherwise it labels both inputs
     * and the displayed equivalent mass, stamps the subject with the current time and opens the
     * share chooser.
     */
    private void shareResult() {
        if (massInput.getText().toString().trim().length() == 0 || electronsInput.getText().toString().trim().length() == 0) {
        } else {
            shareText = getResources().getString(R.string.oxidising_cmhead) + "\n\n" + getResources().getString(R.string.oxidising_mmass_cmname) + " : " + massInput.getText().toString() + "\n" + getResources().getString(R.string.oxidising_nelectrons_cmname) + " : " + electronsInput.getText().toString() + "\n\n" + getResources().getString(R.string.oxidising_cmname) + " : " + equivalentMassOutput.getText().toString() + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
            months = getResources().getStringArray(R.array.month_array);
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            String timeStamp = formatTimestamp(year, month, day, hour, minute);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " +  timeStamp);
            i.putExtra(Intent.EXTRA_TEXT, shareText) ;
            i.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(i, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only if a load has completed; otherwise the call is dropped.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxidisingagent);

        adView = (AdView) findViewById(R.id.adViewOxidisingAgent);
        // Registered before loadAd() so the outcome of this first banner request reaches the
        // listener.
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

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Shadows the adRequest field, leaving the field holding the banner's request.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Loading again after each close gives a later clear a ready ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }});

        massInput = (EditText) findViewById(R.id.oam);
        electronsInput = (EditText) findViewById(R.id.oan);
        equivalentMassOutput = (EditText) findViewById(R.id.oaoa);
        clearButton = (Button) findViewById(R.id.oaclear);
        shareButton = (Button) findViewById(R.id.oashare);
        definitionView = (TextView) findViewById(R.id.oadefinition);

        definition = getResources().getString(R.string.oxidising_cmdefinition);
        definitionView.setText(definition);

        massInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Turning "." into "0." re-fires this watcher with "0.", which parses as 0.0.
                if (massInput.length() > 0 && massInput.getText().toString().contentEquals(".")) {
                    massInput.setText("0.");
                    massInput.setSelection(massInput.getText().length());
                } else if (massInput.length() <= 0 || electronsInput.length() <= 0) {
                    // Either field being empty blanks the result instead of parsing.
                    equivalentMassOutput.setText("");
                } else {
                    mass = Double.parseDouble(massInput.getText().toString());
                    electrons = Double.parseDouble(electronsInput.getText().toString());
                    // For example, mass 158 and 5 electrons give 31.6. An electron count of 0
                    // makes the double division give Infinity, or NaN when the mass is also 0, and
                    // that text is shown as it is.
                    equivalentMass = mass / electrons ;
                    equivalentMassOutput.setText(String.valueOf(equivalentMass));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        electronsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same "." rewrite as the mass watcher; the recompute then reads both fields, so
                // editing either one refreshes the quotient.
                if (electronsInput.length() > 0 && electronsInput.getText().toString().contentEquals(".")) {
                    electronsInput.setText("0.");
                    electronsInput.setSelection(electronsInput.getText().length());
                } else if (massInput.length() <= 0 || electronsInput.length() <= 0) {
                    equivalentMassOutput.setText("");
                } else {
                    mass = Double.parseDouble(massInput.getText().toString());
                    electrons = Double.parseDouble(electronsInput.getText().toString());
                    equivalentMass = mass / electrons;
                    equivalentMassOutput.setText(String.valueOf(equivalentMass));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The interstitial appears only when both inputs are non-blank; the setText("")
                // calls below then fire both watchers, which blank the output, and focus returns
                // to the mass field.
                if (massInput.getText().toString().trim().length() > 0 && electronsInput.getText().toString().trim().length() > 0) {
                    showInterstitial();
                }
                mass = 0;
                electrons = 0;
                equivalentMass = 0;
                massInput.setText("");
                electronsInput.setText("");
                equivalentMassOutput.setText("");
                massInput.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    /**
     * The clear item repeats the clear button's reset, the share item calls shareResult(), and the
     * superclass result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clrmenu) {
            if (massInput.getText().toString().trim().length() > 0 && electronsInput.getText().toString().trim().length() > 0) {
                showInterstitial();
            }
            mass = 0;
            electrons = 0;
            equivalentMass = 0;
            massInput.setText("");
            electronsInput.setText("");
            equivalentMassOutput.setText("");
            massInput.requestFocus();
        } else if (id == R.id.rsharemenu) {
            shareResult();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the banner before super.onDestroy() runs.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before super.onPause() and resumed after super.onResume(); the null
     * checks skip it if adView was never set.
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

}
