/*
 * Holds seven int constants, s1 to s7, each set once in a static initializer.
 */
package com.google.android.gms.ads.d;

public final class a {

    public static final class a_2 {
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;
        static {
            s1 = 2131558695;
            s2 = 2131558696;
            s3 = 2131558697;
            s4 = 2131558698;
            s5 = 2131558699;
            s6 = 2131558700;
            s7 = 2131558701;
        }
    }

}
