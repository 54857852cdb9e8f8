/*
 * Test helpers that start a calculator activity under Robolectric and drive it only through its
 * views and menu. start runs the activity through setup; type sets field text, which fires the
 * screen's watchers just as typing would; text reads a field back. calc combines these to check
 * that every input's watcher yields the same result, and menu drives the activity's own options
 * menu.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/** Drives a calculator screen through its real fields, buttons and menu, for both calculator tests. */
final class CalculatorScreens {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private CalculatorScreens() {
    }

    static Activity start(Class<? extends Activity> type) {
        // setup takes the activity through create, start and resume, so listeners and watchers are
        // already attached on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Types values into inputs and returns the result field, parsed, after checking that every
     * input's watcher (each input retyped in turn) shows the same result.
     */
    static double calc(Activity a, int[] inputs, String[] values, int result) {
        // First pass: fills every input so the result field is complete.
        for (int i = 0; i < inputs.length; i++) {
            type(a, inputs[i], values[i]);
        }
        String shown = text(a, result);
        // Second pass: retypes each input in turn, so each field's own watcher recomputes, and
        // requires the same text every time.
        for (int i = 0; i < inputs.length; i++) {
            type(a, inputs[i], values[i]);
            assertEquals("after retyping input " + i, shown, text(a, result));
        }
        // A blank result makes parseDouble throw, which fails the test.
        return Double.parseDouble(shown);
    }

    /** Clicks the clear button and checks that every listed field is empty. */
    static void assertClearEmpties(Activity a, int clear, int... fields) {
        ((Button) a.findViewById(clear)).performClick();
        for (int id : fields) {
            assertEquals("", text(a, id));
        }
    }

    static void menu(Activity a, int item) {
        // The activity inflates its own menu into a RoboMenu, so item ids resolve to the real
        // items before one is selected.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        a.onOptionsItemSelected(menu.findItem(item));
    }
}
