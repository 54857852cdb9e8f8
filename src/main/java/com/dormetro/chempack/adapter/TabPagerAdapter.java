package com.dormetro.chempack.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dormetro.chempack.CalculatorFragment;
import com.dormetro.chempack.ReferenceFragment;
import com.dormetro.chempack.TableFragment;

/**
 * A pager adapter that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Instantiates the fragment for the given page.
        switch(position) {
            // Each call builds a new fragment, and the case numbers fix page order: calculator
            // first, then reference, then table.
            case 0:
                return new CalculatorFragment();
            case 1:
                return new ReferenceFragment();
            case 2:
                return new TableFragment();
            // Positions outside 0 to 2 get null.
            default:
                return null;
        }
    }
}
