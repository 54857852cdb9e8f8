/*
 * Lists common polyatomic ions grouped by charge, feeding ionEntries row by row into a
 * StripedSimpleAdapter bound to the pions_row layout. A banner ad loads in onCreate, appears only
 * when loaded, and is paused, resumed and destroyed with the activity.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PolyAtomicActivity extends AppCompatActivity {

	private AdView adView;
	private AdRequest adRequest;
	private ListView ionList;

	/**
	 * Entries wrapped in asterisks act as group headers, and empty strings give blank spacer rows
	 * between groups. Every row goes through the same row layout.
	 */
	private String[] ionEntries = {
			"*  Polyatomic Ion Charge = +1  *",
			"ammonium - NH4+",
			"",
			"*  Polyatomic Ion Charge = -1  *",
			"acetate - C2H3O2-", 
		    "bicarbonate (or hydrogen carbonate) - HCO3-", 
		    "bisulfate (or hydrogen sulfate) - HSO4-", 
		    "chlorate - ClO3-", 
		    "chlorite - ClO2-", 
		    "cyanate - OCN-", 
		    "cyanide - CN-", 
		    "dihydrogen phosphate - H2PO4-",
		    "hydroxide - OH-", 
		    "nitrate - NO3-", 
		    "nitrite - NO2-",
		    "perchlorate - ClO4-", 
		    "permanganate - MnO4-",
		    "thiocyanate - SCN-", 
		    "", 
		    "*  Polyatomic Ion Charge = -2  *",
		    "carbonate - CO3 2-",
		    "chromate - CrO4 2-",
		    "dichromate - Cr2O7 2-",
		    "hydrogen phosphate - HPO4 2-",
		    "peroxide - O2 2-",
		    "sulfate - SO4 2-",
		    "sulfite - SO3 2-",
		    "thiosulfate - S2O3 2-",
		    "", 
		    "*  Polyatomic Ion Charge = -3  *",
		    "borate - BO3 3-",
		    "phosphate - PO4 3-"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pions);
		adView = (AdView) findViewById(R.id.adViewPIons);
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

		ionList = (ListView) findViewById(R.id.palist);
		StripedSimpleAdapter adapter;
		// The single key paions is bound to the pa_ions view in each row.
		String[] from = { "paions" };
		int[] to = { R.id.pa_ions };
		List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
		
		// The hard-coded bound 31 covers exactly the 32 entries of ionEntries. An added entry is
		// left out unless this bound is raised, and removing an entry makes the loop throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i <= 31; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("paions", ionEntries[i]);
			fillMaps.add(map);
		}
		
		adapter = new StripedSimpleAdapter(this, fillMaps, R.layout.pions_row, from, to);
		ionList.setAdapter(adapter);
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
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}
}
