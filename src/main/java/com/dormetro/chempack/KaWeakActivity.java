/*
 * Shows a banner ad above a list of 28 weak acids, each row giving a name, a formula, a Ka and a
 * pKa, built from four parallel string arrays. Roman numerals in a name mark successive
 * dissociation steps of one acid, and the formula loses one hydrogen per step, as boric (I) H3BO3
 * to (II) H2BO3- to (III) HBO3 2-.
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

public class KaWeakActivity extends AppCompatActivity {


    private AdView adView;
    private AdRequest adRequest;
    private ListView listView;
    /**
     * Entry i here, in acidFormulas, acidKaValues and acidPkaValues is the same acid, so all four
     * arrays change together and keep the 28 entries that the loop in onCreate reads.
     */
    private String acidNames[] = {"acetic", "ascorbic (I)", "ascorbic (II)", "benzoic", "boric (I)", "boric (II)",
            "boric (III)", "carbonic (I)", "carbonic (II)", "citric (I)", "citric (II)", "citric (III)",
            "formic", "hydrazidic", "hydrocyanic", "hydrofluoric", "hydrogen peroxide", "hydrogen sulfate ion",
            "hypochlorous", "lactic", "nitrous", "oxalic (I)", "oxalic (II)", "phenol", "propanic",
            "sulfurous (I)", "sulfurous (II)", "uric"};

    private String acidFormulas[] = {"HC2H3O2", "H2C6H6O6", "HC6H6O6-", "HC7H5O2", "H3BO3",
            "H2BO3-", "HBO3 2-", "H2CO3", "HCO3-", "H3C6H5O7", "H2C6H5O7-",
            "HC6H5O7 2-", "HCHO2", "HN3", "HCN", "HF", "H2O2", "HSO4-",
            "HOCl", "HC3H5O3", "HNO2", "H2C2O4", "HC2O4-", "HOC6H5",
            "HC3H5O2", "H2SO3", "HSO3-", "HC5H3N4O3"};

    /**
     * Ka values are display text in "m x 10^-n" form, not numbers, so the code here cannot sort or
     * compute with them.
     */
    private String acidKaValues[] = {"1.8 x 10^-5", "7.9 x 10^-5", "1.6 x 10^-12", "6.4 x 10^-5",
            "5.4 x 10^-10", "1.8 x 10^-13", "1.6 x 10^-14", "4.5 x 10^-7",
            "4.7 x 10^-11", "7.4 x 10^-4", "1.7 x 10^-5", "4.1 x 10^-7", "1.8 x 10^-4",
            "1.9 x 10^-5", "6.2 x 10^-10", "6.3 x 10^-4", "2.4 x 10^-12", "1.2 x 10^-2",
            "3.5 x 10^-8", "8.3 x 10^-4", "4.0 x 10^-4", "5.8 x 10^-2", "6.5 x 10^-5", "1.6 x 10^-10",
            "1.3 x 10^-5", "1.4 x 10^-2", "6.3 x 10^-8", "1.3 x 10^-4"};

    /**
     * Each pKa is stored, not derived, and should stay equal to -log10 of the Ka at the same
     * index. For acetic acid, -log10(1.8 x 10^-5) is about 4.74, stored as "4.7".
     */
    private String acidPkaValues[] = {"4.7", "4.1", "11.8", "4.2",
            "9.3", "12.7", "13.8", "6.3",
            "10.3", "3.1", "4.8", "6.4",
            "3.7", "4.7", "9.2", "3.2",
            "11.6", "1.9", "7.5", "3.1",
            "3.4", "1.2", "4.2", "9.8",
            "4.9", "1.85", "7.2", "3.9"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kaweak);

        adView = (AdView) findViewById(R.id.adViewKa);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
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

        listView = (ListView) findViewById(R.id.kalist);
        // Keys pair by position with the view ids below, from "kaname" with ka_name through
        // "kapka" with ka_pka.
        String [] from = new String[] {"kaname", "kaformula", "kaka", "kapka"};
        int[] to = new int[] {R.id.ka_name, R.id.ka_formula,  R.id.ka_ka, R.id.ka_pka};
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        // The inclusive bound 27 covers indices 0 to 27, the 28 acids; it must be kept in step
        // with the array length.
        for (int i = 0; i <=27; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("kaname", acidNames[i]);
            map.put("kaformula", acidFormulas[i]);
            map.put("kaka", acidKaValues[i]);
            map.put("kapka", acidPkaValues[i]);
            data.add(map);
        }

        StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, data, R.layout.kaweak_row, from, to);

        listView.setAdapter(adapter);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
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
        if (adView != null) {
            adView.resume();
        }
    }
}
