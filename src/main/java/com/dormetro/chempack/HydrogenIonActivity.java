/*
 * Turns a typed pH into a hydrogen ion concentration on every keystroke, and offers clear and
 * share from both buttons and the options menu. onCreate sets up a banner ad, an interstitial
 * loaded in advance, the views and one text watcher on the pH. The watcher parses the pH, stores
 * it and the result in ph and hydrogenIon, and writes the result field. clear resets those values
 * and both fields and may show the interstitial. share reads the field texts and the current date
 * into an ACTION_SEND chooser. The lifecycle overrides pause, resume and destroy the banner along
 * with the activity.
 */
package com.dormetro.chempack;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Computes the hydrogen ion concentration [H+] = 10^(-pH) mol/L. Every edit to the pH input
 * recomputes the concentration field.
 */
public class HydrogenIonActivity extends AppCompatActivity {
	/**
	 * Input field for the pH; its watcher drives every recompute.
	 */
	private EditText phField;
	/**
	 * Output field; only the watcher, clear and share touch it.
	 */
	private EditText hydrogenIonField;
	private Button clearButton;
	private Button shareButton;
	private AdView adView;
	private TextView definitionView;
	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
	/**
	 * Loaded from month_array only inside share, so it stays null until the first share.
	 */
	public String[] months;
	public String shareText;
	public String definition;
	/**
	 * These hold the last parsed input and result. Each recompute overwrites them and a clear
	 * sets them back to zero.
	 */
	double ph=0.0,hydrogenIon=0.0;

	/**
	 * Filled from Calendar on each share and read straight back by formatDate.
	 */
	private int year, month, day,hour,minute;

	/**
	 * Builds the date text "Month dd, yyyy h:mm" used in the share subject.
	 */
	private String formatDate(int year, int month, int day, int hour, int minute)
	{
	    // months is indexed by Calendar.MONTH, which runs from 0 to 11, so month_array needs
	    // twelve entries starting with January.
	    return months[month] + " " + padLeft(String.valueOf(day), "0")+", "+year+" "+hour+":"+padLeft(String.valueOf(minute), "0");
	}

	/**
	 * Prepends padStr once for every character s is short of two characters.
	 */
	private static String padLeft(String s, String padStr)
	{
	    // The counter starts at the current length and counts up to two, so "7" becomes "07" with
	    // one prepend, "12" stays as it is, and an empty string gets padStr twice.
	    for (int length = s.length(); length < 2; length++)
	    {
	    	s = padStr + s;
	    }
	    return s;
	}

