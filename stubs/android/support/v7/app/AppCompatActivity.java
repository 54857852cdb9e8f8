package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the support library's AppCompatActivity, under the name the code uses. Every screen
 * extends it; it hands all the work on to the framework's own android.app.Activity.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Never null here, even without an action bar, unlike AppCompatActivity.
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
