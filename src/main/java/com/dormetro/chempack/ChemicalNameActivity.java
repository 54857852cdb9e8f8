/*
 * Shows a scrolling table that pairs common or traditional chemical names with their systematic
 * names, under a banner ad. onCreate turns two parallel string arrays into one map per row, keyed
 * by the same strings that the from array binds to the two text views of each row layout, and
 * hands that list to a StripedSimpleAdapter. The arrays are instance field initializers, so they
 * are filled when the activity object is built, before onCreate reads them. The banner ad follows
 * the activity's pause, resume and destroy calls.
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

public class ChemicalNameActivity extends AppCompatActivity {
	
	/**
	 * Bound once in onCreate to the list in the cname layout; its adapter is set there and not
	 * replaced afterwards.
	 */
	private ListView listView;
	
	private AdView adView;
	/**
	 * Kept as a field, but used only for the single banner load in onCreate.
	 */
	private AdRequest adRequest;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fully qualified R here names the same generated resource class as the plain R used
		// in the rest of this activity, since both live in this package.
		setContentView(com.dormetro.chempack.R.layout.cname);
		
		adView = (AdView)findViewById(R.id.adViewCName);
		// Hides the banner when loading fails, so a failed ad takes up no space, and shows it once
		// an ad arrives.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
			
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});
		
		// The load finishes asynchronously; the listener set just above decides whether the banner
		// is visible.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		listView = (ListView) findViewById(R.id.cnlist);
		
		// from and to pair by position: the value stored under "cncommon" goes to the cn_common
		// view and the one under "cnchemical" to cn_chemical in each row. These keys must match
		// the strings put into each map below.
		String[] from = {"cncommon", "cnchemical"};
		int[] to = {R.id.cn_common, R.id.cn_chemical};
		
		// One HashMap per row; its index in this list is the row's position on screen.
		List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
		
		// Reads indices 0 through 200 inclusive, so both arrays need at least 201 entries; rows
		// appear in array order and are not sorted.
		for(int i=0; i<=200; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			// Index i of commonNames and index i of chemicalNames describe the same substance, so
			// inserting or removing an entry in one array needs the matching change at the same
			// position in the other.
			map.put("cncommon", commonNames[i]);
			map.put("cnchemical", chemicalNames[i]);
			fillMaps.add(map);
		}
		
		// The cname_row layout must contain views with the ids listed in to for each row to show
		// both names.
		StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, fillMaps, R.layout.cname_row, from, to);
		listView.setAdapter(adapter);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner's resources once the activity is being destroyed.
		if(adView!=null) {
			adView.destroy();
		}
	}
	
	
	@Override
	public void onPause() {
		if(adView!=null) {
			// Pauses the banner before the superclass pause; onResume below resumes it after the
			// superclass resume.
			adView.pause();
		}
		super.onPause();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		if(adView!=null) {
			adView.resume();
		}
	}
	
	
	/**
	 * Common, trade or historical names, one per row. Several different entries here pair with the
	 * same systematic name, such as the many names listed for barium sulfate, so duplicates on the
	 * other side are expected.
	 */
	private String[] commonNames = {
			"acetone",
			"acid potassium sulfate",
			"acid of sugar",
			"ackey",
			"alcali volatil",
			"alcohol, grain",
			"alcohol sulfuris",
			"alcohol, wood",
			"alum",
			"alumina",
			"antichlor",
			"antifreeze",
			"antimony black",
			"antimony bloom",
			"antimony glance",
			"antimony red (vermillion)",
			"aqua ammonia",
			"aqua fortis",
			"aqua regia",
			"aromatic spirit of ammonia",
			"arsenic glass",
			"azurite",
			"asbestos",
			"aspirin",
			"baking soda",
			"banana oil (artificial)",
			"barium white",
			"benzol",
			"bicarbonate of soda",
			"bichloride of mercury",
			"bichrome",
			"bitter salt",
			"black ash",
			"black copper oxide",
			"black lead",
			"blanc-fixe",
			"bleaching powder",
			"blue copperas",
			"blue lead",
			"blue salts",
			"blue stone",
			"blue vitriol",
			"bluestone",
			"bone ash",
			"bone black",
			"boracic acid",
			"borax",
			"bremen blue",
			"brimstone",
			"burnt alum",
			"burnt lime",
			"burnt ochre",
			"burnt ore",
			"brine",
			"butter of antimony",
			"butter of tin",
			"butter of zinc",
			"calomel",
			"carbolic acid",
			"carbonic acid gas",
			"caustic lime",
			"caustic potash",
			"caustic soda",
			"chalk",
			"Chile saltpeter",
			"Chile nitre",
			"Chinese red",
			"Chinese white",
			"chloride of soda",
			"chloride of lime",
			"chrome alum",
			"chrome green",
			"chrome yellow",
			"chromic acid",
			"copperas",
			"corrosive sublimate",
			"corundum (ruby, sapphire)",
			"cream of tartar",
			"crocus powder",
			"crystal carbonate",
			"dechlor",
			"diamond",
			"emery powder",
			"epsom salts",
			"ethanol",
			"farina",
			"ferro prussiate",
			"ferrum",
			"flores martis",
			"fluorspar",
			"fixed white",
			"flowers of sulfur",
			"'flowers of' any metal",
			"formalin",
			"French chalk",
			"French vergidris",
			"galena",
			"Glauber's salt",
			"green verditer",
			"green vitriol",
			"gypsum",
			"hard oil",
			"heavy spar",
			"hydrocyanic acid",
			"hypo (photography)",
			"Indian red",
			"Isinglass",
			"jeweler's rouge",
			"killed spirits",
			"lampblack",
			"laughing gas",
			"lead peroxide",
			"lead protoxide",
			"lime",
			"lime, slaked",
			"limewater",
			"liquor ammonia",
			"litharge",
			"lunar caustic",
			"liver of sulfur",
			"lye or soda lye",
			"magnesia",
			"manganese black",
			"marble",
			"mercury oxide, black",
			"methanol",
			"methylated spirits",
			"milk of lime",
			"milk of magnesium",
			"milk of sulfur",
			"'muriate' of a metal",
			"muriatic acid",
			"natron",
			"nitre",
			"nordhausen acid",
			"oil of mars",
			"oil of vitriol",
			"oil of wintergreen (artificial)",
			"orthophosphoric acid",
			"Paris blue",
			"Paris green",
			"Paris white",
			"pear oil (artificial)",
			"pearl ash",
			"permanent white",
			"plaster of Paris",
			"plumbago",
			"potash",
			"potassa",
			"precipitated chalk",
			"Prussic acid",
			"pyro",
			"quicklime",
			"quicksilver",
			"red lead",
			"red liquor",
			"red prussiate of potash",
			"red prussiate of soda",
			"Rochelle salt",
			"rock salt",
			"rouge, jeweler's",
			"rubbing alcohol",
			"sal ammoniac",
			"sal soda",
			"salt, table",
			"salt of lemon",
			"salt of tartar",
			"saltpeter",
			"silica",
			"slaked lime",
			"soda ash",
			"soda nitre",
			"soda lye",
			"soluble glass",
			"sour water",
			"spirit of hartshorn",
			"spirit of salt",
			"spirit of wine",
			"spirits of nitrous ether",
			"sugar, table",
			"sugar of lead",
			"sulfuric ether",
			"talc or talcum",
			"tin crystals",
			"trona",
			"unslaked lime",
			"Venetian red",
			"verdigris",
			"Vienna lime",
			"vinegar",
			"vitamin C",
			"vitriol",
			"washing soda",
			"water glass",
			"white caustic",
			"white lead",
			"white vitriol",
			"yellow prussiate of potash",
			"yellow prussiate of soda",
			"zinc vitriol",
			"zinc white"
	};
	
	/**
	 * Systematic or descriptive names, matched to commonNames by index. Some entries are generic
	 * phrases, such as "oxide of the metal" and "chloride of the metal", that pair with pattern
	 * entries like "'flowers of' any metal" and "'muriate' of a metal".
	 */
	private String[] chemicalNames = {
			"dimethyl ketone; 2-propanone",
			"potassium bisulfate",
			"oxalic acid",
			"nitric acid",
			"ammonium hydroxide",
			"ethyl alcohol",
			"carbon disulfide",
			"methyl alcohol",
			"aluminum potassium sulfate",
			"aluminum oxide",
			"sodium thiosulfate",
			"ethylene glycol",
			"antimony trisulfide",
			"antimony trioxide",
			"antimony trisulfide",
			"antimony oxysulfide",
			"aqueous solution of ammonium hydroxide",
			"nitric acid",
			"nitrohydrochloric acid",
			"ammonia in alcohol",
			"arsenic trioxide",
			"mineral form of basic copper carbonate",
			"magnesium silicate",
			"acetylsalicylic acid",
			"sodium bicarbonate",
			"isoamyl acetate",
			"barium sulfate",
			"benzene",
			"sodium hydrogen carbonate or sodium bicarbonate",
			"mercuric chloride",
			"potassium dichromate",
			"magnesium sulfate",
			"crude form of sodium carbonate",
			"cupric oxide",
			"graphite (carbon)",
			"barium sulfate",
			"chlorinated lime; calcium hypochlorite",
			"copper sulfate (crystals)",
			"lead sulfate",
			"nickel sulfate",
			"copper sulfate (crystals)",
			"copper sulfate",
			"copper sulfate",
			"crude calcium phosphate",
			"crude animal charcoal",
			"boric acid",
			"sodium borate; sodium tetraborate",
			"basic copper carbonate",
			"sulfur",
			"anhydrous potassium aluminum sulfate",
			"calcium oxide",
			"ferric oxide",
			"ferric oxide",
			"aqueous sodium chloride solution",
			"antimony trichloride",
			"anhydrous stannic chloride",
			"zinc chloride",
			"mercury chloride; mercurous chloride",
			"phenol",
			"carbon dioxide",
			"calcium hydroxide",
			"potassium hydroxide",
			"sodium hydroxide",
			"calcium carbonate",
			"sodium nitrate",
			"sodium nitrate",
			"basic lead chromate",
			"zinc oxide",
			"sodium hypochlorite",
			"calcium hypochlorite",
			"chromic potassium sulfate",
			"chromium oxide",
			"lead (VI) chromate",
			"chromium trioxide",
			"ferrous sulfate",
			"mercury (II) chloride",
			"chiefly aluminum oxide",
			"potassium bitartrate",
			"ferric oxide",
			"sodium carbonate",
			"sodium thiophosphate",
			"carbon crystal",
			"impure aluminum oxide",
			"magnesium sulfate",
			"ethyl alcohol",
			"starch",
			"potassium ferricyanide",
			"iron",
			"anhydride iron (III) chloride",
			"natural calcium fluoride",
			"barium sulfate",
			"sulfur",
			"oxide of the metal",
			"aqueous formaldehyde solution",
			"natural magnesium silicate",
			"basic copper acetate",
			"natural lead sulfide",
			"sodium sulfate",
			"basic copper carbonate",
			"ferrous sulfate crystals",
			"natural calcium sulfate",
			"boiled linseed oil",
			"barium sulfate",
			"hydrogen cynanide",
			"sodium thiosulfate solution",
			"ferric oxide",
			"agar-agar gelatin",
			"ferric oxide",
			"zinc chloride",
			"crude form of carbon; charcoal",
			"nitrous oxide",
			"lead dioxide",
			"lead oxide",
			"calcium oxide",
			"calcium hydroxide",
			"aqueous solution of calcium hydroxide",
			"ammonium hydroxide solution",
			"lead monoxide",
			"silver nitrate",
			"sufurated potash",
			"sodium hydroxide",
			"magnesium oxide",
			"manganese dioxide",
			"mainly calcium carbonate",
			"mercurous oxide",
			"methyl alcohol",
			"methyl alcohol",
			"calcium hydroxide",
			"magnesium hydroxide",
			"precipitated sulfur",
			"chloride of the metal",
			"hydrochloric acid",
			"sodium carbonate",
			"potassium nitrate",
			"fuming sulfuric acid",
			"deliquescent anhydrous iron (III) chloride",
			"sulfuric acid",
			"methyl salicylate",
			"phosphoric acid",
			"ferric ferrocyanide",
			"copper acetoarsenite",
			"powdered calcium carbonate",
			"isoamyl acetate",
			"potassium carbonate",
			"barium sulfate",
			"calcium sulfate",
			"graphite",
			"potassium carbonate",
			"potassium hydroxide",
			"calcium carbonate",
			"hydrogen cyanide",
			"tetrasodium pyrophosphate",
			"calcium oxide",
			"mercury",
			"lead tetraoxide",
			"aluminum acetate solution",
			"potassium ferrocyanide",
			"sodium ferrocyanide",
			"potassium sodium tartrate",
			"sodium chloride",
			"ferric oxide",
			"isopropyl alcohol",
			"ammonium chloride",
			"sodium carbonate",
			"sodium chloride",
			"potassium binoxalate",
			"potassium carbonate",
			"potassium nitrate",
			"silicon dioxide",
			"calcium hydroxide",
			"sodium carbonate",
			"sodium nitrate",
			"sodium hydroxide",
			"sodium silicate",
			"dilute sulfuric acid",
			"ammonium hydroxide solution",
			"hydrochloric acid",
			"ethyl alcohol",
			"ethyl nitrate",
			"sucrose",
			"lead acetate",
			"ethyl ether",
			"magnesium silicate",
			"stannous chloride",
			"natural sodium carbonate",
			"calcium oxide",
			"ferric oxide",
			"basic copper acetate",
			"calcium carbonate",
			"impure dilute acetic acid",
			"ascorbic acid",
			"sulfuric acid",
			"sodium carbonate",
			"sodium silicate",
			"sodium hydroxide",
			"basic lead carbonate",
			"zinc sulfate crystals",
			"potassium ferrocyanide",
			"sodium ferrocyanide",
			"zinc sulfate",
			"zinc oxide"
	};
}
