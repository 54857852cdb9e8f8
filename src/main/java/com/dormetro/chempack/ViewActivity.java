/*
 * Shows one chemical element's data as a 20-row list of labels and values, and can share the same
 * rows as plain text. onCreate reads the "ELEMENT" integer extra and uses it to pick one of 118
 * fixed string arrays. It then pairs entry i of that array with label i from a string-array
 * resource and hands the pairs to a SimpleAdapter. The share menu item reuses those same fields
 * later, so it works only after onCreate has matched a case. A banner ad is requested at creation,
 * shown once it loads, and paused, resumed and destroyed along with the activity.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewActivity extends AppCompatActivity {
    /**
     * Atomic number chosen by the caller, read once from the "ELEMENT" extra in onCreate. It is
     * package-private and stays 0 until set.
     */
    int elementNumber;
    /**
     * Holds the most recent share text; it is rebuilt from scratch every time the share item is
     * tapped.
     */
    private String shareText;
    /**
     * Loaded from R.array.sec_array. Only the third item is read, as the first line of the share
     * text.
     */
    private String[] sectionNames;
    /**
     * Row labels from R.array.viewlist_array. The list and the share text both use them, so label
     * i always sits beside viewData[i].
     */
    private String[] viewTitles;
    private ListView listView;
    /**
     * Refers to one of the data arrays below, chosen by the switch in onCreate; it is a reference,
     * not a copy. It stays null if no case matches.
     */
    private String[] viewData;

    /**
     * Banner ad view, set in onCreate and then driven by onPause, onResume and onDestroy.
     */
    private AdView adView;
    /**
     * Default request built once in onCreate and passed to loadAd.
     */
    private AdRequest adRequest;

    /**
     * Each data array, this one included, holds 20 strings, and onCreate shows entry i beside
     * viewTitles[i]. Values stay text and are never parsed, so "0.00008987" and the "--" at index
     * 13 appear exactly as written. Index 2 is "1", the same number as the switch case that
     * selects this array.
     */
    private String[] hydrogenData = {
            "Hydrogen",
            "H",
            "1",
            "1.00794",
            "0.32",
            "0.79",
            "13.598",
            "2.2",
            "0.00008987",
            "14.025",
            "20.268",
            "0.44936",
            "0.05868",
            "--",
            "0.0004",
            "14.304",
            "Gas, Non-metal",
            "1s1",
            "3",
            "0.7"
    };

    /**
     * Selected by case 2. Indices 7, 12 and 13 hold "--", which the list and the share text print
     * literally as the value for those labels.
     */
    private String[] heliumData = {
            "Helium",
            "He",
            "2",
            "4.002602",
            "0.93",
            "0.49",
            "24.587",
            "--",
            "0.0001787",
            "0.95",
            "4.215",
            "0.0845",
            "--",
            "--",
            "0.0003",
            "5.193",
            "Noble Gas",
            "1s2",
            "2",
            "0.198"
    };

    /**
     * Selected by case 3. All 20 entries carry a value, so no row shows the "--" placeholder.
     */
    private String[] lithiumData = {
            "Lithium",
            "Li",
            "3",
            "6.941",
            "1.23",
            "2.05",
            "5.392",
            "0.98",
            "0.53",
            "453.7",
            "1615",
            "145.92",
            "3",
            "0.108",
            "0.17",
            "3.6",
            "Alkali Metal",
            "1s2 2s1",
            "2",
            "24.3"
    };

    /**
     * Case 4 selects this array. Like the one above it has no "--" entries, and the
     * electron-configuration text at index 17 is "1s2 2s2".
     */
    private String[] berylliumData = {
            "Beryllium",
            "Be",
            "4",
            "9.012182",
            "0.9",
            "1.4",
            "9.322",
            "1.57",
            "1.85",
            "1560",
            "2745",
            "292.4",
            "12.2",
            "0.25",
            "0.38",
            "1.82",
            "Alkaline Earth Metal",
            "1s2 2s2",
            "1",
            "5.6"
    };

    /**
     * Case 5. Index 13 is "1e-12", kept in exponent form because nothing parses it, and index 14
     * is "--".
     */
    private String[] boronData = {
            "Boron",
            "B",
            "5",
            "10.811",
            "0.82",
            "1.17",
            "8.298",
            "2.04",
            "2.34",
            "2300",
            "4275",
            "489.7",
            "50.2",
            "1e-12",
            "--",
            "1.02",
            "Metalloid",
            "1s2 2s2 2p1",
            "2",
            "6"
    };

    /**
     * Case 6. The only "--" is at index 12, and index 16 holds the single category label
     * "Non-metal".
     */
    private String[] carbonData = {
            "Carbon",
            "C",
            "6",
            "12.0107",
            "0.77",
            "0.91",
            "11.26",
            "2.55",
            "2.62",
            "4100",
            "4470",
            "355.8",
            "--",
            "0.0007",
            "0.057",
            "0.71",
            "Non-metal",
            "1s2 2s2 2p2",
            "3",
            "1.8"
    };

    /**
     * Case 7. Index 13 is "--", and index 14 uses the exponent text "6e-05", which the row shows
     * unchanged.
     */
    private String[] nitrogenData = {
            "Nitrogen",
            "N",
            "7",
            "14.0067",
            "0.75",
            "0.75",
            "14.534",
            "3.04",
            "0.001251",
            "63.14",
            "77.35",
            "2.7928",
            "0.3604",
            "--",
            "6e-05",
            "1.04",
            "Gas",
            "1s2 2s2 2p3",
            "2",
            "1.1"
    };

    /**
     * Case 8. Same blank pattern as the array above: "--" at index 13 and "6e-05" at index 14.
     */
    private String[] oxygenData = {
            "Oxygen",
            "O",
            "8",
            "15.9994",
            "0.73",
            "0.65",
            "13.618",
            "3.44",
            "0.001429",
            "50.35",
            "90.18",
            "3.4099",
            "0.22259",
            "--",
            "6e-05",
            "0.92",
            "Gas",
            "1s2 2s2 2p4",
            "3",
            "0.793"
    };

    /**
     * Case 9. Indices 13 and 14 are "--", and index 16 packs two labels, "Gas, Halogen", into one
     * string shown on a single row.
     */
    private String[] fluorineData = {
            "Fluorine",
            "F",
            "9",
            "18.9984032",
            "0.72",
            "0.57",
            "17.422",
            "3.98",
            "0.001696",
            "53.48",
            "84.95",
            "3.2698",
            "0.2552",
            "--",
            "--",
            "0.82",
            "Gas, Halogen",
            "1s2 2s2 2p5",
            "1",
            "0.634"
    };

    /**
     * Case 10. "--" sits at indices 7 and 13, two of the three slots that are blank in the case 2
     * array.
     */
    private String[] neonData = {
            "Neon",
            "Ne",
            "10",
            "20.1797",
            "0.71",
            "0.51",
            "21.564",
            "--",
            "0.000901",
            "24.553",
            "27.096",
            "1.7326",
            "0.3317",
            "--",
            "0.0001",
            "0.904",
            "Noble Gas",
            "1s2 2s2 2p6",
            "3",
            "0.396"
    };

    /**
     * Case 11. From here on, the configuration at index 17 starts with a bracketed shorthand such
     * as "[Ne]", which the adapter treats as plain text.
     */
    private String[] sodiumData = {
            "Sodium",
            "Na",
            "11",
            "22.9897692",
            "1.54",
            "2.23",
            "5.139",
            "0.93",
            "0.97",
            "371",
            "1156",
            "96.96",
            "2.598",
            "0.218",
            "0.32",
            "1.23",
            "Alkali Metal",
            "[Ne] 3s1",
            "1",
            "23.6"
    };

    /**
     * Case 12. No "--" entries, and index 18 is "3".
     */
    private String[] magnesiumData = {
            "Magnesium",
            "Mg",
            "12",
            "24.305",
            "1.36",
            "1.72",
            "7.646",
            "1.31",
            "1.74",
            "922",
            "1363",
            "127.4",
            "8.954",
            "0.224",
            "0.38",
            "1.02",
            "Alkaline Earth Metal",
            "[Ne] 3s2",
            "3",
            "10.6"
    };

    /**
     * Case 13. Index 0 spells the name "Aluminum", and that exact text is what the first list row
     * and the first share line show.
     */
    private String[] aluminumData = {
            "Aluminum",
            "Al",
            "13",
            "26.9815396",
            "1.18",
            "1.82",
            "5.986",
            "1.61",
            "2.7",
            "933.25",
            "2740",
            "293.4",
            "10.79",
            "0.382",
            "0.5",
            "0.9",
            "Post-transition Metal",
            "[Ne] 3s2 3p1",
            "1",
            "8.3"
    };

    /**
     * Case 14. Every entry has a value.
     */
    private String[] siliconData = {
            "Silicon",
            "Si",
            "14",
            "28.0855",
            "1.11",
            "1.46",
            "8.151",
            "1.9",
            "2.33",
            "1685",
            "3540",
            "384.22",
            "50.55",
            "0.1",
            "0.2",
            "0.71",
            "Metalloid",
            "[Ne] 3s2 3p2",
            "3",
            "5.4"
    };

    /**
     * Case 15. Indices 13 and 14 are "--".
     */
    private String[] phosphorusData = {
            "Phosphorus",
            "P",
            "15",
            "30.973762",
            "1.06",
            "1.23",
            "10.486",
            "2.19",
            "1.82",
            "317.3",
            "550",
            "12.129",
            "0.657",
            "--",
            "--",
            "0.77",
            "Non-metal",
            "[Ne] 3s2 3p3",
            "1",
            "3.6"
    };

    /**
     * Case 16. Index 11 is "--", index 13 is "1e-23", and index 18 is "4".
     */
    private String[] sulfurData = {
            "Sulfur",
            "S",
            "16",
            "32.065",
            "1.02",
            "1.09",
            "10.36",
            "2.58",
            "2.07",
            "388.36",
            "717.75",
            "--",
            "1.7175",
            "1e-23",
            "0.0007",
            "0.71",
            "Non-metal",
            "[Ne] 3s2 3p4",
            "4",
            "2.9"
    };

    /**
     * Case 17. The only "--" is at index 13, and the category at index 16 uses the two-label form
     * "Gas, Halogen" again.
     */
    private String[] chlorineData = {
            "Chlorine",
            "Cl",
            "17",
            "35.453",
            "0.99",
            "0.97",
            "12.967",
            "3.16",
            "0.000317",
            "172.16",
            "239.1",
            "10.2",
            "3.203",
            "--",
            "2e-05",
            "0.48",
            "Gas, Halogen",
            "[Ne] 3s2 3p5",
            "2",
            "2.2"
    };

    /**
     * Case 18. "--" at indices 7 and 13, the same slots as in the case 10 array.
     */
    private String[] argonData = {
            "Argon",
            "Ar",
            "18",
            "39.948",
            "0.98",
            "0.88",
            "15.759",
            "--",
            "0.001784",
            "83.81",
            "87.3",
            "6.447",
            "1.188",
            "--",
            "4e-05",
            "0.52",
            "Noble Gas",
            "[Ne] 3s2 3p6",
            "3",
            "1.586"
    };

    /**
     * Case 19. The configuration switches to the "[Ar]" prefix, and no entry is "--".
     */
    private String[] potassiumData = {
            "Potassium",
            "K",
            "19",
            "39.0983",
            "2.03",
            "2.77",
            "4.341",
            "0.82",
            "0.86",
            "336.35",
            "1032",
            "79.87",
            "2.334",
            "0.143",
            "0.23",
            "0.75",
            "Alkali Metal",
            "[Ar] 4s1",
            "3",
            "43.4"
    };

    /**
     * Case 20. No placeholders, and index 18 is "6".
     */
    private String[] calciumData = {
            "Calcium",
            "Ca",
            "20",
            "40.078",
            "1.74",
            "2.23",
            "6.113",
            "1",
            "1.55",
            "1112",
            "1757",
            "153.6",
            "8.54",
            "0.218",
            "0.3",
            "0.63",
            "Alkaline Earth Metal",
            "[Ar] 4s2",
            "6",
            "22.8"
    };

    /**
     * Case 21. Indices 13 and 14 both hold "0.015". The duplicate does no harm, because each slot
     * is read only by its own index.
     */
    private String[] scandiumData = {
            "Scandium",
            "Sc",
            "21",
            "44.9559",
            "1.44",
            "2.09",
            "6.54",
            "1.36",
            "3",
            "1812",
            "3104",
            "314.2",
            "14.1",
            "0.015",
            "0.015",
            "0.6",
            "Transition Metal",
            "[Ar] 3d1 4s2",
            "1",
            "17.8"
    };

    /**
     * Case 22. Index 14 is "--", and index 5 is written as the whole number "2".
     */
    private String[] titaniumData = {
            "Titanium",
            "Ti",
            "22",
            "47.867",
            "1.32",
            "2",
            "6.82",
            "1.54",
            "4.5",
            "1943",
            "3562",
            "421",
            "15.45",
            "0.024",
            "--",
            "0.52",
            "Transition Metal",
            "[Ar] 3d2 4s2",
            "5",
            "14.6"
    };

    /**
     * Case 23. Only index 14 is "--".
     */
    private String[] vanadiumData = {
            "Vanadium",
            "V",
            "23",
            "50.9415",
            "1.22",
            "1.92",
            "6.74",
            "1.63",
            "5.8",
            "2175",
            "3682",
            "447.02",
            "20.9",
            "0.04",
            "--",
            "0.49",
            "Transition Metal",
            "[Ar] 3d3 4s2",
            "2",
            "12.4"
    };

    /**
     * Case 24. Every entry is filled, and the configuration ends in "4s1".
     */
    private String[] chromiumData = {
            "Chromium",
            "Cr",
            "24",
            "51.9961",
            "1.18",
            "1.85",
            "6.766",
            "1.66",
            "7.19",
            "2130",
            "2945",
            "344.3",
            "16.9",
            "0.078",
            "0.16",
            "0.45",
            "Transition Metal",
            "[Ar] 3d5 4s1",
            "4",
            "11.6"
    };

    /**
     * Case 25. "--" at index 14.
     */
    private String[] manganeseData = {
            "Manganese",
            "Mn",
            "25",
            "54.938045",
            "1.17",
            "1.79",
            "7.435",
            "1.55",
            "7.43",
            "1517",
            "2335",
            "226",
            "12.05",
            "0.054",
            "--",
            "0.48",
            "Transition Metal",
            "[Ar] 3d5 4s2",
            "1",
            "9.4"
    };

    /**
     * Case 26. Every entry is filled.
     */
    private String[] ironData = {
            "Iron",
            "Fe",
            "26",
            "55.845",
            "1.17",
            "1.72",
            "7.87",
            "1.83",
            "7.86",
            "1809",
            "3135",
            "349.6",
            "13.8",
            "0.1",
            "0.18",
            "0.44",
            "Transition Metal",
            "[Ar] 3d6 4s2",
            "4",
            "8.4"
    };

    /**
     * Case 27. Indices 13 and 14 both read "0.16", and no slot is "--".
     */
    private String[] cobaltData = {
            "Cobalt",
            "Co",
            "27",
            "58.933195",
            "1.16",
            "1.67",
            "7.86",
            "1.88",
            "8.9",
            "1768",
            "3201",
            "376.5",
            "16.19",
            "0.16",
            "0.16",
            "0.42",
            "Transition Metal",
            "[Ar] 3d7 4s2",
            "1",
            "7.5"
    };

    /**
     * Case 28. No "--" entries.
     */
    private String[] nickelData = {
            "Nickel",
            "Ni",
            "28",
            "58.6934",
            "1.15",
            "1.62",
            "7.635",
            "1.91",
            "8.9",
            "1726",
            "3187",
            "370.4",
            "17.47",
            "0.145",
            "0.22",
            "0.44",
            "Transition Metal",
            "[Ar] 3d8 4s2",
            "5",
            "6.8"
    };

    /**
     * Case 29. No "--" entries; the configuration ends in "4s1".
     */
    private String[] copperData = {
            "Copper",
            "Cu",
            "29",
            "63.546",
            "1.17",
            "1.57",
            "7.726",
            "1.9",
            "8.96",
            "1357.6",
            "2836",
            "300.3",
            "13.05",
            "0.593",
            "0.94",
            "0.38",
            "Transition Metal",
            "[Ar] 3d10 4s1",
            "2",
            "6.7"
    };

    /**
     * Case 30. No "--" entries.
     */
    private String[] zincData = {
            "Zinc",
            "Zn",
            "30",
            "65.38",
            "1.25",
            "1.53",
            "9.394",
            "1.65",
            "7.14",
            "692.73",
            "1180",
            "115.3",
            "7.322",
            "0.167",
            "0.27",
            "0.39",
            "Transition Metal",
            "[Ar] 3d10 4s2",
            "5",
            "6.4"
    };

    /**
     * Case 31. Index 14 is "--".
     */
    private String[] galliumData = {
            "Gallium",
            "Ga",
            "31",
            "69.723",
            "1.26",
            "1.81",
            "5.999",
            "1.81",
            "5.91",
            "302.9",
            "2478",
            "258.7",
            "5.59",
            "0.058",
            "--",
            "0.37",
            "Post-transition Metal",
            "[Ar] 3d10 4s2 4p1",
            "2",
            "8.1"
    };

    /**
     * Case 32. Every entry is filled.
     */
    private String[] germaniumData = {
            "Germanium",
            "Ge",
            "32",
            "72.63",
            "1.22",
            "1.52",
            "7.899",
            "2.01",
            "5.32",
            "1210.4",
            "3107",
            "330.9",
            "36.94",
            "0.022",
            "0.14",
            "0.32",
            "Metalloid",
            "[Ar] 3d10 4s2 4p2",
            "5",
            "6.1"
    };

    /**
     * Case 33. "--" at indices 12 and 14.
     */
    private String[] arsenicData = {
            "Arsenic",
            "As",
            "33",
            "74.9216",
            "1.2",
            "1.33",
            "9.81",
            "2.18",
            "5.72",
            "1091",
            "886",
            "34.76",
            "--",
            "0.029",
            "--",
            "0.33",
            "Metalloid",
            "[Ar] 3d10 4s2 4p3",
            "1",
            "4.3"
    };

    /**
     * Case 34. Index 14 is the exponent text "1e-05".
     */
    private String[] seleniumData = {
            "Selenium",
            "Se",
            "34",
            "78.96",
            "1.16",
            "1.22",
            "9.752",
            "2.55",
            "4.8",
            "494",
            "958",
            "37.7",
            "6.694",
            "0.08",
            "1e-05",
            "0.32",
            "Non-metal",
            "[Ar] 3d10 4s2 4p4",
            "6",
            "3.8"
    };

    /**
     * Case 35. Index 13 is "1e-18", index 14 is "--", and index 16 combines two labels as
     * "Halogen, Liquid".
     */
    private String[] bromineData = {
            "Bromine",
            "Br",
            "35",
            "79.904",
            "1.14",
            "1.12",
            "11.814",
            "2.96",
            "3.12",
            "265.9",
            "332.25",
            "15.438",
            "5.286",
            "1e-18",
            "--",
            "0.473",
            "Halogen, Liquid",
            "[Ar] 3d10 4s2 4p5",
            "2",
            "3.1"
    };

    /**
     * Case 36. "--" at indices 7 and 13, matching the case 10 and case 18 arrays.
     */
    private String[] kryptonData = {
            "Krypton",
            "Kr",
            "36",
            "83.798",
            "1.12",
            "1.03",
            "13.999",
            "--",
            "3.74",
            "115.78",
            "119.8",
            "9.029",
            "1.638",
            "--",
            "2e-05",
            "0.248",
            "Noble Gas",
            "[Ar] 3d10 4s2 4p6",
            "6",
            "2.5"
    };

    /**
     * Case 37. The configuration uses the "[Kr]" prefix, and index 14 is "--".
     */
    private String[] rubidiumData = {
            "Rubidium",
            "Rb",
            "37",
            "85.4678",
            "2.16",
            "2.98",
            "4.177",
            "0.82",
            "1.53",
            "312.64",
            "961",
            "72.216",
            "2.192",
            "0.08",
            "--",
            "0.363",
            "Alkali Metal",
            "[Kr] 5s1",
            "2",
            "47.3"
    };

    /**
     * Case 38. Index 14 is "--".
     */
    private String[] strontiumData = {
            "Strontium",
            "Sr",
            "38",
            "87.62",
            "1.91",
            "2.45",
            "5.695",
            "0.95",
            "2.6",
            "1041",
            "1650",
            "144",
            "8.3",
            "0.043",
            "--",
            "0.3",
            "Alkaline Earth Metal",
            "[Kr] 5s2",
            "4",
            "27.6"
    };

    /**
     * Case 39. Indices 13 and 14 are "--".
     */
    private String[] yttriumData = {
            "Yttrium",
            "Y",
            "39",
            "88.90585",
            "1.62",
            "2.27",
            "6.38",
            "1.22",
            "4.5",
            "1799",
            "3611",
            "363",
            "11.4",
            "--",
            "--",
            "0.3",
            "Transition Metal",
            "[Kr] 4d1 5s2",
            "1",
            "22.7"
    };

    /**
     * Case 40. Index 14 is "--".
     */
    private String[] zirconiumData = {
            "Zirconium",
            "Zr",
            "40",
            "91.224",
            "1.45",
            "2.16",
            "7.576",
            "1.93",
            "6.49",
            "2125",
            "4682",
            "590.88",
            "11.3",
            "0.024",
            "--",
            "0.235",
            "Transition Metal",
            "[Kr] 4d2 5s2",
            "5",
            "17.9"
    };

    /**
     * Case 41. All 20 entries are filled.
     */
    private String[] niobiumData = {
            "Niobium",
            "Nb",
            "41",
            "92.90638",
            "1.34",
            "2.08",
            "6.88",
            "1.6",
            "8.55",
            "2740",
            "5017",
            "682",
            "26.4",
            "0.08",
            "0.125",
            "0.26",
            "Transition Metal",
            "[Kr] 4d4 5s1",
            "1",
            "15.7"
    };

    /**
     * Case 42. All entries are filled, and index 18 is "7".
     */
    private String[] molybdenumData = {
            "Molybdenum",
            "Mo",
            "42",
            "95.96",
            "1.3",
            "2.01",
            "7.099",
            "2.16",
            "10.2",
            "2890",
            "4912",
            "598",
            "32",
            "0.19",
            "0.35",
            "0.25",
            "Transition Metal",
            "[Kr] 4d5 5s1",
            "7",
            "12.8"
    };

    /**
     * Case 43. Index 3 is the whole number "98", and indices 13 and 14 are "--". Index 18 is "0",
     * which displays as the digit zero, not as a placeholder.
     */
    private String[] technetiumData = {
            "Technetium",
            "Tc",
            "43",
            "98",
            "1.27",
            "1.95",
            "7.28",
            "1.9",
            "11.5",
            "2473",
            "4538",
            "660",
            "24",
            "--",
            "--",
            "0.21",
            "Transition Metal",
            "[Kr] 4d5 5s2",
            "0",
            "11.4"
    };

    /**
     * Case 44. Index 14 is "--".
     */
    private String[] rutheniumData = {
            "Ruthenium",
            "Ru",
            "44",
            "101.07",
            "1.25",
            "1.89",
            "7.37",
            "2.2",
            "12.2",
            "2523",
            "4423",
            "595",
            "24",
            "0.1",
            "--",
            "0.238",
            "Transition Metal",
            "[Kr] 4d7 5s1",
            "7",
            "9.6"
    };

    /**
     * Case 45. No "--" entries.
     */
    private String[] rhodiumData = {
            "Rhodium",
            "Rh",
            "45",
            "102.9055",
            "1.25",
            "1.83",
            "7.46",
            "2.28",
            "12.4",
            "2236",
            "3970",
            "493",
            "21.5",
            "0.22",
            "0.21",
            "0.242",
            "Transition Metal",
            "[Kr] 4d8 5s1",
            "1",
            "8.6"
    };

    /**
     * Case 46. The configuration at index 17 is the short "[Kr] 4d10", and no entry is "--".
     */
    private String[] palladiumData = {
            "Palladium",
            "Pd",
            "46",
            "106.42",
            "1.28",
            "1.79",
            "8.34",
            "2.2",
            "12",
            "1825",
            "3237",
            "357",
            "17.6",
            "0.093",
            "0.17",
            "0.24",
            "Transition Metal",
            "[Kr] 4d10",
            "6",
            "4.8"
    };

    /**
     * Case 47. No "--" entries.
     */
    private String[] silverData = {
            "Silver",
            "Ag",
            "47",
            "107.8682",
            "1.34",
            "1.75",
            "7.576",
            "1.93",
            "10.5",
            "1234",
            "2436",
            "250.58",
            "11.3",
            "0.616",
            "0.98",
            "0.235",
            "Transition Metal",
            "[Kr] 4d10 5s1",
            "2",
            "7.9"
    };

    /**
     * Case 48. No "--" entries, and index 18 is "8".
     */
    private String[] cadmiumData = {
            "Cadmium",
            "Cd",
            "48",
            "112.411",
            "1.48",
            "1.71",
            "8.993",
            "1.69",
            "1.85",
            "594.18",
            "1040",
            "99.57",
            "6.192",
            "0.146",
            "0.22",
            "0.23",
            "Transition Metal",
            "[Kr] 4d10 5s2",
            "8",
            "7.2"
    };

    /**
     * Case 49. No "--" entries.
     */
    private String[] indiumData = {
            "Indium",
            "In",
            "49",
            "114.818",
            "1.44",
            "2",
            "5.786",
            "1.78",
            "7.31",
            "429.76",
            "2346",
            "231.5",
            "3.263",
            "0.111",
            "0.057",
            "0.23",
            "Post-transition Metal",
            "[Kr] 4d10 5s2 5p1",
            "2",
            "9.7"
    };

    /**
     * Case 50. Index 18 is "10", the first two-digit value in that slot among the arrays so far.
     */
    private String[] tinData = {
            "Tin",
            "Sn",
            "50",
            "118.71",
            "1.41",
            "1.72",
            "7.344",
            "1.96",
            "7.3",
            "505.06",
            "2876",
            "295.8",
            "7.029",
            "0.088",
            "0.16",
            "0.227",
            "Post-transition Metal",
            "[Kr] 4d10 5s2 5p2",
            "10",
            "7.7"
    };

    /**
     * Case 51. No "--" entries, and index 17 is printed exactly as stored, spacing included.
     */
    private String[] antimonyData = {
            "Antimony",
            "Sb",
            "51",
            "121.76",
            "1.4",
            "1.53",
            "8.641",
            "2.05",
            "6.68",
            "904",
            "1860",
            "77.14",
            "19.87",
            "0.026",
            "0.05",
            "0.21",
            "Metalloid",
            "[Kr] 4d10 5s25p3",
            "2",
            "6.6"
    };

    /**
     * Case 52. "--" at indices 13 and 14.
     */
    private String[] telluriumData = {
            "Tellurium",
            "Te",
            "52",
            "127.6",
            "1.36",
            "1.42",
            "9.009",
            "2.1",
            "6.24",
            "722.65",
            "1261",
            "52.55",
            "17.49",
            "--",
            "--",
            "0.2",
            "Metalloid",
            "[Kr] 4d10 5s2 5p4",
            "8",
            "5.5"
    };

    /**
     * Case 53. Index 13 is "1e-15", and index 16 is the single label "Halogen".
     */
    private String[] iodineData = {
            "Iodine",
            "I",
            "53",
            "126.90447",
            "1.33",
            "1.32",
            "10.451",
            "2.66",
            "4.92",
            "386.7",
            "458.4",
            "20.752",
            "7.824",
            "1e-15",
            "0.001",
            "0.214",
            "Halogen",
            "[Kr] 4d10 5s2 5p5",
            "1",
            "5"
    };

    /**
     * Case 54. "--" at indices 7 and 13, and index 18 is "9".
     */
    private String[] xenonData = {
            "Xenon",
            "Xe",
            "54",
            "131.293",
            "1.31",
            "1.24",
            "12.13",
            "--",
            "5.86",
            "161.36",
            "165.03",
            "12.636",
            "2.297",
            "--",
            "0.0001",
            "0.158",
            "Noble Gas",
            "[Kr] 4d10 5s2 5p6",
            "9",
            "4"
    };

    /**
     * Case 55. The configuration begins with "[Xe]", and index 14 is "--".
     */
    private String[] cesiumData = {
            "Cesium",
            "Cs",
            "55",
            "132.905451",
            "2.35",
            "3.34",
            "3.894",
            "0.79",
            "1.87",
            "301.55",
            "944",
            "67.74",
            "2.092",
            "0.053",
            "--",
            "0.24",
            "Alkali Metal",
            "[Xe] 6s1",
            "1",
            "59.6"
    };

    /**
     * Case 56. Index 14 is "--".
     */
    private String[] bariumData = {
            "Barium",
            "Ba",
            "56",
            "137.327",
            "1.98",
            "2.78",
            "5.212",
            "0.89",
            "3.5",
            "1002",
            "2171",
            "142",
            "7.75",
            "0.016",
            "--",
            "0.204",
            "Alkaline Earth Metal",
            "[Xe] 6s2",
            "7",
            "39.7"
    };

    /**
     * Case 57. Index 16 reads "Lanthanide Series", the label every array for cases 57 through 71
     * uses.
     */
    private String[] lanthanumData = {
            "Lanthanum",
            "La",
            "57",
            "138.90547",
            "1.69",
            "2.74",
            "5.58",
            "1.1",
            "6.7",
            "1193",
            "3730",
            "414",
            "6.2",
            "0.017",
            "0.033",
            "0.19",
            "Lanthanide Series",
            "[Xe] 5d1 6s2",
            "2",
            "31.1"
    };

    /**
     * Case 58. No "--" entries.
     */
    private String[] ceriumData = {
            "Cerium",
            "Ce",
            "58",
            "140.116",
            "1.65",
            "2.7",
            "5.54",
            "1.12",
            "6.78",
            "1071",
            "3699",
            "414",
            "5.46",
            "0.013",
            "0.026",
            "0.19",
            "Lanthanide Series",
            "[Xe] 4f1 5d1 6s2",
            "1",
            "59.6"
    };

    /**
     * Case 59. No "--" entries.
     */
    private String[] praseodymiumData = {
            "Praseodymium",
            "Pr",
            "59",
            "140.90765",
            "1.65",
            "2.67",
            "5.46",
            "1.13",
            "6.77",
            "1204",
            "3785",
            "296.8",
            "6.89",
            "0.015",
            "0.028",
            "0.19",
            "Lanthanide Series",
            "[Xe] 4f3 6s2",
            "1",
            "28.2"
    };

    /**
     * Case 60. No "--" entries.
     */
    private String[] neodymiumData = {
            "Neodymium",
            "Nd",
            "60",
            "144.242",
            "1.64",
            "2.64",
            "5.53",
            "1.14",
            "7",
            "1289",
            "3341",
            "273",
            "7.14",
            "0.013",
            "0.031",
            "0.19",
            "Lanthanide Series",
            "[Xe] 4f4 6s2",
            "7",
            "31.4"
    };

    /**
     * Case 61. Indices 11 through 15 are all "--", and index 18 is "0".
     */
    private String[] promethiumData = {
            "Promethium",
            "Pm",
            "61",
            "145",
            "1.63",
            "2.62",
            "5.554",
            "1.13",
            "6.475",
            "1441",
            "2733",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Lanthanide Series",
            "[Xe] 4f5 6s2",
            "0",
            "30.1"
    };

    /**
     * Case 62. Index 14 is "--".
     */
    private String[] samariumData = {
            "Samarium",
            "Sm",
            "62",
            "150.36",
            "1.62",
            "2.59",
            "5.64",
            "1.17",
            "7.54",
            "1345",
            "2064",
            "166.4",
            "8.63",
            "0.011",
            "--",
            "0.2",
            "Lanthanide Series",
            "[Xe] 4f6 6s2",
            "7",
            "28.8"
    };

    /**
     * Case 63. Index 14 is "--".
     */
    private String[] europiumData = {
            "Europium",
            "Eu",
            "63",
            "151.964",
            "1.85",
            "2.56",
            "5.67",
            "1.2",
            "5.26",
            "1090",
            "1870",
            "143.5",
            "9.21",
            "0.012",
            "--",
            "0.18",
            "Lanthanide Series",
            "[Xe] 4f7 6s2",
            "2",
            "27.7"
    };

    /**
     * Case 64. No "--" entries.
     */
    private String[] gadoliniumData = {
            "Gadolinium",
            "Gd",
            "64",
            "157.25",
            "1.61",
            "2.54",
            "6.15",
            "1.2",
            "7.89",
            "1585",
            "3539",
            "359.4",
            "10.05",
            "0.007",
            "0.021",
            "0.23",
            "Lanthanide Series",
            "[Xe] 4f7 5d1 6s2",
            "7",
            "23.5"
    };

    /**
     * Case 65. Index 14 is "--".
     */
    private String[] terbiumData = {
            "Terbium",
            "Tb",
            "65",
            "158.92535",
            "1.59",
            "2.51",
            "5.86",
            "1.2",
            "8.27",
            "1630",
            "3496",
            "330.9",
            "10.8",
            "0.009",
            "--",
            "0.18",
            "Lanthanide Series",
            "[Xe] 4f9 6s2",
            "1",
            "25.5"
    };

    /**
     * Case 66. No "--" entries.
     */
    private String[] dysprosiumData = {
            "Dysprosium",
            "Dy",
            "66",
            "162.5",
            "1.59",
            "2.49",
            "5.94",
            "1.22",
            "8.54",
            "1682",
            "2835",
            "230",
            "11.06",
            "0.011",
            "0.024",
            "0.17",
            "Lanthanide Series",
            "[Xe] 4f10 6s2",
            "7",
            "24.5"
    };

    /**
     * Case 67. Index 14 is "--".
     */
    private String[] holmiumData = {
            "Holmium",
            "Ho",
            "67",
            "164.93032",
            "1.58",
            "2.47",
            "6.018",
            "1.23",
            "8.8",
            "1743",
            "2968",
            "241",
            "12.2",
            "0.011",
            "--",
            "0.16",
            "Lanthanide Series",
            "[Xe] 4f11 6s2",
            "1",
            "23.6"
    };

    /**
     * Case 68. No "--" entries.
     */
    private String[] erbiumData = {
            "Erbium",
            "Er",
            "68",
            "167.259",
            "1.57",
            "2.45",
            "6.101",
            "1.24",
            "9.05",
            "1795",
            "3136",
            "261",
            "19.9",
            "0.012",
            "0.023",
            "0.17",
            "Lanthanide Series",
            "[Xe] 4f12 6s2",
            "6",
            "22.7"
    };

    /**
     * Case 69. Index 14 is "--".
     */
    private String[] thuliumData = {
            "Thulium",
            "Tm",
            "69",
            "168.93421",
            "1.56",
            "2.42",
            "6.184",
            "1.25",
            "9.33",
            "1818",
            "2220",
            "191",
            "16.84",
            "0.011",
            "--",
            "0.16",
            "Lanthanide Series",
            "[Xe] 4f13 6s2",
            "1",
            "21.8"
    };

    /**
     * Case 70. Index 14 is "--", and index 19 is the whole number "21".
     */
    private String[] ytterbiumData = {
            "Ytterbium",
            "Yb",
            "70",
            "173.054",
            "1.74",
            "2.4",
            "6.254",
            "1.1",
            "6.98",
            "1097",
            "1467",
            "128.9",
            "7.66",
            "0.035",
            "--",
            "0.15",
            "Lanthanide Series",
            "[Xe] 4f14 6s2",
            "7",
            "21"
    };

    /**
     * Case 71, the last array labelled "Lanthanide Series". Index 14 is "--".
     */
    private String[] lutetiumData = {
            "Lutetium",
            "Lu",
            "71",
            "174.9668",
            "1.56",
            "2.25",
            "5.43",
            "1.27",
            "9.84",
            "1936",
            "3668",
            "355.9",
            "18.6",
            "0.015",
            "--",
            "0.15",
            "Lanthanide Series",
            "[Xe] 4f14 5d1 6s2",
            "2",
            "21.9"
    };

    /**
     * Case 72. Index 17 ends in a tab character, which passes unchanged into the list row and into
     * its line of the share text.
     */
    private String[] hafniumData = {
            "Hafnium",
            "Hf",
            "72",
            "178.49",
            "1.44",
            "2.16",
            "6.65",
            "1.3",
            "13.1",
            "2500",
            "4876",
            "575",
            "24.06",
            "0.031",
            "0.22",
            "0.14",
            "Transition Metal",
            "[Xe] 4f14 5d2 6s2\t",
            "6",
            "16.2"
    };

    /**
     * Case 73. No "--" entries.
     */
    private String[] tantalumData = {
            "Tantalum",
            "Ta",
            "73",
            "180.94788",
            "1.34",
            "2.09",
            "7.89",
            "1.5",
            "16.6",
            "3287",
            "5731",
            "743",
            "31.6",
            "0.081",
            "0.13",
            "0.14",
            "Transition Metal",
            "[Xe] 4f14 5d3 6s2",
            "2",
            "13.1"
    };

    /**
     * Case 74. Index 0 is "Wolfram", so that name, not the field name, is what the first row and
     * the share text show.
     */
    private String[] tungstenData = {
            "Wolfram",
            "W",
            "74",
            "183.84",
            "1.3",
            "2.02",
            "7.98",
            "2.36",
            "19.3",
            "3680",
            "5828",
            "824",
            "35.4",
            "0.181",
            "0.4",
            "0.13",
            "Transition Metal",
            "[Xe] 4f14 5d4 6s2",
            "5",
            "11.1"
    };

    /**
     * Case 75. No "--" entries, and index 8 is the whole number "21".
     */
    private String[] rheniumData = {
            "Rhenium",
            "Re",
            "75",
            "186.207",
            "1.28",
            "1.97",
            "7.88",
            "1.9",
            "21",
            "3453",
            "5869",
            "715",
            "33.2",
            "0.051",
            "0.17",
            "0.13",
            "Transition Metal",
            "[Xe] 4f14 5d5 6s2",
            "2",
            "9.7"
    };

    /**
     * Case 76. Index 14 is "--".
     */
    private String[] osmiumData = {
            "Osmium",
            "Os",
            "76",
            "190.23",
            "1.26",
            "1.92",
            "8.7",
            "2.2",
            "22.4",
            "3300",
            "5285",
            "746",
            "31.8",
            "0.11",
            "--",
            "0.13",
            "Transition Metal",
            "[Xe] 4f14 5d6 6s2",
            "7",
            "8.5"
    };

    /**
     * Case 77. Indices 13 and 14 are "--".
     */
    private String[] iridiumData = {
            "Iridium",
            "Ir",
            "77",
            "192.17",
            "1.27",
            "1.87",
            "9.1",
            "2.2",
            "22.5",
            "2716",
            "4701",
            "604",
            "26.1",
            "--",
            "--",
            "0.13",
            "Transition Metal",
            "[Xe] 4f14 5d7 6s2",
            "2",
            "7.6"
    };

    /**
     * Case 78. No "--" entries, and index 6 is the whole number "9".
     */
    private String[] platinumData = {
            "Platinum",
            "Pt",
            "78",
            "195.084",
            "1.3",
            "1.83",
            "9",
            "2.28",
            "21.4",
            "2045",
            "4100",
            "510",
            "19.6",
            "0.095",
            "0.17",
            "0.13",
            "Transition Metal",
            "[Xe] 4f14 5d9 6s1",
            "6",
            "6.5"
    };

    /**
     * Case 79. No "--" entries.
     */
    private String[] goldData = {
            "Gold",
            "Au",
            "79",
            "196.966569",
            "1.34",
            "1.79",
            "9.225",
            "2.54",
            "19.3",
            "1337.58",
            "3130",
            "334.4",
            "12.55",
            "0.42",
            "0.71",
            "0.128",
            "Transition Metal",
            "[Xe] 4f14 5d10 6s1",
            "1",
            "6.1"
    };

    /**
     * Case 80. Index 16 combines two labels as "Transition Metal, Liquid".
     */
    private String[] mercuryData = {
            "Mercury",
            "Hg",
            "80",
            "200.59",
            "1.49",
            "1.76",
            "10.437",
            "2",
            "13.53",
            "234.28",
            "630",
            "59.229",
            "2.295",
            "0.011",
            "0.02",
            "0.139",
            "Transition Metal, Liquid",
            "[Xe] 4f14 5d10 6s2",
            "7",
            "5.4"
    };

    /**
     * Case 81. No "--" entries.
     */
    private String[] thalliumData = {
            "Thallium",
            "Tl",
            "81",
            "204.3833",
            "1.48",
            "2.08",
            "6.108",
            "2.04",
            "11.85",
            "577",
            "1746",
            "164.1",
            "4.142",
            "0.055",
            "0.093",
            "0.13",
            "Post-transition Metal",
            "[Xe] 4f14 5d10 6s2 6p1",
            "2",
            "7.6"
    };

    /**
     * Case 82. No "--" entries.
     */
    private String[] leadData = {
            "Lead",
            "Pb",
            "82",
            "207.2",
            "1.47",
            "1.81",
            "7.416",
            "2.33",
            "11.4",
            "600.6",
            "2023",
            "177.7",
            "4.799",
            "0.046",
            "0.083",
            "0.13",
            "Post-transition Metal",
            "[Xe] 4f14 5d10 6s2 6p2",
            "4",
            "6.8"
    };

    /**
     * Case 83. No "--" entries.
     */
    private String[] bismuthData = {
            "Bismuth",
            "Bi",
            "83",
            "208.9804",
            "1.46",
            "1.63",
            "7.289",
            "2.02",
            "9.8",
            "544.42",
            "1837",
            "104.8",
            "11.3",
            "0.009",
            "0.02",
            "0.12",
            "Post-transition Metal",
            "[Xe] 4f14 5d10 6s2 6p3",
            "1",
            "7.4"
    };

    /**
     * Case 84. Indices 11 to 15 are "--", the same block that is blank in the case 61 array.
     */
    private String[] poloniumData = {
            "Polonium",
            "Po",
            "84",
            "209",
            "1.46",
            "1.53",
            "8.42",
            "2",
            "9.4",
            "527",
            "1235",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Metalloid",
            "[Xe] 4f14 5d10 6s2 6p4",
            "1",
            "6.8"
    };

    /**
     * Case 85. "--" fills indices 6, 8 and 11 to 15, and index 18 is "0".
     */
    private String[] astatineData = {
            "Astatine",
            "At",
            "85",
            "210",
            "1.45",
            "1.43",
            "--",
            "2.2",
            "--",
            "575",
            "610",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Halogen",
            "[Xe] 4f14 5d10 6s2 6p5",
            "0",
            "6"
    };

    /**
     * Case 86. Index 4 is "--", the first array here with that slot empty; indices 7, 13 and 14
     * are also "--", and index 18 is "0".
     */
    private String[] radonData = {
            "Radon",
            "Rn",
            "86",
            "222",
            "--",
            "1.34",
            "10.748",
            "--",
            "9.91",
            "202",
            "211",
            "16.4",
            "2.89",
            "--",
            "--",
            "0.09",
            "Noble Gas",
            "[Xe] 4f14 5d10 6s2 6p6",
            "0",
            "5.3"
    };

    /**
     * Case 87. The configuration uses the "[Rn]" prefix, with "--" at indices 4, 5 and 11 to 15.
     */
    private String[] franciumData = {
            "Francium",
            "Fr",
            "87",
            "223",
            "--",
            "--",
            "4.08",
            "0.7",
            "1.87",
            "300.2",
            "950",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Alkali Metal",
            "[Rn] 7s1",
            "1",
            "48.7"
    };

    /**
     * Case 88. The blank slots are the same as in the case 87 array: 4, 5 and 11 to 15.
     */
    private String[] radiumData = {
            "Radium",
            "Ra",
            "88",
            "226",
            "--",
            "--",
            "5.279",
            "0.9",
            "5",
            "973",
            "1809",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Alkaline Earth Metal",
            "[Rn] 7s2",
            "4",
            "38.3"
    };

    /**
     * Case 89. The blank slots are again 4, 5 and 11 to 15. Index 16 is "Actinide series", the
     * label used by every array for cases 89 through 103.
     */
    private String[] actiniumData = {
            "Actinium",
            "Ac",
            "89",
            "227",
            "--",
            "--",
            "5.17",
            "1.1",
            "10.07",
            "1323",
            "3473",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 6d1 7s2",
            "2",
            "32.1"
    };

    /**
     * Case 90. "--" only at indices 5 and 14.
     */
    private String[] thoriumData = {
            "Thorium",
            "Th",
            "90",
            "232.03806",
            "1.65",
            "--",
            "6.08",
            "1.3",
            "11.7",
            "2028",
            "5061",
            "514.4",
            "16.1",
            "0.055",
            "--",
            "0.12",
            "Actinide series",
            "[Rn] 6d2 7s2",
            "3",
            "32.1"
    };

    /**
     * Case 91. "--" at 4, 5, 9, 10, 11, 13, 14 and 15, which leaves index 12 as "12.3".
     */
    private String[] protactiniumData = {
            "Protactinium",
            "Pa",
            "91",
            "231.03588",
            "--",
            "--",
            "5.89",
            "1.5",
            "15.4",
            "--",
            "--",
            "--",
            "12.3",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f2 6d1 7s2",
            "1",
            "25.4"
    };

    /**
     * Case 92. Only index 5 is "--".
     */
    private String[] uraniumData = {
            "Uranium",
            "U",
            "92",
            "238.02891",
            "1.42",
            "--",
            "6.05",
            "1.38",
            "18.9",
            "1405",
            "4407",
            "477",
            "8.52",
            "0.034",
            "0.064",
            "0.12",
            "Actinide series",
            "[Rn] 5f3 6d1 7s2",
            "3",
            "27.4"
    };

    /**
     * Case 93. "--" at 4, 5, 10, 11, 13 and 14, and index 18 is "0".
     */
    private String[] neptuniumData = {
            "Neptunium",
            "Np",
            "93",
            "237",
            "--",
            "--",
            "6.19",
            "1.36",
            "20.4",
            "910",
            "--",
            "--",
            "5.19",
            "--",
            "--",
            "0.12",
            "Actinide series",
            "[Rn] 5f4 6d1 7s2",
            "0",
            "24.8"
    };

    /**
     * Case 94. "--" at 4, 5, 13 and 14.
     */
    private String[] plutoniumData = {
            "Plutonium",
            "Pu",
            "94",
            "244",
            "--",
            "--",
            "6.06",
            "1.28",
            "19.8",
            "913",
            "3503",
            "344",
            "2.84",
            "--",
            "--",
            "0.13",
            "Actinide series",
            "[Rn] 5f6 7s2",
            "0",
            "24.5"
    };

    /**
     * Case 95. "--" at 4, 5, 11, 13 and 14.
     */
    private String[] americiumData = {
            "Americium",
            "Am",
            "95",
            "243",
            "--",
            "--",
            "5.993",
            "1.3",
            "13.6",
            "1268",
            "2880",
            "--",
            "14.4",
            "--",
            "--",
            "0.11",
            "Actinide series",
            "[Rn] 5f7 7s2",
            "0",
            "23.3"
    };

    /**
     * Case 96. "--" at 4, 5, 10, 11, 13, 14 and 15.
     */
    private String[] curiumData = {
            "Curium",
            "Cm",
            "96",
            "247",
            "--",
            "--",
            "6.02",
            "1.3",
            "13.511",
            "1613",
            "--",
            "--",
            "15",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f7 6d1 7s2",
            "0",
            "23"
    };

    /**
     * Case 97. Indices 4, 5 and 8 through 15 are "--", so only indices 0 to 3, 6, 7 and 16 to 19
     * show values.
     */
    private String[] berkeliumData = {
            "Berkelium",
            "Bk",
            "97",
            "247",
            "--",
            "--",
            "6.23",
            "1.3",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f9 7s2",
            "0",
            "22.7"
    };

    /**
     * Case 98. Same blanks as the case 97 array, except that index 9 holds "900".
     */
    private String[] californiumData = {
            "Californium",
            "Cf",
            "98",
            "251",
            "--",
            "--",
            "6.3",
            "1.3",
            "--",
            "900",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f10 7s2",
            "0",
            "20.5"
    };

    /**
     * Case 99. Same blank pattern as the case 97 array.
     */
    private String[] einsteiniumData = {
            "Einsteinium",
            "Es",
            "99",
            "252",
            "--",
            "--",
            "6.42",
            "1.3",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f11 7s2",
            "0",
            "19.7"
    };

    /**
     * Case 100, the first three-digit case. Index 2 is "100", and the blanks match the case 97
     * array.
     */
    private String[] fermiumData = {
            "Fermium",
            "Fm",
            "100",
            "257",
            "--",
            "--",
            "6.5",
            "1.3",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f12 7s2",
            "0",
            "23.8"
    };

    /**
     * Case 101. The blanks match the case 97 array.
     */
    private String[] mendeleviumData = {
            "Mendelevium",
            "Md",
            "101",
            "258",
            "--",
            "--",
            "6.58",
            "1.3",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f13 7s2",
            "0",
            "18.2"
    };

    /**
     * Case 102. The blanks match the case 97 array.
     */
    private String[] nobeliumData = {
            "Nobelium",
            "No",
            "102",
            "259",
            "--",
            "--",
            "6.65",
            "1.3",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f14 7s2",
            "0",
            "17.5"
    };

    /**
     * Case 103. Indices 4 to 15 and index 19 are "--", and index 18 is "0".
     */
    private String[] lawrenciumData = {
            "Lawrencium",
            "Lr",
            "103",
            "266",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Actinide series",
            "[Rn] 5f14 6d1 7s2",
            "0",
            "--"
    };

    /**
     * Case 104. From here the category at index 16 adds ", Unknown", and indices 4 to 15, 18 and
     * 19 are all "--".
     */
    private String[] rutherfordiumData = {
            "Rutherfordium",
            "Rf",
            "104",
            "267",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d2 7s2",
            "--",
            "--"
    };

    /**
     * Case 105. Same as the case 104 array, except that index 18 is "0".
     */
    private String[] dubniumData = {
            "Dubnium",
            "Db",
            "105",
            "268",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d3 7s2",
            "0",
            "--"
    };

    /**
     * Case 106. Indices 4 to 15, 18 and 19 are "--".
     */
    private String[] seaborgiumData = {
            "Seaborgium",
            "Sg",
            "106",
            "269",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d4 7s2",
            "--",
            "--"
    };

    /**
     * Case 107. Index 18 is "0"; the other blanks match the case 105 array.
     */
    private String[] bohriumData = {
            "Bohrium",
            "Bh",
            "107",
            "270",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d5 7s2",
            "0",
            "--"
    };

    /**
     * Case 108. Index 3 is "270", the same as in the case 107 array. Each array is separate, so
     * equal values never interfere.
     */
    private String[] hassiumData = {
            "Hassium",
            "Hs",
            "108",
            "270",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d6 7s2",
            "--",
            "--"
    };

    /**
     * Case 109. Indices 4 to 15, 18 and 19 are all "--".
     */
    private String[] meitneriumData = {
            "Meitnerium",
            "Mt",
            "109",
            "278",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d7 7s2",
            "--",
            "--"
    };

    /**
     * Case 110. The configuration ends in "6d9 7s1", and the blanks match the case 109 array.
     */
    private String[] darmstadtiumData = {
            "Darmstadtium",
            "Ds",
            "110",
            "281",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d9 7s1",
            "--",
            "--"
    };

    /**
     * Case 111. Same blank slots as the case 109 array.
     */
    private String[] roentgeniumData = {
            "Roentgenium",
            "Rg",
            "111",
            "282",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d9 7s2",
            "--",
            "--"
    };

    /**
     * Case 112, the last array whose category is "Transition Metal, Unknown".
     */
    private String[] coperniciumData = {
            "Copernicium",
            "Cn",
            "112",
            "285",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Transition Metal, Unknown",
            "[Rn] 5f14 6d10 7s2",
            "--",
            "--"
    };

    /**
     * Case 113. Index 16 is "Post-transition Metal, Unknown", which the arrays for cases 114 to
     * 116 share.
     */
    private String[] nihoniumData = {
            "Nihonium",
            "Nh",
            "113",
            "286",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Post-transition Metal, Unknown",
            "[Rn] 5f14 6d10 7s2 7p1",
            "--",
            "--"
    };

    /**
     * Case 114. Only indices 0 to 3, 16 and 17 hold values.
     */
    private String[] fleroviumData = {
            "Flerovium",
            "Fl",
            "114",
            "289",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Post-transition Metal, Unknown",
            "[Rn] 5f14 6d10 7s2 7p2",
            "--",
            "--"
    };

    /**
     * Case 115. Same filled slots as the case 114 array.
     */
    private String[] moscoviumData = {
            "Moscovium",
            "Mc",
            "115",
            "290",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Post-transition Metal, Unknown",
            "[Rn] 5f14 6d10 7s2 7p3",
            "--",
            "--"
    };

    /**
     * Case 116. Same filled slots as the case 114 array.
     */
    private String[] livermoriumData = {
            "Livermorium",
            "Lv",
            "116",
            "293",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Post-transition Metal, Unknown",
            "[Rn] 5f14 6d10 7s2 7p4",
            "--",
            "--"
    };

    /**
     * Case 117. Index 17 is also "--", so only indices 0 to 3 and 16 carry values.
     */
    private String[] tennessineData = {
            "Tennessine",
            "Ts",
            "117",
            "294",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Halogen",
            "--",
            "--",
            "--"
    };

    /**
     * Case 118, the highest case the switch handles. Indices 0 to 3, 16 and 17 hold values.
     */
    private String[] oganessonData = {
            "Oganesson",
            "Og",
            "118",
            "294",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "--",
            "Noble Gas",
            "[Rn] 5f14 6d10 7s2 7p6",
            "--",
            "--"
    };

    /**
     * Order matters here. The layout must be set before any findViewById call, and viewTitles and
     * viewData must both be assigned before the row loop reads them. The ad is requested before
     * the list is built, but loadAd returns at once, so building the list does not wait on it.
     * onOptionsItemSelected reads viewTitles, sectionNames and viewData again later, so it depends
     * on this method having finished with a matched case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets AppCompatActivity restore its state and set up its support features before this
        // activity touches any views.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.view; until this runs, the findViewById calls below would return null.
        setContentView(R.layout.view);

        // getExtras returns null when the launching Intent carried no extras; elementNumber then
        // keeps its default 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the "ELEMENT" key is absent or not an int. A launch
            // without a usable number therefore reaches the switch with 0, which no case handles.
            elementNumber = extras.getInt("ELEMENT");

        }

        // The cast assumes adViewView in the layout is an AdView; any other view type would throw
        // ClassCastException here.
        adView = (AdView) findViewById(R.id.adViewView);
        // The listener shows the banner when an ad arrives and removes it from the layout when
        // loading fails, so a failed load leaves no empty ad slot.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                // Makes the banner visible once an ad has loaded; its visibility before that comes
                // from the layout.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int error) {
                // Uses GONE rather than INVISIBLE, so the failed banner also gives up its space in
                // the layout. The error code is not used.
                adView.setVisibility(View.GONE);
            }
        });
        // A default request with no extra options.
        adRequest = new AdRequest.Builder().build();
        // Starts loading asynchronously; the result reaches the listener above after onCreate has
        // returned.
        adView.loadAd(adRequest);

        listView = (ListView) findViewById(R.id.viewlist);
        // Labels for the 20 rows. Position i labels viewData[i], so the resource order must match
        // the data array layout and hold at least 20 items.
        viewTitles = getResources().getStringArray(R.array.viewlist_array);
        // Only sectionNames[2] is used, as the header of the share text, so the resource needs at
        // least three items.
        sectionNames = getResources().getStringArray(R.array.sec_array);

        // Pick the data row for the selected atomic number
        switch (elementNumber) {
            // Cases run from 1 to 118 and there is no default branch. Any other value, including
            // the 0 left when the extra is missing, leaves viewData null, and the row loop below
            // then throws NullPointerException at viewData[i]. Callers must pass a number from 1
            // to 118.
            case 1: viewData = hydrogenData;
                break;
            case 2: viewData = heliumData;
                break;
            case 3: viewData = lithiumData;
                break;
            case 4: viewData = berylliumData;
                break;
            case 5: viewData = boronData;
                break;
            case 6: viewData = carbonData;
                break;
            case 7: viewData = nitrogenData;
                break;
            case 8: viewData = oxygenData;
                break;
            case 9: viewData = fluorineData;
                break;
            case 10: viewData = neonData;
                break;
            case 11: viewData = sodiumData;
                break;
            case 12: viewData = magnesiumData;
                break;
            case 13: viewData = aluminumData;
                break;
            case 14: viewData = siliconData;
                break;
            case 15: viewData = phosphorusData;
                break;
            case 16: viewData = sulfurData;
                break;
            case 17: viewData = chlorineData;
                break;
            case 18: viewData = argonData;
                break;
            case 19: viewData = potassiumData;
                break;
            case 20: viewData = calciumData;
                break;
            case 21: viewData = scandiumData;
                break;
            case 22: viewData = titaniumData;
                break;
            case 23: viewData = vanadiumData;
                break;
            case 24: viewData = chromiumData;
                break;
            case 25: viewData = manganeseData;
                break;
            case 26: viewData = ironData;
                break;
            case 27: viewData = cobaltData;
                break;
            case 28: viewData = nickelData;
                break;
            case 29: viewData = copperData;
                break;
            case 30: viewData = zincData;
                break;
            case 31: viewData = galliumData;
                break;
            case 32: viewData = germaniumData;
                break;
            case 33: viewData = arsenicData;
                break;
            case 34: viewData = seleniumData;
                break;
            case 35: viewData = bromineData;
                break;
            case 36: viewData = kryptonData;
                break;
            case 37: viewData = rubidiumData;
                break;
            case 38: viewData = strontiumData;
                break;
            case 39: viewData = yttriumData;
                break;
            case 40: viewData = zirconiumData;
                break;
            case 41: viewData = niobiumData;
                break;
            case 42: viewData = molybdenumData;
                break;
            case 43: viewData = technetiumData;
                break;
            case 44: viewData = rutheniumData;
                break;
            case 45: viewData = rhodiumData;
                break;
            case 46: viewData = palladiumData;
                break;
            case 47: viewData = silverData;
                break;
            case 48: viewData = cadmiumData;
                break;
            case 49: viewData = indiumData;
                break;
            case 50: viewData = tinData;
                break;
            case 51: viewData = antimonyData;
                break;
            case 52: viewData = telluriumData;
                break;
            case 53: viewData = iodineData;
                break;
            case 54: viewData = xenonData;
                break;
            case 55: viewData = cesiumData;
                break;
            case 56: viewData = bariumData;
                break;
            case 57: viewData = lanthanumData;
                break;
            case 58: viewData = ceriumData;
                break;
            case 59: viewData = praseodymiumData;
                break;
            case 60: viewData = neodymiumData;
                break;
            case 61: viewData = promethiumData;
                break;
            case 62: viewData = samariumData;
                break;
            case 63: viewData = europiumData;
                break;
            case 64: viewData = gadoliniumData;
                break;
            case 65: viewData = terbiumData;
                break;
            case 66: viewData = dysprosiumData;
                break;
            case 67: viewData = holmiumData;
                break;
            case 68: viewData = erbiumData;
                break;
            case 69: viewData = thuliumData;
                break;
            case 70: viewData = ytterbiumData;
                break;
            case 71: viewData = lutetiumData;
                break;
            case 72: viewData = hafniumData;
                break;
            case 73: viewData = tantalumData;
                break;
            case 74: viewData = tungstenData;
                break;
            case 75: viewData = rheniumData;
                break;
            case 76: viewData = osmiumData;
                break;
            case 77: viewData = iridiumData;
                break;
            case 78: viewData = platinumData;
                break;
            case 79: viewData = goldData;
                break;
            case 80: viewData = mercuryData;
                break;
            case 81: viewData = thalliumData;
                break;
            case 82: viewData = leadData;
                break;
            case 83: viewData = bismuthData;
                break;
            case 84: viewData = poloniumData;
                break;
            case 85: viewData = astatineData;
                break;
            case 86: viewData = radonData;
                break;
            case 87: viewData = franciumData;
                break;
            case 88: viewData = radiumData;
                break;
            case 89: viewData = actiniumData;
                break;
            case 90: viewData = thoriumData;
                break;
            case 91: viewData = protactiniumData;
                break;
            case 92: viewData = uraniumData;
                break;
            case 93: viewData = neptuniumData;
                break;
            case 94: viewData = plutoniumData;
                break;
            case 95: viewData = americiumData;
                break;
            case 96: viewData = curiumData;
                break;
            case 97: viewData = berkeliumData;
                break;
            case 98: viewData = californiumData;
                break;
            case 99: viewData = einsteiniumData;
                break;
            case 100: viewData = fermiumData;
                break;
            case 101: viewData = mendeleviumData;
                break;
            case 102: viewData = nobeliumData;
                break;
            case 103: viewData = lawrenciumData;
                break;
            case 104: viewData = rutherfordiumData;
                break;
            case 105: viewData = dubniumData;
                break;
            case 106: viewData = seaborgiumData;
                break;
            case 107: viewData = bohriumData;
                break;
            case 108: viewData = hassiumData;
                break;
            case 109: viewData = meitneriumData;
                break;
            case 110: viewData = darmstadtiumData;
                break;
            case 111: viewData = roentgeniumData;
                break;
            case 112: viewData = coperniciumData;
                break;
            case 113: viewData = nihoniumData;
                break;
            case 114: viewData = fleroviumData;
                break;
            case 115: viewData = moscoviumData;
                break;
            case 116: viewData = livermoriumData;
                break;
            case 117: viewData = tennessineData;
                break;
            case 118: viewData = oganessonData;
                break;
        }


        // from and to pair by position: the value stored under "rowid" goes into the view_title
        // TextView of each row, and the value under "col_1" goes into view_data.
        String from [] = {"rowid","col_1"};
        int to[] = {R.id.view_title,R.id.view_data};

        // One map per row, kept in the order added, which is the order the ListView shows them
        // from top to bottom.
        List data = new ArrayList();

        // Exactly 20 rows, matching the 20 entries in every data array. Fewer than 20 titles would
        // throw ArrayIndexOutOfBoundsException at viewTitles[i], and any titles past the twentieth
        // are ignored. For case 1, the first pass pairs viewTitles[0] with "Hydrogen" and the last
        // pass pairs viewTitles[19] with "0.7".
        for(int i = 0; i<20;i++) {
            // A fresh map on each pass. Reusing one map would leave every list entry pointing at
            // the same object holding only the last row's values.
            HashMap row = new HashMap();
            row.put("rowid", viewTitles[i]);
            row.put("col_1", viewData[i]);
            data.add(row);
        }

        // SimpleAdapter inflates view_row for each map and sets the two TextViews from the mapped
        // strings, using the keys in from to look them up.
        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.view_row, from, to);
        // Attaching the adapter makes the list display the 20 rows; nothing changes the data
        // afterwards.
        listView.setAdapter(adapter);

    }

    /**
     * Inflates viewmenu, which holds the share item handled below; returning true lets the menu be
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.viewmenu, menu);
        return true;
    }

    /**
     * Only the share item gets special handling. For any selection, the method still ends by
     * calling the superclass handler and returns its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu item ids are int constants from R.id, so a plain == comparison is enough.
        int id = item.getItemId();

        // Any other item skips the share logic and goes straight to the superclass call.
        if (id == R.id.rsharemenu) {
            // Builds a header from sectionNames[2], a blank line, then one "label : value" line
            // for each index from 0 to 19, in the same order as the list rows, then a blank line
            // and the app's store page address. For case 2, the second data line reads
            // viewTitles[1] + " : He". It uses viewData as set in onCreate, so it needs a case to
            // have matched there.
            shareText = sectionNames[2] + "\n\n"
                    + viewTitles[0] + " : " + viewData[0] + "\n"
                    + viewTitles[1] + " : " + viewData[1] + "\n"
                    + viewTitles[2] + " : " + viewData[2] + "\n"
                    + viewTitles[3] + " : " + viewData[3] + "\n"
                    + viewTitles[4] + " : " + viewData[4] + "\n"
                    + viewTitles[5] + " : " + viewData[5] + "\n"
                    + viewTitles[6] + " : " + viewData[6] + "\n"
                    + viewTitles[7] + " : " + viewData[7] + "\n"
                    + viewTitles[8] + " : " + viewData[8] + "\n"
                    + viewTitles[9] + " : " + viewData[9] + "\n"
                    + viewTitles[10] + " : " + viewData[10] + "\n"
                    + viewTitles[11] + " : " + viewData[11] + "\n"
                    + viewTitles[12] + " : " + viewData[12] + "\n"
                    + viewTitles[13] + " : " + viewData[13] + "\n"
                    + viewTitles[14] + " : " + viewData[14] + "\n"
                    + viewTitles[15] + " : " + viewData[15] + "\n"
                    + viewTitles[16] + " : " + viewData[16] + "\n"
                    + viewTitles[17] + " : " + viewData[17] + "\n"
                    + viewTitles[18] + " : " + viewData[18] + "\n"
                    + viewTitles[19] + " : " + viewData[19] + "\n"
                    + "\nhttps://play.google.com/store/apps/details?id=com.dormetro.chempack";

            // ACTION_SEND with no target component lets any app that accepts shared content offer
            // to receive it.
            Intent share = new Intent(Intent.ACTION_SEND);
            // Uses the app name as the subject, for receivers that show a subject field.
            share.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name));
            // The body is the full text built above, including the trailing store line.
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            // setDataAndType sets data and type together, because setType alone clears the data
            // and setData alone clears the type. The type text/plain limits the chooser to apps
            // that accept plain text.
            share.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser shows a picker titled with rvia_name each time instead of going
            // straight to a default app.
            startActivity(Intent.createChooser(share, getResources()
                    .getString(R.string.rvia_name)));
        }
        // Also reached after a share, so the superclass still sees every selected item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses ad activity before the superclass pause runs, while the activity leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        // Skips the ad call if adView was never assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Runs the superclass resume first and then resumes the ad, the reverse of the order used in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the ad call if adView was never assigned.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Releases the ad view before the superclass tears down the activity; nothing uses it after
     * this point.
     */
    @Override
    public void onDestroy() {
        // Skips the ad call if adView was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
