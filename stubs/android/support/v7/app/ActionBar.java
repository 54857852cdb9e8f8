package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, with the members the code uses. It hands tab
 * navigation on to the activity's framework android.app.ActionBar.
 */
public class ActionBar {

    /** Called when its tab is selected. */
    public interface TabListener {
        /**
         * The support TabListener also has onTabUnselected and onTabReselected and takes a
         * FragmentTransaction; here only selection, with the tab, is passed.
         */
        void onTabSelected(Tab tab);
    }

    /** A tab over a framework tab. */
    public static class Tab {

        private final android.app.ActionBar.Tab tab;

        Tab(android.app.ActionBar.Tab tab) {
            this.tab = tab;
        }

        /** Sets its text. */
        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        /** Sets its listener, told when this tab is selected. */
        public Tab setTabListener(final TabListener listener) {
            tab.setTabListener(new android.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(android.app.ActionBar.Tab selected, android.app.FragmentTransaction ft) {
                    listener.onTabSelected(Tab.this);
                }

                // Unselection and reselection are dropped, as this listener has no method for
                // them.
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
        public int getPosition() {
            return tab.getPosition();
        }
    }

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** The navigation mode with a row of tabs. */
    @SuppressWarnings("deprecation")
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

    /** Sets the navigation mode. */
    @SuppressWarnings("deprecation")
    public void setNavigationMode(int mode) {
        actionBar.setNavigationMode(mode);
    }

    /** Makes a new tab. */
    public Tab newTab() {
        return new Tab(actionBar.newTab());
    }

    /** Adds a tab. */
    public void addTab(Tab tab) {
        actionBar.addTab(tab.tab);
    }

    /** Selects the tab at position. */
    public void setSelectedNavigationItem(int position) {
        actionBar.setSelectedNavigationItem(position);
    }
}
