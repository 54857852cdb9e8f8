/*
 * Shows a scrolling list of 40 anions, each row pairing a name with its formula, under an ad
 * banner. onCreate builds two parallel string arrays and zips them by index into one map per row,
 * keyed "aianion" and "aiformula". It then hands that list, the two keys and two view ids to a
 * StripedSimpleAdapter, with R.layout.anion_row as the row layout. The lifecycle methods pass
 * pause, resume and destroy on to the banner.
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
import java.util.Map;

public class AnionActivity extends AppCompatActivity {

    //Variables
    private ListView anionList;
    /**
     * anionNames and anionFormulas are parallel: index i of one names the ion whose formula sits
     * at index i of the other. An entry must be added, removed or moved in both arrays at once.
     */
    private String[] anionNames, anionFormulas;

    //Ads
    private AdView adView;
    private AdRequest ar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null until it
        // is.
        setContentView(R.layout.anion);

        //Admob
        adView=(AdView) findViewById(R.id.adViewAnion);
        // Visibility follows the listener: onAdFailedToLoad() hides the banner and onAdLoaded()
        // shows it again.
        adView.setAdListener(new AdListener() {
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        // One request is built and loaded once here; after that the listener above decides whether
        // the banner takes up space.
        ar = new AdRequest.Builder().build();
        adView.loadAd(ar);

        anionList = (ListView) findViewById(R.id.ailist);

        // 40 names; their order here is the row order on screen.
        anionNames = new String [] {

                "Hydride",
                "Oxide",
                "Fluoride",
                "Sulfide",
                "Chloride",
                "Nitride",
                "Bromide",
                "Iodide",
                "Arsenate",
                "Phosphate",
                "Arsenite",
                "Hydrogen Phosphate",
                "Dihydrogen Phosphate",
                "Sulfate",
                "Nitrate",
                "Hydrogen Sulfate",
                "Nitrite",
                "Thiosulfate",
                "Sulfite",
                "Perchlorate",
                "Iodate",
                "Chlorate",
                "Bromate",
                "Chlorite",
                "Hypochlorite",
                "Hypobromite",
                "Carbonate",
                "Chromate",
                "Hydrogen Carbonate or Bicarbonate",
                "Dichromate",
                "Acetate",
                "Formate",
                "Cyanide",
                "Amide",
                "Cyanate",
                "Peroxide",
                "Thiocyanate",
                "Oxalate",
                "Hydroxide",
                "Permanganate"
        };

        // Formulas are plain text with the charge last, usually after a space, e.g. "SO4 2-"; a
        // charge of one is written as a bare "-".
        anionFormulas = new String [] {
                "H-",
                "O 2-",
                "F-",
                "S 2-",
                "Cl-",
                "N 3-",
                "Br-",
                "I-",
                "AsO4 3-",
                "PO4 3-",
                "AsO3 3-",
                "HPO4 2-",
                "H2PO4-",
                "SO4 2-",
                "NO3-",
                "HSO4-",
                "NO2-",
                "S2O3 2-",
                "SO3 2-",
                "ClO4-",
                "IO3-",
                "ClO3-",
                "BrO3-",
                "ClO2-",
                "OCl-",
                "OBr-",
                "CO3 2-",
                "CrO4 2-",
                "HCO3-",
                "Cr2O7 2-",
                "CH3COO-",
                "HCOO-",
                "CN-",
                "NH2-",
                "OCN-",
                "O2 2-",
                "SCN-",
                "C2O4 2-",
                "OH-",
                "MnO4-"
        };

        // anionsFrom and anionsTo are matched by position: key "aianion" goes with R.id.ai_anion
        // and "aiformula" with R.id.ai_formula. These keys must be the ones put into each map
        // below.
        String[] anionsFrom = {"aianion", "aiformula"};
        int[] anionsTo = {R.id.ai_anion, R.id.ai_formula};

        //creating list with names and formulas to display into the ListView
        List<Map<String, String>> anionData = new ArrayList<Map<String, String>>();

        // The bound 39 is inclusive, so this covers indexes 0 to 39 of both 40-entry arrays. If
        // either array drops below 40 entries this throws ArrayIndexOutOfBoundsException, and
        // entries past index 39 are never shown.
        for(int i = 0; i <= 39; i++) {
            // Each row gets its own map, because the list keeps a reference to every map added.
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("aianion", anionNames[i]);
            listItem.put("aiformula", anionFormulas[i]);
            anionData.add(listItem);
        }


        StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, anionData, R.layout.anion_row,
                anionsFrom, anionsTo);
        anionList.setAdapter(adapter);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks in these lifecycle methods skip the banner calls when adView was never
        // assigned.
        if (adView != null) {
            adView.destroy();
        }
    }


    @Override
    public void onPause() {

        // The banner is paused before super.onPause() and resumed after super.onResume().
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
