package Database;

import GetSet.WritingInitialGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens its own database file, apart from the final and isolated ones, holding one table of "Write
 * Initial ..." prompts. The table is seeded with the fixed list below when it is first created.
 */
public class WritingInitialDatabase extends SQLiteOpenHelper{
	Cursor cursor;
	Context mContext;
    byte[] im,im2,im3,im4,im5,im6;
    SetImage setImage=SetImage.getInstance();

    private byte[] img;

	

	private static final String VISUAL_DATABASE_NAME="wrtinginitialSample";

	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which discards the
	 * table and seeds it again.
	 */
	private static final int DATABASE_VERSION=2;

	private static final String VISUAL_TABLE_QUEST="writinginitialtable";

	private static final String VISUAL_KEY_ID="writinginitialquizid";

	private static final String VISUAL_KEY_QUES="writinginitialVisualQuiz";

	private static final String VISUAL_KEY_ANSWER="writinginitialanswer";
	
	private SQLiteDatabase visualData;
	
	public WritingInitialDatabase(Context context) {
		super(context,VISUAL_DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db){
		// Must come before the seeding, because addWritingQuiz inserts through this field, which
		// is still null on first open.
		visualData=db;
		// The id column numbers rows from 1 in insertion order. A SELECT * returns the id as
		// column 0 and the text as column 1.
		String CREATE_VISUAL_QUEST_TABLE="CREATE TABLE IF NOT EXISTS "+VISUAL_TABLE_QUEST+" ("
			    + VISUAL_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			    + VISUAL_KEY_QUES + " TEXT"
			    + ") ";
			db.execSQL(CREATE_VISUAL_QUEST_TABLE);
			addWritingQuiz();
			}
	/**
	 * Call order sets the ids, so "Write Initial Alif" gets 1 and "Write Initial Ya" gets 28. The
	 * q29 to q56 variable names have no effect on the stored rows.
	 */
	private void addWritingQuiz(){

		WritingInitialGetSet q29=new WritingInitialGetSet("Write Initial Alif");
		addWritingQuiz(q29);

		WritingInitialGetSet q30=new WritingInitialGetSet("Write Initial Ba");
		addWritingQuiz(q30);

		WritingInitialGetSet q31=new WritingInitialGetSet("Write Initial Ta");
		addWritingQuiz(q31);

		WritingInitialGetSet q32=new WritingInitialGetSet("Write Initial Tha");
		addWritingQuiz(q32);

		WritingInitialGetSet q33=new WritingInitialGetSet("Write Initial Jeem");
		addWritingQuiz(q33);

		WritingInitialGetSet q34=new WritingInitialGetSet("Write Initial Hha");
		addWritingQuiz(q34);

		WritingInitialGetSet q35=new WritingInitialGetSet("Write Initial Kha");
		addWritingQuiz(q35);

		WritingInitialGetSet q36=new WritingInitialGetSet("Write Initial Dal");
		addWritingQuiz(q36);

		WritingInitialGetSet q37=new WritingInitialGetSet("Write Initial Thal");
		addWritingQuiz(q37);

		WritingInitialGetSet q38=new WritingInitialGetSet("Write Initial Ra");
		addWritingQuiz(q38);

		WritingInitialGetSet q39=new WritingInitialGetSet("Write Initial Zay");
		addWritingQuiz(q39);

		WritingInitialGetSet q40=new WritingInitialGetSet("Write Initial Seen");
		addWritingQuiz(q40);

		WritingInitialGetSet q41=new WritingInitialGetSet("Write Initial Sheen");
		addWritingQuiz(q41);

		WritingInitialGetSet q42=new WritingInitialGetSet("Write Initial Saad");
		addWritingQuiz(q42);

		WritingInitialGetSet q43=new WritingInitialGetSet("Write Initial Daad");
		addWritingQuiz(q43);

		WritingInitialGetSet q44=new WritingInitialGetSet("Write Initial Toh");
		addWritingQuiz(q44);

		WritingInitialGetSet q45=new WritingInitialGetSet("Write Initial Thoh");
		addWritingQuiz(q45);


		WritingInitialGetSet q46=new WritingInitialGetSet("Write Initial Ayn");
		addWritingQuiz(q46);

		WritingInitialGetSet q47=new WritingInitialGetSet("Write Initial Ghayn");
		addWritingQuiz(q47);

		WritingInitialGetSet q48=new WritingInitialGetSet("Write Initial Fa");
		addWritingQuiz(q48);

		WritingInitialGetSet q49=new WritingInitialGetSet("Write Initial Qaf");
		addWritingQuiz(q49);

		WritingInitialGetSet q50=new WritingInitialGetSet("Write Initial Kaf");
		addWritingQuiz(q50);

		WritingInitialGetSet q51=new WritingInitialGetSet("Write Initial Lam");
		addWritingQuiz(q51);

		WritingInitialGetSet q52=new WritingInitialGetSet("Write Initial Meem");
		addWritingQuiz(q52);

		WritingInitialGetSet q53=new WritingInitialGetSet("Write Initial Noon");
		addWritingQuiz(q53);

		WritingInitialGetSet q54=new WritingInitialGetSet("Write Initial Ha");
		addWritingQuiz(q54);


		WritingInitialGetSet q55=new WritingInitialGetSet("Write Initial Wow");
		addWritingQuiz(q55);


		WritingInitialGetSet q56=new WritingInitialGetSet("Write Initial Ya");
		addWritingQuiz(q56);



	}
	/**
	 * Any rows in the table are dropped and replaced by the seeded list, whatever the old and new
	 * versions are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV){
	db.execSQL("DROP TABLE IF EXISTS "+VISUAL_TABLE_QUEST); //dropping table if already table exists
	onCreate(db); //then called oncreate() method
	}
	/**
	 * Only the prompt text is written, and SQLite assigns the id. visualData is set by onCreate
	 * or getAllwritingQuizs, or else opened here. A failed insert returns -1, which is not
	 * checked here.
	 */
	public void addWritingQuiz(WritingInitialGetSet quest){
		ContentValues values=new ContentValues();
		values.put(VISUAL_KEY_QUES, quest.getWritingQuestion());
		if(visualData==null) visualData=this.getWritableDatabase();
		visualData.insert(VISUAL_TABLE_QUEST, null, values); 
		
	}
	public List<WritingInitialGetSet> getAllwritingQuizs(){
		List<WritingInitialGetSet> quesList=new ArrayList<WritingInitialGetSet>();
		String visualQuery="SELECT  * FROM "+VISUAL_TABLE_QUEST; //query to select all data from table
		// On the very first call this runs onCreate, which seeds the table before the query below.
		visualData=this.getReadableDatabase(); //get a readable database
		cursor=visualData.rawQuery(visualQuery,null); //now cursor will contain the data from table
		if(cursor.moveToFirst()){ //moving cursor to first position;if cursor moved to first rows/data
			do{
			WritingInitialGetSet quest=new WritingInitialGetSet(); //new object of class WritingInitialGetSet
				// Index 1 is the prompt column. Index 0 is the id, which is not copied. If the
				// table has no rows, the result is an empty list.
				quest.setWritingQuestion(cursor.getString(1));
				quesList.add(quest);
				//adding object in list.
			} while(cursor.moveToNext());
				//if cursor still has some data,again to back add method
		}
		cursor.close();
		return quesList; //at end returning all the data(i.e all quizs)
		}
	}
