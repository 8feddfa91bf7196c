/*
 * A SQLite helper that keeps one table of medial-letter writing prompts and gives them back as a
 * list. onCreate builds the table with an autoincrement id and one text column, then seeds 28
 * fixed prompts by calling the single-row insert once per prompt. onUpgrade drops the table and
 * runs onCreate again. The insert and the reader share the visualData field: onCreate stores the
 * database it is given, so the seeding inserts write through that handle instead of opening the
 * helper again while creation is still running.
 */
package Database;

import GetSet.WritingMedialGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class WritingMedialDatabase extends SQLiteOpenHelper {

	// database version
	private static final int DATABASE_VERSION = 2;
	// database name
	private static final String VISUAL_DATABASE_NAME = "wrtingmedialQuiz";

	// database TABLE
	private static final String VISUAL_TABLE_QUEST = "writingmedialtable";

	/**
	 * Primary key that fills itself on insert, so on a fresh table the seeded prompts get ids 1 to
	 * 28 in the order addWritingQuiz() inserts them.
	 */
	private static final String VISUAL_KEY_ID = "writingmedialquizid";
	/**
	 * The only data column; getAllwritingQuizs reads it by position 1, so it must stay second in
	 * the CREATE statement, after the id.
	 */
	private static final String VISUAL_KEY_QUES = "writingmedialVisualQuiz";
	private static final String VISUAL_KEY_ANSWER = "writingmedialanswer";
	SetImage setImage = SetImage.getInstance();
	Cursor cursor;
	byte[] im, im2, im3, im4, im5, im6;

	private byte[] img;
	/**
	 * Shared handle: onCreate sets it to the database being created, getAllwritingQuizs replaces
	 * it with a readable handle, and addWritingQuiz opens a writable one only while it is still
	 * null.
	 */
	private SQLiteDatabase visualData;
	Context mContext;

	public WritingMedialDatabase(Context context) {
		super(context, VISUAL_DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Stored before seeding so each insert goes through this database; calling
		// getWritableDatabase from inside onCreate is rejected by SQLiteOpenHelper as a recursive
		// open.
		visualData = db;
		String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "
				+ VISUAL_TABLE_QUEST
				+ " ( "
				+ VISUAL_KEY_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ VISUAL_KEY_QUES + " TEXT) ";

		db.execSQL(CREATE_QUESTION_TABLE);

		// Seeding happens in the same onCreate call, so a newly created database already holds all
		// 28 prompts.
		addWritingQuiz();

	}

	/**
	 * Inserts the 28 prompts one by one in this fixed order, which is also the order their ids are
	 * assigned.
	 */
	private void addWritingQuiz() {

		// Write Medial Alif
		WritingMedialGetSet q37 = new WritingMedialGetSet(
				"Write Medial Alif");
		addWritingQuiz(q37);

		WritingMedialGetSet q38 = new WritingMedialGetSet("Write Medial Ba");
		addWritingQuiz(q38);

		WritingMedialGetSet q39 = new WritingMedialGetSet("Write Medial Ta");
		addWritingQuiz(q39);
		WritingMedialGetSet q40 = new WritingMedialGetSet("Write Medial Tha");
		addWritingQuiz(q40);
		WritingMedialGetSet q41 = new WritingMedialGetSet("Write Medial Jeem");
		addWritingQuiz(q41);
		WritingMedialGetSet q42 = new WritingMedialGetSet("Write Medial Hha");
		addWritingQuiz(q42);
		WritingMedialGetSet q43 = new WritingMedialGetSet("Write Medial Kha");
		addWritingQuiz(q43);
		WritingMedialGetSet q44 = new WritingMedialGetSet("Write Medial Dal");
		addWritingQuiz(q44);
		WritingMedialGetSet q45 = new WritingMedialGetSet("Write Medial Thal");
		addWritingQuiz(q45);
		WritingMedialGetSet q46 = new WritingMedialGetSet("Write Medial Ra");
		addWritingQuiz(q46);
		WritingMedialGetSet q47 = new WritingMedialGetSet("Write Medial Zay");
		addWritingQuiz(q47);
		WritingMedialGetSet q48 = new WritingMedialGetSet("Write Medial Seen");
		addWritingQuiz(q48);
		WritingMedialGetSet q49 = new WritingMedialGetSet("Write Medial Sheen");
		addWritingQuiz(q49);
		WritingMedialGetSet q50 = new WritingMedialGetSet("Write Medial Saad");
		addWritingQuiz(q50);
		WritingMedialGetSet q51 = new WritingMedialGetSet("Write Medial Daad");
		addWritingQuiz(q51);
		WritingMedialGetSet q52 = new WritingMedialGetSet("Write Medial Toh");
		addWritingQuiz(q52);
		WritingMedialGetSet q53 = new WritingMedialGetSet("Write Medial Thoh");
		addWritingQuiz(q53);
		WritingMedialGetSet q54 = new WritingMedialGetSet("Write Medial Ayn");
		addWritingQuiz(q54);
		WritingMedialGetSet q55 = new WritingMedialGetSet("Write Medial Ghayn");
		addWritingQuiz(q55);
		WritingMedialGetSet q56 = new WritingMedialGetSet("Write Medial Fa");
		addWritingQuiz(q56);
		WritingMedialGetSet q57 = new WritingMedialGetSet("Write Medial Qaf");
		addWritingQuiz(q57);
		WritingMedialGetSet q58 = new WritingMedialGetSet("Write Medial Kaf");
		addWritingQuiz(q58);
		WritingMedialGetSet q59 = new WritingMedialGetSet("Write Medial Lam");
		addWritingQuiz(q59);
		WritingMedialGetSet q60 = new WritingMedialGetSet("Write Medial Meem");
		addWritingQuiz(q60);
		WritingMedialGetSet q61 = new WritingMedialGetSet("Write Medial Noon");
		addWritingQuiz(q61);
		WritingMedialGetSet q62 = new WritingMedialGetSet("Write Medial Ha");
		addWritingQuiz(q62);
		WritingMedialGetSet q63 = new WritingMedialGetSet("Write Medial Wow");
		addWritingQuiz(q63);
		WritingMedialGetSet q64 = new WritingMedialGetSet("Write Medial Ya");
		addWritingQuiz(q64);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops every row and reseeds from addWritingQuiz(); nothing is carried
		// over from the old table.
		db.execSQL("DROP TABLE IF EXISTS " + VISUAL_TABLE_QUEST);

		onCreate(db);
	}

	/**
	 * Writes through visualData, set during onCreate or by getAllwritingQuizs, or else opened
	 * here.
	 */
	public void addWritingQuiz(WritingMedialGetSet quest) {
		ContentValues values = new ContentValues();
		// Only the prompt text goes into the row; the id column is left out so SQLite assigns it.
		values.put(VISUAL_KEY_QUES, quest.getWritingQuestion());

		if (visualData == null) visualData = this.getWritableDatabase();
		visualData.insert(VISUAL_TABLE_QUEST, null, values);

	}

	// Getting All Quest
	public List<WritingMedialGetSet> getAllwritingQuizs() {
		List<WritingMedialGetSet> quesList = new ArrayList<WritingMedialGetSet>();

		String visualQuery = "SELECT  * FROM " + VISUAL_TABLE_QUEST;

		// getReadableDatabase normally returns the same writable database, and keeping it in
		// visualData lets later inserts reuse it.
		visualData = this.getReadableDatabase();

		cursor = visualData.rawQuery(visualQuery, null);

		// On an empty table moveToFirst returns false, so the loop is skipped and an empty list
		// comes back.
		if (cursor.moveToFirst()) {
			do {
				WritingMedialGetSet quest = new WritingMedialGetSet();

				// SELECT * returns the id first, so index 1 is the prompt text; each row becomes a
				// new holder filled through its setter.
				quest.setWritingQuestion(cursor.getString(1));

				quesList.add(quest);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return quesList;

	}

}
