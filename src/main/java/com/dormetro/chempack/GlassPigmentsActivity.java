/*
 * Shows a fixed two-column table pairing glass-colouring compounds with the colours they give,
 * under a banner ad. onCreate builds one map per row from two parallel arrays and hands the list
 * to a StripedSimpleAdapter. The banner ad is paused, resumed and destroyed along with the
 * activity.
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

public class GlassPigmentsActivity extends AppCompatActivity
{
	private ListView compoundList;
	private AdView adView;
    private AdRequest adRequest;
	/**
	 * Entries are paired by index: compounds[i] goes with glassColors[i]. Both arrays hold
	 * thirteen entries.
	 */
	private String compounds[]= {"iron oxides","manganese oxides","cobalt oxide","gold chloride","selenium compounds","carbon oxides","mix of mangnese, cobalt, iron","antimony oxides","uranium oxides","sulfur compounds","copper compounds","tin compounds","lead with antimony"}, 
			glassColors[]={"greens, browns","deep amber, amethyst, decolorizer", "deep blue","ruby red","reds","amber/brown","black","white","yellow green","amber/brown","light blue, red","white","yellow"};
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
      super.onCreate(savedInstanceState);
      setContentView(R.layout.glass);

      adView = (AdView)this.findViewById(R.id.adViewGlass);
	  // The banner is shown when onAdLoaded() fires and set GONE when onAdFailedToLoad() fires, so
	  // a failed banner takes no space.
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
      
      
      compoundList = (ListView) findViewById(R.id.gplist);
	   
      // gpcompound fills gp_compound and gpcolor fills gp_color, matched by array position.
      String elkeys[] = new String[] {"gpcompound","gpcolor"};
      int elids[] = new int[] {R.id.gp_compound,R.id.gp_color};
      
      List<Map<String, String>> elList = new ArrayList<Map<String, String>>();
	   
      // The bound 12 is written in by hand for the thirteen entries and must grow with the arrays.
      for (int i=0; i<=12; i++)
      {
  	   HashMap<String, String> map = new HashMap<String, String>();
  	   map.put("gpcompound", compounds[i]);
  	   map.put("gpcolor", glassColors[i]);
  	   elList.add(map);
      }
      
      
      StripedSimpleAdapter listPigmentsAdapter = new StripedSimpleAdapter(this,elList,R.layout.glass_row,elkeys,elids);

      compoundList.setAdapter(listPigmentsAdapter);
	   
	}
	
	
	/**
	 * The banner is destroyed after super.onDestroy().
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
