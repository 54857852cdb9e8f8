/*
 * Computes an oxygen mass from a compound mass and a metal mass, recalculating on every edit to
 * either input, and lets the user clear or share the results. Both TextWatchers use the same
 * branch logic and write the shared double fields and the two output fields. Clearing from the
 * button or the menu zeroes those doubles and blanks all four fields, which fires the watchers'
 * empty branch. shareResult reads the displayed texts and loads months before formatDate indexes
 * it. A banner ad follows the activity lifecycle, and an interstitial reloads after each close and
 * is shown only when a clear happens with both inputs filled.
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

public class OxygenWeightActivity extends AppCompatActivity {

	/**
	 * Month names come from months, which shareResult loads just before calling this.
	 * Calendar.MONTH is zero-based, so month_array must start with January and hold 12 entries.
	 * The day and minute are padded: day 5 at 14:07 reads "<month> 05, <year> 14:07".
	 */
	private String formatDate(int year1, int month1, int day1, int hours1 , int minutes1) {
		 return months[month1] + " " + padLeft(String.valueOf(day1),"0") + ", " + year1 + " " + hours1 + ":" + padLeft(String.valueOf(minutes1), "0");
	}
	
	/**
	 * Prepends character until str is two characters long, so "5" becomes "05". A string of two or
	 * more characters comes back unchanged because pudlen is zero or negative and the loop never
	 * runs.
	 */
	private static String padLeft(String str, String character) {
	  	int pudlen = 2 - str.length();

	  	for (int i=0; i < pudlen; i++) {
			str = character + str;
	  	}
	    return str;
	}
	
	/**
	 * Does nothing unless both inputs hold non-blank text. The output fields are copied as
	 * displayed, so they reflect the last watcher run rather than a fresh calculation.
	 */
	private void shareResult() {
		if(metalWeightField.getText().toString().trim().length() != 0  && compoundWeightField.getText().toString().trim().length() != 0 ) {
			shareText = getResources().getString(R.string.oxygen_cmhead) + "\n\n" + getResources().getString(R.string.oxygen_moweight_cmname) + " : " + compoundWeightField.getText().toString() + "\n" + getResources().getString(R.string.oxygen_mweight_cmname) + " : " + metalWeightField.getText().toString() + "\n\n" + getResources().getString(R.string.oxygen_oweight_cmname) + " : " + oxygenWeightField.getText().toString() + "\n" + getResources().getString(R.string.oxygen_cmname) + " : " + oxygenPercentField.getText().toString() + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
		
			// formatDate indexes this array, so it must be filled here before the call below.
			months =  getResources().getStringArray(R.array.month_array);
				
			// The hour is not padded, so 9:07 reads "9:07" while 14:07 reads "14:07". Month stays
			// zero-based, as Calendar returns it.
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
		    // createChooser makes the system show an app picker titled with rvia_name instead of
		    // going straight to a default share target.
		    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
		}
	}
	
	/**
	 * If no interstitial has finished loading, the call is skipped and no new request is made
	 * here.
	 */
	private void showInterstitial() {
		if (oxygenWeightInterstitialAd.isLoaded()) {
			oxygenWeightInterstitialAd.show();
		}
	}

	/**
	 * months and shareText are filled only by shareResult, so they are null until the first share.
	 */
	public String[] months;
	public String shareText;
	/**
	 * These hold the date parts of the most recent share and are written and read only by
	 * shareResult.
	 */
	private int year, month, day, hour, minute;
	
	private AdView adView;
	private AdRequest adRequest;
	private InterstitialAd oxygenWeightInterstitialAd;
	
	public String definition;
	
	private EditText compoundWeightField;
	private EditText metalWeightField;
	private EditText oxygenWeightField;
	private EditText oxygenPercentField;
	
	private TextView definitionView;
	
	private Button clearButton;
	private Button shareButton;
	
	/**
	 * These hold the last parsed inputs and computed outputs. Each watcher recalculation
	 * overwrites them, and clearing resets them to zero.
	 */
	double metalMass = 0;
	double oxideMass = 0;
	double oxygenMass = 0;
	double oxygenPercent = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxygenweight);
        
        adView = (AdView) findViewById(R.id.adViewOxygenWeight);
        // The banner is set VISIBLE on onAdLoaded() and GONE on onAdFailedToLoad(). GONE also
        // frees its layout space.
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
        
        // The interstitial loads here once and again from onAdClosed, so after each dismissal a
        // fresh one can be ready for the next clear.
        oxygenWeightInterstitialAd = new InterstitialAd(this);
        oxygenWeightInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		oxygenWeightInterstitialAd.loadAd(new AdRequest.Builder().build());
	    oxygenWeightInterstitialAd.setAdListener(new AdListener() {
        	@Override
	        public void onAdClosed() {
        		oxygenWeightInterstitialAd.loadAd(new AdRequest.Builder().build());
        	}
        });
		
        // oww2 holds the compound mass and oww1 the metal mass, while oww and owe receive the two
        // computed values.
        compoundWeightField = (EditText) findViewById(R.id.oww2);
        metalWeightField = (EditText) findViewById(R.id.oww1);
        oxygenWeightField = (EditText) findViewById(R.id.oww);
        oxygenPercentField = (EditText) findViewById(R.id.owe);
        
        clearButton = (Button) findViewById(R.id.owclear);
        shareButton = (Button) findViewById(R.id.owshare);
        definitionView = (TextView) findViewById(R.id.owdefinition);
     
        definition = getResources().getString(R.string.oxygen_cmdefinition);
        definitionView.setText(definition);
               
        // Only onTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        metalWeightField.addTextChangedListener(new TextWatcher(){
        	@Override
        	public void afterTextChanged(Editable s) {
        	}

        	@Override
        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        	}

        	@Override
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        		// A lone "." becomes "0." with the cursor moved to the end. The setText call
        		// re-enters this watcher, which sees "0." and, if the compound field has text,
        		// computes with a metal mass of 0.0.
        		if(metalWeightField.length() > 0 && metalWeightField.getText().toString().contentEquals(".")) {
          			metalWeightField.setText("0.");
          			metalWeightField.setSelection(metalWeightField.getText().length());
          		} else if(metalWeightField.length() > 0  && compoundWeightField.length() > 0 ) {
          			// Both fields are parsed again on every change, so each result pairs the
          			// latest text of each input. For example, compound 10 and metal 8 give an
          			// oxygen mass of 2.0.
          			oxideMass = Double.parseDouble(compoundWeightField.getText().toString());
          			metalMass = Double.parseDouble(metalWeightField.getText().toString());
          			oxygenMass = oxideMass - metalMass;
          			// 15.9994 is the atomic mass of oxygen
          			oxygenPercent = 15.9994 * oxideMass / (oxideMass - metalMass);
          			oxygenWeightField.setText(String.valueOf(oxygenMass));
          			oxygenPercentField.setText(String.valueOf(oxygenPercent));
        		} else {
          			oxygenWeightField.setText("");
          			oxygenPercentField.setText("");
        		}
        	}
        });
        
        // This watcher mirrors the metal-mass watcher, so an edit to either input recomputes both
        // outputs.
        compoundWeightField.addTextChangedListener(new TextWatcher(){
        	@Override
        	public void afterTextChanged(Editable s) {
        	}

        	@Override
        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        	}

        	@Override
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        		// This is the same lone "." rewrite, and its re-entry computes with a compound
        		// mass of 0.0 when the metal field has text.
        		if(compoundWeightField.length() > 0 && compoundWeightField.getText().toString().contentEquals(".")) {
          			compoundWeightField.setText("0.");
          			compoundWeightField.setSelection(compoundWeightField.getText().length());
          		} else if(metalWeightField.length() > 0  && compoundWeightField.length() > 0 ) {
          			oxideMass = Double.parseDouble(compoundWeightField.getText().toString());
          			metalMass = Double.parseDouble(metalWeightField.getText().toString());
          			oxygenMass = oxideMass - metalMass;
          			// 15.9994 is the atomic mass of oxygen
          			oxygenPercent = 15.9994 * oxideMass / (oxideMass - metalMass);
          			oxygenWeightField.setText(String.valueOf(oxygenMass));
          			oxygenPercentField.setText(String.valueOf(oxygenPercent));
        		} else {
          			oxygenWeightField.setText("");
          			oxygenPercentField.setText("");
        		}
        	}
        });
        
        // The interstitial is offered only when both inputs have text, so clearing an already
        // empty form shows no ad.
        clearButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View view)  {
            	if(metalWeightField.getText().toString().trim().length() > 0  && compoundWeightField.getText().toString().trim().length() > 0 ) {
            		showInterstitial();
            	}
            	metalMass = 0;
            	oxideMass = 0;
            	oxygenMass = 0;
            	oxygenPercent = 0;
            	// Blanking the inputs fires both watchers, which take their empty branch and blank
            	// the outputs as well.
            	metalWeightField.setText("");
            	compoundWeightField.setText("");
            	oxygenWeightField.setText("");
            	oxygenPercentField.setText("");
            	// Focus moves to the compound mass field, ready for the next entry.
            	compoundWeightField.requestFocus();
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
		// The banner is paused before the superclass pause and, in onResume, resumed after the
		// superclass resume.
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
    	// The banner is destroyed before the superclass tears the activity down.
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
	        	if(metalWeightField.getText().toString().trim().length() > 0  && compoundWeightField.getText().toString().trim().length() > 0 ) {
	        		showInterstitial();
	        	}
	        	metalMass = 0;
	        	oxideMass = 0;
	        	oxygenMass = 0;
	        	oxygenPercent = 0;
	        	metalWeightField.setText("");
	        	compoundWeightField.setText("");
	        	oxygenWeightField.setText("");
	        	oxygenPercentField.setText("");
	        	compoundWeightField.requestFocus();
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
