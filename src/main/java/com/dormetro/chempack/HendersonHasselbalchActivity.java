/*
 * Computes pH from a pKa and a base and an acid concentration as pKa + log10(base/acid),
 * recalculating whenever any of the three inputs changes. Three TextWatchers share one emptiness
 * check and the same formula, and they store the parsed values in shared double fields that both
 * clear paths reset. Clearing by button or menu wipes every field, but first shows an interstitial
 * ad if all three inputs were filled; that ad is reloaded after each close. Sharing builds a
 * plain-text summary with a timestamped subject for a system chooser, and the banner ad follows
 * the activity lifecycle.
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

public class HendersonHasselbalchActivity extends AppCompatActivity {
	private EditText pkaField;
	private EditText baseConcentrationField;
	private EditText acidConcentrationField;
	private EditText phField;
	private Button clearButton;
	private Button shareButton;
	private AdView adView;
	private TextView definitionView;
	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
	/**
	 * Month names loaded from month_array inside share() before formatDate indexes them; this is
	 * null before the first share.
	 */
	public String[] months;
	/**
	 * Assigned only by share(), and only when all three inputs are non-blank.
	 */
	public String shareText;
    public String definition;
    /**
     * Parsed inputs and the computed pH; whichever watcher fires last overwrites them, and both
     * clear paths set them to zero. share() uses the text fields instead.
     */
    double  pka=0.0,baseConcentration=0.0,acidConcentration=0.0,ph=0.0;

	/**
	 * Time parts taken from the Calendar in share() and passed to formatDate.
	 */
	private int year, month, day,hour,minute;

  /**
 	* Builds the date text "Month dd, yyyy h:mm" used in the share subject.
 	* */
	private String formatDate(int year, int month, int day, int hour, int minute)
	{
	    // The day and minute are padded to two digits while the hour is not; for example, day 7 at
	    // 9:05 gives "07" for the day and "9:05" for the time.
	    return months[month] + " " + padLeft(String.valueOf(day), "0")+", "+year+" "+hour+":"+padLeft(String.valueOf(minute), "0");
	}

	/**
	 * Prepends padStr once for every character s is short of two characters.
	 */
	private static String padLeft(String s, String padStr)
	{
	    // Example: "5" becomes "05", while "30" and longer strings are returned unchanged.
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
    	// The pH field itself is not checked, so the summary includes whatever it currently shows.
    	if(pkaField.getText().toString().trim().length()!=0 && 
		   baseConcentrationField.getText().toString().trim().length()!=0 && acidConcentrationField.
		   getText().toString().trim().length()!=0){
	    	shareText=getResources().getString(R.string.henderson_cmhead)+"\n\n"
	    			+getResources().getString(R.string.henderson_pka_cmname )+" : "
	    			+pkaField.getText().toString()+"\n"
	    			+getResources().getString(R.string.henderson_bconcentration_cmname )+" : "
	    			+baseConcentrationField.getText().toString()+"\n"
	    			+getResources().getString(R.string.henderson_aconcentration_cmname )+" : "
	    			+acidConcentrationField.getText().toString()+"\n\n"
	    			+getResources().getString(R.string.henderson_cmname )+" : "
	    			+phField.getText().toString()+"\n\n"
	    			+"https://play.google.com/store/apps/details?id=com.dormetro.chempack";
	    	// months has to be loaded before formatDate is called, because formatDate indexes it
	    	// by the Calendar month.
	    	months = getResources().getStringArray(R.array.month_array);
	    	Calendar c = Calendar.getInstance();
	    	year=c.get(Calendar.YEAR);
	    	// Calendar.MONTH counts from 0, which matches the array index used in formatDate.
	    	month=c.get(Calendar.MONTH);
	       	day=c.get(Calendar.DAY_OF_MONTH);
	    	hour=c.get(Calendar.HOUR_OF_DAY);
	    	minute=c.get(Calendar.MINUTE);
	    	String date=formatDate(year,month,day,hour,minute);
	    	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name)+" - "+date);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
			// The text/plain type limits the chooser to apps that accept a plain-text ACTION_SEND.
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
  	// Nothing is shown unless the ad has finished loading; the clear then goes ahead without an
  	// ad.
  	if (interstitialAd.isLoaded()) 
  		interstitialAd.show();
  }
  
  @SuppressLint("Override") @SuppressWarnings("deprecation")
  @Override
  public void onCreate(Bundle savedInstanceState)
  {	
  	super.onCreate(savedInstanceState);
  	setContentView(R.layout.henderson);
    adView = (AdView) findViewById(R.id.adViewHenderson);
    // The banner appears only after a successful load and is set to GONE when the request fails.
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
    // The interstitial is loaded during creation so it may be ready by the first clear; the unit
    // ID is set before loadAd.
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    interstitialAd.loadAd(new AdRequest.Builder().build());
    interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
      @SuppressLint("Override") @Override
      public void onAdClosed() {
        // Loads a new ad after each close, so a later clear can find one ready.
        interstitialAd.loadAd(new AdRequest.Builder().build());
      }
    });
    pkaField=(EditText)findViewById(R.id.hhp);
    baseConcentrationField=(EditText)findViewById(R.id.hhb);
    acidConcentrationField=(EditText)findViewById(R.id.hha);
    phField=(EditText)findViewById(R.id.hhhh);
    clearButton=(Button)findViewById(R.id.hhclear);
    shareButton=(Button)findViewById(R.id.hhshare);
    definitionView=(TextView)findViewById(R.id.hhdefinition);
    definition=getResources().getString(R.string.henderson_cmdefinition);
    definitionView.setText(definition);
    // Each of the three watchers runs the same check and formula, so a change to any input
    // refreshes the pH.
    baseConcentrationField.addTextChangedListener(new TextWatcher()
       {
		   @Override
		   public void onTextChanged(CharSequence s, int start, int before, int count){
			   // A lone "." is rewritten to "0." so parseDouble never sees it. The setText call
			   // re-enters this watcher, which then computes with "0." if the other two fields are
			   // filled.
			   if(baseConcentrationField.length()>0 && baseConcentrationField.getText().
					                                            toString().contentEquals(".")){
        		   
					   baseConcentrationField.setText("0.");
					   baseConcentrationField.setSelection(baseConcentrationField.getText().length());
	        		   return;
	               }
			   // Only emptiness is tested here, so the pH field stays blank until all three inputs
			   // contain text.
			   if(baseConcentrationField.length()<=0||pkaField.length()<=0||
					    acidConcentrationField.length()<=0){
				   phField.setText("");
				   return;
				}
			   else {
				   baseConcentration=Double.parseDouble(baseConcentrationField.getText().toString());
				   pka=Double.parseDouble(pkaField.getText().toString());
				   acidConcentration=Double.parseDouble(acidConcentrationField.getText().
						                                                        toString());
        		   // Example: pKa 4.76, base 1.0 and acid 0.1 give 4.76 + log10(10) = 5.76, and
        		   // equal concentrations give pH = pKa. An acid of 0 yields Infinity, a base of 0
        		   // yields -Infinity, and both at 0 yield NaN; each is written to the field as
        		   // text rather than throwing.
        		   ph=pka+(Math.log10(baseConcentration/acidConcentration));
        		   phField.setText(String.valueOf(ph));
        		   return;
			   }
	       }
		   @Override
		   public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		   public void afterTextChanged(Editable s){}
		});
    pkaField.addTextChangedListener(new TextWatcher()
    {
	   @Override
			   public void onTextChanged(CharSequence s, int start, int before, int count){
        	   // As in the other watchers, a lone "." becomes "0." and the cursor moves to the end
        	   // before the re-entered watcher computes.
        	   if(pkaField.length()>0 && pkaField.getText().toString().
					                                            contentEquals(".")){
					      pkaField.setText("0.");
					      pkaField.setSelection(pkaField.getText().length());
	        		      return;
		       }
			   if(baseConcentrationField.length()<=0||pkaField.length()<=0||
					    acidConcentrationField.length()<=0){
				   phField.setText("");
				   return;
				}
			   else {
				   baseConcentration=Double.parseDouble(baseConcentrationField.getText().toString());
				   pka=Double.parseDouble(pkaField.getText().toString());
				   acidConcentration=Double.parseDouble(acidConcentrationField.getText().
						                                                        toString());
	        	   ph=pka+(Math.log10(baseConcentration/acidConcentration));
	        	   phField.setText(String.valueOf(ph));
	        	   return;
			   }
           }
           @Override
		   public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		   public void afterTextChanged(Editable s){}
		});
  acidConcentrationField.addTextChangedListener(new TextWatcher()
      {
		   @Override
		   public void onTextChanged(CharSequence s, int start, int before, int count){
			 // The acid field receives the same "." rewrite, so all three inputs accept a leading
			 // decimal point.
			 if(acidConcentrationField.length()>0 && acidConcentrationField.getText().
									      toString().contentEquals(".")){
				  acidConcentrationField.setText("0.");
				  acidConcentrationField.setSelection(acidConcentrationField.getText().length());
	        	   return;
		      }
			 if(baseConcentrationField.length()<=0||pkaField.length()<=0||
					    acidConcentrationField.length()<=0){
				   phField.setText("");
				   return;
				}
			 else {
			   baseConcentration=Double.parseDouble(baseConcentrationField.getText().toString());
			   pka=Double.parseDouble(pkaField.getText().toString());
			   acidConcentration=Double.parseDouble(acidConcentrationField.getText().
						                                                        toString());
        	   ph=pka+(Math.log10(baseConcentration/acidConcentration));
        	   phField.setText(String.valueOf(ph));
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
  	  // The condition guards only the interstitial call; the reset below runs on every click.
  	  if(pkaField.getText().toString().trim().length()>0 && 
  		 baseConcentrationField.getText().toString().trim().length()>0 && 
  		 acidConcentrationField.getText().toString().trim().length()>0)
  		  showInterstitialAd();
		    // Emptying the fields fires their watchers, which see an empty input and blank
		    // phField.
		    baseConcentration=0.0;pka=0.0;acidConcentration= 0.0;ph=0.0;
		    pkaField.setText("");
			baseConcentrationField.setText("");
		    acidConcentrationField.setText("");
            phField.setText("");
            // Returns the cursor to the pKa field, the first input.
            pkaField.requestFocus();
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
		// Returning true shows the clear and share items from clearmenu.
		getMenuInflater().inflate(R.menu.clearmenu,menu);
		return true;
  }

  /**
 	* Destroys the resources and objects of the ad.
    */ 
  @Override
  public void onDestroy(){
        // The banner is destroyed before the superclass teardown runs.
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
        // The clear item repeats the clear button's steps and the share item calls share(); in
        // both cases the superclass return value is passed back.
        switch (item.getItemId()) {
            case R.id.clrmenu:
            	if(pkaField.getText().toString().trim().length()>0 && 
                		 baseConcentrationField.getText().toString().trim().length()>0 && 
                		 acidConcentrationField.getText().toString().trim().length()>0)
                		showInterstitialAd();
         		         baseConcentration=0.0;pka=0.0;acidConcentration=0.0;ph=0.0;
         		         pkaField.setText("");
         		         baseConcentrationField.setText("");
         		         acidConcentrationField.setText("");
         		         phField.setText("");
                         pkaField.requestFocus();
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
        // Pausing before super.onPause and resuming after super.onResume keeps the banner running
        // only while this screen is in front.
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
