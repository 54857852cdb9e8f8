/*
 * Shows a fixed reference table of plant-derived compounds, where each row gives a compound, its
 * therapeutic action and its plant source, above a banner ad. onCreate combines the three parallel
 * string arrays into one map per row. It then hands that list, a row layout and the key-to-view
 * pairs to StripedSimpleAdapter for the ListView. The banner shows itself when an ad loads and
 * hides itself when a load fails. The lifecycle overrides pass pause, resume and destroy on to the
 * banner so it follows the activity's state.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrugPlantActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the drugplant layout; onPause, onResume and onDestroy act on it
     * only when it is non-null.
     */
    private AdView adView;
    /**
     * Built once in onCreate for the banner's single load and not read anywhere else in this
     * class.
     */
    private AdRequest adRequest;
    /**
     * The table's ListView, looked up in onCreate and given the adapter at the end of that method.
     */
    private ListView listView;
    /**
     * Three parallel arrays: entry i of drugNames, action and plants describes the same compound.
     * An insert or removal must be made at the same index in all three. Each array holds 123
     * entries, indexes 0 to 122.
     */
    private String[] drugNames = new String[]{
    		"Acetyldigoxin",
    		"Adoniside",
    		"Aescin",
    		"Aesculetin",
    		"Agrimophol",
    		"Ajmalicine",
    		"Allantoin",
    		"Allyl isothiocyanate",
    		"Anabesine",
    		"Andrographolide",
    		"Anisodamine",
    		"Anisodine",
    		"Arecoline",
    		"Asiaticoside",
    		"Atropine",
    		"Benzyl benzoate",
    		"Berberine",
    		"Bergenin",
    		"Betulinic acid",
    		"Borneol",
    		"Bromelain",
    		"Caffeine",
    		"Camphor",
    		"Camptothecin",
    		"(+)-Catechin",
    		"Chymopapain",
    		"Cissampeline",
    		"Cocaine",
    		"Codeine",
    		"Colchiceine amide",
    		"Colchicine",
    		"Convallatoxin",
    		"Curcumin",
    		"Cynarin",
    		"Danthron",
    		"Demecolcine",
    		"Deserpidine",
    		"Deslanoside",
    		"L-Dopa",
    		"Digitalin",
    		"Digitoxin",
    		"Digoxin",
    		"Emetine",
    		"Ephedrine",
    		"Etoposide",
    		"Galanthamine",
    		"Gitalin",
    		"Glaucarubin",
    		"Glaucine",
    		"Glasiovine",
    		"Glycyrrhizin",
    		"Gossypol",
    		"Hemsleyadin",
    		"Hesperidin",
    		"Hydrastine",
    		"Hyoscyamine",
    		"Irinotecan",
    		"Kaibic acud",
    		"Kawain",
    		"Kheltin",
    		"Lanatosides A, B, C",
    		"Lapachol",
    		"a-Lobeline",
    		"Menthol",
    		"Methyl salicylate",
    		"Monocrotaline",
    		"Morphine",
    		"Neoandrographolide",
    		"Nicotine",
    		"Nordihydroguaiaretic acid",
    		"Noscapine",
    		"Ouabain",
    		"Pachycarpine",
    		"Palmatine",
    		"Papain",
    		"Papavarine",
    		"Phyllodulcin",
    		"Physostigmine",
    		"Picrotoxin",
    		"Pilocarpine",
    		"Pinitol",
    		"Podophyllotoxin",
    		"Protoveratrines A, B",
    		"Pseudoephredrine",
    		"nor-pseudoephedrine",
    		"Quinidine",
    		"Quinine",
    		"Qulsqualic acid",
    		"Rescinnamine",
    		"Reserpine",
    		"Rhomitoxin",
    		"Rorifone",
    		"Rotenone",
    		"Rotundine",
    		"Rutin",
    		"Salicin",
    		"Sanguinarine",
    		"Santonin",
    		"Scillarin A",
    		"Scopolamine",
    		"Sennosides A, B",
    		"Silymarin",
    		"Sparteine",
    		"Stevioside",
    		"Strychnine",
    		"Taxol",
    		"Teniposide",
    		"a-Tetrahydrocannabinol (THC)",
    		"Tetrahydropalmatine",
    		"Tetrandrine",
    		"Theobromine",
    		"Theophylline",
    		"Thymol",
    		"Topotecan",
    		"Trichosanthin",
    		"Tubocurarine",
    		"Valapotriates",
    		"Vasicine",
    		"Vinblastine",
    		"Vincristine",
    		"Yohimbine",
    		"Yuanhuacine",
    		"Yuanhuadine"};
    /**
     * Therapeutic action for the compound at the same index in drugNames. For example, index 0
     * "Cardiotonic" goes with "Acetyldigoxin".
     */
    private String[] action = new String[]{
    		"Cardiotonic",
    		"Cardiotonic",
    		"Antiinflammatory",
    		"Antidysentery",
    		"Anthelmintic",
    		"Treatment for circulatory disorders",
    		"Vulnerary",
    		"Rubefacient",
    		"Skeletal muscle relaxant",
    		"Treatment for baccillary dysentery",
    		"Anticholinergic",
    		"Anticholinergic",
    		"Anthelmintic",
    		"Vulnerary",
    		"Anticholinergic",
    		"Scabicide",
    		"Treatment for bacillary dysentery",
    		"Antitussive",
    		"Anticancerous",
    		"Antipyretic, analgesic, antiinflammatory",
    		"Antiinflammatory, proteolytic",
    		"CNS stimulant",
    		"Rubefacient",
    		"Anticancerous",
    		"Hemostatic",
    		"Proteolytic, mucolytic",
    		"Skeletal muscle relaxant",
    		"Local anaesthetic",
    		"Analgesic, antitussive",
    		"Antitumor agent",
    		"Antitumor, antigout",
    		"Cardiotonic",
    		"Choleretic",
    		"Choleretic",
    		"Laxative",
    		"Antitumor agent",
    		"Antihypertensive, tranquilizer",
    		"Cardiotonic",
    		"Anti-parkinsonism",
    		"Cardiotonic",
    		"Cardiotonic",
    		"Cardiotonic",
    		"Amoebicide, emetic",
    		"Sympathomimetic, antihistamine",
    		"Antitumor agent",
    		"Cholinesterase inhibitor",
    		"Cardiotonic",
    		"Amoebicide",
    		"Antitussive",
    		"Antidepressant",
    		"Sweetener, treatment for Addison's disease",
    		"Male contraceptive",
    		"Treatment for bacillary dysentery",
    		"Treatment for capillary fragility",
    		"Hemostatic, astringent",
    		"Anticholinergic",
    		"Anticancer, antitumor agent",
    		"Ascaricide",
    		"Tranquilizer",
    		"Bronchodilator",
    		"Cardiotonic",
    		"Anticancer, antitumor",
    		"Smoking deterrant, respiratory stimulant",
    		"Rubefacient",
    		"Rubefacient",
    		"Topical antitumor agent",
    		"Analgesic",
    		"Treatment of dysentery",
    		"Insecticide",
    		"Antioxidant",
    		"Antitussive",
    		"Cardiotonic",
    		"Oxytocic",
    		"Antipyretic, detoxicant",
    		"Proteolytic, mucolytic",
    		"Smooth muscle relaxant",
    		"Sweetener",
    		"Cholinesterase inhibitor",
    		"Analeptic",
    		"Parasympathomimetic",
    		"Expectorant",
    		"Antitumor, anticancer agent",
    		"Antihypertensives",
    		"Sympathomimetic",
    		"Sympathomimetic",
    		"Antiarrhythmic",
    		"Antimalarial, antipyretic",
    		"Anthelmintic",
    		"Antihypertensive, tranquilizer",
    		"Antihypertensive, tranquilizer",
    		"Antihypertensive, tranquilizer",
    		"Antitussive",
    		"Piscicide, Insecticide",
    		"Analagesic, sedative, traquilizer",
    		"Treatment for capillary fragility",
    		"Analgesic",
    		"Dental plaque inhibitor",
    		"Ascaricide",
    		"Cardiotonic",
    		"Sedative",
    		"Laxative",
    		"Antihepatotoxic",
    		"Oxytocic",
    		"Sweetener",
    		"CNS stimulant",
    		"Antitumor agent",
    		"Antitumor agent",
    		"Antiemetic, decreases occular tension",
    		"Analgesic, sedative, tranquilizer",
    		"Antihypertensive",
    		"Diuretic, vasodilator",
    		"Diuretic, bronchodilator",
    		"Topical antifungal",
    		"Antitumor, anticancer agent",
    		"Abortifacient",
    		"Skeletal muscle relaxant",
    		"Sedative",
    		"Cerebral stimulant",
    		"Antitumor, Antileukemic agent",
    		"Antitumor, Antileukemic agent",
    		"Aphrodisiac",
    		"Abortifacient",
    		"Abortifacient"};
    /**
     * Plant source for the compound at the same index in drugNames and action. For example, index
     * 7 "Brassica nigra (black mustard)" pairs with "Allyl isothiocyanate" and "Rubefacient". A
     * source may repeat across rows, and "Several plants" marks entries with no single species.
     */
    private String[] plants = new String[]{
    		"Digitalis lanata (Grecian foxglove, woolly foxglove)",
    		"Adonis vernalis (pheasant's eye, red chamomile)",
    		"Aesculus hippocastanum (horse chestnut)",
    		"Frazinus rhychophylla",
    		"Agrimonia supatoria",
    		"Rauvolfia sepentina",
    		"Several plants",
    		"Brassica nigra (black mustard)",
    		"Anabasis sphylla",
    		"Andrographis paniculata",
    		"Anisodus tanguticus",
    		"Anisodus tanguticus",
    		"Areca catechu (betel nut palm)",
    		"Centella asiatica (gotu cola)",
    		"Atropa belladonna (deadly nightshade)",
    		"Several plants",
    		"Berberis vulgaris (common barberry)",
    		"Ardisia japonica (marlberry)",
    		"Betula alba (common birch)",
    		"Several plants",
    		"Ananas comosus (pineapple)",
    		"Camellia sinensis (tea, also coffee, cocoa and other plants)",
    		"Cinnamomum camphora (camphor tree)",
    		"Camptotheca acuminata",
    		"Potentilla fragarioides",
    		"Carica papaya (papaya)",
    		"Cissampelos pareira (velvet leaf)",
    		"Erythroxylum coca (coca plant)",
    		"Papaver somniferum (poppy)",
    		"Colchicum autumnale (autumn crocus)",
    		"Colchicum autumnale (autumn crocus)",
    		"Convallaria majalis (lily-of-the-valley)",
    		"Curcuma longa (turmeric)",
    		"Cynara scolymus (artichoke)",
    		"Cassia species",
    		"Colchicum autumnale (autumn crocus)",
    		"Rauvolfia canescens",
    		"Digitalis lanata (Grecian foxglove, woolly foxglove)",
    		"Mucuna species (nescafe, cowage, velvetbean)",
    		"Digitalis purpurea (purple foxglove)",
    		"Digitalis purpurea (purple foxglove)",
    		"Digitalis purpurea (purple or common foxglove)",
    		"Cephaelis ipecacuanha",
    		"Ephedra sinica (ephedra, ma huang)",
    		"Podophyllum peltatum (mayapple)",
    		"Lycoris squamigera (magic lily, resurrection lily, naked lady)",
    		"Digitalis purpurea (purple or common foxglove)",
    		"Simarouba glauca (paradise tree)",
    		"Glaucium flavum (yellow hornpoppy, horned poppy, sea poppy)",
    		"Octea glaziovii",
    		"Glycyrrhiza glabra (licorice)",
    		"Gossypium species (cotton)",
    		"Hemsleya amabilis",
    		"Citrus species (e.g., oranges)",
    		"Hydrastis canadensis (goldenseal)",
    		"Hyoscyamus niger (black henbane, stinking nightshade, henpin)",
    		"Camptotheca acuminata",
    		"Digenea simplex (wireweed)",
    		"Piper methysticum (kava kava)",
    		"Ammi visaga",
    		"Digitalis lanata (Grecian foxglove, woolly foxglove)",
    		"Tabebuia species (trumpet tree)",
    		"Lobelia inflata (Indian tobacco)",
    		"Mentha species (mint)",
    		"Gaultheria procumbens (wintergreen)",
    		"Crotalaria sessiliflora",
    		"Papaver somniferum (poppy)",
    		"Andrographis paniculata",
    		"Nicotiana tabacum (tobacco)",
    		"Larrea divaricata (creosote bush)",
    		"Papaver somniferum (poppy)",
    		"Strophanthus gratus (ouabain tree)",
    		"Sophora pschycarpa",
    		"Coptis japonica (Chinese goldenthread, goldthread, Huang-Lia)",
    		"Carica papaya (papaya)",
    		"Papaver somniferum (opium poppy, common poppy)",
    		"Hydrangea macrophylla (bigleaf hydrangea, French hydrangea)",
    		"Physostigma venenosum (Calabar bean)",
    		"Anamirta cocculus (fish berry)",
    		"Pilocarpus jaborandi (jaborandi, Indian hemp)",
    		"Several plants (e.g., bougainvillea)",
    		"Podophyllum peltatum (mayapple)",
    		"Veratrum album (white false hellebore)",
    		"Ephedra sinica (ephedra, ma huang)",
    		"Ephedra sinica (ephedra, ma huang)",
    		"Cinchona ledgeriana (quinine tree)",
    		"Cinchona ledgeriana (quinine tree)",
    		"Quisqualis indica (Rangoon creeper, drunken sailor)",
    		"Rauvolfia serpentina",
    		"Rauvolfia serpentina",
    		"Rhododendron molle (rhododendron)",
    		"Rorippa indica",
    		"Lonchocarpus nicou",
    		"Stephania sinica",
    		"Citrus species (e.g., orange, grapefruit)",
    		"Salix alba (white willow)",
    		"Sanguinaria canadensis (bloodroot)",
    		"Artemisia maritma (wormwood)",
    		"Urginea maritima (squill)",
    		"Datura species (e.g., Jimsonweed)",
    		"Cassia species (cinnamon)",
    		"Silybum marianum (milk thistle)",
    		"Cytisus scoparius (scotch broom)",
    		"Stevia rebaudiana (stevia)",
    		"Strychnos nux-vomica (poison nut tree)",
    		"Taxus brevifolia (Pacific yew)",
    		"Podophyllum peltatum (mayapple or mandrake)",
    		"Cannabis sativa (marijuana)",
    		"Corydalis ambigua",
    		"Stephania tetrandra",
    		"Theobroma cacao (cocoa)",
    		"Theobroma cacao and others (cocoa, tea)",
    		"Thymus vulgaris (thyme)",
    		"Camptotheca acuminata",
    		"Trichosanthes kirilowii (snake gourd)",
    		"Chondodendron tomentosum (curare vine)",
    		"Valeriana officinalis (valerian)",
    		"Vinca minor (periwinkle)",
    		"Catharanthus roseus (Madagascar periwinkle)",
    		"Catharanthus roseus (Madagascar periwinkle)",
    		"Pausinystalia yohimbe (yohimbe)",
    		"Daphne genkwa (lilac)",
    		"Daphne genkwa (lilac)"};

	/**
	 * Sets up the banner first and then fills the list, so the table is built no matter how the ad
	 * load turns out.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, because those lookups search
		// this content view.
		setContentView(R.layout.drugplant);
	    adView = (AdView)this.findViewById(R.id.adViewDrugPlant);
	    // The listener is attached before loadAd runs, so the result of the first load reaches it.
	    adView.setAdListener(new AdListener() {
          @Override
          public final void onAdLoaded() {
            // The banner becomes visible only once an ad has arrived.
            adView.setVisibility(View.VISIBLE);
          }
          
          @Override
          public final void onAdFailedToLoad(final int error) {
            // GONE, unlike INVISIBLE, frees the banner's space in the layout after a failed load;
            // the error code is not used.
            adView.setVisibility(View.GONE);
          }
        });
	    // A default request with no extra options, passed straight to the banner's loadAd.
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		listView = (ListView)findViewById(R.id.dplist);
	    // from and views pair up by position: "dpdrug" fills R.id.dp_drug, "dpaction" fills
	    // R.id.dp_action and "dpplant" fills R.id.dp_plant. These keys must match the put calls in
	    // the loop.
	    String[] from = { "dpdrug", "dpaction", "dpplant" };    
	    int[] views = { R.id.dp_drug, R.id.dp_action, R.id.dp_plant };
	    // Rows are added in array order, so the list shows the compounds in the order the arrays
	    // hold them.
	    List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
	    // The fixed bound 122 must equal the shared array length minus one. If an array had fewer
	    // than 123 entries, drugNames[i] or its partners would throw
	    // ArrayIndexOutOfBoundsException. Any entries beyond index 122 are never shown.
	    for (int i=0; i<=122; i++){
	    	// A new map for each row, so rows never share or overwrite each other's values.
	    	HashMap<String, String> hm = new HashMap<String, String>();
	        hm.put("dpdrug", drugNames[i]);
	        hm.put("dpaction", action[i]);
	        hm.put("dpplant", plants[i]);
	        aList.add(hm);
	    }
	    // Each row is inflated from drugplant_row, and its three views are filled through the
	    // from/views pairs above.
	    StripedSimpleAdapter adapter = new StripedSimpleAdapter(DrugPlantActivity.this, aList, R.layout.drugplant_row, from, views);
	    listView.setAdapter(adapter);
	}
	
	@Override
	public void onDestroy() {
	  // Here super.onDestroy runs first, and the banner is released afterwards.
	  super.onDestroy();
	  if (adView != null) {
		adView.destroy();
	  }
	}
	
	@Override
	public void onPause() {
	  // The banner is paused before super.onPause, so its work stops while the activity is still
	  // fully active.
	  if (adView != null) {
		adView.pause();
	  }
	  super.onPause();
	}
	
	@Override
	public void onResume() {
	  // super.onResume runs first, and the banner resumes once the activity is active again.
	  super.onResume();
	  if (adView != null) {
		adView.resume();	
	  }
	}
}
