/*
 * Hosts the main screen: a swipeable pager of sections with matching action-bar tabs, and an
 * options menu that opens store pages, a share chooser, an about screen and a spec screen. Tabs
 * are built from the sec_array titles, and selection is mirrored both ways: picking a tab moves
 * the pager, and swiping the pager selects the tab. An interstitial ad is loaded at startup,
 * reloaded whenever it is closed, and shown only from the spec menu item.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dormetro.chempack.adapter.TabPagerAdapter;

public class MainActivity extends AppCompatActivity implements ActionBar.TabListener {
	private TabPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private ActionBar actionBar;
	private String[] sectionTitles;
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the layout inflates with it.
		setTheme(R.style.AppTheme);
		setContentView(R.layout.activity_main);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		sectionTitles = getResources().getStringArray(R.array.sec_array);
		viewPager = (ViewPager) findViewById(R.id.chempager);
		actionBar = getSupportActionBar();
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// One tab per title, in array order; because a tab's position is used as the page index,
		// the title order must match the adapter's page order.
		for (String tabName : sectionTitles) {
			actionBar.addTab(actionBar.newTab().setText(tabName).setTabListener(this));
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public final void onPageSelected(int position) {
				// Keeps the highlighted tab in step when the user swipes between pages.
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu options) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainmenu, options);
		return true;
	}

	@Override
	public final void onTabSelected(ActionBar.Tab tab) {
		// Moves the pager to the page at the same index as the chosen tab.
		viewPager.setCurrentItem(tab.getPosition());
	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent iMenu;
		switch (item.getItemId()) {
		case R.id.ratemenu:
			iMenu = new Intent(Intent.ACTION_VIEW);
			iMenu.setData(Uri.parse("market://details?id=com.dormetro.chempack"));
			startActivity(iMenu);
			break;
		case R.id.sparklemenu:
			iMenu = new Intent(Intent.ACTION_VIEW);
			iMenu.setData(Uri.parse("market://search?q=pub:\"Example Publisher\""));
			startActivity(iMenu);
			break;
		case R.id.promenu:
			iMenu = new Intent(Intent.ACTION_VIEW);
			iMenu.setData(Uri.parse("market://details?id=com.dormetro.chemistrypack"));
			startActivity(iMenu);
			break;
		case R.id.adfreemenu:
			iMenu = new Intent(Intent.ACTION_VIEW);
			iMenu.setData(Uri.parse("market://details?id=com.dormetro.chemistrypack"));
			startActivity(iMenu);
			break;
		case R.id.sharemenu:
			iMenu = new Intent(Intent.ACTION_SEND);
			iMenu.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharedetails_name));
			iMenu.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
			iMenu.setDataAndType(Uri.parse(""), "text/plain");
			// The chooser wraps the send intent so the user picks the app that shares the text.
			iMenu = Intent.createChooser(iMenu, getResources().getString(R.string.via_name));
			startActivity(iMenu);
			break;
		case R.id.aboutmenu:
			iMenu = new Intent(MainActivity.this, AboutActivity.class);
			startActivity(iMenu);
			break;
		case R.id.specmenu:
			// The ad is shown if ready, but the spec screen is started either way, without waiting
			// for the ad to close.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			iMenu = new Intent(MainActivity.this, SpecActivity.class);
			startActivity(iMenu);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
