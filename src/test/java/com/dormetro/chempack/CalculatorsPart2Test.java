/*
 * Drives fifteen calculator screens through the shared CalculatorScreens helpers. Each case starts
 * one activity with start and hands calc three things in matching order: the input field ids, the
 * typed values and the result field id. The number calc returns must equal a hand-worked value to
 * within 1e-9. assertClearEmpties then takes the clear button id, followed by every input and
 * result field that must end up empty. The last case goes past the arithmetic: the share button's
 * chooser text must repeat each input and the shown result, and the options-menu clear item must
 * empty the same fields.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dormetro.chempack.CalculatorScreens.assertClearEmpties;
import static com.dormetro.chempack.CalculatorScreens.calc;
import static com.dormetro.chempack.CalculatorScreens.menu;
import static com.dormetro.chempack.CalculatorScreens.start;
import static com.dormetro.chempack.CalculatorScreens.text;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calculators of rows 15 to 29: each formula through its real fields, then the clear button. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsPart2Test {

    @Test
    public void metalWeight() {
        // The ids pair with the value array by position, so mwma gets "2", mwmb "4" and mwwb "10".
        // Read against the trailing comment, the result is 10 × 2 / 4 = 5. Reordering either array
        // changes which value lands in which factor.
        int[] in = {R.id.mwma, R.id.mwmb, R.id.mwwb};
        Activity a = start(MetalWeightActivity.class);
        assertEquals(5.0, calc(a, in, new String[]{"2", "4", "10"}, R.id.mwmw), 1e-9); // 10 × 2 / 4
        assertClearEmpties(a, R.id.mwclear, R.id.mwma, R.id.mwmb, R.id.mwwb, R.id.mwmw);
    }

    @Test
    public void molarMass() {
        int[] in = {R.id.mmp, R.id.mmv, R.id.mmw, R.id.mmt};
        Activity a = start(MolarMassActivity.class);
        // The expected value is exact arithmetic with a three-digit gas constant: 3 × 0.0821 =
        // 0.2463, × 300 = 73.89, / 2 = 36.945. A calculator using a longer constant would miss the
        // 1e-9 tolerance.
        assertEquals(36.945, calc(a, in, new String[]{"1", "2", "3", "300"}, R.id.mmmm), 1e-9); // 3 × 0.0821 × 300 / (1 × 2)
        assertClearEmpties(a, R.id.mmclear, R.id.mmp, R.id.mmv, R.id.mmw, R.id.mmt, R.id.mmmm);
    }

    @Test
    public void molarity() {
        int[] in = {R.id.mtp, R.id.mtd, R.id.mtw};
        Activity a = start(MolarityActivity.class);
        // mtp, mtd and mtw take 20, 1.5 and 60, giving 10 × 20 × 1.5 = 300, then / 60 = 5.0.
        assertEquals(5.0, calc(a, in, new String[]{"20", "1.5", "60"}, R.id.mtmt), 1e-9); // 10 × 20 × 1.5 / 60
        assertClearEmpties(a, R.id.mtclear, R.id.mtp, R.id.mtd, R.id.mtw, R.id.mtmt);
    }

    @Test
    public void osmoticPressure() {
        int[] in = {R.id.opi, R.id.opo, R.id.opc, R.id.opt};
        Activity a = start(OsmoticPressureActivity.class);
        // This expected value uses a longer gas constant than molarMass above, and the tolerance
        // pins it. With 0.08314 instead, 0.1 × 0.08314 × 300 = 2.4942, which is 1.4e-4 off.
        assertEquals(2.49433863, calc(a, in, new String[]{"2", "0.5", "0.1", "300"}, R.id.opop), 1e-9); // 2 × 0.5 × 0.1 × 0.0831446210 × 300
        assertClearEmpties(a, R.id.opclear, R.id.opi, R.id.opo, R.id.opc, R.id.opt, R.id.opop);
    }

    @Test
    public void oxidisingAgent() {
        int[] in = {R.id.oam, R.id.oan};
        Activity a = start(OxidisingAgentActivity.class);
        // Only two inputs here; the expected 31.606 is 158.03 / 5 worked out exactly.
        assertEquals(31.606, calc(a, in, new String[]{"158.03", "5"}, R.id.oaoa), 1e-9);
        assertClearEmpties(a, R.id.oaclear, R.id.oam, R.id.oan, R.id.oaoa);
    }

    @Test
    public void oxygenWeight() {
        int[] in = {R.id.oww2, R.id.oww1};
        Activity a = start(OxygenWeightActivity.class);
        // oww2 receives "10" and oww1 "6". calc is pointed at oww only, so the screen's second
        // result is read separately below.
        assertEquals(4.0, calc(a, in, new String[]{"10", "6"}, R.id.oww), 1e-9); // oxide 10 − metal 6
        // The second result owe is read as text and parsed, so its text must be a plain decimal
        // number. Its value builds on the first result: 15.9994 × 10 = 159.994, / 4 = 39.9985.
        assertEquals(39.9985, Double.parseDouble(text(a, R.id.owe)), 1e-9); // 15.9994 × 10 / 4
        assertClearEmpties(a, R.id.owclear, R.id.oww2, R.id.oww1, R.id.oww, R.id.owe);
    }

    @Test
    public void sandSilica() {
        int[] in = {R.id.ssa, R.id.ssm};
        Activity a = start(SandSilicaActivity.class);
        assertEquals(25.0, calc(a, in, new String[]{"2.5", "10"}, R.id.ssss), 1e-9); // 2.5 × 100 / 10
        assertClearEmpties(a, R.id.ssclear, R.id.ssa, R.id.ssm, R.id.ssss);
    }

    @Test
    public void solubleProtein() {
        int[] in = {R.id.spv1, R.id.spv2, R.id.spn, R.id.spm};
        Activity a = start(SolubleProteinActivity.class);
        // (10 − 4) × 1.401 × 6.25 × 5 × 0.1 / 2
        assertEquals(13.134375, calc(a, in, new String[]{"10", "4", "0.1", "2"}, R.id.spsp), 1e-9);
        assertClearEmpties(a, R.id.spclear, R.id.spv1, R.id.spv2, R.id.spn, R.id.spm, R.id.spsp);
    }

    @Test
    public void avogadroNumber() {
        int[] in = {R.id.anz, R.id.anm, R.id.and, R.id.anv};
        Activity a = start(AvogadroNumberActivity.class);
        assertEquals(8.0, calc(a, in, new String[]{"4", "6", "2", "1.5"}, R.id.anan), 1e-9); // 4 × 6 / (2 × 1.5)
        assertClearEmpties(a, R.id.anclear, R.id.anz, R.id.anm, R.id.and, R.id.anv, R.id.anan);
    }

    @Test
    public void boylesLaw() {
        int[] in = {R.id.blpi, R.id.blvi, R.id.blpf};
        Activity a = start(BoylesLawActivity.class);
        assertEquals(1.5, calc(a, in, new String[]{"2", "3", "4"}, R.id.blbl), 1e-9); // 2 × 3 / 4
        assertClearEmpties(a, R.id.blclear, R.id.blpi, R.id.blvi, R.id.blpf, R.id.blbl);
    }

    @Test
    public void charlesLaw() {
        int[] in = {R.id.clvi, R.id.clti, R.id.clvf};
        Activity a = start(CharlesLawActivity.class);
        // Same inputs and same expected 450 as guyLussac below. Both screens must scale the second
        // input by the ratio of the third to the first: 300 × 3 / 2.
        assertEquals(450.0, calc(a, in, new String[]{"2", "300", "3"}, R.id.clcl), 1e-9); // 3 × 300 / 2
        assertClearEmpties(a, R.id.clclear, R.id.clvi, R.id.clti, R.id.clvf, R.id.clcl);
    }

    @Test
    public void combinedGas() {
        int[] in = {R.id.cgpi, R.id.cgvi, R.id.cgti, R.id.cgpf, R.id.cgvf};
        Activity a = start(CombinedGasActivity.class);
        // 2 × 3 × 300 = 1800 and 1 × 2 = 2, so five inputs collapse to 900. cgvf, the fifth id,
        // takes "3".
        assertEquals(900.0, calc(a, in, new String[]{"1", "2", "300", "2", "3"}, R.id.cgcg), 1e-9); // 2 × 3 × 300 / (1 × 2)
        assertClearEmpties(a, R.id.cgclear, R.id.cgpi, R.id.cgvi, R.id.cgti, R.id.cgpf, R.id.cgvf, R.id.cgcg);
    }

    @Test
    public void guyLussac() {
        int[] in = {R.id.glpi, R.id.glti, R.id.glpf};
        Activity a = start(GuyLussacActivity.class);
        assertEquals(450.0, calc(a, in, new String[]{"2", "300", "3"}, R.id.glgl), 1e-9); // 3 × 300 / 2
        assertClearEmpties(a, R.id.glclear, R.id.glpi, R.id.glti, R.id.glpf, R.id.glgl);
    }

    @Test
    public void hendersonHasselbalch() {
        int[] in = {R.id.hhp, R.id.hhb, R.id.hha};
        Activity a = start(HendersonHasselbalchActivity.class);
        // log10(0.2 / 0.1) = log10(2) ≈ 0.3010299957, which is what is added to 4.76. The natural
        // log of 2 (about 0.693) would give about 5.453 and fail.
        assertEquals(5.0610299957, calc(a, in, new String[]{"4.76", "0.2", "0.1"}, R.id.hhhh), 1e-9); // 4.76 + log10(0.2 / 0.1)
        assertClearEmpties(a, R.id.hhclear, R.id.hhp, R.id.hhb, R.id.hha, R.id.hhhh);
    }

    @Test
    public void idealGas() {
        int[] in = {R.id.igp, R.id.igv, R.id.igt};
        Activity a = start(IdealGasActivity.class);
        // The volume 8.21 equals 0.0821 × 100, so the denominator cancels the numerator's second
        // factor. Only the first input, 2, survives as the result.
        assertEquals(2.0, calc(a, in, new String[]{"2", "8.21", "100"}, R.id.igig), 1e-9); // 2 × 8.21 / (0.0821 × 100)
        assertClearEmpties(a, R.id.igclear, R.id.igp, R.id.igv, R.id.igt, R.id.igig);
    }

    @Test
    public void idealGasSharesInputsAndResultAndClearsFromMenu() {
        int[] in = {R.id.igp, R.id.igv, R.id.igt};
        Activity a = start(IdealGasActivity.class);
        // Same inputs as idealGas, so the result field holds the value for 2 before sharing.
        calc(a, in, new String[]{"2", "8.21", "100"}, R.id.igig);
        // The result is captured as shown text, not recomputed, so the shared line below must
        // match the field character for character.
        String result = text(a, R.id.igig);
        ((Button) a.findViewById(R.id.igshare)).performClick();
        // The started activity is a chooser; the text to share sits in the intent it wraps under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getStringExtra(Intent.EXTRA_TEXT);
        // Each shared line is a label from string resources, then " : ", the input exactly as
        // typed and a newline. The pressure and volume labels come from molar mass strings and the
        // temperature label from an entropy string, so renaming those resources changes this text.
        assertTrue(shared, shared.contains(a.getString(R.string.molarmass_pressure_cmname) + " : 2\n"));
        assertTrue(shared, shared.contains(a.getString(R.string.molarmass_volume_cmname) + " : 8.21\n"));
        assertTrue(shared, shared.contains(a.getString(R.string.entropy_temperature_cmname) + " : 100\n"));
        assertTrue(shared, shared.contains(a.getString(R.string.igas_cmname) + " : " + result + "\n"));

        // Clearing through the options menu must empty the three inputs and the result, the same
        // fields assertClearEmpties checks for the clear button.
        menu(a, R.id.clrmenu);
        for (int id : new int[]{R.id.igp, R.id.igv, R.id.igt, R.id.igig}) {
            assertEquals("", text(a, id));
        }
    }
}
