/*
 * Computes the silica percentage of a sample as silica mass times 100 divided by sample mass,
 * recalculating whenever either input changes, and lets the user clear or share the result. Both
 * TextWatchers use the same branch logic and write the shared double fields and percentField.
 * Clearing from the button or the menu zeroes those doubles and blanks the fields, which fires the
 * watchers' empty branch. shareResult loads months before formatDate indexes it and stamps the
 * share subject with the current time. A banner ad follows the activity lifecycle, and an
 * interstitial reloads after each close and is shown only on a clear with both inputs filled.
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

public class SandSilicaActivity extends AppCompatActivity {

	/**
	 * Month names come from months, which shareResult loads first. Calendar.MONTH is zero-based,
	 * so month_array must start with January. The day and minute are padded: 14:07 reads "14:07".
	 */
	private String formatDate(int year1, int month1, int day1, int hours1 , int minutes1) {
		 return months[month1] + " " + padLeft(String.valueOf(day1),"0") + ", " + year1 + " " + hours1 + ":" + padLeft(String.valueOf(minutes1), "0");
	}
	
	/**
	 * Left-pads to two characters, so day 5 becomes "05". Strings of two or more characters pass
	 * through unchanged because the loop count is zero or negative.
	 */
	private static String padLeft(String str, String character) {
	  	int pudlen = 2 - str.length();

	  	for (int i=0; i < pudlen; i++) {
			str = character + str;
	  	}
	    return str;
	}
	
	/**
	 * This acts only when both inputs are non-blank, and it copies percentField as displayed
	 * rather than recomputing it.
	 */
	private void shareResult() {
		if(sampleMassField.getText().toString().trim().length() != 0 && silicaMassField.getText().toString().trim().length() != 0) {
			// The sample mass label comes from the cprotein_sweight_cmname resource, not an
			// ssilica_ one, so editing that string changes this share text.
			shareText = getResources().getString(R.string.ssilica_cmhead) + "\n\n" + getResources().getString(R.string.ssilica_weight_cmname) + " : " + silicaMassField.getText().toString() + "\n" + getResources().getString(R.string.cprotein_sweight_cmname) + " : " + sampleMassField.getText().toString() + "\n\n" + getResources().getString(R.string.ssilica_cmname) + " : " + percentField.getText().toString() + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
		
			// formatDate indexes this array, so it must be loaded here before the call below.
			months =  getResources().getStringArray(R.array.month_array);
				
			// The hour is not padded, so 9:07 reads "9:07". The month stays zero-based as Calendar
			// returns it.
			final Calendar calendar = Calendar.getInstance();
		    year = calendar.get(Calendar.YEAR);
		    month = calendar.get(Calendar.MONTH);
		    day = calendar.get(Calendar.DAY_OF_MONTH);
		    hour = calendar.get(Calendar.HOUR_OF_DAY);
		    minute = calendar.get(Calendar.MINUTE);
		
		    final String datstr = formatDate(year,month,day,hour,minute);			
		           
		    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + datstr);
		    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		    shareIntent.setDataAndType(Uri.parse(""), "text/plain");
		    // The chooser asks the user to pick a target app each time, under the rvia_name title.
		    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
		}
	}
	
	/**
	 * If the interstitial is not loaded yet, nothing is shown and no new load is started here.
	 */
	private void showInterstitial() {
		if (silicaInterstitialAd.isLoaded()) {
			silicaInterstitialAd.show();
		}
	}
	
	/**
	 * months and shareText are set only by shareResult, so they are null until the first share.
	 */
	public String[] months;
	public String shareText;
	private int year, month, day, hour, minute;

	private AdView adView;
	private AdRequest adRequest;
	private InterstitialAd silicaInterstitialAd;
	
	public String definition;
	
	private EditText sampleMassField;
	private EditText silicaMassField;
	private EditText percentField;
	
	private TextView definitionView;
	
	private Button clearButton;
	private Button shareButton;
	
	/**
	 * These hold the last parsed inputs and the computed percentage. The watchers overwrite them,
	 * and clearing resets them to zero.
	 */
	double sampleMass = 0;
	double silicaMass = 0;
	double silicaPercent = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sandsilica);
		
		adView = (AdView) findViewById(R.id.adViewSandSilica);
        // The banner is set VISIBLE on onAdLoaded() and GONE on onAdFailedToLoad().
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            	adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            	adView.setVisibility(View.GONE);
        	}
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // The interstitial loads here once and again after each close, so one can be ready for the
        // next clear.
        silicaInterstitialAd = new InterstitialAd(this);
        silicaInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		silicaInterstitialAd.loadAd(new AdRequest.Builder().build());
	    silicaInterstitialAd.setAdListener(new AdListener() {
        	@Override
	        public void onAdClosed() {
        		silicaInterstitialAd.loadAd(new AdRequest.Builder().build());
        	}
        });
		
        // ssm holds the sample mass, ssa the silica mass, and ssss receives the computed
        // percentage.
        sampleMassField = (EditText) findViewById(R.id.ssm);
        silicaMassField = (EditText) findViewById(R.id.ssa);
        percentField = (EditText) findViewById(R.id.ssss);
        
        clearButton = (Button) findViewById(R.id.ssclear);
        shareButton = (Button) findViewById(R.id.ssshare);
        definitionView = (TextView) findViewById(R.id.ssdefinition);
     
        definition = getResources().getString(R.string.ssilica_cmdefinition);
        definitionView.setText(definition);
               
        sampleMassField.addTextChangedListener(new TextWatcher() {
        	 
            @Override
            public void afterTextChanged(Editable s) {
            }
 
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s , int start, int before, int count) {
          		// A lone "." becomes "0." with the cursor moved to the end. The re-entered watcher
          		// then parses 0.0 as the sample mass when the silica field has text, which makes
          		// the divisor zero.
          		if(sampleMassField.length() > 0 && sampleMassField.getText().toString().contentEquals(".")) {
          			sampleMassField.setText("0.");
          			sampleMassField.setSelection(sampleMassField.getText().length());
          		} else if(sampleMassField.length() > 0  && silicaMassField.length() > 0 ) {
            	  	// For example, silica 2.5 and sample 10 give 2.5 * 100 / 10 = 25.0. A sample
            	  	// mass of 0 gives Infinity, or NaN when silica is also 0, and that is
            	  	// displayed as text.
            	  	sampleMass = Double.parseDouble(sampleMassField.getText().toString());
            	  	silicaMass = Double.parseDouble(silicaMassField.getText().toString());
          			silicaPercent = (silicaMass * 100.0) / sampleMass;
            	  	percentField.setText(String.valueOf(silicaPercent));        		  
          		} else {
            	  	percentField.setText("");
          		}

            }
        });

        // This watcher mirrors the sample-mass watcher, so an edit to either field recomputes the
        // percentage.
        silicaMassField.addTextChangedListener(new TextWatcher() {
        	 
            @Override
            public void afterTextChanged(Editable s) {
            }
 
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s , int start, int before, int count) {
          		// For a lone "." here, the re-entry parses 0.0 as the silica mass, which gives a
          		// percentage of 0.0 for any nonzero sample.
          		if(silicaMassField.length() > 0 && silicaMassField.getText().toString().contentEquals(".")) {
          			silicaMassField.setText("0.");
          			silicaMassField.setSelection(silicaMassField.getText().length());
          		} else if(sampleMassField.length() > 0  && silicaMassField.length() > 0 ) {
            	  	sampleMass = Double.parseDouble(sampleMassField.getText().toString());
            	  	silicaMass = Double.parseDouble(silicaMassField.getText().toString());
            	  	silicaPercent = (silicaMass * 100.0) / sampleMass;
            	  	percentField.setText(String.valueOf(silicaPercent));        		  
          		} else {
            	  	percentField.setText("");
          		}
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View view)  {
            	// The interstitial is offered only when both inputs have text, so clearing an
            	// empty form shows no ad.
            	if(sampleMassField.getText().toString().trim().length() > 0 && silicaMassField.getText().toString().trim().length() > 0 ) {
            		showInterstitial();
            	}
            	sampleMass = 0;
            	silicaMass = 0;
            	silicaPercent = 0;
            	// Blanking the inputs fires both watchers, whose empty branch also blanks
            	// percentField.
            	sampleMassField.setText("");
            	silicaMassField.setText("");
            	percentField.setText("");
            	// Focus moves to the silica mass field after clearing.
            	silicaMassField.requestFocus();
            }
        });
        
        shareButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View view)  {
            	shareResult();
            }
        });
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
		// The banner is destroyed before the superclass teardown.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true makes the inflated clearmenu items appear.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
	        // This case runs the same steps as the clear button, including the interstitial check.
	        case R.id.clrmenu:
	        	if(sampleMassField.getText().toString().trim().length() > 0 && silicaMassField.getText().toString().trim().length() > 0 ) {
	        		showInterstitial();
	        	}
            	sampleMass = 0;
            	silicaMass = 0;
            	silicaPercent = 0;
            	sampleMassField.setText("");
            	silicaMassField.setText("");
            	percentField.setText("");
            	silicaMassField.requestFocus();
            	return super.onOptionsItemSelected(item);   
            // With no break or return here, control falls into default after sharing and returns
            // the superclass result.
            case R.id.rsharemenu:
            	shareResult();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
