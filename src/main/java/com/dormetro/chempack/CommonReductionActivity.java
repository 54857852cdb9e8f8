/*
 * Lists forty-nine reduction half-reactions with their potentials. Two parallel string arrays are
 * joined index by index into one map per row and handed to a StripedSimpleAdapter on the list
 * view. The potentials stay strings and are displayed exactly as written, with no parsing or
 * sorting. A banner ad is loaded in onCreate and paused, resumed and destroyed with the activity.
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
import java.util.Map;

public class CommonReductionActivity extends AppCompatActivity {

    //Declare ad objects
    private AdView adView;
    private AdRequest adRequest;

    //Declare UI objects
    private ListView reductionList;

    //Declare data arrays
    private String[] reactionNames =
            {"Ag+ + e- = Ag", "Ag 2+ + e- = Ag+", "Ag 3+ + e- = Ag 2+", "AgBr + e- = Ag + Br-",
                    "AgCl + e- = Ag + Cl-", "AgF + e- = Ag + F-", "AgI + e- = Ag + I-",
                    "AgNO2 + e- = Ag + NO2-", "Ag2S + 2 e- = 2 Ag + S 2-", "Ag2S + 2 H+ + 2 e- = 2 Ag + H2S",
                    "Al 3+ + 3 e- = Al", "Br 2(aq) +2 e- = 2 Br-", "Br 2(l) +2 e- = 2 Br-", "Ca 2+ + 2 e- = Ca",
                    "Cd 2+ + 2 e- = Cd", "Cl2 + 2 e- = 2 Cl-(g)", "Cr 2+ + 2 e- = Cr", "Cr 3+ + e- = Cr 2+",
                    "Cr 3+ + 3 e- = Cr", "Cr2O7 2- + 14 H+ + 6 e- = 2 Cr 3+ + 7 H2O", "Cu+ + e- = Cu",
                    "Cu 2+ + e- = Cu+", "Cu 2+ + 2 e- = Cu", "Cu 3+ + e- = Cu 2+", "F2 + 2 H+ + 2 e- = 2 HF",
                    "F2 + 2 e- = 2 F-", "Fe 2+ + 2 e- = Fe", "Fe 3+ + 3 e- = Fe", "Fe 3+ + e- = Fe 2+",
                    "2 H+ + 2 e- = H2", "H2O2 + 2 H+ + 2 e- = 2 H2O", "I2 + 2 e- = 2 I-", "K+ + e- = K",
                    "Li+ + e- = Li", "Mg+ + e- = Mg", "Mg 2+ + 2 e- = Mg", "Mn 2+ + 2 e- = Mn",
                    "Mn 3+ + e- = Mn 2+", "Na+ + e- = Na", "Ni 2+ + 2 e- = Ni", "O2 + 2 H+ + 2 e- = H2O2",
                    "O2 + 4 H+ + 4 e- = 2 H2O", "Pb 2+ + 2 e- = Pb", "PbSO4 + 2 e- = Pb + SO4 2-",
                    "Pt 2+ + 2 e- = Pt", "S + 2 e- = S 2-", "S + 2 H+ + 2 e- = H2S",
                    "SO4 2- + H2O + 2 e- = SO3 2- + 2 OH-", "Zn 2+ + 2 e- = Zn"};
    /**
     * potentials[i] belongs to reactionNames[i], so both arrays must keep the same length and
     * order. Index 0 pairs "Ag+ + e- = Ag" with "0.7996", and index 29 pairs "2 H+ + 2 e- = H2"
     * with "0".
     */
    private String[] potentials =
            {"0.7996", "1.98", "1.8", "0.0713", "0.2223", "0.779", "-0.1522", "0.564", "-0.691",
                    "-0.0366", "-1.662", "1.0873", "1.066", "-2.868", "-0.403", "1.3583", "-0.913",
                    "-0.407", "-0.744", "1.36", "0.521", "0.153", "0.3419", "2.4", "3.053",
                    "2.866", "-0.447", "-0.037", "0.771", "0", "1.776", "0.5355", "-2.931",
                    "-3.0401", "-2.7", "-2.372", "-1.185", "1.5415", "-2.71", "-0.257", "0.695",
                    "1.229", "-0.1262", "-0.3588", "1.18", "-0.4284", "0.142", "-0.93", "-0.7618"};

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reduction);

        //Create and set up the banner view
        adView = (AdView) findViewById(R.id.adViewReduction);
        adView.setAdListener(new AdListener() {
            //Show the banner once an ad has loaded
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            //Hide the banner if the ad fails to load
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();//Create adRequest
        adView.loadAd(adRequest);//Start loading ad

        reductionList = (ListView) findViewById(R.id.crlist);

        //Prepare the striped list
        final String[] from = new String[] {"crreduction", "crpotential"};
        // Keys and view ids pair up by position: "crreduction" fills cr_reduction and
        // "crpotential" fills cr_potential.
        final int[] to = new int[] {R.id.cr_reduction, R.id.cr_potential};
        final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Map<String, String> itemList;
        // The loop bound is inclusive, so NUM_OF_ITEMS = 48 builds rows 0 to 48, forty-nine in
        // all, one per array entry; raising it without adding entries would index past both
        // arrays.
        final int NUM_OF_ITEMS = 48;

        //Create and get the array elements
        for (int rowNum = 0; rowNum <= NUM_OF_ITEMS; rowNum++)
        {
            // Each row needs its own map, since the list keeps a reference to every map added.
            itemList = new HashMap<String, String>();
            itemList.put("crreduction", reactionNames[rowNum]);
            itemList.put("crpotential", potentials[rowNum]);
            list.add(itemList);
        }

        //Create the simple adapter and load the list contents into screen
        final StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, list,
                R.layout.reduction_row, from, to);
        // The adapter receives the row maps, the reduction_row layout and the key-to-id pairs.
        reductionList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the banner is destroyed.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed after it in onResume, so it
        // stays idle while the activity is in the background.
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
