/*
 * Supplies rows to a batched SQLite statement through the CompiledStatementSetter contract:
 * getBatchSize reports how many rows there are, and setValue passes the row at one index, with the
 * statement, to CompiledStatementBuilder.initPreparedStatement. Two public, untyped fields hold
 * the shared state: entries (the rows) and source (a second object). Which of the three
 * constructors ran decides what those fields contain, and the methods read them as they are when
 * called. The CarrierSource constructor fills entries with a fixed in-memory list of CarrierInfo
 * rows. addHeader uses source instead: it checks a name/value pair character by character, removes
 * earlier pairs whose name matches ignoring case, and appends the new pair.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import android.database.sqlite.SQLiteStatement;

import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder;
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter;
import com.dorrira.OpenCarrierDetector.CarrierInfo;
import com.dorrira.OpenCarrierDetector.CarrierSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The class is final and has no private state, so any caller can replace entries or source between
 * calls. Each method reads the field's current value at call time; nothing is cached or copied
 * when an object is built.
 */
public final class CarrierTableSetter implements CompiledStatementSetter {
	/**
	 * getBatchSize and setValue read this field through a Map[] cast. When either method runs, it
	 * must hold a Map array, or the cast throws ClassCastException. If it is null, both methods
	 * throw NullPointerException on the array access.
	 */
	public Object entries;
	/**
	 * addHeader casts this field to the header holder type and edits that object in place. Here it
	 * is read only by addHeader.
	 */
	public Object source;

	/**
	 * Stores both arguments as given: no null checks, no type checks and no copies. Any mismatch
	 * shows up only when a method later casts the field.
	 */
	public CarrierTableSetter(Object entries, Object source) {
		this.entries = entries;
		this.source = source;
	}

