/*
 * Shows a grid of 118 tappable cells from R.layout.table, with a banner ad and an interstitial ad
 * alongside it. Each tap opens ViewActivity with an integer ELEMENT extra from 1 to 118.
 * onCreateView() only inflates the layout. onActivityCreated() then finds the banner and every
 * cell through getActivity(), starts both ad loads, builds one shared fade-in animation and
 * attaches one anonymous listener per cell. All taps share the single interstitialAd: a tap shows
 * it only if it has finished loading, and closing it starts the next load. onResume(), onPause()
 * and onDestroy() pass the lifecycle on to the banner once it exists.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All state lives in instance fields that onActivityCreated() assigns: the four ad and animation
 * fields plus 118 cell fields, 122 in all. Nothing is read back from savedInstanceState;
 * onActivityCreated() only passes it to super, and onCreateView() ignores it.
 */
public final class TableFragment extends Fragment {

    /**
     * Assigned only in onActivityCreated(). Until then it is null, which is why onResume(),
     * onPause() and onDestroy() check it before use. The listeners set in onActivityCreated() use
     * it without a check, but they are only attached after the
     * assignment.
     */
    private AdView adView;
    /**
     * Holds the banner's request, built in onActivityCreated(). In this class it is read only by
     * the loadAd() call that follows it; the interstitial builds its own requests.
     */
    private AdRequest adRequest;
    /**
     * A single instance shared by all 118 click handlers and by its own listener, which reloads it
     * after each close. It is created in onActivityCreated() before any handler is attached, so a
     * tap never finds it null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once in onActivityCreated() before any click handler can run, and shared by every cell rather than
     * created per tap.
     */
    private AlphaAnimation fadeInAnimation;

