/*
 * Lists the common valences of every element in one scrolling list, under a banner ad. onCreate
 * wraps each entry of valenceEntries in its own single-key map, in array order, and hands the maps
 * to a StripedSimpleAdapter that fills one valence_row view per entry. The banner is shown once an
 * ad loads and hidden on failure, and the lifecycle overrides pause, resume and destroy it along
 * with the activity. Nothing on the screen is edited; the list content is fixed at compile time.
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

public class ValenceActivity extends AppCompatActivity {

	/**
	 * Banner view; every lifecycle override checks it for null before use.
	 */
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Bound in onCreate and given the adapter once; nothing replaces it later.
	 */
	private ListView valenceList;

	/**
	 * One entry per element in atomic-number order, as "name - symbol - common valences". Noble
	 * gases show 0 for their usual inert state. Elements from meitnerium on have no established
	 * compounds and show "--".
	 */
	private String[] valenceEntries = {
			"Hydrogen - H - 1",
			"Helium - He - 0",
			"Lithium - Li - 1",
			"Beryllium - Be - 2",
			"Boron - B - 3",
			"Carbon - C - 2, 4",
			"Nitrogen - N - 3, 5",
			"Oxygen - O - 2",
			"Fluorine - F - 1",
			"Neon - Ne - 0",
			"Sodium - Na - 1",
			"Magnesium - Mg - 2",
			"Aluminum - Al - 3",
			"Silicon - Si - 4",
			"Phosphorus - P - 3, 5",
			"Sulfur - S - 2, 4, 6",
			"Chlorine - Cl - 1, 3, 5, 7",
			"Argon - Ar - 0",
			"Potassium - K - 1",
			"Calcium - Ca - 2",
			"Scandium - Sc - 3",
			"Titanium - Ti - 2, 3, 4",
			"Vanadium - V - 2, 3, 4, 5",
			"Chromium - Cr - 2, 3, 6",
			"Manganese - Mn - 2, 3, 4, 6, 7",
			"Iron - Fe - 2, 3",
			"Cobalt - Co - 2, 3",
			"Nickel - Ni - 2, 3",
			"Copper - Cu - 1, 2",
			"Zinc - Zn - 2",
			"Gallium - Ga - 3",
			"Germanium - Ge - 2, 4",
			"Arsenic - As - 3, 5",
			"Selenium - Se - 2, 4, 6",
			"Bromine - Br - 1, 3, 5",
			"Krypton - Kr - 0, 2",
			"Rubidium - Rb - 1",
			"Strontium - Sr - 2",
			"Yttrium - Y - 3",
			"Zirconium - Zr - 4",
			"Niobium - Nb - 3, 5",
			"Molybdenum - Mo - 2, 3, 4, 5, 6",
			"Technetium - Tc - 4, 6, 7",
			"Ruthenium - Ru - 2, 3, 4, 6, 8",
			"Rhodium - Rh - 2, 3, 4",
			"Palladium - Pd - 2, 4",
			"Silver - Ag - 1",
			"Cadmium - Cd - 2",
			"Indium - In - 1, 3",
			"Tin - Sn - 2, 4",
			"Antimony - Sb - 3, 5",
			"Tellurium - Te - 2, 4, 6",
			"Iodine - I - 1, 3, 5, 7",
			"Xenon - Xe - 0, 2, 4, 6",
			"Cesium - Cs - 1",
			"Barium - Ba - 2",
			"Lanthanum - La - 3",
			"Cerium - Ce - 3, 4",
			"Praseodymium - Pr - 3, 4",
			"Neodymium - Nd - 3",
			"Promethium - Pm - 3",
			"Samarium - Sm - 2, 3",
			"Europium - Eu - 2, 3",
			"Gadolinium - Gd - 3",
			"Terbium - Tb - 3, 4",
			"Dysprosium - Dy - 3",
			"Holmium - Ho - 3",
			"Erbium - Er - 3",
			"Thulium - Tm - 2, 3",
			"Ytterbium - Yb - 2, 3",
			"Lutetium - Lu - 3",
			"Hafnium - Hf - 4",
			"Tantalum - Ta - 5",
			"Tungsten - W - 4, 6",
			"Rhenium - Re - 4, 6, 7",
			"Osmium - Os - 3, 4, 6, 8",
			"Iridium - Ir - 3, 4",
			"Platinum - Pt - 2, 4",
			"Gold - Au - 1, 3",
			"Mercury - Hg - 1, 2",
			"Thallium - Tl - 1, 3",
			"Lead - Pb - 2, 4",
			"Bismuth - Bi - 3, 5",
			"Polonium - Po - 2, 4",
			"Astatine - At - 1, 3, 5, 7",
			"Radon - Rn - 0, 2",
			"Francium - Fr - 1",
			"Radium - Ra - 2",
			"Actinium - Ac - 3",
			"Thorium - Th - 4",
			"Protactinium - Pa - 4, 5",
			"Uranium - U - 3, 4, 5, 6",
			"Neptunium - Np - 3, 4, 5, 6",
			"Plutonium - Pu - 3, 4, 5, 6",
			"Americium - Am - 3, 4, 5, 6",
			"Curium - Cm - 3, 4",
			"Berkelium - Bk - 3, 4",
			"Californium - Cf - 3",
			"Einsteinium - Es - 3",
			"Fermium - Fm - 2, 3",
			"Mendelevium - Md - 2, 3",
			"Nobelium - No - 2, 3",
			"Lawrencium - Lr - 3",
			"Rutherfordium - Rf - 4",
			"Dubnium - Db - 5",
			"Seaborgium - Sg - 6",
			"Bohrium - Bh - 7",
			"Hassium - Hs - 8",
			"Meitnerium - Mt - --",
			"Darmstadtium - Ds - --",
			"Roentgenium - Rg - --",
			"Copernicium - Cn - --",
			"Nihonium - Nh - --",
			"Flerovium - Fl - --",
			"Moscovium - Mc - --",
			"Livermorium - Lv - --",
			"Tennessine - Ts - --",
			"Oganesson - Og - --"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valence);
		// The banner becomes visible only after an ad loads, and GONE on failure so the list keeps
		// the space.
		adView = (AdView) findViewById(R.id.adViewValence);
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

		valenceList = (ListView) findViewById(R.id.vllist);
		StripedSimpleAdapter adapter;
		// The key "vlvalence" in each map is bound to the vl_valence view of every row; from and
		// to must stay the same length and in the same order.
		String[] from = { "vlvalence" };
		int[] to = { R.id.vl_valence };
		// One map per element keeps the rows in the same atomic-number order as valenceEntries.
		List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

		// Each map holds only the vlvalence key, so every row shows just that one string.
		for (int i = 0; i < valenceEntries.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("vlvalence", valenceEntries[i]);
			fillMaps.add(map);
		}

		// The adapter receives the maps, the valence_row layout and the key-to-view mapping built
		// above.
		adapter = new StripedSimpleAdapter(this, fillMaps, R.layout.valence_row, from, to);
		valenceList.setAdapter(adapter);
	}
	@Override
	public void onPause() {
		// The banner is paused before the activity pauses.
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		// The superclass resumes first, then the banner.
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Here the superclass destroy runs first and the banner is destroyed afterwards.
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}
}
