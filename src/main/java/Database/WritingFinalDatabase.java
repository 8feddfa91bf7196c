package Database;

import GetSet.WritingFinalGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens its own database file holding one table of "Write Final ..." prompts. The table is filled
 * with the fixed list below when it is first created.
 */
public class WritingFinalDatabase extends SQLiteOpenHelper{
	Cursor cursor;
	Context mContext;
    byte[] im,im2,im3,im4,im5,im6;
    SetImage setImage=SetImage.getInstance();

    private byte[] img;

	

	private static final String VISUAL_DATABASE_NAME="wrtingfinalSample";

	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which discards the
	 * table and seeds it again.
	 */
	private static final int DATABASE_VERSION=2;

	private static final String VISUAL_TABLE_QUEST="writingfinaltable";

	private static final String VISUAL_KEY_ID="writingfinalquizid";

	private static final String VISUAL_KEY_QUES="writingfinalVisualQuiz";

	private static final String VISUAL_KEY_ANSWER="writingfinalanswer";
	
	private SQLiteDatabase visualData;
	
	public WritingFinalDatabase(Context context) {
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
	 * Call order sets the ids, so "Write Final Alif" gets 1 and "Write Final Ya" gets 28. The q85
	 * to q112 variable names have no effect on the stored rows.
	 */
	private void addWritingQuiz(){

		WritingFinalGetSet q85=new WritingFinalGetSet("Write Final Alif");
		addWritingQuiz(q85);

		WritingFinalGetSet q86=new WritingFinalGetSet("Write Final Ba");
		addWritingQuiz(q86);

		WritingFinalGetSet q87=new WritingFinalGetSet("Write Final Ta");
		addWritingQuiz(q87);

		WritingFinalGetSet q88=new WritingFinalGetSet("Write Final Tha");
		addWritingQuiz(q88);

		WritingFinalGetSet q89=new WritingFinalGetSet("Write Final Jeem");
		addWritingQuiz(q89);

		WritingFinalGetSet q90=new WritingFinalGetSet("Write Final Hha");
		addWritingQuiz(q90);

		WritingFinalGetSet q91=new WritingFinalGetSet("Write Final Kha");
		addWritingQuiz(q91);

		WritingFinalGetSet q92=new WritingFinalGetSet("Write Final Dal");
		addWritingQuiz(q92);

		WritingFinalGetSet q93=new WritingFinalGetSet("Write Final Thal");
		addWritingQuiz(q93);

		WritingFinalGetSet q94=new WritingFinalGetSet("Write Final Ra");
		addWritingQuiz(q94);

		WritingFinalGetSet q95=new WritingFinalGetSet("Write Final Zay");
		addWritingQuiz(q95);

		WritingFinalGetSet q96=new WritingFinalGetSet("Write Final Seen");
		addWritingQuiz(q96);

		WritingFinalGetSet q97=new WritingFinalGetSet("Write Final Sheen");
		addWritingQuiz(q97);

		WritingFinalGetSet q98=new WritingFinalGetSet("Write Final Saad");
		addWritingQuiz(q98);

		WritingFinalGetSet q99=new WritingFinalGetSet("Write Final Daad");
		addWritingQuiz(q99);

		WritingFinalGetSet q100=new WritingFinalGetSet("Write Final Toh");
		addWritingQuiz(q100);

		WritingFinalGetSet q101=new WritingFinalGetSet("Write Final Thoh");
		addWritingQuiz(q101);


		WritingFinalGetSet q102=new WritingFinalGetSet("Write Final Ayn");
		addWritingQuiz(q102);

		WritingFinalGetSet q103=new WritingFinalGetSet("Write Final Ghayn");
		addWritingQuiz(q103);

		WritingFinalGetSet q104=new WritingFinalGetSet("Write Final Fa");
		addWritingQuiz(q104);

		WritingFinalGetSet q105=new WritingFinalGetSet("Write Final Qaf");
		addWritingQuiz(q105);

		WritingFinalGetSet q106=new WritingFinalGetSet("Write Final Kaf");
		addWritingQuiz(q106);

		WritingFinalGetSet q107=new WritingFinalGetSet("Write Final Lam");
		addWritingQuiz(q107);

		WritingFinalGetSet q108=new WritingFinalGetSet("Write Final Meem");
		addWritingQuiz(q108);

		WritingFinalGetSet q109=new WritingFinalGetSet("Write Final Noon");
		addWritingQuiz(q109);

		WritingFinalGetSet q110=new WritingFinalGetSet("Write Final Ha");
		addWritingQuiz(q110);


		WritingFinalGetSet q111=new WritingFinalGetSet("Write Final Wow");
		addWritingQuiz(q111);


		WritingFinalGetSet q112=new WritingFinalGetSet("Write Final Ya");
		addWritingQuiz(q112);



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
	public void addWritingQuiz(WritingFinalGetSet quest){
		ContentValues values=new ContentValues();
		values.put(VISUAL_KEY_QUES, quest.getWritingQuestion());
		if(visualData==null) visualData=this.getWritableDatabase();
		visualData.insert(VISUAL_TABLE_QUEST, null, values); 
		
	}
	public List<WritingFinalGetSet> getAllwritingQuizs(){
		List<WritingFinalGetSet> quesList=new ArrayList<WritingFinalGetSet>();
		String visualQuery="SELECT  * FROM "+VISUAL_TABLE_QUEST; //query to select all data from table
		// On the very first call this runs onCreate, which seeds the table before the query below.
		visualData=this.getReadableDatabase(); //get a readable database
		cursor=visualData.rawQuery(visualQuery,null); //now cursor will contain the data from table
		if(cursor.moveToFirst()){ //moving cursor to first position;if cursor moved to first rows/data
			do{
			WritingFinalGetSet quest=new WritingFinalGetSet(); //new object of class WritingFinalGetSet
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