    /**
     * The number in each field name is the only thing linking three places. Field N receives the
     * N-th lookup in onActivityCreated() and its handler sends N as the "ELEMENT" extra. For example,
     * elementButton26 is bound to R.id.Febt and sends 26. Renumbering a field, reordering the
     * lookups, or editing one extra without the other two makes a cell open the wrong number.
     */
    private LinearLayout elementButton1;
    /**
     * Filled from R.id.Hebt by the second lookup; its handler sends 2.
     */
    private LinearLayout elementButton2;
    /**
     * Filled from R.id.Libt by lookup 3; its handler sends 3.
     */
    private LinearLayout elementButton3;
    /**
     * Filled from R.id.Bebt by lookup 4; its handler sends 4.
     */
    private LinearLayout elementButton4;
    /**
     * Filled from R.id.Bbt by lookup 5; its handler sends 5.
     */
    private LinearLayout elementButton5;
    /**
     * Filled from R.id.Cbt by lookup 6; its handler sends 6.
     */
    private LinearLayout elementButton6;
    /**
     * Filled from R.id.Nbt by lookup 7; its handler sends 7.
     */
    private LinearLayout elementButton7;
    /**
     * Filled from R.id.Obt by lookup 8; its handler sends 8.
     */
    private LinearLayout elementButton8;
    /**
     * Filled from R.id.Fbt by lookup 9; its handler sends 9.
     */
    private LinearLayout elementButton9;
    /**
     * Filled from R.id.Nebt by lookup 10; its handler sends 10.
     */
    private LinearLayout elementButton10;
    /**
     * Filled from R.id.Nabt by lookup 11; its handler sends 11.
     */
    private LinearLayout elementButton11;
    /**
     * Filled from R.id.Mgbt by lookup 12; its handler sends 12.
     */
    private LinearLayout elementButton12;
    /**
     * Filled from R.id.Albt by lookup 13; its handler sends 13.
     */
    private LinearLayout elementButton13;
    /**
     * Filled from R.id.Sibt by lookup 14; its handler sends 14.
     */
    private LinearLayout elementButton14;
    /**
     * Filled from R.id.Pbt by lookup 15; its handler sends 15.
     */
    private LinearLayout elementButton15;
    /**
     * Filled from R.id.Sbt by lookup 16; its handler sends 16.
     */
    private LinearLayout elementButton16;
    /**
     * Filled from R.id.Clbt by lookup 17; its handler sends 17.
     */
    private LinearLayout elementButton17;
    /**
     * Filled from R.id.Arbt by lookup 18; its handler sends 18.
     */
    private LinearLayout elementButton18;
    /**
     * Filled from R.id.Kbt by lookup 19; its handler sends 19.
     */
    private LinearLayout elementButton19;
    /**
     * Filled from R.id.Cabt by lookup 20; its handler sends 20.
     */
    private LinearLayout elementButton20;
    /**
     * Filled from R.id.Scbt by lookup 21; its handler sends 21.
     */
    private LinearLayout elementButton21;
    /**
     * Filled from R.id.Tibt by lookup 22; its handler sends 22.
     */
    private LinearLayout elementButton22;
    /**
     * Filled from R.id.Vbt by lookup 23; its handler sends 23.
     */
    private LinearLayout elementButton23;
    /**
     * Filled from R.id.Crbt by lookup 24; its handler sends 24.
     */
    private LinearLayout elementButton24;
    /**
     * Filled from R.id.Mnbt by lookup 25; its handler sends 25.
     */
    private LinearLayout elementButton25;
    /**
     * Filled from R.id.Febt by lookup 26; its handler sends 26.
     */
    private LinearLayout elementButton26;
    /**
     * Filled from R.id.Cobt by lookup 27; its handler sends 27.
     */
    private LinearLayout elementButton27;
    /**
     * Filled from R.id.Nibt by lookup 28; its handler sends 28.
     */
    private LinearLayout elementButton28;
    /**
     * Filled from R.id.Cubt by lookup 29; its handler sends 29.
     */
    private LinearLayout elementButton29;
    /**
     * Filled from R.id.Znbt by lookup 30; its handler sends 30.
     */
    private LinearLayout elementButton30;
    /**
     * Filled from R.id.Gabt by lookup 31; its handler sends 31.
     */
    private LinearLayout elementButton31;
    /**
     * Filled from R.id.Gebt by lookup 32; its handler sends 32.
     */
    private LinearLayout elementButton32;
    /**
     * Filled from R.id.Asbt by lookup 33; its handler sends 33.
     */
    private LinearLayout elementButton33;
    /**
     * Filled from R.id.Sebt by lookup 34; its handler sends 34.
     */
    private LinearLayout elementButton34;
    /**
     * Filled from R.id.Brbt by lookup 35; its handler sends 35.
     */
    private LinearLayout elementButton35;
    /**
     * Filled from R.id.Krbt by lookup 36; its handler sends 36.
     */
    private LinearLayout elementButton36;
    /**
     * Filled from R.id.Rbbt by lookup 37; its handler sends 37.
     */
    private LinearLayout elementButton37;
    /**
     * Filled from R.id.Srbt by lookup 38; its handler sends 38.
     */
    private LinearLayout elementButton38;
    /**
     * Filled from R.id.Ybt by lookup 39; its handler sends 39.
     */
    private LinearLayout elementButton39;
    /**
     * Filled from R.id.Zrbt by lookup 40; its handler sends 40.
     */
    private LinearLayout elementButton40;
    /**
     * Filled from R.id.Nbbt by lookup 41; its handler sends 41.
     */
    private LinearLayout elementButton41;
    /**
     * Filled from R.id.Mobt by lookup 42; its handler sends 42.
     */
    private LinearLayout elementButton42;
    /**
     * Filled from R.id.Tcbt by lookup 43; its handler sends 43.
     */
    private LinearLayout elementButton43;
    /**
     * Filled from R.id.Rubt by lookup 44; its handler sends 44.
     */
    private LinearLayout elementButton44;
    /**
     * Filled from R.id.Rhbt by lookup 45; its handler sends 45.
     */
    private LinearLayout elementButton45;
    /**
     * Filled from R.id.Pdbt by lookup 46; its handler sends 46.
     */
    private LinearLayout elementButton46;
    /**
     * Filled from R.id.Agbt by lookup 47; its handler sends 47.
     */
    private LinearLayout elementButton47;
    /**
     * Filled from R.id.Cdbt by lookup 48; its handler sends 48.
     */
    private LinearLayout elementButton48;
    /**
     * Filled from R.id.Inbt by lookup 49; its handler sends 49.
     */
    private LinearLayout elementButton49;
    /**
     * Filled from R.id.Snbt by lookup 50; its handler sends 50.
     */
    private LinearLayout elementButton50;
    /**
     * Filled from R.id.Sbbt by lookup 51; its handler sends 51.
     */
    private LinearLayout elementButton51;
    /**
     * Filled from R.id.Tebt by lookup 52; its handler sends 52.
     */
    private LinearLayout elementButton52;
    /**
     * Filled from R.id.Ibt by lookup 53; its handler sends 53.
     */
    private LinearLayout elementButton53;
    /**
     * Filled from R.id.Xebt by lookup 54; its handler sends 54.
     */
    private LinearLayout elementButton54;
    /**
     * Filled from R.id.Csbt by lookup 55; its handler sends 55.
     */
    private LinearLayout elementButton55;
    /**
     * Filled from R.id.Babt by lookup 56; its handler sends 56.
     */
    private LinearLayout elementButton56;
    /**
     * Filled from R.id.Labt by lookup 57; its handler sends 57.
     */
    private LinearLayout elementButton57;
    /**
     * Filled from R.id.Cebt by lookup 58; its handler sends 58.
     */
    private LinearLayout elementButton58;
    /**
     * Filled from R.id.Prbt by lookup 59; its handler sends 59.
     */
    private LinearLayout elementButton59;
    /**
     * Filled from R.id.Ndbt by lookup 60; its handler sends 60.
     */
    private LinearLayout elementButton60;
    /**
     * Filled from R.id.Pmbt by lookup 61; its handler sends 61.
     */
    private LinearLayout elementButton61;
    /**
     * Filled from R.id.Smbt by lookup 62; its handler sends 62.
     */
    private LinearLayout elementButton62;
    /**
     * Filled from R.id.Eubt by lookup 63; its handler sends 63.
     */
    private LinearLayout elementButton63;
    /**
     * Filled from R.id.Gdbt by lookup 64; its handler sends 64.
     */
    private LinearLayout elementButton64;
    /**
     * Filled from R.id.Tbbt by lookup 65; its handler sends 65.
     */
    private LinearLayout elementButton65;
    /**
     * Filled from R.id.Dybt by lookup 66; its handler sends 66.
     */
    private LinearLayout elementButton66;
    /**
     * Filled from R.id.Hobt by lookup 67; its handler sends 67.
     */
    private LinearLayout elementButton67;
    /**
     * Filled from R.id.Erbt by lookup 68; its handler sends 68.
     */
    private LinearLayout elementButton68;
    /**
     * Filled from R.id.Tmbt by lookup 69; its handler sends 69.
     */
    private LinearLayout elementButton69;
    /**
     * Filled from R.id.Ybbt by lookup 70; its handler sends 70.
     */
    private LinearLayout elementButton70;
    /**
     * Filled from R.id.Lubt by lookup 71; its handler sends 71.
     */
    private LinearLayout elementButton71;
    /**
     * Filled from R.id.Hfbt by lookup 72; its handler sends 72.
     */
    private LinearLayout elementButton72;
    /**
     * Filled from R.id.Tabt by lookup 73; its handler sends 73.
     */
    private LinearLayout elementButton73;
    /**
     * Filled from R.id.Wbt by lookup 74; its handler sends 74.
     */
    private LinearLayout elementButton74;
    /**
     * Filled from R.id.Rebt by lookup 75; its handler sends 75.
     */
    private LinearLayout elementButton75;
    /**
     * Filled from R.id.Osbt by lookup 76; its handler sends 76.
     */
    private LinearLayout elementButton76;
    /**
     * Filled from R.id.Irbt by lookup 77; its handler sends 77.
     */
    private LinearLayout elementButton77;
    /**
     * Filled from R.id.Ptbt by lookup 78; its handler sends 78.
     */
    private LinearLayout elementButton78;
    /**
     * Filled from R.id.Aubt by lookup 79; its handler sends 79.
     */
    private LinearLayout elementButton79;
    /**
     * Filled from R.id.Hgbt by lookup 80; its handler sends 80.
     */
    private LinearLayout elementButton80;
    /**
     * Filled from R.id.Tlbt by lookup 81; its handler sends 81.
     */
    private LinearLayout elementButton81;
    /**
     * Filled from R.id.Pbbt by lookup 82; its handler sends 82.
     */
    private LinearLayout elementButton82;
    /**
     * Filled from R.id.Bibt by lookup 83; its handler sends 83.
     */
    private LinearLayout elementButton83;
    /**
     * Filled from R.id.Pobt by lookup 84; its handler sends 84.
     */
    private LinearLayout elementButton84;
    /**
     * Filled from R.id.Atbt by lookup 85; its handler sends 85.
     */
    private LinearLayout elementButton85;
    /**
     * Filled from R.id.Rnbt by lookup 86; its handler sends 86.
     */
    private LinearLayout elementButton86;
    /**
     * Filled from R.id.Frbt by lookup 87; its handler sends 87.
     */
    private LinearLayout elementButton87;
    /**
     * Filled from R.id.Rabt by lookup 88; its handler sends 88.
     */
    private LinearLayout elementButton88;
    /**
     * Filled from R.id.Acbt by lookup 89; its handler sends 89.
     */
    private LinearLayout elementButton89;
    /**
     * Filled from R.id.Thbt by lookup 90; its handler sends 90.
     */
    private LinearLayout elementButton90;
    /**
     * Filled from R.id.Pabt by lookup 91; its handler sends 91.
     */
    private LinearLayout elementButton91;
    /**
     * Filled from R.id.Ubt by lookup 92; its handler sends 92.
     */
    private LinearLayout elementButton92;
    /**
     * Filled from R.id.Npbt by lookup 93; its handler sends 93.
     */
    private LinearLayout elementButton93;
    /**
     * Filled from R.id.Pubt by lookup 94; its handler sends 94.
     */
    private LinearLayout elementButton94;
    /**
     * Filled from R.id.Ambt by lookup 95; its handler sends 95.
     */
    private LinearLayout elementButton95;
    /**
     * Filled from R.id.Cmbt by lookup 96; its handler sends 96.
     */
    private LinearLayout elementButton96;
    /**
     * Filled from R.id.Bkbt by lookup 97; its handler sends 97.
     */
    private LinearLayout elementButton97;
    /**
     * Filled from R.id.Cfbt by lookup 98; its handler sends 98.
     */
    private LinearLayout elementButton98;
    /**
     * Filled from R.id.Esbt by lookup 99; its handler sends 99.
     */
    private LinearLayout elementButton99;
    /**
     * Filled from R.id.Fmbt by lookup 100; its handler sends 100.
     */
    private LinearLayout elementButton100;
    /**
     * Filled from R.id.Mdbt by lookup 101; its handler sends 101.
     */
    private LinearLayout elementButton101;
    /**
     * Filled from R.id.Nobt by lookup 102; its handler sends 102.
     */
    private LinearLayout elementButton102;
    /**
     * Filled from R.id.Lrbt by lookup 103; its handler sends 103.
     */
    private LinearLayout elementButton103;
    /**
     * Filled from R.id.Rfbt by lookup 104; its handler sends 104.
     */
    private LinearLayout elementButton104;
    /**
     * Filled from R.id.Dbbt by lookup 105; its handler sends 105.
     */
    private LinearLayout elementButton105;
    /**
     * Filled from R.id.Sgbt by lookup 106; its handler sends 106.
     */
    private LinearLayout elementButton106;
    /**
     * Filled from R.id.Bhbt by lookup 107; its handler sends 107.
     */
    private LinearLayout elementButton107;
    /**
     * Filled from R.id.Hsbt by lookup 108; its handler sends 108.
     */
    private LinearLayout elementButton108;
    /**
     * Filled from R.id.Mtbt by lookup 109; its handler sends 109.
     */
    private LinearLayout elementButton109;
    /**
     * Filled from R.id.Dsbt by lookup 110; its handler sends 110.
     */
    private LinearLayout elementButton110;
    /**
     * Filled from R.id.Rgbt by lookup 111; its handler sends 111.
     */
    private LinearLayout elementButton111;
    /**
     * Filled from R.id.Cnbt by lookup 112; its handler sends 112.
     */
    private LinearLayout elementButton112;
    /**
     * Filled from R.id.Nhbt by lookup 113; its handler sends 113.
     */
    private LinearLayout elementButton113;
    /**
     * Filled from R.id.Flbt by lookup 114; its handler sends 114.
     */
    private LinearLayout elementButton114;
    /**
     * Filled from R.id.Mcbt by lookup 115; its handler sends 115.
     */
    private LinearLayout elementButton115;
    /**
     * Filled from R.id.Lvbt by lookup 116; its handler sends 116.
     */
    private LinearLayout elementButton116;
    /**
     * Filled from R.id.Tsbt by lookup 117; its handler sends 117.
     */
    private LinearLayout elementButton117;
    /**
     * Filled from R.id.Ogbt by the last lookup, number 118; its handler sends 118, the highest
     * ELEMENT value this class produces.
     */
    private LinearLayout elementButton118;

