/*
 * Keeps a list of saved favorite words in a local SQLite table with four text columns: the Arabic
 * word, an English letter, the Arabic word written in English, and a sound name. addFavorite
 * inserts one row per call, getAllFavorites reads every row back into AddFavoriteGetSet objects in
 * table order, and deleteRow removes rows by their English letter. The helper opens the database
 * on demand, so onCreate and onUpgrade run the first time a read or write is requested.
 */
package Database;

import GetSet.AddFavoriteGetSet;

import adaptor.SetImage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AddFavoriteDatabase extends SQLiteOpenHelper{
    byte[] im, im2, im3, im4, im5, im6;
    Context mContext;

    SetImage setImage = SetImage.getInstance();
    AddFavoriteGetSet addFavoriteGetSet = new AddFavoriteGetSet();


    private static final String DATABASE_NAME = "Favorite_data";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing install, and
     * onUpgrade drops every stored favorite.
     */
    private static final int DATABASE_VERSION = 5;
    private static final String TABLE_ARABIC = "Favorite_table";

    private static final String KEY_ID = "fav_id";
    private static final String ARABIC_NAME = "arabic_name";
    private static final String ENGLISH_NAME = "englis_name";
    private static final String ENGLISH_ARABIC = "english_arabic";
    private static final String SOUND = "sound";
    private byte[] img;
    private SQLiteDatabase dbase;

    public AddFavoriteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db){
        dbase = db;
        // The column order here fixes the cursor indices used in getAllFavorites: 0 is fav_id, 1
        // to 4 are the four text fields.
        String SQLQUERY = 	"CREATE TABLE IF NOT EXISTS " + TABLE_ARABIC + " ( "+ KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + ARABIC_NAME + " TEXT, " + ENGLISH_NAME + " TEXT, " + ENGLISH_ARABIC + " TEXT, "+ SOUND +" TEXT)";

        db.execSQL(SQLQUERY);

    }

    /**
     * Any version change drops the table with its saved rows, then recreates it empty through
     * onCreate.
     */
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV){
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ARABIC );
        onCreate(db);
    }

    public void addFavorite(AddFavoriteGetSet favorite) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();  // CONTAINS VALUE FOR DIFFERENT KEY AND ASSOCIATED WITH THEM
        values.put(ARABIC_NAME, favorite.getArabic_word());
        values.put(ENGLISH_NAME, favorite.getEnglistLetter());
        values.put(ENGLISH_ARABIC, favorite.getArabic_in_english());
        values.put(SOUND, favorite.getArabic_sound());
        // INSERTION
        db.insert(TABLE_ARABIC, null, values);   // CALL FUNCTION FOR INSERTION .
    }

    public List<AddFavoriteGetSet> getAllFavorites() {
        SQLiteDatabase db = this.getReadableDatabase();

        List<AddFavoriteGetSet> favorites = new ArrayList<>();
        //QUERY RETURNING OBJECT
        String selectQuery = "SELECT  * FROM " + TABLE_ARABIC;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {

                AddFavoriteGetSet favorite = new AddFavoriteGetSet();
                // Index 0, the generated id, is skipped, so the returned objects carry no row id.
                favorite.setArabic_word(cursor.getString(1));
                favorite.setEnglistLetter(cursor.getString(2));
                favorite.setArabic_in_english(cursor.getString(3));
                favorite.setArabic_sound(cursor.getString(4));
                favorites.add(favorite);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return favorites;
    }

    /**
     * Every row whose English letter equals the argument is deleted, so duplicate favorites for
     * one letter all go in one call; no match deletes nothing.
     */
    public void deleteRow(String englishName) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_ARABIC, ENGLISH_NAME + " = ?",
                new String[] { String.valueOf(englishName) });
        db.close();
    }

}
