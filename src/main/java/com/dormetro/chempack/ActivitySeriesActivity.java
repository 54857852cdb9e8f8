/*
 * Shows a fixed metal activity series as a list, one row per metal with its name, symbol and a
 * reactivity note. Three parallel arrays hold the data, and onCreate combines them by index into
 * maps whose keys the StripedSimpleAdapter binds to three views of the row layout. A banner ad is
 * shown only once it loads and is paused, resumed and destroyed along with the activity.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySeriesActivity extends AppCompatActivity {

	private ListView listView;
	private AdView adView;
	private AdRequest adRequest;

	/**
	 * The three arrays are parallel: index i of each describes the same metal, and each holds 24
	 * entries, matching the loop bound in onCreate.
	 */
	private String[] metalNames = {
			"Lithium", 
			"Potassium", 
			"Strontium",
			"Calcium",
			"Sodium",
			"Magnesium",
			"Aluminum",
			"Zinc",
			"Chromium",
			"Iron",
			"Cadmium",
			"Cobalt",
			"Nickel",
			"Tin",
			"Lead",
			"Antimony",
			"Arsenic",
			"Bismuth",
			"Copper",
			"Mercury",
			"Silver",
			"Paladium",
			"Platinum",
			"Gold"
	}; 

	private String[] metalSymbols = {
			"Li",
			"K",
			"Sr",
			"Ca",
			"Na",
			"Mg",
			"Al",
			"Zn",
			"Cr",
			"Fe",
			"Cd",
			"Co",
			"Ni",
			"Sn",
			"Pb",
			"Sb",
			"As",
			"Bi",
			"Cu",
			"Hg",
			"Ag",
			"Pd",
			"Pt",
			"Au"
	}; 

	/**
	 * Rows whose note is a lone double-quote character show that character as their text; the code
	 * does not copy the earlier note into them.
	 */
	private String[] reactivityNotes = {	
			"displaces H2 gas from water, steam and acids and forms hydroxides",
			"\"",
			"\"",
			"\"",
			"\"",
			"displaces H2 gas from steam and acids and forms hydroxides",
			"\"",
			"\"",
			"\"",
			"displaces H2 gas from acids only and forms hydroxides",
			"\"",
			"\"",
			"\"",
			"\"",
			"\"",
			"combines with O2 to form oxides and cannot displace H2",
			"\"",
			"\"",
			"\"",
			"found free in nature, oxides decompose with heating",
			"\"",
			"\"",
			"\"",
			"\""
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activityseries);

		adView = (AdView) this.findViewById(R.id.adViewActivitySeries);
		// Visibility follows the load result: a failed request hides the banner, a successful one
		// shows it.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public final void onAdLoaded() {
				// Show the banner once an ad is available.
				adView.setVisibility(View.VISIBLE);
			}

		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.aslist);

		// Keys and view ids pair by position: asmetal fills as_metal, assymbol fills as_symbol,
		// asreactivity fills as_reactivity.
		String[] from = { "asmetal", "assymbol", "asreactivity"};

		int[] to = { R.id.as_metal, R.id.as_symbol, R.id.as_reactivity};

		List<Map<String, ?>> unitList = new ArrayList<>();

		// The bound 23 is the arrays' last index, written as a literal; adding a metal means
		// growing all three arrays and this bound together, or rows are dropped or an index error
		// is thrown.
		for (int i = 0; i <= 23; i++) {
			// A new map for each row, since the list stores references; reusing one map would make
			// every row show the last metal.
			HashMap<String, String> mapActivitySeries = new HashMap<>();

			mapActivitySeries.put("asmetal", metalNames[i]);
			mapActivitySeries.put("assymbol", metalSymbols[i]);
			mapActivitySeries.put("asreactivity", reactivityNotes[i]);
			unitList.add(mapActivitySeries);
			
		}

		final StripedSimpleAdapter listViewActivitySeries = new StripedSimpleAdapter(this, unitList, R.layout.activityseries_row, from, to);

		listView.setAdapter(listViewActivitySeries);

	}

	@Override
	public void onDestroy() {
		// Here the banner is released after the superclass teardown.
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onPause() {
		// Pauses the banner before the activity pauses; onResume restarts it after the activity
		// resumes.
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

}
