/*
 * Builds and serves a fixed bank of advanced listening-quiz questions stored in a local SQLite
 * table. When the helper first creates or upgrades the database, onCreate creates a seven-column
 * table (an id plus six text fields) and seeds it with 55 entries through addListeningGetSet,
 * which routes each entry through addAdvanceListeningGetSet. getAllListeningGetSets later reads
 * every row back into AdvanceListeningGetSet objects, including the generated id. The field
 * listeningData is shared by all three paths: onCreate points it at the database being built, the
 * insert method reuses or reopens it, and the read method replaces it and then closes it.
 */
package Database;

import GetSet.AdvanceListeningGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AdvanceListeningQuizDatabase extends SQLiteOpenHelper {

    private static final String LISTENING_DATABASE_NAME = "advancelisteningdatabase";
    /**
     * Changing this value makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * and reseeds the whole question table.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String ADVANCE_LISTENING_TABLE_QUEST = "advancetableoflistening";
    private static final String ADVANCE_LISTENING_KEY_ID = "advancelisteningid";
    private static final String ADVANCE_LISTENING_KEY_QUES = "advancelisteningkeyques";
    private static final String ADVANCE_LISTENING_KEY_ANSWER = "advancelisteninganswer";
    private static final String ADVANCE_LISTENING_KEY_OPTA = "advancelisteningopta";
    private static final String ADVANCE_LISTENING_KEY_OPTB = "advancelisteningoptb";
    private static final String ADVANCE_LISTENING_KEY_OPTC = "advancelisteningoptc";
    private static final String ADVANCE_LISTENING_KEY_OPTD = "advancelisteningoptd";
    /**
     * Holds the cursor of the most recent getAllListeningGetSets call; it is closed before that
     * method returns.
     */
    Cursor listeningCursor;
    /**
     * Shared handle used by the seeding, insert and read paths. It may be null, open, or closed
     * after a read.
     */
    private SQLiteDatabase listeningData;
    Context mContext;

    SetImage setImage = SetImage.getInstance();
    byte[] im, im2, im3, im4, im5, im6;

    private byte[] img;

    public AdvanceListeningQuizDatabase(Context context) {
        super(context, LISTENING_DATABASE_NAME, null, DATABASE_VERSION);

    }


    public void onCreate(SQLiteDatabase db)
    {
        // Storing db before seeding is required: the seed inserts go through listeningData. If the
        // seeding called getWritableDatabase instead, SQLiteOpenHelper would reject the recursive
        // open while onCreate is still running.
        listeningData = db;
        // The column order (id, question, answer, options A to D) fixes the cursor indices 0 to 6
        // read in getAllListeningGetSets, and the ContentValues keys in the insert method.
        String LISTENING_QUERY = "CREATE TABLE IF NOT EXISTS " + ADVANCE_LISTENING_TABLE_QUEST + " ( "+ADVANCE_LISTENING_KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + ADVANCE_LISTENING_KEY_QUES + " TEXT, " + ADVANCE_LISTENING_KEY_ANSWER
                + " TEXT, " + ADVANCE_LISTENING_KEY_OPTA + " TEXT, " + ADVANCE_LISTENING_KEY_OPTB + " TEXT, "+ ADVANCE_LISTENING_KEY_OPTC + " TEXT,"+ ADVANCE_LISTENING_KEY_OPTD + " TEXT)";

        listeningData.execSQL(LISTENING_QUERY);

         // Seeding runs inside onCreate, so it happens on first creation and again after every
         // onUpgrade. It does not run when the table already exists and the version is unchanged.
         addListeningGetSet();
    }

    /**
     * Inserts the 55 seed entries one by one in the order written. On a newly created table,
     * AUTOINCREMENT therefore gives them ids in this same order, starting at 1. Each entry pairs
     * an audio file name with five text strings, and the constructor's parameter order decides
     * which column each string lands in.
     */
    private void addListeningGetSet(){
        // The first two entries use different audio names but are otherwise similar. Nothing in
        // the table enforces uniqueness, so repeated entries are stored as separate rows.
        AdvanceListeningGetSet q1 = new AdvanceListeningGetSet("Ra_fatha_ra.mp3", "None of these", "رِ", "رِ", "ن", "None of these" );
        addAdvanceListeningGetSet(q1);

        AdvanceListeningGetSet q2 = new AdvanceListeningGetSet("Ra_kasra_ri.mp3", "رِ", "رِ", "نِ", "ن", "ن" );
        addAdvanceListeningGetSet(q2);

        AdvanceListeningGetSet q3 = new AdvanceListeningGetSet("Alif_fatha_a.mp3", "أَ", "إِ", "أَ", "نَ", "None of these" );
        addAdvanceListeningGetSet(q3);

        AdvanceListeningGetSet q4 = new AdvanceListeningGetSet("Alif_damma_u.mp3", "أُ", "إِ", "أَ", "أُ", "None of these" );
        addAdvanceListeningGetSet(q4);

        AdvanceListeningGetSet q5 = new AdvanceListeningGetSet("Ba_kasra_bi.mp3", "بِ", "إِ", "بِ", "بَ", "None of these" );
        addAdvanceListeningGetSet(q5);

        AdvanceListeningGetSet q6 = new AdvanceListeningGetSet("Ba_damma_bu.mp3", "بُ", "بُ", "بَ", "أُ", "None of these" );
        addAdvanceListeningGetSet(q6);

        AdvanceListeningGetSet q7 = new AdvanceListeningGetSet("Ta_fatha_ta.mp3", "تَ", "تِ", "تَ", "بَ", "None of these" );
        addAdvanceListeningGetSet(q7);

        AdvanceListeningGetSet q8 = new AdvanceListeningGetSet("Ta_kasra_ti.mp3", "تِ", "تِ", "تَ", "بِ", "None of these" );
        addAdvanceListeningGetSet(q8);

        AdvanceListeningGetSet q9 = new AdvanceListeningGetSet("Tha_damma_thu.mp3", "ثُ", "ثُ", "تُ", "ثَ", "None of these" );
        addAdvanceListeningGetSet(q9);

        AdvanceListeningGetSet q10 = new AdvanceListeningGetSet("Tha_kasra_thia.mp3", "ثِ", "تِ", "بِ", "ثِ", "None of these" );
        addAdvanceListeningGetSet(q10);

        AdvanceListeningGetSet q11 = new AdvanceListeningGetSet("Jeem_fatha_ga.mp3", "جَ", "جُ", "جَ", "حَ", "None of these" );
        addAdvanceListeningGetSet(q11);

        AdvanceListeningGetSet q12 = new AdvanceListeningGetSet("Jeem_damma_gu.mp3", "جُ", "جُ", "حُ", "خُ", "None of these" );
        addAdvanceListeningGetSet(q12);

        AdvanceListeningGetSet q13 = new AdvanceListeningGetSet("Hha_kasra_hhi.mp3", "حِ", "جِ", "جَ", "حِ", "None of these" );
        addAdvanceListeningGetSet(q13);

        AdvanceListeningGetSet q14 = new AdvanceListeningGetSet("Hha_damma_hhu.mp3", "حُ", "جُ", "حُ", "خُ", "None of these" );
        addAdvanceListeningGetSet(q14);

        AdvanceListeningGetSet q15 = new AdvanceListeningGetSet("Kha_kasra_khi.mp3", "None of these", "جِ", "جَ", "حِ", "None of these" );
        addAdvanceListeningGetSet(q15);

        AdvanceListeningGetSet q16 = new AdvanceListeningGetSet("Kha_damma_khu.mp3", "خُ", "جُ", "حُ", "خُ", "None of these" );
        addAdvanceListeningGetSet(q16);

        AdvanceListeningGetSet q17 = new AdvanceListeningGetSet("Dal_fatha_da.mp3", "دَ", "دِ", "دَ", "دُ", "None of these" );
        addAdvanceListeningGetSet(q17);

        AdvanceListeningGetSet q18 = new AdvanceListeningGetSet("Dal_damma_du.mp3", "دُ", "دِ", "دَ", "دُ", "None of these" );
        addAdvanceListeningGetSet(q18);

        AdvanceListeningGetSet q19 = new AdvanceListeningGetSet("Thal_fatha_tha.mp3", "ذَ", "ذَ", "دَ", "ذُ", "None of these" );
        addAdvanceListeningGetSet(q19);

        AdvanceListeningGetSet q20 = new AdvanceListeningGetSet("Thal_damma_thu.mp3", "ذُ", "ذَ", "دَ", "ذُ", "None of these" );
        addAdvanceListeningGetSet(q20);

        // This entry reuses the audio file of the first entry with different text. It is stored as
        // its own row with its own id.
        AdvanceListeningGetSet q21 = new AdvanceListeningGetSet("Ra_fatha_ra.mp3", "رَ", "زَ", "دَ", "رَ", "None of these" );
        addAdvanceListeningGetSet(q21);

        AdvanceListeningGetSet q22 = new AdvanceListeningGetSet("Ra_damma_ru.mp3", "رُ", "رُ", "رَ", "دُ", "None of these" );
        addAdvanceListeningGetSet(q22);

        AdvanceListeningGetSet q23 = new AdvanceListeningGetSet("Zay_kasra_zi.mp3", "None of these", "ذِ", "دِ", "ذُ", "None of these" );
        addAdvanceListeningGetSet(q23);

        AdvanceListeningGetSet q24 = new AdvanceListeningGetSet("zay_damma_zu.mp3", "زُ", "ظُ", "زُ", "ذُ", "None of these" );
        addAdvanceListeningGetSet(q24);

        AdvanceListeningGetSet q25 = new AdvanceListeningGetSet("Seen_kasra_si.mp3", "سِ", "سُ", "شِ", "سِ", "None of these" );
        addAdvanceListeningGetSet(q25);

        AdvanceListeningGetSet q26 = new AdvanceListeningGetSet("Seen_fatha_sa.mp3", "None of these", "سُ", "شِ", "سِ", "None of these" );
        addAdvanceListeningGetSet(q26);

        AdvanceListeningGetSet q27 = new AdvanceListeningGetSet("Sheen_kasra_shi.mp3", "شِ", "سُ", "شِ", "سِ", "None of these" );
        addAdvanceListeningGetSet(q27);

        AdvanceListeningGetSet q28 = new AdvanceListeningGetSet("Sheen_damma_shu.mp3", "شُ", "شُ", "شِ", "سِ", "None of these" );
        addAdvanceListeningGetSet(q28);

        AdvanceListeningGetSet q29 = new AdvanceListeningGetSet("Saad_kasra_ssi.mp3", "صِ", "صِ", "شِ", "سِ", "None of these" );
        addAdvanceListeningGetSet(q29);

        AdvanceListeningGetSet q30 = new AdvanceListeningGetSet("Saad_damma_ssu.mp3", "صُ", "صِ", "صَ", "صُ", "None of these" );
        addAdvanceListeningGetSet(q30);

        AdvanceListeningGetSet q31 = new AdvanceListeningGetSet("Daad_kasra_ddi.mp3", "ضِ", "صِ", "ضَ", "ضِ", "None of these" );
        addAdvanceListeningGetSet(q31);

        AdvanceListeningGetSet q32 = new AdvanceListeningGetSet("Daad_damma_ddu.mp3", "None of these", "صِ", "ضَ", "ضِ", "None of these" );
        addAdvanceListeningGetSet(q32);

        AdvanceListeningGetSet q33 = new AdvanceListeningGetSet("Toh_fatha_tta.mp3", "طَ", "طَ", "ضَ", "تَ", "None of these" );
        addAdvanceListeningGetSet(q33);

        AdvanceListeningGetSet q34 = new AdvanceListeningGetSet("Toh_damma_ttu.mp3", "طُ", "ظُ", "تُ", "طُ", "None of these" );
        addAdvanceListeningGetSet(q34);

        AdvanceListeningGetSet q35 = new AdvanceListeningGetSet("Thoh_fatha_tha.mp3", "ظَ", "زَ", "ظَ", "ذَ", "None of these" );
        addAdvanceListeningGetSet(q35);

        AdvanceListeningGetSet q36 = new AdvanceListeningGetSet("Thoh_damma_thu.mp3", "ظُ", "ظُ", "ذُ", "طُ", "None of these" );
        addAdvanceListeningGetSet(q36);

        AdvanceListeningGetSet q37 = new AdvanceListeningGetSet("Ayn_kasra_ei.mp3", "عِ", "عَ", "عِ", "عُ", "None of these" );
        addAdvanceListeningGetSet(q37);

        AdvanceListeningGetSet q38 = new AdvanceListeningGetSet("Ayn_damma_au.mp3", "عُ", "عَ", "عِ", "عُ", "None of these" );
        addAdvanceListeningGetSet(q38);

        AdvanceListeningGetSet q39 = new AdvanceListeningGetSet("Ghayn_kasra_ghi.mp3", "غِ", "غَ", "غِ", "عِ", "None of these" );
        addAdvanceListeningGetSet(q39);

        AdvanceListeningGetSet q40 = new AdvanceListeningGetSet("Ghayn_damma_ghu.mp3", "None of these", "غَ", "غِ", "عِ", "None of these" );
        addAdvanceListeningGetSet(q40);

        AdvanceListeningGetSet q41 = new AdvanceListeningGetSet("Fa_fatha_fa.mp3", "فَ", "فُ", "فَ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q41);

        AdvanceListeningGetSet q42 = new AdvanceListeningGetSet("Fa_damma_fu.mp3", "فُ", "فُ", "فَ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q42);

        AdvanceListeningGetSet q43 = new AdvanceListeningGetSet("Qaf_kasra_qi.mp3", "قِ", "قِ", "كِ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q43);

        AdvanceListeningGetSet q44 = new AdvanceListeningGetSet("Qaf_fatha_qa.mp3", "قَ", "كَ", "فَ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q44);

        AdvanceListeningGetSet q45 = new AdvanceListeningGetSet("Kaf_kasra_ki.mp3", "كِ", "قِ", "كِ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q45);

        AdvanceListeningGetSet q46 = new AdvanceListeningGetSet("Kaf_fatha_ka.mp3", "كَ", "كَ", "فَ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q46);

        AdvanceListeningGetSet q47 = new AdvanceListeningGetSet("Lam_kasra_li.mp3", "None of these", "قِ", "كِ", "قَ", "None of these" );
        addAdvanceListeningGetSet(q47);

        AdvanceListeningGetSet q48 = new AdvanceListeningGetSet("Lam_fatha_la.mp3", "لَ", "كَ", "فَ", "لَ", "None of these" );
        addAdvanceListeningGetSet(q48);

        AdvanceListeningGetSet q49 = new AdvanceListeningGetSet("Meem_damma_mu.mp3", "مُ", "قُ", "مُ", "بُ", "None of these" );
        addAdvanceListeningGetSet(q49);

        AdvanceListeningGetSet q50 = new AdvanceListeningGetSet("Meem_fatha_ma.mp3", "مَ", "مَ", "نَ", "لَ", "None of these" );
        addAdvanceListeningGetSet(q50);

        AdvanceListeningGetSet q51 = new AdvanceListeningGetSet("Noon_damma_nu.mp3", "نُ", "قُ", "نُ", "بُ", "None of these" );
        addAdvanceListeningGetSet(q51);

        AdvanceListeningGetSet q52 = new AdvanceListeningGetSet("Noon_fatha_na.mp3", "نَ", "مَ", "نَ", "لَ", "None of these" );
        addAdvanceListeningGetSet(q52);

        AdvanceListeningGetSet q53 = new AdvanceListeningGetSet("Ha_kasra_hi.mp3", "هـِ", "حِ", "جِ", "هـِ", "None of these" );
        addAdvanceListeningGetSet(q53);

        AdvanceListeningGetSet q54 = new AdvanceListeningGetSet("Ha_fatha_ha.mp3", "هـَ", "هـَ", "نَ", "حَ", "None of these" );
        addAdvanceListeningGetSet(q54);

        AdvanceListeningGetSet q55 = new AdvanceListeningGetSet("Wow_kasra_wi.mp3", "وِ", "حِ", "وِ", "هـِ", "None of these" );
        addAdvanceListeningGetSet(q55);
    }
    /**
     * Ignores both version numbers: any version change discards all rows, then onCreate rebuilds
     * the table and reinserts the seed entries.
     */
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV)
    {
        db.execSQL("DROP TABLE IF EXISTS " + ADVANCE_LISTENING_TABLE_QUEST );
        onCreate(db);
    }

    /**
     * Writes through listeningData: the database being seeded in onCreate, or else the helper's
     * writable database, opened here when the field is null or closed after a load. The
     * ContentValues keys must match the column names defined in onCreate.
     */
    public void addAdvanceListeningGetSet(AdvanceListeningGetSet quest) {

        ContentValues values = new ContentValues();  // CONTAINS VALUE FOR DIFFERENT KEY AND ASSOCIATED WITH THEM
        values.put(ADVANCE_LISTENING_KEY_QUES, quest.getQUESTION());
        values.put(ADVANCE_LISTENING_KEY_ANSWER, quest.getANSWER());
        values.put(ADVANCE_LISTENING_KEY_OPTA, quest.getOPTA());
        values.put(ADVANCE_LISTENING_KEY_OPTB, quest.getOPTB());
        values.put(ADVANCE_LISTENING_KEY_OPTC, quest.getOPTC());
        values.put(ADVANCE_LISTENING_KEY_OPTD, quest.getOPTD());
        //EXECUTE
        if (listeningData == null || !listeningData.isOpen()) listeningData = this.getWritableDatabase();
        // No return value is checked, so a failed insert passes without notice.
        listeningData.insert(ADVANCE_LISTENING_TABLE_QUEST, null, values);   // CALL FUNCTION FOR INSERTION .
    }

    public List<AdvanceListeningGetSet> getAllListeningGetSets() {
        List<AdvanceListeningGetSet> quesList = new ArrayList<>();
        //QUERY RETURNING OBJECT
        String selectQuery = "SELECT  * FROM " + ADVANCE_LISTENING_TABLE_QUEST;

        // Overwrites the shared handle with a readable database. Because that handle is closed at
        // the end of this method, the next insert reopens a writable one.
        listeningData = this.getReadableDatabase();
        listeningCursor = listeningData.rawQuery(selectQuery, null);
        // An empty table makes moveToFirst return false, so the loop is skipped and an empty list
        // is returned.
        if (listeningCursor.moveToFirst())
        {
            do
            {

                AdvanceListeningGetSet quest = new AdvanceListeningGetSet();
                // Unlike the favorites table, the id at index 0 is copied into each object, so
                // callers can tell rows apart even when the text fields repeat.
                quest.setID(listeningCursor.getInt(0));
                quest.setQUESTION(listeningCursor.getString(1));
                quest.setANSWER(listeningCursor.getString(2));
                quest.setOPTA(listeningCursor.getString(3));
                quest.setOPTB(listeningCursor.getString(4));

                quest.setOPTC(listeningCursor.getString(5));


                quest.setOPTD(listeningCursor.getString(6));
                quesList.add(quest);

            } while (listeningCursor.moveToNext());
        }
        // Closing the cursor before the database releases its window first. The field keeps a
        // reference to this closed cursor until the next call.
        listeningCursor.close();
        // After this close, listeningData is not null but is closed; addAdvanceListeningGetSet
        // detects that through isOpen and reopens.
        listeningData.close();

        return quesList;
    }

}
