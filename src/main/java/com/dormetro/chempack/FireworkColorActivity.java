/*
 * Shows a fixed reference list pairing firework colours with the compounds that produce them, one
 * row each, under a banner ad. onCreate turns the two parallel arrays into one map per row, and a
 * StripedSimpleAdapter binds each map to the row layout. The banner ad is paused, resumed and
 * destroyed along with the activity.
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

public class FireworkColorActivity extends AppCompatActivity
{
	private ListView colorList;
	private AdView adView;
    private AdRequest adRequest;
	/**
	 * Entries are paired by index: colorNames[i] goes with compoundDescriptions[i]. Both arrays
	 * hold nine entries, and each description uses "\n" to put one compound per line.
	 */
	private String colorNames[]= {"Red","Orange","Gold","Yellow","Electric White","Green","Blue","Purple","Silver"}, 
			compoundDescriptions[]={"strontium salts, lithium salts\nlithium carbonate, Li2CO3 = red\nstrontium carbonate, SrCO3 = bright red", "calcium salts\ncalcium chloride, CaCl2\ncalcium sulfate, CaSO4\u00b7xH2O, where x = 0,2,3,5","incandescence of iron (with carbon), charcoal, or lampblack","sodium compounds\nsodium nitrate, NaNO3\ncryolite, Na3AlF6","white-hot metal, such as magnesium or aluminum\nbarium oxide, BaO", "barium compounds + chlorine producer\nbarium chloride, BaCl+ = bright green","copper compounds + chlorine producer\ncopper acetoarsenite (Paris Green), Cu3As2O3Cu(C2H3O2)2 = blue\ncopper (I) chloride, CuCl = turquoise blue", "mixture of strontium (red) and copper (blue) compounds", "burning aluminum, titanium, or magnesium powder or flakes" };
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
      super.onCreate(savedInstanceState);
      setContentView(R.layout.firework);
            
      adView = (AdView)this.findViewById(R.id.adViewFirework);
	  // The banner is set GONE when onAdFailedToLoad() fires, so it takes no space.
	  adView.setAdListener(new AdListener(){
      @Override
        public final void onAdLoaded()
        {
        	adView.setVisibility(View.VISIBLE);
        }
      
        @Override
        public final void onAdFailedToLoad(int error)
        {
        	adView.setVisibility(View.GONE);
        }
      });
	  adRequest = new AdRequest.Builder().build();
	  adView.loadAd(adRequest);

      colorList = (ListView) findViewById(R.id.fclist);
	   
      // Keys and view ids match by position: "fccolor" fills R.id.fc_color and "fccompound" fills
      // R.id.fc_compound.
      String fwkeys[] = new String[] {"fccolor","fccompound"};
      int fwids[] = new int[] {R.id.fc_color,R.id.fc_compound};
      
      List<Map<String, String>> fwList = new ArrayList<Map<String, String>>();
	   
      // The bound 8 is written in by hand for the nine entries; adding a colour means raising it,
      // or the new row is silently left out.
      for (int i=0; i<=8; i++)
      {
  	   HashMap<String, String> map = new HashMap<String, String>();
  	   map.put("fccolor", colorNames[i]);
  	   map.put("fccompound", compoundDescriptions[i]);
  	   fwList.add(map);
      }
      
      
      StripedSimpleAdapter listFireWorkItemAdapter = new StripedSimpleAdapter(this,fwList,R.layout.firework_row,fwkeys,fwids);

      colorList.setAdapter(listFireWorkItemAdapter);
	   
	}
	
	
	/**
	 * Here the banner is destroyed after super.onDestroy(); the null check only matters if
	 * onCreate never set it.
	 */
	@Override
    public void onDestroy() 
    {
        super.onDestroy();
        if (adView != null) 
        {
          adView.destroy();
        }
     }
	
	

	@Override
	public void onPause() 
	{
	  // The banner is paused before the superclass call.
	  if (adView != null) 
	  {
	   adView.pause();
	   }
	   
	   super.onPause();
	}


	@Override
	public void onResume() 
	{
	  // The banner is resumed after super.onResume().
	  super.onResume();
	  if (adView != null)
      {
       adView.resume();
      }
	}
}
