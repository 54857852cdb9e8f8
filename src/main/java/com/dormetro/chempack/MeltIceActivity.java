/*
 * Shows a fixed table of eight ice-melting chemicals, each with its formula, a temperature,
 * advantages and drawbacks, above a banner ad. Five parallel string arrays, one entry per
 * chemical, are merged into one map per row and bound to the row layout's views by
 * StripedSimpleAdapter.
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

public class MeltIceActivity extends AppCompatActivity {

	/**
	 * The five arrays are parallel: index i in each describes the same chemical, so every array
	 * must keep eight entries in the same order.
	 */
	private String[] chemicalNames = { "Ammonium Sulfate", "Calcium Chloride",
			"Calcium Magnesium Acetate (CMA)", "Magnesium Chloride",
			"Potassium Acetate", "Potassium Chloride",
			"Sodium Chloride (rock salt, halite)", "Urea" };
	private String[] chemicalFormulas = { "(NH4)2SO4", "CaCl2",
			"CaCO3, MgCO3 & CH3COOH", "MgCl2", "CH3COOK", "KCl", "NaCl",
			"NH2CONH2" };
	private String[] meltingTemperatures = { "-7\u00b0C (20\u00b0F)",
			"-29\u00b0C (-20\u00b0F)", "-9\u00b0C (15\u00b0F)",
			"-15\u00b0C (5\u00b0F)", "-9\u00b0C (15\u00b0F)",
			"-7\u00b0C (20\u00b0F)", "-9\u00b0C (15\u00b0F)",
			"-7\u00b0C (20\u00b0F)" };
	private String[] pros = { "Fertilizer",
			"Melts ice faster than sodium chloride",
			"Safest for concrete & vegetation",
			"Melts ice faster than sodium chloride", "Biodegradable",
			"Fertilizer", "Keeps sidewalks dry", "Fertilizer" };
	private String[] cons = {
			"Damages concrete",
			"Attracts moisture, surfaces slippery below -18\u00b0C (0\u00b0F)",
			"Works better to prevent re-icing than as ice remover",
			"Attracts moisture", "Corrosive", "Damages concrete ",
			"Corrosive, damages concrete & vegetation",
			"Agricultural grade is corrosive" };

	private ListView listView;
	private AdView adView;
	private AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meltice);
		adView = (AdView) this.findViewById(R.id.adViewMeltIce);
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(final int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		listView = (ListView) findViewById(R.id.milist);
		// Keys and view ids pair by position: "miname" fills R.id.mi_name, and so on through
		// "micons" and R.id.mi_cons.
		String[] lvTitles = new String[] { "miname", "miformula", "mitemp",
				"mipros", "micons" };
		int[] to = new int[] { R.id.mi_name, R.id.mi_formula, R.id.mi_temp,
				R.id.mi_pros, R.id.mi_cons };
		List<HashMap<String, String>> listViewValues = new ArrayList<HashMap<String, String>>();
		// The bound 7 covers indexes 0 through 7, one per array entry; adding a chemical needs an
		// entry in every array and a raised bound.
		for (int i = 0; i <= 7; i++) {
			HashMap<String, String> listViewValue = new HashMap<String, String>();
			listViewValue.put("miname", chemicalNames[i]);
			listViewValue.put("miformula", chemicalFormulas[i]);
			listViewValue.put("mitemp", meltingTemperatures[i]);
			listViewValue.put("mipros", pros[i]);
			listViewValue.put("micons", cons[i]);
			listViewValues.add(listViewValue);
		}

		// Each map becomes one row of R.layout.meltice_row.
		StripedSimpleAdapter lvSimpleAdapter = new StripedSimpleAdapter(
				MeltIceActivity.this, listViewValues, R.layout.meltice_row,
				lvTitles, to);
		listView.setAdapter(lvSimpleAdapter);
	}

	@Override
	public void onDestroy() {
		// Here the banner is destroyed after super.onDestroy.
		super.onDestroy();
		if (adView != null)
			adView.destroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}
}
