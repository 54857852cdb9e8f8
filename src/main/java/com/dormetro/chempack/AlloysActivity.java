/*
 * Shows a fixed catalogue of alloys as a single-column list, one text row per array entry. The
 * entries include group headings wrapped in equals signs and empty strings between groups, and
 * each of these becomes its own row, so headings and blank spacer rows are ordinary list items
 * rather than sections. onCreate wraps every entry in a one-key map and hands the list to
 * StripedSimpleAdapter with the alloys_row layout. A banner ad is shown only once it loads and
 * follows the activity's pause, resume and destroy.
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

	public class AlloysActivity extends AppCompatActivity {

		private ListView listView;
		private AdView adView;
		private AdRequest adRequest;

		/**
		 * Array order is display order: each heading is followed by its alloys and then an empty
		 * string, and the last group has no trailing blank. Some names, such as Electrum, appear
		 * under more than one group, and each occurrence is a separate row.
		 */
		private String[] alloyNames = {
				"= Aluminum Alloys =",
				"AA-8000: used for building wire",
				"Al-Li (aluminum, lithium, sometimes mercury)",
				"Alnico (aluminum, nickel, copper)",
				"Duralumin (copper, aluminum)",
				"Magnalium (aluminum, 5% magnesium)",
				"Magnox (magnesium oxide, aluminum)",
				"Nambe (aluminum plus seven other unspecified metals)",
				"Silumin (aluminum, silicon)",		
				"Zamak (zinc, aluminum, magnesium, copper)",		
				"Aluminum forms other complex alloys with magnesium, manganese, and platinum",
				"",
				"= Bismuth Alloys =",
				"Wood's metal (bismuth, lead, tin, cadmium)",		
				"Rose metal (bismuth, lead, tin)",		
				"Field's metal",
				"Cerrobend",
				"",
				"= Cobalt Alloys =",
				"Megallium",
				"Stellite (cobalt, chromium, tungsten or molybdenum, carbon)",
				"Talonite (cobalt, chromium)",
				"Ultimet (cobalt, chromium, nickel, molybdenum, iron, tungsten)",
				"Vitallium",
				"",
				"= Copper Alloys =",
				"Arsenical copper",
				"Beryllium copper (copper, beryllium)",
				"Billon (copper, silver)",
				"Brass (copper, zinc)",
				"Calamine brass (copper, zinc)",
				"Chinese silver (copper, zinc)",
				"Dutch metal (copper, zinc)",
				"Gilding metal (copper, zinc)",
				"Muntz metal (copper, zinc)",
				"Pinchbeck (copper, zinc)",
				"Prince's metal (copper, zinc)",
				"Tombac (copper, zinc)",
				"Bronze (copper, tin, aluminum or any other element)",
				"Aluminum bronze (copper, aluminum)",
				"Arsenical bronze (copper, arsenic)",
				"Bell metal (copper, tin)",
				"Florentine bronze (copper, aluminum or tin)",
				"Glucydur (beryllium, copper, iron)",
				"Guani\u00adn (likely a manganese bronze of copper, manganese, with iron sulfides and other sulfides)",
				"Gunmetal (copper, tin, zinc)",
				"Phosphor bronze (copper, tin and phosphorus)",
				"Ormolu (Gilt Bronze) (copper, zinc)",	 
				"Speculum metal (copper, tin)",	
				"Constantan (copper, nickel)",	
				"Copper-tungsten (copper, tungsten)",
				"Corinthian bronze (copper, gold, silver)",
				"Cunife (copper, nickel, iron)",
				"Cupronickel (copper, nickel)",
				"Cymbal alloys (Bell metal) (copper, tin)",
				"Devarda's alloy (copper, aluminum, zinc)",
				"Electrum (copper, gold, silver)",
				"Hepatizon (copper, gold, silver)",
				"Heusler alloy (copper, manganese, tin)",
				"Manganin (copper, manganese, nickel)",	
				"Nickel silver (copper, nickel)",	
				"Nordic gold (copper, aluminum, zinc, tin)",
				"Shakudo (copper, gold)",
				"Tumbaga (copper, gold)",
				"",
				"= Gallium Alloys =",
				"Galinstan (gallium, indium, tin)",
				"",
				"= Gold Alloys =",
				"Electrum (gold, silver, copper)",
				"Tumbaga (gold, copper)",
				"Rose gold (gold, copper)",
				"White gold (gold, nickel, palladium, or platinum)",
				"",
				"= Indium Alloys =",
				"Field's metal (indium, bismuth, tin)",
				"",
				"= Iron or Ferrous Alloys =",
				"Steel (carbon)",
				"Stainless steel (chromium, nickel)",
				"AL-6XN",
				"Alloy 20",
				"Celestrium",
				"Marine grade stainless",
				"Martensitic stainless steel",
				"Surgical stainless steel (chromium, molybdenum, nickel)",   
				"Silicon steel (silicon)",
				"Tool steel (tungsten or manganese)",
				"Bulat steel",
				"Chromoly (chromium, molybdenum)",
				"Crucible steel",
				"Damascus steel",
				"HSLA steel",
				"High speed steel",
				"Maraging steel",
				"Reynolds 531",
				"Wootz steel",
				"Iron",
				"Anthracite iron (carbon)",
				"Cast iron (carbon)",
				"Pig iron (carbon)",
				"Wrought iron (carbon)",
				"Fernico (nickel, cobalt)",
				"Elinvar (nickel, chromium)",
				"Invar (nickel)",
				"Kovar (cobalt)",
				"Spiegeleisen (manganese, carbon, silicon)",
				"Ferroalloys",
				"Ferroboron",
				"Ferrochrome (chromium)",
				"Ferromagnesium",
				"Ferromanganese",
				"Ferromolybdenum",
				"Ferronickel",
				"Ferrophosphorus",
				"Ferrotitanium",
				"Ferrovanadium",
				"Ferrosilicon",
				"",
				"= Lead Alloys =",
				"Antimonial lead (lead, antimony)",
				"Molybdochalkos (lead, copper)",
				"Solder (lead, tin)",
				"Terne (lead, tin)",		
				"Type metal (lead, tin, antimony)",
				"",
				"= Magnesium Alloys =",
				"Magnox (magnesium, aluminum)",
				"T-Mg-Al-Zn (Bergman phase)",
				"Elektron",
				"",
				"= Mercury Alloys =",
				"Amalgam (mercury with just about any metal except platinum)",
				"",
				"= Nickel Alloys =",
				"Alumel (nickel, manganese, aluminum, silicon)",
				"Chromel (nickel, chromium)",
				"Cupronickel (nickel, bronze, copper)",
				"German silver (nickel, copper, zinc)",
				"Hastelloy (nickel, molybdenum, chromium, sometimes tungsten)",
				"Inconel (nickel, chromium, iron)",
				"Monel metal (copper, nickel, iron, manganese)",	
				"Mu-metal (nickel, iron)",	
				"Ni-C (nickel, carbon)",
				"Nichrome (chromium, iron, nickel)",
				"Nicrosil (nickel, chromium, silicon, magnesium)",
				"Nisil (nickel, silicon)",
				"Nitinol (nickel, titanium, shape memory alloy)",
				"",
				"= Potassium Alloys =",
				"KLi (potassium, lithium)",
				"NaK (sodium, potassium)",
				"",
				"= Rare Earth Alloys =",
				"Mischmetal (various rare earths)",
				"",
				"= Silver Alloys =",
				"Argentium sterling silver (silver, copper, germanium)",
				"Billon (copper or copper bronze, sometimes with silver)",
				"Britannia silver (silver, copper)",
				"Electrum (silver, gold)",
				"Goloid (silver, copper, gold)",
				"Platinum sterling (silver, platinum)",
				"Shibuichi (silver, copper)",
				"Sterling silver (silver, copper)",
				"",
				"= Tin Alloys =",
				"Britannium (tin, copper, antimony)",
				"Pewter (tin, lead, copper)",
				"Solder (tin, lead, antimony)",
				"",
				"= Titanium Alloys =",
				"Beta C (titanium, vanadium, chromium, other metals)",
				"6al-4v (titanium, aluminum, vanadium)",
				"",
				"= Uranium Alloys =",
				"Staballoy (depleted uranium with titanium or molybdenum)",
				"Uranium may also be alloyed with plutonium",
				"",
				"= Zinc Alloys =",
				"Brass (zinc, copper)",
				"Zamak (zinc, aluminum, magnesium, copper)",	 			
				"",
				"= Zirconium Alloys =",
				"Zircaloy (zirconium and tin, sometimes with niobium, chromium, iron, nickel)"
		};	

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);		
			setContentView(R.layout.alloys);

			adView = (AdView) this.findViewById(R.id.adViewAlloys);
			// Visibility follows the load result: a failed request hides the banner, a successful
			// one shows it, so no empty ad slot stays on screen after a failure.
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
			// A single request with default settings is built and kept in a field; it is used only
			// for this one load.
			adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			listView = (ListView) findViewById(R.id.allist);

			// One key maps to one view: each row's alalloy value fills the al_alloy view of
			// alloys_row.
			String[] from = { "alalloy"};

			int[] to = { R.id.al_alloy};

			List<Map<String, ?>> alloyRows = new ArrayList<>();

			// Indices 0 to 184 cover all 185 entries of alloyNames; the bound is written as a
			// literal, so adding or removing an entry requires changing it too, or entries are
			// skipped or an index error is thrown.
			for (int i = 0; i <= 184; i++) {
				// A new map for each row, since the list stores references; reusing one map would
				// make every row show the last entry.
				HashMap<String, String> mapAlloys = new HashMap<>();

				mapAlloys.put("alalloy", alloyNames[i]);
				
				alloyRows.add(mapAlloys);

			}

			// The adapter receives the row maps, the row layout and the key-to-view pairing, and
			// the list view shows whatever it produces.
			final StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, alloyRows, R.layout.alloys_row, from, to);

			listView.setAdapter(adapter);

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
			// The banner is paused before the activity pauses and resumed after it resumes, so it
			// runs only while the activity is in the foreground.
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
