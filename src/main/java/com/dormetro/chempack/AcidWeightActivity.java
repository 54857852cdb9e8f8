/*
 * Computes an acid's equivalent weight as mass divided by basicity while the user types, and lets
 * the result be cleared or shared as plain text. Two text watchers, one on each input, recompute
 * the result field whenever either input changes and both have text, so the result always follows
 * the latest edit. The clear button and the clear menu item run the same reset steps, and the
 * share button and share menu item both go through shareResult, which reads the three fields as
 * they stand at that moment. A banner ad is shown only after it loads, and an interstitial ad,
 * loaded at creation and reloaded after each close, may be shown when a filled form is cleared.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class AcidWeightActivity extends AppCompatActivity {
	private EditText massInput;
	private EditText basicityInput;
	/**
	 * Holds the computed result as text; the watchers write it and shareResult copies that text
	 * unchanged into the shared message.
	 */
	private EditText resultField;
	private Button clearButton;
	private Button shareButton;

    private TextView definitionView;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private AdRequest adRequest;
	/**
	 * Last parsed inputs and their quotient; they are overwritten on every recomputation and set
	 * back to zero by both clear paths, but the displayed result is taken from resultField, not
	 * from these.
	 */
	double acidMass = 0d;
	double basicity = 0d;
	double equivalentWeight = 0d;

	/**
	 * Timestamp parts captured from the device clock on each share; month is Calendar's zero-based
	 * month and hour runs 0 to 23.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;

	/**
	 * Filled from the month_array resource on each share and indexed by the zero-based Calendar
	 * month, so the resource needs twelve entries starting with the first month of the year.
	 */
	public String[] monthNames;
	/**
	 * Message body, rebuilt on every share that passes the input check.
	 */
	public String shareText;

    public String definition;

	/**
	 * Builds the share subject's timestamp. The day and minute are padded. For day 7, hour 9,
	 * minute 5 this gives "07" and "9:05".
	 */
	private String formatDateTime(int year, int month, int day, int hour, int minute) {
		// Calendar months run 0 to 11, so monthNames[0] must name the first month; a month_array
		// with fewer than twelve entries would throw here for later months.
		return monthNames[month]
		  + " "
		  + padLeft(String.valueOf(day), "0")
		  + ", "
		  + year
		  + " "
		  + hour
		  + ":"
		  + padLeft(String.valueOf(minute), "0");
	}

	/**
	 * Prepends c until the string is at least two characters long, so "5" becomes "05" while "12"
	 * and longer values come back unchanged.
	 */
	private static String padLeft(String s, String c) {
		String str = s;
		while (str.length() < 2) {
			str = c + str;
		}
		return str;
	}

	/**
	 * Sends a share only when both inputs hold non-blank text; otherwise nothing happens. The body
	 * lists the mass, the basicity and the result field's text under labels from string resources.
	 */
	private void shareResult() {
		if (massInput.getText().toString().trim().length() != 0 && basicityInput.getText().toString().trim().length() != 0) {
			shareText = getResources().getString(R.string.ewacid_cmhead) +
					"\n\n" + getResources().getString(R.string.ewacid_wacid_cmname) + " : " + massInput.getText().toString() +
					"\n" + getResources().getString(R.string.ewacid_bacid_cmname) + " : " + basicityInput.getText().toString() +
					"\n\n" + getResources().getString(R.string.ewacid_cmname) + " : " + resultField.getText().toString() +
					"\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.chempack";
			// Loaded here, right before formatDateTime indexes it, since no other code in this
			// class fills the array.
			monthNames = getResources().getStringArray(R.array.month_array);

			// Reads the device's current local date and time for the share subject.
			Calendar cal = Calendar.getInstance();
			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);
			hour = cal.get(Calendar.HOUR_OF_DAY);
			minute = cal.get(Calendar.MINUTE);

			String formattedDate = formatDateTime(year, month, day, hour, minute);

			// The chooser lets the user pick the receiving app each time, titled with the
			// rvia_name string.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + formattedDate);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			sharingIntent.setDataAndType(Uri.parse(""),"text/plain");
			startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.rvia_name)));
		}
	}

	/**
	 * Shows the interstitial only if one has finished loading; otherwise the call does nothing and
	 * no show is queued for later.
	 */
	private void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acidweight);
		// The banner's visibility follows the load result: hidden after a failed load, made
		// visible after a successful one.
		adView = (AdView) this.findViewById(R.id.adViewAcidWeight);
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public final void onAdLoaded() {
				// Show the banner once an ad is available.
				adView.setVisibility(View.VISIBLE);
			}

		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The first interstitial load starts at creation so one can be ready by the time a filled
		// form is cleared.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Reloading on close keeps an ad available for the next clear, since a shown interstitial
		// has to be loaded again before it can be shown again.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				// Begin loading the interstitial ad.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		massInput = (EditText) findViewById(R.id.awm);
		basicityInput = (EditText) findViewById(R.id.awb);
		resultField = (EditText) findViewById(R.id.awaw);
	    clearButton = (Button) findViewById(R.id.awclear);
		shareButton = (Button) findViewById(R.id.awshare);

        definitionView = (TextView) findViewById(R.id.awdefinition);
        definition = getResources().getString(R.string.ewacid_cmdefinition);
        definitionView.setText(definition);

        // Both watchers apply the same rule: recompute when both fields have text, blank the
        // result when either is empty. For mass 98 and basicity 2, acidMass / basicity is 49.0 and
        // the field shows "49.0".
        massInput.addTextChangedListener(new TextWatcher() {
			@Override
			public final void afterTextChanged(Editable s) {

			}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
			                                    int count, int after) {

			}

			@Override
			public final void onTextChanged(CharSequence s, int start,
			                                int before, int count) {
				// A lone "." is rewritten to "0." with the cursor moved to the end; setText fires
				// this watcher again, and on that pass "0." parses as 0.0, so the calculation
				// branch runs if basicity has text.
				if (massInput.length() > 0 && massInput.getText().toString().contentEquals(".")) {
					massInput.setText("0.");
					massInput.setSelection(massInput.getText().length());
				} else if (massInput.length() > 0 && basicityInput.length() > 0) {
					acidMass = Double.parseDouble(massInput.getText().toString());
					basicity = Double.parseDouble(basicityInput.getText().toString());
					equivalentWeight = acidMass / basicity;
					resultField.setText(String.valueOf(equivalentWeight));
				} else {
					// Emptying the result whenever either input is empty stops a stale value from
					// staying after a deletion.
					resultField.setText("");
				}
			}
		});

		// Mirrors the mass watcher so that editing either field recomputes; here the "." rewrite
		// applies to the basicity field.
		basicityInput.addTextChangedListener(new TextWatcher() {
			@Override
			public final void afterTextChanged(Editable s) {
			}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
			                                    int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence s, int start,
			                                int before, int count) {
				if (basicityInput.length() > 0 && basicityInput.getText().toString().contentEquals(".")) {
					basicityInput.setText("0.");
					basicityInput.setSelection(basicityInput.getText().length());

				} else if (massInput.length() > 0 && basicityInput.length() > 0) {
					acidMass = Double.parseDouble(massInput.getText().toString());
					basicity = Double.parseDouble(basicityInput.getText().toString());
					equivalentWeight = acidMass / basicity;
					resultField.setText(String.valueOf(equivalentWeight));
				} else {
					resultField.setText("");
				}
			}
		});

		// The interstitial check must run before the fields are emptied, because it tests their
		// text. The setText calls below also fire both watchers, which leave the result empty.
		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				if (massInput.getText().toString().trim().length() > 0 &&  basicityInput.getText().toString().trim().length() > 0) {
					showInterstitial();
				}
				acidMass = 0d;
				basicity = 0d;
				equivalentWeight = 0d;

				massInput.setText("");
				basicityInput.setText("");
				resultField.setText("");
				// Returns the cursor to the mass field for the next entry.
				massInput.requestFocus();
			}

		});

		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				shareResult();
			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);

		// Returning true makes the inflated clearmenu items appear.
		return true;
	}

	@Override
	public void onDestroy() {
		// The null check guards against adView never having been assigned; here the banner is
		// released before the activity's own teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, so it runs
		// only while the screen is in the foreground.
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
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {

		// Repeats the clear button's steps exactly, including testing the inputs before emptying
		// them.
		case R.id.clrmenu:
			if (massInput.getText().toString().trim().length() > 0 &&  basicityInput.getText().toString().trim().length() > 0) {
				showInterstitial();
			}
			acidMass = 0d;
			basicity = 0d;
			equivalentWeight = 0d;

			massInput.setText("");
			basicityInput.setText("");
			resultField.setText("");
			massInput.requestFocus();
			break;

		case R.id.rsharemenu:
			shareResult();
			break;

		}
		// Both handled items still reach the superclass call, and its value is what gets returned.
		return super.onOptionsItemSelected(item);
	}

}
