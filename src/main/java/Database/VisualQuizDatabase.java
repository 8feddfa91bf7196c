/*
 * Stores a multiple-choice quiz in a private SQLite table, one row per question with its answer
 * text and four option texts. When the database file is first created, onCreate builds the table
 * and inserts 56 built-in questions through addVisualQuiz. A higher version drops the table and
 * rebuilds it the same way, so rows added later are lost. getAllVisualQuizs reads every row back
 * into VisualQuiz objects by column position, so the column order in the CREATE statement and the
 * getter indexes must change together.
 */
package Database;

import GetSet.VisualQuiz;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper opens the file lazily: onCreate and onUpgrade run only inside the first
 * getWritableDatabase or getReadableDatabase call, never in the constructor.
 */
public class VisualQuizDatabase extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    private static final String VISUAL_DATABASE_NAME = "VisualQuizData";
    // Quiz table name
    private static final String VISUAL_TABLE_QUEST = "visualtable";

    // Quiz table column names
    private static final String VISUAL_KEY_ID = "visualquizid";
    /**
     * These names feed both the CREATE statement and the ContentValues keys. A renamed column
     * exists only in databases created afterwards, which on existing installs means after a
     * version bump triggers onUpgrade.
     */
    private static final String VISUAL_KEY_QUES = "visualVisualQuiz";

    private static final String  VISUAL_KEY_ANSWER = "visualanswer";
    private static final String VISUAL_KEY_OPTA = "visualopta";
    private static final String VISUAL_KEY_OPTB = "visualoptb";
    private static final String VISUAL_KEY_OPTC = "visualoptc";
    private static final String VISUAL_KEY_OPTD = "visualoptd";

    /**
     * Handle shared by addVisualQuiz and getAllVisualQuizs; onCreate sets it to the database being
     * created, and getAllVisualQuizs sets it to the helper's readable one.
     */
    private SQLiteDatabase visualData;

    private byte[] image;
    /**
     * cursor is opened and closed inside getAllVisualQuizs, so outside a call it is either null or
     * already closed.
     */
    byte[] image6, image7, image2, image3, image4, image5; Cursor cursor;
    Context mContext;

    SetImage setImage = SetImage.getInstance();

    /**
     * The null factory selects the default cursors. SQLiteOpenHelper compares the version given
     * here with the stored one to decide whether to run onUpgrade.
     */
    public VisualQuizDatabase(Context context) {
        super(context, VISUAL_DATABASE_NAME, null, DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This must be set before seeding. Otherwise addVisualQuiz would call getWritableDatabase
        // from inside onCreate, and SQLiteOpenHelper rejects that recursive open with an
        // IllegalStateException.
        visualData = db;
        // AUTOINCREMENT starts ids at 1 in a new table, so the seeds get ids 1 to 56 in insertion
        // order: q1 is id 1 and q56 is id 56. IF NOT EXISTS lets this statement run even if the
        // table is already present.
        String CREATE_VISUAL_QUIZ_TABLE = "CREATE TABLE IF NOT EXISTS " + VISUAL_TABLE_QUEST + " ( "
                +  VISUAL_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + VISUAL_KEY_QUES + " TEXT, "
                + VISUAL_KEY_ANSWER + " TEXT, "+ VISUAL_KEY_OPTA + " TEXT, " + VISUAL_KEY_OPTB + " TEXT, "
                + VISUAL_KEY_OPTC + " TEXT," + VISUAL_KEY_OPTD + " TEXT)";
        db.execSQL(CREATE_VISUAL_QUIZ_TABLE);
        // Seeding runs inside the transaction that SQLiteOpenHelper opens around onCreate, so the
        // table and its rows are committed together.
        addVisualQuiz();
    }


    // Seeds the table with the built-in questions
    private void addVisualQuiz() {
        // Each seed passes six strings to VisualQuiz, and addVisualQuiz stores them through its
        // getters, so the column each text lands in follows the VisualQuiz constructor. New seeds
        // reach only newly created or upgraded databases.
        VisualQuiz q1 = new VisualQuiz("Which is Noon?", "ن", "ن", "ث", "ت", "None of these");

        addVisualQuiz(q1);

        VisualQuiz q2 = new VisualQuiz("Which is Alif?", "أ", "أ", "ل", "ء", "None of these");

        addVisualQuiz(q2);

        VisualQuiz q3 = new VisualQuiz("ن", "Noon", "Noon", "Ta", "Alif", "None of these");

        addVisualQuiz(q3);

        VisualQuiz q4 = new VisualQuiz("ب", "None of these", "Ta", "Noon", "Alif", "None of these");

        addVisualQuiz(q4);


        VisualQuiz q5 = new VisualQuiz("Which is Ba?", "ب", "ن", "ب", "ت", "ث");

        addVisualQuiz(q5);

        VisualQuiz q6 = new VisualQuiz("أ", "None of these", "Lam", "Kaf", "Toh", "None of these");

        addVisualQuiz(q6);

        VisualQuiz q7 = new VisualQuiz("ص", "Saad", "Toh", "Daad", "Saad", "None of these");

        addVisualQuiz(q7);

        VisualQuiz q8 = new VisualQuiz("ض", "Daad", "Saad", "Daad", "Thoh", "None of these");

        addVisualQuiz(q8);

        VisualQuiz q9 = new VisualQuiz("ت", "Ta", "Ta", "Noon", "Ba", "None of these");

        addVisualQuiz(q9);

        VisualQuiz q10 = new VisualQuiz("Which is Ta?", "ت", "ن", "ب", "ت", "ث");

        addVisualQuiz(q10);

        VisualQuiz q11 = new VisualQuiz("ط", "Toh", "Toh", "Ta", "Thoh", "None of these");

        addVisualQuiz(q11);

        VisualQuiz q12 = new VisualQuiz("ث", "Tha", "Ta", "Ba", "Tha", "None of these");

        addVisualQuiz(q12);

        VisualQuiz q13 = new VisualQuiz("Which is Tha?", "ث", "ن", "ب", "ت", "ث");

        addVisualQuiz(q13);

        VisualQuiz q14 = new VisualQuiz("Which is Saad?", "ص", "ض", "ط", "ص", "س");

        addVisualQuiz(q14);

        VisualQuiz q15 = new VisualQuiz("ج", "None of these", "Meem", "Kha", "Hha", "None of these");

        addVisualQuiz(q15);

        VisualQuiz q16 = new VisualQuiz("Which is Jeem?", "ج", "ج", "خ", "ح", "م");

        addVisualQuiz(q16);

        VisualQuiz q17 = new VisualQuiz("Which is Daad?", "ض", "ص", "ض", "د", "None of these");

        addVisualQuiz(q17);

        VisualQuiz q18 = new VisualQuiz("ح", "Hha", "Meem", "Kha", "Hha", "None of these");

        addVisualQuiz(q18);

        VisualQuiz q19 = new VisualQuiz("Which is Hha?", "ح", "ج", "خ", "ح", "م");

        addVisualQuiz(q19);

        VisualQuiz q20 = new VisualQuiz("Which is Toh?", "ط", "ط", "ظ", "ت", "None of these");

        addVisualQuiz(q20);

        VisualQuiz q21 = new VisualQuiz("خ", "Kha", "Jeem", "Kha", "Hha", "None of these");

        addVisualQuiz(q21);

        VisualQuiz q22 = new VisualQuiz("Which is Kha?", "خ", "ج", "خ", "ح", "م");

        addVisualQuiz(q22);

        VisualQuiz q23 = new VisualQuiz("Which is Thoh?", "ظ", "ز", "ط", "ظ", "ذ");

        addVisualQuiz(q23);

        VisualQuiz q24 = new VisualQuiz("د", "Dal", "Ra", "Dal", "Thal", "None of these");

        addVisualQuiz(q24);

        VisualQuiz q25 = new VisualQuiz("Which is Dal?", "د", "ذ", "د", "ر", "ز");

        addVisualQuiz(q25);

        VisualQuiz q26 = new VisualQuiz("Which is \u0650Ayn?", "ع", "ع", "غ", "ح", "None of these");

        addVisualQuiz(q26);

        VisualQuiz q27 = new VisualQuiz("ذ", "None of these", "Zay", "Dal", "Ra", "None of these");

        addVisualQuiz(q27);

        VisualQuiz q28 = new VisualQuiz("Which is Thal?", "ذ", "ذ", "د", "ر", "ز");

        addVisualQuiz(q28);

        VisualQuiz q29 = new VisualQuiz("Which is Ghayn?", "غ", "ع", "غ", "خ", "None of these");

        addVisualQuiz(q29);

        VisualQuiz q30 = new VisualQuiz("ر", "Ra", "Zay", "Dal", "Ra", "None of these");

        addVisualQuiz(q30);

        VisualQuiz q31 = new VisualQuiz("Which is Ra?", "ر", "ذ", "د", "ر", "ز");

        addVisualQuiz(q31);

        VisualQuiz q32 = new VisualQuiz("Which is Fa?", "ف", "ف", "ب", "ق", "None of these");

        addVisualQuiz(q32);

        VisualQuiz q33 = new VisualQuiz("ز", "Zay", "Zay", "Thoh", "Ra", "None of these");

        addVisualQuiz(q33);

        VisualQuiz q34 = new VisualQuiz("Which is Zay?", "ز", "ذ", "ظ", "ر", "ز");

        addVisualQuiz(q34);

        VisualQuiz q35 = new VisualQuiz("Which is Qaf?", "ق", "ف", "ك", "ق", "None of these");

        addVisualQuiz(q35);

        VisualQuiz q36 = new VisualQuiz("س", "Seen", "Sheen", "Seen", "Saad", "None of these");

        addVisualQuiz(q36);

        VisualQuiz q37 = new VisualQuiz("Which is Seen?", "س", "ص", "ش", "س", "None of these");

        addVisualQuiz(q37);

        VisualQuiz q38 = new VisualQuiz("Which is Kaf?", "ك", "ك", "ق", "أ", "None of these");

        addVisualQuiz(q38);

        VisualQuiz q39 = new VisualQuiz("ش", "Sheen", "Sheen", "Seen", "Daad", "None of these");

        addVisualQuiz(q39);

        VisualQuiz q40 = new VisualQuiz("Which is Sheen?", "ش", "ض", "ش", "س", "None of these");

        addVisualQuiz(q40);

        VisualQuiz q41 = new VisualQuiz("Which is Lam?", "ل", "ى", "ن", "ل", "None of these");

        addVisualQuiz(q41);

        VisualQuiz q42 = new VisualQuiz("Which is Meem?", "م", "و", "ه", "م", "None of these");

        addVisualQuiz(q42);

        VisualQuiz q43 = new VisualQuiz("Which is Ha?", "هـ", "و", "ح", "هـ", "None of these");

        addVisualQuiz(q43);

        VisualQuiz q44 = new VisualQuiz("Which is Wow?", "و", "و", "ف", "ر", "None of these");

        addVisualQuiz(q44);

        VisualQuiz q45 = new VisualQuiz("Which is Ya?", "ي", "ب", "ي", "ق", "None of these");

        addVisualQuiz(q45);

        VisualQuiz q46 = new VisualQuiz("ظ", "Thoh", "Toh", "Zay", "Thoh", "Thal");

        addVisualQuiz(q46);

        VisualQuiz q47 = new VisualQuiz("ع", "Ayn", "Seen", "Ayn", "Ghayn", "None of these");

        addVisualQuiz(q47);

        VisualQuiz q48 = new VisualQuiz("غ", "ghayn", "Sheen", "Ayn", "ghayn", "None of these");

        addVisualQuiz(q48);

        VisualQuiz q49 = new VisualQuiz("ف", "Fa", "Qaf", "Noon", "Fa", "None of these");

        addVisualQuiz(q49);

        VisualQuiz q50 = new VisualQuiz("ق", "Qaf", "Fa", "Noon", "Qaf", "None of these");

        addVisualQuiz(q50);

        VisualQuiz q51 = new VisualQuiz("ك", "Kaf", "Alif", "Kaf", "Qaf", "None of these");

        addVisualQuiz(q51);

        VisualQuiz q52 = new VisualQuiz("ل", "Lam", "Alif", "Lam", "Kaf", "None of these");

        addVisualQuiz(q52);

        VisualQuiz q53 = new VisualQuiz("م", "Meem", "Hamza", "Ha", "Meem", "None of these");

        addVisualQuiz(q53);

        VisualQuiz q54 = new VisualQuiz(" هـ", "Ha", "Hamza", "Ha", "Meem", "None of these");

        addVisualQuiz(q54);

        VisualQuiz q55 = new VisualQuiz("و", "Wow", "Wow", "Ha", "Meem", "None of these");

        addVisualQuiz(q55);

        // This is the last seed, so a fresh database holds these 56 rows before any other code
        // calls addVisualQuiz.
        VisualQuiz q56 = new VisualQuiz("ي", "Ya", "Ya", "Ba", "Qaf", "None of these");

        addVisualQuiz(q56);


    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + VISUAL_TABLE_QUEST);
        // Create tables again
        onCreate(db);
    }

    // code to add a new quiz question
    public void addVisualQuiz(VisualQuiz quest) {
        // Inserting Row
        ContentValues values = new ContentValues();
        // Only the six text columns are put; the id is left out so SQLite assigns it, and any id
        // set on quest is ignored.
        values.put(VISUAL_KEY_QUES, quest.getQUESTION());
        values.put(VISUAL_KEY_ANSWER, quest.getANSWER());
        values.put(VISUAL_KEY_OPTA, quest.getOPTA());
        values.put(VISUAL_KEY_OPTB, quest.getOPTB());
        values.put(VISUAL_KEY_OPTC, quest.getOPTC());
        values.put(VISUAL_KEY_OPTD, quest.getOPTD());

        // visualData is set by onCreate or by getAllVisualQuizs. Before either has run, the
        // helper's writable database is opened here.
        if (visualData == null) visualData = this.getWritableDatabase();
        // insert reports failure by returning -1 instead of throwing, and that value isn't read
        // here. No column is unique, so adding a question already present creates a second row
        // with a new id.
        visualData.insert(VISUAL_TABLE_QUEST, null, values);
    }

    // code to get all quiz questions in a list
    public List<VisualQuiz> getAllVisualQuizs() {
        // An empty table yields an empty list rather than null, because moveToFirst returns false
        // and the loop is skipped.
        List<VisualQuiz> quesList = new ArrayList<>();
        // Select All Query
        String visualQuery = "SELECT  * FROM " + VISUAL_TABLE_QUEST;

        // This replaces the shared handle, so a later addVisualQuiz reuses it instead of opening
        // its own. On a new or outdated file, this call first runs onCreate or onUpgrade.
        visualData = this.getReadableDatabase();
        cursor = visualData.rawQuery(visualQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {

            do {
                VisualQuiz quest = new VisualQuiz();
                // SELECT * returns columns in table order, so index 0 is the id, 1 the question, 2
                // the answer, and 3 to 6 options A to D.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Closing the cursor releases its rows, while the database handle itself stays open in
        // visualData for later calls.
        cursor.close();

        // return question list
        return quesList;
    }

}
