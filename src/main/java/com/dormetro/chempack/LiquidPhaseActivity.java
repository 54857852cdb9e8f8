/*
 * Calculates a liquid-phase coefficient from five numeric inputs as the user types, and lets the
 * user clear the inputs or share them, with the result, as plain text. Each of the five input
 * fields has its own text watcher that repeats the same checks and formula, so the result field
 * follows the latest edit to any field. Clearing is offered both as a button and as an
 * options-menu item, with the same steps in each, and sharing is offered the same two ways, both
 * calling share(). A banner ad and an interstitial ad are loaded in onCreate, and the banner
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import android.support.v7.app.AppCompatActivity;

import java.util.Calendar;

public class LiquidPhaseActivity extends AppCompatActivity {

	/**
	 * Date and time parts that share() captures just before building the share subject; they stay
	 * zero until share() has run once.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	public String definition;
	/**
	 * Reloaded from the month_array resource on every share() call, before formatTimestamp reads
	 * it.
	 */
	public String[] monthNames;
	/**
	 * Holds the body of the most recent share; share() rebuilds it on each successful call.
	 */
	public String shareText;

	/**
	 * Calendar.MONTH is zero-based, so month indexes monthNames directly (January is
	 * monthNames[0]). monthNames must be loaded before this is called; share() loads it first.
	 * The day and minute are padded, so day 5 prints as "05".
	 */
	private String formatTimestamp(int year, int month, int day, int hour,
			int minute) {
		// The layout is month name, padded day, comma, year, then hour and padded minute; the hour
		// is not padded, so hour 9 and minute 7 end in "9:07".
		StringBuilder timestamp = new StringBuilder();
		timestamp.append(monthNames[month]).append(" ")
				.append(padWithZeros(String.valueOf(day), "0")).append(", ")
				.append(year).append(" ").append(hour).append(":")
				.append(padWithZeros(String.valueOf(minute), "0"));
		return timestamp.toString();
	}

	/**
	 * Prepends padChar until the string reaches length 2, so "7" becomes "07" and "" becomes "00";
	 * a string of two or more characters is returned unchanged.
	 */
	private static String padWithZeros(String str, String padChar) {
		for (int i = str.length(); i < 2; i++) {
			str = padChar + str;
		}
		return str;
	}

	/**
	 * Bound once in onCreate; resultField is written only by the watchers and the clear actions,
	 * never parsed.
	 */
	private EditText aFactorField;
	private EditText mWeightField;
	private EditText temperatureField;
	private EditText viscosityField;
	private EditText volumeField;
	private EditText resultField;
	private Button clearButton;
	private Button shareButton;
	private TextView definitionView;
	/**
	 * Scratch copies of the last parsed inputs and result, written by the watchers just before the
	 * formula runs and reset to zero on clear; each recalculation reads the field text again, not
	 * these values.
	 */
	double aFactor = 0;
	double mWeight = 0;
	double temperature = 0;
	double viscosity = 0;
	double volume = 0;
	double result = 0;

	/**
	 * Does nothing unless all five inputs hold non-blank text, so an incomplete set is never
	 * shared.
	 */
	private void share() {
		if (aFactorField.getText().toString().trim().length() == 0
				|| mWeightField.getText().toString().trim().length() == 0
				|| temperatureField.getText().toString().trim().length() == 0
				|| viscosityField.getText().toString().trim().length() == 0
				|| volumeField.getText().toString().trim().length() == 0)
			return;
		// The body is a heading, a blank line, one "label : value" line per input in on-screen
		// order, a blank line, the result line and a closing link. The values are the raw field
		// text, so the shared numbers match what is on screen.
		shareText = getResources().getString(R.string.lpdcoefficient_cmhead)
				+ "\n\n"
				+ getResources().getString(
						R.string.lpdcoefficient_afactor_cmname)
				+ " : "
				+ aFactorField.getText().toString()
				+ "\n"
				+ getResources().getString(
						R.string.lpdcoefficient_mweight_cmname)
				+ " : "
				+ mWeightField.getText().toString()
				+ "\n"
				+ getResources().getString(
						R.string.lpdcoefficient_temperature_cmname)
				+ " : "
				+ temperatureField.getText().toString()
				+ "\n"
				+ getResources().getString(
						R.string.lpdcoefficient_viscosity_cmname)
				+ " : "
				+ viscosityField.getText().toString()
				+ "\n"
				+ getResources().getString(
						R.string.lpdcoefficient_volume_cmname)
				+ " : "
				+ volumeField.getText().toString()
				+ "\n\n"
				+ getResources().getString(R.string.lpdcoefficient_cmname)
				+ " : "
				+ resultField.getText().toString()
				+ "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";
		// Must run before formatTimestamp, which indexes this array by month.
		monthNames = getResources().getStringArray(R.array.month_array);
		Calendar now = Calendar.getInstance();
		year = now.get(Calendar.YEAR);
		month = now.get(Calendar.MONTH);
		day = now.get(Calendar.DAY_OF_MONTH);
		// HOUR_OF_DAY is the 24-hour clock, 0 to 23.
		hour = now.get(Calendar.HOUR_OF_DAY);
		minute = now.get(Calendar.MINUTE);
		String currentDateTimeString = formatTimestamp(year, month, day, hour,
				minute);
		// The subject is the app name, " - " and the timestamp; the chooser lets the user pick the
		// app that receives the text.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(
				Intent.EXTRA_SUBJECT,
				getResources().getString(R.string.app_name) + " - "
						+ currentDateTimeString);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
		startActivity(Intent.createChooser(sharingIntent, getResources()
				.getString(R.string.rvia_name)));
	}

	private AdView adView;
	private InterstitialAd interstitialAd;
	private AdRequest adRequest;

	/**
	 * If no interstitial has finished loading, nothing is shown and nothing is queued for later.
	 */
	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liquidphase);
		// The banner is made visible when an ad loads and set to GONE on failure, so a failed load
		// takes no layout space.
		adView = (AdView) this.findViewById(R.id.adViewLiquidPhase);
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(final int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Loaded once here; the onAdClosed listener starts a fresh load each time the ad is
		// dismissed, so another can be ready for the next clear.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		aFactorField = (EditText) findViewById(R.id.lpa);
		mWeightField = (EditText) findViewById(R.id.lpm);
		temperatureField = (EditText) findViewById(R.id.lpt);
		viscosityField = (EditText) findViewById(R.id.lpu);
		volumeField = (EditText) findViewById(R.id.lpv);
		resultField = (EditText) findViewById(R.id.lplp);
		clearButton = (Button) findViewById(R.id.lpclear);
		shareButton = (Button) findViewById(R.id.lpshare);
		definitionView = (TextView) findViewById(R.id.lpdefinition);
		definition = getResources().getString(
				R.string.lpdcoefficient_cmdefinition);
		definitionView.setText(definition);
		aFactorField.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSequence,
					int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence charSequence,
					int start, int before, int count) {
				// A lone "." becomes "0."; setText fires this watcher again with "0.", which then
				// takes the calculation path. The cursor is moved to the end because setText
				// resets the selection, and the return stops this outer call from going on.
				if ((aFactorField.length() > 0)
						&& (aFactorField.getText().toString().contentEquals("."))) {
					aFactorField.setText("0.");
					aFactorField.setSelection(aFactorField.getText().length());
					return;
				} else {
					// Skips the calculation when temperature is only "-", the first keystroke of a
					// negative number, which parseDouble cannot read; all five fields must also be
					// non-empty.
					if (!((temperatureField.length() > 0) && (temperatureField
							.getText().toString().contentEquals("-")))
							&& (aFactorField.length() > 0)
							&& (mWeightField.length() > 0)
							&& (temperatureField.length() > 0)
							&& (viscosityField.length() > 0)
							&& (volumeField.length() > 0)) {
						aFactor = Double.parseDouble(aFactorField.getText()
								.toString());
						mWeight = Double.parseDouble(mWeightField.getText()
								.toString());
						temperature = Double.parseDouble(temperatureField
								.getText().toString());
						viscosity = Double.parseDouble(viscosityField.getText()
								.toString());
						volume = Double.parseDouble(volumeField.getText()
								.toString());
						// result = 7.4e-8 * sqrt(aFactor * mWeight) * temperature / (viscosity *
						// volume^0.6). For example, aFactor 1, mWeight 100, temperature 300,
						// viscosity 1 and volume 1 give 7.4e-8 * 10 * 300 / 1 = 2.22e-4.
						result = Math.pow(10, -8)
								* 7.4 * Math.pow((aFactor * mWeight), 0.5) * temperature
								/ (viscosity * Math.pow(volume, 0.6));
						// String.valueOf prints small doubles in exponent form, so the example
						// above shows as "2.22E-4".
						resultField.setText(String.valueOf(result));
					} else {
						// Any empty field, or a temperature of just "-", blanks the result instead
						// of leaving a stale value.
						resultField.setText("");
						return;
					}
				}
			}

			@Override
			public final void afterTextChanged(Editable editable) {
			}
		});
		// Same checks and formula as the first watcher; a change to the formula or guard must be
		// made in all five watchers.
		mWeightField.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSequence,
					int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence charSequence,
					int start, int before, int count) {
				if ((mWeightField.length() > 0)
						&& (mWeightField.getText().toString().contentEquals("."))) {
					mWeightField.setText("0.");
					mWeightField.setSelection(mWeightField.getText().length());
					return;
				} else {
					if (!((temperatureField.length() > 0) && (temperatureField
							.getText().toString().contentEquals("-")))
							&& (aFactorField.length() > 0)
							&& (mWeightField.length() > 0)
							&& (temperatureField.length() > 0)
							&& (viscosityField.length() > 0)
							&& (volumeField.length() > 0)) {
						aFactor = Double.parseDouble(aFactorField.getText()
								.toString());
						mWeight = Double.parseDouble(mWeightField.getText()
								.toString());
						temperature = Double.parseDouble(temperatureField
								.getText().toString());
						viscosity = Double.parseDouble(viscosityField.getText()
								.toString());
						volume = Double.parseDouble(volumeField.getText()
								.toString());
						result = Math.pow(10, -8)
								* 7.4 * Math.pow((aFactor * mWeight), 0.5) * temperature
								/ (viscosity * Math.pow(volume, 0.6));
						resultField.setText(String.valueOf(result));
					} else {
						resultField.setText("");
						return;
					}
				}
			}

			@Override
			public final void afterTextChanged(Editable editable) {
			}
		});
		temperatureField.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSequence,
					int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence charSequence,
					int start, int before, int count) {
				// Temperature is the only input that may be negative, so only its watcher also
				// turns "-." into "-0.".
				if ((temperatureField.length() > 0)
						&& (temperatureField.getText().toString()
								.contentEquals("."))) {
					temperatureField.setText("0.");
					temperatureField.setSelection(temperatureField.getText()
							.length());
					return;
				} else if ((temperatureField.length() > 0)
						&& (temperatureField.getText().toString()
								.contentEquals("-."))) {
					temperatureField.setText("-0.");
					temperatureField.setSelection(temperatureField.getText()
							.length());
					return;
				} else {
					if (!((temperatureField.length() > 0) && (temperatureField
							.getText().toString().contentEquals("-")))
							&& (aFactorField.length() > 0)
							&& (mWeightField.length() > 0)
							&& (temperatureField.length() > 0)
							&& (viscosityField.length() > 0)
							&& (volumeField.length() > 0)) {
						aFactor = Double.parseDouble(aFactorField.getText()
								.toString());
						mWeight = Double.parseDouble(mWeightField.getText()
								.toString());
						temperature = Double.parseDouble(temperatureField
								.getText().toString());
						viscosity = Double.parseDouble(viscosityField.getText()
								.toString());
						volume = Double.parseDouble(volumeField.getText()
								.toString());
						result = Math.pow(10, -8)
								* 7.4 * Math.pow((aFactor * mWeight), 0.5) * temperature
								/ (viscosity * Math.pow(volume, 0.6));
						resultField.setText(String.valueOf(result));
					} else {
						resultField.setText("");
						return;
					}
				}
			}

			@Override
			public final void afterTextChanged(Editable editable) {
			}
		});
		// Viscosity watcher, identical in logic to the first one.
		viscosityField.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSequence,
					int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence charSequence,
					int start, int before, int count) {
				if ((viscosityField.length() > 0)
						&& (viscosityField.getText().toString()
								.contentEquals("."))) {
					viscosityField.setText("0.");
					viscosityField.setSelection(viscosityField.getText()
							.length());
					return;
				} else {
					if (!((temperatureField.length() > 0) && (temperatureField
							.getText().toString().contentEquals("-")))
							&& (aFactorField.length() > 0)
							&& (mWeightField.length() > 0)
							&& (temperatureField.length() > 0)
							&& (viscosityField.length() > 0)
							&& (volumeField.length() > 0)) {
						aFactor = Double.parseDouble(aFactorField.getText()
								.toString());
						mWeight = Double.parseDouble(mWeightField.getText()
								.toString());
						temperature = Double.parseDouble(temperatureField
								.getText().toString());
						viscosity = Double.parseDouble(viscosityField.getText()
								.toString());
						volume = Double.parseDouble(volumeField.getText()
								.toString());
						result = Math.pow(10, -8)
								* 7.4 * Math.pow((aFactor * mWeight), 0.5) * temperature
								/ (viscosity * Math.pow(volume, 0.6));
						resultField.setText(String.valueOf(result));
					} else {
						resultField.setText("");
						return;
					}
				}
			}

			@Override
			public final void afterTextChanged(Editable editable) {
			}
		});
		// Volume watcher, identical in logic to the first one.
		volumeField.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence charSequence,
					int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence charSequence,
					int start, int before, int count) {
				if ((volumeField.length() > 0)
						&& (volumeField.getText().toString()
								.contentEquals("."))) {
					volumeField.setText("0.");
					volumeField
							.setSelection(volumeField.getText().length());
					return;
				} else {
					if (!((temperatureField.length() > 0) && (temperatureField
							.getText().toString().contentEquals("-")))
							&& (aFactorField.length() > 0)
							&& (mWeightField.length() > 0)
							&& (temperatureField.length() > 0)
							&& (viscosityField.length() > 0)
							&& (volumeField.length() > 0)) {
						aFactor = Double.parseDouble(aFactorField.getText()
								.toString());
						mWeight = Double.parseDouble(mWeightField.getText()
								.toString());
						temperature = Double.parseDouble(temperatureField
								.getText().toString());
						viscosity = Double.parseDouble(viscosityField.getText()
								.toString());
						volume = Double.parseDouble(volumeField.getText()
								.toString());
						result = Math.pow(10, -8)
								* 7.4 * Math.pow((aFactor * mWeight), 0.5) * temperature
								/ (viscosity * Math.pow(volume, 0.6));
						resultField.setText(String.valueOf(result));
					} else {
						resultField.setText("");
						return;
					}
				}
			}

			@Override
			public final void afterTextChanged(Editable editable) {
			}
		});
		clearButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// The check runs before clearing because clearing empties the fields it reads; the
				// ad appears only when a full set of inputs was on screen.
				if (aFactorField.getText().toString().trim().length() > 0
						&& mWeightField.getText().toString().trim().length() > 0
						&& temperatureField.getText().toString().trim()
								.length() > 0
						&& viscosityField.getText().toString().trim().length() > 0
						&& volumeField.getText().toString().trim().length() > 0)
					showInterstitialAd();
				aFactor = 0.0;
				mWeight = 0.0;
				temperature = 0.0;
				viscosity = 0.0;
				volume = 0.0;
				result = 0.0;
				// Each setText("") fires that field's watcher, which also blanks the result.
				aFactorField.setText("");
				mWeightField.setText("");
				temperatureField.setText("");
				viscosityField.setText("");
				volumeField.setText("");
				resultField.setText("");
				// Returns focus to the first input so a new calculation can be typed at once.
				aFactorField.requestFocus();
			}
		});
		shareButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public final void onClick(View v) {
				share();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu options) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, options);
		return true;
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.clrmenu:
			// Same steps as the clear button, run from the options menu.
			if (aFactorField.getText().toString().trim().length() > 0
					&& mWeightField.getText().toString().trim().length() > 0
					&& temperatureField.getText().toString().trim()
							.length() > 0
					&& viscosityField.getText().toString().trim().length() > 0
					&& volumeField.getText().toString().trim().length() > 0)
				showInterstitialAd();
			aFactor = 0.0;
			mWeight = 0.0;
			temperature = 0.0;
			viscosity = 0.0;
			volume = 0.0;
			result = 0.0;
			aFactorField.setText("");
			mWeightField.setText("");
			temperatureField.setText("");
			viscosityField.setText("");
			volumeField.setText("");
			resultField.setText("");
			aFactorField.requestFocus();
			break;
		case R.id.rsharemenu:
			share();
			break;
		default:
			break;
		}
		// Handled items still return the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}
}
