package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment, under the short name the code uses. It hands the
 * work on to the framework's android.app.Fragment and calls the short-named callbacks from the
 * framework's lifecycle.
 */
public class g extends Fragment {

    /** Gives the fragment's view; called from onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Runs once the fragment's view is in the activity's hierarchy; called from onActivityCreated. */
    public void b(Bundle savedInstanceState) {
    }

    /** Called on resume. */
    public void j() {
    }

    /** Called on pause. */
    public void k() {
    }

    /** Called on destroy. */
    public void l() {
    }

    /** The activity the fragment is in. */
    public final Activity d() {
        return getActivity();
    }

    /** The fragment's resources. */
    public final Resources e() {
        return getResources();
    }

    /** Starts an activity from the fragment. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        j();
    }

    @Override
    public void onPause() {
        k();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        l();
        super.onDestroy();
    }
}