	/**
	 * Fires the implicit intent for the share button.
	 */
	private void share()
	{
		// Sharing does nothing unless the pH holds non-blank text. The concentration is shared
		// as whatever its field currently shows.
		if(phField.getText().toString().trim().length()!=0){
			// Built from the text shown in the fields, not from ph or hydrogenIon, so the pH goes
			// out exactly as typed, for example "3" rather than "3.0".
			shareText=getResources().getString(R.string.hion_cmhead)+"\n\n"
					+getResources().getString(R.string.hion_ph_cmname)+" : "
					+phField.getText().toString()+"\n\n"
					+getResources().getString(R.string.hion_cmname)+" : "
					+hydrogenIonField.getText().toString()+"\n\n"
					+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
			// months is loaded here, before formatDate reads it.
			months = getResources().getStringArray(R.array.month_array);
			Calendar c = Calendar.getInstance();
			year=c.get(Calendar.YEAR);
			month=c.get(Calendar.MONTH);
			day=c.get(Calendar.DAY_OF_MONTH);
			// HOUR_OF_DAY runs from 0 to 23 and is not padded, so 9:05 in the morning prints as
			// "9:05" and 9:05 in the evening as "21:05".
			hour=c.get(Calendar.HOUR_OF_DAY);
			minute=c.get(Calendar.MINUTE);
			String date=formatDate(year,month,day,hour,minute);
			// The subject carries the app name and the date, the body carries shareText, and the
			// chooser titled by rvia_name lets the user pick the target app.
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name)+" - "+date);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
			sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
			startActivity(Intent.createChooser(sharingIntent, getResources().
					getString(R.string.rvia_name)));
		}
	}

	/**
	 * Displays the interstitial ad on the screen if it has been loaded.
	 */
	private void showInterstitialAd()
	{
		// If no interstitial has finished loading, nothing is shown and no new load is started
		// here; the next load is only requested when a shown ad closes.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
	}

	/**
	 * Empties the pH and the concentration; shared by the clear button and the clear menu item.
	 */
	private void clear()
	{
		// The condition guards only the ad call, so the reset below runs on every clear.
		if(phField.getText().toString().trim().length()>0)
			showInterstitialAd();
		// The stored values are reset before the fields are emptied, so no stale pH survives even
		// though the watcher also runs.
		ph=0.0;hydrogenIon=0.0;
		// Emptying the pH fires its watcher, which blanks the concentration.
		phField.setText("");
		// The watcher has already blanked this field when the pH was emptied; setting it again
		// keeps it empty on its own.
		hydrogenIonField.setText("");
		// Focus goes back to the pH so the next entry can be typed straight away.
		phField.requestFocus();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hydrogenion);
		// The banner is made visible only once an ad loads, and set to GONE on failure so the
		// layout gives up its space.
		adView = (AdView) findViewById(R.id.adViewHydrogenIon);
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public final void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				adView.setVisibility(View.GONE);
			}
		});
		adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The interstitial is loaded here in advance so that clear can show it at once;
		// showInterstitialAd checks isLoaded before showing.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@SuppressLint("Override") @Override
			public void onAdClosed() {
				// Each closed interstitial starts the next load, so a later clear can show a fresh
				// ad.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		// The views must be bound before the watcher and click listeners below, which read these
		// fields whenever they fire.
		phField=(EditText)findViewById(R.id.hip);
		hydrogenIonField=(EditText)findViewById(R.id.hihi);
		clearButton=(Button)findViewById(R.id.hiclear);
		shareButton=(Button)findViewById(R.id.hishare);
		definitionView=(TextView)findViewById(R.id.hidefinition);
		// The definition text comes from a string resource and is set once; nothing changes it
		// later.
		definition=getResources().getString(R.string.hion_cmdefinition);
		definitionView.setText(definition);
		phField.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count){
				// Double.parseDouble rejects a lone ".", so it is rewritten as "0.". That setText
				// re-enters this watcher, which then computes, so this outer call returns straight
				// away, and the cursor is moved back to the end.
				if(phField.length()>0 && phField.getText().toString().contentEquals(".")){
					phField.setText("0.");
					phField.setSelection(phField.getText().length());
					return;
				}
				// An empty pH blanks the concentration instead of being parsed.
				if(phField.length()<=0){
					hydrogenIonField.setText("");
					return;
				}
				// ph is kept as a field, so it holds the last parsed value until the next edit or
				// a clear.
				ph=Double.parseDouble(phField.getText().toString());
				// For example, pH 7 gives 1.0E-7 and pH 3 gives 0.001.
				hydrogenIon=Math.pow(10, -ph);
				// String.valueOf switches to E notation for values below 0.001, so pH 3 shows
				// "0.001" while pH 4 shows "1.0E-4".
				hydrogenIonField.setText(String.valueOf(hydrogenIon));
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			@Override
			public void afterTextChanged(Editable s){}
		});
		clearButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				clear();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				share();
			}
		});
	}

	/**
	 * The shared clearmenu resource supplies the clrmenu and rsharemenu items handled below;
	 * returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.clearmenu,menu);
		return true;
	}

	/**
	 * Destroys the resources and objects of the ad.
	 */
	@Override
	public void onDestroy(){
		// The banner is torn down before the activity's own destroy runs.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Handles the situations when clear or share action is chosen from the options menu
	 * @return the result of the superclass handler
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Item ids other than the two handled here fall through with no action of their own.
		switch (item.getItemId()) {
			case R.id.clrmenu:
				clear();
				break;
			case R.id.rsharemenu:
				share();
				break;
		}
		// Even after clear or share has run, the superclass result is returned, not true.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Ensures the ad in the app is paused when another activity is in progress
	 */
	@Override
	public void onPause(){
		// The banner is paused before the superclass pause.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Ensures the ad in the app resumes when this is the activity in progress
	 */
	@Override
	public void onResume(){
		// On resume the order is reversed from pause: the superclass runs first, then the banner
		// resumes.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
