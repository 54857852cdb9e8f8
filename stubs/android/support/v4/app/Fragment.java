package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, under the name the code uses. It is the framework's
 * own android.app.Fragment, whose lifecycle calls the screens' overrides.
 */
public class Fragment extends android.app.Fragment {
}
