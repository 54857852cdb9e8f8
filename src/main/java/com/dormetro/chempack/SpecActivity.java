/*
 * Shows the spec layout with a banner ad, hiding the banner when a load fails and showing it when
 * one succeeds. The activity's pause, resume and destroy calls are passed on to the banner.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SpecActivity extends AppCompatActivity {

    //admob
    private AdRequest adRequest;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spec);

        //-----------------------Admob--------------------
        adView=(AdView)findViewById(R.id.adViewSpec);
        adView.setAdListener(new AdListener(){

            // onAdFailedToLoad() hides the banner with GONE so it takes no space; onAdLoaded()
            // shows it.
            public final void onAdFailedToLoad(int adConstantErrorCode){
                adView.setVisibility(View.GONE);
            }
            public final void onAdLoaded(){
                adView.setVisibility(View.VISIBLE);

            }

        });
        adRequest= new AdRequest.Builder().build();
        // The banner requests its first ad as soon as the layout is set.
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Here the banner is released after the superclass teardown, the reverse of the order used
        // on pause.
        if(adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if(adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) {
            adView.resume();
        }
    }
}
