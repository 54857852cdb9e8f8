/*
 * Starts the valence list, the element detail screen, and the spec and about screens through
 * Robolectric's full setup, then reads what a user would see. Rows are checked by asking each
 * ListView's adapter for a newly made row and reading one TextView from it, so the checks depend
 * on the adapter and row layout but not on scrolling. The element screen takes its element from
 * the "ELEMENT" int extra. Its share menu item must produce a chooser whose text starts with the
 * periodic-table section title.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    private static String rowText(ListView list, int position, int id) {
        // Passing null as the recycled view asks the adapter for a new row, so the text comes from
        // that position's data alone.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void valenceListsEveryElementInOrder() {
        Activity activity = Robolectric.buildActivity(ValenceActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.vllist);

        // Positions are zero-based, so the element with atomic number n sits at n − 1. Iron (26)
        // is at 25, and oganesson (118) is at 117, where the last field reads "--".
        assertEquals(118, list.getAdapter().getCount());
        assertEquals("Hydrogen - H - 1", rowText(list, 0, R.id.vl_valence));
        assertEquals("Iron - Fe - 2, 3", rowText(list, 25, R.id.vl_valence));
        assertEquals("Oganesson - Og - --", rowText(list, 117, R.id.vl_valence));
        assertEquals(View.GONE, activity.findViewById(R.id.adViewValence).getVisibility());
    }

    @Test
    public void elementScreenListsAndSharesTheChosenElement() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("ELEMENT", 26);
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.viewlist);

        // Element 26 selects iron. Its detail list has twenty title and value rows, starting with
        // Name and ending with polarizability.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Name", rowText(list, 0, R.id.view_title));
        assertEquals("Iron", rowText(list, 0, R.id.view_data));
        assertEquals("Polarizability (Å³)", rowText(list, 19, R.id.view_title));
        assertEquals("8.4", rowText(list, 19, R.id.view_data));
        assertEquals(View.GONE, activity.findViewById(R.id.adViewView).getVisibility());

        // onCreateOptionsMenu fills the RoboMenu from the screen's own menu, so findItem can
        // return the share item. onOptionsItemSelected then handles that item as a tap would.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.rsharemenu));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The header is the third entry of sec_array, the same array that titles the main screen's
        // tabs. The shared text begins with it, then a blank line, then "title : value" lines
        // starting with Name and Symbol.
        String header = activity.getResources().getStringArray(R.array.sec_array)[2];
        assertEquals("Periodic Table", header);
        assertTrue(text, text.startsWith(header + "\n\nName : Iron\nSymbol : Fe\n"));
        assertTrue(text, text.contains("\nElectron Configuration : [Ar] 3d6 4s2\n"));

        // A second screen for element 40 checks row 17 against zirconium's configuration, so that
        // row follows the extra rather than repeating iron's data.
        Intent zirconium = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class).putExtra("ELEMENT", 40);
        ListView zirconiumList = (ListView) Robolectric.buildActivity(ViewActivity.class, zirconium).setup().get()
                .findViewById(R.id.viewlist);
        assertEquals("[Kr] 4d2 5s2", rowText(zirconiumList, 17, R.id.view_data));
    }

    @Test
    public void specAndAboutShowTheirText() {
        Activity spec = Robolectric.buildActivity(SpecActivity.class).setup().get();
        String specText = ((TextView) spec.findViewById(R.id.spec_text)).getText().toString();
        // The spec text must state the same counts seen elsewhere: 29 rows in each calculator
        // table and 118 rows in the valence list.
        assertTrue(specText, specText.contains("29 chemistry calculators"));
        assertTrue(specText, specText.contains("118 elements"));
        assertEquals(View.GONE, spec.findViewById(R.id.adViewSpec).getVisibility());

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("ChemPack", ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
