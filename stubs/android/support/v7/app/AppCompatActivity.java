package android.support.v7.app;

import android.app.Activity;
import android.support.v4.a.l;

/**
 * Stand-in for the support library's AppCompatActivity, under the name the code uses. Every screen
 * extends it; it hands all the work on to the framework's own android.app.Activity. d() gives the
 * delegate whose a() is the action bar, c() the fragment manager.
 */
public class AppCompatActivity extends Activity {

    /** Stand-in for the support library's activity delegate. */
    public final class Delegate {
        /** The activity's action bar. */
        public ActionBar a() {
            return new ActionBar(getActionBar());
        }
    }

    public Delegate d() {
        return new Delegate();
    }

    public l c() {
        return new l(getFragmentManager());
    }
}
