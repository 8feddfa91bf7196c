/*
 * Builds and reads a local SQLite store of Arabic vocabulary quiz questions. The framework calls
 * onCreate the first time the database is opened. onCreate keeps the supplied handle in dbase,
 * creates one table with an id, a prompt, an answer and four option columns, and seeds 55
 * questions. It seeds them by building QuestionQuiz objects and passing each to the public
 * addQuestion, which writes it through dbase. getAllQuestions opens the database, maps every row
 * back to a QuestionQuiz by column position and closes the cursor. dbase is the state shared by
 * all three paths, and seeding relies on it being set before the first insert.
 */
package Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import selnera.root.com.arabic.QuestionQuiz;

import java.util.ArrayList;
import java.util.List;

//Creates database
public class QuizHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file the helper opens or creates in the app's storage. Changing it
     * makes the helper start a new, freshly seeded database instead of reading the existing one.
     */
    private static final String DATABASE_NAME = "mathsone";

    /**
     * Schema version handed to the framework. Raising it above the number stored in an existing
     * database makes the framework call onUpgrade, which here wipes and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Table name shared by the CREATE, DROP and SELECT statements and by the insert, so all four
     * stay in step when it changes.
     */
    private static final String TABLE_QUEST = "quest";
    /**
     * Column names used by the CREATE statement and by the insert in addQuestion. getAllQuestions
     * reads columns by position instead, so the order in which these appear in the CREATE
     * statement must stay as it is.
     */
    private static final String KEY_ID = "qid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    /**
     * Database handle shared by onCreate, addQuestion and getAllQuestions. It is null until one of
     * them assigns it, and afterwards points at whichever handle was assigned last.
     */
    private SQLiteDatabase dbase;

    /**
     * Only records name and version; no file is opened here. The database is opened, and onCreate
     * run if the file does not exist yet, on the first getWritableDatabase or getReadableDatabase
     * call, which happens inside addQuestion or getAllQuestions.
     */
    public QuizHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle must be stored before seeding. addQuestion inserts through dbase, and if it
        // were null it would call getWritableDatabase while the helper is still inside onCreate,
        // which SQLiteOpenHelper rejects as a recursive open.
        dbase = db;
        //Creating table and adding questions
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT,"
                + KEY_OPTD + " TEXT)";
        // IF NOT EXISTS lets onUpgrade call this method right after its DROP without failing.
        // AUTOINCREMENT gives qid values that rise from 1 in insertion order and are not reused
        // after deletes.
        db.execSQL(sql);
        // Seeding runs inside the transaction the framework opens around onCreate, so the seeded
        // rows are committed together with the new table.
        addQuestion();
    }
