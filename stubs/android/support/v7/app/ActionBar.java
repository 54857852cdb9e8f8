package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, under the short names the code uses. It hands tab
 * navigation on to the activity's framework android.app.ActionBar.
 */
public class ActionBar {

    /** Called when its tab is selected. */
    public interface TabListener {
        void a(Tab tab);
    }

    /** A tab over a framework tab. */
    public static class Tab {

        private final android.app.ActionBar.Tab tab;

        Tab(android.app.ActionBar.Tab tab) {
            this.tab = tab;
        }

        /** Sets its text. */
        public Tab a(String text) {
            tab.setText(text);
            return this;
        }

        /** Sets its listener, told when this tab is selected. */
        public Tab a(final TabListener listener) {
            tab.setTabListener(new android.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(android.app.ActionBar.Tab selected, android.app.FragmentTransaction ft) {
                    listener.a(Tab.this);
                }

                @Override
                public void onTabUnselected(android.app.ActionBar.Tab unselected, android.app.FragmentTransaction ft) {
                }

                @Override
                public void onTabReselected(android.app.ActionBar.Tab reselected, android.app.FragmentTransaction ft) {
                }
            });
            return this;
        }

        /** Its position among the tabs. */
        public int a() {
            return tab.getPosition();
        }
    }

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Turns on tab navigation. */
    @SuppressWarnings("deprecation")
    public void a() {
        actionBar.setNavigationMode(android.app.ActionBar.NAVIGATION_MODE_TABS);
    }

    /** Makes a new tab. */
    public Tab c() {
        return new Tab(actionBar.newTab());
    }

    /** Adds a tab. */
    public void a(Tab tab) {
        actionBar.addTab(tab.tab);
    }

    /** Selects the tab at position. */
    public void a(int position) {
        actionBar.setSelectedNavigationItem(position);
    }
}
