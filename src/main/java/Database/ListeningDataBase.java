/*
 * Keeps a set of listening questions in an SQLite table: each row holds an audio file name, an
 * answer text and four option texts. The first time the helper opens the database, onCreate builds
 * the table and seeds it through addListeningGetSet. onUpgrade discards the table and rebuilds it
 * the same way. getAllListeningGetSets reads every row back into ListeningGetSet objects. The
 * listeningData field is shared by all of these methods: whichever method last opened or received
 * a database leaves it there, and the insert path reopens it when it is missing or closed.
 */
package Database;

import GetSet.ListeningGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Raising DATABASE_VERSION above the version stored on the device makes the next open call
 * onUpgrade, which drops the table and reseeds it.
 */
public class ListeningDataBase extends SQLiteOpenHelper {

	// All Static variables

	// Listening DATABASE VERSION

	private static final int DATABASE_VERSION = 2;

	// Listening DATABASE NAME

	private static final String LISTENING_DATABASE_NAME = "listeningdatabase";

	// Listening TABLE NAME

	private static final String LISTENING_TABLE_QUEST = "tableoflistening";

	// Listening TABLE Columns names

	private static final String LISTENING_KEY_ID = "listeningid";

	private static final String LISTENING_KEY_QUES = "listeningkeyques";

	private static final String LISTENING_KEY_ANSWER = "listeninganswer";

	private static final String LISTENING_KEY_OPTA = "listeningopta";

	private static final String LISTENING_KEY_OPTB = "listeningoptb";

	private static final String LISTENING_KEY_OPTC = "listeningoptc";

	private static final String LISTENING_KEY_OPTD = "listeningoptd";

	Context mContext;

	/**
	 * Only getAllListeningGetSets sets this field, and it closes the cursor before returning.
	 */
	Cursor listeningCursor;

	/**
	 * Set by onCreate to the database being built, replaced by getAllListeningGetSets and left
	 * closed there, then reopened lazily by addListeningGetSet.
	 */
	private SQLiteDatabase listeningData;

	SetImage setImage = SetImage.getInstance();
	byte[] im, im2, im3, im4, im5, im6;

	private byte img[];

