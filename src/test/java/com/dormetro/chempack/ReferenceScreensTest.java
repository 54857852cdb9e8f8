/*
 * Covers twenty-four reference screens with two helpers. open builds one activity, checks its
 * banner and row total, and hands back the list. assertRow asks the adapter for a newly made row
 * and compares chosen TextViews with expected strings. Each case gives open the screen class, its
 * list and banner ids and the full row count, then checks rows by zero-based position. A row added
 * or removed anywhere before a checked position shifts the expected text. lawsChemistry has no
 * list and checks a single text view instead.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each reference screen, started as the app starts it, lists its own table (row count and one row
 * read through the row layout's views) and hides its banner after the failed ad load.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {

    /** Starts the screen, checks its banner is GONE and its list has count rows; returns the list. */
    private static ListView open(Class<? extends Activity> screen, int listId, int adId, int count) {
        // setup() runs the whole start-up, so anything start-up does to the banner has happened
        // before its visibility is read.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(View.GONE, activity.findViewById(adId).getVisibility());
        ListView list = (ListView) activity.findViewById(listId);
        // The total is the adapter's count, not the rows on screen, so long tables such as the 201
        // chemical names are checked whole.
        assertEquals(count, list.getAdapter().getCount());
        return list;
    }

    /** Row row, drawn from the row layout, shows texts[k] in the TextView ids[k]. */
    private static void assertRow(ListView list, int row, int[] ids, String... texts) {
        // Only the first ids.length strings are compared. Extra texts are ignored, while fewer
        // texts than ids throw ArrayIndexOutOfBoundsException.
        View view = list.getAdapter().getView(row, null, list);
        for (int k = 0; k < ids.length; k++) {
            // Text is compared exactly after toString, including spaces, newlines and symbols.
            assertEquals(texts[k], ((TextView) view.findViewById(ids[k])).getText().toString());
        }
    }

    @Test
    public void abIndicator() {
        ListView list = open(ABIndicatorActivity.class, R.id.ablist, R.id.adViewABIndicator, 36);
        // Row 25 checks all five views; row 15 checks a second row with only indicator and pH
        // range.
        assertRow(list, 25, new int[] {R.id.ab_indicator, R.id.ab_ph, R.id.ab_quantity, R.id.ab_acid, R.id.ab_base},
                "Phenolphthalein", "8.0-10.0", "1-5 drops 0.1% solution in 70% alcohol", "colorless", "red");
        assertRow(list, 15, new int[] {R.id.ab_indicator, R.id.ab_ph}, "Bromthymol blue", "6.2-7.6");
    }

    @Test
    public void acidBase() {
        ListView list = open(AcidBaseActivity.class, R.id.abtlist, R.id.adViewAcidBase, 24);
        assertRow(list, 16, new int[] {R.id.abt_ab, R.id.abt_type, R.id.abt_formula}, "Ammonia", "Weak Base", "NH3");
        // Row 2 skips the type view and checks name and formula only.
        assertRow(list, 2, new int[] {R.id.abt_ab, R.id.abt_formula}, "Sulfurous Acid", "H2SO3");
    }

    @Test
    public void activitySeries() {
        ListView list = open(ActivitySeriesActivity.class, R.id.aslist, R.id.adViewActivitySeries, 24);
        // A single row, with the reactivity sentence in the third view.
        assertRow(list, 9, new int[] {R.id.as_metal, R.id.as_symbol, R.id.as_reactivity},
                "Iron", "Fe", "displaces H2 gas from acids only and forms hydroxides");
    }

    @Test
    public void alloys() {
        // Position 184 of 185 is the last row, so the list is bound through to its end.
        ListView list = open(AlloysActivity.class, R.id.allist, R.id.adViewAlloys, 185);
        assertRow(list, 184, new int[] {R.id.al_alloy},
                "Zircaloy (zirconium and tin, sometimes with niobium, chromium, iron, nickel)");
    }

    @Test
    public void aminoAcid() {
        ListView list = open(AminoAcidActivity.class, R.id.aalist, R.id.adViewAminoAcid, 26);
        // Row 1 skips the aa_pka view, which row 18 checks.
        assertRow(list, 18, new int[] {R.id.aa_name, R.id.aa_pka, R.id.aa_formula}, "nitrous acid", "0.00051", "HNO2");
        assertRow(list, 1, new int[] {R.id.aa_name, R.id.aa_formula}, "arsenic acid", "H3AsO4");
    }

    @Test
    public void anion() {
        ListView list = open(AnionActivity.class, R.id.ailist, R.id.adViewAnion, 40);
        // The charge follows the formula after a space, as in "SO4 2-".
        assertRow(list, 13, new int[] {R.id.ai_anion, R.id.ai_formula}, "Sulfate", "SO4 2-");
    }

    @Test
    public void cation() {
        ListView list = open(CationActivity.class, R.id.cilist, R.id.adViewCation, 27);
        // Three views: the ion with a Roman-numeral charge, its formula with charge, and the text
        // in ci_name.
        assertRow(list, 9, new int[] {R.id.ci_cation, R.id.ci_formula, R.id.ci_name}, "Iron(III)", "Fe 3+", "Ferric");
    }

    @Test
    public void chemicalName() {
        ListView list = open(ChemicalNameActivity.class, R.id.cnlist, R.id.adViewCName, 201);
        assertRow(list, 24, new int[] {R.id.cn_common, R.id.cn_chemical}, "baking soda", "sodium bicarbonate");
    }

    @Test
    public void commonOxoacid() {
        ListView list = open(CommonOxoacidActivity.class, R.id.colist, R.id.adViewOxoacid, 13);
        // Four views pair the acid and its formula with the anion and its formula.
        assertRow(list, 9, new int[] {R.id.co_oxoacid, R.id.co_formula, R.id.co_anion, R.id.co_aformula},
                "Phosphoric Acid", "H3PO4", "Phosphate", "PO4 3-");
    }

    @Test
    public void commonReduction() {
        ListView list = open(CommonReductionActivity.class, R.id.crlist, R.id.adViewReduction, 49);
        // The potential must read "0" exactly, with no decimal point, while row 20 shows three
        // decimals.
        assertRow(list, 29, new int[] {R.id.cr_reduction, R.id.cr_potential}, "2 H+ + 2 e- = H2", "0");
        assertRow(list, 20, new int[] {R.id.cr_reduction, R.id.cr_potential}, "Cu+ + e- = Cu", "0.521");
        // These rows check the reduction text only, with charges written after a space.
        assertRow(list, 7, new int[] {R.id.cr_reduction}, "AgNO2 + e- = Ag + NO2-");
        assertRow(list, 40, new int[] {R.id.cr_reduction}, "O2 + 2 H+ + 2 e- = H2O2");
        assertRow(list, 41, new int[] {R.id.cr_reduction}, "O2 + 4 H+ + 4 e- = 2 H2O");
        assertRow(list, 47, new int[] {R.id.cr_reduction}, "SO4 2- + H2O + 2 e- = SO3 2- + 2 OH-");
    }

    @Test
    public void drugPlant() {
        // Position 66 of 123 carries drug, action and source plant in three views.
        ListView list = open(DrugPlantActivity.class, R.id.dplist, R.id.adViewDrugPlant, 123);
        assertRow(list, 66, new int[] {R.id.dp_drug, R.id.dp_action, R.id.dp_plant},
                "Morphine", "Analgesic", "Papaver somniferum (poppy)");
    }

    @Test
    public void fireworkColor() {
        ListView list = open(FireworkColorActivity.class, R.id.fclist, R.id.adViewFirework, 9);
        // The compound text spans two lines, and its embedded newline must reach the TextView
        // unchanged.
        assertRow(list, 5, new int[] {R.id.fc_color, R.id.fc_compound},
                "Green", "barium compounds + chlorine producer\nbarium chloride, BaCl+ = bright green");
    }

    @Test
    public void flameTest() {
        ListView list = open(FlameTestActivity.class, R.id.ftlist, R.id.adViewFlameTest, 25);
        assertRow(list, 15, new int[] {R.id.ft_symbol, R.id.ft_element, R.id.ft_color}, "Na", "Sodium", "Intense yellow");
    }

    @Test
    public void glassPigments() {
        ListView list = open(GlassPigmentsActivity.class, R.id.gplist, R.id.adViewGlass, 13);
        assertRow(list, 2, new int[] {R.id.gp_compound, R.id.gp_color}, "cobalt oxide", "deep blue");
    }

    @Test
    public void heatFormation() {
        ListView list = open(HeatFormationActivity.class, R.id.hflist, R.id.adViewHeatFormation, 19);
        // Four views: the cation and its heat, then the anion and its heat, with negative values
        // kept as signed text.
        assertRow(list, 13, new int[] {R.id.hf_cation, R.id.hf_cheat, R.id.hf_anion, R.id.hf_aheat},
                "Na+ (aq)", "-239.7", "OH- (aq)", "-229.9");
    }

    @Test
    public void isotope() {
        ListView list = open(IsotopeActivity.class, R.id.itlist, R.id.adViewIsotope, 120);
        // The half-life and its unit sit in separate views, "5730" and "Year".
        assertRow(list, 18, new int[] {R.id.it_name, R.id.it_symbol, R.id.it_half, R.id.it_unit},
                "Carbon 14", "C-14", "5730", "Year");
    }

    @Test
    public void kaWeak() {
        ListView list = open(KaWeakActivity.class, R.id.kalist, R.id.adViewKa, 28);
        // Ka is shown as text in the form "x 10^" next to pKa. Row 9 skips the formula view.
        assertRow(list, 15, new int[] {R.id.ka_name, R.id.ka_formula, R.id.ka_ka, R.id.ka_pka},
                "hydrofluoric", "HF", "6.3 x 10^-4", "3.2");
        assertRow(list, 9, new int[] {R.id.ka_name, R.id.ka_ka, R.id.ka_pka}, "citric (I)", "7.4 x 10^-4", "3.1");
    }

    @Test
    public void lawsChemistry() {
        Activity activity = Robolectric.buildActivity(LawsChemistryActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.adViewLaws).getVisibility());
        TextView laws = (TextView) activity.findViewById(R.id.laws_text);
        // isShown requires the text view and every parent to be visible, not just present in the
        // layout.
        assertTrue(laws.isShown());
        String text = laws.getText().toString();
        assertTrue(text.contains("Law of Conservation of Mass"));
        assertTrue(text.contains("Gay-Lussac's Law of Combining Volumes"));
        assertTrue(text.contains("Avogadro's Law"));
    }

    @Test
    public void meltIce() {
        ListView list = open(MeltIceActivity.class, R.id.milist, R.id.adViewMeltIce, 8);
        assertRow(list, 1, new int[] {R.id.mi_name, R.id.mi_formula, R.id.mi_temp, R.id.mi_pros, R.id.mi_cons},
                "Calcium Chloride", "CaCl2", "-29\u00b0C (-20\u00b0F)", "Melts ice faster than sodium chloride",
                "Attracts moisture, surfaces slippery below -18\u00b0C (0\u00b0F)");
    }

    @Test
    public void molecularWeight() {
        ListView list = open(MolecularWeightActivity.class, R.id.mwlist, R.id.adViewMWeight, 20);
        // Row 5 checks formula and weight without the compound; row 15 checks compound and formula
        // without the weight.
        assertRow(list, 6, new int[] {R.id.mw_compound, R.id.mw_formula, R.id.mw_weight}, "Sulfuric acid", "H2SO4", "98.08");
        assertRow(list, 5, new int[] {R.id.mw_formula, R.id.mw_weight}, "KClO3", "122.55");
        assertRow(list, 15, new int[] {R.id.mw_compound, R.id.mw_formula}, "Iodine", "I2");
    }

    @Test
    public void physicsConstant() {
        ListView list = open(PhysicsConstantActivity.class, R.id.pclist, R.id.adViewPConstant, 44);
        // Both rows share these ids. The values keep two spaces before the unit, and row 43 is the
        // last of 44.
        int[] ids = {R.id.pconstant_name, R.id.pconstant_value};
        assertRow(list, 3, ids, "Avogadro constant", "6.02214179(30) * 10^23  mol^-1");
        assertRow(list, 43, ids, "von Klitzing constant", "2.5812807557(18) * 10^4  ohms");
    }

    @Test
    public void polyAtomic() {
        ListView list = open(PolyAtomicActivity.class, R.id.palist, R.id.adViewPIons, 32);
        // One view per row joins the name and formula with " - ".
        assertRow(list, 1, new int[] {R.id.pa_ions}, "ammonium - NH4+");
    }

    @Test
    public void singleBond() {
        ListView list = open(SingleBondActivity.class, R.id.sblist, R.id.adViewSBond, 9);
        // Row 0 is the "H" row: sb_main holds the label, and the next nine views hold its numbers
        // in the order h, c, n, o, s, f, cl, br, i.
        assertRow(list, 0, new int[] {R.id.sb_main, R.id.sb_h, R.id.sb_c, R.id.sb_n, R.id.sb_o, R.id.sb_s,
                R.id.sb_f, R.id.sb_cl, R.id.sb_br, R.id.sb_i},
                "H", "436", "414", "389", "464", "339", "565", "431", "368", "297");
    }

    @Test
    public void solubilityProduct() {
        ListView list = open(SolubilityProductActivity.class, R.id.stlist, R.id.adViewSolubility, 56);
        // Ion and value share one view, separated by six spaces that must match exactly.
        assertRow(list, 13, new int[] {R.id.st_ions}, "AgCl      1.6 x 10^-10");
    }
}
