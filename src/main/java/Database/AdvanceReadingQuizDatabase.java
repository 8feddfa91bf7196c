/*
 * Creates a local SQLite database with a single quiz table of Arabic phrases, fills it with 59
 * fixed questions on first creation, and reads every row back as AdavanceReadingGetSet objects.
 * onCreate stores the database it is given in dbase before seeding, so the private addQuestion()
 * inserts each entry through the public addQuestion on that same handle. Outside creation,
 * addQuestion opens a writable database when dbase is null or closed. getAllReadingQuestions maps
 * columns by position, so it depends on the column order of the CREATE statement. onUpgrade drops
 * the table and reseeds it, so any rows added at run time are lost on a version bump.
 */
package Database;

import GetSet.AdavanceReadingGetSet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AdvanceReadingQuizDatabase extends SQLiteOpenHelper {

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which
	 * replaces the table with a freshly seeded copy.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Passed to the helper as the database file name; the table inside it is named by TABLE_QUEST.
	 */
	private static final String DATABASE_NAME = "advance_reading_table";

	private static final String TABLE_QUEST = "advance_reading_quiz";

	/**
	 * Declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id; addQuestion never puts
	 * a value for it.
	 */
	private static final String KEY_ID = "advance_reading_qid";

	/**
	 * Column order in CREATE_QUIZ_TABLE is id, Arabic, English, answer, then options A to D, which
	 * is positions 0 to 7 as read in getAllReadingQuestions.
	 */
	private static final String KEY_ARABIC_QUES = "advance_arabic_question";
	private static final String KEY_ENGLISH_QUES = "advance_english_question";
	private static final String KEY_ANSWER = "advance_reading_answer";
	private static final String KEY_OPTA = "advance_reading_opta";
	private static final String KEY_OPTB = "advance_reading_optb";
	private static final String KEY_OPTC = "advance_reading_optc";
	private static final String KEY_OPTD = "advance_reading_optd";

	/**
	 * Shared write handle. onCreate sets it to the creating database, and addQuestion replaces it
	 * whenever it is null or no longer open.
	 */
	private SQLiteDatabase dbase;

	/**
	 * Opens nothing here; creation and seeding run on the first getWritableDatabase or
	 * getReadableDatabase call.
	 */
	public AdvanceReadingQuizDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the database file has no table version yet, and is also called by onUpgrade
	 * after the drop.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// addQuestion(AdavanceReadingGetSet) writes through dbase, so the seeding below inserts
		// into this database. Outside onCreate it opens the helper's writable database itself.
		dbase = db;

		// Every column except the id is TEXT. IF NOT EXISTS only matters if the table is already
		// present; after onUpgrade's DROP it is always created anew.
		String CREATE_QUIZ_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST
				+ " ( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ARABIC_QUES + " TEXT, "
				+ KEY_ENGLISH_QUES + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA
                + " TEXT, " + KEY_OPTB + " TEXT, "+ KEY_OPTC + " TEXT,"+ KEY_OPTD + " TEXT)";

		db.execSQL(CREATE_QUIZ_TABLE);
		// Seeding must come after execSQL. Run before it, each insert would fail on the missing
		// table, and SQLiteDatabase.insert reports that by returning -1 rather than throwing.
		addQuestion();
	}

	/**
	 * Inserts the entries in order q1 to q59, so on a new table their ids run from 1 to 59. In
	 * each entry the third and fourth strings are identical, and the last three are near-miss
	 * spellings.
	 */
	private void addQuestion() {

		// Values are stored exactly as written. insert binds them as parameters, so apostrophes
		// such as in "bebot'" or the doubled ones in q24 need no SQL escaping and stay literal.
		AdavanceReadingGetSet q1 = new AdavanceReadingGetSet("هل تتحدث الإنجليزية؟", "Do you speak English?","Hal tatahaddathul injeleesyyah?","Hal tatahaddathul injeleesyyah?","Hol tetahattathul injeleesyyaf?","Hal tatahaddathul indonesisyyah? ","Hul tatahattathul insanyyah? ");
		addQuestion(q1);

		AdavanceReadingGetSet q2 = new AdavanceReadingGetSet("أرجو التحدث ببطء", "Please speak slower","Arjut tahaddotha bebot'","Arjut tahaddotha bebot'","Anjw takaloma bebot'","Arjut takhatob benotq","Arnwu tahaddotha besidq");
		addQuestion(q2);

		AdavanceReadingGetSet q3 = new AdavanceReadingGetSet("مرحبا", "Hello","Marhaban","Marhaban","Mathhaban","Malaaban", "Marhalan");
		addQuestion(q3);

		AdavanceReadingGetSet q4 = new AdavanceReadingGetSet("أهلا", "Hi", "Ahlan", "Ahlan", "Aslan", "Amalan","Alhan");
		addQuestion(q4);

		AdavanceReadingGetSet q5 = new AdavanceReadingGetSet("صباح الخير", "Good morning", "Sabaahul khayr", "Sabaahul khayr", "Samaahul kheyr", "Safaaul khayr","Sabaahul khayl");
		addQuestion(q5);

		AdavanceReadingGetSet q6 = new AdavanceReadingGetSet("مساء الخير", "Good evening", "Masaa'ul khayr",	"Masaa'ul khayr","Namaa'ul khayl","Masaa'ul ghayr","Samaa'ul thayl");
		addQuestion(q6);

		AdavanceReadingGetSet q7 = new AdavanceReadingGetSet("أراك لاحقا", "See you later", "Araaka laahiqan", "Araaka laahiqan", "Abaaka daahiqan", "Ataaka laahifan", "Araaka naaiman");
		addQuestion(q7);

		AdavanceReadingGetSet q8 = new AdavanceReadingGetSet("كيف الحال؟", "How are you?", "Kayfal haal?", "Kayfal haal?", "Dayful haam?", "Kayful hawl?", "Sayfal maal?");
		addQuestion(q8);

		AdavanceReadingGetSet q9 = new AdavanceReadingGetSet("حسنا، شكرا", "Fine, thank you", "Hasanan, shokran", "Hasanan, shokran", "Hosnan, sokkran", "Hasanan, shokghan", "hosnanl, makran");
		addQuestion(q9);

		AdavanceReadingGetSet q10 = new AdavanceReadingGetSet("ما إسمك؟", "What is your name?","Ma ismok?","Ma ismok?","Ma ismerk?","Ma asmak?","Mo osmok?");
		addQuestion(q10);

		AdavanceReadingGetSet q11 = new AdavanceReadingGetSet("كم عُمرُك؟", "How old are you?", "Kam omrok?","Kam omrok?","Kum amrok?","Kon otrok?","Kol othrok?");
		addQuestion(q11);

		AdavanceReadingGetSet q12 = new AdavanceReadingGetSet("مِن أينَ أنت؟", "Where are you from?", "Min ayna ant?", "Min ayna ant?", "Mon ayma amr?", "Men aina anf?", "Man anya ant?");
		addQuestion(q12);

		AdavanceReadingGetSet q13 = new AdavanceReadingGetSet("أنا هُنا للدراسة", "I'm here studying", "Ana hona ledderaasah", "Ana hona ledderaasah","Ana hona lessyahah", "Ama hala lalfrashah", "Ano heya lolmesahah");
		addQuestion(q13);

		AdavanceReadingGetSet q14 = new AdavanceReadingGetSet("أين تسكن؟", "Where do you live?","Ayna taskon?","Ayna taskon?","Anya tasfon?","Ana tkmon?","Anya tusken?");
		addQuestion(q14);

		AdavanceReadingGetSet q15 = new AdavanceReadingGetSet("رُبما", "Maybe","Robbama","Robbama","Robhana","Raddana","Rabbana");
		addQuestion(q15);

		AdavanceReadingGetSet q16 = new AdavanceReadingGetSet("دورةُ المياه", "Toilets", "Dawratul myaah", "Dawratul myaah", "Darwatul myeah", "Dawrutel myaad", "Dewratul myiah");
		addQuestion(q16);

		AdavanceReadingGetSet q17 = new AdavanceReadingGetSet("في الخارج", "Outside", "Felkhaarej", "Felkhaarej", "Fulkkaarej", "Filmaarej", "Folkhaareg");
		addQuestion(q17);

		AdavanceReadingGetSet q18 = new AdavanceReadingGetSet("في الوسط", "In the middle", "Felwasat", "Felwasat", "Folweset", "Felsawat", "Fletawas");
		addQuestion(q18);

		AdavanceReadingGetSet q19 = new AdavanceReadingGetSet("مُغلق", "Closed", "Moghlaq", "Moghlaq", "Milghaq", "Moghlaf", "Mugalaq");
		addQuestion(q19);

		AdavanceReadingGetSet q20 = new AdavanceReadingGetSet("أسفل", "Down", "Asfal", "Asfal", "Azphal", "Ashal", "Azfal");
		addQuestion(q20);

		AdavanceReadingGetSet q21 = new AdavanceReadingGetSet("مُتسخ", "Dirty", "Mottasekh", "Mottasekh", "Montafekh", "Motaseh", "Mottazegh");
		addQuestion(q21);

		AdavanceReadingGetSet q22 = new AdavanceReadingGetSet("جذّاب", "Cute","Jath thaab", "Jath thaab", "Juzzib", "Gath theel", "Jozzaf");
		addQuestion(q22);

		AdavanceReadingGetSet q23 = new AdavanceReadingGetSet("مخرجُ طوارئ", "Emergency Exit", "Makhraju tawaare'", "Makhraju tawaare'","Muhragu tawarea","Mokghajo tewaale'", "Madhrago tuwaare'");
		addQuestion(q23);

		AdavanceReadingGetSet q24 = new AdavanceReadingGetSet("\u0628\u0650\u0627\u0644\u0635\u0651\u062d\u0629\u0650 \u0648 \u0627\u0644\u0639\u0627\u0641\u064a\u0629!","Cheers!", "Bessehhaty wal ''aafyah!", "Bessehhaty wal ''aafyah!","Bezzehhati wel ''aadyah!", "Bessuhhato wil ''aapheat!", "Bassohhati wol ''aalyah!");
		addQuestion(q24);

		AdavanceReadingGetSet q25 = new AdavanceReadingGetSet("كلماتٌ أساسية","Essential words","Kalemaaton asaasyyah","Kalemaaton asaasyyah","Qalemaaton anaanyyat","Kulemaadon azaazyyah", "Kelamaadon acaamyyat");
		addQuestion(q25);

		AdavanceReadingGetSet q26 = new AdavanceReadingGetSet("سُعِدْتُ بِلِقَائِك","Nice to meet you", "So''idtu beleqaa'ek", "So''idtu beleqaa'ek","Sorertu bolegaa'ek","Sudemtu beneqaa'ek","Sydtuh bilepaa'ek");
		addQuestion(q26);

		AdavanceReadingGetSet q27 = new AdavanceReadingGetSet("للأسف، لا أتحدث العربية","I'm sorry, I don't speak Arabic", "Lill asaf, la atahaddathul ''arabyyah", "Lill asaf, la atahaddathul ''arabyyah", "Lel azaf, lo atehttathul ''arayyah", "La asap, lill atahaddadw ''arabyyah", "Lill asaf, la atahammal ''aradyyah");
		addQuestion(q27);

		AdavanceReadingGetSet q28 = new AdavanceReadingGetSet("هل يُمكِنُكً كِتابة ذلك لي؟", "Could you write that down for me?", "Hal yomkenoka ketaabato thaalika lee?", "Hal yomkenoka ketaabato thaalika lee?", "Hul yemkenha ketaabato taalika loo?", "Hal yonkemoka kezaabato thaalika lee?", "Hil yomkemoka ketaapato taaliqa lee?");
		addQuestion(q28);

		AdavanceReadingGetSet q29 = new AdavanceReadingGetSet("وأنت؟","And you?","Wa ant?","Wa ant?","We and?","Wo ent?","Wa emd?");
		addQuestion(q29);

		// The third and fourth strings use the single ellipsis character while one distractor uses
		// three dots. Any code that compares options by exact string sees these as different
		// values.
		AdavanceReadingGetSet q30 = new AdavanceReadingGetSet("ماذا يعني ... ؟","What does...mean?","Maatha ya''nee …?","Maatha ya''nee …?","Maaza yamnee ...?","Maade ya''nee …?","Maata yo''nwe …?");
		addQuestion(q30);

		AdavanceReadingGetSet q31 = new AdavanceReadingGetSet("عفوا", "You're welcome","'afwan","'afwan","'awfan","'afnan", "'adlan");
		addQuestion(q31);

		AdavanceReadingGetSet q32 = new AdavanceReadingGetSet("آسف", "I am sorry", "Aasef", "Aasef", "Aasem", "Aacel", "Aafes");
		addQuestion(q32);

		AdavanceReadingGetSet q33 = new AdavanceReadingGetSet("إنتبه!", "Watch out!","Intabeh!","Intabeh!","Intaleq!","Etnabeh!","Ertabek!");
		addQuestion(q33);

		AdavanceReadingGetSet q34 = new AdavanceReadingGetSet("لا تعليق", "No comment", "Laa Taaleeq", "Laa Taaleeq", "Laa Takeef", "Loo Tazyeef", "Lou Tadkeeq");
		addQuestion(q34);

		AdavanceReadingGetSet q35 = new AdavanceReadingGetSet("نِساء", "Women","Nesaa'","Nesaa'","Nemaa'","Nedaa'","Nocaa'");
		addQuestion(q35);

		AdavanceReadingGetSet q36 = new AdavanceReadingGetSet("\u0641\u064a \u0648\u0642\u062a\u064d \u0645\u0628\u0643\u0651\u0650\u0631", "Early", "Fee waqtin mubakkir", "Fee waqtin mubakkir", "Faa wektin mubakhir", "Fee waqdin mebahhir", "Foo warqen mubakkir");
		addQuestion(q36);

		AdavanceReadingGetSet q37 = new AdavanceReadingGetSet("برتقالي", "Orange", "Bortoqaaly", "Bortoqaaly", "Birdoqaaly", "Botrokaaly", "Benteqaaly");
		addQuestion(q37);

		AdavanceReadingGetSet q38 = new AdavanceReadingGetSet("أكتب", "Write", "Oktob", "Oktob", "Otlob", "Odrob", "Okhtob");
		addQuestion(q38);

		AdavanceReadingGetSet q39 = new AdavanceReadingGetSet("ما هو؟", "What is it?","Ma howa?","Ma howa?","Mo hawa?","Mu hema?","Ma haza?");
		addQuestion(q39);

		AdavanceReadingGetSet q40 = new AdavanceReadingGetSet("شكرا جزيلا", "Thank you very much", "Shokran jazeelan", "Shokran jazeelan", "Sokghan jameelan", "Shahran jazeedan", "Shaklan jatheelan");
		addQuestion(q40);

		AdavanceReadingGetSet q41 = new AdavanceReadingGetSet("رجائا", "Please", "Rajaa'an", "Rajaa'an", "Redaa'an", "Ragaom", "Rethaa'an");
		addQuestion(q41);

		AdavanceReadingGetSet q42 = new AdavanceReadingGetSet("لا أعرف", "I don't know", "La a''ref", "La a''ref", "Le a''fer", "La aghfer", "Le aghref");
		addQuestion(q42);

		AdavanceReadingGetSet q43 = new AdavanceReadingGetSet("ذلك", "That", "Thaalek", "Thaalek", "Thaalem", "Taaleh", "Thamer");
		addQuestion(q43);

		AdavanceReadingGetSet q44 = new AdavanceReadingGetSet("دائما", "Always", "Daa'eman", "Daa'eman", "Dea'mon", "Daa'eran", "Daa'enam");
		addQuestion(q44);

		AdavanceReadingGetSet q45 = new AdavanceReadingGetSet("أرجو المعذرة", "Pardon me", "Arjul ma''therah", "Arjul ma''therah", "Arujl ma''rethah", "Arjw maaterad", "Ardul maarefah");
		addQuestion(q45);

		AdavanceReadingGetSet q46 = new AdavanceReadingGetSet("كيف؟", "How?","Kayf?","Kayf?","Keyp?","Koyf?","Kelf?");
		addQuestion(q46);

		AdavanceReadingGetSet q47 = new AdavanceReadingGetSet("لكن", "But", "Laaken", "Laaken", "Latten", "Looken", "Laccem");
		addQuestion(q47);

		AdavanceReadingGetSet q48 = new AdavanceReadingGetSet("حقا", "It's true","Haqqan","Haqqan","Haffan","Happan", "Hamman");
		addQuestion(q48);

		AdavanceReadingGetSet q49 = new AdavanceReadingGetSet("صغير", "Small", "Sagheer", "Sagheer", "Sageer", "Sapheer", "Seghaar");
		addQuestion(q49);

		AdavanceReadingGetSet q50 = new AdavanceReadingGetSet("جيد", "Good", "Jayyed", "Jayyed", "Jeaael", "Jayyel", "Jeyaad");
		addQuestion(q50);

		AdavanceReadingGetSet q51 = new AdavanceReadingGetSet("مبلل", "Wet", "Moballal", "Moballal", "Moslsal", "Modallal", "Mufalfal");
		addQuestion(q51);

		AdavanceReadingGetSet q52 = new AdavanceReadingGetSet("فارغ", "Empty", "Faaregh", "Faaregh", "Farraj","Faateh", "Faagher");
		addQuestion(q52);

		AdavanceReadingGetSet q53 = new AdavanceReadingGetSet("قبيح", "Ugly", "Qabeeh", "Qabeeh", "Qandeel", "Qabooh", "Qosookh");
		addQuestion(q53);

		AdavanceReadingGetSet q54 = new AdavanceReadingGetSet("ساخن", "Hot", "Saakhen", "Saakhen", "Sekkeen", "Saneh", "Saaken");
		addQuestion(q54);

		AdavanceReadingGetSet q55 = new AdavanceReadingGetSet("رجال", "Men", "Rejaal", "Rejaal", "Rishal", "Rimal", "Rahhal");
		addQuestion(q55);

		AdavanceReadingGetSet q56 = new AdavanceReadingGetSet("هناك", "There", "Honaak", "Honaak", "Hodaak", "Hemaak", "Hawaak");
		addQuestion(q56);

		AdavanceReadingGetSet q57 = new AdavanceReadingGetSet("لا أفهم", "I don't understand","La aff ham","La aff ham","Le ahh fam","Ln afh maf","Le off hem");
		addQuestion(q57);

		AdavanceReadingGetSet q58 = new AdavanceReadingGetSet("كَيفَ يُمْكِنُ قَول ... بالعربية؟", "How do you say... in Arabic?", "Kayfa yomkeno qawlo … bel''arabyyah?", "Kayfa yomkeno qawlo … bel''arabyyah?", "Kafya yakmono kablo ... bil ''araqyyah?", "Kayfa yonkemo qawlo … bel''ababyyah?", "Kawfa yamneko qewlo … bel''arabyyat?");
		addQuestion(q58);

		// This entry shares its English prompt with q11 but has different transliterations.
		// Nothing in the table enforces uniqueness, so both rows are stored and returned.
		AdavanceReadingGetSet q59 = new AdavanceReadingGetSet("كم عمرك؟", "How old are you?", "Kam ''omrok?", "Kam ''omrok?", "Kan ''onrok?", "Qam ''ormoQ?", "Kon ''omrek?");
		addQuestion(q59);

	}

	/**
	 * Does not migrate; it discards the old table and contents. onCreate then reassigns dbase to
	 * this db and inserts the 59 seed rows again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
		onCreate(db);

	}

	/**
	 * Copies the seven text fields into ContentValues and inserts one row; the id getter is not
	 * used because SQLite assigns the key. The row id returned by insert, or -1 on failure, is
	 * ignored.
	 */
	public void addQuestion(AdavanceReadingGetSet adavanceReadingGetSet) {

		ContentValues values = new ContentValues();

		values.put(KEY_ARABIC_QUES, adavanceReadingGetSet.getARABICQUESTION());
		values.put(KEY_ENGLISH_QUES, adavanceReadingGetSet.getENGLSIHQUESTION());
		values.put(KEY_ANSWER, adavanceReadingGetSet.getANSWER());
		values.put(KEY_OPTA, adavanceReadingGetSet.getOPTA());
		values.put(KEY_OPTB, adavanceReadingGetSet.getOPTB());
		values.put(KEY_OPTC, adavanceReadingGetSet.getOPTC());
		values.put(KEY_OPTD, adavanceReadingGetSet.getOPTD());

		// dbase can be closed by the time this runs, for example after getAllReadingQuestions
		// closes its database. Reopening here keeps later inserts from failing on a closed handle.
		if (dbase == null || !dbase.isOpen()) dbase = this.getWritableDatabase();
		dbase.insert(TABLE_QUEST, null, values);

	}

	/**
	 * Builds a fresh list on each call. If the table is empty, moveToFirst returns false and the
	 * result is an empty list, not null.
	 */
	public List<AdavanceReadingGetSet> getAllReadingQuestions() {

		List<AdavanceReadingGetSet> quesList = new ArrayList<AdavanceReadingGetSet>();

		// SELECT * returns columns in table-definition order, which the index-based reads below
		// rely on.
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				AdavanceReadingGetSet quest = new AdavanceReadingGetSet();
				// Indices follow the CREATE order. For q3 the row reads 0 as its id, 1 as "مرحبا",
				// 2 as "Hello", 3 and 4 as "Marhaban", 5 as "Mathhaban", and so on through 7.
				quest.setID(cursor.getInt(0));
				quest.setARABICQUESTION(cursor.getString(1));
				quest.setENGLSIHQUESTION(cursor.getString(2));
				quest.setANSWER(cursor.getString(3));
				quest.setOPTA(cursor.getString(4));
				quest.setOPTB(cursor.getString(5));
				quest.setOPTC(cursor.getString(6));
				quest.setOPTD(cursor.getString(7));
				quesList.add(quest);
			} while (cursor.moveToNext());
		}
		// Closing the cursor frees its query window before the database itself is closed.
		cursor.close();
		// Closes the helper's database after reading, so each later access must open it again,
		// through getReadableDatabase here or the isOpen check in addQuestion.
		db.close();

		return quesList;

	}


}
