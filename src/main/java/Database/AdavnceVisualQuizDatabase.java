/*
 * Keeps a SQLite table of multiple-choice quiz rows and returns them as a list. Each row holds a
 * question, an answer and four option strings. When the database file is first opened, onCreate
 * builds the table and seeds it by calling the single-row insert once per entry. onUpgrade drops
 * the table and runs that creation again, so a version change replaces any stored rows with the
 * seed set. The insert and the read share the visualData handle: onCreate stores the handle it is
 * given, the read replaces it with the readable database, and the insert opens the writable
 * database only when neither of those has happened yet.
 */
package Database;

import GetSet.AdavnceVisualQuizGetSet;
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
 * Nothing is opened when an instance is built: SQLiteOpenHelper opens or creates the file on the
 * first getReadableDatabase or getWritableDatabase call, and that is when onCreate or onUpgrade
 * runs.
 */
public class AdavnceVisualQuizDatabase extends SQLiteOpenHelper {

    /**
     * Only getAllVisualQuizs assigns this, and it closes it before returning, so after a read the
     * field refers to a closed cursor.
     */
    Cursor cursor;
    Context mContext;


    /**
     * Shared by onCreate, the insert and the read; whichever of them ran last decides which handle
     * the next insert writes through.
     */
    private SQLiteDatabase visualData;
    //VISUAL TABLE
    private static final int DATABASE_VERSION = 3;
    private static final String VISUAL_DATABASE_NAME = "advance_visual_quiz";
    /**
     * Used by the CREATE, DROP, INSERT and SELECT statements, so renaming it here renames the
     * table for all of them.
     */
    private static final String VISUAL_TABLE_QUEST = "advancevisualtable";


    /**
     * The CREATE statement declares these columns in the order id, question, answer, A, B, C, D,
     * and the read takes cursor indices 0 to 6 in that same order.
     */
    private static final String VISUAL_KEY_ID = "advancevisualquizid";
    private static final String VISUAL_KEY_QUES = "advanceVisualQuizQuestion";
    private static final String VISUAL_KEY_ANSWER = "advancevisualanswer";
    private static final String VISUAL_KEY_OPTA = "advancevisualopta";
    private static final String VISUAL_KEY_OPTB = "advancevisualoptb";
    private static final String VISUAL_KEY_OPTC = "advancevisualoptc";
    private static final String VISUAL_KEY_OPTD = "advancevisualoptd";

    //IMAGE
    private byte[] img;
    byte[] im;
    byte[] im2;
    byte[] im3;
    byte[] im4;
    byte[] im5;
    byte[] im6;
    SetImage setImage = SetImage.getInstance();

