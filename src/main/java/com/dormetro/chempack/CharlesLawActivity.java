/*
 * Computes the final temperature of a Charles's law problem live as the user types an initial
 * volume, initial temperature and final volume, and lets the user share or clear the result. Three
 * text watchers run the same guard-and-compute steps, each reading all three inputs on every
 * change and writing the result field. The clear button and the clear menu item run the same
 * reset, first showing a preloaded interstitial when all inputs were filled. The share button and
 * the share menu item both call shareResult. A banner ad follows the activity's pause, resume and
 * destroy calls.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class CharlesLawActivity extends AppCompatActivity {
	
	/**
	 * Loaded in onCreate and loaded again after each close, so a later clear can show a fresh one.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Filled from the month_array resource on each share, just before formatTimestamp indexes it
	 * by Calendar.MONTH.
	 */
	public String[] monthNames;
	private AdView adView;
	private AdRequest adRequest;
	
	/**
	 * Last values parsed by a text watcher, reset to zero by the clear actions; sharing reads the
	 * result from calculatedEdit's text, not from these fields.
	 */
	double initialVolume = 0.0;
	double initialTemperature = 0.0;
	double finalVolume = 0.0;
	double calculatedValue = 0.0;
	
	public String shareText;
	public String definition;
	
	private EditText initialVolumeEdit, initialTemperatureEdit, finalVolumeEdit, calculatedEdit;
	private Button clearButton, shareButton;
	private TextView definitionView;
	
	/**
	 * Written by shareResult from the current Calendar just before the subject is formatted; no
	 * other method reads them.
	 */
	private int year, month, day, hour, minute;
	
	
	/**
	 * Builds the share subject from Calendar fields. month is the 0-based Calendar.MONTH, so it
	 * indexes monthNames directly and the array needs 12 entries. The day and minute are
	 * zero-padded; the hour is appended as a plain int.
	 */
	private String formatTimestamp(int year, int month, int day, int hour, int min) {
		return monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(min), "0");
	}
	
	
	/**
	 * Prepends padWith until the string reaches two characters, counting from the input's own
	 * length: "7" becomes "07", while "12" or any longer string comes back unchanged.
	 */
	private static String padLeft(String input, String padWith) {
		int currentLength = input.length();
		
		for (int i = currentLength; i < 2; i++) {
			input = padWith + input;
		}
		
		return input;
	}
	
	
	private void shareResult() {
		// Does nothing unless all three inputs hold non-blank text; the result field itself is not
		// checked and is shared as currently displayed.
		if (initialVolumeEdit.getText().toString().trim().length() == 0 || initialTemperatureEdit.getText().toString().trim().length() == 0 || finalVolumeEdit.getText().toString().trim().length() == 0) {
			return;
		}
		
		shareText = getResources().getString(R.string.charles_cmhead) + "\n\n" + getResources().getString(R.string.boyle_ivolume_cmname) + " : " + initialVolumeEdit.getText().toString() + "\n" + getResources().getString(R.string.charles_itemperature_cmname) + " : " + initialTemperatureEdit.getText().toString() + "\n" + getResources().getString(R.string.boyle_cmname) + " : " + finalVolumeEdit.getText().toString() + "\n\n" + getResources().getString(R.string.charles_cmname) + " : " + calculatedEdit.getText().toString() + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";
		
		// Must be loaded before formatTimestamp runs, since that method indexes this array.
		monthNames = getResources().getStringArray(R.array.month_array);
		
		Calendar curCal = Calendar.getInstance();
		year = curCal.get(Calendar.YEAR);
		month = curCal.get(Calendar.MONTH);
		day = curCal.get(Calendar.DAY_OF_MONTH);
		hour = curCal.get(Calendar.HOUR_OF_DAY);
		minute = curCal.get(Calendar.MINUTE);
		
		String shareSub = formatTimestamp(year, month, day, hour, minute);
		
		Intent intent = new Intent(Intent.ACTION_SEND);
		
		intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + shareSub);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		intent.setDataAndType(Uri.parse(""), "text/plain");
		
		startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
	}
	
	
	private void showInterstitial() {
		// Shows only an ad that has finished loading; otherwise nothing happens and the clear goes
		// on without an ad.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.charleslaw);
		
		adView = (AdView) findViewById(R.id.adViewCharlesLaw);
		// Keeps the banner hidden if loading fails and shows it once an ad arrives.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
			
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});
		
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
	
		// Loading again on close means each loaded interstitial is shown at most once, with the
		// next one requested right away.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		
		
		initialVolumeEdit = (EditText) findViewById(R.id.clvi);
		initialTemperatureEdit = (EditText) findViewById(R.id.clti);
		finalVolumeEdit = (EditText) findViewById(R.id.clvf);
		calculatedEdit = (EditText) findViewById(R.id.clcl);
		clearButton = (Button) findViewById(R.id.clclear);
		shareButton = (Button) findViewById(R.id.clshare);
		definitionView = (TextView) findViewById(R.id.cldefinition);
		
		definition = getResources().getString(R.string.charles_cmdefinition);
		definitionView.setText(definition);
		

		initialVolumeEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){
            	
            }
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            	
            }
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Replaces a lone "." with "0." so Double.parseDouble always sees a digit. The
				// setText call fires this watcher again, and that second pass takes the clear or
				// compute branch. setSelection puts the cursor back at the end, because setText
				// moves it.
				if (initialVolumeEdit.length() > 0 && initialVolumeEdit.getText().toString().contentEquals(".")) {
					initialVolumeEdit.setText("0.");
					initialVolumeEdit.setSelection(initialVolumeEdit.getText().length());
				} else if (initialTemperatureEdit.length() > 0 && initialTemperatureEdit.getText().toString().contentEquals("-") ||
						   initialVolumeEdit.length() <= 0 || initialTemperatureEdit.length() <= 0 || finalVolumeEdit.length() <= 0){
					// A lone "-" in the temperature field cannot be parsed, so it is treated like
					// an empty field and the result stays blank until all three inputs hold a
					// number.
					calculatedEdit.setText("");
				} else {
					// Charles's law: T2 = V2 * T1 / V1
					initialVolume = Double.parseDouble(initialVolumeEdit.getText().toString());
					initialTemperature = Double.parseDouble(initialTemperatureEdit.getText().toString());
					finalVolume = Double.parseDouble(finalVolumeEdit.getText().toString());
					// Example: V1 = 2, T1 = 300, V2 = 3 gives 3 * 300 / 2 = 450.0. With V1 = 0 the
					// double division yields Infinity, or NaN when the numerator is also 0, and
					// that text is what gets shown.
					calculatedValue = (finalVolume*initialTemperature)/initialVolume;
					calculatedEdit.setText(String.valueOf(calculatedValue));
				}
            }
        });
		
		initialTemperatureEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){
            	
            }
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            	
            }
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {
    			// Only the temperature field takes a leading minus, so this watcher rewrites "-."
    			// to "-0." as well as "." to "0."; both rewrites fire the watcher again.
    			if (initialTemperatureEdit.length() > 0 && initialTemperatureEdit.getText().toString().contentEquals(".")) {
    				initialTemperatureEdit.setText("0.");
    				initialTemperatureEdit.setSelection(initialTemperatureEdit.getText().length());
    			} else if (initialTemperatureEdit.length() > 0 && initialTemperatureEdit.getText().toString().contentEquals("-.")) {
    				initialTemperatureEdit.setText("-0.");
    				initialTemperatureEdit.setSelection(initialTemperatureEdit.getText().length());
    			} else if (initialTemperatureEdit.length() > 0 && initialTemperatureEdit.getText().toString().contentEquals("-") ||
						       initialVolumeEdit.length() <= 0 || initialTemperatureEdit.length() <= 0 || finalVolumeEdit.length() <= 0){
    				calculatedEdit.setText("");
    			} else {
    				initialVolume = Double.parseDouble(initialVolumeEdit.getText().toString());
					initialTemperature = Double.parseDouble(initialTemperatureEdit.getText().toString());
					finalVolume = Double.parseDouble(finalVolumeEdit.getText().toString());
					calculatedValue = (finalVolume*initialTemperature)/initialVolume;
					calculatedEdit.setText(String.valueOf(calculatedValue));
    			}
            }
        });
		
		finalVolumeEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){
            	
            }
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            	
            }
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {
    			// Only this field's own "." is rewritten here; a lone dot in another field is
    			// handled by that field's watcher.
    			if (finalVolumeEdit.length() > 0 && finalVolumeEdit.getText().toString().contentEquals(".")) {
    				finalVolumeEdit.setText("0.");
    				finalVolumeEdit.setSelection(finalVolumeEdit.getText().length());
    			} else if (initialTemperatureEdit.length() > 0 && initialTemperatureEdit.getText().toString().contentEquals("-") ||
			       		   initialVolumeEdit.length() <= 0 || initialTemperatureEdit.length() <= 0 || finalVolumeEdit.length() <= 0){
    				calculatedEdit.setText("");
    			} else {
    				initialVolume = Double.parseDouble(initialVolumeEdit.getText().toString());
    				initialTemperature = Double.parseDouble(initialTemperatureEdit.getText().toString());
    				finalVolume = Double.parseDouble(finalVolumeEdit.getText().toString());
    				calculatedValue = (finalVolume*initialTemperature)/initialVolume;
    				calculatedEdit.setText(String.valueOf(calculatedValue));
    			}
            }
        });
		
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The interstitial is offered only when a full set of inputs is being cleared, so
				// clearing a partial entry never shows an ad.
				if (initialVolumeEdit.getText().toString().trim().length()>0 && initialTemperatureEdit.getText().toString().trim().length()>0 && finalVolumeEdit.getText().toString().trim().length()>0) {
					showInterstitial();
				}
				initialVolume = 0.0;
				initialTemperature = 0.0;
				finalVolume = 0.0;
				calculatedValue = 0.0;
				// Each setText("") also fires that field's watcher, whose empty-field branch
				// blanks calculatedEdit before the explicit call below does.
				initialVolumeEdit.setText("");
				initialTemperatureEdit.setText("");
				finalVolumeEdit.setText("");
				calculatedEdit.setText("");
				// Focus returns to the first input so the next problem starts there.
				initialVolumeEdit.requestFocus();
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
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	
	@Override
	public void onDestroy() {
		// Releases the banner's resources before the superclass teardown runs.
		if(adView!=null) {
			adView.destroy();
		}
       	super.onDestroy();
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.clrmenu:
				// Repeats the clear button's reset step for step, so a change to one should be
				// made to the other as well.
				if (initialVolumeEdit.getText().toString().trim().length()>0 && initialTemperatureEdit.getText().toString().trim().length()>0 && finalVolumeEdit.getText().toString().trim().length()>0) {
					showInterstitial();
				}
				initialVolume = 0.0;
				initialTemperature = 0.0;
				finalVolume = 0.0;
				calculatedValue = 0.0;
				initialVolumeEdit.setText("");
				initialTemperatureEdit.setText("");
				finalVolumeEdit.setText("");
				calculatedEdit.setText("");
				initialVolumeEdit.requestFocus();
				break;
		
			case R.id.rsharemenu:
				shareResult();
				break;
		}
		// Both handled items still fall through to the superclass call, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void onPause() {
		if(adView!=null) {
			// The banner pauses before the superclass pause and, in onResume, resumes after the
			// superclass resume.
			adView.pause();
		}
    	super.onPause();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		if(adView != null){
			adView.resume();
		}
	}
	
}
