/*
 * Checks the calculator screens end to end under Robolectric, using only the helpers in
 * CalculatorScreens. Each formula test types sample inputs through calc, compares the parsed
 * result with a hand-worked value and then checks that the clear button empties every field. The
 * later tests cover shared behaviour on a few screens: rewriting a lone dot, blanking on empty
 * input, the share guard, the content of the share intent and the clear menu item. The private
 * sent helper pulls the send intent out of the started chooser and checks its subject.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dormetro.chempack.CalculatorScreens.assertClearEmpties;
import static com.dormetro.chempack.CalculatorScreens.calc;
import static com.dormetro.chempack.CalculatorScreens.menu;
import static com.dormetro.chempack.CalculatorScreens.start;
import static com.dormetro.chempack.CalculatorScreens.text;
import static com.dormetro.chempack.CalculatorScreens.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calculators of rows 1 to 14, each started as CalculatorFragment starts it: typed inputs give
 * the result of the screen's formula, and the clear button empties every field. Then the rules
 * the calculators share: "." becomes "0.", an empty input blanks the result, share needs every
 * input and sends inputs, result and date, and the clear menu item clears like the button.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPart1Test {

    /**
     * Absolute tolerance for results that are exact or nearly exact in double arithmetic; tests
     * with larger rounding pass their own.
     */
    private static final double D = 1e-9;

    @Test
    public void acidMassIsMolarMassOverReplaceableHydrogens() {
        Activity a = start(AcidMassActivity.class);
        // 98.08 ÷ 2 = 49.04.
        assertEquals(49.04, calc(a, new int[]{R.id.amm, R.id.ami}, new String[]{"98.08", "2"}, R.id.amam), D);
        assertClearEmpties(a, R.id.amclear, R.id.amm, R.id.ami, R.id.amam);
    }

    @Test
    public void acidWeightIsMolecularWeightOverBasicity() {
        Activity a = start(AcidWeightActivity.class);
        // 97.5 ÷ 3 = 32.5.
        assertEquals(32.5, calc(a, new int[]{R.id.awm, R.id.awb}, new String[]{"97.5", "3"}, R.id.awaw), D);
        assertClearEmpties(a, R.id.awclear, R.id.awm, R.id.awb, R.id.awaw);
    }

    @Test
    public void calciumIsVolumeTimesNormalityTimesTwentyOverWeight() {
        Activity a = start(CalciumEstimationActivity.class);
        // 10 × 0.05 × 20 ÷ 2
        assertEquals(5.0, calc(a, new int[]{R.id.cev, R.id.cen, R.id.cem}, new String[]{"10", "0.05", "2"}, R.id.cece), D);
        assertClearEmpties(a, R.id.ceclear, R.id.cev, R.id.cen, R.id.cem, R.id.cece);
    }

    @Test
    public void sodiumChlorideIsSilverLessThiocyanateTimes5844() {
        Activity a = start(SodiumChlorideActivity.class);
        // (10 × 0.1 − 5 × 0.05) × 58.44 × 100 ÷ 2
        assertEquals(2191.5, calc(a, new int[]{R.id.scv1, R.id.scv2, R.id.scc1, R.id.scc2, R.id.scm},
                new String[]{"10", "5", "0.1", "0.05", "2"}, R.id.scsc), 1e-6);
        assertClearEmpties(a, R.id.scclear, R.id.scv1, R.id.scv2, R.id.scc1, R.id.scc2, R.id.scm, R.id.scsc);
    }

    @Test
    public void crudeFibreIsLossOnAshingPercent() {
        Activity a = start(CrudeFibreActivity.class);
        // (2.5 − 2.3) × 100 ÷ 1 = 20; the looser tolerance absorbs the rounding in 2.5 − 2.3.
        assertEquals(20.0, calc(a, new int[]{R.id.cfm1, R.id.cfm2, R.id.cfm}, new String[]{"2.5", "2.3", "1"}, R.id.cfcf), 1e-6);
        assertClearEmpties(a, R.id.cfclear, R.id.cfm1, R.id.cfm2, R.id.cfm, R.id.cfcf);
    }

    @Test
    public void crudeProteinIsBlankLessTitreTimes175125() {
        Activity a = start(CrudeProteinActivity.class);
        // (10 − 2) × 1.401 × 6.25 × 20 × 0.1 ÷ 2
        assertEquals(70.05, calc(a, new int[]{R.id.cpv1, R.id.cpv2, R.id.cpn, R.id.cpm},
                new String[]{"10", "2", "0.1", "2"}, R.id.cpcp), 1e-6);
        assertClearEmpties(a, R.id.cpclear, R.id.cpv1, R.id.cpv2, R.id.cpn, R.id.cpm, R.id.cpcp);
    }

    @Test
    public void dilutionGivesFinalVolumeAndWaterToAdd() {
        Activity a = start(DilutionSolutionActivity.class);
        // 100 mL at 2 M diluted to 0.5 M: 400 mL, so 300 mL of water
        assertEquals(300.0, calc(a, new int[]{R.id.dsv1, R.id.dsm1, R.id.dsm2}, new String[]{"100", "2", "0.5"}, R.id.dsv), D);
        assertEquals(400.0, Double.parseDouble(text(a, R.id.dsv2)), D);
        assertClearEmpties(a, R.id.dsclear, R.id.dsv1, R.id.dsm1, R.id.dsm2, R.id.dsv2, R.id.dsv);
    }

    @Test
    public void doubleDecompositionIsMassTwoTimesMolarMassRatio() {
        Activity a = start(DoubleDecompositionActivity.class);
        // 10 × 2 ÷ 4
        assertEquals(5.0, calc(a, new int[]{R.id.ddm1, R.id.ddm2, R.id.ddw2}, new String[]{"2", "4", "10"}, R.id.dddd), D);
        assertClearEmpties(a, R.id.ddclear, R.id.ddm1, R.id.ddm2, R.id.ddw2, R.id.dddd);
    }

    @Test
    public void enthalpyIsInternalEnergyPlusPressureTimesVolume() {
        Activity a = start(EnthalpyActivity.class);
        // 100 + 2 × 3 = 106.
        assertEquals(106.0, calc(a, new int[]{R.id.epu, R.id.epp, R.id.epv}, new String[]{"100", "2", "3"}, R.id.epep), D);
        assertClearEmpties(a, R.id.epclear, R.id.epu, R.id.epp, R.id.epv, R.id.epep);
    }

    @Test
    public void entropyIsEnthalpyOverTemperature() {
        Activity a = start(EntropyActivity.class);
        // 6000 ÷ 300 = 20.
        assertEquals(20.0, calc(a, new int[]{R.id.eth, R.id.ett}, new String[]{"6000", "300"}, R.id.etet), D);
        assertClearEmpties(a, R.id.etclear, R.id.eth, R.id.ett, R.id.etet);
    }

    @Test
    public void etherExtractIsFlaskGainPercent() {
        Activity a = start(EtherExtractActivity.class);
        // (52 − 51) × 100 ÷ 4
        assertEquals(25.0, calc(a, new int[]{R.id.eed, R.id.eee, R.id.eem}, new String[]{"52", "51", "4"}, R.id.eeee), D);
        assertClearEmpties(a, R.id.eeclear, R.id.eed, R.id.eee, R.id.eem, R.id.eeee);
    }

    @Test
    public void fattyAcidIsVolumeTimesNormalityTimesFactorOverWeight() {
        Activity a = start(FattyAcidActivity.class);
        // 2.5 × 0.1 × 28.2 ÷ 5
        assertEquals(1.41, calc(a, new int[]{R.id.fav, R.id.fan, R.id.faf, R.id.fam},
                new String[]{"2.5", "0.1", "28.2", "5"}, R.id.fafa), 1e-9);
        assertClearEmpties(a, R.id.faclear, R.id.fav, R.id.fan, R.id.faf, R.id.fam, R.id.fafa);
    }

    @Test
    public void hydrogenIonIsTenToTheMinusPh() {
        Activity a = start(HydrogenIonActivity.class);
        // 10^−3 = 0.001, which String.valueOf prints plainly and calc parses back.
        assertEquals(0.001, calc(a, new int[]{R.id.hip}, new String[]{"3"}, R.id.hihi), 1e-15);
        // 10^-2.5 = 0.00316227766...
        assertEquals(0.0031622776601683794, calc(a, new int[]{R.id.hip}, new String[]{"2.5"}, R.id.hihi), 1e-15);
        // The definition text view must show the hion_cmdefinition string as set in onCreate.
        assertEquals(a.getString(R.string.hion_cmdefinition),
                ((android.widget.TextView) a.findViewById(R.id.hidefinition)).getText().toString());
        // Clearing must empty both the pH and the concentration.
        assertClearEmpties(a, R.id.hiclear, R.id.hip, R.id.hihi);
    }

    @Test
    public void liquidPhaseIsWilkeChang() {
        Activity a = start(LiquidPhaseActivity.class);
        // 7.4e-8 × √(2 × 50) × 300 ÷ (0.5 × 32^0.6) = 7.4e-8 × 10 × 300 ÷ (0.5 × 8) = 5.55e-5
        assertEquals(5.55e-5, calc(a, new int[]{R.id.lpa, R.id.lpm, R.id.lpt, R.id.lpu, R.id.lpv},
                new String[]{"2", "50", "300", "0.5", "32"}, R.id.lplp), 1e-15);
        assertClearEmpties(a, R.id.lpclear, R.id.lpa, R.id.lpm, R.id.lpt, R.id.lpu, R.id.lpv, R.id.lplp);
    }

    @Test
    public void loneDotBecomesZeroPoint() {
        Activity h = start(HydrogenIonActivity.class);
        type(h, R.id.hip, ".");
        // The watcher replaces "." with "0." in the field itself.
        assertEquals("0.", text(h, R.id.hip));
        // "0." parses as 0, and 10^0 = 1.
        assertEquals(1.0, Double.parseDouble(text(h, R.id.hihi)), D);

        Activity m = start(AcidMassActivity.class);
        type(m, R.id.ami, "2");
        type(m, R.id.amm, ".");
        assertEquals("0.", text(m, R.id.amm));
        // A zero molar mass over 2 hydrogens gives 0.
        assertEquals(0.0, Double.parseDouble(text(m, R.id.amam)), D);

        // A signed temperature: a bare "-" leaves the result blank and "-." becomes "-0.".
        Activity e = start(EntropyActivity.class);
        type(e, R.id.eth, "6000");
        type(e, R.id.ett, "-");
        // A bare "-" must leave the result blank.
        assertEquals("", text(e, R.id.etet));
        type(e, R.id.ett, "-.");
        // The dot rewrite keeps the sign in front.
        assertEquals("-0.", text(e, R.id.ett));
    }

    @Test
    public void emptyInputBlanksResult() {
        Activity h = start(HydrogenIonActivity.class);
        type(h, R.id.hip, "7");
        // Emptying the only input must blank the result.
        type(h, R.id.hip, "");
        assertEquals("", text(h, R.id.hihi));

        Activity d = start(DilutionSolutionActivity.class);
        calc(d, new int[]{R.id.dsv1, R.id.dsm1, R.id.dsm2}, new String[]{"100", "2", "0.5"}, R.id.dsv);
        // Emptying one of three inputs must blank both outputs of the dilution screen.
        type(d, R.id.dsm1, "");
        assertEquals("", text(d, R.id.dsv2));
        assertEquals("", text(d, R.id.dsv));
    }

    @Test
    public void shareWithAnEmptyInputStartsNothing() {
        Activity h = start(HydrogenIonActivity.class);
        ((Button) h.findViewById(R.id.hishare)).performClick();
        // With the pH empty the share guard returns early and no activity is started.
        assertNull(shadowOf(h).getNextStartedActivity());

        Activity f = start(CrudeFibreActivity.class);
        type(f, R.id.cfm1, "2.5");
        type(f, R.id.cfm2, "2.3");
        ((Button) f.findViewById(R.id.cfshare)).performClick();
        // Only two of the three inputs are set, so share still starts nothing.
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void shareSendsInputsResultAndDate() {
        Activity f = start(CrudeFibreActivity.class);
        // (2.5 − 2.3) × 100 ÷ 0.5 gives a result of about 40.
        calc(f, new int[]{R.id.cfm1, R.id.cfm2, R.id.cfm}, new String[]{"2.5", "2.3", "0.5"}, R.id.cfcf);
        ((Button) f.findViewById(R.id.cfshare)).performClick();
        Intent send = sent(f);
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(f.getString(R.string.cfibre_before_cmname) + " : 2.5"));
        assertTrue(body, body.contains(f.getString(R.string.cfibre_after_cmname) + " : 2.3"));
        assertTrue(body, body.contains(f.getString(R.string.cprotein_sweight_cmname) + " : 0.5"));
        // The result is compared with the field's own text, so the check does not depend on how
        // the number is formatted.
        assertTrue(body, body.contains(f.getString(R.string.cfibre_cmname) + " : " + text(f, R.id.cfcf)));

        // The menu's share item sends the same way.
        Activity h = start(HydrogenIonActivity.class);
        type(h, R.id.hip, "3");
        // The share item runs through onOptionsItemSelected and reaches the same share code as the
        // button.
        menu(h, R.id.rsharemenu);
        body = sent(h).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(h.getString(R.string.hion_ph_cmname) + " : 3"));
        assertTrue(body, body.contains(h.getString(R.string.hion_cmname) + " : " + text(h, R.id.hihi)));
    }

    /** The started chooser's inner ACTION_SEND, after checking its subject carries this month. */
    private static Intent sent(Activity a) {
        // The activity starts the chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The month name is looked up the same way the screens do, by Calendar.MONTH index into
        // month_array.
        String month = a.getResources().getStringArray(R.array.month_array)[Calendar.getInstance().get(Calendar.MONTH)];
        String subject = send.getStringExtra(Intent.EXTRA_SUBJECT);
        // Only the prefix up to the month is checked, so the assertion holds whatever day and time
        // the subject shows.
        assertTrue(subject, subject.startsWith(a.getString(R.string.app_name) + " - " + month + " "));
        return send;
    }

    @Test
    public void clearMenuItemEmptiesEveryField() {
        Activity d = start(DilutionSolutionActivity.class);
        calc(d, new int[]{R.id.dsv1, R.id.dsm1, R.id.dsm2}, new String[]{"100", "2", "0.5"}, R.id.dsv);
        // The menu item must clear every input and both outputs, just as the button does.
        menu(d, R.id.clrmenu);
        for (int id : new int[]{R.id.dsv1, R.id.dsm1, R.id.dsm2, R.id.dsv2, R.id.dsv}) {
            assertEquals("", text(d, id));
        }

        Activity h = start(HydrogenIonActivity.class);
        type(h, R.id.hip, "7");
        // Selecting clrmenu on the pH screen must empty both fields.
        menu(h, R.id.clrmenu);
        assertEquals("", text(h, R.id.hip));
        assertEquals("", text(h, R.id.hihi));
    }
}