    /**
     * Only the name and version are passed to the helper; the null argument leaves cursor creation
     * to SQLite's default factory.
     */
    public AdavnceVisualQuizDatabase(Context context) {
        super(context, VISUAL_DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The seed inserts below must go through this handle because SQLiteOpenHelper is still
        // opening the database here and rejects a nested getWritableDatabase call. Setting the
        // field first also makes the insert's null check skip that call.
        visualData = db;
        // The id column is AUTOINCREMENT, so rows get ids 1, 2, 3 and so on, in the order the seed
        // method inserts them.
        String visualTable = "CREATE TABLE IF NOT EXISTS " + VISUAL_TABLE_QUEST + " ( "
                + VISUAL_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + VISUAL_KEY_QUES
                + " TEXT, " + VISUAL_KEY_ANSWER + " TEXT, " + VISUAL_KEY_OPTA + " TEXT, " + VISUAL_KEY_OPTB + " TEXT, " + VISUAL_KEY_OPTC + " TEXT,"
                + VISUAL_KEY_OPTD + " TEXT)";
        db.execSQL(visualTable);
        // Runs inside the same open as the CREATE, so the table exists before the first insert.
        addAdvanceVisualQuiz();
    }

    /**
     * Inserts the fixed entries one by one, in source order, through the public single-row insert.
     * Their ids come from that order, not from the variable names. For example, q1 becomes id 1
     * and q7 becomes id 4, because q4 to q6 are not declared.
     */
    private void addAdvanceVisualQuiz() {
        // Within each entry, the answer string is stored exactly as given. When the answer is
        // "None of these" or "All of these", that text matches the fourth option rather than a
        // letter.
        VisualQuiz q1 = new VisualQuiz("Which has fatha?", "None of these", "رِ", "نِ", "ن", "None of these");
        addAdvanceVisualQuiz(q1);
        VisualQuiz q2 = new VisualQuiz("Which is Ri?", "رِ", "رِ", "نِ", "ن", "None of these");
        addAdvanceVisualQuiz(q2);
        VisualQuiz q3 = new VisualQuiz("نَ", "Na ", "Ta ", "Na ", "Nu ", "None of these");
        addAdvanceVisualQuiz(q3);
        VisualQuiz q7 = new VisualQuiz("Which has Fatha?", "بَ", "بُ", "تُ", "بَ", "None of these");
        addAdvanceVisualQuiz(q7);
        VisualQuiz q8 = new VisualQuiz("Which is Bi?", "بِ", "بُ", "بَ", "بِ", "None of these");
        addAdvanceVisualQuiz(q8);
        VisualQuiz q9 = new VisualQuiz("بُ", "Bu ", "Ba ", "Bu ", "Bi ", "None of these");
        addAdvanceVisualQuiz(q9);

        VisualQuiz q10 = new VisualQuiz("Which has Kasra?", "تِ", "بَ", "تُ", "تِ", "None of these");
        addAdvanceVisualQuiz(q10);
        VisualQuiz q11 = new VisualQuiz("Which is Tu?", "تُ", "بَ", "تُ", "تِ", "None of these");
        addAdvanceVisualQuiz(q11);
        VisualQuiz q12 = new VisualQuiz("تَ", "Ta ", "Ta ", "Ti ", "Ba ", "None of these");
        addAdvanceVisualQuiz(q12);

        VisualQuiz q13 = new VisualQuiz("Which has Damma?", "All of these", "بُ", "تُ", "ثُ", "All of these");
        addAdvanceVisualQuiz(q13);
        VisualQuiz q14 = new VisualQuiz("Which is Thi?", "ثِ", "ثُ", "ثِ", "ثَ", "None of these");
        addAdvanceVisualQuiz(q14);
        VisualQuiz q15 = new VisualQuiz("ثَ", "Tha", "Ta ", "Tha", "Ba ", "None of these");
        addAdvanceVisualQuiz(q15);


        VisualQuiz q16 = new VisualQuiz("Which has Fatha?", "None of these", "جُ", "حُ", "خُ", "None of these");
        addAdvanceVisualQuiz(q16);
        VisualQuiz q17 = new VisualQuiz("Which is Ga?", "جَ", "خ", "جَ", "حِ", "None of these");
        addAdvanceVisualQuiz(q17);
        VisualQuiz q18 = new VisualQuiz("جُ", "Gu ", "Hhu", "Gi ", "Gu ", "None of these");
        addAdvanceVisualQuiz(q18);

        VisualQuiz q19 = new VisualQuiz("Which has Kasra?", "حِ", "حِ", "حُ", "خَ", "None of these");
        addAdvanceVisualQuiz(q19);
        VisualQuiz q20= new VisualQuiz("Which is Hhu?", "حُ", "هُ", "حُ", "حِ", "None of these");
        addAdvanceVisualQuiz(q20);
        VisualQuiz q21= new VisualQuiz("حَ", "Hha", "Hhu", "Hha", "ha ", "None of these");
        addAdvanceVisualQuiz(q21);

        VisualQuiz q22 = new VisualQuiz("Which has Damma?", "خُ", "خِ", "خُ", "خَ", "None of these");
        addAdvanceVisualQuiz(q22);
        VisualQuiz q23 = new VisualQuiz("Which is Khi?", "None of these", "خَ", "حُ", "حِ", "None of these");
        addAdvanceVisualQuiz(q23);
        VisualQuiz q24 = new VisualQuiz("خِ", "Khi", "Khi", "Hhi", "Kha", "None of these");
        addAdvanceVisualQuiz(q24);

        VisualQuiz q25 = new VisualQuiz("Which has Fatha?", "دَ", "دِ", "دُ", "دَ", "None of these");
        addAdvanceVisualQuiz(q25);
        VisualQuiz q26 = new VisualQuiz("Which is Du?", "دُ", "دِ", "دُ", "ذُ", "None of these");
        addAdvanceVisualQuiz(q26);
        VisualQuiz q27 = new VisualQuiz("دَ", "Da ", "Dda", "Da ", "Tha", "None of these");
        addAdvanceVisualQuiz(q27);

        VisualQuiz q28 = new VisualQuiz("Which has Fatha?", "ذَ", "دِ", "دُ", "ذَ", "None of these");
        addAdvanceVisualQuiz(q28);
        VisualQuiz q29 = new VisualQuiz("Which is Thu?", "ذُ", "دِ", "دُ", "ذُ", "None of these");
        addAdvanceVisualQuiz(q29);
        VisualQuiz q30 = new VisualQuiz("ذَ", "Tha", "Za ", "Da ", "Tha", "None of these");
        addAdvanceVisualQuiz(q30);

        VisualQuiz q31 = new VisualQuiz("Which has Damma?", "رُ", "رَ", "رِ", "رُ", "None of these");
        addAdvanceVisualQuiz(q31);
        VisualQuiz q32 = new VisualQuiz("Which is Ri?", "رِ", "دِ", "رِ", "رَ", "None of these");
        addAdvanceVisualQuiz(q32);
        VisualQuiz q33 = new VisualQuiz("رُ", "Ru ", "Zu ", "Ru ", "Tha", "None of these");
        addAdvanceVisualQuiz(q33);

        VisualQuiz q34 = new VisualQuiz("Which has Fatha?", "زَ", "زَ", "رِ", "رُ", "All of these");
        addAdvanceVisualQuiz(q34);
        VisualQuiz q35 = new VisualQuiz("Which is Zu?", "زُ", "ذُ", "زُ", "رُ", "None of these");
        addAdvanceVisualQuiz(q35);
        VisualQuiz q36 = new VisualQuiz("زِ", "Zi ", "Zi ", "Ri ", "Thi", "None of these");
        addAdvanceVisualQuiz(q36);

        VisualQuiz q37 = new VisualQuiz("Which has Kasra?", "All of these", "زِ", "سِ", "شِ", "All of these");
        addAdvanceVisualQuiz(q37);
        VisualQuiz q38 = new VisualQuiz("Which is Sa?", "None of these", "شَ", "صَ", "زَ", "None of these");
        addAdvanceVisualQuiz(q38);
        VisualQuiz q39 = new VisualQuiz("سُ", "Su ", "Shu", "Ssu", "Su ", "None of these");
        addAdvanceVisualQuiz(q39);

        VisualQuiz q40 = new VisualQuiz("Which has Kasra?","شِ", "سُ", "شِ", "شَ", "None of these");
        addAdvanceVisualQuiz(q40);
        VisualQuiz q41 = new VisualQuiz("Which is Sha?", "شَ", "شَ", "صَ", "زَ", "None of these");
        addAdvanceVisualQuiz(q41);
        VisualQuiz q42 = new VisualQuiz("شُ", "Shu", "Shu", "Ssu", "Su ", "None of these");
        addAdvanceVisualQuiz(q42);

        VisualQuiz q43 = new VisualQuiz("Which has Damma?", "None of these", "صَ", "صِ", "شَ", "None of these");
        addAdvanceVisualQuiz(q43);
        VisualQuiz q44 = new VisualQuiz("Which is Ssu?", "صُ", "صُ", "صَ", "زَ", "None of these");
        addAdvanceVisualQuiz(q44);
        VisualQuiz q45 = new VisualQuiz("صِ", "Ssi", "Ssi", "Ssu", "Si ", "None of these");
        addAdvanceVisualQuiz(q45);

        VisualQuiz q46 = new VisualQuiz("Which has Fatha?","ضَ", "ضِ", "صِ", "ضَ", "None of these");
        addAdvanceVisualQuiz(q46);
        VisualQuiz q47 = new VisualQuiz("Which is Ddi?", "None of these", "صُ", "صَ", "زَ", "None of these");
        addAdvanceVisualQuiz(q47);
        VisualQuiz q48 = new VisualQuiz("ضُ", "Ddu", "Ddi", "Ddu", "Du ", "None of these");
        addAdvanceVisualQuiz(q48);

        VisualQuiz q49 = new VisualQuiz("Which has Kasra?", "All of these", "ضِ", "صِ", "طِ", "All of these");
        addAdvanceVisualQuiz(q49);
        VisualQuiz q50 = new VisualQuiz("Which is Ttu?", "طُ", "صُ", "طُ", "تُ", "None of these");
        addAdvanceVisualQuiz(q50);
        VisualQuiz q51 = new VisualQuiz("طَ", "Tta", "Tti", "Tha", "Tta", "None of these");
        addAdvanceVisualQuiz(q51);

        VisualQuiz q52 = new VisualQuiz("Which has Kasra?", "ظِ", "ضُ", "ظِ", "طَ", "All of these");
        addAdvanceVisualQuiz(q52);
        VisualQuiz q53 = new VisualQuiz("Which is Thi?", "ظِ", "ظُ", "ظِ", "طِ", "None of these");
        addAdvanceVisualQuiz(q53);
        VisualQuiz q54 = new VisualQuiz("ظُ", "Thu", "Tha", "Thu", "Ttu", "None of these");
        addAdvanceVisualQuiz(q54);

        VisualQuiz q55 = new VisualQuiz("Which has Fatha?", "عَ", "عِ", "عَ", "غِ", "None of these");
        addAdvanceVisualQuiz(q55);
        VisualQuiz q56 = new VisualQuiz("Which is Ei?", "عِ", "عِ", "عَ", "عُ", "None of these");
        addAdvanceVisualQuiz(q56);
        VisualQuiz q57 = new VisualQuiz("عُ", "None of these", "Gha", "Ghu", "Ghi", "None of these");
        addAdvanceVisualQuiz(q57);

        VisualQuiz q58 = new VisualQuiz("Which has Fatha?", "غَ", "عِ", "غَ", "غِ", "All of these");
        addAdvanceVisualQuiz(q58);
        // No q59 entry is declared, so this row is the 56th insert and gets id 56.
        VisualQuiz q60 = new VisualQuiz("غَ", "Gha", "Gha", "Ghu", "Ghi", "None of these");
        addAdvanceVisualQuiz(q60);


        VisualQuiz q61 = new VisualQuiz("Which has Damma?", "All of these", "فُ", "قُ", "كُ", "All of these");
        addAdvanceVisualQuiz(q61);
        VisualQuiz q62= new VisualQuiz("Which is Fi?", "فِ", "فِ", "فُ", "قِ", "None of these");
        addAdvanceVisualQuiz(q62);
        VisualQuiz q63= new VisualQuiz("فَ", "Fa ", "Qa ", "Fa ", "Na ", "None of these");
        addAdvanceVisualQuiz(q63);

        VisualQuiz q64 = new VisualQuiz("Which has Damma?", "قُ", "فِ", "قُ", "كَ", "None of these");
        addAdvanceVisualQuiz(q64);
        VisualQuiz q65 = new VisualQuiz("Which is Qi?", "قِ", "فِ", "فُ", "قِ", "None of these");
        addAdvanceVisualQuiz(q65);
        VisualQuiz q66 = new VisualQuiz("قَ", "Qa ", "Qa ", "Fa ", "Na ", "None of these");
        addAdvanceVisualQuiz(q66);

        VisualQuiz q67 = new VisualQuiz("Which has Damma?", "كُ", "فَ", "قِ", "كُ", "None of these");
        addAdvanceVisualQuiz(q67);
        VisualQuiz q68 = new VisualQuiz("Which is Ki?", "كِ", "فِ", "كِ", "قِ", "None of these");
        addAdvanceVisualQuiz(q68);
        VisualQuiz q69 = new VisualQuiz("كَ", "Ka ", "Ka ", "Fa ", "Na ", "None of these");
        addAdvanceVisualQuiz(q69);

        VisualQuiz q70 = new VisualQuiz("Which has Fatha?", "لَ", "لِ", "لَ", "كُ", "None of these");
        addAdvanceVisualQuiz(q70);
        VisualQuiz q71 = new VisualQuiz("Which is Lu?", "لُ", "لِ", "لَ", "لُ", "None of these");
        addAdvanceVisualQuiz(q71);
        VisualQuiz q72 = new VisualQuiz("لَ", "None of these", "Ka ", "Fa ", "Na ", "None of these");
        addAdvanceVisualQuiz(q72);

        VisualQuiz q73 = new VisualQuiz("Which has Fatha?", "مَ", "لِ", "مَ", "مُ", "None of these");
        addAdvanceVisualQuiz(q73);
        VisualQuiz q74 = new VisualQuiz("Which is Mi?", "مِ", "مِ", "مَ", "مُ", "None of these");
        addAdvanceVisualQuiz(q74);
        VisualQuiz q75 = new VisualQuiz("مَ", "Ma ", "Ka ", "Fa ", "Ma ", "None of these");
        addAdvanceVisualQuiz(q75);

        VisualQuiz q76 = new VisualQuiz("Which has Kasra?", "نِ", "نِ", "مَ", "تُ", "None of these");
        addAdvanceVisualQuiz(q76);
        VisualQuiz q77 = new VisualQuiz("Which is Na?", "نَ", "تَ", "مَ", "نَ", "None of these");
        addAdvanceVisualQuiz(q77);
        VisualQuiz q78 = new VisualQuiz("نِ", "Ni ", "Na ", "Ni ", "Mi ", "None of these");
        addAdvanceVisualQuiz(q78);

        VisualQuiz q79 = new VisualQuiz("Which has Kasra?", "هـِ", "هـَ", "هـُ", "هـِ", "None of these");
        addAdvanceVisualQuiz(q79);
        VisualQuiz q80 = new VisualQuiz("Which is Ha?", "هـَ", "هـَ", "هـُ", "هـِ", "None of these");
        addAdvanceVisualQuiz(q80);
        VisualQuiz q81 = new VisualQuiz("هـِ", "Hi ", "Hi ", "Ni ", "Mi ", "None of these");
        addAdvanceVisualQuiz(q81);


        VisualQuiz q82 = new VisualQuiz("Which has Kasra?", "وِ", "هـَ", "وُ", "وِ", "None of these");
        addAdvanceVisualQuiz(q82);
        VisualQuiz q83 = new VisualQuiz("Which is Wa?", "وَ", "وَ", "هـُ", "وِ", "None of these");
        addAdvanceVisualQuiz(q83);
        VisualQuiz q84 = new VisualQuiz("وُ", "Wu ", "Wi ", "Wa ", "Wu ", "None of these");
        addAdvanceVisualQuiz(q84);


        VisualQuiz q85 = new VisualQuiz("Which has Kasra?", "ىِ", "ىِ", "ىَ", "وِ", "None of these");
        addAdvanceVisualQuiz(q85);
        VisualQuiz q86 = new VisualQuiz("Which is Yu?", "ىُ", "ىِ", "ىُ", "وِ", "None of these");
        addAdvanceVisualQuiz(q86);
        // This is the last insert. The seed method adds 83 rows in total: 3 for q1 to q3, 52 for
        // q7 to q58, 1 for q60 and 27 for q61 to q87.
        VisualQuiz q87 = new VisualQuiz("ىِ", "Yi ", "Yu ", "Ya ", "Yi ", "None of these");
        addAdvanceVisualQuiz(q87);



    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Dropping the table discards every row, including any added later through the public
        // insert. SQLite also drops the table's AUTOINCREMENT counter, so the reseeded rows start
        // again at id 1.
        db.execSQL("DROP TABLE IF EXISTS " + VISUAL_TABLE_QUEST);
        // Calling onCreate with the upgrade's own handle keeps the CREATE and the reseed on the
        // database that is being opened. It also stores that handle in visualData, as a first-time
        // creation would.
        onCreate(db);
    }

    /**
     * Writes through visualData, which is set in onCreate or getAllVisualQuizs(). On a new
     * instance before either has run, the helper's writable database is opened here.
     */
    public void addAdvanceVisualQuiz(VisualQuiz quest) {
        // Only the six data columns are filled. The id is left out, so SQLite assigns the next
        // AUTOINCREMENT value.
        ContentValues values = new ContentValues();
        values.put(VISUAL_KEY_QUES, quest.getQUESTION());
        values.put(VISUAL_KEY_ANSWER, quest.getANSWER());
        values.put(VISUAL_KEY_OPTA, quest.getOPTA());
        values.put(VISUAL_KEY_OPTB, quest.getOPTB());
        values.put(VISUAL_KEY_OPTC, quest.getOPTC());
        values.put(VISUAL_KEY_OPTD, quest.getOPTD());
        if (visualData == null) visualData = this.getWritableDatabase();
        // insert reports a failure by returning -1 rather than throwing. That return value is not
        // checked here, so a failed row is silently skipped.
        visualData.insert(VISUAL_TABLE_QUEST, null, values);
    }

    /**
     * Returns every row in the table. An empty table gives an empty list, because moveToFirst
     * returns false and the loop body never runs.
     */
    public List<AdavnceVisualQuizGetSet> getAllVisualQuizs() {
        List<AdavnceVisualQuizGetSet> quesList = new ArrayList<AdavnceVisualQuizGetSet>();
        // Select All Query
        String advancevisualQuery = "SELECT  * FROM " + VISUAL_TABLE_QUEST;
        // Reassigning the shared field means later inserts on this instance reuse this handle
        // instead of opening a new one. If the file does not exist yet, this call is also what
        // triggers onCreate and the seeding.
        visualData = this.getReadableDatabase();
        // No selection arguments are needed because the query has no WHERE clause or placeholders.
        cursor = visualData.rawQuery(advancevisualQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            // The do-while form works because moveToFirst has already placed the cursor on a valid
            // first row. Each pass reads one row, and moveToNext returns false after the last row.
            do {
                AdavnceVisualQuizGetSet quest = new AdavnceVisualQuizGetSet();
                // The indices follow the CREATE order: 0 is the id, 1 the question, 2 the answer,
                // and 3 to 6 the options A to D. If the columns in the table definition are
                // reordered, these reads shift without any error.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                // Rows are appended in cursor order. The query has no ORDER BY, so the list order
                // is whatever SQLite returns.
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Closing releases the cursor's resources before the list is returned. The list holds
        // plain objects, so it stays usable once the cursor is closed.
        cursor.close();
        return quesList;

    }
}
