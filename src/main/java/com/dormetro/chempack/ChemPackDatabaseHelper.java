/*
 * Builds and fills a local SQLite database that holds the display names of the app's reference
 * tables and calculators in seven languages. Each language gets one Reference table and one
 * Calculator table, each with an autoincrement _id and one text column. The framework calls
 * onCreate the first time the database is opened. onCreate creates all fourteen tables and then
 * fills each one, in array order, from the matching in-memory string array. onUpgrade drops every
 * table and rebuilds it from the same arrays, so the arrays are the only source of these rows.
 */
package com.dormetro.chempack;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper only calls onCreate or onUpgrade when the database is opened, so no table
 * exists until a caller asks for a readable or writable database.
 */
public final class ChemPackDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Holds 25 reference names, inserted at indexes 0 to 24, so the row at array index i gets _id
	 * i+1 in a freshly created table. For example, "Alloys" at index 3 becomes _id 4. Every other
	 * reference array lists the same topics in this same order, so one _id means the same topic in
	 * every language.
	 */
	private String[] englishReferenceNames = { "Acid-Base Indicators",
			"Acids/Bases - Chemical Table", "Activity Series of Metals",
			"Alloys", "Chemical Names (Common Substances)",
			"Chemicals used to Melt Ice", "Common Anions", "Common Cations",
			"Common Oxoacid Compounds", "Common Standard Reduction Potentials",
			"Constants Table", "Drugs from Plants", "Firework Colorants Table",
			"Flame Test Colors", "Glass Pigments", "Heat of Formation Table",
			"Isotope Half Life Table", "Ka of Weak Acids", "Laws of Chemistry",
			"Molecular Weight (Common Chemical Compound)",
			"pKa Table of Amino Acids", "PolyAtomic Ions",
			"Single Bond Energies Table",
			"Solubility Product Constants at 25 Degrees Celsius",
			"Valences of the Elements" };

	/**
	 * Must keep exactly 25 entries in the English order, because insertGermanReferences reads
	 * indexes 0 to 24 by a fixed bound. "Legierungen" at index 3 lines up with "Alloys".
	 */
	private String[] germanReferenceNames = { "Säure-Base-Indikatoren",
			"Säure/Basen - Chemische Tabelle",
			"Elektrochemische Spannungsreihe", "Legierungen",
			"Chemische Namen (Übliche Substanzen)",
			"Chemikalien zum Schmelzen von Eis", "Übliche Anionen",
			"Übliche Kationen", "Übliche Oxosäureverbindungen",
			"Übliche Standardreduktionspotentiale", "Konstantentabelle",
			"Arzneimittel aus Pflanzen", "Feuerwerk Farbstofftabelle",
			"Flammtestfarben", "Glaspigmente", "Tabelle der Formationswärme",
			"Isotopenhalbwertszeit Tabelle", "Ka des Schwachen Säuren",
			"Gesetze der Chemie",
			"Molekulargewicht (Übliche Chemische Verbindung)",
			"pKa Tabelle der Aminosäuren", "Polyatomionen",
			"Tabelle der Einfachbindungsenergien",
			"Löslichkeitsprodukt-Konstanten bei 25 Grad Celsius",
			"Valenzen der Elemente" };

	/**
	 * Spanish reference names, kept in the same order and count (25) as the English array.
	 * Reordering an entry here would give it a different _id than the same topic in other
	 * languages.
	 */
	private String[] spanishReferenceNames = { "Indicadores ácido-base",
			"Ácidos/Bases - Tabla química", "Serie de actividad de metales",
			"Aleaciones", "Nombres químicos (Sustancias comunes)",
			"Químicos utilizados para derretir hielo", "Aniones comunes",
			"Cationes comunes", "Compuestos oxoácidos comunes",
			"Potenciales de reducción estándar comunes", "Tabla de constantes",
			"Drogas de plantas", "Tabla de colorantes de fuegos artificiales",
			"Colores de prueba de llama", "Pigmentos de vidrio",
			"Tabla de calor de formación", "Tabla de vida media isotópica",
			"Ka de ácidos débiles", "Leyes de la quimica",
			"Peso molecular (Compuesto químico común)",
			"pKa tabla de aminoácidos", "Iones poliatómicos",
			"Tabla de energías de enlace simple",
			"Constantes del producto de solubilidad a 25 grados centígrados",
			"Valencias de los elementos" };

	/**
	 * French reference names, read by insertFrenchReferences at indexes 0 to 24. A shorter array
	 * would throw ArrayIndexOutOfBoundsException inside onCreate.
	 */
	private String[] frenchReferenceNames = { "Indicateurs acido-base",
			"Acides/Bases - Table chimique",
			"Série d'activité des métaux", "Alliages",
			"Noms chimiques (Substances courantes)",
			"Chimiques utilisés pour faire fondre la glace", "Anions communs",
			"Cations communs", "Composés oxoacides courants",
			"Potentiels de réduction standard communs", "Table des constantes",
			"Médicaments à base de plantes",
			"Table de colorants de feu d'artifice", "Couleurs de test de flamme",
			"Pigments de verre", "Tableau de formation de chaleur",
			"Table de demi-vie isotopique", "Ka d'acides faibles",
			"Lois de la chimie",
			"Poids moléculaire (Composé chimique commun)",
			"pKa Tableau des acides aminés", "Ions polyatomiques",
			"Tableau des énergies de liaison unique",
			"Constantes du produit de solubilité à 25 degrés celsius",
			"Valences des éléments" };

	/**
	 * Italian reference names, in the English order, 25 entries.
	 */
	private String[] italianReferenceNames = { "Indicatori acido-base",
			"Acidi/Basi - Tabella chimica", "Serie di attività di metalli",
			"Leghe", "Nomi chimici (Sostanze comuni)",
			"Chimici usati per sciogliere il ghiaccio", "Anioni comuni",
			"Cationi comuni", "Composti oxacidi comuni",
			"Potenziali di riduzione standard comuni", "Tabella delle costanti",
			"Farmaci dalle piante", "Tavolo coloranti per fuochi d'artificio",
			"Colori di prova della fiamma", "Pigmenti di vetro",
			"Calore della tabella di formazione",
			"Tabella dell'emivita dell'isotopo", "Ka di acidi deboli",
			"Leggi di chimica", "Peso molecolare (Composto chimico comune)",
			"pKa Tabella di aminoacidi", "Ioni poliatomici",
			"Tabella delle energie a legame singolo",
			"Costante di solubilità del prodotto a 25 gradi centigradi",
			"Valenze degli elementi" };

	/**
	 * Dutch reference names, in the English order, 25 entries. Index 10, "Tabel met constanten",
	 * pairs with "Constants Table".
	 */
	private String[] dutchReferenceNames = { "Zuur-base indicatoren",
			"Zuren/Basen - Chemische tafel", "Activiteitenreeks metalen",
			"Legeringen", "Chemische namen (Gemeenschappelijk stoffen)",
			"Chemicaliën die worden gebruikt om ijs te smelten",
			"Gemeenschappelijk anionen", "Gemeenschappelijk kationen",
			"Gemeenschappelijke oxozuurverbindingen",
			"Gemeenschappelijke standaard reductiepotentialen",
			"Tabel met constanten", "Medicijnen uit planten",
			"Vuurwerk kleurstoffen tafel", "Vlam testkleuren",
			"Glazen pigmenten", "Tabel van warmte van vorming",
			"Isotoop halveringstijd tafel", "Ka van de zwakke zuren",
			"Wetten van chemie",
			"Moleculair gewicht (Gemeenschappelijke chemische verbinding)",
			"pKa Tabel van aminozuren", "Polyatomische ionen",
			"Energietabel van enkele binding",
			"Oplosbaarheid productconstanten bij 25 graden celsius",
			"Valenties van de elementen" };

	/**
	 * Portuguese reference names, in the English order, 25 entries, inserted into Reference_PT.
	 */
	private String[] portugueseReferenceNames = { "Indicadores ácido-base",
			"Ácidos/Bases - Tabela química", "Série de atividade de metais",
			"Ligas", "Nomes químicos (Substâncias comuns)",
			"Químicos usados para derreter gelo", "Ânions comuns",
			"Cátions comuns", "Compostos oxoácidos comuns",
			"Potenciais de redução padrão comuns", "Tabela de constantes",
			"Medicamentos de plantas",
			"Tabela de corantes de fogos de artifício", "Cores de teste de chama",
			"Pigmentos de vidro", "Tabela de calor de formação",
			"Tabela de meia vida do isótopo", "Ka de ácidos fracos",
			"Leis da química", "Peso molecular (Composto químico comum)",
			"pKa Tabela de aminoácidos", "Íons poliatômicos",
			"Tabela de energias de ligação única",
			"Constantes do produto de solubilidade a 25 graus celsius",
			"Valências dos elementos" };

	/**
	 * Holds 29 calculator names at indexes 0 to 28, matching the bound of 28 in every calculator
	 * insert loop. The row at index i gets _id i+1, so "Ideal Gas Law" at index 28 becomes _id 29.
	 */
	private String[] englishCalculatorNames = { "Acid - Equivalent Mass",
			"Acid - Equivalent Weight",
			"Calcium Estimation - Permanganometric Titration",
			"Chloride as Sodium Chloride Titration",
			"Crude Fibre Estimation",
			"Crude Protein Estimation (Micro-Kjeldahl Distillation Method)",
			"Dilution of Solutions", "Double Decomposition",
			"Enthalpy", "Entropy", "Ether Extract",
			"Fatty Acid", "Hydrogen Ion Concentration",
			"Liquid Phase Diffusion Coefficient",
			"Metal Weight", "Molar Mass of Gas", "Molarity",
			"Osmotic Pressure",
			"Oxidising/Reducing Agents - Equivalent Weight",
			"Oxygen - Equivalent Weight", "Sand Silica Estimation",
			"Soluble Protein - Kjeldhal Method", "Avogadro's Number",
			"Boyle's Law", "Charles' Law", "Combined Gas Law",
			"Gay-Lussac's Law", "Henderson Hasselbalch Equation",
			"Ideal Gas Law" };

	private String[] germanCalculatorNames = { "Säure - Äquivalente Masse",
			"Säure - Äquivalentgewicht",
			"Kalziumschätzung - Permanganometrische Titration",
			"Chlorid als Natriumchloridtitration",
			"Rohfasersch\u00e4tzung",
			"Rohproteinsch\u00e4tzung (Micro-Kjeldahl Destillationsmethode)",
			"Verd\u00fcnnung von L\u00f6sungen", "Doppelte Zersetzung",
			"Enthalpie", "Entropie",
			"Ätherextrakt", "Fettsäure",
			"Wasserstoffionenkonzentration",
			"Flüssigphasen Diffusionskoeffizient",
			"Metallgewicht", "Molmasse von Gas", "Molarität",
			"Osmotischer Druck",
			"Oxidierend/Reduzieren Mittel - Äquivalentgewicht",
			"Sauerstoff - Äquivalentgewicht", "Sand Kieselsäure Schätzung",
			"Lösliches Protein - Kjeldahl-Methode", "Avogadros Nummer",
			"Gesetz von Boyle", "Gesetz von Charles", "Kombinierte Gasgesetz",
			"Gesetz von Gay-Lussac", "Henderson Hasselbalch Gleichung",
			"Ideales Gasgesetz" };

	/**
	 * Spanish calculator names, 29 entries in the English order, read up to index 28.
	 */
	private String[] spanishCalculatorNames = { "Ácido - Masa equivalente",
			"Ácido - Peso equivalente",
			"Estimación de calcio - Titulación permanganométrica",
			"Cloruro como titulación de cloruro de sodio",
			"Estimación de fibra cruda",
			"Estimación de proteína cruda (Método de destilación Micro-Kjeldahl)",
			"Dilución de soluciones", "Doble descomposición", "Entalpía",
			"Entropía", "Extracto de éter", "Ácido graso",
			"Concentración de iones de hidrógeno",
			"Coeficiente de difusión en fase líquida", "Peso de metal",
			"Masa molar de gas", "Molaridad", "Presión osmótica",
			"Agentes oxidantes/reductores - Peso equivalente",
			"Oxígeno - Peso equivalente", "Estimación de arena y sílice",
			"Proteína soluble - Método Kjeldahl", "Número de Avogadro",
			"Ley de Boyle", "Ley de Charles", "Ley de gas combinado",
			"Ley de gay-lussac", "Ecuación de Henderson Hasselbalch",
			"Ley de gas ideal" };

	/**
	 * French calculator names, 29 entries in the English order.
	 */
	private String[] frenchCalculatorNames = { "Acide - Masse équivalente",
			"Acide - Poids équivalent",
			"Estimation du calcium - Titrage permanganométrique",
			"Chlorure comme titrage de chlorure de sodium",
			"Estimation de la fibre brute",
			"Estimation des protéines brutes (Méthode de distillation Micro-Kjeldahl)",
			"Dilution des solutions", "Double décomposition", "Enthalpie",
			"Entropie", "Extrait d'éther", "Acide gras",
			"Concentration en ions hydrogène",
			"Coefficient de diffusion en phase liquide", "Poids métal",
			"Masse molaire de gaz", "Molarité", "Pression osmotique",
			"Agents oxydants/réducteurs - Poids équivalent",
			"Oxygène - Poids équivalent", "Estimation de silice de sable",
			"Protéine soluble - Méthode Kjeldahl", "Numéro d'Avogadro",
			"Loi de Boyle", "Loi de Charles", "Loi combinée sur le gaz",
			"Loi de Gay-Lussac", "Équation de Henderson Hasselbalch",
			"Loi du gaz idéal" };

	/**
	 * Italian calculator names, 29 entries in the English order.
	 */
	private String[] italianCalculatorNames = { "Acido - Massa equivalente",
			"Acido - Peso equivalente",
			"Stima del calcio - Titolazione permanganometrica",
			"Cloruro come titolazione di cloruro di sodio",
			"Stima delle fibre grezze",
			"Stima delle proteine grezze (Metodo di distillazione Micro-Kjeldahl)",
			"Diluizione delle soluzioni", "Doppia decomposizione", "Entalpia",
			"Entropia", "Estratto di etere", "Acido grasso",
			"Concentrazione di ioni idrogeno",
			"Coefficiente di diffusione della fase liquida",
			"Peso del metallo", "Massa molare di gas", "Molarità",
			"Pressione osmotica",
			"Agenti ossidanti/riducenti - Peso equivalente",
			"Ossigeno - Peso equivalente", "Stima della sabbia silicea",
			"Proteine solubili - Metodo Kjeldahl", "Numero di Avogadro",
			"Legge di Boyle", "Legge di Charles", "Legge combinata del gas",
			"Legge di Gay-Lussac", "Equazione di Henderson Hasselbalch",
			"Legge del gas ideale" };

	/**
	 * Dutch calculator names, 29 entries in the English order. Index 22, "Nummer van avogadro",
	 * pairs with "Avogadro's Number".
	 */
	private String[] dutchCalculatorNames = { "Zuur - Gelijkwaardige massa",
			"Zuur - Gelijkwaardig gewicht",
			"Calciumschatting - Permanganometrische titratie",
			"Chloride als titratie van natriumchloride",
			"Ruwe vezelschatting",
			"Ruwe eiwitschatting (Micro-Kjeldahl-distillatiemethode)",
			"Verdunning van oplossingen", "Dubbele ontleding", "Enthalpie",
			"Entropie", "Ether-extract", "Vetzuur",
			"Waterstofionenconcentratie",
			"Diffusiecoëfficiënt van vloeibare fase", "Gewicht van metaal",
			"Molaire massa van gas", "Molariteit", "Osmotische druk",
			"Oxiderende/reducerende stoffen - Gelijkwaardig gewicht",
			"Zuurstof - Gelijkwaardig gewicht", "Zand silica schatting",
			"Oplosbaar eiwit - Kjeldahl-methode", "Nummer van avogadro",
			"Wet van Boyle", "Wet van Charles", "Gecombineerde gaswet",
			"Wet van Gay-Lussac",
			"Henderson Hasselbalch-vergelijking", "Ideale gaswet" };

	/**
	 * Portuguese calculator names, 29 entries in the English order, inserted into Calculator_PT.
	 */
	private String[] portugueseCalculatorNames = {
			"Ácido - Massa equivalente",
			"Ácido - Peso equivalente",
			"Estimativa de cálcio - Titulação permanganométrica",
			"Cloreto como titulação de cloreto de sódio",
			"Estimativa de fibra bruta",
			"Estimativa de proteína bruta (Método de destilação Micro-Kjeldahl)",
			"Diluição de soluções", "Decomposição dupla", "Entalpia",
			"Entropia", "Extrato etéreo", "Ácidos graxos",
			"Concentração de íons hidrogênio",
			"Coeficiente de difusão da fase líquida", "Peso do metal",
			"Massa molar de gás", "Molaridade", "Pressão osmótica",
			"Agentes oxidantes/redutores - Peso equivalente",
			"Oxigênio - Peso equivalente", "Estimativa de sílica areia",
			"Proteína solúvel - Método Kjeldahl", "Número de Avogadro",
			"Lei de Boyle", "Lei de Charles", "Lei de gás combinado",
			"Lei de Gay-Lussac", "Equação de Henderson Hasselbalch",
			"Lei do gás ideal" };

	/**
	 * Only records the file name and version. The file is not opened or created here.
	 */
	public ChemPackDatabaseHelper(Context context) {
		// The null factory gives the default cursors. Version 1 is compared with the version
		// stored in the file on open: a higher number here makes the framework call onUpgrade, and
		// a new file makes it call onCreate.
		super(context, "ChemPack.db", null, 1);
	}

	/**
	 * SQLiteOpenHelper runs this inside a transaction, so an exception thrown by any step rolls
	 * back every table and row created before it. The tables must exist before the inserts below,
	 * which is why all CREATE statements come first.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {

		// Each table has a different text column name, such as enrname or frcname. Inserts and
		// queries must use the exact column name of that table, or the call fails.
		db.execSQL("CREATE TABLE Reference_EN (_id integer primary key autoincrement, "
				+ "enrname TEXT)");
		db.execSQL("CREATE TABLE Reference_FR (_id integer primary key autoincrement, "
				+ "frrname TEXT)");
		db.execSQL("CREATE TABLE Reference_DE (_id integer primary key autoincrement, "
				+ "dername TEXT)");
		db.execSQL("CREATE TABLE Reference_IT (_id integer primary key autoincrement, "
				+ "itrname TEXT)");
		db.execSQL("CREATE TABLE Reference_PT (_id integer primary key autoincrement, "
				+ "ptrname TEXT)");
		db.execSQL("CREATE TABLE Reference_ES (_id integer primary key autoincrement, "
				+ "esrname TEXT)");
		db.execSQL("CREATE TABLE Reference_NL (_id integer primary key autoincrement, "
				+ "nlrname TEXT)");
		db.execSQL("CREATE TABLE Calculator_EN (_id integer primary key autoincrement, "
				+ "encname TEXT)");
		db.execSQL("CREATE TABLE Calculator_FR (_id integer primary key autoincrement, "
				+ "frcname TEXT)");
		db.execSQL("CREATE TABLE Calculator_DE (_id integer primary key autoincrement, "
				+ "decname TEXT)");
		db.execSQL("CREATE TABLE Calculator_IT (_id integer primary key autoincrement, "
				+ "itcname TEXT)");
		db.execSQL("CREATE TABLE Calculator_PT (_id integer primary key autoincrement, "
				+ "ptcname TEXT)");
		db.execSQL("CREATE TABLE Calculator_ES (_id integer primary key autoincrement, "
				+ "escname TEXT)");
		db.execSQL("CREATE TABLE Calculator_NL (_id integer primary key autoincrement, "
				+ "nlcname TEXT)");

		// One ContentValues is reused for every row. put replaces the value for the same key on
		// each pass, so each insert carries only the current name.
		ContentValues cv = new ContentValues();
		int index = 0;
		// The bound 24 is hard-coded rather than taken from englishReferenceNames.length. An entry
		// added to the array past index 24 is never stored, and removing one makes the loop throw.
		while (index <= 24) {
			cv.put("enrname", englishReferenceNames[index]);
			// In a newly created table the autoincrement rowid starts at 1. Inserting in array
			// order therefore gives _id values 1 to 25, matching array positions 0 to 24.
			db.insert("Reference_EN", null, cv);
			index++;
		}

		// Each helper fills a separate table, so the order of these calls only sets which tables
		// are filled first. It does not change any _id values.
		insertFrenchReferences(db);
		insertGermanReferences(db);
		insertItalianReferences(db);
		insertPortugueseReferences(db);
		insertSpanishReferences(db);
		insertDutchReferences(db);
		insertEnglishCalculators(db);
		insertFrenchCalculators(db);
		insertGermanCalculators(db);
		insertItalianCalculators(db);
		insertPortugueseCalculators(db);
		insertSpanishCalculators(db);
		insertDutchCalculators(db);
	}

	/**
	 * Copies frenchReferenceNames into Reference_FR under column frrname, giving _id 1 to 25 in
	 * array order.
	 */
	private void insertFrenchReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("frrname", frenchReferenceNames[index2]);
			db.insert("Reference_FR", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies germanReferenceNames into Reference_DE under column dername, using the same fixed
	 * bound of 24 as the English loop.
	 */
	private void insertGermanReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("dername", germanReferenceNames[index2]);
			db.insert("Reference_DE", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies italianReferenceNames into Reference_IT under column itrname, one row per array entry
	 * in order.
	 */
	private void insertItalianReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("itrname", italianReferenceNames[index2]);
			db.insert("Reference_IT", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies portugueseReferenceNames into Reference_PT under column ptrname.
	 */
	private void insertPortugueseReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("ptrname", portugueseReferenceNames[index2]);
			db.insert("Reference_PT", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies spanishReferenceNames into Reference_ES under column esrname.
	 */
	private void insertSpanishReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("esrname", spanishReferenceNames[index2]);
			db.insert("Reference_ES", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies dutchReferenceNames into Reference_NL under column nlrname.
	 */
	private void insertDutchReferences(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 24) {
			cv2.put("nlrname", dutchReferenceNames[index2]);
			db.insert("Reference_NL", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies englishCalculatorNames into Calculator_EN under column encname. The bound 28 covers
	 * exactly the 29 entries, giving _id 1 to 29.
	 */
	private void insertEnglishCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("encname", englishCalculatorNames[index2]);
			db.insert("Calculator_EN", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies frenchCalculatorNames into Calculator_FR under column frcname, with the same bound of
	 * 28.
	 */
	private void insertFrenchCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("frcname", frenchCalculatorNames[index2]);
			db.insert("Calculator_FR", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies germanCalculatorNames into Calculator_DE under column decname.
	 */
	private void insertGermanCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("decname", germanCalculatorNames[index2]);
			db.insert("Calculator_DE", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies italianCalculatorNames into Calculator_IT under column itcname.
	 */
	private void insertItalianCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("itcname", italianCalculatorNames[index2]);
			db.insert("Calculator_IT", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies portugueseCalculatorNames into Calculator_PT under column ptcname.
	 */
	private void insertPortugueseCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("ptcname", portugueseCalculatorNames[index2]);
			db.insert("Calculator_PT", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies spanishCalculatorNames into Calculator_ES under column escname.
	 */
	private void insertSpanishCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("escname", spanishCalculatorNames[index2]);
			db.insert("Calculator_ES", null, cv2);
			index2++;
		}
	}

	/**
	 * Copies dutchCalculatorNames into Calculator_NL under column nlcname.
	 */
	private void insertDutchCalculators(SQLiteDatabase db) {
		ContentValues cv2 = new ContentValues();
		int index2 = 0;
		while (index2 <= 28) {
			cv2.put("nlcname", dutchCalculatorNames[index2]);
			db.insert("Calculator_NL", null, cv2);
			index2++;
		}
	}

	/**
	 * The framework calls this only when the version passed to the constructor is higher than the
	 * stored one. oldVersion and newVersion are ignored, so every upgrade path does the same full
	 * rebuild.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS lets the drop succeed even when a table is missing from the old file. Any rows
		// written to these tables after creation are lost here.
		db.execSQL("DROP TABLE IF EXISTS Reference_EN");
		db.execSQL("DROP TABLE IF EXISTS Reference_FR");
		db.execSQL("DROP TABLE IF EXISTS Reference_DE");
		db.execSQL("DROP TABLE IF EXISTS Reference_IT");
		db.execSQL("DROP TABLE IF EXISTS Reference_PT");
		db.execSQL("DROP TABLE IF EXISTS Reference_ES");
		db.execSQL("DROP TABLE IF EXISTS Reference_NL");
		db.execSQL("DROP TABLE IF EXISTS Calculator_EN");
		db.execSQL("DROP TABLE IF EXISTS Calculator_FR");
		db.execSQL("DROP TABLE IF EXISTS Calculator_DE");
		db.execSQL("DROP TABLE IF EXISTS Calculator_IT");
		db.execSQL("DROP TABLE IF EXISTS Calculator_PT");
		db.execSQL("DROP TABLE IF EXISTS Calculator_ES");
		db.execSQL("DROP TABLE IF EXISTS Calculator_NL");
		// onCreate recreates all fourteen tables and refills them. The autoincrement counters
		// start fresh, so the _id values again run from 1 in array order.
		onCreate(db);
	}
}