	/**
	 * Nothing is opened here; the file is created or upgraded on the first getReadableDatabase or
	 * getWritableDatabase call.
	 */
	public ListeningDataBase(Context context) {
		super(context, LISTENING_DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The field must hold the database passed in before seeding, because addListeningGetSet
		// writes through it. Calling getWritableDatabase while onCreate is running is a recursive
		// open, which SQLiteOpenHelper rejects.
		listeningData = db;
		// The column order fixed here is the order getAllListeningGetSets reads by index: 0 id, 1
		// question, 2 answer, 3 to 6 options A to D. Reordering the columns would shift every
		// field read back.
		String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "
				+ LISTENING_TABLE_QUEST + " ( " + LISTENING_KEY_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + LISTENING_KEY_QUES
				+ " TEXT, " + LISTENING_KEY_ANSWER + " TEXT, "
				+ LISTENING_KEY_OPTA + " TEXT, " + LISTENING_KEY_OPTB
				+ " TEXT, " + LISTENING_KEY_OPTC + " TEXT,"
				+ LISTENING_KEY_OPTD + " TEXT)";
		listeningData.execSQL(CREATE_QUESTION_TABLE);
		// SQLiteOpenHelper runs onCreate inside a transaction, so if any seed insert throws, the
		// table creation is rolled back along with it.
		addListeningGetSet();
	}

	/**
	 * Inserts 55 rows in the order written, so on a fresh table the first row gets id 1 and the
	 * last gets id 55. The first constructor argument of each row is an audio file name; the other
	 * five are texts.
	 */
	private void addListeningGetSet() {
		// You duplicate the below code to add data to the database

		// 1st Soal
			ListeningGetSet q1 = new ListeningGetSet(
					"1-AlifSound.mp3",
					"None of these", "ر", "م", "ن", "None of these");
			addListeningGetSet(q1);
		// 2nd Soal
			ListeningGetSet q2 = new ListeningGetSet(
					"25-NoonSound.mp3",
					"Noon", "Noon", "Alif", "Tha", "Zay");
			addListeningGetSet(q2);
			ListeningGetSet q3 = new ListeningGetSet(
					"1-AlifSound.mp3",
					"Alif", "Lam", "Kaf", "Alif", "None of these");
			addListeningGetSet(q3);
			ListeningGetSet q4 = new ListeningGetSet(
					"2-BaSound.mp3",
					"ب", "م", "ب", "ج", "None of these");
			addListeningGetSet(q4);
			ListeningGetSet q5 = new ListeningGetSet(
					"3-TaSound.mp3",
					"ت", "ت", "ط", "ث", "None of these");
			addListeningGetSet(q5);
			ListeningGetSet q6 = new ListeningGetSet(
					"4-ThaSound.mp3",
					"ث", "ت", "ط", "ث", "None of these");
			addListeningGetSet(q6);
			ListeningGetSet q7 = new ListeningGetSet(
					"5-JeemSound.mp3",
					"ج", "ح", "ج", "خ", "None of these");
			addListeningGetSet(q7);
			ListeningGetSet q8 = new ListeningGetSet(
					"6-HhaSound.mp3",
					"ح", "ح", "هـ", "خ", "None of these");
			addListeningGetSet(q8);
			ListeningGetSet q9 = new ListeningGetSet(
					"7-KhaSound.mp3",
					"خ", "ح", "هـ", "خ", "None of these");
			addListeningGetSet(q9);
			ListeningGetSet q10 = new ListeningGetSet(
					"8-DalSound.mp3",
					"د", "د", "ذ", "ض", "None of these");
			addListeningGetSet(q10);
			ListeningGetSet q11 = new ListeningGetSet(
					"9-ThalSound.mp3",
					"ذ", "د", "ذ", "ز", "None of these");
			addListeningGetSet(q11);
			ListeningGetSet q12 = new ListeningGetSet(
					"10-RaSound.mp3",
					"ر", "ر", "ذ", "ز", "None of these");
			addListeningGetSet(q12);
			ListeningGetSet q13 = new ListeningGetSet(
					"11-ZaySound.mp3",
					"ز", "ظ", "ذ", "ز", "None of these");
			addListeningGetSet(q13);
			ListeningGetSet q14 = new ListeningGetSet(
					"12-SeenSound.mp3",
					"س", "س", "ص", "ش", "None of these");
			addListeningGetSet(q14);
			ListeningGetSet q15 = new ListeningGetSet(
					"13-SheenSound.mp3",
					"ش", "س", "ض", "ش", "None of these");
			addListeningGetSet(q15);
			ListeningGetSet q16 = new ListeningGetSet(
					"14-SaadSound.mp3",
					"ص", "س", "ص", "ض", "None of these");
			addListeningGetSet(q16);
			ListeningGetSet q17 = new ListeningGetSet(
					"15-DaadSound.mp3",
					"ض", "د", "ص", "ض", "None of these");
			addListeningGetSet(q17);
			// The local names skip q18 and q36, but only the order of the calls affects the rows.
			// The ids stay contiguous because nothing is created for the skipped names.
			ListeningGetSet q19 = new ListeningGetSet(
					"16-TohSound.mp3",
					"ط", "ط", "ص", "ض", "ت");
			addListeningGetSet(q19);
			ListeningGetSet q20 = new ListeningGetSet(
					"17-ThohSound.mp3",
					"ظ", "ط", "ظ", "ض", "ذ");
			addListeningGetSet(q20);
			ListeningGetSet q21 = new ListeningGetSet(
					"18-AynSound.mp3",
					"ع", "ع", "إ", "غ", "None of these");
			addListeningGetSet(q21);
			ListeningGetSet q22 = new ListeningGetSet(
					"19-GhaynSound.mp3",
					"غ", "ع", "ج", "غ", "None of these");
			addListeningGetSet(q22);
			ListeningGetSet q23 = new ListeningGetSet(
					"20-FaSound.mp3",
					"ف", "ق", "ن", "ف", "None of these");
			addListeningGetSet(q23);
			ListeningGetSet q24 = new ListeningGetSet(
					"21-QafSound.mp3",
					"ق", "ق", "ن", "ف", "ك");
			addListeningGetSet(q24);
			ListeningGetSet q25 = new ListeningGetSet(
					"22-KafSound.mp3",
					"ك", "ق", "أ", "ن", "ك");
			addListeningGetSet(q25);
			ListeningGetSet q26 = new ListeningGetSet(
					"23-LamSound.mp3",
					"ل", "ا", "ن", "ل", "None of these");
			addListeningGetSet(q26);
			ListeningGetSet q27 = new ListeningGetSet(
					"24-MeemSound.mp3",
					"م", "م", "ب", "ط", "None of these");
			addListeningGetSet(q27);
			ListeningGetSet q28 = new ListeningGetSet(
					"25-NoonSound.mp3",
					"ن", "ن", "ب", "ت", "None of these");
			addListeningGetSet(q28);
			ListeningGetSet q29 = new ListeningGetSet(
					"26-HaSound.mp3",
					"هـ", "م", "هـ", "ح", "None of these");
			addListeningGetSet(q29);
			ListeningGetSet q30 = new ListeningGetSet(
					"27-WowSound.mp3",
					"و", "و", "هـ", "م", "None of these");
			addListeningGetSet(q30);
			ListeningGetSet q31 = new ListeningGetSet(
					"28-YaSound.mp3",
					"ى", "ن", "ى", "ب", "None of these");
			addListeningGetSet(q31);

			// From this point on, the texts are letter names in Latin script rather than Arabic
			// letters. Most audio files used above appear a second time here.
			ListeningGetSet q32 = new ListeningGetSet(
					"2-BaSound.mp3",
					"Ba", "Ta", "Meem", "Ba", "None of these");
			addListeningGetSet(q32);
			ListeningGetSet q33 = new ListeningGetSet(
					"3-TaSound.mp3",
					"Ta", "Ta", "Noon", "Ba", "None of these");
			addListeningGetSet(q33);
			ListeningGetSet q34 = new ListeningGetSet(
					"4-ThaSound.mp3",
					"Tha", "Ta", "Tha", "Thal", "None of these");
			addListeningGetSet(q34);
			ListeningGetSet q35 = new ListeningGetSet(
					"5-JeemSound.mp3",
					"Jeem", "Meem", "Jeem", "Hha", "None of these");
			addListeningGetSet(q35);
			ListeningGetSet q37 = new ListeningGetSet(
					"6-HhaSound.mp3",
					"Hha", "Ha", "Jeem", "Hha", "None of these");
			addListeningGetSet(q37);
			ListeningGetSet q38 = new ListeningGetSet(
					"7-KhaSound.mp3",
					"Kha", "Kha", "Ghayn", "Hha", "None of these");
			addListeningGetSet(q38);
			ListeningGetSet q39 = new ListeningGetSet(
					"8-DalSound.mp3",
					"Dal", "Dal", "Thal", "Daad", "None of these");
			addListeningGetSet(q39);
			ListeningGetSet q40 = new ListeningGetSet(
					"9-ThalSound.mp3",
					"Thal", "Dal", "Thal", "Zay", "Thoh");
			addListeningGetSet(q40);
			ListeningGetSet q41 = new ListeningGetSet(
					"10-RaSound.mp3",
					"Ra", "Dal", "Ra", "Zay", "None of these");
			addListeningGetSet(q41);
			ListeningGetSet q42 = new ListeningGetSet(
					"11-ZaySound.mp3",
					"Zay", "Thal", "Ra", "Zay", "Thoh");
			addListeningGetSet(q42);
			ListeningGetSet q43 = new ListeningGetSet(
					"12-SeenSound.mp3",
					"Seen", "Seen", "Saad", "Sheen", "None of these");
			addListeningGetSet(q43);
			ListeningGetSet q44 = new ListeningGetSet(
					"13-SheenSound.mp3",
					"Sheen", "Seen", "Saad", "Sheen", "None of these");
			addListeningGetSet(q44);
			ListeningGetSet q45 = new ListeningGetSet(
					"14-SaadSound.mp3",
					"Saad", "Seen", "Saad", "Daad", "None of these");
			addListeningGetSet(q45);
			ListeningGetSet q46 = new ListeningGetSet(
					"15-DaadSound.mp3",
					"Daad", "Dal", "Saad", "Daad", "None of these");
			addListeningGetSet(q46);
			ListeningGetSet q47 = new ListeningGetSet(
					"16-TohSound.mp3",
					"Toh", "Toh", "Ta", "Thoh", "None of these");
			addListeningGetSet(q47);
			ListeningGetSet q48 = new ListeningGetSet(
					"17-ThohSound.mp3",
					"Thoh", "Toh", "Thal", "Thoh", "Zay");
			addListeningGetSet(q48);
			ListeningGetSet q49 = new ListeningGetSet(
					"18-AynSound.mp3",
					"None of these", "Toh", "Ghayn", "Thoh", "None of these");
			addListeningGetSet(q49);
			ListeningGetSet q50 = new ListeningGetSet(
					"19-GhaynSound.mp3",
					"Ghayn", "Ayn", "Ghayn", "Thoh", "None of these");
			addListeningGetSet(q50);
			ListeningGetSet q51 = new ListeningGetSet(
					"20-FaSound.mp3",
					"Fa", "Ba", "Fa", "Qaf", "None of these");
			addListeningGetSet(q51);
			ListeningGetSet q52 = new ListeningGetSet(
					"21-QafSound.mp3",
					"Qaf", "Kaf", "Fa", "Qaf", "None of these");
			addListeningGetSet(q52);
			ListeningGetSet q53 = new ListeningGetSet(
					"22-KafSound.mp3",
					"Kaf", "Kaf", "Fa", "Qaf", "None of these");
			addListeningGetSet(q53);
			ListeningGetSet q54 = new ListeningGetSet(
					"23-LamSound.mp3",
					"Lam", "Meem", "Lam", "Noon", "None of these");
			addListeningGetSet(q54);
			ListeningGetSet q55 = new ListeningGetSet(
					"24-MeemSound.mp3",
					"Meem", "Meem", "Lam", "Ba", "None of these");
			addListeningGetSet(q55);
			// This row names a .wav file, while every other row names an .mp3, so the code that
			// plays the audio must accept both extensions.
			ListeningGetSet q56 = new ListeningGetSet(
					"Ha.wav",
					"Ha", "Ha", "Hha", "Ba", "None of these");
			addListeningGetSet(q56);
			ListeningGetSet q57 = new ListeningGetSet(
					"27-WowSound.mp3",
					"Wow", "Ba","Ha","Wow","None of these");
			addListeningGetSet(q57);

	}

	// Upgrading Database

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table also removes any rows added at runtime through addListeningGetSet.
		// After onCreate reseeds it, the table holds only the 55 built-in rows.
		db.execSQL("DROP TABLE IF EXISTS " + LISTENING_TABLE_QUEST);
		// Create tables again

		onCreate(db);
	}

