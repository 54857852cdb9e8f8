/*
 * Shows a fixed flame-test table of symbol, element name and flame colour, under a banner ad.
 * onCreate zips three parallel arrays into one map per row, and a StripedSimpleAdapter binds each
 * map's three keys to the row's three views. The banner ad is paused, resumed and destroyed along
 * with the activity.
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

public class FlameTestActivity extends AppCompatActivity
{
	private ListView elementList;
	private AdView adView;
    private AdRequest adRequest;
	
	/**
	 * The three arrays are read by the same index, and each holds 25 entries. "Cu(II)" appears
	 * twice as a symbol, and only elementNames tells the non-halide and halide rows apart.
	 */
	private String symbols[]= {"As","B","Ba","Ca","Cs","Cu(I)","Cu(II)","Cu(II)","Fe","In","K","Li","Mg","Mn(II)","Mo","Na","P","Pb","Rb","Sb","Se","Sr","Te","Tl","Zn"},
			elementNames[]={"Arsenic","Boron","Barium","Calcium","Cesium","Copper(I)","Copper(II) non-halide","Copper(II) halide","Iron","Indium","Potassium","Lithium","Magnesium","Manganese(II)","Molybdenum","Sodium","Phosphorus","Lead","Rubidium","Antimony","Selenium","Strontium","Tellurium","Thallium","Zinc" }, 
			flameColors[]={"Blue", "Bright green","Pale/Yellowish Green","Orange to red","Blue","Blue","Green","Blue-green","Gold","Blue","Lilac to red","Magenta to carmine","Bright white","Yellowish green","Yellowish green","Intense yellow","Pale bluish green","Blue","Red to purple-red","Pale green","Azure blue","Crimson","Pale green","Pure green","Bluish green to whitish green" };
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
      super.onCreate(savedInstanceState);
      setContentView(R.layout.flametest);

      adView = (AdView)this.findViewById(R.id.adViewFlameTest);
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
      
      
      elementList = (ListView) findViewById(R.id.ftlist);
	   
      // Keys and view ids match by position: ftsymbol goes to ft_symbol, ftelement to ft_element,
      // and ftcolor to ft_color.
      String elkeys[] = new String[] {"ftsymbol","ftelement","ftcolor"};
      int elids[] = new int[] {R.id.ft_symbol,R.id.ft_element,R.id.ft_color};
      
      List<Map<String, String>> elList = new ArrayList<Map<String, String>>();
	   
      // The bound 24 covers exactly the 25 entries; any entry added to the arrays needs this bound
      // raised too.
      for (int i=0; i<=24; i++)
      {
  	   HashMap<String, String> map = new HashMap<String, String>();
  	     
  	   map.put("ftsymbol", symbols[i]);
  	   map.put("ftelement", elementNames[i]);
  	   map.put("ftcolor", flameColors[i]);
  	   elList.add(map);
      }
      
      
      StripedSimpleAdapter listFlameTestAdapter = new StripedSimpleAdapter(this,elList,R.layout.flametest_row,elkeys,elids);
      
      elementList.setAdapter(listFlameTestAdapter);
	   
	}


	/**
	 * super.onDestroy() runs first, then the banner is destroyed if onCreate set it.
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
