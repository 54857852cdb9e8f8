/*
 * Builds MainActivity through Robolectric's full setup before every case and drives it as a user
 * would: selecting tabs and pager pages, typing in the calculator search, tapping list rows and
 * table cells, and choosing options-menu items. Lists are read through their adapters, whose items
 * serve as database cursors positioned on each row. Taps are located by row _id, matching the ids
 * DatabaseTest checks. Each screen an action starts is read back with getNextStartedActivity.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The main screen as the app starts it: tabs over the pager, its three pages and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ActionBar actionBar;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // action bar and isShown work without further steps.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        actionBar = activity.getActionBar();
    }

    @Test
    public void startShowsThreeTabsAndTheCalculatorPageInNameOrder() {
        String[] sections = activity.getResources().getStringArray(R.array.sec_array);
        assertEquals(3, actionBar.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(sections[i], actionBar.getTabAt(i).getText().toString());
        }
        assertEquals(0, actionBar.getSelectedNavigationIndex());
        assertTrue(activity.findViewById(R.id.calculator_list).isShown());

        List<String> names = names(R.id.calculator_list, "encname");
        assertEquals(29, names.size());
        List<String> sorted = new ArrayList<>(names);
        // The adapter's order must equal a case-insensitive sort of itself, with "Acid -
        // Equivalent Mass" first.
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, names);
        assertEquals("Acid - Equivalent Mass", names.get(0));
        assertTrue(names.contains("Boyle's Law"));
    }

    @Test
    public void tabAndPageFollowEachOther() {
        actionBar.selectTab(actionBar.getTabAt(2));
        // Idling the main looper runs anything the tab change queued on the main thread before
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        // Febt is a cell on the periodic table page. Once page 2 is current, the calculator list
        // must not be on screen.
        assertTrue(activity.findViewById(R.id.Febt).isShown());
        assertFalse(activity.findViewById(R.id.calculator_list).isShown());

        ((ViewPager) activity.findViewById(R.id.chempager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // This checks the reverse direction: moving the pager to page 1 must select tab 1, so each
        // side follows the other.
        assertEquals(1, actionBar.getSelectedNavigationIndex());
        assertTrue(activity.findViewById(R.id.reference_list).isShown());
        assertFalse(activity.findViewById(R.id.Febt).isShown());
    }

    @Test
    public void calculatorPageSearchesAndOpensTheTappedCalculator() {
        ((SearchView) activity.findViewById(R.id.search_calculators)).setQuery("gas", false);
        // With submit false only the query text changes, yet the list must already narrow to the
        // three names containing "gas" in any case.
        List<String> names = names(R.id.calculator_list, "encname");
        assertEquals(3, names.size());
        for (String name : names) {
            assertTrue(name, name.toLowerCase().contains("gas"));
        }

        ((SearchView) activity.findViewById(R.id.search_calculators)).setQuery("", false);
        // The query has to be cleared first, because tap looks up ids only among the rows present.
        // Boyle's Law, id 24, is not among the gas matches.
        assertEquals(BoylesLawActivity.class.getName(), tap(R.id.calculator_list, 24).getComponent().getClassName());
        assertEquals(IdealGasActivity.class.getName(), tap(R.id.calculator_list, 29).getComponent().getClassName());
    }

    @Test
    public void referencePageOpensTheValenceTable() {
        actionBar.selectTab(actionBar.getTabAt(1));
        ShadowLooper.idleMainLooper();
        // Tab 1 holds the 25 reference rows, and _id 25 is the valence table, as DatabaseTest's
        // last check also requires.
        assertEquals(25, ((ListView) activity.findViewById(R.id.reference_list)).getAdapter().getCount());
        assertEquals(ValenceActivity.class.getName(), tap(R.id.reference_list, 25).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "de")
    public void aGermanDeviceListsTheGermanCalculatorNames() {
        // With the "de" qualifier the screen runs under a German locale. Its rows must carry the
        // decname column and include the German name for Boyle's Law.
        List<String> names = names(R.id.calculator_list, "decname");
        assertEquals(29, names.size());
        assertTrue(names.contains("Gesetz von Boyle"));
    }

    @Test
    public void tableCellOpensItsElement() {
        actionBar.selectTab(actionBar.getTabAt(2));
        ShadowLooper.idleMainLooper();
        // Febt's click must start ViewActivity with ELEMENT 26, the extra DetailScreensTest uses
        // to show iron.
        activity.findViewById(R.id.Febt).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(26, intent.getIntExtra("ELEMENT", 0));
    }

    @Test
    public void mainMenuItemsStartTheirScreens() {
        Intent rate = select(R.id.ratemenu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item must open ACTION_VIEW on a store URI that carries the app's own package
        // name.
        assertEquals(Uri.parse("market://details?id=com.dormetro.chempack"), rate.getData());

        Intent share = select(R.id.sharemenu);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The app's share text comes from sharedetails_name, wrapped in a chooser like the
        // calculators' share buttons.
        assertEquals(activity.getString(R.string.sharedetails_name), sent.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(AboutActivity.class.getName(), select(R.id.aboutmenu).getComponent().getClassName());
        assertEquals(SpecActivity.class.getName(), select(R.id.specmenu).getComponent().getClassName());
    }

    private List<String> names(int listId, String column) {
        ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is used as a Cursor already on row i, so the column is read by name. The
            // cast fails if the adapter holds anything else.
            android.database.Cursor row = (android.database.Cursor) adapter.getItem(i);
            names.add(row.getString(row.getColumnIndexOrThrow(column)));
        }
        return names;
    }

    /** Taps the row whose _id is id, as a touch would, and gives the intent it started. */
    private Intent tap(int listId, long id) {
        ListView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == id) {
                // Positions and _id values may differ once rows are sorted by name, so the
                // position is found by matching getItemId. performItemClick then gets the same
                // position and id a touch would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, id);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // If no row has that id, for example while a search filter hides it, the check fails at
        // once.
        throw new AssertionError("no row " + id);
    }

    private Intent select(int itemId) {
        // Each call builds a fresh RoboMenu and fills it with the activity's own
        // onCreateOptionsMenu. findItem then finds the item by id, and onOptionsItemSelected runs
        // as for a real tap.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }
}