	// Adding new question

	public void addListeningGetSet(ListeningGetSet quest) {
		// Inserting Row
		ContentValues values = new ContentValues();
		// Writes through listeningData: the database being seeded in onCreate, or else the
		// helper's writable database, opened here when the field is null or closed after a load.
		// The id is not put, so SQLite assigns it. insert returns -1 on failure and the result is
		// not checked, so a failed row is simply absent.
		values.put(LISTENING_KEY_QUES, quest.getQUESTION());

		// Columns not given a value would be stored as NULL. A null getter result is stored as
		// NULL as well.
		values.put(LISTENING_KEY_ANSWER, quest.getANSWER());
		values.put(LISTENING_KEY_OPTA, quest.getOPTA());
		values.put(LISTENING_KEY_OPTB, quest.getOPTB());
		values.put(LISTENING_KEY_OPTC, quest.getOPTC());
		values.put(LISTENING_KEY_OPTD, quest.getOPTD());
		// Inserting Row
		if (listeningData == null || !listeningData.isOpen()) listeningData = this.getWritableDatabase();
		listeningData.insert(LISTENING_TABLE_QUEST, null, values);
		// 2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns a new list on every call. If the table is empty, moveToFirst is false and the list
	 * comes back empty.
	 */
	public List<ListeningGetSet> getAllListeningGetSets() {
		List<ListeningGetSet> quesList = new ArrayList<ListeningGetSet>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + LISTENING_TABLE_QUEST;
		// Replaces the shared field. Because the method closes this database at the end, the next
		// insert has to reopen it through getWritableDatabase.
		listeningData = this.getReadableDatabase();
		// The query has no ORDER BY, so callers should not depend on the order of the list. The id
		// is copied into each object and can be used to tell rows apart.
		listeningCursor = listeningData.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (listeningCursor.moveToFirst()) {
			do {
				// A new object is built for each row, so the objects in the list share no state
				// with one another.
				ListeningGetSet quest = new ListeningGetSet();

				// Reads columns by position, following the column order in the CREATE TABLE
				// statement; for example, index 2 is the answer column.
				quest.setID(listeningCursor.getInt(0));
				quest.setQUESTION(listeningCursor.getString(1));
				quest.setANSWER(listeningCursor.getString(2));
				quest.setOPTA(listeningCursor.getString(3));
				quest.setOPTB(listeningCursor.getString(4));
				quest.setOPTC(listeningCursor.getString(5));
				quest.setOPTD(listeningCursor.getString(6));

				// Adding question to list
				quesList.add(quest);

			} while (listeningCursor.moveToNext());
		}
		// The cursor is closed once every row has been copied into objects, so the returned list
		// does not depend on the cursor.
		listeningCursor.close();
		// Closing the database leaves listeningData pointing at a closed object; the isOpen check
		// in addListeningGetSet handles that case.
		listeningData.close();
		// return question//
		return quesList;
	}

}
