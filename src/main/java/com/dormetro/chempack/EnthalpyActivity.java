/*
 * Calculates enthalpy as H = U + P·V from three text fields and updates the result whenever any
 * field changes. Each of the three TextWatchers runs the same rule: a lone "." becomes "0.", and
 * otherwise the result is recomputed when all three fields hold text and blanked when any field is
 * empty. Clearing, from either the button or the menu, resets the fields and the cached doubles.
 * It shows an interstitial only when all three inputs were filled, and the interstitial reloads
 * after each close. Sharing builds a plain-text summary with a timestamped subject and opens a
 * chooser.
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

public class EnthalpyActivity extends AppCompatActivity {
	  
	  private AdView adView;
	  private AdRequest adRequest;
	  /**
	   * Stays null until the first share loads month_array, so formattedDate may only run after
	   * that load inside shareResult.
	   */
	  public String[] monthNames;
	  /**
	   * These fields hold the moment of the last share; month is zero-based and hourOfDay runs
	   * from 0 to 23.
	   */
	  private int year;
	  private int month;
	  private int dayOfMonth;
	  private int hourOfDay;
	  private int minuteOfHour;
	  /**
	   * Rebuilt on each share from the three inputs and the output field's current text.
	   */
	  public String shareText;
	  /**
	   * enthalpyOutput is written only by the watchers and the clear actions; shareResult reads
	   * its text as the result.
	   */
	  private EditText internalEnergyInput, pressureInput, volumeInput, enthalpyOutput;
	  private Button clearButton, shareButton;
	  public String definition;
	  private TextView definitionView;
	  /**
	   * The last parsed inputs and result. Each recompute overwrites them, and both clear paths
	   * reset them to 0.
	   */
	  double internalEnergy = 0;
	  double pressure = 0;
	  double volume = 0;
	  double enthalpy = 0;
	  private InterstitialAd interstitialAd;
	  
	  /**
	   * Builds "<month> <dd>, <year> <hour>:<minute>". month is the zero-based Calendar.MONTH
	   * value used as an index, so month_array needs its first month at index 0 and at least 12
	   * entries. The day and minute are padded: day 5, hour 9 and minute 7 give "05" and "9:07".
	   */
	  private String formattedDate(final int year, final int month, final int date, final int hour, final int minute) {
		final String newMonthName = monthNames[month]+" ";
		final StringBuilder sb = new StringBuilder();
		String day = String.valueOf(date);
		day = zeroPaddedString(day,"0");
		sb.append(newMonthName).append(day).append(", ").append(year).append(" ").append(hour).append(":").append(zeroPaddedString(String.valueOf(minute),"0"));
		return sb.toString();	
	  }
	  
	  /**
	   * Prepends padChar until the string is two characters long and returns longer input
	   * unchanged. For example, "7" gives "07", "12" stays "12", and "" gives "00" with "0".
	   */
	  private static String zeroPaddedString(String value, String padChar){
		String paddedString = value;
		for (int i = value.length(); i<2; i++){
		  paddedString = padChar + paddedString;
		}
		return paddedString;
	  }
	  
	  /**
	   * Does nothing unless all three trimmed inputs are non-empty. The result comes from the
	   * output field, so whatever the last recompute wrote is what gets shared.
	   */
	  private void shareResult(){
	    if(internalEnergyInput.getText().toString().trim().length() != 0 && pressureInput.getText().toString().trim().length() != 0 && volumeInput.getText().toString().trim().length() != 0){
		  shareText = getResources().getString(R.string.enthalpy_cmhead) + "\n\n" + getResources().getString(R.string.enthalpy_ienergy_cmname) + " : " + internalEnergyInput.getText().toString() + "\n" 
							+ getResources().getString(R.string.enthalpy_pressure_cmname) + " : " + pressureInput.getText().toString() + "\n" 
							+ getResources().getString(R.string.enthalpy_volume_cmname) + " : " + volumeInput.getText().toString() + "\n\n"
							+ getResources().getString(R.string.enthalpy_cmname) + " : " + enthalpyOutput.getText().toString()
							+ "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";
		  
		  // The month names must be loaded before formattedDate is called below, because it
		  // indexes this array.
		  monthNames = this.getResources().getStringArray(R.array.month_array);
		  // Calendar.getInstance returns the current time in the device's default time zone.
		  Calendar calendar = Calendar.getInstance();       
		  year = calendar.get(Calendar.YEAR);
		  month = calendar.get(Calendar.MONTH);
		  dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		  hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		  minuteOfHour = calendar.get(Calendar.MINUTE);
		  final String formattedDate = formattedDate(year,month,dayOfMonth,hourOfDay,minuteOfHour);
		  final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		  // The subject reads "<app name> - <formatted date>".
		  sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + formattedDate);
		  sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		  // Declares the payload as text/plain, so the chooser offers apps that accept plain text.
		  sendIntent.setDataAndType(Uri.parse(""), "text/plain");
		  // createChooser shows a picker titled with rvia_name on each share instead of reusing a
		  // default app.
		  startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
	    }
	  }
	  
	  /**
	   * If no interstitial has finished loading, this returns without showing one, and the clear
	   * still goes ahead.
	   */
	  private void showInterstitial() {
	    if (interstitialAd.isLoaded()) {
	      interstitialAd.show();
	    }
	  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.enthalpy);
	    adView = (AdView)this.findViewById(R.id.adViewEnthalpy);
	    adView.setAdListener(new AdListener() {
		  @Override
		  public final void onAdLoaded() {
		    adView.setVisibility(View.VISIBLE);
		  }
		  
		  @Override
		  public final void onAdFailedToLoad(final int error) {
		    adView.setVisibility(View.GONE);
		  }
	    });
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    // The first interstitial is requested as the activity is created, so one may be ready by
	    // the first clear.
	    interstitialAd = new InterstitialAd(EnthalpyActivity.this);
	    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    interstitialAd.loadAd(new AdRequest.Builder().build());
	    // Once an interstitial is closed, a new one is requested so a later clear can show
	    // another.
	    interstitialAd.setAdListener(new AdListener() {
	      @Override
	      public final void onAdClosed() {
		    interstitialAd.loadAd(new AdRequest.Builder().build());
		  }
	    });
	    internalEnergyInput = (EditText)findViewById(R.id.epu);
		pressureInput = (EditText)findViewById(R.id.epp);
		volumeInput = (EditText)findViewById(R.id.epv);
		enthalpyOutput = (EditText)findViewById(R.id.epep);
		clearButton = (Button)findViewById(R.id.epclear);
		shareButton = (Button)findViewById(R.id.epshare);
		definitionView = (TextView)findViewById(R.id.epdefinition);
		definition = getResources().getString(R.string.enthalpy_cmdefinition);
		definitionView.setText(definition);
		// Recomputes the result whenever the internal energy field changes.
		internalEnergyInput.addTextChangedListener(new TextWatcher() {
		  @Override
		  public void afterTextChanged(Editable s) {

	 	  }
		  @Override
		  public void beforeTextChanged(CharSequence s, int start,int count, int after) {

		  }
 
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,int count) {
			// A lone "." is replaced by "0.". That setText runs this listener again with "0.",
			// which then takes the else branch.
			if (internalEnergyInput.length() > 0 && internalEnergyInput.getText().toString().contentEquals("."))
			{
			  internalEnergyInput.setText("0.");
			  // Moves the caret to the end so typing continues after the inserted zero.
			  internalEnergyInput.setSelection(internalEnergyInput.getText().length());

			}
			else
			{
			  // The result is computed only when all three fields hold text; if any is empty, the
			  // output is cleared.
			  if (internalEnergyInput.length() > 0 && pressureInput.length() > 0 && volumeInput.length() > 0){
				// Double.parseDouble throws NumberFormatException for text it cannot read, such as
				// a lone "-", and this listener does not catch it.
				internalEnergy = Double.parseDouble(internalEnergyInput.getText().toString());
			    pressure = Double.parseDouble(pressureInput.getText().toString());
			    volume = Double.parseDouble(volumeInput.getText().toString());
			    // For example, U = 100, P = 2 and V = 3 give 100 + 6 = 106.0, which String.valueOf
			    // shows as "106.0".
			    enthalpy = internalEnergy + pressure * volume; 
			    enthalpyOutput.setText(String.valueOf(enthalpy));
		      }
			  else{
		  		enthalpyOutput.setText("");
		  	  }
			}
		  }
		});  
		// Same rule as the internal energy watcher, applied to the pressure field, so the result
		// does not depend on which field changed last.
		pressureInput.addTextChangedListener(new TextWatcher() {
		  @Override
		  public void afterTextChanged(Editable s) {

		  }
 
		  @Override
		  public void beforeTextChanged(CharSequence s, int start,int count, int after) {

		  }
		  @Override
		  public void onTextChanged(CharSequence s, int start, int before,int count) {
			if (pressureInput.length() > 0 && pressureInput.getText().toString().contentEquals("."))
			{
			  pressureInput.setText("0.");
			  pressureInput.setSelection(pressureInput.getText().length());
			}
			else
			{
			  if (internalEnergyInput.length() > 0 && pressureInput.length() > 0 && volumeInput.length() > 0){
				internalEnergy = Double.parseDouble(internalEnergyInput.getText().toString());
			    pressure = Double.parseDouble(pressureInput.getText().toString());
			    volume = Double.parseDouble(volumeInput.getText().toString());
			    enthalpy = internalEnergy + pressure * volume; 
			    enthalpyOutput.setText(String.valueOf(enthalpy));
			  }
		  	  else{
			    enthalpyOutput.setText("");
		  	  }
			}
 	      }
		});
		// Same rule again, applied to the volume field.
		volumeInput.addTextChangedListener(new TextWatcher() {
		  @Override
		  public void afterTextChanged(Editable s) {

		  }
		  @Override
		  public void beforeTextChanged(CharSequence s, int start,int count, int after) {

		  }

	      @Override
		  public void onTextChanged(CharSequence s, int start, int before,int count) {
		    if (volumeInput.length() > 0 && volumeInput.getText().toString().contentEquals("."))
	 	    {
		      volumeInput.setText("0.");
		      volumeInput.setSelection(volumeInput.getText().length());

		    }
	 	    else
		    {
	 		  if (internalEnergyInput.length() > 0 && pressureInput.length() > 0 && volumeInput.length() > 0){
			    internalEnergy = Double.parseDouble(internalEnergyInput.getText().toString());
			    pressure = Double.parseDouble(pressureInput.getText().toString());
			    volume = Double.parseDouble(volumeInput.getText().toString());
			    enthalpy = internalEnergy + pressure * volume; 
			    enthalpyOutput.setText(String.valueOf(enthalpy));
			  }
			  else{
			    enthalpyOutput.setText("");
			  }
		    }
		  }
		});
		clearButton.setOnClickListener(new View.OnClickListener() {

		  @Override
		  public void onClick(View view) {
			if(internalEnergyInput.getText().toString().trim().length() > 0 && pressureInput.getText().toString().trim().length() > 0 && volumeInput.getText().toString().trim().length() > 0){
			  showInterstitial();
			}
			internalEnergy = 0;
			pressure = 0;
			volume = 0;
			enthalpy = 0;
		    // Each setText("") also fires that field's watcher, which blanks the output as well.
		    internalEnergyInput.setText("");
		    pressureInput.setText("");
		    volumeInput.setText("");
		    enthalpyOutput.setText("");
		    // Puts the cursor back in the first input, ready for a new calculation.
		    internalEnergyInput.requestFocus();
			}
			});
		shareButton.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View view) {
		    shareResult();
		  }
	    });
	  }
	  
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    final MenuInflater inflater = getMenuInflater();
	    // Inflates clearmenu, whose clrmenu and rsharemenu items are handled in
	    // onOptionsItemSelected.
	    inflater.inflate(R.menu.clearmenu, menu);
	    return true;
	  }
	  
	  @Override
	  public void onDestroy() {
		// The banner is released before super.onDestroy.
		if (adView != null) {
	      adView.destroy();
		}
		super.onDestroy();
	  }
	  
	  @Override
	  public boolean onOptionsItemSelected(final MenuItem item) {
		final int id = item.getItemId();
		// The clrmenu item repeats the clear button's steps in the same order.
		if(id == R.id.clrmenu) {
		  if(internalEnergyInput.getText().toString().trim().length() > 0 && pressureInput.getText().toString().trim().length() > 0 && volumeInput.getText().toString().trim().length() > 0){
		    showInterstitial();
		  }
		  internalEnergy = 0;
		  pressure = 0;
		  volume = 0;
		  enthalpy = 0;
		  internalEnergyInput.setText("");
		  pressureInput.setText("");
		  volumeInput.setText("");
		  enthalpyOutput.setText("");
		  internalEnergyInput.requestFocus();
		}
		else if(id == R.id.rsharemenu) {
		  shareResult();
		}
		// The superclass is called for every item, including those handled above.
		return super.onOptionsItemSelected(item);
    }
	  
	  @Override
	  public void onPause() {
	    // The banner is paused before super.onPause.
	    if (adView != null) {
		  adView.pause();
	    }
	    super.onPause();
	  }
	  
	  @Override
	  public void onResume() {
	    // The banner resumes only after super.onResume has run.
	    super.onResume();
	    if (adView != null) {
		  adView.resume();	
	    }
	  }
}
