package Database;

import GetSet.WritingISolatedGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens its own database file holding one table of "Write ..." prompts. The table is filled with
 * the fixed list below when it is first created.
 */
public class WritingIsolatedDatabase extends SQLiteOpenHelper{
	Cursor cursor;
	Context mContext;
    byte[] im,im2,im3,im4,im5,im6;
    SetImage setImage=SetImage.getInstance();

    private byte[] img;

	

	private static final String VISUAL_DATABASE_NAME="wrtingSample";

	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which discards the
	 * table and seeds it again.
	 */
	private static final int DATABASE_VERSION=2;

	private static final String VISUAL_TABLE_QUEST="writingtable";

	private static final String VISUAL_KEY_ID="writingquizid";

	private static final String VISUAL_KEY_QUES="writingVisualQuiz";

	private static final String VISUAL_KEY_ANSWER="writinganswer";
	
	private SQLiteDatabase visualData;
	
	public WritingIsolatedDatabase(Context context) {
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
	 * Call order sets the ids, so "Write Alif" gets 1 and "Write Ya" gets 28. The q1 to q28
	 * variable names have no effect on the stored rows.
	 */
	private void addWritingQuiz(){

		WritingISolatedGetSet q1=new WritingISolatedGetSet("Write Alif");
		addWritingQuiz(q1);

		WritingISolatedGetSet q2=new WritingISolatedGetSet("Write Ba");
		addWritingQuiz(q2);

		WritingISolatedGetSet q3=new WritingISolatedGetSet("Write Ta");
		addWritingQuiz(q3);

		WritingISolatedGetSet q4=new WritingISolatedGetSet("Write Tha");
		addWritingQuiz(q4);

		WritingISolatedGetSet q5=new WritingISolatedGetSet("Write Jeem");
		addWritingQuiz(q5);

		WritingISolatedGetSet q6=new WritingISolatedGetSet("Write Hha");
		addWritingQuiz(q6);

		WritingISolatedGetSet q7=new WritingISolatedGetSet("Write Kha");
		addWritingQuiz(q7);

		WritingISolatedGetSet q8=new WritingISolatedGetSet("Write Dal");
		addWritingQuiz(q8);

		WritingISolatedGetSet q9=new WritingISolatedGetSet("Write Thal");
		addWritingQuiz(q9);

		WritingISolatedGetSet q10=new WritingISolatedGetSet("Write Ra");
		addWritingQuiz(q10);

		WritingISolatedGetSet q11=new WritingISolatedGetSet("Write Zay");
		addWritingQuiz(q11);

		WritingISolatedGetSet q12=new WritingISolatedGetSet("Write Seen");
		addWritingQuiz(q12);

		WritingISolatedGetSet q13=new WritingISolatedGetSet("Write Sheen");
		addWritingQuiz(q13);

		WritingISolatedGetSet q14=new WritingISolatedGetSet("Write Saad");
		addWritingQuiz(q14);

		WritingISolatedGetSet q15=new WritingISolatedGetSet("Write Daad");
		addWritingQuiz(q15);

		WritingISolatedGetSet q16=new WritingISolatedGetSet("Write Toh");
		addWritingQuiz(q16);

		WritingISolatedGetSet q17=new WritingISolatedGetSet("Write Thoh");
		addWritingQuiz(q17);


		WritingISolatedGetSet q18=new WritingISolatedGetSet("Write Ayn");
		addWritingQuiz(q18);

		WritingISolatedGetSet q19=new WritingISolatedGetSet("Write Ghayn");
		addWritingQuiz(q19);

		WritingISolatedGetSet q20=new WritingISolatedGetSet("Write Fa");
		addWritingQuiz(q20);

		WritingISolatedGetSet q21=new WritingISolatedGetSet("Write Qaf");
		addWritingQuiz(q21);

		WritingISolatedGetSet q22=new WritingISolatedGetSet("Write Kaf");
		addWritingQuiz(q22);

		WritingISolatedGetSet q23=new WritingISolatedGetSet("Write Lam");
		addWritingQuiz(q23);

		WritingISolatedGetSet q24=new WritingISolatedGetSet("Write Meem");
		addWritingQuiz(q24);

		WritingISolatedGetSet q25=new WritingISolatedGetSet("Write Noon");
		addWritingQuiz(q25);

		WritingISolatedGetSet q26=new WritingISolatedGetSet("Write Ha");
		addWritingQuiz(q26);


		WritingISolatedGetSet q27=new WritingISolatedGetSet("Write Wow");
		addWritingQuiz(q27);


		WritingISolatedGetSet q28=new WritingISolatedGetSet("Write Ya");
		addWritingQuiz(q28);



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
	public void addWritingQuiz(WritingISolatedGetSet quest){
		ContentValues values=new ContentValues();
		values.put(VISUAL_KEY_QUES, quest.getWritingQuestion());
		if(visualData==null) visualData=this.getWritableDatabase();
		visualData.insert(VISUAL_TABLE_QUEST, null, values); 
		
	}
	public List<WritingISolatedGetSet> getAllwritingQuizs(){
		List<WritingISolatedGetSet> quesList=new ArrayList<WritingISolatedGetSet>();
		String visualQuery="SELECT  * FROM "+VISUAL_TABLE_QUEST; //query to select all data from table
		// On the very first call this runs onCreate, which seeds the table before the query below.
		visualData=this.getReadableDatabase(); //get a readable database
		cursor=visualData.rawQuery(visualQuery,null); //now cursor will contain the data from table
		if(cursor.moveToFirst()){ //moving cursor to first position;if cursor moved to first rows/data
			do{
				WritingISolatedGetSet quest=new WritingISolatedGetSet(); //new object of class WritingISolatedGetSet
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
