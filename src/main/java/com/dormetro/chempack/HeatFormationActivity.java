/*
 * Shows a fixed, read-only table in which each row pairs a cation name and its value with an anion
 * name and its value. The four parallel arrays are turned into one map per row under four keys,
 * and that list is handed to a StripedSimpleAdapter bound to the row layout. A banner ad is loaded
 * in onCreate and is paused, resumed and destroyed with the activity.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeatFormationActivity extends AppCompatActivity {
	
	private ListView listView;
    private AdRequest adRequest;
    private AdView adView;
    /**
     * The four arrays are parallel: index i of each array fills row i, so they must keep the same
     * order and at least 19 entries.
     */
    private String cationNames[]={"Ag+ (aq)","Al 3+ (aq)","Ba 2+ (aq)","Ca 2+ (aq)","Cd 2+ (aq)",
    		"Cu 2+ (aq)","Fe 2+ (aq)","Fe 3+ (aq)","H+ (aq)","K+ (aq)",
    		"Li+ (aq)","Mg 2+ (aq)","Mn 2+ (aq)","Na+ (aq)","NH4+ (aq)","Ni 2+ (aq)",
    		"Pb 2+ (aq)","Sn 2+ (aq)","Zn 2+ (aq)"};
    private String cationHeats[]={"105.9","-524.7","-538.4","-543","-72.4","64.4","-87.9",
    		"-47.7","0","-251.2","-278.5","-462","-218.8","-239.7","-132.8","-64","1.6","-10","-152.4"};
    /**
     * There are only 17 anions against 19 cations, so the last two anion name and value slots hold
     * empty strings. This keeps every array at 19 entries for the loop below.
     */
    private String anionNames[]={"Br- (aq)","Cl- (aq)","ClO3- (aq)","ClO4- (aq)","CO3 2- (aq)",
    		"CrO4 2- (aq)","F- (aq)","HCO3- (aq)","H2PO4- (aq)","HPO4 2- (aq)","I- (aq)",
    		"MnO4- (aq)","NO3- (aq)","OH- (aq)","PO4 3- (aq)","S2- (aq)","SO4 2- (aq)","",""};
		
    private String anionHeats[]={"-120.9","-167.4","-98.3","-131.4","-676.3","-863.2","-329.1",
    		"-691.1","-1302.5","-1298.7","-55.9","-518.4","-206.6","-229.9","-1284.1","41.8",
    		"-907.5","",""};
    /**
     * Creates the activity, Initializes all the data storages and Objects
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.heatformation);
    	//ads
        adView = (AdView) findViewById(R.id.adViewHeatFormation);
        // Shows the banner after a successful load and sets it to GONE on failure, so it takes no
        // space in the layout.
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
    	// from and to are matched by position: the value under key "hfcation" goes to
    	// R.id.hf_cation, "hfcheat" goes to R.id.hf_cheat, and so on.
    	String[] from = {"hfcation", "hfcheat", "hfanion", "hfaheat"};
		int[] to = {R.id.hf_cation, R.id.hf_cheat, R.id.hf_anion, R.id.hf_aheat};
    	listView=(ListView)findViewById(R.id.hflist);
		
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		
		// Runs for i = 0 to 18, producing 19 rows. The bound is fixed, so an entry added to the
		// arrays is left out unless the bound changes, and shorter arrays throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i <= 18; i++)
		{
			// Each row gets its own map, so the values stay separate per row.
			Map<String, String> datum = new HashMap<String, String>();
			datum.put("hfcation",cationNames[i]);
			datum.put("hfcheat",cationHeats[i]);
			datum.put("hfanion",anionNames[i]);
			datum.put("hfaheat",anionHeats[i]);
			data.add(datum);
		}
		StripedSimpleAdapter adapter = new StripedSimpleAdapter(this,data,R.layout.heatformation_row,from,to);
		listView.setAdapter(adapter);
    
    }
  
  /**
   * Destroys the resources and objects of the ad.
   */ 
    @Override
    public void onDestroy() {
    	// Here the superclass teardown runs first and the banner is destroyed afterwards.
    	super.onDestroy();
    	if (adView != null) {
           adView.destroy();
        }
    }
    
    /**
   	* Ensures the ad in the app is paused when another activity is in progress
   	*/ 
       @Override
       public void onPause() {
           // The banner is paused before the superclass and resumed after it, so it only runs
           // while this screen is visible.
           if (adView != null) {
               adView.pause();
           }
           super.onPause();
       }
     
     /**
   	* Ensures the ad in the app resumes when this is the activity in progress
      */ 
       @Override
       public void onResume() {
           super.onResume();
           if (adView != null) {
           	adView.resume();
           }
       
       }
    
}
