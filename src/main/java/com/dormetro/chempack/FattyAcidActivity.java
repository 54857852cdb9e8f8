/*
 * Shows a live calculator: four numeric inputs give the result volume × normality × e-factor ÷
 * sample weight, recomputed on every keystroke by an identical watcher on each input. The two
 * clear paths (button and menu item) first show an interstitial ad when all four inputs are
 * filled. They then blank every field. The two share paths (button and menu item) send a
 * plain-text summary through a chooser, with a date-stamped subject. A banner ad is loaded in
 * onCreate and follows the activity's pause, resume and destroy calls.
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

public class FattyAcidActivity extends AppCompatActivity{
	/**
	 * resultField is written only by code here, from the computed value; the other four EditTexts
	 * are the formula's inputs.
	 */
	private EditText volumeInput, normalityInput, eFactorInput, sWeightInput, resultField;
	private Button clearButton, shareButton;
	private TextView definitionView;
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * shareText is rebuilt on each share that passes the filled-fields check.
     */
    public String definition, shareText;
    /**
     * These hold the moment of the last share; they are read only to build the share subject.
     */
    private int year, month, day, hour, minute;
    public String[] monthNames;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fattyacid);

        adView = (AdView) this.findViewById(R.id.adViewFattyAcid);
        // The banner stays visible on onAdLoaded() and is set GONE on onAdFailedToLoad(), so a
        // failed banner takes no layout space.
        adView.setAdListener(new AdListener(){
            @Override
            public final void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int error)
            {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
    	// The interstitial is requested up front so that isLoaded() can already be true when the
    	// user first clears a filled form.
    	interstitialAd = new InterstitialAd(this);
    	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");    
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
 
        // Reload the interstitial once it has been closed
        interstitialAd.setAdListener(new AdListener() {
          @Override
          public final void onAdClosed() {
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialAdRequest);
          }
        });        

        volumeInput = (EditText) findViewById(R.id.fav);
    	normalityInput = (EditText) findViewById(R.id.fan);
    	eFactorInput = (EditText) findViewById(R.id.faf);
    	sWeightInput = (EditText) findViewById(R.id.fam);
    	resultField = (EditText) findViewById(R.id.fafa);
    	
    	clearButton = (Button) findViewById(R.id.faclear);
    	shareButton = (Button) findViewById(R.id.fashare);
    	
    	definitionView = (TextView) findViewById(R.id.fadefinition);
    	definition = getResources().getString(R.string.facid_cmdefinition);
    	definitionView.setText(definition);
    	    	
    	// The four watchers differ only in the field that gets the "0." rewrite, so any change to
    	// the checks or the formula must be made in all four.
    	volumeInput.addTextChangedListener(new TextWatcher()
    	{
    	  @Override
    	  public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    	  {
    		// A lone "." is rewritten to "0.". That setText re-enters this watcher with "0.",
    		// which takes the compute branch. The cursor is then moved to the end so typing
    		// continues after the point.
    		if (((volumeInput.length()) > 0) && (volumeInput.getText().toString().contentEquals(".")))
    		 {
    		  volumeInput.setText("0.");
              volumeInput.setSelection(volumeInput.getText().length());
    		 } 
    		
    		else
    			if ((volumeInput.length() > 0) && (normalityInput.length()>0) && (eFactorInput.length()>0) && (sWeightInput.length()>0))
    			{
    		      volume = Double.parseDouble(volumeInput.getText().toString());
    		      normality = Double.parseDouble(normalityInput.getText().toString());
    		      eFactor = Double.parseDouble(eFactorInput.getText().toString());
    		      sWeight = Double.parseDouble(sWeightInput.getText().toString());
    		      
    		      // Example: volume 2, normality 0.5, e-factor 25, weight 5 gives 2×0.5×25/5 =
    		      // 5.0, shown as "5.0". A weight of 0 does not throw, because double division
    		      // gives Infinity, or NaN when the numerator is also 0.
    		      result = (volume*normality*eFactor)/sWeight;
    		      
    		      resultField.setText(String.valueOf(result));
    			}
    		
    		else
    		{
    			// If any input is empty, the old result is blanked so it never sits beside
    			// incomplete inputs.
    			resultField.setText("");
    		}
    	  }

    	  @Override
    	  public final void beforeTextChanged(CharSequence s, int start, int count,	int after)
    	  {
    	  }

    	  @Override
    	  public final void afterTextChanged(Editable s)
    	  {
    	  }
    	});
    	
   	
    	// Same rule as the volume watcher; here "." in the normality field is rewritten.
    	normalityInput.addTextChangedListener(new TextWatcher()
    	{
    	  @Override
    	  public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    	  {
    		if (((normalityInput.length()) > 0) && (normalityInput.getText().toString().contentEquals(".")))
    		{
    		 normalityInput.setText("0.");
    	     normalityInput.setSelection(normalityInput.getText().length());
    	    } 
    		
    	    else
    	    	if ((volumeInput.length() > 0) && (normalityInput.length()>0) && (eFactorInput.length()>0) && (sWeightInput.length()>0))
    	   	    {
    	    	  volume = Double.parseDouble(volumeInput.getText().toString());
    	    	  normality = Double.parseDouble(normalityInput.getText().toString());
	    		  eFactor = Double.parseDouble(eFactorInput.getText().toString());
	    		  sWeight = Double.parseDouble(sWeightInput.getText().toString());
	    		      
	    		  result = (volume*normality*eFactor)/sWeight;
	    		      
	    		  resultField.setText(String.valueOf(result));
	   		    }
	    		
	    		else
	    		{
	    			resultField.setText("");
	    		}
    	  }
    	  @Override
    	  public final void beforeTextChanged(CharSequence s, int start, int count,	int after)
    	  {
    	  }

    	  @Override
    	  public final void afterTextChanged(Editable s)
    	  {
    	  }
    	});
    	
    	
    	// Same rule again, guarding the e-factor field.
    	eFactorInput.addTextChangedListener(new TextWatcher()
    	{
    	  @Override
    	  public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    	  {
    		if (((eFactorInput.length()) > 0) && (eFactorInput.getText().toString().contentEquals(".")))
    		 {
    		  eFactorInput.setText("0.");
    		  eFactorInput.setSelection(eFactorInput.getText().length());
   		     } 
    		
    	     else
    	    	if ((volumeInput.length() > 0) && (normalityInput.length()>0) && (eFactorInput.length()>0) && (sWeightInput.length()>0))
    	   	    {
    	    	  volume = Double.parseDouble(volumeInput.getText().toString());
    	    	  normality = Double.parseDouble(normalityInput.getText().toString());
    	    	  eFactor = Double.parseDouble(eFactorInput.getText().toString());
    	    	  sWeight = Double.parseDouble(sWeightInput.getText().toString());
    		      
    	    	  result = (volume*normality*eFactor)/sWeight;
    		      
    	    	  resultField.setText(String.valueOf(result));
    	   		}
    		
    		   else
    		   {
    			  resultField.setText("");
    		   }
    	  }
    	  
    	  @Override
    	  public final void beforeTextChanged(CharSequence s, int start, int count,	int after)
    	  {
    	  }

    	  @Override
    	  public final void afterTextChanged(Editable s)
    	  {
    	  }
    	});
    	
    	
    	// Same rule again, guarding the sample-weight field.
    	sWeightInput.addTextChangedListener(new TextWatcher()
    	{
    	  @Override
    	  public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    	  {
    		if (((sWeightInput.length()) > 0) && (sWeightInput.getText().toString().contentEquals(".")))
    		{
    		 sWeightInput.setText("0.");
    		 sWeightInput.setSelection(sWeightInput.getText().length());
    		} 
    	    
    		else
    			if ((volumeInput.length() > 0) && (normalityInput.length()>0) && (eFactorInput.length()>0) && (sWeightInput.length()>0))
    			{
    		      volume = Double.parseDouble(volumeInput.getText().toString());
    		      normality = Double.parseDouble(normalityInput.getText().toString());
    		      eFactor = Double.parseDouble(eFactorInput.getText().toString());
    		      sWeight = Double.parseDouble(sWeightInput.getText().toString());
    		      
    		      result = (volume*normality*eFactor)/sWeight;
    		      
    		      resultField.setText(String.valueOf(result));
    			}
    		
    		else
    		{
    			resultField.setText("");
    		}
    	  }
    	  
    	  @Override
    	  public final void beforeTextChanged(CharSequence s, int start, int count,	int after)
    	  {
    	  }

    	  @Override
    	  public final void afterTextChanged(Editable s)
    	  {
    	  }
    	});
    	
    	
    	clearButton.setOnClickListener(new View.OnClickListener()
    	{
    		@Override
    		public final void onClick(View v)
    		{     		 
   		     // The ad is shown only when all four trimmed inputs have text, so clearing a partly
   		     // empty form shows nothing.
   		     if ((volumeInput.getText().toString().trim().length() > 0) && (normalityInput.getText().toString().trim().length() > 0)
   		         && (eFactorInput.getText().toString().trim().length() > 0) && (sWeightInput.getText().toString().trim().length() > 0))
    		     
   		     {
    			   showInterstitial();
    		     }	
    		 
    		    // The watchers reread every input before computing, so these zeros only matter
    		    // until the next full computation.
    		    volume = 0.0;
    		    normality = 0.0;
    		    eFactor = 0.0;
    		    sWeight = 0.0;
    		    result = 0.0;
    	     
   		        // Each setText("") fires that field's watcher; once any input is empty, the
   		        // watchers blank resultField.
   		        volumeInput.setText("");
   		        normalityInput.setText("");
   		        eFactorInput.setText("");
   		        sWeightInput.setText("");
   		        resultField.setText("");
   		        // Focus goes back to the first input, ready for the next entry.
   		        volumeInput.requestFocus();
    	    }
    	});

    	
    	shareButton.setOnClickListener(new View.OnClickListener()
    	{
    		@Override
    		public final void onClick(View v)
    		{    	     	 
    		    shareResults();
    		}
    	});
   	}

    
	private void showInterstitial()
	{ 
      // If the ad has not finished loading, nothing is shown and the clear carries on without it.
      if (interstitialAd.isLoaded())
      {
       interstitialAd.show();
      }
    }

	
	private void shareResults()
	 {
		// Nothing is shared unless all four trimmed inputs have text. The result is not checked,
		// so it is sent exactly as displayed.
		if ((volumeInput.getText().toString().trim().length() != 0) && (normalityInput.getText().toString().trim().length() != 0)
   		     && (eFactorInput.getText().toString().trim().length() != 0) && (sWeightInput.getText().toString().trim().length() != 0))
		  {
		  // The body is: heading, blank line, four "label : value" lines, blank line, result line,
		  // blank line, then the store link. The values are the field text as typed, not the
		  // parsed doubles.
		  shareText = getResources().getString(R.string.facid_cmhead)+"\n\n"+getResources().getString(R.string.facid_volume_cmname)+" :"+" "+ volumeInput.getText().toString()+"\n"+getResources().getString(R.string.cprotein_normality_cmname)+" :"+" "+ normalityInput.getText().toString()+"\n"+getResources().getString(R.string.facid_efactor_cmname)+" :"+" "+ eFactorInput.getText().toString()+"\n"+getResources().getString(R.string.cprotein_sweight_cmname)+" :"+" "+ sWeightInput.getText().toString()+"\n\n"+ getResources().getString(R.string.facid_cmname)+" :"+" "+ resultField.getText().toString()+"\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";
	
		  // Calendar.MONTH is zero-based, so month indexes monthNames directly; the array needs
		  // twelve entries.
		  monthNames = getResources().getStringArray(R.array.month_array);
          Calendar now = Calendar.getInstance();
          year = now.get(Calendar.YEAR);
          month = now.get(Calendar.MONTH);
          day = now.get(Calendar.DAY_OF_MONTH);
          hour = now.get(Calendar.HOUR_OF_DAY);
          minute = now.get(Calendar.MINUTE);
          // The day and minute are padded to two digits (7 becomes "07"). The hour is used as it
          // is.
          String sDate = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0") ;
          Intent sendIntent = new Intent(Intent.ACTION_SEND);
  		  // The subject is the app name, " - ", then the date string; the chooser title comes from
  		  // rvia_name.
  		  sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + sDate);
  		  sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
  		  sendIntent.setDataAndType(Uri.parse(""), "text/plain");
  		  startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
		}
	 }
	
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true lets the inflated items appear.
		getMenuInflater().inflate(R.menu.clearmenu, menu);  
		return true;
    }
	
	
	/**
	 * Prepends pad once per missing character until a count of 2 is reached: "7" gives "07" and
	 * "12" is unchanged. The count tracks s, not the result, so pad "ab" on "7" gives "ab7".
	 */
	private static String padLeft(String s, String pad) 
	{
       int sl = s.length();
	   String os = s;
	   while ( sl < 2 )
	   {
	    os = pad + os;
	    sl++;
	   }
	  return os;
	}		
		
	
	/**
	 * Package-private scratch values, shared by the four watchers and both clear paths.
	 */
	double volume = 0.0, normality = 0.0, eFactor = 0.0, sWeight = 0.0, result = 0.0;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
    //respond to menu item selection

       switch (item.getItemId()) 
       {
       case R.id.clrmenu:
            
    	   // Repeats the clear button's steps exactly, including the filled-fields check before
    	   // the ad.
    	   if ((volumeInput.getText().toString().trim().length() > 0) && (normalityInput.getText().toString().trim().length() > 0)
  		         && (eFactorInput.getText().toString().trim().length() > 0) && (sWeightInput.getText().toString().trim().length() > 0))
   		     {
      			   showInterstitial();
   		     }	
    				 
    		   	volume = 0.0;
    		   	normality = 0.0;
    		    eFactor = 0.0;
    		    sWeight = 0.0;
    		   	result = 0.0;
    		    
    	   		volumeInput.setText("");
    	   		normalityInput.setText("");
    	   		eFactorInput.setText("");
    	   		sWeightInput.setText("");
    	   		resultField.setText("");
    	   		volumeInput.requestFocus();
    	   		break;

    	// After sharing, control falls into default and breaks.
    	case R.id.rsharemenu:
    		shareResults();
                   	    
          default:
            break;
         }
       // Every item, handled or not, returns the superclass's answer.
       return super.onOptionsItemSelected(item);
	  }
	
	
	@Override
    public void onPause() 
	{
	 // The banner is paused before super.onPause() and resumed after super.onResume().
	 if (adView != null) 
     {
      adView.pause();
     }
	 super.onPause();
	}
	
	@Override
    public void onResume() 
	{
	  super.onResume();
	  if (adView != null) 
      {
	   adView.resume();
      }
    }
    
	@Override
    public void onDestroy() 
    {
      // Here the banner is destroyed before super.onDestroy(), unlike the list activities, which
      // destroy it afterwards.
      if (adView != null) 
      {
       adView.destroy();
      }
      super.onDestroy();
    }
}
