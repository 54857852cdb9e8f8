/*
 * Shows a fixed reference list of cations, each row giving a name, a formula and, where one
 * exists, a traditional name. Three parallel arrays are zipped by index into one map per row,
 * keyed by the same strings the adapter maps onto the row's view ids. A banner ad is loaded when
 * the activity is created and is paused, resumed and destroyed with it.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class CationActivity extends AppCompatActivity {
    private ListView listView;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * The three arrays are parallel: entry i of each describes the same ion, so their order and
     * length must stay matched.
     */
    private String[] cationNames ={
            "Aluminum",
            "Ammonium",
            "Barium",
            "Calcium",
            "Chromium(II)",
            "Chromium(III)",
            "Copper(I)",
            "Copper(II)",
            "Iron(II)",
            "Iron(III)",
            "Hydrogen",
            "Hydronium",
            "Lead(II)",
            "Lithium",
            "Magnesium",
            "Manganese(II)",
            "Manganese(III)",
            "Mercury(I)",
            "Mercury(II)",
            "Nitronium",
            "Potassium",
            "Silver",
            "Sodium",
            "Strontium",
            "Tin(II)",
            "Tin(IV)",
            "Zinc"};

    private String[] cationFormulas ={
            "Al 3+",
            "NH4+",
            "Ba 2+",
            "Ca 2+",
            "Cr 2+",
            "Cr 3+",
            "Cu+",
            "Cu 2+",
            "Fe 2+",
            "Fe 3+",
            "H+",
            "H3O+",
            "Pb 2+",
            "Li+",
            "Mg 2+",
            "Mn 2+",
            "Mn 3+",
            "Hg2 2+",
            "Hg 2+",
            "NO2+",
            "K+",
            "Ag+",
            "Na+",
            "Sr 2+",
            "Sn 2+",
            "Sn 4+",
            "Zn 2+"};

    /**
     * An empty string marks an ion with no traditional name, and that row's name view shows blank.
     */
    private String[] traditionalNames ={
            "",
            "",
            "",
            "",
            "Chromous",//Cr2+
            "Chromic",//Cr3+
            "Cuprous",//Cu+
            "Cupric",//Cu2+
            "Ferrous",//Fe2+
            "Ferric",//Fe3+
            "",
            "Oxonium",//H3O+
            "",
            "",
            "",
            "Manganous",//Mn2+
            "Manganic",//Mn3+
            "Mercurous",//Hg2 2+
            "Mercuric",//Hg2+
            "",
            "",
            "",
            "",
            "",
            "Stannous",//Sn2+
            "Stannic",//Sn4+
            ""};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cation);
        adView = findViewById(R.id.adViewCation);

        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = (ListView)findViewById(R.id.cilist);
        // from[k] is bound to to[k], so the keys and view ids must stay paired by position.
        String[] from ={"cication", "ciformula", "ciname"};
        int[] to ={R.id.ci_cation, R.id.ci_formula, R.id.ci_name};
        List<HashMap<String, String>> cList =new ArrayList<>();
        // The bound 26 covers the 27 entries at indices 0 to 26; adding or removing an ion means
        // changing it too, or rows are dropped or an ArrayIndexOutOfBoundsException is thrown.
        for (int i=0; i<=26; i++){
            HashMap<String, String> cdetails =new HashMap<>();
            cdetails.put("cication", cationNames[i]);
            cdetails.put("ciformula", cationFormulas[i]);
            cdetails.put("ciname", traditionalNames[i]);
            cList.add(cdetails);
        }
        // The adapter gets the row maps, the row layout and the key-to-id pairing.
        StripedSimpleAdapter adapter =new StripedSimpleAdapter(this, cList, R.layout.cation_row, from, to);
        listView.setAdapter(adapter);
    }

    @Override

    public void onDestroy() {
        // Here the superclass teardown runs before the banner is destroyed.
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }

    }
    public void onPause() {
        // Banner paused before the superclass pause and resumed after the superclass resume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {

        super.onResume();

        if (adView != null) {
            adView.resume();
        }

    }
}
