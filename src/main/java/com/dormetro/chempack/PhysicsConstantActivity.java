/*
 * Shows a fixed two-column list of physical constants. Names come from the ctable_array string
 * resource and values from the hard-coded constantValues array. The two are paired by index into
 * maps, which a SimpleAdapter binds to the pconstant_row layout. A banner ad loads in onCreate,
 * appears only after it loads, and is paused, resumed and destroyed along with the activity.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhysicsConstantActivity extends AppCompatActivity {
	
	private AdView adView;
	private AdRequest adRequest;
	private ListView constantList;
	
	private String[] constantNames;
	/**
	 * The array has exactly 44 slots, all assigned in onCreate. The row loop runs over this
	 * length, so ctable_array must hold at least 44 names in the same order, or constantNames[i]
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String[] constantValues = new String[44];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pconstant);

		adView = (AdView) findViewById(R.id.adViewPConstant);
		// The banner becomes visible only after a successful load and is removed from the layout
		// if loading fails.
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

		constantList = (ListView) findViewById(R.id.pclist);

        constantNames = getResources().getStringArray(R.array.ctable_array);
		// Digits in parentheses give the uncertainty in the last digits, so 6.02214179(30) means
		// plus or minus 0.00000030. The entries are display strings only and are never parsed.
		constantValues[0] = "9.80665  m/s^2";
		constantValues[1] = "1.66053886(83) * 10^-27  Kg";
		constantValues[2] = "1.4959787066(30) * 10^11  m";
		constantValues[3] = "6.02214179(30) * 10^23  mol^-1";
		constantValues[4] = "9.27400915(23) * 10^-24  m2\u2022A";
		constantValues[5] = "5.2917720859(36) * 10^-11  m";
		constantValues[6] = "1.3806504(24) * 10^-23  J/K";
		constantValues[7] = "2.417989454(60) * 10^14  A/J";
		constantValues[8] = "7.7480917004(53) * 10^-5  S";
		constantValues[9] = "86164.090530833  s";
		constantValues[10] = "3.34358320(17) * 10^-27  Kg";
		constantValues[11] = "5.9736(76) * 10^24  Kg";
		constantValues[12] = "6.37814 * 10^6  m";
		constantValues[13] = "1.602176487(40) * 10^-19 \tC";
		constantValues[14] = "9.10938215(45) * 10^-31  Kg";
		constantValues[15] = "2.8179402894(58) * 10^-15  m";
		constantValues[16] = "2.4263102175(33) * 10^-12  m";
		constantValues[17] = "7.2973525376(50) * 10^-3  N/A";
		constantValues[18] = "6.6726(67) * 10^-11  N-m^2/kg^2";
		constantValues[19] = "2.29(13) * 10^-18  s^-1";
		constantValues[20] = "4.83597891(12) * 10^14  Hz/V";
		constantValues[21] = "9.4607304 * 10^16  m";
		constantValues[22] = "2.067833667(52) * 10^-15  W.b";
		constantValues[23] = "1.2566370614 * 10^-6  N\u00b7A^-2";
		constantValues[24] = "2.718281828459045235";
		constantValues[25] = "5.05078324(13) * 10^-27  J/T";
		constantValues[26] = "3.08568025 * 10^16  m";
		constantValues[27] = "8.854187817 * 10^-12  F/m";
		constantValues[28] = "6.62606896(33) * 10^-34  J.s";
		constantValues[29] = "1.054571628(53) * 10^-34  J.s";
		constantValues[30] = "1.616252(81) * 10^-35  m";
		constantValues[31] = "2.17644(11) * 10^-8  Kg";
		constantValues[32] = "5.39124(27) * 10^-44  s";
		constantValues[33] = "1.416785(71) * 10^32 \tK";
		constantValues[34] = "1.672621637(83) * 10^-27 \tkg";
		constantValues[35] = "3.6369475199(50) * 10^-4 \tm^2/s";
		constantValues[36] = "1.0973731568527(73) * 10^7  m^-1";
		constantValues[37] = "2.99792458 * 10^8  m/s";
		constantValues[38] = "5.6704(40) * 10^-8  W/(m^2 K^4)";
		constantValues[39] = "6.6524 * 10^-29  m^2";
		constantValues[40] = "2.8977685(51) * 10^-3  m.K";
		constantValues[41] = "31558149.8  s";
		constantValues[42] = "31556925.2  s";
		constantValues[43] = "2.5812807557(18) * 10^4  ohms";
		SimpleAdapter adapter;
		// from and to pair by position, so rowid fills pconstant_name and col_1 fills
		// pconstant_value.
		String[] from = { "rowid", "col_1" };
		int[] to = { R.id.pconstant_name, R.id.pconstant_value };
		List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
		// Each row gets its own map, so row i shows name i beside value i.
		for (int i = 0; i < constantValues.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("rowid", constantNames[i]);
			map.put("col_1", constantValues[i]);
			fillMaps.add(map);
		}
		adapter = new SimpleAdapter(this, fillMaps, R.layout.pconstant_row, from,
				to);
		constantList.setAdapter(adapter);		
	}

	@Override
	public void onPause() {
		// The banner is paused before the superclass pause and resumed after the superclass
		// resume.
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
		// Here the superclass runs first and the banner is destroyed afterwards.
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}
}
