/*
 * Has no getCount, unlike the support class; a null getItem marks no page.
 */
package android.support.v4.app;

/**
 * Stand-in for the support library's fragment pager adapter, under the name the code uses:
 * getItem(position) gives the fragment of a page, or null where there is no page. The pager adds
 * the fragments through the fragment manager handed in here.
 */
public abstract class FragmentPagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