//Adding questions
    private void addQuestion() {


        // Each block builds one question from six strings: a romanized word with its English
        // meaning as the prompt, then five Arabic strings. In every block the second and third
        // strings are identical, so the answer text always also appears among the options. Which
        // argument lands in which column is decided by the QuestionQuiz constructor.
        String q= "Asad (lion)";
        String a="أسد";
        String b="أسد";
        String c="الله";
        String d="عظمة";
        String e="أبد";
        QuestionQuiz Q = new QuestionQuiz(q, a, b, c, d,e);
        // Resolves to the public one-argument overload, which inserts the row immediately through
        // dbase. Rows get ids in the order these blocks run, so this first block becomes qid 1 on
        // a fresh database.
        this.addQuestion(Q);

        // Options are not unique across rows: the fourth string here is the answer of the Barrad
        // block further down. The table has no UNIQUE constraint, so such repeats are stored as
        // they are.
        String q1="Bajaah (swan)";
        String a1="بجعة";
        String b1="بجعة";
        String c1="بيض";
        String d1="برّاد";
        String e1="بقرة";;
        QuestionQuiz Q1 = new QuestionQuiz(q1, a1, b1, c1, d1,e1);
        this.addQuestion(Q1);



        String q2="Tamr (dates)";
        String a2="تمر";
        String b2="تمر";
        String c2="توت";
        String d2="تحرير";
        String e2="تفاح";
        QuestionQuiz Q2 = new QuestionQuiz(q2, a2, b2, c2, d2,e2);
        this.addQuestion(Q2);

        String q3 ="Thawm (garlic)";
        String a3 = "ثوم";
        String b3 = "ثوم";
        String c3 = "ثور";
        String d3 = "ثلاثة";
        String e3="ثوب";
        QuestionQuiz Q3 = new QuestionQuiz(q3, a3, b3, c3, d3,e3);
        this.addQuestion(Q3);

        String q4 = "Jaras (bell)";
        String a4 = "جرس";
        String b4 = "جرس";
        String c4 = "جزر";
        String d4 = "جلد";
        String e4 = "جمل";
        QuestionQuiz Q4 = new QuestionQuiz(q4, a4, b4, c4, d4,e4);
        this.addQuestion(Q4);

        String q5="Hesan (horse)";
        String a5="حصان";
        String b5="حصان";
        String c5="حمار";
        String d5="حصار";
        String e5="حيتان";
        QuestionQuiz Q5 = new QuestionQuiz(q5, a5, b5, c5, d5,e5);
        this.addQuestion(Q5);

        String q6="Kharouf (sheep)";
        String a6="خروف";
        String b6="خروف";
        String c6="خير";
        String d6="خسوف";
        String e6="خوف";
        QuestionQuiz Q6 = new QuestionQuiz(q6, a6, b6, c6, d6,e6);
        this.addQuestion(Q6);

        String q7="Dobb (bear)";
        String a7="دبّ";
        String b7="دبّ";
        String c7="دم";
        String d7="حب";
        String e7="لب";
        QuestionQuiz Q7 = new QuestionQuiz(q7, a7, b7, c7, d7,e7);
        this.addQuestion(Q7);

        String q8="The'b (wolf)";
        String a8="ذئب";
        String b8="ذئب";
        String c8="ذيل";
        String d8=" ذرة";
        String e8="ذهب";
        QuestionQuiz Q8 = new QuestionQuiz(q8, a8, b8, c8, d8,e8);
        this.addQuestion(Q8);


        String q9="Reeshah (feather)";
        String a9="ريشة";
        String b9="ريشة";
        String c9="رشفة";
        String d9="رعشة";
        String e9="ريبة";
        QuestionQuiz Q9 = new QuestionQuiz(q9, a9, b9, c9, d9,e9);
        this.addQuestion(Q9);

        String q10="Zojaj (glass)";;
        String a10="زجاج";
        String b10="زجاج";
        String c10="دجاج";
        String d10="زعتر";
        String e10="زواج";
        QuestionQuiz Q10 = new QuestionQuiz(q10, a10, b10, c10, d10,e10);
        this.addQuestion(Q10);

        String q11="Saqf (ceiling)";
        String a11="سقف";
        String b11="سقف";
        String c11="شغف";
        String d11="صدف";
        String e11="صقر";
        QuestionQuiz Q11 = new QuestionQuiz(q11, a11, b11, c11, d11,e11);
        this.addQuestion(Q11);

        String q12="Shams (sun)";
        String a12="شمس";
        String b12="شمس";
        String c12="شهر";
        String d12="شجر";
        String e12="شخص";
        QuestionQuiz Q12 = new QuestionQuiz(q12, a12, b12, c12, d12,e12);
        this.addQuestion(Q12);

        String q13="Saqr (falcon)";
        String a13="صقر";
        String b13="صقر";
        String c13="صدر";
        String d13="صفر";
        String e13="صرف";
        QuestionQuiz Q13 = new QuestionQuiz(q13, a13, b13, c13, d13,e13);
        this.addQuestion(Q13);

        String q14="Dab' (hyena)";
        String a14="ضبع";
        String b14="ضبع";
        String c14="ضعف";
        String d14 = "ضوء";
        String e14 = "ضلع";
        QuestionQuiz Q14 = new QuestionQuiz(q14, a14, b14, c14, d14,e14);
        this.addQuestion(Q14);

        String q15="Tawoos (peacock)";
        String a15 = "طاووس";
        String b15 = "طاووس";
        String c15 = "طابور";
        String d15 = "طبشور";
        String e15 = "طحينة";
        QuestionQuiz Q15 = new QuestionQuiz(q15, a15, b15, c15, d15, e15);
        this.addQuestion(Q15);


        String q16="Tharf (envelope)";
        String a16 = "ظرف";
        String b16 = "ظرف";
        String c16 = "طرف";
        String d16 = "ظهر";
        String e16 = "طرق";
        QuestionQuiz Q16 = new QuestionQuiz(q16, a16, b16, c16, d16, e16);
        this.addQuestion(Q16);

        String q17="Arous (bride)";
        String a17="عروس";
        String b17="عروس";
        String c17="عروض";
        String d17="ضروس";
        String e17="عبوس";
        QuestionQuiz Q17 = new QuestionQuiz(q17, a17, b17, c17, d17,e17);
        this.addQuestion(Q17);

        String q18="Ghazal (gazelle)";
        String a18="غزال";
        String b18="غزال";
        String c18="جبال";
        String d18="غلال";
        String e18="جمال";
        QuestionQuiz Q18 = new QuestionQuiz(q18, a18, b18, c18, d18,e18);
        this.addQuestion(Q18);

        String q19="Farawelah (strawberry)";
        String a19="فراولة";
        String b19="فراولة";
        String c19="فاكهة";
        String d19="فراعنة";
        String e19="فاصلة";
        QuestionQuiz Q19 = new QuestionQuiz(q19, a19, b19, c19, d19,e19);
        this.addQuestion(Q19);

        String q20="Qamar (moon)";
        String a20="قمر";
        String b20="قمر";
        String c20="قصر";
        String d20="قدر";
        String e20="قبر";
        QuestionQuiz Q20 = new QuestionQuiz(q20, a20, b20, c20, d20,e20);
        this.addQuestion(Q20);

        String q21="Kitab (book)";
        String a21="كتاب";
        String b21="كتاب";
        String c21="كفاح";
        String d21="كلام";
        String e21="كلاب";
        QuestionQuiz Q21 = new QuestionQuiz(q21, a21, b21, c21, d21,e21);
        this.addQuestion(Q21);

        String q22="Laymounah (lemon)";
        String a22="ليمونة";
        String b22="ليمونة";
        String c22="لسان";
        String d22="لزوجة";
        String e22="لباس ";
        QuestionQuiz Q22 = new QuestionQuiz(q22, a22, b22, c22, d22,e22);
        this.addQuestion(Q22);

        String q23="Maa' (water)";
        String a23="ماء";
        String b23="ماء";
        String c23="ملل";
        String d23="مال";
        String e23="مهل";
        QuestionQuiz Q23 = new QuestionQuiz(q23, a23, b23, c23, d23,e23);
        this.addQuestion(Q23);

        String q24="Naamah (ostrich)";
        String a24="نعامة";
        String b24="نعامة";
        String c24="نملة";
        String d24="ندامة";
        String e24="نخلة";
        QuestionQuiz Q24 = new QuestionQuiz(q24, a24, b24, c24, d24,e24);
        this.addQuestion(Q24);

        String q25="Herrah (cat)";
        String a25="هرة";
        String b25="هرة";
        String c25="هزة";
        String d25="حدة";
        String e25="همة";
        QuestionQuiz Q25 = new QuestionQuiz(q25, a25, b25, c25, d25,e25);
        this.addQuestion(Q25);

        String q26="Wardah (rose)";
        String a26="وردة";
        String b26="وردة";
        String c26="وديعة";
        String d26="ومضة";
        String e26="وسادة";
        QuestionQuiz Q26 = new QuestionQuiz(q26, a26, b26, c26, d26,e26);
        this.addQuestion(Q26);

        String q27="Yadd (hand)";
        String a27="يد";
        String b27="يد";
        String c27="ين";
        String d27="يمامة";
        String e27="يسير";
        QuestionQuiz Q27 = new QuestionQuiz(q27, a27, b27, c27, d27,e27);
        this.addQuestion(Q27);

        String q28="Naba' (news)";
        String a28="نبأ";
        String b28="نبأ";
        String c28="ملجأ";
        String d28="خطأ";
        String e28="مبدأ";
        QuestionQuiz Q28 = new QuestionQuiz(q28, a28, b28, c28, d28,e28);
        this.addQuestion(Q28);

        String q29="Enab (grapes)";
        String a29="عنب";
        String b29="عنب";
        String c29="ذهب";
        String d29="علب";
        String e29="شغب";
        QuestionQuiz Q29 = new QuestionQuiz(q29, a29, b29, c29, d29,e29);
        this.addQuestion(Q29);

        String q30="Tout (berry)";
        String a30="توت";
        String b30="توت";
        String c30="حوت";
        String d30="قوت";
        String e30="موت";
        QuestionQuiz Q30 = new QuestionQuiz(q30, a30, b30, c30, d30,e30);
        this.addQuestion(Q30);

        String q31="Mamooth (mammoth)";
        String a31="ماموث";
        String b31="ماموث";
        String c31="برغوث";
        String d31="حدوث";
        String e31="بحوث";
        QuestionQuiz Q31 = new QuestionQuiz(q31, a31, b31, c31, d31,e31);
        this.addQuestion(Q31);

        String q32="Seraj (lantern)";
        String a32="سراج";
        String b32="سراج";
        String c32="دجاج";
        String d32="حجاج";
        String e32="زجاج";
        QuestionQuiz Q32 = new QuestionQuiz(q32, a32, b32, c32, d32,e32);
        this.addQuestion(Q32);

        String q33="Toffah (apple)";
        String a33="تفاح";
        String b33="تفاح";
        String c33="لقاح";
        String d33="مفتاح";
        String e33="نباح";
        QuestionQuiz Q33 = new QuestionQuiz(q33, a33, b33, c33, d33,e33);
        this.addQuestion(Q33);

        String q34="Khawkh (peach)";
        String a34="خوخ";
        String b34="خوخ";
        String c34="كوخ";
        String d34="صاروخ";
        String e34="مطبوخ";
        QuestionQuiz Q34 = new QuestionQuiz(q34, a34, b34, c34, d34,e34);
        this.addQuestion(Q34);

        String q35="Barrad (fridge)";
        String a35="برّاد";
        String b35="برّاد";
        String c35="جراد";
        String d35="عدّاد";
        String e35="جماد";
        QuestionQuiz Q35 = new QuestionQuiz(q35, a35, b35, c35, d35,e35);
        this.addQuestion(Q35);

        String q36="Rathath (mist)";
        String a36="رذاذ";
        String b36="رذاذ";
        String c36="ملاذ";
        String d36="نفاذ";
        String e36="إنقاذ";
        QuestionQuiz Q36 = new QuestionQuiz(q36, a36, b36, c36, d36,e36);
        this.addQuestion(Q36);

        String q37="Eter (perfume)";
        String a37="عطر";
        String b37="عطر";
        String c37="فطر";
        String d37="قدر";
        String e37="سحر";
        QuestionQuiz Q37= new QuestionQuiz(q37, a37, b37, c37, d37,e37);
        this.addQuestion(Q37);

        String q38="Mawz (bananas)";
        String a38="موز";
        String b38="موز";
        String c38="لوز";
        String d38="فوز";
        String e38="جوز";
        QuestionQuiz Q38= new QuestionQuiz(q38, a38, b38, c38, d38,e38);
        this.addQuestion(Q38);

        String q39="Adas (lentils)";
        String a39="عدس";
        String b39="عدس";
        String c39="شمس";
        String d39="لبس";
        String e39="حدس";
        QuestionQuiz Q39= new QuestionQuiz(q39, a39, b39, c39, d39,e39);
        this.addQuestion(Q39);

        // The answer and the fourth string differ only in the short-vowel mark on the first
        // letter, so String.equals and SQLite text comparison treat them as distinct values.
        String q40="Ferash (bed)";
        String a40="فِراش";
        String b40="فِراش";
        String c40="قماش";
        String d40="فَراش";
        String e40="أعشاش";
        QuestionQuiz Q40= new QuestionQuiz(q40, a40, b40, c40, d40,e40);
        this.addQuestion(Q40);

        String q41="Qors (tablet)";
        String a41="قرص";
        String b41="قرص";
        String c41="عرس";
        String d41="حرص";
        String e41="قدس";
        QuestionQuiz Q41= new QuestionQuiz(q41, a41, b41, c41, d41,e41);
        this.addQuestion(Q41);

        String q42="Bayd (eggs)";
        String a42="بيض";
        String b42="بيض";
        String c42="أيض";
        String d42="فيض";
        String e42="قيد";
        QuestionQuiz Q42= new QuestionQuiz(q42, a42, b42, c42, d42,e42);
        this.addQuestion(Q42);

        String q43="Wotwat (bat)";
        String a43="وطواط";
        String b43="وطواط";
        String c43="خلاط";
        String d43="أنماط";
        String e43="خياط";
        QuestionQuiz Q43= new QuestionQuiz(q43, a43, b43, c43, d43,e43);
        this.addQuestion(Q43);

        String q44="Qayth (heat in summer)";
        String a44="قيظ";
        String b44="قيظ";
        String c44="فظ";
        String d44="غيظ";
        String e44="حظ";
        QuestionQuiz Q44= new QuestionQuiz(q44, a44, b44, c44, d44,e44);
        this.addQuestion(Q44);

        String q45="Neanaa (mint)";
        String a45="نعناع";
        String b45="نعناع";
        String c45="نزاع";
        String d45="دفاع";
        String e45="سماع";
        QuestionQuiz Q45= new QuestionQuiz(q45, a45, b45, c45, d45,e45);
        this.addQuestion(Q45);

        String q46="Samgh (glue)";
        String a46="صمغ";
        String b46="صمغ";
        String c46="صبغ";
        String d46="صدغ";
        String e46="صهريج";
        QuestionQuiz Q46= new QuestionQuiz(q46, a46, b46, c46, d46,e46);
        this.addQuestion(Q46);

        String q47="Meataf (coat)";
        String a47="معطف";
        String b47="معطف";
        String c47="معول";
        String d47="معمل";
        String e47="مصيف";
        QuestionQuiz Q47= new QuestionQuiz(q47, a47, b47, c47, d47,e47);
        this.addQuestion(Q47);

        String q48="Waraq (papers)";
        String a48="ورق";
        String b48="ورق";
        String c48="غرق";
        String d48="قلق";
        String e48="عرق";
        QuestionQuiz Q48= new QuestionQuiz(q48, a48, b48, c48, d48,e48);
        this.addQuestion(Q48);

        String q49="Kaak (cakes)";
        String a49="كعك";
        String b49="كعك";
        String c49="سمك";
        String d49="فلك";
        String e49="ملك";
        QuestionQuiz Q49= new QuestionQuiz(q49, a49, b49, c49, d49,e49);
        this.addQuestion(Q49);

        String q50="Nakheel (palms)";
        String a50="نخيل";
        String b50="نخيل";
        String c50="سبيل";
        String d50="جميل";
        String e50="طويل";
        QuestionQuiz Q50= new QuestionQuiz(q50, a50, b50, c50, d50,e50);
        this.addQuestion(Q50);

        String q51="Yawm (day)";
        String a51="يوم";
        String b51="يوم";
        String c51="قوم";
        String d51="لوم";
        String e51="نوم";
        QuestionQuiz Q51= new QuestionQuiz(q51, a51, b51, c51, d51,e51);
        this.addQuestion(Q51);

        String q52="Enwan (address)";
        String a52="عنوان";
        String b52="عنوان";
        String c52="عدوان";
        String d52="إيمان";
        String e52="إنسان";
        QuestionQuiz Q52= new QuestionQuiz(q52, a52, b52, c52, d52,e52);
        this.addQuestion(Q52);

        String q53="Korsey (chair)";
        String a53="كرسيّ";
        String b53="كرسيّ";
        String c53="شرطيّ";
        String d53="حتميّ";
        String e53="رمزيّ";
        QuestionQuiz Q53= new QuestionQuiz(q53, a53, b53, c53, d53,e53);
        this.addQuestion(Q53);

        String q54="Fasoulyaa (green beans)";

        String a54="فاصولياء";
        String b54="فاصولياء";
        String c54="سماء";
        String d54="بازلاء";
        String e54="دواء";
        QuestionQuiz Q54= new QuestionQuiz(q54, a54, b54, c54, d54,e54);
        // This is the last of 55 inserts, q through q54, so a fresh database holds exactly 55 rows
        // with qid 1 to 55.
        this.addQuestion(Q54);
    }

    /**
     * Drops and rebuilds the table whatever the old and new versions are, so any rows added at
     * runtime through addQuestion are lost and only the 55 seeded questions remain. onCreate also
     * repoints dbase at this upgrade handle.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

        // Create tables again
        onCreate(db);
    }

    // Adding new question
    public void addQuestion(QuestionQuiz quest) {
        // Only the six text columns are filled and qid is left out so SQLite assigns it, which
        // means any id already set on the QuestionQuiz object is not stored.
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());
        // Inserting Row
        if (dbase == null) dbase = this.getWritableDatabase();
        // Outside onCreate, dbase is either still null or holds a handle from an earlier onCreate,
        // addQuestion or getAllQuestions call. If null, a writable handle is opened and kept for
        // later calls; otherwise the stored handle is reused as is.
        dbase.insert(TABLE_QUEST, null, values);
    }

    /**
     * Returns every stored row as a new QuestionQuiz, including its id. An empty table yields an
     * empty list, never null.
     */
    public List<QuestionQuiz> getAllQuestions() {

        List<QuestionQuiz> quesList = new ArrayList<QuestionQuiz>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

        // Opening the database here triggers onCreate and the seeding on first use, so the first
        // call on a new install returns the 55 seeded rows.
        dbase = this.getReadableDatabase();
        // The query has no ORDER BY, so the order of the returned list is whatever SQLite produces
        // for a full scan and is not fixed by this query.
        Cursor cursor = dbase.rawQuery(selectQuery, null);


        // moveToFirst returns false on an empty result, which skips the do-while so its body never
        // runs with the cursor before the first row.
        if (cursor.moveToFirst()) {
            do {
                QuestionQuiz quest = new QuestionQuiz();
                // Columns are read by position, which for SELECT * follows the CREATE TABLE order:
                // 0 qid, 1 question, 2 answer, 3 to 6 opta to optd. Adding or reordering columns
                // in onCreate without changing these indexes would fill the wrong fields.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));

                // Each row becomes its own object, so the list holds copies of the values that
                // outlive the cursor.
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // The cursor is closed after all rows are copied, so the returned list stays usable. dbase
        // is left open and reused by later calls to addQuestion.
        cursor.close();

        // return quest list
        return quesList;
    }


}
