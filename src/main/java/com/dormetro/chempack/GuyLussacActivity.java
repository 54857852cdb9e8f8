/*
 * Computes the final temperature of a gas from an initial pressure, an initial temperature and a
 * final pressure, and writes the result into a fourth field on every keystroke. Each of the three
 * input fields has a TextWatcher that runs the same validity check and formula. The watchers store
 * the parsed values in shared double fields, which both clear paths reset. Clearing by button or
 * menu empties every field, but first shows an interstitial ad if all three inputs were filled;
 * that ad is reloaded each time it closes. Sharing builds a plain-text summary with a timestamped
 * subject for a system chooser, and the banner ad is paused, resumed and destroyed along with the
 * activity.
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

public class GuyLussacActivity extends AppCompatActivity {
    private EditText initialPressureField;
    private EditText initialTemperatureField;
    private EditText finalPressureField;
    private EditText resultField;
    private Button clearButton;
    private Button shareButton;
    private AdView adView;
    private TextView definitionView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Month names loaded from month_array inside share(), just before formatDate indexes them;
     * this stays null until the first successful share.
     */
    public String[] months;
    /**
     * Holds the summary text built by share(), which only assigns it when all three inputs are
     * non-blank.
     */
    public String shareText;
   
    public String definition;
    /**
     * Parsed inputs and the computed temperature; whichever watcher fires last overwrites them,
     * and both clear paths set them to zero. share() reads the text fields, not these values.
     */
    double  initialPressure=0.0,initialTemperature=0.0,finalPressure=0.0,finalTemperature=0.0;

    /**
     * Time parts captured from the Calendar in share() and passed straight to formatDate.
     */
    private int year, month, day,hour,minute;
  
  /**
	* Builds the date text "Month dd, yyyy h:mm" used in the share subject.
	* */
	private String formatDate(int year, int month, int day, int hour, int minute)
	{
	    // months is indexed by Calendar.MONTH, which runs from 0 to 11, so month_array needs
	    // twelve entries starting with January. The day and minute are zero-padded.
	    return months[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":"+padLeft(String.valueOf(minute), "0");
	}

	/**
	 * Prepends padStr once for every character s is short of two characters.
	 */
	private static String padLeft(String s, String padStr)
	{
		// Example: "7" has length 1, so one "0" is prepended, giving "07". "12" or anything longer
		// skips the loop unchanged, and an empty string gets two pads.
		for (int length = s.length(); length < 2; length++)
		{
	    	s = padStr + s;
		}
		return s;
	}

   /**
	* Fires the implicit intent for the share button.
	* */
    private void share()
    {
    	// Nothing is shared unless all three inputs contain non-whitespace text. The result field
    	// is not checked, so whatever it currently shows goes into the summary.
    	if(initialPressureField.getText().toString().trim().length()!=0 && 
		   initialTemperatureField.getText().toString().trim().length()!=0 && 
	     finalPressureField.getText().toString().trim().length()!=0){
	    	// Each line pairs a label from the string resources with the raw text of a field, so
	    	// the shared values match exactly what the user typed rather than the parsed doubles.
	    	shareText=getResources().getString(R.string.glussac_cmhead)+"\n\n"
	    			+getResources().getString(R.string.boyle_ipressure_cmname )+" : "
	    			+initialPressureField.getText().toString()+"\n"
	    			+getResources().getString(R.string.charles_itemperature_cmname )+" : "
	    			+initialTemperatureField.getText().toString()+"\n"
	    			+getResources().getString(R.string.boyle_fpressure_cmname )+" : "
	    			+finalPressureField.getText().toString()+"\n\n"
	    			+getResources().getString(R.string.charles_cmname )+" : "
	    			+resultField.getText().toString()+"\n\n"
	    			+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
	    	// months must be loaded before formatDate runs, because formatDate indexes it and it
	    	// is null until this point.
	    	months = getResources().getStringArray(R.array.month_array);
	    	Calendar c = Calendar.getInstance();
	    	year=c.get(Calendar.YEAR);
	    	// Calendar.MONTH is zero-based, matching the index into months. HOUR_OF_DAY is the
	    	// 24-hour hour, which formatDate does not pad, so 9:05 is written as "9:05" while the
	    	// day 7 becomes "07".
	    	month=c.get(Calendar.MONTH);
	       	day=c.get(Calendar.DAY_OF_MONTH);
	    	hour=c.get(Calendar.HOUR_OF_DAY);
	    	minute=c.get(Calendar.MINUTE);
	    	String date=formatDate(year,month,day,hour,minute);
	    	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name)+" - "+date);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
			// Declares the payload as text/plain, so the chooser offers the apps that accept a
			// plain-text ACTION_SEND.
			sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
			// Wrapping the intent in a chooser shows the app picker every time, with rvia_name as
			// its title.
			startActivity(Intent.createChooser(sharingIntent, getResources().
					getString(R.string.rvia_name)));
    	}
    }
    
  /**
	* Displays the interstitial ad on the screen if it has been loaded.
   */ 
    private void showInterstitialAd()
    {
    	// show() is called only once loading has finished; otherwise this clear simply shows no
    	// ad.
    	if (interstitialAd.isLoaded()) {
    		interstitialAd.show();
    	}
    }
    
    @SuppressLint("Override") @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.guylussac);
        adView = (AdView) findViewById(R.id.adViewGuyLussac);
        // The banner's visibility follows the result of its load request: it becomes VISIBLE on
        // success and GONE on failure, so it takes no layout space.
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
        // The interstitial is requested during creation so that one may be ready by the first
        // clear. Its unit ID is set before loadAd is called.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
          @SuppressLint("Override") @Override
          public void onAdClosed() {
            // Requests a fresh ad each time one is dismissed, so a later clear can find a loaded
            // ad again.
            interstitialAd.loadAd(new AdRequest.Builder().build());
          }
        });
        initialPressureField=(EditText)findViewById(R.id.glpi);
        initialTemperatureField=(EditText)findViewById(R.id.glti);
        finalPressureField=(EditText)findViewById(R.id.glpf);
        resultField=(EditText)findViewById(R.id.glgl);
        clearButton=(Button)findViewById(R.id.glclear);
        shareButton=(Button)findViewById(R.id.glshare);
        definitionView=(TextView)findViewById(R.id.gldefinition);
        definition=getResources().getString(R.string.glussac_cmdefinition);
        definitionView.setText(definition);
        initialPressureField.addTextChangedListener(new TextWatcher()
        		{
        		   @Override
        		   public void onTextChanged(CharSequence s, int start, int before, int count)
        		   {
        			   // A lone "." would make Double.parseDouble throw, so it is replaced by "0."
        			   // and the cursor is moved to the end. setText re-enters this watcher, which
        			   // then sees "0." and continues to the calculation.
        			   if(initialPressureField.length()>0 && initialPressureField.getText().toString().
        					                                            contentEquals(".")){
        	        		   
        	        		   initialPressureField.setText("0.");
        					   initialPressureField.setSelection(initialPressureField.getText().length());
        	        		   return;
        		       }
        			   // The result is blanked while any input is empty, or while the temperature
        			   // is just "-" (the state right after typing a minus sign), because
        			   // parseDouble would reject that text.
        			   if((initialTemperatureField.length()>0 && initialTemperatureField.getText().
        					   toString().contentEquals("-"))||initialPressureField.length()<=0||
        					    initialTemperatureField.length()<=0||finalPressureField.length()<=0){
        				   resultField.setText("");
        				   return;
        				}
        			   else {
        				   initialPressure=Double.parseDouble(initialPressureField.getText().toString());
        				   initialTemperature=Double.parseDouble(initialTemperatureField.getText().
        						                                                        toString());
        				   finalPressure=Double.parseDouble(finalPressureField.getText().toString());
      	        		   // Final temperature = final pressure × initial temperature ÷ initial
      	        		   // pressure. For example, inputs 2, 300 and 4 give 4 × 300 / 2 = 600.0.
      	        		   // An initial pressure of 0 produces Infinity, or NaN when the product
      	        		   // is also 0, through double division rather than an exception.
      	        		   finalTemperature=(finalPressure*initialTemperature)/initialPressure;
      	        		   resultField.setText(String.valueOf(finalTemperature));
      	        		   return;
      	        	   }
        		   
        		   }
        		   @Override
        		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
        		   {
        		   }
        		   public void afterTextChanged(Editable s){}
        		  });
        // Runs the same check and formula as the pressure watcher, so editing any of the three
        // inputs refreshes the result.
        initialTemperatureField.addTextChangedListener(new TextWatcher()
        {
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count){
        	   if(initialTemperatureField.length()>0 && initialTemperatureField.getText().
						                                            toString().contentEquals(".")){
	        		   
	        		      initialTemperatureField.setText("0.");
					      initialTemperatureField.setSelection(initialTemperatureField.getText().length());
		        		   return;
		       }
        	   // Only the temperature field accepts a leading minus, so "-." is rewritten to "-0."
        	   // in the same way "." becomes "0."; the re-entered watcher then parses "-0.".
        	   if(initialTemperatureField.length()>0 && initialTemperatureField.getText().
					    toString().contentEquals("-.")){
	        		   
	        		      initialTemperatureField.setText("-0.");
					      initialTemperatureField.setSelection(initialTemperatureField.getText().length());
		        		   return;
		       }
			   if((initialTemperatureField.length()>0 && initialTemperatureField.getText().
					   toString().contentEquals("-"))||initialPressureField.length()<=0||
					    initialTemperatureField.length()<=0||finalPressureField.length()<=0){
				   resultField.setText("");
				   return;
				}
			   else {
				   initialPressure=Double.parseDouble(initialPressureField.getText().toString());
				   initialTemperature=Double.parseDouble(initialTemperatureField.getText().
						                                                        toString());
				   finalPressure=Double.parseDouble(finalPressureField.getText().toString());
	        	   finalTemperature=(finalPressure*initialTemperature)/initialPressure;
	        	   resultField.setText(String.valueOf(finalTemperature));
	        	   return;
	           }
           }
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after)
           {
		   }
		   public void afterTextChanged(Editable s){}
		  });
        // Repeats the shared check, including the test on the temperature field, so the result
        // stays consistent whichever field changed last.
        finalPressureField.addTextChangedListener(new TextWatcher()
        {
		   @Override
           public void onTextChanged(CharSequence s, int start, int before, int count){
        	   if(finalPressureField.length()>0 && finalPressureField.getText().toString().
					                                            contentEquals(".")){
	        		   
					      finalPressureField.setText("0.");
					      finalPressureField.setSelection(finalPressureField.getText().length());
		        		   return;
		       }
			   if((initialTemperatureField.length()>0 && initialTemperatureField.getText().
					   toString().contentEquals("-"))||initialPressureField.length()<=0||
					    initialTemperatureField.length()<=0||finalPressureField.length()<=0){
				   resultField.setText("");
				   return;
				}
			   else {
				   initialPressure=Double.parseDouble(initialPressureField.getText().toString());
				   initialTemperature=Double.parseDouble(initialTemperatureField.getText().
						                                                        toString());
				   finalPressure=Double.parseDouble(finalPressureField.getText().toString());
	        	   finalTemperature=(finalPressure*initialTemperature)/initialPressure;
	        	   resultField.setText(String.valueOf(finalTemperature));
	        	   return;
	           }
           }
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		   public void afterTextChanged(Editable s){}
		});
        clearButton.setOnClickListener(new View.OnClickListener(){
          @SuppressLint("NewApi") @Override
          public void onClick(View v){
        	  // Only the showInterstitialAd call depends on this condition; the resetting
        	  // statements after it run on every click.
        	  if(initialPressureField.getText().toString().trim().length()>0 && 
        		 initialTemperatureField.getText().toString().trim().length()>0 && 
        		 finalPressureField.getText().toString().trim().length()>0)
        		  showInterstitialAd();
		         // Setting the fields to empty text fires their watchers, which find an empty
		         // input and blank the result as well.
		         initialPressure=0.0;initialTemperature=0.0;finalPressure=0.0;finalTemperature=0.0;
		         initialPressureField.setText("");
		         initialTemperatureField.setText("");
		         finalPressureField.setText("");
		         resultField.setText("");
                 // Puts the cursor back in the first input, ready for new values.
                 initialPressureField.requestFocus();
                 return;
   }
   });
        shareButton.setOnClickListener(new View.OnClickListener(){
          @Override
          public void onClick(View v){
                 share();
   }
   });

    }  
 
 
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
		// Returning true makes the clear and share items from clearmenu appear in the options
		// menu.
		getMenuInflater().inflate(R.menu.clearmenu,menu);
		return true;
    }
  
  /**
	* Destroys the resources and objects of the ad.
   */ 
    @Override
    public void onDestroy(){
          // The banner is released before the superclass teardown; the null check skips this when
          // no AdView was assigned.
          if (adView != null) {
             adView.destroy();
          }
          super.onDestroy();
    }
   
  /**
	* Handles the situations when clear or share action is chosen from the options menu
	* @return the result of the superclass handler
   */ 
    @SuppressLint("NewApi") @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both menu items mirror the buttons: the clear branch repeats the clear button's steps,
        // and the share branch calls the same share(). Any other item does nothing here.
        switch (item.getItemId()) {
            case R.id.clrmenu:
            	
            	// As with the button, the condition guards only the interstitial call; the reset
            	// below always runs for this item.
            	if(initialPressureField.getText().toString().trim().length()>0 && 
              		 initialTemperatureField.getText().toString().trim().length()>0 && 
              		 finalPressureField.getText().toString().trim().length()>0)
              		showInterstitialAd();
       		         initialPressure=0.0;initialTemperature=0.0;finalPressure=0.0;finalTemperature=0.0;
       		         initialPressureField.setText("");
       		         initialTemperatureField.setText("");
       		         finalPressureField.setText("");
       		         resultField.setText("");
                    initialPressureField.requestFocus();
                    break;
            case R.id.rsharemenu:
                 share();
                 break;
        }
        return super.onOptionsItemSelected(item);
    }
  
  /**
	* Ensures the ad in the app is paused when another activity is in progress
   */ 
    @Override
    public void onPause(){
        // The banner is paused before super.onPause and resumed after super.onResume, so it only
        // runs while this screen is in the foreground.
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
        super.onResume();
        if (adView != null) {
        	adView.resume();
        }
    
    }
}