	/**
	 * Keeps the CarrierSource in source and builds the row list. It does no database or network
	 * work; every row is written as a constant in the statements below.
	 */
	public CarrierTableSetter(CarrierSource carrierSource) {
		source = carrierSource;

		// An ArrayList starts small and grows as rows are added, so filling it in order here has
		// no size limit to keep.
		List<CarrierInfo> infos = new ArrayList<CarrierInfo>();
		// entries is set before the list is filled. Because infos and entries refer to the same
		// list, every add below shows through entries; setting the field after the adds would give
		// the same result.
		entries = infos;

		// Each row takes five strings: a six-character key, a three-digit group, a second code, a
		// country label and a display name. In these rows the key is the group followed by the
		// second code, left-padded with zeros to three digits. For example, "440" and "84" give
		// "440084", and "416" with "1" gives "416001".
		infos.add(new CarrierInfo("440084", "440", "84", "Japan", "TU-KA Phone Kansai Inc."));
		infos.add(new CarrierInfo("440085", "440", "85", "Japan", "TU-KA Cellular Tokai Inc."));
		infos.add(new CarrierInfo("440086", "440", "86", "Japan", "TU-KA Cellular Tokyo Inc."));
		infos.add(new CarrierInfo("440087", "440", "87", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("440088", "440", "88", "Japan", "KDDI Corporation"));
		infos.add(new CarrierInfo("440089", "440", "89", "Japan", "KDDI Corporation"));
		infos.add(new CarrierInfo("440090", "440", "90", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440092", "440", "92", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440093", "440", "93", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440094", "440", "94", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440095", "440", "95", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440096", "440", "96", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440097", "440", "97", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440098", "440", "98", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
		infos.add(new CarrierInfo("440099", "440", "99", "Japan", "NTT Docomo"));
		// The country label does not fix the group: the "Japan" rows use both "440" and "441".
		// Code that needs all rows for one country has to match the label, not the group.
		infos.add(new CarrierInfo("441040", "441", "40", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441041", "441", "41", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441042", "441", "42", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441043", "441", "43", "Japan", "NTT Docomo Kansai"));
		infos.add(new CarrierInfo("441044", "441", "44", "Japan", "NTT Docomo Chugoku"));
		infos.add(new CarrierInfo("441045", "441", "45", "Japan", "NTT Docomo Shikoku"));
		infos.add(new CarrierInfo("441050", "441", "50", "Japan", "TU-KA Cellular Tokyo Inc."));
		infos.add(new CarrierInfo("441051", "441", "51", "Japan", "TU-KA Phone Kansai Inc."));
		infos.add(new CarrierInfo("441061", "441", "61", "Japan", "SoftBank Mobile Corp"));
		infos.add(new CarrierInfo("441062", "441", "62", "Japan", "SoftBank Mobile Corp"));
		infos.add(new CarrierInfo("441063", "441", "63", "Japan", "SoftBank Mobile Corp"));
		infos.add(new CarrierInfo("441064", "441", "64", "Japan", "SoftBank Mobile Corp"));
		infos.add(new CarrierInfo("441065", "441", "65", "Japan", "SoftBank Mobile Corp"));
		infos.add(new CarrierInfo("441070", "441", "70", "Japan", "KDDI Corporation"));
		infos.add(new CarrierInfo("441090", "441", "90", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441091", "441", "91", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441092", "441", "92", "Japan", "NTT Docomo"));
		infos.add(new CarrierInfo("441093", "441", "93", "Japan", "NTT Docomo Hokkaido"));
		infos.add(new CarrierInfo("441094", "441", "94", "Japan", "NTT Docomo Tohoku"));
		infos.add(new CarrierInfo("441098", "441", "98", "Japan", "NTT Docomo Kyushu"));
		infos.add(new CarrierInfo("441099", "441", "99", "Japan", "NTT Docomo Kyushu"));
		// The second code is stored without leading zeros ("1"), while the key carries the padded
		// form ("001"). A lookup that compares the second code as text must not pad it.
		infos.add(new CarrierInfo("416001", "416", "1", "Jordan", "ZAIN /J.M.T.S (formerly Fastlink)"));
		infos.add(new CarrierInfo("416002", "416", "2", "Jordan", "Xpress"));
		infos.add(new CarrierInfo("416003", "416", "3", "Jordan", "Umniah Mobile Co."));
		infos.add(new CarrierInfo("416077", "416", "77", "Jordan", "Orange/Petra (MobileCom)"));
		infos.add(new CarrierInfo("401001", "401", "1", "Kazakhstan", "Beeline/KaR-Tel LLP"));
		infos.add(new CarrierInfo("401002", "401", "2", "Kazakhstan", "K-Cell / GSM Kazakstan"));
		infos.add(new CarrierInfo("401007", "401", "7", "Kazakhstan", "Dalacom/Altel"));
		infos.add(new CarrierInfo("401008", "401", "8", "Kazakhstan", "Kazakhtelecom"));
		infos.add(new CarrierInfo("401077", "401", "77", "Kazakhstan", "NEO/MTS"));
		infos.add(new CarrierInfo("639002", "639", "2", "Kenya", "Safaricom Ltd."));
		infos.add(new CarrierInfo("639003", "639", "3", "Kenya", "Airtel / Zain / Celtel Ltd."));
		infos.add(new CarrierInfo("639005", "639", "5", "Kenya", "Yu / Econet Wireless / Essar"));
		infos.add(new CarrierInfo("639007", "639", "7", "Kenya", "Orange"));
		infos.add(new CarrierInfo("545001", "545", "1", "Kiribati", "Kiribati TSKL / Telecom Services Kiribati Ltd"));
		infos.add(new CarrierInfo("545009", "545", "9", "Kiribati",
				"Kiribati Frigate Net / Telecom Services Kiribati Ltd"));
		// Longer country labels are kept as written, including punctuation and abbreviations. Any
		// match on this column is on the exact string and is case-sensitive unless the caller says
		// otherwise.
		infos.add(new CarrierInfo("467005", "467", "5", "GSM Dem. People's Rep.", "Koryolink"));
		infos.add(new CarrierInfo("467193", "467", "193", "GSM Dem. People's Rep", "Sun Net"));
		infos.add(new CarrierInfo("450002", "450", "2", "Korea S Republic of", "KT Freetel Co. Ltd."));
		infos.add(new CarrierInfo("450003", "450", "3", "Korea S Republic of", "SK Telecom"));
		infos.add(new CarrierInfo("450004", "450", "4", "Korea S Republic of", "KT Freetel Co. Ltd."));
		infos.add(new CarrierInfo("450005", "450", "5", "Korea S Republic of", "SK Telecom Co. Ltd"));
		infos.add(new CarrierInfo("450006", "450", "6", "Korea S Republic of", "LG Telecom"));
		infos.add(new CarrierInfo("450008", "450", "8", "Korea S Republic of", "KT Freetel Co. Ltd."));
		infos.add(new CarrierInfo("450011", "450", "11", "Korea S Republic of", "SK Telecom"));
		infos.add(new CarrierInfo("419002", "419", "2", "Kuwait", "Zain / MTC"));
		infos.add(new CarrierInfo("419003", "419", "3", "Kuwait", "Wantaniya / National Mobile Telecommunications"));
		infos.add(new CarrierInfo("419004", "419", "4", "Kuwait", "Viva / Kuwait Telecommunication Company"));
		infos.add(new CarrierInfo("437001", "437", "1", "Kyrgyzstan", "Beeline/Bitel"));
		infos.add(new CarrierInfo("437003", "437", "3", "Kyrgyzstan", "AkTel LLC"));
		infos.add(new CarrierInfo("437005", "437", "5", "Kyrgyzstan", "MEGACOM"));
		infos.add(new CarrierInfo("437009", "437", "9", "Kyrgyzstan", "O!/NUR Telecom"));
		infos.add(new CarrierInfo("457001", "457", "1", "Laos P.D.R.", "Lao Tel"));
		infos.add(new CarrierInfo("457002", "457", "2", "Laos P.D.R.", "ETL Mobile"));
		infos.add(new CarrierInfo("457003", "457", "3", "Laos P.D.R.", "UNITEL/LAT"));
		infos.add(new CarrierInfo("457008", "457", "8", "Laos P.D.R.", "Tigo/Millicom"));
		infos.add(new CarrierInfo("247001", "247", "1", "Latvia", "Latvian Mobile Phone"));
		infos.add(new CarrierInfo("247002", "247", "2", "Latvia", "Tele2"));
		infos.add(new CarrierInfo("247003", "247", "3", "Latvia", "TRIATEL/Telekom Baltija"));
		infos.add(new CarrierInfo("247004", "247", "4", "Latvia", "Beta Telecom"));
		infos.add(new CarrierInfo("247005", "247", "5", "Latvia", "Bite Latvija"));
		infos.add(new CarrierInfo("247006", "247", "6", "Latvia", "SIA Rigatta"));
		infos.add(new CarrierInfo("247007", "247", "7", "Latvia", "SIA Master Telecom / Bite / MTS"));
		infos.add(new CarrierInfo("247008", "247", "8", "Latvia", "SIA IZZI"));
		infos.add(new CarrierInfo("247009", "247", "9", "Latvia", "SIA Camel Mobile"));
		infos.add(new CarrierInfo("415001", "415", "1", "Lebanon", "MIC1 (Alfa)"));
		infos.add(new CarrierInfo("415003", "415", "3", "Lebanon", "MTC / MIC2 / LibanCell"));
		infos.add(new CarrierInfo("415005", "415", "5", "Lebanon", "Ogero Telecom"));
		infos.add(new CarrierInfo("415032", "415", "32", "Lebanon", "Cellis"));
		infos.add(new CarrierInfo("415033", "415", "33", "Lebanon", "Cellis"));
		infos.add(new CarrierInfo("415034", "415", "34", "Lebanon", "FTML Cellis"));
		infos.add(new CarrierInfo("415035", "415", "35", "Lebanon", "Cellis"));
		infos.add(new CarrierInfo("415036", "415", "36", "Lebanon", "MIC2/LibanCell"));
		infos.add(new CarrierInfo("415037", "415", "37", "Lebanon", "MIC2/LibanCell"));
		infos.add(new CarrierInfo("415038", "415", "38", "Lebanon", "MIC2/LibanCell"));
		infos.add(new CarrierInfo("415039", "415", "39", "Lebanon", "MIC2/LibanCell"));
		infos.add(new CarrierInfo("651001", "651", "1", "Lesotho", "Vodacom Lesotho"));
		infos.add(new CarrierInfo("651002", "651", "2", "Lesotho", "Econet/Ezi-cel"));
		infos.add(new CarrierInfo("618001", "618", "1", "Liberia", "Lonestar"));
		infos.add(new CarrierInfo("618002", "618", "2", "Liberia", "Libercell"));
		infos.add(new CarrierInfo("618003", "618", "3", "Liberia", "Celcom"));
		infos.add(new CarrierInfo("618004", "618", "4", "Liberia", "Comium BVI"));
		infos.add(new CarrierInfo("618007", "618", "7", "Liberia", "Celcom"));
		infos.add(new CarrierInfo("618020", "618", "20", "Liberia", "LibTelco"));
		infos.add(new CarrierInfo("606000", "606", "0", "Libya", "Libyana"));
		infos.add(new CarrierInfo("606001", "606", "1", "Libya", "Al-Madar"));
		infos.add(new CarrierInfo("606002", "606", "2", "Libya", "Al-Madar"));
		infos.add(new CarrierInfo("606003", "606", "3", "Libya", "Libyana"));
		infos.add(new CarrierInfo("606006", "606", "6", "Libya", "Hatef"));
		infos.add(new CarrierInfo("295001", "295", "1", "Liechtenstein", "Swisscom FL AG"));
		infos.add(new CarrierInfo("295002", "295", "2", "Liechtenstein", "Orange"));
		infos.add(new CarrierInfo("295005", "295", "5", "Liechtenstein", "Mobilkom AG"));
		infos.add(new CarrierInfo("295006", "295", "6", "Liechtenstein", "CUBIC (Liechtenstein"));
		infos.add(new CarrierInfo("295007", "295", "7", "Liechtenstein", "First Mobile AG"));
		infos.add(new CarrierInfo("295077", "295", "77", "Liechtenstein", "Alpmobile/Tele2"));
		infos.add(new CarrierInfo("246001", "246", "1", "Lithuania", "Omnitel"));
		infos.add(new CarrierInfo("246002", "246", "2", "Lithuania", "Bite"));
		infos.add(new CarrierInfo("246003", "246", "3", "Lithuania", "Tele2"));
		infos.add(new CarrierInfo("270001", "270", "1", "Luxembourg", "P+T LUXGSM"));
		infos.add(new CarrierInfo("270002", "270", "2", "Luxembourg", "MTX Connect S.à r.l."));
		infos.add(new CarrierInfo("270010", "270", "10", "Luxembourg", "Blue Communications"));
		infos.add(new CarrierInfo("270077", "270", "77", "Luxembourg", "Millicom Tango GSM"));
		infos.add(new CarrierInfo("270078", "270", "78", "Luxembourg", "IDM"));
		infos.add(new CarrierInfo("270099", "270", "99", "Luxembourg", "Orange (formerly VOXmobile S.A.)"));
		// A second code of "0" is padded to "000" in the key, giving "455000". So a zero code
		// still yields a full six-character key, not a five-character one.
		infos.add(new CarrierInfo("455000", "455", "0", "Macao China", "Smartone Mobile"));
		infos.add(new CarrierInfo("455001", "455", "1", "Macao China", "C.T.M. TELEMOVEL+"));
		infos.add(new CarrierInfo("455002", "455", "2", "Macao China", "China Telecom"));
		infos.add(new CarrierInfo("455003", "455", "3", "Macao China",
				"Hutchison Telephone (Macau) Company Ltd"));
		infos.add(new CarrierInfo("455004", "455", "4", "Macao China", "C.T.M. TELEMOVEL+"));
		infos.add(new CarrierInfo("455005", "455", "5", "Macao China",
				"Hutchison Telephone (Macau) Company Ltd"));
		infos.add(new CarrierInfo("455006", "455", "6", "Macao China", "Smartone Mobile"));
		infos.add(new CarrierInfo("294002", "294", "2", "Macedonia", "One / MTS/Cosmofone"));
		infos.add(new CarrierInfo("294003", "294", "3", "Macedonia", "VIP Mobile"));
		infos.add(new CarrierInfo("294075", "294", "75", "Macedonia", "One MTS/Cosmofone"));
		// Some long display names are split across two source lines. Each is still one argument
		// and one row, so it counts once toward the size of the list.
		infos.add(new CarrierInfo("646001", "646", "1", "Madagascar",
				"Airtel (Formerly Zain / Celtel / MADACOM)"));
		infos.add(new CarrierInfo("646002", "646", "2", "Madagascar", "Orange/Soci"));
		infos.add(new CarrierInfo("646003", "646", "3", "Madagascar", "Sacel"));
		infos.add(new CarrierInfo("646004", "646", "4", "Madagascar", "Telma"));
		infos.add(new CarrierInfo("650001", "650", "1", "Malawi",
				"Tele Networks Malawi/Telekom Network Ltd."));
		infos.add(new CarrierInfo("650010", "650", "10", "Malawi", "Zain/Celtel ltd."));
		infos.add(new CarrierInfo("502001", "502", "1", "Malaysia", "Art900"));
		infos.add(new CarrierInfo("502010", "502", "10", "Malaysia", "Digi Telecommunications"));
		infos.add(new CarrierInfo("502011", "502", "11", "Malaysia", "MTX Utara"));
		infos.add(new CarrierInfo("502012", "502", "12", "Malaysia", "Maxis"));
		infos.add(new CarrierInfo("502013", "502", "13", "Malaysia", "CelCom"));
		infos.add(new CarrierInfo("502014", "502", "14", "Malaysia", "Telekom Malaysia Berhad"));
		// Rows are not sorted by key. "502150" through "502155" come before "502016" here, so code
		// that needs keys in order must sort the list or query with ORDER BY.
		infos.add(new CarrierInfo("502150", "502", "150", "Malaysia", "Tune Talk (MVNO under Celcom)"));
		infos.add(new CarrierInfo("502151", "502", "151", "Malaysia", "Baraka Telecom Sdn Bhd (MVNO under Maxis)"));
		infos.add(new CarrierInfo("502152", "502", "152", "Malaysia", "YES"));
		infos.add(new CarrierInfo("502153", "502", "153", "Malaysia", "Packet One Networks (Malaysia) Sdn Bhd"));
		infos.add(new CarrierInfo("502154", "502", "154", "Malaysia", "Talk Focus Sdn Bhd"));
		infos.add(new CarrierInfo("502155", "502", "155", "Malaysia", "Samata Communications Sdn Bhd"));
		infos.add(new CarrierInfo("502016", "502", "16", "Malaysia", "Digi Telecommunications"));
		infos.add(new CarrierInfo("502017", "502", "17", "Malaysia", "Maxis"));
		infos.add(new CarrierInfo("502018", "502", "18", "Malaysia", "U Mobile"));
		infos.add(new CarrierInfo("502019", "502", "19", "Malaysia", "CelCom"));
		infos.add(new CarrierInfo("502020", "502", "20", "Malaysia", "Electcoms Wireless Sdn Bhd"));
		infos.add(new CarrierInfo("472001", "472", "1", "Maldives", "Dhiraagu/C&W"));
		infos.add(new CarrierInfo("472002", "472", "2", "Maldives", "Wataniya/WMOBILE"));
		infos.add(new CarrierInfo("610001", "610", "1", "Mali", "Malitel"));
		infos.add(new CarrierInfo("610002", "610", "2", "Mali", "Orange/IKATEL"));
		infos.add(new CarrierInfo("278001", "278", "1", "Malta", "Vodafone"));
		infos.add(new CarrierInfo("278021", "278", "21", "Malta", "GO/Mobisle"));
		infos.add(new CarrierInfo("278030", "278", "30", "Malta", "GO Mobile"));
		infos.add(new CarrierInfo("278077", "278", "77", "Malta", "Melita"));
		infos.add(new CarrierInfo("551001", "551", "1", "Marshall Islands",
				"Marshall Islands National Telecommunications Authority (MINTA)"));
		infos.add(new CarrierInfo("340001", "340", "1", "Martinique (French Department of)",
				"Orange Caribe Mobiles"));
		infos.add(new CarrierInfo("340002", "340", "2", "Martinique (French Department of)",
				"Outremer Telecom Martinique (AKA Only)"));
		infos.add(new CarrierInfo("340012", "340", "12", "Martinique (French Department of)",
				"Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Martinique Telephone Mobile)"));
		infos.add(new CarrierInfo("340020", "340", "20", "Martinique (French Department of)",
				"DIGICEL Antilles Française Guyane SA / Bouygues Telecom Caraïbe"));
		infos.add(new CarrierInfo("609001", "609", "1", "Mauritania", "Mattel"));
		infos.add(new CarrierInfo("609002", "609", "2", "Mauritania", "Chinguitel SA"));
		infos.add(new CarrierInfo("609010", "609", "10", "Mauritania", "Mauritel"));
		infos.add(new CarrierInfo("617001", "617", "1", "Mauritius", "Orange/Cellplus"));
		infos.add(new CarrierInfo("617002", "617", "2", "Mauritius", "Mahanagar Telephone"));
		infos.add(new CarrierInfo("617003", "617", "3", "Mauritius", "Mahanagar Telephone"));
		infos.add(new CarrierInfo("617010", "617", "10", "Mauritius", "Emtel Ltd"));
		// This key is added twice with different display names, once here and once on the next
		// line. The list keeps both rows in insertion order and nothing here merges them, so a
		// lookup by key can find more than one match.
		infos.add(new CarrierInfo("334000", "334", "0", "Mexico", "Axtel"));
		infos.add(new CarrierInfo("334000", "334", "0", "Mexico", "SAI PCS"));
		// The same happens for "334001": two rows with one key and different names. A consumer
		// that keeps only the first or last match gets a different name depending on which it
		// keeps.
		infos.add(new CarrierInfo("334001", "334", "1", "Mexico", "COMUNICACIONES DIGITALES DEL NORTE S.A. DE C.V"));
		infos.add(new CarrierInfo("334001", "334", "1", "Mexico", "NEXTEL (Nii Holdings)"));
		infos.add(new CarrierInfo("334010", "334", "10", "Mexico", "NEXTEL (Nii Holdings)"));
		infos.add(new CarrierInfo("334002", "334", "2", "Mexico", "TelCel/America Movil"));
		infos.add(new CarrierInfo("334020", "334", "20", "Mexico", "TelCel/America Movil"));
		infos.add(new CarrierInfo("334003", "334", "3", "Mexico", "Movistar/Pegaso"));
		infos.add(new CarrierInfo("334030", "334", "30", "Mexico", "Movistar - Telefonica Moviles (formerly Pegaso)"));
		infos.add(new CarrierInfo("334004", "334", "4", "Mexico", "IUSACell/UneFon"));
		infos.add(new CarrierInfo("334040", "334", "40", "Mexico", "IUSACell/UneFon"));
		infos.add(new CarrierInfo("334050", "334", "50", "Mexico", "IUSACell/UneFon"));
		infos.add(new CarrierInfo("334060", "334", "60", "Mexico", "SAI PCS"));
		// This row has group "344" but sits among the "334" rows under the same country label.
		// Grouping by country label and grouping by the group column give different sets here.
		infos.add(new CarrierInfo("344066", "344", "66", "Mexico", "TELÉFONOS DE MÉXICO S.A.B. DE C.V"));
		infos.add(new CarrierInfo("334070", "334", "70", "Mexico", "Operadora Unefon SA de CV"));
		infos.add(new CarrierInfo("334080", "334", "80", "Mexico", "Operadora Unefon SA de CV"));
		infos.add(new CarrierInfo("334090", "334", "90", "Mexico", "NEXTEL (Nii Holdings)"));
		// This row repeats an earlier one ("334050" with the same group, code, label and name).
		// The list ends up with two identical entries, and a batch built from it would hand both
		// to the statement.
		infos.add(new CarrierInfo("334050", "334", "50", "Mexico", "IUSACell/UneFon"));
		infos.add(new CarrierInfo("550001", "550", "1", "Micronesia", "FSM Telecom"));
		infos.add(new CarrierInfo("259001", "259", "1", "Moldova", "Orange/Voxtel"));
		infos.add(new CarrierInfo("259002", "259", "2", "Moldova", "Moldcell"));
		infos.add(new CarrierInfo("259003", "259", "3", "Moldova", "IDC/Unite"));
		infos.add(new CarrierInfo("259004", "259", "4", "Moldova", "Eventis Mobile"));
		infos.add(new CarrierInfo("259005", "259", "5", "Moldova", "IDC/Unite"));
		infos.add(new CarrierInfo("259099", "259", "99", "Moldova", "IDC/Unite"));
		// Key "212001" appears with two different country labels on these two lines. The key alone
		// does not identify one country in this list.
		infos.add(new CarrierInfo("212001", "212", "1", "Kosovo", "Vala / Dardafone LLC (Post and Telecommunications of Kosovo JSC (PTK))"));
		infos.add(new CarrierInfo("212001", "212", "1", "Monaco", "Monaco Telecom"));
		infos.add(new CarrierInfo("212010", "212", "10", "Monaco", "Monaco Telecom"));
		infos.add(new CarrierInfo("428000", "428", "0", "Mongolia", "Skytel Co. Ltd"));
		infos.add(new CarrierInfo("428088", "428", "88", "Mongolia", "Unitel"));
		infos.add(new CarrierInfo("428091", "428", "91", "Mongolia", "Skytel Co. Ltd"));
		infos.add(new CarrierInfo("428098", "428", "98", "Mongolia", "G-Mobile Corporation Ltd"));
		infos.add(new CarrierInfo("428099", "428", "99", "Mongolia", "Mobicom"));
		infos.add(new CarrierInfo("297001", "297", "1", "Montenegro", "Telenor (formerly Promonte GSM)"));
		infos.add(new CarrierInfo("297003", "297", "3", "Montenegro", "Mtel"));
		// A three-digit second code such as "860" needs no padding, so the key is the group
		// followed directly by it: "354860". The same applies to "193", "951" and "996" elsewhere.
		infos.add(new CarrierInfo("354860", "354", "860", "Montserrat", "Cable & Wireless"));
		infos.add(new CarrierInfo("604000", "604", "0", "Morocco", "Medi Telecom"));
		infos.add(new CarrierInfo("604001", "604", "1", "Morocco", "IAM / Itissallat / Maroc Telecom"));
		infos.add(new CarrierInfo("604002", "604", "2", "Morocco", "WANA"));
		infos.add(new CarrierInfo("604005", "604", "5", "Morocco", "INWI / Wana"));
		infos.add(new CarrierInfo("643001", "643", "1", "Mozambique", "mCel (Mocambique Celular)"));
		infos.add(new CarrierInfo("643003", "643", "3", "Mozambique", "Movitel"));
		infos.add(new CarrierInfo("643004", "643", "4", "Mozambique", "Vodacom Sarl"));
		infos.add(new CarrierInfo("649001", "649", "1", "Namibia", "MTC"));
		infos.add(new CarrierInfo("649002", "649", "2", "Namibia", "Switch/Nam. Telec."));
		infos.add(new CarrierInfo("649003", "649", "3", "Namibia",
				"TN Mobile (Telecom Namibia)(formerly Leo / Orascom /Cell One / Powercom)"));
		infos.add(new CarrierInfo("536001", "536", "1", "Nauru", "Digicell"));
		infos.add(new CarrierInfo("536002", "536", "2", "Nauru", "Digicell"));
		infos.add(new CarrierInfo("429001", "429", "1", "Nepal", "NT Mobile / Namaste / Nepal Mobile"));
		infos.add(new CarrierInfo("429002", "429", "2", "Nepal", "Ncell"));
		infos.add(new CarrierInfo("429003", "429", "3", "Nepal", "Sky / C-Phone / Nepal Telecom"));
		infos.add(new CarrierInfo("429004", "429", "4", "Nepal", "Smart Cell"));
		infos.add(new CarrierInfo("204001", "204", "1", "Netherlands", "Scarlet / RadioAccess Network Services B.V."));
		infos.add(new CarrierInfo("204002", "204", "2", "Netherlands", "Tele2"));
		infos.add(new CarrierInfo("204003", "204", "3", "Netherlands", "Voiceworks Mobile BV"));
		infos.add(new CarrierInfo("204004", "204", "4", "Netherlands", "Vodafone Libertel"));
		// The name argument here is split across two lines only for layout. The row still holds
		// one string, with no line break inside it.
		infos.add(new CarrierInfo("204005", "204", "5", "Netherlands",
				"Elephant Talk Communications Premium Rate Services Netherlands BV"));
		infos.add(new CarrierInfo("204006", "204", "6", "Netherlands", "Mundio/Vectone Mobile (AKA Barablu)"));
		infos.add(new CarrierInfo("204007", "204", "7", "Netherlands", "Teleena Holding BV"));
		infos.add(new CarrierInfo("204008", "204", "8", "Netherlands", "KPN Telecom B.V."));
		infos.add(new CarrierInfo("204009", "204", "9", "Netherlands", "Lycamobile Ltd"));
		infos.add(new CarrierInfo("204010", "204", "10", "Netherlands", "KPN Telecom B.V."));
		infos.add(new CarrierInfo("204012", "204", "12", "Netherlands", "KPN/Telfort"));
		infos.add(new CarrierInfo("204013", "204", "13", "Netherlands", "Unica Installatietechniek B.V."));
		infos.add(new CarrierInfo("204014", "204", "14", "Netherlands", "6GMOBILE BV"));
		infos.add(new CarrierInfo("204015", "204", "15", "Netherlands", "Ziggo BV"));
		infos.add(new CarrierInfo("204017", "204", "17", "Netherlands", "Intercity Mobile Communications BV"));
		infos.add(new CarrierInfo("204018", "204", "18", "Netherlands", "UPC Nederland BV"));
		infos.add(new CarrierInfo("204019", "204", "19", "Netherlands", "Mixe Communication Solutions BV"));
		infos.add(new CarrierInfo("204021", "204", "21", "Netherlands", "NS Railinfrabeheer B.V."));
		infos.add(new CarrierInfo("204022", "204", "22", "Netherlands", "Ministerie van Defensie"));
		infos.add(new CarrierInfo("204023", "204", "23", "Netherlands", "Aspider Solutions"));
		infos.add(new CarrierInfo("204024", "204", "24", "Netherlands", "Private Mobility Nederland BV"));
		infos.add(new CarrierInfo("204025", "204", "25", "Netherlands", "CAPX B.V. / Private Mobile"));
		infos.add(new CarrierInfo("204026", "204", "26", "Netherlands", "SpeakUp B.V."));
		infos.add(new CarrierInfo("204027", "204", "27", "Netherlands", "Breezz Nederland"));
		infos.add(new CarrierInfo("204028", "204", "28", "Netherlands", "Lancelot BV"));
		infos.add(new CarrierInfo("204029", "204", "29", "Netherlands", "Teleware / Private Mobile Ltd"));
		infos.add(new CarrierInfo("204060", "204", "60", "Netherlands", "Nextgen Mobile Ltd"));
		infos.add(new CarrierInfo("204061", "204", "61", "Netherlands", "BodyTrace Netherlands B.V."));
		infos.add(new CarrierInfo("204064", "204", "64", "Netherlands", "Zetacom B.V."));
		infos.add(new CarrierInfo("204065", "204", "65", "Netherlands", "AGMS Netherlands B.V."));
		infos.add(new CarrierInfo("204066", "204", "66", "Netherlands", "Utility Connect B.V."));
		infos.add(new CarrierInfo("204067", "204", "67", "Netherlands", "RadioAccess B.V."));
		infos.add(new CarrierInfo("204068", "204", "68", "Netherlands", "Unify Mobile"));
		infos.add(new CarrierInfo("204069", "204", "69", "Netherlands", "KPN Telecom B.V."));
		// "362051" and "362091" appear again much further down with a different country label. The
		// same key then maps to two labels, as with "212001".
		infos.add(new CarrierInfo("362051", "362", "51", "Netherlands Antilles", "TELCELL GSM"));
		infos.add(new CarrierInfo("362069", "362", "69", "Netherlands Antilles", "DigiCell"));
		infos.add(new CarrierInfo("362091", "362", "91", "Netherlands Antilles", "SETEL GSM"));
		infos.add(new CarrierInfo("362951", "362", "951", "Netherlands Antilles", "UTS Wireless"));
		infos.add(new CarrierInfo("546001", "546", "1", "New Caledonia", "OPT Mobilis"));
		infos.add(new CarrierInfo("530000", "530", "0", "New Zealand", "Telecom NZ"));
		infos.add(new CarrierInfo("530001", "530", "1", "New Zealand", "Vodafone"));
		infos.add(new CarrierInfo("530002", "530", "2", "New Zealand", "NZ Telecom CDMA"));
		infos.add(new CarrierInfo("530003", "530", "3", "New Zealand", "Walker Wireless Ltd."));
		infos.add(new CarrierInfo("530004", "530", "4", "New Zealand", "Telstra"));
		infos.add(new CarrierInfo("530005", "530", "5", "New Zealand", "Telecom Mobile Ltd"));
		infos.add(new CarrierInfo("530006", "530", "6", "New Zealand", "Telecom NZ"));
		infos.add(new CarrierInfo("530024", "530", "24", "New Zealand", "Two Degrees Mobile Ltd"));
		infos.add(new CarrierInfo("530028", "530", "28", "New Zealand", "2degrees"));
		// No length limit is applied to display names in this constructor. The longest ones are
		// stored in full, so any column that receives them must accept long text.
		infos.add(new CarrierInfo("710021", "710", "21", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL)"));
		infos.add(new CarrierInfo("710030", "710", "30", "Nicaragua", "Movistar / Telefonica"));
		infos.add(new CarrierInfo("710073", "710", "73", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL) (formally Sercom / Servicios de Comunicaciones)"));
		infos.add(new CarrierInfo("614001", "614", "1", "Niger", "Orange/Sahelc."));
		infos.add(new CarrierInfo("614002", "614", "2", "Niger", "Zain/CelTel"));
		infos.add(new CarrierInfo("614003", "614", "3", "Niger", "Etisalat/TeleCel"));
		infos.add(new CarrierInfo("614004", "614", "4", "Niger", "Orange/Sahelc."));
		infos.add(new CarrierInfo("621001", "621", "1", "Nigeria", "Visafone"));
		infos.add(new CarrierInfo("621020", "621", "20", "Nigeria", "Airtel/Econet (formerly V-Mobile/Zain)"));
		infos.add(new CarrierInfo("621025", "621", "25", "Nigeria", "Visafone"));
		infos.add(new CarrierInfo("621030", "621", "30", "Nigeria", "MTN"));
		infos.add(new CarrierInfo("621040", "621", "40", "Nigeria", "M-Tel/Nigeria Telecom. Ltd."));
		infos.add(new CarrierInfo("621050", "621", "50", "Nigeria", "Glo Mobile (Globacom)"));
		infos.add(new CarrierInfo("621060", "621", "60", "Nigeria", "ETISALAT (ETSM)"));
		infos.add(new CarrierInfo("621096", "621", "96", "Nigeria", "Starcomms"));
		infos.add(new CarrierInfo("621099", "621", "99", "Nigeria", "Starcomms"));
		// Within a group, one- to three-digit second codes mix freely: "1", "20" and "996" all
		// share group "621". Keys stay six characters long in every case.
		infos.add(new CarrierInfo("621996", "621", "996", "Nigeria", "Visafone"));
		infos.add(new CarrierInfo("621997", "621", "997", "Nigeria", "Multi-Links"));
		infos.add(new CarrierInfo("621998", "621", "998", "Nigeria", "Starcomms"));
		infos.add(new CarrierInfo("555001", "555", "1", "Niue", "Niue Telecom"));
		infos.add(new CarrierInfo("505010", "505", "10", "Norfolk Island", "Norfolk Telecom"));
		infos.add(new CarrierInfo("242001", "242", "1", "Norway", "Telenor"));
		infos.add(new CarrierInfo("242002", "242", "2", "Norway", "Netcom"));
		infos.add(new CarrierInfo("242003", "242", "3", "Norway", "Teletopia"));
		infos.add(new CarrierInfo("242004", "242", "4", "Norway", "Tele2"));
		infos.add(new CarrierInfo("242005", "242", "5", "Norway", "Network Norway AS"));
		infos.add(new CarrierInfo("242006", "242", "6", "Norway", "Ice / Nordisk Mobiltelefon"));
		infos.add(new CarrierInfo("242007", "242", "7", "Norway", "Ventelo AS"));
		infos.add(new CarrierInfo("242008", "242", "8", "Norway", "TDC Mobil A/S"));
		infos.add(new CarrierInfo("242009", "242", "9", "Norway", "Com4 AS"));
		infos.add(new CarrierInfo("242012", "242", "12", "Norway", "Telenor"));
		infos.add(new CarrierInfo("242020", "242", "20", "Norway", "Jernbaneverket (GSM-R)"));
		infos.add(new CarrierInfo("242021", "242", "21", "Norway", "Jernbaneverket (GSM-R)"));
		infos.add(new CarrierInfo("242022", "242", "22", "Norway", "Network Norway AS"));
		infos.add(new CarrierInfo("242023", "242", "23", "Norway", "Lycamobile (MVNO under Netcom / TeliaSonera)"));
		infos.add(new CarrierInfo("242024", "242", "24", "Norway", "Mobile Norway AS"));
		infos.add(new CarrierInfo("422002", "422", "2", "Oman", "Oman Mobile/GTO"));
		infos.add(new CarrierInfo("422003", "422", "3", "Oman", "Nawras (Omani Telecommunications Company)"));
		infos.add(new CarrierInfo("410001", "410", "1", "Pakistan", "Mobilink"));
		infos.add(new CarrierInfo("410003", "410", "3", "Pakistan", "UFONE/PAKTel"));
		infos.add(new CarrierInfo("410004", "410", "4", "Pakistan", "ZONG/CMPak"));
		infos.add(new CarrierInfo("410005", "410", "5", "Pakistan", "SCO Mobile"));
		infos.add(new CarrierInfo("410006", "410", "6", "Pakistan", "Telenor"));
		infos.add(new CarrierInfo("410007", "410", "7", "Pakistan", "Warid Telecom"));
		infos.add(new CarrierInfo("410008", "410", "8", "Pakistan", "Instaphone"));
		infos.add(new CarrierInfo("552001", "552", "1", "Palau (Republic of)", "Palau National Communications Corp. (PNCC)"));
		infos.add(new CarrierInfo("552080", "552", "80", "Palau (Republic of)", "Palau Mobile Corp. (PMC)"));
		infos.add(new CarrierInfo("425005", "425", "5", "Palestinian Territory", "Jawwal"));
		infos.add(new CarrierInfo("425006", "425", "6", "Palestinian Territory", "Wataniya Mobile"));
		infos.add(new CarrierInfo("714001", "714", "1", "Panama", "Cable & Wireless S.A."));
		infos.add(new CarrierInfo("714002", "714", "2", "Panama", "BSC de Panama S.A. / Movistar (Telefonia Moviles Panama)"));
		infos.add(new CarrierInfo("714020", "714", "20", "Panama", "Movistar (Telefonia Moviles Panama)"));
		infos.add(new CarrierInfo("714003", "714", "3", "Panama", "Claro"));
		infos.add(new CarrierInfo("714004", "714", "4", "Panama", "Digicel"));
		infos.add(new CarrierInfo("537001", "537", "1", "Papua New Guinea", "bemobile"));
		infos.add(new CarrierInfo("537002", "537", "2", "Papua New Guinea", "GreenCom PNG Ltd"));
		infos.add(new CarrierInfo("537003", "537", "3", "Papua New Guinea", "Digicel"));
		infos.add(new CarrierInfo("744001", "744", "1", "Paraguay", "Hola/VOX"));
		infos.add(new CarrierInfo("744002", "744", "2", "Paraguay", "Claro/Hutchison"));
		infos.add(new CarrierInfo("744003", "744", "3", "Paraguay", "Compa"));
		infos.add(new CarrierInfo("744004", "744", "4", "Paraguay", "Tigo/Telecel"));
		infos.add(new CarrierInfo("744005", "744", "5", "Paraguay", "TIM (Telecom Italia) /Nucleo/Personal"));
		infos.add(new CarrierInfo("744006", "744", "6", "Paraguay", "Copaco"));
		infos.add(new CarrierInfo("716001", "716", "1", "Peru", "GlobalStar"));
		infos.add(new CarrierInfo("716002", "716", "2", "Peru", "GlobalStar"));
		infos.add(new CarrierInfo("716006", "716", "6", "Peru", "Movistar (Telefonia Moviles Panama)"));
		infos.add(new CarrierInfo("716007", "716", "7", "Peru", "Nextel"));
		infos.add(new CarrierInfo("716010", "716", "10", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
		infos.add(new CarrierInfo("716015", "716", "15", "Peru", "Viettel Mobile / Viettel Peru SAC"));
		infos.add(new CarrierInfo("716017", "716", "17", "Peru", "Nextel"));
		infos.add(new CarrierInfo("716020", "716", "20", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
		infos.add(new CarrierInfo("515000", "515", "0", "Philippines", "Fix Line"));
		infos.add(new CarrierInfo("515001", "515", "1", "Philippines", "Globe Telecom"));
		infos.add(new CarrierInfo("515002", "515", "2", "Philippines", "Globe Telecom"));
		infos.add(new CarrierInfo("515003", "515", "3", "Philippines", "Smart"));
		infos.add(new CarrierInfo("515005", "515", "5", "Philippines", "SUN/Digitel"));
		infos.add(new CarrierInfo("515011", "515", "11", "Philippines", "PLDT / ACeS"));
		infos.add(new CarrierInfo("515018", "515", "18", "Philippines", "RED Mobile/Cure"));
		infos.add(new CarrierInfo("515088", "515", "88", "Philippines", "Next Mobile"));
		infos.add(new CarrierInfo("260001", "260", "1", "Poland", "Polkomtel/Plus"));
		infos.add(new CarrierInfo("260003", "260", "3", "Poland", "Orange/IDEA/Centertel"));
		infos.add(new CarrierInfo("260004", "260", "4", "Poland", "Tele2"));
		infos.add(new CarrierInfo("260005", "260", "5", "Poland", "Orange/IDEA/Centertel"));
		infos.add(new CarrierInfo("260006", "260", "6", "Poland", "Play/P4"));
		infos.add(new CarrierInfo("260007", "260", "7", "Poland", "Play/P4"));
		infos.add(new CarrierInfo("260008", "260", "8", "Poland", "e-Telko"));
		infos.add(new CarrierInfo("260009", "260", "9", "Poland", "Lycamobile (MVNO under Polkomtel)"));
		infos.add(new CarrierInfo("260010", "260", "10", "Poland", "Sferia"));
		infos.add(new CarrierInfo("260011", "260", "11", "Poland", "NORDISK Polska"));
		infos.add(new CarrierInfo("260012", "260", "12", "Poland", "Cyfrowy POLSAT S.A."));
		infos.add(new CarrierInfo("260013", "260", "13", "Poland", "Sferia"));
		infos.add(new CarrierInfo("260014", "260", "14", "Poland", "Sferia"));
		infos.add(new CarrierInfo("260015", "260", "15", "Poland", "CenterNet (MVNO)"));
		infos.add(new CarrierInfo("260016", "260", "16", "Poland", "Mobyland"));
		infos.add(new CarrierInfo("260017", "260", "17", "Poland", "Aero2 SP."));
		infos.add(new CarrierInfo("260018", "260", "18", "Poland", "AMD Telecom."));
		infos.add(new CarrierInfo("260019", "260", "19", "Poland", "Teleena / Teleena Holding BV"));
		infos.add(new CarrierInfo("260020", "260", "20", "Poland", "Mobile.Net / Mobile.Net Sp. z o.o."));
		infos.add(new CarrierInfo("260021", "260", "21", "Poland", "Exteri / Exteri Sp. z o.o."));
		infos.add(new CarrierInfo("260022", "260", "22", "Poland", "Arcomm / Arcomm Sp. z o.o."));
		infos.add(new CarrierInfo("260023", "260", "23", "Poland", "Amicomm / Amicomm Sp. z o.o."));
		infos.add(new CarrierInfo("260024", "260", "24", "Poland", "WideNet / WideNet Sp. z o.o."));
		infos.add(new CarrierInfo("260025", "260", "25", "Poland", "BS&T / Best Solutions & Technology Sp. z o.o."));
		infos.add(new CarrierInfo("260026", "260", "26", "Poland", "ATE / ATE-Advanced Technology & Experience Sp. z o.o."));
		infos.add(new CarrierInfo("260027", "260", "27", "Poland", "Intertelcom / Intertelcom Sp. z o.o."));
		infos.add(new CarrierInfo("260028", "260", "28", "Poland", "PhoneNet / PhoneNet Sp. z o.o."));
		infos.add(new CarrierInfo("260029", "260", "29", "Poland", "Interfonica / Interfonica Sp. z o.o."));
		infos.add(new CarrierInfo("260030", "260", "30", "Poland", "GrandTel / GrandTel Sp. z o.o."));
		infos.add(new CarrierInfo("260031", "260", "31", "Poland", "Phone IT / Phone IT Sp. z o.o."));
		infos.add(new CarrierInfo("260032", "260", "32", "Poland", "Compatel Ltd / COMPATEL LIMITED"));
		infos.add(new CarrierInfo("260033", "260", "33", "Poland", "Truphone Poland / Truphone Poland Sp. Z o.o."));
		infos.add(new CarrierInfo("260035", "260", "35", "Poland", "PKP Polskie Linie Kolejowe S.A."));
		infos.add(new CarrierInfo("260036", "260", "36", "Poland", "Mundio Mobile Sp. z o.o."));
		infos.add(new CarrierInfo("260038", "260", "38", "Poland", "CallFreedom Sp. z o.o."));
		infos.add(new CarrierInfo("260098", "260", "98", "Poland", "Play/P4"));
		infos.add(new CarrierInfo("268001", "268", "1", "Portugal", "Vodafone"));
		infos.add(new CarrierInfo("268003", "268", "3", "Portugal", "Optimus"));
		infos.add(new CarrierInfo("268004", "268", "4", "Portugal", "Lycamobile / CTT - Correios de Portugal SA"));
		infos.add(new CarrierInfo("268006", "268", "6", "Portugal", "TMN"));
		infos.add(new CarrierInfo("268007", "268", "7", "Portugal", "Optimus"));
		infos.add(new CarrierInfo("268021", "268", "21", "Portugal", "Zapp Portugal"));
		// The "330" rows are added out of key order ("330110", "330120", then "330020", "330000").
		// This again shows that list order is insertion order, not key order.
		infos.add(new CarrierInfo("330110", "330", "110", "Puerto Rico", "Claro / America Movil / Puerto Rico Telephone Company"));
		infos.add(new CarrierInfo("330120", "330", "120", "Puerto Rico", "PR Wireless Inc (Open Mobile)"));
		infos.add(new CarrierInfo("330020", "330", "20", "Puerto Rico", "Sprint"));
		infos.add(new CarrierInfo("330000", "330", "0", "Puerto Rico", "Open Mobile"));
		// Some names contain non-ASCII letters (for example accented characters in other rows).
		// They are stored as Java strings and are not checked against the 32–126 range that
		// addHeader enforces.
		infos.add(new CarrierInfo("427001", "427", "1", "Qatar", "ooredoo (formlery Qtel / Qatar Telecom)"));
		infos.add(new CarrierInfo("427002", "427", "2", "Qatar", "Vodafone"));
		infos.add(new CarrierInfo("647000", "647", "0", "Reunion", "Orange la Reunion"));
		infos.add(new CarrierInfo("647002", "647", "2", "Reunion", "Outremer Telecom"));
		infos.add(new CarrierInfo("647010", "647", "10", "Reunion", "SFR / SRR (Société Réunionnaise du Radiotéléphone)"));
		infos.add(new CarrierInfo("226001", "226", "1", "Romania", "Vodafone"));
		infos.add(new CarrierInfo("226002", "226", "2", "Romania", "Romtelecom SA"));
		infos.add(new CarrierInfo("226003", "226", "3", "Romania", "Telekom (formerly Cosmote)"));
		infos.add(new CarrierInfo("226004", "226", "4", "Romania", "Telemobil/Zapp"));
		infos.add(new CarrierInfo("226005", "226", "5", "Romania", "RCS&RDS Digi Mobile"));
		infos.add(new CarrierInfo("226006", "226", "6", "Romania", "Telemobil/Zapp"));
		infos.add(new CarrierInfo("226010", "226", "10", "Romania", "Orange"));
		infos.add(new CarrierInfo("226011", "226", "11", "Romania", "Enigma Systems"));
		infos.add(new CarrierInfo("250001", "250", "1", "Russia", "MTS (Mobile Telesystems)"));
		infos.add(new CarrierInfo("250002", "250", "2", "Russia", "Megafon"));
		infos.add(new CarrierInfo("250003", "250", "3", "Russia", "NCC (Nizhegorodskaya Cellular Communications"));
		infos.add(new CarrierInfo("250004", "250", "4", "Russia", "Sibchallenge"));
		infos.add(new CarrierInfo("250005", "250", "5", "Russia", "Yenisey Telecom (Mobile Comms System)"));
		infos.add(new CarrierInfo("250006", "250", "6", "Russia", "Moscow Cellular Comm (Skylink)"));
		infos.add(new CarrierInfo("250007", "250", "7", "Russia", "ZAO SMARTS (BM Telecom)"));
		infos.add(new CarrierInfo("250008", "250", "8", "Russia", "Personnal Communicational"));
		infos.add(new CarrierInfo("250009", "250", "9", "Russia", "Siberian Cellular Systems"));
		infos.add(new CarrierInfo("250010", "250", "10", "Russia", "DTC/Don Telecom"));
		infos.add(new CarrierInfo("250011", "250", "11", "Russia", "Orensot"));
		infos.add(new CarrierInfo("250012", "250", "12", "Russia", "Baykal Westcom"));
		infos.add(new CarrierInfo("250013", "250", "13", "Russia", "Kuban GSM"));
		infos.add(new CarrierInfo("250014", "250", "14", "Russia", "Megafon"));
		infos.add(new CarrierInfo("250015", "250", "15", "Russia", "ZAO SMARTS"));
		infos.add(new CarrierInfo("250016", "250", "16", "Russia", "NTC (New Telephone Company)"));
		infos.add(new CarrierInfo("250017", "250", "17", "Russia", "JSC/UralTel/U-Tel/Ermak RMS"));
		infos.add(new CarrierInfo("250019", "250", "19", "Russia", "Tele2 (INDIGO / OJSC Altaysvyaz / Volgograd Mobile)"));
		infos.add(new CarrierInfo("250020", "250", "20", "Russia", "JSC Rostov Cellular Communications"));
		// Three rows share key "250020" with three different names (this line and the two around
		// it). A unique index on the key column would reject the second and third insert.
		infos.add(new CarrierInfo("250020", "250", "20", "Russia", "LLC Personal Communication Systems in the Region"));
		infos.add(new CarrierInfo("250020", "250", "20", "Russia", "Tele2/ECC/Volgogr."));
		infos.add(new CarrierInfo("250022", "250", "22", "Russia", "Megafon (JT)"));
		infos.add(new CarrierInfo("250023", "250", "23", "Russia", "Mobicon-Nosibirsk"));
		infos.add(new CarrierInfo("250028", "250", "28", "Russia", "Bee Line GSM / Extel"));
		infos.add(new CarrierInfo("250035", "250", "35", "Russia", "Motiv LLC Ekaterinburg-2000"));
		infos.add(new CarrierInfo("250038", "250", "38", "Russia", "Tambov GSM"));
		infos.add(new CarrierInfo("250039", "250", "39", "Russia", "UralTel/U-Tel/Ermak RMS"));
		infos.add(new CarrierInfo("250044", "250", "44", "Russia", "StavTelesot / Stuvtelesot"));
		infos.add(new CarrierInfo("250050", "250", "50", "Russia", "MTS / Bezlimitno.ru"));
		infos.add(new CarrierInfo("250092", "250", "92", "Russia", "Printelefone"));
		infos.add(new CarrierInfo("250093", "250", "93", "Russia", "Telecom XXI"));
		infos.add(new CarrierInfo("250098", "250", "98", "Russia", "Baykal Westcom"));
		infos.add(new CarrierInfo("250099", "250", "99", "Russia", "Beeline / OJSC Vimpel-Communications (VimpelCom)"));
		infos.add(new CarrierInfo("635010", "635", "10", "Rwanda", "MTN/Rwandacell"));
		infos.add(new CarrierInfo("635012", "635", "12", "Rwanda", "Rwandatel"));
		infos.add(new CarrierInfo("635013", "635", "13", "Rwanda", "TIGO"));
		infos.add(new CarrierInfo("635014", "635", "14", "Rwanda", "Airtel Rwanda Ltd"));
		infos.add(new CarrierInfo("356050", "356", "50", "Saint Kitts and Nevis", "Digicel"));
		infos.add(new CarrierInfo("356070", "356", "70", "Saint Kitts and Nevis", "UTS Cariglobe"));
		infos.add(new CarrierInfo("356110", "356", "110", "Saint Kitts and Nevis", "Cable & Wireless"));
		infos.add(new CarrierInfo("358050", "358", "50", "Saint Lucia", "Digicel (St Lucia) Limited"));
		infos.add(new CarrierInfo("358110", "358", "110", "Saint Lucia", "Cable & Wireless"));
		infos.add(new CarrierInfo("549000", "549", "0", "Samoa", "Digicel"));
		infos.add(new CarrierInfo("549001", "549", "1", "Samoa", "Telecom Samoa Cellular Ltd."));
		infos.add(new CarrierInfo("549027", "549", "27", "Samoa", "Samoatel Mobile"));
		infos.add(new CarrierInfo("292001", "292", "1", "San Marino", "Prima (San Marino Telecom)"));
		infos.add(new CarrierInfo("626001", "626", "1", "Sao Tome & Principe", "CSTmovel"));
		infos.add(new CarrierInfo("420001", "420", "1", "Saudi Arabia", "Saudi Telecoms Company/Al Jawal"));
		infos.add(new CarrierInfo("420003", "420", "3", "Saudi Arabia", "Etihad/Etisalat/Mobily"));
		infos.add(new CarrierInfo("420004", "420", "4", "Saudi Arabia", "Zain"));
		infos.add(new CarrierInfo("420007", "420", "7", "Saudi Arabia", "Zain"));
		infos.add(new CarrierInfo("608001", "608", "1", "Senegal", "Orange/Sonatel"));
		infos.add(new CarrierInfo("608002", "608", "2", "Senegal", "Sentel GSM"));
		infos.add(new CarrierInfo("608003", "608", "3", "Senegal", "Expresso/Sudatel"));
		infos.add(new CarrierInfo("220001", "220", "1", "Serbia", "Telenor/Mobtel"));
		infos.add(new CarrierInfo("220002", "220", "2", "Serbia", "Telenor/Mobtel"));
		infos.add(new CarrierInfo("220003", "220", "3", "Serbia", "MTS/Telekom Srbija"));
		infos.add(new CarrierInfo("220005", "220", "5", "Serbia", "VIP Mobile"));
		infos.add(new CarrierInfo("633001", "633", "1", "Seychelles", "Ipko Telecommunications d. o. o."));
		infos.add(new CarrierInfo("633002", "633", "2", "Seychelles", "Smartcom (Mediatech International Limited)"));
		infos.add(new CarrierInfo("633010", "633", "10", "Seychelles", "Airtel (Telecom Seychells Ltd.)"));
		infos.add(new CarrierInfo("619001", "619", "1", "Sierra Leone", "Zain/Celtel"));
		infos.add(new CarrierInfo("619002", "619", "2", "Sierra Leone", "Tigo/Millicom"));
		infos.add(new CarrierInfo("619003", "619", "3", "Sierra Leone", "Africel"));
		infos.add(new CarrierInfo("619004", "619", "4", "Sierra Leone", "Comium"));
		infos.add(new CarrierInfo("619005", "619", "5", "Sierra Leone", "Africel"));
		infos.add(new CarrierInfo("619009", "619", "9", "Sierra Leone", "Intergroup Telecom"));
		infos.add(new CarrierInfo("619025", "619", "25", "Sierra Leone", "Mobitel"));
		infos.add(new CarrierInfo("619040", "619", "40", "Sierra Leone", "Datatel (SL) Ltd GSM"));
		infos.add(new CarrierInfo("619050", "619", "50", "Sierra Leone", "Datatel (SL) Ltd CDMA"));
		infos.add(new CarrierInfo("525001", "525", "1", "Singapore", "Singtel"));
		infos.add(new CarrierInfo("525002", "525", "2", "Singapore", "Singtel"));
		infos.add(new CarrierInfo("525003", "525", "3", "Singapore", "MobileOne Ltd"));
		infos.add(new CarrierInfo("525005", "525", "5", "Singapore", "Starhub"));
		infos.add(new CarrierInfo("525006", "525", "6", "Singapore", "Starhub"));
		infos.add(new CarrierInfo("525007", "525", "7", "Singapore", "Singtel"));
		infos.add(new CarrierInfo("525012", "525", "12", "Singapore", "GRID Communications Pte Ltd"));
		// Same key as an earlier row, but with a different country label. Which row a consumer
		// sees depends on how it resolves duplicate keys.
		infos.add(new CarrierInfo("362051", "362", "51", "Sint Maarten (Netherlands)", "TelCell NV (Sint Maarten"));
		infos.add(new CarrierInfo("362091", "362", "91", "Sint Maarten (Netherlands)", "UTS St. Maarten (Sint Maarten"));
		infos.add(new CarrierInfo("231001", "231", "1", "Slovakia", "Orange"));
		infos.add(new CarrierInfo("231005", "231", "5", "Slovakia", "Orange"));
		infos.add(new CarrierInfo("231006", "231", "6", "Slovakia", "O2"));
		infos.add(new CarrierInfo("231015", "231", "15", "Slovakia", "Orange"));
		infos.add(new CarrierInfo("231099", "231", "99", "Slovakia", "Zeleznice Slovenskej republiky (ZSR)"));
		infos.add(new CarrierInfo("293010", "293", "10", "Slovenia", "Slovenske zeleznice d.o.o."));
		infos.add(new CarrierInfo("293040", "293", "40", "Slovenia", "SI.Mobil"));
		// Key "293041" appears on three consecutive lines with different names. This is the
		// largest set of repeated keys, alongside "250020".
		infos.add(new CarrierInfo("293041", "293", "41", "Slovenia", "Dukagjini Telecommunications Sh.P.K."));
		infos.add(new CarrierInfo("293041", "293", "41", "Slovenia", "Ipko Telecommunications d. o. o."));
		infos.add(new CarrierInfo("293041", "293", "41", "Slovenia", "Mobitel D. D."));
		infos.add(new CarrierInfo("293064", "293", "64", "Slovenia", "T-2 d.o.o."));
		infos.add(new CarrierInfo("293070", "293", "70", "Slovenia", "TusMobil/VEGA"));
		infos.add(new CarrierInfo("540001", "540", "1", "Solomon Islands", "BREEZE"));
		infos.add(new CarrierInfo("540002", "540", "2", "Solomon Islands", "bemobile"));
		infos.add(new CarrierInfo("540010", "540", "10", "Solomon Islands", "BREEZE"));
		infos.add(new CarrierInfo("637001", "637", "1", "Somalia", "Telesom"));
		infos.add(new CarrierInfo("637004", "637", "4", "Somalia", "Somafone"));
		infos.add(new CarrierInfo("637010", "637", "10", "Somalia", "Nationlink"));
		infos.add(new CarrierInfo("637019", "637", "19", "Somalia", "HorTel"));
		infos.add(new CarrierInfo("637025", "637", "25", "Somalia", "Hormuud Telecom Somalia"));
		infos.add(new CarrierInfo("637030", "637", "30", "Somalia", "Golis"));
		infos.add(new CarrierInfo("637050", "637", "50", "Somalia", "Hormuud Telecom Somalia"));
		infos.add(new CarrierInfo("637060", "637", "60", "Somalia", "Nationlink"));
		infos.add(new CarrierInfo("637071", "637", "71", "Somalia", "Somtel"));
		infos.add(new CarrierInfo("637082", "637", "82", "Somalia", "Telcom Mobile Somalia"));
		infos.add(new CarrierInfo("655001", "655", "1", "South Africa", "Vodacom"));
		infos.add(new CarrierInfo("655002", "655", "2", "South Africa", "8.ta"));
		infos.add(new CarrierInfo("655006", "655", "6", "South Africa", "Sentech"));
		infos.add(new CarrierInfo("655007", "655", "7", "South Africa", "Cell C"));
		infos.add(new CarrierInfo("655010", "655", "10", "South Africa", "MTN"));
		infos.add(new CarrierInfo("655011", "655", "11", "South Africa", "South African Police Service Gauteng"));
		infos.add(new CarrierInfo("655012", "655", "12", "South Africa", "MTN"));
		infos.add(new CarrierInfo("655016", "655", "16", "South Africa", "Phoenix Systems Integration (Pty) Ltd"));
		infos.add(new CarrierInfo("655019", "655", "19", "South Africa", "Wireless Business Solutions (Pty) Ltd"));
		infos.add(new CarrierInfo("655021", "655", "21", "South Africa", "Cape Town Metropolitan"));
		infos.add(new CarrierInfo("655030", "655", "30", "South Africa", "Bokamoso Consortium"));
		infos.add(new CarrierInfo("655031", "655", "31", "South Africa", "Karabo Telecoms"));
		infos.add(new CarrierInfo("655032", "655", "32", "South Africa", "Ilizwi Telecommunications"));
		infos.add(new CarrierInfo("655033", "655", "33", "South Africa", "Thinta Thinta Telecommunications"));
		infos.add(new CarrierInfo("659002", "659", "2", "South Sudan (Republic of)", "MTN South Sudan (South Sudan"));
		infos.add(new CarrierInfo("659003", "659", "3", "South Sudan (Republic of)", "Gemtel Ltd (South Sudan"));
		infos.add(new CarrierInfo("659004", "659", "4", "South Sudan (Republic of)", "Network of The World Ltd (NOW) (South Sudan"));
		infos.add(new CarrierInfo("659005", "659", "5", "South Sudan (Republic of)", "Vivacell"));
		infos.add(new CarrierInfo("659006", "659", "6", "South Sudan (Republic of)", "Zain South Sudan (South Sudan"));
		infos.add(new CarrierInfo("659007", "659", "7", "South Sudan (Republic of)", "Sudani"));
		infos.add(new CarrierInfo("659012", "659", "12", "South Sudan (Republic of)", "Sudani/Sudatel"));
		infos.add(new CarrierInfo("659091", "659", "91", "South Sudan (Republic of)", "Zain-South Sudan"));
		infos.add(new CarrierInfo("659092", "659", "92", "South Sudan (Republic of)", "MTN-South Sudan"));
		infos.add(new CarrierInfo("659095", "659", "95", "South Sudan (Republic of)", "Vivacel/NOW"));
		infos.add(new CarrierInfo("659097", "659", "97", "South Sudan (Republic of)", "Gemtel"));
		// Rows follow the order of their country labels, which run roughly alphabetically from
		// Japan here through Spain. Earlier country labels are not part of this list.
		infos.add(new CarrierInfo("214001", "214", "1", "Spain", "Vodafone (Also MVNOs Eroski Hits Lebara & PepePhone)"));
		infos.add(new CarrierInfo("214003", "214", "3", "Spain", "Orange2 (Also MVNOs Dia CABLE CarrefourOnline Hualong Llamaya MasMovil & The Phone House)"));
		infos.add(new CarrierInfo("214004", "214", "4", "Spain", "Yoigo"));
		infos.add(new CarrierInfo("214005", "214", "5", "Spain", "Movistar"));
		infos.add(new CarrierInfo("214006", "214", "6", "Spain", "Vodafone Enabler Espana SL (MVNO Pepephone)"));
		infos.add(new CarrierInfo("214007", "214", "7", "Spain", "Movistar (Telephonica Spain)"));
		infos.add(new CarrierInfo("214008", "214", "8", "Spain", "Euskaltel SA"));
		infos.add(new CarrierInfo("214009", "214", "9", "Spain", "Orange"));
		infos.add(new CarrierInfo("214010", "214", "10", "Spain", "Operadora de Telecomunicaciones Opera SL"));
		infos.add(new CarrierInfo("214011", "214", "11", "Spain", "Orange"));
		infos.add(new CarrierInfo("214012", "214", "12", "Spain", "Contacta Servicios Avanzados de Telecomunicaciones SL"));
		infos.add(new CarrierInfo("214013", "214", "13", "Spain", "Incotel Ingeniera y Consultaria SL"));
		infos.add(new CarrierInfo("214014", "214", "14", "Spain", "Incotel Servicioz Avanzados SL"));
		infos.add(new CarrierInfo("214015", "214", "15", "Spain", "BT Espana Compania de Servicios Globales de Telecomunicaciones SAU"));
		infos.add(new CarrierInfo("214016", "214", "16", "Spain", "Telecable de Asturias SA"));
		infos.add(new CarrierInfo("214017", "214", "17", "Spain", "Mobile R (Cable y Telecomunicaciones Galicia SA)"));
		infos.add(new CarrierInfo("214018", "214", "18", "Spain", "Cableuropa SAU (ONO)"));
		infos.add(new CarrierInfo("214019", "214", "19", "Spain", "Simyo/KPN"));
		infos.add(new CarrierInfo("214020", "214", "20", "Spain", "fonYou Wireless SL"));
		// This is the last of the 559 add calls, so the list holds 559 rows, duplicates included.
		// The constructor ends without sorting, de-duplicating or checking the rows.
		infos.add(new CarrierInfo("214021", "214", "21", "Spain", "Jazz Telecom SAU"));
	}

	/**
	 * Leaves both fields null. Until a caller assigns them, getBatchSize and setValue throw
	 * NullPointerException, and addHeader throws when it reaches the getClass call on source.
	 */
	public CarrierTableSetter() {}

	/**
	 * The batch size is the length of the Map array in entries. For a Map[3] it returns 3, and the
	 * valid indexes for setValue are then 0, 1 and 2. The array is read again on every call, so
	 * replacing entries changes the count.
	 */
	@Override
	public final int getBatchSize() {
		return ((Map[]) entries).length;
	}

	/**
	 * The caller passes the target statement and a row index. This method only picks the row;
	 * binding its values into the statement is left to
	 * CompiledStatementBuilder.initPreparedStatement.
	 */
	@Override
	public final void setValue(SQLiteStatement st, final int index) {
		// The array is indexed directly, so an index below 0, or at or above getBatchSize(),
		// throws ArrayIndexOutOfBoundsException before any binding happens. The Map element is
		// passed as is, so a null slot reaches initPreparedStatement as null.
		CompiledStatementBuilder.initPreparedStatement(((Map[]) entries)[index], st);
	}

	// Validates a header name/value pair, drops existing entries with the same name
	// (stored as alternating name/value items) and appends the new pair.
	public final void addHeader(String name, String value) {
		// The cast throws ClassCastException if source holds an object that is not of this type.
		// The list is reached through field a and changed in place, so other holders of the same
		// object see the edits.
		androidx.viewpager2.adapter.b headers = (androidx.viewpager2.adapter.b) source;
		// The result is ignored. The call only makes a null source fail here with
		// NullPointerException, before any validation or change to the list.
		headers.getClass();
		// A null name throws NullPointerException from isEmpty, and an empty name skips all checks
		// and reaches the final throw. Because of that order, "" with any value, even null,
		// reports "name is empty".
		if (!name.isEmpty()) {
			int length = name.length();
			int i = 0;
			// Only characters from 32 (space) through 126 are accepted in the name. Tab (9), DEL
			// (127) and any non-ASCII character stop validation at the first offending position.
			// For example, "X-Id" passes, while "X\tId" fails at index 1.
			while (i < length) {
				char ch = name.charAt(i);
				// Control characters (0–31) fall to the else branch and characters from 127 up
				// throw inside this branch. Both produce the same message, so the two paths differ
				// only in which check catches the character.
				if (ch > 31) {
					if (ch >= 127) {
						// The message formats the character with %#04x, and Locale.US keeps the
						// digits ASCII. For example, 'é' (233) at index 0 in "é" gives "Unexpected
						// char 0xe9 at 0 in header name: é", and a tab gives "0x09", because the
						// width of 4 includes the "0x" prefix.
						throw new IllegalArgumentException(String.format(Locale.US,
							"Unexpected char %#04x at %d in header name: %s",
							Integer.valueOf(ch),
							Integer.valueOf(i),
							name));
					}
					// The index advances only after a character passes, so the loop ends either
					// after every character is accepted or at the first bad one through an
					// exception.
					i++;
				} else {
					throw new IllegalArgumentException(String.format(Locale.US,
						"Unexpected char %#04x at %d in header name: %s",
						Integer.valueOf(ch),
						Integer.valueOf(i),
						name));
				}
			}
			// The value is checked for null only after the whole name is validated. A bad name
			// with a null value therefore reports the name character, not "value == null".
			if (value != null) {
				int valueLength = value.length();
				// The value uses the same 32–126 rule as the name but is checked before trimming.
				// Spaces are therefore allowed anywhere, an empty value passes with no iterations,
				// and a tab or line break anywhere, even at the edges, is rejected.
				for (int i2 = 0; i2 < valueLength; i2++) {
					char ch = value.charAt(i2);
					// Characters above 31 that are also below 127 fall through without action.
					// Only the two throwing branches end the loop early.
					if (ch > 31) {
						if (ch >= 127) {
							throw new IllegalArgumentException(String.format(Locale.US,
								"Unexpected char %#04x at %d in header value: %s",
								Integer.valueOf(ch),
								Integer.valueOf(i2),
								value));
						}
					} else {
						// Control characters in the value end here. A value of "\r\n" fails at
						// index 0 with 0x0d, so no line break can reach the stored pair.
						throw new IllegalArgumentException(String.format(Locale.US,
							"Unexpected char %#04x at %d in header value: %s",
							Integer.valueOf(ch),
							Integer.valueOf(i2),
							value));
					}
				}
				// The removal scan runs only after both strings pass validation. A rejected pair
				// therefore leaves the existing items untouched, and the list is never left
				// half-edited by a throw.
				int pos = 0;
				// The size is read again on every pass, because removals shrink the list while the
				// loop runs. Positions step by two, so only even slots are compared as names.
				while (pos < headers.a.size()) {
					// The match ignores case, so "Accept" replaces an earlier "accept". The even
					// slot is cast to String, so a non-String item there throws
					// ClassCastException.
					if (name.equalsIgnoreCase((String) headers.a.get(pos))) {
						// Removing twice at the same position drops the name first. The matching
						// value then shifts into that slot, and the second removal drops it.
						headers.a.remove(pos);
						headers.a.remove(pos);
						// Stepping back two cancels the +2 below, so the same position is checked
						// again. That slot now holds the next name after the shift. Example: for
						// [A,1,b,2,a,3] and name "a", both matching pairs go, leaving [b,2].
						pos -= 2;
					}
					pos += 2;
				}
				// The new pair goes at the end, after all surviving pairs, whose relative order is
				// unchanged. The name is stored exactly as passed, keeping its case.
				headers.a.add(name);
				// Validation already rejected every character below 32, so trim can strip only
				// spaces here. For example, "  v " is stored as "v", and a value of only spaces
				// becomes "".
				headers.a.add(value.trim());
				// Returning here keeps the success path away from the null-value throw below. The
				// method produces no result other than the changed list.
				return;
			}
			// Reached only when the name is non-empty and valid but the value is null. Nothing has
			// been removed or added by this point.
			throw new IllegalArgumentException("value == null");
		}
		// Reached only for an empty name. None of the character checks or list edits have run, so
		// the list is unchanged.
		throw new IllegalArgumentException("name is empty");
	}
}
