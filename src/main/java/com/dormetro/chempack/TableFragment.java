package com.dormetro.chempack;

import android.content.Intent;
import android.os.Bundle;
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
 * Fragment that shows the periodic-table grid. It holds one LinearLayout field per cell, 118 in
 * all, plus one banner AdView, one InterstitialAd shared by every cell, and one fade-in animation
 * that every cell replays when tapped.
 */
public final class TableFragment extends android.support.v4.a.g {

    /**
     * Assigned only in b(). Until then it is null, which is why j(), k() and l() check it before
     * use. The listeners set in b() use it without a check, but they are only attached after the
     * assignment.
     */
    private AdView adView;
    private AdRequest adRequest;
    /**
     * A single instance is shared by all 118 click handlers and reloaded by its own listener, so
     * no handler creates or loads its own interstitial.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once in b() before any click handler can run, and shared by every cell rather than
     * created per tap.
     */
    private AlphaAnimation fadeInAnimation;

    /**
     * The number in each field name is the only thing linking three places. Field N receives the
     * N-th lookup in b() and its handler sends N as the "ELEMENT" extra. For example,
     * elementButton26 is bound to R.id.Febt and sends 26. Renumbering a field, reordering the
     * lookups, or editing one extra without the other two makes a cell open the wrong number.
     */
    private LinearLayout elementButton1;
    private LinearLayout elementButton2;
    private LinearLayout elementButton3;
    private LinearLayout elementButton4;
    private LinearLayout elementButton5;
    private LinearLayout elementButton6;
    private LinearLayout elementButton7;
    private LinearLayout elementButton8;
    private LinearLayout elementButton9;
    private LinearLayout elementButton10;
    private LinearLayout elementButton11;
    private LinearLayout elementButton12;
    private LinearLayout elementButton13;
    private LinearLayout elementButton14;
    private LinearLayout elementButton15;
    private LinearLayout elementButton16;
    private LinearLayout elementButton17;
    private LinearLayout elementButton18;
    private LinearLayout elementButton19;
    private LinearLayout elementButton20;
    private LinearLayout elementButton21;
    private LinearLayout elementButton22;
    private LinearLayout elementButton23;
    private LinearLayout elementButton24;
    private LinearLayout elementButton25;
    private LinearLayout elementButton26;
    private LinearLayout elementButton27;
    private LinearLayout elementButton28;
    private LinearLayout elementButton29;
    private LinearLayout elementButton30;
    private LinearLayout elementButton31;
    private LinearLayout elementButton32;
    private LinearLayout elementButton33;
    private LinearLayout elementButton34;
    private LinearLayout elementButton35;
    private LinearLayout elementButton36;
    private LinearLayout elementButton37;
    private LinearLayout elementButton38;
    private LinearLayout elementButton39;
    private LinearLayout elementButton40;
    private LinearLayout elementButton41;
    private LinearLayout elementButton42;
    private LinearLayout elementButton43;
    private LinearLayout elementButton44;
    private LinearLayout elementButton45;
    private LinearLayout elementButton46;
    private LinearLayout elementButton47;
    private LinearLayout elementButton48;
    private LinearLayout elementButton49;
    private LinearLayout elementButton50;
    private LinearLayout elementButton51;
    private LinearLayout elementButton52;
    private LinearLayout elementButton53;
    private LinearLayout elementButton54;
    private LinearLayout elementButton55;
    private LinearLayout elementButton56;
    private LinearLayout elementButton57;
    private LinearLayout elementButton58;
    private LinearLayout elementButton59;
    private LinearLayout elementButton60;
    private LinearLayout elementButton61;
    private LinearLayout elementButton62;
    private LinearLayout elementButton63;
    private LinearLayout elementButton64;
    private LinearLayout elementButton65;
    private LinearLayout elementButton66;
    private LinearLayout elementButton67;
    private LinearLayout elementButton68;
    private LinearLayout elementButton69;
    private LinearLayout elementButton70;
    private LinearLayout elementButton71;
    private LinearLayout elementButton72;
    private LinearLayout elementButton73;
    private LinearLayout elementButton74;
    private LinearLayout elementButton75;
    private LinearLayout elementButton76;
    private LinearLayout elementButton77;
    private LinearLayout elementButton78;
    private LinearLayout elementButton79;
    private LinearLayout elementButton80;
    private LinearLayout elementButton81;
    private LinearLayout elementButton82;
    private LinearLayout elementButton83;
    private LinearLayout elementButton84;
    private LinearLayout elementButton85;
    private LinearLayout elementButton86;
    private LinearLayout elementButton87;
    private LinearLayout elementButton88;
    private LinearLayout elementButton89;
    private LinearLayout elementButton90;
    private LinearLayout elementButton91;
    private LinearLayout elementButton92;
    private LinearLayout elementButton93;
    private LinearLayout elementButton94;
    private LinearLayout elementButton95;
    private LinearLayout elementButton96;
    private LinearLayout elementButton97;
    private LinearLayout elementButton98;
    private LinearLayout elementButton99;
    private LinearLayout elementButton100;
    private LinearLayout elementButton101;
    private LinearLayout elementButton102;
    private LinearLayout elementButton103;
    private LinearLayout elementButton104;
    private LinearLayout elementButton105;
    private LinearLayout elementButton106;
    private LinearLayout elementButton107;
    private LinearLayout elementButton108;
    private LinearLayout elementButton109;
    private LinearLayout elementButton110;
    private LinearLayout elementButton111;
    private LinearLayout elementButton112;
    private LinearLayout elementButton113;
    private LinearLayout elementButton114;
    private LinearLayout elementButton115;
    private LinearLayout elementButton116;
    private LinearLayout elementButton117;
    /**
     * Highest cell. The values sent under "ELEMENT" therefore run from 1 to 118, each used exactly
     * once.
     */
    private LinearLayout elementButton118;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the container only supplies layout parameters and the inflated
        // view itself is returned. With true, inflate would add the view to the container and
        // return the container instead.
        View view = inflater.inflate(R.layout.table, container, false);
        // This is the view returned here. The lookups in b() go through d(), not through this
        // reference, so every id they use must be reachable from d() by the time b() runs.
        return view;
    }

    @Override
    public final void b(Bundle savedInstanceState) {

        // The superclass call comes first, before any view is looked up or any listener is
        // attached.
        super.b(savedInstanceState);

        // findViewById returns null when the id is absent, and the cast lets null through. The
        // next line would then throw NullPointerException, so R.id.adViewTable must exist and must
        // be an AdView, or the cast throws ClassCastException.
        adView = (AdView) d().findViewById(R.id.adViewTable);
        // The listener is attached before loadAd below, so the result of the first request already
        // reaches it.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                // Makes the banner visible. It pairs with the GONE set on failure, so the banner's
                // visibility follows the outcome of its latest load.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE, so the layout gives the banner's space back to the
                // table when no ad could be loaded. The errorCode is not inspected, so every
                // failure is handled the same way.
                adView.setVisibility(View.GONE);
            }

        });
        // Kept in a field but used only for the banner request on the next line. The interstitial
        // builds its own requests.
        adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);

        // Created with d() as its Context, so it needs d() to be usable at this point in b().
        interstitialAd = new InterstitialAd(d());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Only the first interstitial request is made here. Every later one comes from the
        // listener below, each with a freshly built AdRequest.
        interstitialAd.loadAd(new AdRequest.Builder().a());

        interstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is done
            @Override
            public void c() {
                interstitialAd.loadAd(new AdRequest.Builder().a());
            }

        });

        // The N-th lookup fills elementButtonN, so this order must match both the field numbers
        // and the numbers sent by the handlers. For example, the 6th lookup uses R.id.Cbt and that
        // cell sends 6. Each id must exist in the hierarchy reached through d() and must be a
        // LinearLayout. A missing id leaves the field null, and its setOnClickListener call
        // further down throws NullPointerException.
        elementButton1 = (LinearLayout) d().findViewById(R.id.Hbt);
        elementButton2 = (LinearLayout) d().findViewById(R.id.Hebt);
        elementButton3 = (LinearLayout) d().findViewById(R.id.Libt);
        elementButton4 = (LinearLayout) d().findViewById(R.id.Bebt);
        elementButton5 = (LinearLayout) d().findViewById(R.id.Bbt);
        elementButton6 = (LinearLayout) d().findViewById(R.id.Cbt);
        elementButton7 = (LinearLayout) d().findViewById(R.id.Nbt);
        elementButton8 = (LinearLayout) d().findViewById(R.id.Obt);
        elementButton9 = (LinearLayout) d().findViewById(R.id.Fbt);
        elementButton10 = (LinearLayout) d().findViewById(R.id.Nebt);
        // The 11th lookup. Any id inserted or removed above shifts every later cell's number by
        // one.
        elementButton11 = (LinearLayout) d().findViewById(R.id.Nabt);
        elementButton12 = (LinearLayout) d().findViewById(R.id.Mgbt);
        elementButton13 = (LinearLayout) d().findViewById(R.id.Albt);
        elementButton14 = (LinearLayout) d().findViewById(R.id.Sibt);
        elementButton15 = (LinearLayout) d().findViewById(R.id.Pbt);
        elementButton16 = (LinearLayout) d().findViewById(R.id.Sbt);
        elementButton17 = (LinearLayout) d().findViewById(R.id.Clbt);
        elementButton18 = (LinearLayout) d().findViewById(R.id.Arbt);
        elementButton19 = (LinearLayout) d().findViewById(R.id.Kbt);
        elementButton20 = (LinearLayout) d().findViewById(R.id.Cabt);
        elementButton21 = (LinearLayout) d().findViewById(R.id.Scbt);
        elementButton22 = (LinearLayout) d().findViewById(R.id.Tibt);
        elementButton23 = (LinearLayout) d().findViewById(R.id.Vbt);
        elementButton24 = (LinearLayout) d().findViewById(R.id.Crbt);
        elementButton25 = (LinearLayout) d().findViewById(R.id.Mnbt);
        elementButton26 = (LinearLayout) d().findViewById(R.id.Febt);
        elementButton27 = (LinearLayout) d().findViewById(R.id.Cobt);
        elementButton28 = (LinearLayout) d().findViewById(R.id.Nibt);
        elementButton29 = (LinearLayout) d().findViewById(R.id.Cubt);
        elementButton30 = (LinearLayout) d().findViewById(R.id.Znbt);
        elementButton31 = (LinearLayout) d().findViewById(R.id.Gabt);
        elementButton32 = (LinearLayout) d().findViewById(R.id.Gebt);
        elementButton33 = (LinearLayout) d().findViewById(R.id.Asbt);
        elementButton34 = (LinearLayout) d().findViewById(R.id.Sebt);
        elementButton35 = (LinearLayout) d().findViewById(R.id.Brbt);
        elementButton36 = (LinearLayout) d().findViewById(R.id.Krbt);
        elementButton37 = (LinearLayout) d().findViewById(R.id.Rbbt);
        elementButton38 = (LinearLayout) d().findViewById(R.id.Srbt);
        elementButton39 = (LinearLayout) d().findViewById(R.id.Ybt);
        elementButton40 = (LinearLayout) d().findViewById(R.id.Zrbt);
        elementButton41 = (LinearLayout) d().findViewById(R.id.Nbbt);
        elementButton42 = (LinearLayout) d().findViewById(R.id.Mobt);
        elementButton43 = (LinearLayout) d().findViewById(R.id.Tcbt);
        elementButton44 = (LinearLayout) d().findViewById(R.id.Rubt);
        elementButton45 = (LinearLayout) d().findViewById(R.id.Rhbt);
        elementButton46 = (LinearLayout) d().findViewById(R.id.Pdbt);
        elementButton47 = (LinearLayout) d().findViewById(R.id.Agbt);
        elementButton48 = (LinearLayout) d().findViewById(R.id.Cdbt);
        elementButton49 = (LinearLayout) d().findViewById(R.id.Inbt);
        elementButton50 = (LinearLayout) d().findViewById(R.id.Snbt);
        elementButton51 = (LinearLayout) d().findViewById(R.id.Sbbt);
        elementButton52 = (LinearLayout) d().findViewById(R.id.Tebt);
        elementButton53 = (LinearLayout) d().findViewById(R.id.Ibt);
        elementButton54 = (LinearLayout) d().findViewById(R.id.Xebt);
        elementButton55 = (LinearLayout) d().findViewById(R.id.Csbt);
        elementButton56 = (LinearLayout) d().findViewById(R.id.Babt);
        elementButton57 = (LinearLayout) d().findViewById(R.id.Labt);
        elementButton58 = (LinearLayout) d().findViewById(R.id.Cebt);
        elementButton59 = (LinearLayout) d().findViewById(R.id.Prbt);
        elementButton60 = (LinearLayout) d().findViewById(R.id.Ndbt);
        elementButton61 = (LinearLayout) d().findViewById(R.id.Pmbt);
        elementButton62 = (LinearLayout) d().findViewById(R.id.Smbt);
        elementButton63 = (LinearLayout) d().findViewById(R.id.Eubt);
        elementButton64 = (LinearLayout) d().findViewById(R.id.Gdbt);
        elementButton65 = (LinearLayout) d().findViewById(R.id.Tbbt);
        elementButton66 = (LinearLayout) d().findViewById(R.id.Dybt);
        elementButton67 = (LinearLayout) d().findViewById(R.id.Hobt);
        elementButton68 = (LinearLayout) d().findViewById(R.id.Erbt);
        elementButton69 = (LinearLayout) d().findViewById(R.id.Tmbt);
        elementButton70 = (LinearLayout) d().findViewById(R.id.Ybbt);
        elementButton71 = (LinearLayout) d().findViewById(R.id.Lubt);
        elementButton72 = (LinearLayout) d().findViewById(R.id.Hfbt);
        elementButton73 = (LinearLayout) d().findViewById(R.id.Tabt);
        elementButton74 = (LinearLayout) d().findViewById(R.id.Wbt);
        elementButton75 = (LinearLayout) d().findViewById(R.id.Rebt);
        elementButton76 = (LinearLayout) d().findViewById(R.id.Osbt);
        elementButton77 = (LinearLayout) d().findViewById(R.id.Irbt);
        elementButton78 = (LinearLayout) d().findViewById(R.id.Ptbt);
        elementButton79 = (LinearLayout) d().findViewById(R.id.Aubt);
        elementButton80 = (LinearLayout) d().findViewById(R.id.Hgbt);
        elementButton81 = (LinearLayout) d().findViewById(R.id.Tlbt);
        elementButton82 = (LinearLayout) d().findViewById(R.id.Pbbt);
        elementButton83 = (LinearLayout) d().findViewById(R.id.Bibt);
        elementButton84 = (LinearLayout) d().findViewById(R.id.Pobt);
        elementButton85 = (LinearLayout) d().findViewById(R.id.Atbt);
        elementButton86 = (LinearLayout) d().findViewById(R.id.Rnbt);
        elementButton87 = (LinearLayout) d().findViewById(R.id.Frbt);
        elementButton88 = (LinearLayout) d().findViewById(R.id.Rabt);
        elementButton89 = (LinearLayout) d().findViewById(R.id.Acbt);
        elementButton90 = (LinearLayout) d().findViewById(R.id.Thbt);
        elementButton91 = (LinearLayout) d().findViewById(R.id.Pabt);
        elementButton92 = (LinearLayout) d().findViewById(R.id.Ubt);
        elementButton93 = (LinearLayout) d().findViewById(R.id.Npbt);
        elementButton94 = (LinearLayout) d().findViewById(R.id.Pubt);
        elementButton95 = (LinearLayout) d().findViewById(R.id.Ambt);
        elementButton96 = (LinearLayout) d().findViewById(R.id.Cmbt);
        elementButton97 = (LinearLayout) d().findViewById(R.id.Bkbt);
        elementButton98 = (LinearLayout) d().findViewById(R.id.Cfbt);
        elementButton99 = (LinearLayout) d().findViewById(R.id.Esbt);
        elementButton100 = (LinearLayout) d().findViewById(R.id.Fmbt);
        elementButton101 = (LinearLayout) d().findViewById(R.id.Mdbt);
        elementButton102 = (LinearLayout) d().findViewById(R.id.Nobt);
        elementButton103 = (LinearLayout) d().findViewById(R.id.Lrbt);
        elementButton104 = (LinearLayout) d().findViewById(R.id.Rfbt);
        elementButton105 = (LinearLayout) d().findViewById(R.id.Dbbt);
        elementButton106 = (LinearLayout) d().findViewById(R.id.Sgbt);
        elementButton107 = (LinearLayout) d().findViewById(R.id.Bhbt);
        elementButton108 = (LinearLayout) d().findViewById(R.id.Hsbt);
        elementButton109 = (LinearLayout) d().findViewById(R.id.Mtbt);
        elementButton110 = (LinearLayout) d().findViewById(R.id.Dsbt);
        elementButton111 = (LinearLayout) d().findViewById(R.id.Rgbt);
        elementButton112 = (LinearLayout) d().findViewById(R.id.Cnbt);
        elementButton113 = (LinearLayout) d().findViewById(R.id.Nhbt);
        elementButton114 = (LinearLayout) d().findViewById(R.id.Flbt);
        elementButton115 = (LinearLayout) d().findViewById(R.id.Mcbt);
        elementButton116 = (LinearLayout) d().findViewById(R.id.Lvbt);
        elementButton117 = (LinearLayout) d().findViewById(R.id.Tsbt);
        // Last lookup. The 118 ids fill 118 fields, so adding a cell means adding a field, a
        // lookup and a handler with the next number, 119.
        elementButton118 = (LinearLayout) d().findViewById(R.id.Ogbt);

        // Opacity goes from fully transparent (0.0) to fully opaque (1.0).
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        // With a linear interpolator, opacity grows evenly with time. For example, after 100 of
        // the 250 ms the cell is at 100 / 250 = 0.4 opacity.
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of 0 means the animation plays once per tap and then stops.
        fadeInAnimation.setRepeatCount(0);
        // The duration is in milliseconds, so the fade lasts a quarter of a second.
        fadeInAnimation.setDuration(250);

        // Each element cell shows a ready interstitial, fades in and opens
        // ViewActivity with its atomic number.
        elementButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // c() runs only when a() on the shared interstitial's a returns true. The intent
                // below is built and passed on in both cases, so a false result never keeps the
                // cell from opening.
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                // The handler animates its own field rather than the View argument v. Every
                // handler follows this pattern, so a copied handler must name the matching field
                // here, or a different cell will fade.
                elementButton1.startAnimation(fadeInAnimation);
                // d() supplies the Context for the intent, so it must be non-null when the tap
                // arrives.
                Intent intent = new Intent(d(), ViewActivity.class);
                // The int overload stores an int extra, so a reader on the other side must read
                // this key as an int. Here the value is 1, the number shared with elementButton1
                // and the first lookup.
                intent.putExtra("ELEMENT", 1);
                // Nothing in the handler ignores repeated taps. Each tap builds a new Intent and
                // passes it to a(), so two quick taps on one cell lead to two calls.
                a(intent);
            }
        });

        // Same steps as cell 1: the interstitial check, the fade on its own field, then an intent
        // carrying its number. Only the field name and the number change from one handler to the
        // next.
        elementButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton2.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                // The 2 here must stay equal to the field's number and to its position in the
                // lookup list.
                intent.putExtra("ELEMENT", 2);
                a(intent);
            }
        });

        elementButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton3.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 3);
                a(intent);
            }
        });

        elementButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton4.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 4);
                a(intent);
            }
        });

        elementButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton5.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 5);
                a(intent);
            }
        });

        elementButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton6.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 6);
                a(intent);
            }
        });

        elementButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton7.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 7);
                a(intent);
            }
        });

        elementButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton8.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 8);
                a(intent);
            }
        });

        elementButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton9.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 9);
                a(intent);
            }
        });

        elementButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton10.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 10);
                a(intent);
            }
        });

        elementButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton11.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 11);
                a(intent);
            }
        });

        elementButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton12.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 12);
                a(intent);
            }
        });

        elementButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton13.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 13);
                a(intent);
            }
        });

        elementButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton14.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 14);
                a(intent);
            }
        });

        elementButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton15.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 15);
                a(intent);
            }
        });

        elementButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton16.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 16);
                a(intent);
            }
        });

        elementButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton17.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 17);
                a(intent);
            }
        });

        elementButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton18.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 18);
                a(intent);
            }
        });

        elementButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton19.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 19);
                a(intent);
            }
        });

        elementButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton20.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 20);
                a(intent);
            }
        });

        elementButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton21.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 21);
                a(intent);
            }
        });

        elementButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton22.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 22);
                a(intent);
            }
        });

        elementButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton23.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 23);
                a(intent);
            }
        });

        elementButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton24.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 24);
                a(intent);
            }
        });

        elementButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton25.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 25);
                a(intent);
            }
        });

        elementButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton26.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                // For example, cell 26 was bound to R.id.Febt by the 26th lookup, so this value
                // must stay 26.
                intent.putExtra("ELEMENT", 26);
                a(intent);
            }
        });

        elementButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton27.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 27);
                a(intent);
            }
        });

        elementButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton28.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 28);
                a(intent);
            }
        });

        elementButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton29.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 29);
                a(intent);
            }
        });

        elementButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton30.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 30);
                a(intent);
            }
        });

        elementButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton31.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 31);
                a(intent);
            }
        });

        elementButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton32.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 32);
                a(intent);
            }
        });

        elementButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton33.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 33);
                a(intent);
            }
        });

        elementButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton34.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 34);
                a(intent);
            }
        });

        elementButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton35.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 35);
                a(intent);
            }
        });

        elementButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton36.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 36);
                a(intent);
            }
        });

        elementButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton37.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 37);
                a(intent);
            }
        });

        elementButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton38.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 38);
                a(intent);
            }
        });

        elementButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton39.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 39);
                a(intent);
            }
        });

        elementButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton40.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 40);
                a(intent);
            }
        });

        elementButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton41.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 41);
                a(intent);
            }
        });

        elementButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton42.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 42);
                a(intent);
            }
        });

        elementButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton43.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 43);
                a(intent);
            }
        });

        elementButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton44.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 44);
                a(intent);
            }
        });

        elementButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton45.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 45);
                a(intent);
            }
        });

        elementButton46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton46.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 46);
                a(intent);
            }
        });

        elementButton47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton47.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 47);
                a(intent);
            }
        });

        elementButton48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton48.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 48);
                a(intent);
            }
        });

        elementButton49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton49.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 49);
                a(intent);
            }
        });

        elementButton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                // Each of the 118 handlers is a separate anonymous class instance. They share only
                // interstitialAd and fadeInAnimation.
                elementButton50.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 50);
                a(intent);
            }
        });

        elementButton51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton51.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 51);
                a(intent);
            }
        });

        elementButton52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton52.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 52);
                a(intent);
            }
        });

        elementButton53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton53.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 53);
                a(intent);
            }
        });

        elementButton54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton54.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 54);
                a(intent);
            }
        });

        elementButton55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton55.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 55);
                a(intent);
            }
        });

        elementButton56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton56.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 56);
                a(intent);
            }
        });

        elementButton57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton57.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 57);
                a(intent);
            }
        });

        elementButton58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton58.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 58);
                a(intent);
            }
        });

        elementButton59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton59.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 59);
                a(intent);
            }
        });

        elementButton60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton60.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 60);
                a(intent);
            }
        });

        elementButton61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton61.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 61);
                a(intent);
            }
        });

        elementButton62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton62.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 62);
                a(intent);
            }
        });

        elementButton63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton63.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 63);
                a(intent);
            }
        });

        elementButton64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton64.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 64);
                a(intent);
            }
        });

        elementButton65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton65.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 65);
                a(intent);
            }
        });

        elementButton66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton66.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 66);
                a(intent);
            }
        });

        elementButton67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton67.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 67);
                a(intent);
            }
        });

        elementButton68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton68.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 68);
                a(intent);
            }
        });

        elementButton69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton69.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 69);
                a(intent);
            }
        });

        elementButton70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton70.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 70);
                a(intent);
            }
        });

        elementButton71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton71.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 71);
                a(intent);
            }
        });

        elementButton72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton72.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 72);
                a(intent);
            }
        });

        elementButton73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton73.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 73);
                a(intent);
            }
        });

        elementButton74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton74.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 74);
                a(intent);
            }
        });

        elementButton75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton75.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 75);
                a(intent);
            }
        });

        elementButton76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton76.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 76);
                a(intent);
            }
        });

        elementButton77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton77.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 77);
                a(intent);
            }
        });

        elementButton78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton78.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 78);
                a(intent);
            }
        });

        elementButton79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton79.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 79);
                a(intent);
            }
        });

        elementButton80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton80.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 80);
                a(intent);
            }
        });

        elementButton81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton81.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 81);
                a(intent);
            }
        });

        elementButton82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton82.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 82);
                a(intent);
            }
        });

        elementButton83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton83.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 83);
                a(intent);
            }
        });

        elementButton84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton84.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 84);
                a(intent);
            }
        });

        elementButton85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton85.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 85);
                a(intent);
            }
        });

        elementButton86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton86.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 86);
                a(intent);
            }
        });

        elementButton87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton87.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 87);
                a(intent);
            }
        });

        elementButton88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton88.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 88);
                a(intent);
            }
        });

        elementButton89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton89.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 89);
                a(intent);
            }
        });

        elementButton90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton90.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 90);
                a(intent);
            }
        });

        elementButton91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton91.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 91);
                a(intent);
            }
        });

        elementButton92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton92.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 92);
                a(intent);
            }
        });

        elementButton93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton93.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 93);
                a(intent);
            }
        });

        elementButton94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton94.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 94);
                a(intent);
            }
        });

        elementButton95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton95.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 95);
                a(intent);
            }
        });

        elementButton96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton96.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 96);
                a(intent);
            }
        });

        elementButton97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton97.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 97);
                a(intent);
            }
        });

        elementButton98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton98.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 98);
                a(intent);
            }
        });

        elementButton99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton99.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 99);
                a(intent);
            }
        });

        elementButton100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton100.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                // Three-digit numbers follow the same rule: field 100, the 100th lookup
                // (R.id.Fmbt), and the value 100.
                intent.putExtra("ELEMENT", 100);
                a(intent);
            }
        });

        elementButton101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton101.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 101);
                a(intent);
            }
        });

        elementButton102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton102.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 102);
                a(intent);
            }
        });

        elementButton103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton103.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 103);
                a(intent);
            }
        });

        elementButton104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton104.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 104);
                a(intent);
            }
        });

        elementButton105.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton105.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 105);
                a(intent);
            }
        });

        elementButton106.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton106.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 106);
                a(intent);
            }
        });

        elementButton107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton107.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 107);
                a(intent);
            }
        });

        elementButton108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton108.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 108);
                a(intent);
            }
        });

        elementButton109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton109.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 109);
                a(intent);
            }
        });

        elementButton110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton110.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 110);
                a(intent);
            }
        });

        elementButton111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton111.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 111);
                a(intent);
            }
        });

        elementButton112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton112.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 112);
                a(intent);
            }
        });

        elementButton113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton113.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 113);
                a(intent);
            }
        });

        elementButton114.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton114.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 114);
                a(intent);
            }
        });

        elementButton115.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton115.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 115);
                a(intent);
            }
        });

        elementButton116.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton116.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 116);
                a(intent);
            }
        });

        elementButton117.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton117.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                intent.putExtra("ELEMENT", 117);
                a(intent);
            }
        });

        // Last handler. It sends 118, the highest value, matching the last field and the last
        // lookup.
        elementButton118.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.a()) {
                    interstitialAd.a.c();
                }

                elementButton118.startAnimation(fadeInAnimation);
                Intent intent = new Intent(d(), ViewActivity.class);
                // This key and the int type are shared by all 118 handlers, so changing the key in
                // one place means changing it in every handler.
                intent.putExtra("ELEMENT", 118);
                a(intent);
            }
        });
    }

    @Override
    public final void j() {
        // The superclass call runs first, then the banner's a(). The null check covers the case
        // where this method runs while adView is still unassigned.
        super.j();
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public final void k() {
        // Here the banner's b() runs before the superclass call, the reverse of the order in j().
        // Keep it first if the ordering matters.
        if (adView != null) {
            adView.b();
        }

        super.k();
    }

    @Override
    public final void l() {
        if (adView != null) {
            // The banner's c() runs before the superclass call, while the fragment's own state is
            // still in place. The null check covers the case where b() never assigned adView.
            adView.c();
        }
        super.l();
    }
}
