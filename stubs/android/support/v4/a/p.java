package android.support.v4.a;

/**
 * Stand-in for the support library's fragment pager adapter, under the short name the code uses:
 * a(position) gives the fragment of a page, or null where there is no page. The pager adds the
 * fragments through the fragment manager handed in here.
 */
public abstract class p {

    private final l fragmentManager;

    public p(l fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract g a(int position);

    public l getFragmentManager() {
        return fragmentManager;
    }
}