    /**
     * Only inflates the layout and hands it back. No child view is looked up here and
     * savedInstanceState is not read.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With attachToRoot false, container supplies only the layout parameters; the fragment
        // machinery adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.table, container, false);
        // This is the view returned here. The lookups in onActivityCreated() go through
        // getActivity(), not through this reference, so every id they use must be reachable from
        // getActivity() by the time onActivityCreated() runs.
        return view;
    }

    /**
     * Does all the wiring in a fixed order: the banner lookup and load, interstitial creation and
     * first load, the 118 cell lookups, the animation, then one listener per cell. Each call
     * replaces every field with new objects, including a new InterstitialAd and a new listener on
     * each cell.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        // The superclass call comes first, before any view lookup or ad setup in this method.
        super.onActivityCreated(savedInstanceState);

        // The banner is found through the activity, like the cells. If R.id.adViewTable is
        // missing, the field is null and the setAdListener() call below throws
        // NullPointerException.
        adView = (AdView) getActivity().findViewById(R.id.adViewTable);
        // The listener is attached before loadAd() further down, so the load result cannot arrive
        // before a listener is in place to receive it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A successful load makes the banner visible. Nothing in this class hides it
                // before the first result, so its starting visibility comes from the layout.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE, so a banner that failed to load takes no space in
                // the layout. The errorCode value is not inspected; every failure is handled the
                // same way.
                adView.setVisibility(View.GONE);
            }

        });
        // A plain request with no options set on the builder.
        adRequest = new AdRequest.Builder().build();
        // Starts the banner's first load; the result comes back through the listener set above.
        adView.loadAd(adRequest);

        // Created with getActivity() as its Context, so it needs getActivity() to be usable at this
        // point in onActivityCreated().
        interstitialAd = new InterstitialAd(getActivity());
        // The unit id is set on the line before the first loadAd() call, because the interstitial
        // needs its unit id before it can load.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Starts loading at once, so by the time a cell is tapped isLoaded() may already return
        // true. A new request is built here rather than reusing adRequest.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // This listener is attached after the first loadAd(). onAdClosed() can only follow a
        // show(), and only the click handlers call show(); they are attached later in this method.
        interstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is done
            @Override
            public void onAdClosed() {
                // Each close starts a new load, so a later tap can find isLoaded() true again.
                // Only onAdClosed() is overridden, so a failed load starts no new request from
                // this listener, and taps then open ViewActivity with no ad shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        // The N-th lookup fills elementButtonN, so this order must match both the field numbers
        // and the numbers sent by the handlers. For example, the 6th lookup uses R.id.Cbt and that
        // cell sends 6. Each id must exist in the hierarchy reached through getActivity() and must be a
        // LinearLayout. A missing id leaves the field null, and its setOnClickListener call
        // further down throws NullPointerException.
        elementButton1 = (LinearLayout) getActivity().findViewById(R.id.Hbt);
        // This list is the only place a cell's layout id is tied to its number; the field comments
        // above give each pair, such as R.id.Hebt with 2.
        elementButton2 = (LinearLayout) getActivity().findViewById(R.id.Hebt);
        elementButton3 = (LinearLayout) getActivity().findViewById(R.id.Libt);
        elementButton4 = (LinearLayout) getActivity().findViewById(R.id.Bebt);
        elementButton5 = (LinearLayout) getActivity().findViewById(R.id.Bbt);
        elementButton6 = (LinearLayout) getActivity().findViewById(R.id.Cbt);
        elementButton7 = (LinearLayout) getActivity().findViewById(R.id.Nbt);
        elementButton8 = (LinearLayout) getActivity().findViewById(R.id.Obt);
        elementButton9 = (LinearLayout) getActivity().findViewById(R.id.Fbt);
        elementButton10 = (LinearLayout) getActivity().findViewById(R.id.Nebt);
        elementButton11 = (LinearLayout) getActivity().findViewById(R.id.Nabt);
        elementButton12 = (LinearLayout) getActivity().findViewById(R.id.Mgbt);
        elementButton13 = (LinearLayout) getActivity().findViewById(R.id.Albt);
        elementButton14 = (LinearLayout) getActivity().findViewById(R.id.Sibt);
        elementButton15 = (LinearLayout) getActivity().findViewById(R.id.Pbt);
        elementButton16 = (LinearLayout) getActivity().findViewById(R.id.Sbt);
        elementButton17 = (LinearLayout) getActivity().findViewById(R.id.Clbt);
        elementButton18 = (LinearLayout) getActivity().findViewById(R.id.Arbt);
        elementButton19 = (LinearLayout) getActivity().findViewById(R.id.Kbt);
        elementButton20 = (LinearLayout) getActivity().findViewById(R.id.Cabt);
        elementButton21 = (LinearLayout) getActivity().findViewById(R.id.Scbt);
        elementButton22 = (LinearLayout) getActivity().findViewById(R.id.Tibt);
        elementButton23 = (LinearLayout) getActivity().findViewById(R.id.Vbt);
        elementButton24 = (LinearLayout) getActivity().findViewById(R.id.Crbt);
        elementButton25 = (LinearLayout) getActivity().findViewById(R.id.Mnbt);
        elementButton26 = (LinearLayout) getActivity().findViewById(R.id.Febt);
        elementButton27 = (LinearLayout) getActivity().findViewById(R.id.Cobt);
        elementButton28 = (LinearLayout) getActivity().findViewById(R.id.Nibt);
        elementButton29 = (LinearLayout) getActivity().findViewById(R.id.Cubt);
        elementButton30 = (LinearLayout) getActivity().findViewById(R.id.Znbt);
        elementButton31 = (LinearLayout) getActivity().findViewById(R.id.Gabt);
        elementButton32 = (LinearLayout) getActivity().findViewById(R.id.Gebt);
        elementButton33 = (LinearLayout) getActivity().findViewById(R.id.Asbt);
        elementButton34 = (LinearLayout) getActivity().findViewById(R.id.Sebt);
        elementButton35 = (LinearLayout) getActivity().findViewById(R.id.Brbt);
        elementButton36 = (LinearLayout) getActivity().findViewById(R.id.Krbt);
        elementButton37 = (LinearLayout) getActivity().findViewById(R.id.Rbbt);
        elementButton38 = (LinearLayout) getActivity().findViewById(R.id.Srbt);
        elementButton39 = (LinearLayout) getActivity().findViewById(R.id.Ybt);
        elementButton40 = (LinearLayout) getActivity().findViewById(R.id.Zrbt);
        elementButton41 = (LinearLayout) getActivity().findViewById(R.id.Nbbt);
        elementButton42 = (LinearLayout) getActivity().findViewById(R.id.Mobt);
        elementButton43 = (LinearLayout) getActivity().findViewById(R.id.Tcbt);
        elementButton44 = (LinearLayout) getActivity().findViewById(R.id.Rubt);
        elementButton45 = (LinearLayout) getActivity().findViewById(R.id.Rhbt);
        elementButton46 = (LinearLayout) getActivity().findViewById(R.id.Pdbt);
        elementButton47 = (LinearLayout) getActivity().findViewById(R.id.Agbt);
        elementButton48 = (LinearLayout) getActivity().findViewById(R.id.Cdbt);
        elementButton49 = (LinearLayout) getActivity().findViewById(R.id.Inbt);
        elementButton50 = (LinearLayout) getActivity().findViewById(R.id.Snbt);
        elementButton51 = (LinearLayout) getActivity().findViewById(R.id.Sbbt);
        elementButton52 = (LinearLayout) getActivity().findViewById(R.id.Tebt);
        elementButton53 = (LinearLayout) getActivity().findViewById(R.id.Ibt);
        elementButton54 = (LinearLayout) getActivity().findViewById(R.id.Xebt);
        elementButton55 = (LinearLayout) getActivity().findViewById(R.id.Csbt);
        elementButton56 = (LinearLayout) getActivity().findViewById(R.id.Babt);
        elementButton57 = (LinearLayout) getActivity().findViewById(R.id.Labt);
        elementButton58 = (LinearLayout) getActivity().findViewById(R.id.Cebt);
        elementButton59 = (LinearLayout) getActivity().findViewById(R.id.Prbt);
        elementButton60 = (LinearLayout) getActivity().findViewById(R.id.Ndbt);
        elementButton61 = (LinearLayout) getActivity().findViewById(R.id.Pmbt);
        elementButton62 = (LinearLayout) getActivity().findViewById(R.id.Smbt);
        elementButton63 = (LinearLayout) getActivity().findViewById(R.id.Eubt);
        elementButton64 = (LinearLayout) getActivity().findViewById(R.id.Gdbt);
        elementButton65 = (LinearLayout) getActivity().findViewById(R.id.Tbbt);
        elementButton66 = (LinearLayout) getActivity().findViewById(R.id.Dybt);
        elementButton67 = (LinearLayout) getActivity().findViewById(R.id.Hobt);
        elementButton68 = (LinearLayout) getActivity().findViewById(R.id.Erbt);
        elementButton69 = (LinearLayout) getActivity().findViewById(R.id.Tmbt);
        elementButton70 = (LinearLayout) getActivity().findViewById(R.id.Ybbt);
        elementButton71 = (LinearLayout) getActivity().findViewById(R.id.Lubt);
        elementButton72 = (LinearLayout) getActivity().findViewById(R.id.Hfbt);
        elementButton73 = (LinearLayout) getActivity().findViewById(R.id.Tabt);
        elementButton74 = (LinearLayout) getActivity().findViewById(R.id.Wbt);
        elementButton75 = (LinearLayout) getActivity().findViewById(R.id.Rebt);
        elementButton76 = (LinearLayout) getActivity().findViewById(R.id.Osbt);
        elementButton77 = (LinearLayout) getActivity().findViewById(R.id.Irbt);
        elementButton78 = (LinearLayout) getActivity().findViewById(R.id.Ptbt);
        elementButton79 = (LinearLayout) getActivity().findViewById(R.id.Aubt);
        elementButton80 = (LinearLayout) getActivity().findViewById(R.id.Hgbt);
        elementButton81 = (LinearLayout) getActivity().findViewById(R.id.Tlbt);
        elementButton82 = (LinearLayout) getActivity().findViewById(R.id.Pbbt);
        elementButton83 = (LinearLayout) getActivity().findViewById(R.id.Bibt);
        elementButton84 = (LinearLayout) getActivity().findViewById(R.id.Pobt);
        elementButton85 = (LinearLayout) getActivity().findViewById(R.id.Atbt);
        elementButton86 = (LinearLayout) getActivity().findViewById(R.id.Rnbt);
        elementButton87 = (LinearLayout) getActivity().findViewById(R.id.Frbt);
        elementButton88 = (LinearLayout) getActivity().findViewById(R.id.Rabt);
        elementButton89 = (LinearLayout) getActivity().findViewById(R.id.Acbt);
        elementButton90 = (LinearLayout) getActivity().findViewById(R.id.Thbt);
        elementButton91 = (LinearLayout) getActivity().findViewById(R.id.Pabt);
        elementButton92 = (LinearLayout) getActivity().findViewById(R.id.Ubt);
        elementButton93 = (LinearLayout) getActivity().findViewById(R.id.Npbt);
        elementButton94 = (LinearLayout) getActivity().findViewById(R.id.Pubt);
        elementButton95 = (LinearLayout) getActivity().findViewById(R.id.Ambt);
        elementButton96 = (LinearLayout) getActivity().findViewById(R.id.Cmbt);
        elementButton97 = (LinearLayout) getActivity().findViewById(R.id.Bkbt);
        elementButton98 = (LinearLayout) getActivity().findViewById(R.id.Cfbt);
        elementButton99 = (LinearLayout) getActivity().findViewById(R.id.Esbt);
        elementButton100 = (LinearLayout) getActivity().findViewById(R.id.Fmbt);
        elementButton101 = (LinearLayout) getActivity().findViewById(R.id.Mdbt);
        elementButton102 = (LinearLayout) getActivity().findViewById(R.id.Nobt);
        elementButton103 = (LinearLayout) getActivity().findViewById(R.id.Lrbt);
        elementButton104 = (LinearLayout) getActivity().findViewById(R.id.Rfbt);
        elementButton105 = (LinearLayout) getActivity().findViewById(R.id.Dbbt);
        elementButton106 = (LinearLayout) getActivity().findViewById(R.id.Sgbt);
        elementButton107 = (LinearLayout) getActivity().findViewById(R.id.Bhbt);
        elementButton108 = (LinearLayout) getActivity().findViewById(R.id.Hsbt);
        elementButton109 = (LinearLayout) getActivity().findViewById(R.id.Mtbt);
        elementButton110 = (LinearLayout) getActivity().findViewById(R.id.Dsbt);
        elementButton111 = (LinearLayout) getActivity().findViewById(R.id.Rgbt);
        elementButton112 = (LinearLayout) getActivity().findViewById(R.id.Cnbt);
        elementButton113 = (LinearLayout) getActivity().findViewById(R.id.Nhbt);
        elementButton114 = (LinearLayout) getActivity().findViewById(R.id.Flbt);
        elementButton115 = (LinearLayout) getActivity().findViewById(R.id.Mcbt);
        elementButton116 = (LinearLayout) getActivity().findViewById(R.id.Lvbt);
        elementButton117 = (LinearLayout) getActivity().findViewById(R.id.Tsbt);
        // The 118th and last lookup. The handler section below attaches exactly one listener for
        // each of these 118 fields.
        elementButton118 = (LinearLayout) getActivity().findViewById(R.id.Ogbt);

        // Alpha runs from 0.0, fully transparent, up to 1.0, fully opaque, so each tapped cell
        // briefly disappears and then fades back in.
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        // With a linear interpolator the alpha rises evenly: at 125 ms into the 250 ms run it is
        // 0.5.
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of 0 plays the fade once per startAnimation() call, with no extra passes.
        fadeInAnimation.setRepeatCount(0);
        // The duration is 250 milliseconds, which startActivity() does not wait for; both happen
        // in the same tap.
        fadeInAnimation.setDuration(250);

        // Each element cell shows a ready interstitial, fades in and opens
        // ViewActivity with its atomic number.
        elementButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show() runs only when isLoaded() on the shared interstitial returns true. The intent
                // below is built and passed on in both cases, so a false result never keeps the
                // cell from opening.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                // elementButton1 is the same view the listener is attached to, so this animates
                // the tapped cell itself; v is not used.
                elementButton1.startAnimation(fadeInAnimation);
                // getActivity() supplies the Context for the intent, so it must be non-null when
                // the tap arrives.
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 1);
                // Nothing in the handler ignores repeated taps. Each tap builds a new Intent and
                // passes it to startActivity(), so two quick taps on one cell lead to two calls.
                startActivity(intent);
            }
        });

        // Cell 2: each tap runs the same three steps as cell 1, and every value used comes from a
        // field at tap time.
        elementButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the shared interstitial at tap time, so the result depends on
                // whichever load most recently completed, not on the state when this listener was
                // attached.
                if (interstitialAd.isLoaded()) {
                    // show() is called before the intent below is built; both calls happen within
                    // the same tap.
                    interstitialAd.show();
                }

                // Calling startAnimation() again during a fade restarts the shared animation from
                // alpha 0.0 on this cell.
                elementButton2.startAnimation(fadeInAnimation);
                // The intent names ViewActivity explicitly, so no other activity can receive it.
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                // The literal 2 selects the putExtra(String, int) overload, so the receiving side
                // gets an int under the key ELEMENT.
                intent.putExtra("ELEMENT", 2);
                // This startActivity() belongs to the fragment, so the fragment must be attached
                // to its activity when the tap arrives.
                startActivity(intent);
            }
        });

        // Tapping elementButton3 fades that cell in and opens ViewActivity with ELEMENT 3.
        elementButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton3.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 3);
                startActivity(intent);
            }
        });

        // Sends 4; the view it animates is elementButton4, the same object this listener is set
        // on.
        elementButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton4.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 4);
                startActivity(intent);
            }
        });

        // ELEMENT 5 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton5.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 5);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 6; its extra and its field number must both stay 6.
        elementButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton6.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 6);
                startActivity(intent);
            }
        });

        // Tapping elementButton7 fades that cell in and opens ViewActivity with ELEMENT 7.
        elementButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton7.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 7);
                startActivity(intent);
            }
        });

        // Sends 8; the view it animates is elementButton8, the same object this listener is set
        // on.
        elementButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton8.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 8);
                startActivity(intent);
            }
        });

        // ELEMENT 9 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton9.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 9);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 10; its extra and its field number must both stay
        // 10.
        elementButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton10.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 10);
                startActivity(intent);
            }
        });

        // Tapping elementButton11 fades that cell in and opens ViewActivity with ELEMENT 11.
        elementButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton11.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 11);
                startActivity(intent);
            }
        });

        // Sends 12; the view it animates is elementButton12, the same object this listener is set
        // on.
        elementButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton12.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 12);
                startActivity(intent);
            }
        });

        // ELEMENT 13 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton13.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 13);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 14; its extra and its field number must both stay
        // 14.
        elementButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton14.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 14);
                startActivity(intent);
            }
        });

        // Tapping elementButton15 fades that cell in and opens ViewActivity with ELEMENT 15.
        elementButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton15.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 15);
                startActivity(intent);
            }
        });

        // Sends 16; the view it animates is elementButton16, the same object this listener is set
        // on.
        elementButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton16.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 16);
                startActivity(intent);
            }
        });

        // ELEMENT 17 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton17.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 17);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 18; its extra and its field number must both stay
        // 18.
        elementButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton18.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 18);
                startActivity(intent);
            }
        });

        // Tapping elementButton19 fades that cell in and opens ViewActivity with ELEMENT 19.
        elementButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton19.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 19);
                startActivity(intent);
            }
        });

        // Sends 20; the view it animates is elementButton20, the same object this listener is set
        // on.
        elementButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton20.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 20);
                startActivity(intent);
            }
        });

        // ELEMENT 21 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton21.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 21);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 22; its extra and its field number must both stay
        // 22.
        elementButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton22.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 22);
                startActivity(intent);
            }
        });

        // Tapping elementButton23 fades that cell in and opens ViewActivity with ELEMENT 23.
        elementButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton23.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 23);
                startActivity(intent);
            }
        });

        // Sends 24; the view it animates is elementButton24, the same object this listener is set
        // on.
        elementButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton24.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 24);
                startActivity(intent);
            }
        });

        // ELEMENT 25 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton25.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 25);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 26 (R.id.Febt); its extra and its field number must
        // both stay 26.
        elementButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton26.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 26);
                startActivity(intent);
            }
        });

        // Tapping elementButton27 fades that cell in and opens ViewActivity with ELEMENT 27.
        elementButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton27.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 27);
                startActivity(intent);
            }
        });

        // Sends 28; the view it animates is elementButton28, the same object this listener is set
        // on.
        elementButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton28.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 28);
                startActivity(intent);
            }
        });

        // ELEMENT 29 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton29.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 29);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 30; its extra and its field number must both stay
        // 30.
        elementButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton30.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 30);
                startActivity(intent);
            }
        });

        // Tapping elementButton31 fades that cell in and opens ViewActivity with ELEMENT 31.
        elementButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton31.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 31);
                startActivity(intent);
            }
        });

        // Sends 32; the view it animates is elementButton32, the same object this listener is set
        // on.
        elementButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton32.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 32);
                startActivity(intent);
            }
        });

        // ELEMENT 33 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton33.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 33);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 34; its extra and its field number must both stay
        // 34.
        elementButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton34.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 34);
                startActivity(intent);
            }
        });

        // Tapping elementButton35 fades that cell in and opens ViewActivity with ELEMENT 35.
        elementButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton35.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 35);
                startActivity(intent);
            }
        });

        // Sends 36; the view it animates is elementButton36, the same object this listener is set
        // on.
        elementButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton36.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 36);
                startActivity(intent);
            }
        });

        // ELEMENT 37 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton37.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 37);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 38; its extra and its field number must both stay
        // 38.
        elementButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton38.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 38);
                startActivity(intent);
            }
        });

        // Tapping elementButton39 fades that cell in and opens ViewActivity with ELEMENT 39.
        elementButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton39.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 39);
                startActivity(intent);
            }
        });

        // Sends 40; the view it animates is elementButton40, the same object this listener is set
        // on.
        elementButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton40.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 40);
                startActivity(intent);
            }
        });

        // ELEMENT 41 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton41.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 41);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 42; its extra and its field number must both stay
        // 42.
        elementButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton42.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 42);
                startActivity(intent);
            }
        });

        // Tapping elementButton43 fades that cell in and opens ViewActivity with ELEMENT 43.
        elementButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton43.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 43);
                startActivity(intent);
            }
        });

        // Sends 44; the view it animates is elementButton44, the same object this listener is set
        // on.
        elementButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton44.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 44);
                startActivity(intent);
            }
        });

        // ELEMENT 45 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton45.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 45);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 46; its extra and its field number must both stay
        // 46.
        elementButton46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton46.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 46);
                startActivity(intent);
            }
        });

        // Tapping elementButton47 fades that cell in and opens ViewActivity with ELEMENT 47.
        elementButton47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton47.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 47);
                startActivity(intent);
            }
        });

        // Sends 48; the view it animates is elementButton48, the same object this listener is set
        // on.
        elementButton48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton48.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 48);
                startActivity(intent);
            }
        });

        // ELEMENT 49 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton49.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 49);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 50; its extra and its field number must both stay
        // 50.
        elementButton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton50.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 50);
                startActivity(intent);
            }
        });

        // Tapping elementButton51 fades that cell in and opens ViewActivity with ELEMENT 51.
        elementButton51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton51.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 51);
                startActivity(intent);
            }
        });

        // Sends 52; the view it animates is elementButton52, the same object this listener is set
        // on.
        elementButton52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton52.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 52);
                startActivity(intent);
            }
        });

        // ELEMENT 53 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton53.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 53);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 54; its extra and its field number must both stay
        // 54.
        elementButton54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton54.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 54);
                startActivity(intent);
            }
        });

        // Tapping elementButton55 fades that cell in and opens ViewActivity with ELEMENT 55.
        elementButton55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton55.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 55);
                startActivity(intent);
            }
        });

        // Sends 56; the view it animates is elementButton56, the same object this listener is set
        // on.
        elementButton56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton56.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 56);
                startActivity(intent);
            }
        });

        // ELEMENT 57 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton57.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 57);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 58; its extra and its field number must both stay
        // 58.
        elementButton58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton58.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 58);
                startActivity(intent);
            }
        });

        // Tapping elementButton59 fades that cell in and opens ViewActivity with ELEMENT 59.
        elementButton59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton59.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 59);
                startActivity(intent);
            }
        });

        // Sends 60; the view it animates is elementButton60, the same object this listener is set
        // on.
        elementButton60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton60.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 60);
                startActivity(intent);
            }
        });

        // ELEMENT 61 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton61.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 61);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 62; its extra and its field number must both stay
        // 62.
        elementButton62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton62.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 62);
                startActivity(intent);
            }
        });

        // Tapping elementButton63 fades that cell in and opens ViewActivity with ELEMENT 63.
        elementButton63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton63.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 63);
                startActivity(intent);
            }
        });

        // Sends 64; the view it animates is elementButton64, the same object this listener is set
        // on.
        elementButton64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton64.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 64);
                startActivity(intent);
            }
        });

        // ELEMENT 65 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton65.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 65);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 66; its extra and its field number must both stay
        // 66.
        elementButton66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton66.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 66);
                startActivity(intent);
            }
        });

        // Tapping elementButton67 fades that cell in and opens ViewActivity with ELEMENT 67.
        elementButton67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton67.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 67);
                startActivity(intent);
            }
        });

        // Sends 68; the view it animates is elementButton68, the same object this listener is set
        // on.
        elementButton68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton68.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 68);
                startActivity(intent);
            }
        });

        // ELEMENT 69 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton69.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 69);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 70; its extra and its field number must both stay
        // 70.
        elementButton70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton70.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 70);
                startActivity(intent);
            }
        });

        // Tapping elementButton71 fades that cell in and opens ViewActivity with ELEMENT 71.
        elementButton71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton71.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 71);
                startActivity(intent);
            }
        });

        // Sends 72; the view it animates is elementButton72, the same object this listener is set
        // on.
        elementButton72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton72.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 72);
                startActivity(intent);
            }
        });

        // ELEMENT 73 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton73.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 73);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 74; its extra and its field number must both stay
        // 74.
        elementButton74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton74.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 74);
                startActivity(intent);
            }
        });

        // Tapping elementButton75 fades that cell in and opens ViewActivity with ELEMENT 75.
        elementButton75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton75.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 75);
                startActivity(intent);
            }
        });

        // Sends 76; the view it animates is elementButton76, the same object this listener is set
        // on.
        elementButton76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton76.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 76);
                startActivity(intent);
            }
        });

        // ELEMENT 77 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton77.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 77);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 78; its extra and its field number must both stay
        // 78.
        elementButton78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton78.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 78);
                startActivity(intent);
            }
        });

        // Tapping elementButton79 fades that cell in and opens ViewActivity with ELEMENT 79.
        elementButton79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton79.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 79);
                startActivity(intent);
            }
        });

        // Sends 80; the view it animates is elementButton80, the same object this listener is set
        // on.
        elementButton80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton80.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 80);
                startActivity(intent);
            }
        });

        // ELEMENT 81 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton81.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 81);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 82; its extra and its field number must both stay
        // 82.
        elementButton82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton82.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 82);
                startActivity(intent);
            }
        });

        // Tapping elementButton83 fades that cell in and opens ViewActivity with ELEMENT 83.
        elementButton83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton83.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 83);
                startActivity(intent);
            }
        });

        // Sends 84; the view it animates is elementButton84, the same object this listener is set
        // on.
        elementButton84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton84.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 84);
                startActivity(intent);
            }
        });

        // ELEMENT 85 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton85.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 85);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 86; its extra and its field number must both stay
        // 86.
        elementButton86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton86.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 86);
                startActivity(intent);
            }
        });

        // Tapping elementButton87 fades that cell in and opens ViewActivity with ELEMENT 87.
        elementButton87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton87.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 87);
                startActivity(intent);
            }
        });

        // Sends 88; the view it animates is elementButton88, the same object this listener is set
        // on.
        elementButton88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton88.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 88);
                startActivity(intent);
            }
        });

        // ELEMENT 89 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton89.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 89);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 90; its extra and its field number must both stay
        // 90.
        elementButton90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton90.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 90);
                startActivity(intent);
            }
        });

        // Tapping elementButton91 fades that cell in and opens ViewActivity with ELEMENT 91.
        elementButton91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton91.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 91);
                startActivity(intent);
            }
        });

        // Sends 92; the view it animates is elementButton92, the same object this listener is set
        // on.
        elementButton92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton92.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 92);
                startActivity(intent);
            }
        });

        // ELEMENT 93 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton93.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 93);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 94; its extra and its field number must both stay
        // 94.
        elementButton94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton94.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 94);
                startActivity(intent);
            }
        });

        // Tapping elementButton95 fades that cell in and opens ViewActivity with ELEMENT 95.
        elementButton95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton95.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 95);
                startActivity(intent);
            }
        });

        // Sends 96; the view it animates is elementButton96, the same object this listener is set
        // on.
        elementButton96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton96.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 96);
                startActivity(intent);
            }
        });

        // ELEMENT 97 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton97.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 97);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 98; its extra and its field number must both stay
        // 98.
        elementButton98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton98.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 98);
                startActivity(intent);
            }
        });

        // Tapping elementButton99 fades that cell in and opens ViewActivity with ELEMENT 99.
        elementButton99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton99.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 99);
                startActivity(intent);
            }
        });

        // Sends 100, the first three-digit value; the view it animates is elementButton100, the
        // same object this listener is set on.
        elementButton100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton100.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 100);
                startActivity(intent);
            }
        });

        // ELEMENT 101 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton101.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 101);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 102; its extra and its field number must both stay
        // 102.
        elementButton102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton102.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 102);
                startActivity(intent);
            }
        });

        // Tapping elementButton103 fades that cell in and opens ViewActivity with ELEMENT 103.
        elementButton103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton103.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 103);
                startActivity(intent);
            }
        });

        // Sends 104; the view it animates is elementButton104, the same object this listener is
        // set on.
        elementButton104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton104.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 104);
                startActivity(intent);
            }
        });

        // ELEMENT 105 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton105.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton105.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 105);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 106; its extra and its field number must both stay
        // 106.
        elementButton106.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton106.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 106);
                startActivity(intent);
            }
        });

        // Tapping elementButton107 fades that cell in and opens ViewActivity with ELEMENT 107.
        elementButton107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton107.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 107);
                startActivity(intent);
            }
        });

        // Sends 108; the view it animates is elementButton108, the same object this listener is
        // set on.
        elementButton108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton108.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 108);
                startActivity(intent);
            }
        });

        // ELEMENT 109 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton109.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 109);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 110; its extra and its field number must both stay
        // 110.
        elementButton110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton110.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 110);
                startActivity(intent);
            }
        });

        // Tapping elementButton111 fades that cell in and opens ViewActivity with ELEMENT 111.
        elementButton111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton111.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 111);
                startActivity(intent);
            }
        });

        // Sends 112; the view it animates is elementButton112, the same object this listener is
        // set on.
        elementButton112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton112.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 112);
                startActivity(intent);
            }
        });

        // ELEMENT 113 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton113.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 113);
                startActivity(intent);
            }
        });

        // Handler for the cell found by lookup 114; its extra and its field number must both stay
        // 114.
        elementButton114.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton114.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 114);
                startActivity(intent);
            }
        });

        // Tapping elementButton115 fades that cell in and opens ViewActivity with ELEMENT 115.
        elementButton115.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton115.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 115);
                startActivity(intent);
            }
        });

        // Sends 116; the view it animates is elementButton116, the same object this listener is
        // set on.
        elementButton116.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton116.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 116);
                startActivity(intent);
            }
        });

        // ELEMENT 117 is sent on every tap of this cell, whether or not the interstitial was shown
        // first.
        elementButton117.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton117.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 117);
                startActivity(intent);
            }
        });

        // Handler for the last cell, found by lookup 118, so ELEMENT values sent from this grid
        // run from 1 to 118 with no gaps or repeats. Adding a cell means adding a field, a lookup
        // and a listener that all carry 119.
        elementButton118.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                elementButton118.startAnimation(fadeInAnimation);
                Intent intent = new Intent(getActivity(), ViewActivity.class);
                intent.putExtra("ELEMENT", 118);
                startActivity(intent);
            }
        });
    }

    /**
     * Passes the resume to the banner only; the interstitial and the cell views get no lifecycle
     * calls here.
     */
    @Override
    public final void onResume() {
        // The superclass call runs first, then the banner's resume(). The null check covers the case
        // where this method runs while adView is still unassigned.
        super.onResume();
        if (adView != null) {
            // Lets the banner continue the work that onPause() stopped through adView.pause().
            adView.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses; the interstitial is not touched.
     */
    @Override
    public final void onPause() {
        // Here the banner's pause() runs before the superclass call, the reverse of the order in
        // onResume().
        // Keep it first if the ordering matters.
        if (adView != null) {
            // Paired with the resume() call in onResume(), so each pause is matched on return.
            adView.pause();
        }

        // The superclass call comes last in this method.
        super.onPause();
    }

    /**
     * Releases the banner when the fragment is destroyed; the interstitial and the animation get
     * no cleanup call here.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The banner's destroy() runs before the superclass call, while the fragment's own
            // state is still in place. The null check covers the case where onActivityCreated() never
            // assigned adView.
            adView.destroy();
        }
        // The superclass call comes last, after the banner has been released.
        super.onDestroy();
    }
}
