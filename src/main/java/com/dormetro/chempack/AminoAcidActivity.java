/*
 * Shows a fixed table of compounds as a list, each row holding a name, a numeric value kept as
 * text and a chemical formula. Three parallel arrays of 26 entries are combined by index into maps
 * whose keys StripedSimpleAdapter binds to three views of the aminoacid_row layout. The values are
 * displayed exactly as written and never parsed. A banner ad is shown only after it loads and is
 * paused, resumed and destroyed along with the activity.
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

public class AminoAcidActivity extends AppCompatActivity {

	private ListView listView;
	private AdView adView;
	private AdRequest adRequest;

	/**
	 * Parallel with pkaValues and formulas: index i of all three arrays describes the same
	 * compound, and each array holds 26 entries.
	 */
	private String[] acidNames = {
			"acetic acid",
			"arsenic acid",
			"arsenious acid",
			"benzoic acid",
			"boric acid",
			"carbonic acid",
			"citric acid",
			"formic acid",
			"hydrocyanic acid",
			"hydrofluoric acid",
			"hydrosulfuric acid",
			"hydrochloric acid",
			"hypochlorous acid",
			"perchloric acid",
			"chlorous acid",
			"sulfuric acid",
			"sulfurous acid",
			"nitric acid",
			"nitrous acid",
			"phenol acid",
			"phenol",
			"phosphoric acid",
			"phosphorous acid",
			"sodium hydroxide",	
			"aniline",	
			"ammonia"
	}; 

	/**
	 * Kept as strings so each value appears as typed; as doubles, String.valueOf would turn
	 * 0.0000000006 into "6.0E-10".
	 */
	private String[] pkaValues = {
			"0.0000175",
			"0.006",
			"0.0000000006",
			"0.000063",
			"0.00000000064",
			"0.00000043",
			"0.00074",
			"0.000176",
			"0.00000000072",
			"0.00067",
			"0.000000091",
			"1",
			"0.000000011",
			"1",
			"0.012",
			"1",
			"0.013",
			"1",
			"0.00051",
			"0.00000000011",
			"0.00000000011",
			"0.011",
			"0.05",
			"1",
			"0.0000000004",
			"0.0000175"
	}; 

	private String[] formulas = {
			"CH3COOH",
			"H3AsO4",
			"As2O3",
			"C7H6O2",
			"H3BO3",
			"H2CO3",
			"C6H8O7",
			"CH2O2",
			"HCN",
			"HF",
			"H2S",
			"HCl",
			"HClO",
			"HClO4",
			"HClO2",
			"H2SO4",
			"H2SO3",
			"HNO3",
			"HNO2",
			"C6H6O",
			"C6H6O",
			"H3PO4",
			"H3PO3",
			"NaOH",
			"C6H5-NH2",
			"NH3"
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.aminoacid);

		adView = (AdView) this.findViewById(R.id.adViewAminoAcid);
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

		listView = (ListView) findViewById(R.id.aalist);

		// Keys and view ids pair by position: aaname fills aa_name, aapka fills aa_pka, aaformula
		// fills aa_formula.
		String[] from = { "aaname", "aapka", "aaformula"};

		int[] to = { R.id.aa_name, R.id.aa_pka, R.id.aa_formula};

		List<Map<String, ?>> unitList = new ArrayList<>();

		// The bound 25 is the last index of the three arrays, written as a literal; it must change
		// with them, or entries are skipped or an index error is thrown.
		for (int i = 0; i <= 25; i++) {
			// A new map for each row, since the list stores references; reusing one map would make
			// every row show the last compound.
			HashMap<String, String> mapAminoAcids = new HashMap<>();

			mapAminoAcids.put("aaname", acidNames[i]);
			mapAminoAcids.put("aapka", pkaValues[i]);
			mapAminoAcids.put("aaformula", formulas[i]);

			unitList.add(mapAminoAcids);

		}

		final StripedSimpleAdapter listViewAminoAcids = new StripedSimpleAdapter(this, unitList, R.layout.aminoacid_row, from, to);

		listView.setAdapter(listViewAminoAcids);

	}

	@Override
	public void onDestroy() {
		// The banner is released after the superclass teardown.
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, so it runs
		// only while the activity is in the foreground.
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
