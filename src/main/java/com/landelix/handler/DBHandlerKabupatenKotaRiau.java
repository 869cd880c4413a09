/*
 * Replaces the contents of kabupaten with the 12 rows for idpropinsi '14' when SQLiteOpenHelper
 * first creates the database. onCreate deletes every row whose idkabupaten is not NULL, then
 * inserts the 12 rows in one statement. Rows for other provinces do not survive this. onUpgrade is
 * empty.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKotaRiau extends SQLiteOpenHelper
{

    /**
     * Arguments pass unchanged to SQLiteOpenHelper.
     */
    public DBHandlerKabupatenKotaRiau(Context context, String name,
                                      SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }



    //Table kabupaten
    private static final String TABLE_KABUPATEN = "kabupaten";
    // Columns table kabupaten
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI= "idpropinsi";



    /**
     * Runs once, when the stored version is 0, inside a transaction that SQLiteOpenHelper opens.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {


        // The self-comparison matches every non-NULL id, so this empties the table except for rows
        // whose idkabupaten is NULL.
        String CLEAR_DATA_KABUPATEN = "DELETE  FROM " + TABLE_KABUPATEN + " WHERE "+ KEY_IDKABUPATEN + " = "+ KEY_IDKABUPATEN + " ;";
        db.execSQL(CLEAR_DATA_KABUPATEN);


//***************INSERT DATA KABUPATEN**********************************************************

        String INSERT_INTO_KABUPATEN = "INSERT INTO "
                +TABLE_KABUPATEN + " ("
                + KEY_IDKABUPATEN +  ", " +  KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " +KEY_STATUSAKTIFKABUPATEN + " ) VALUES "
                +"('1401' ,\t'14' , \t'KABUPATEN KUANTAN SINGINGI', '1'),"
                +" ('1402' ,\t'14' , \t'KABUPATEN INDRAGIRI HULU', '1'),"
                +" ('1403' ,\t'14' , \t'KABUPATEN INDRAGIRI HILIR', '1'),"
                +" ('1404' ,\t'14' , \t'KABUPATEN PELALAWAN', '1'),"
                +" ('1405' ,\t'14' , \t'KABUPATEN SIAK', '1'),"
                +" ('1406' ,\t'14' , \t'KABUPATEN KAMPAR', '1'),"
                +" ('1407' ,\t'14' , \t'KABUPATEN ROKAN HULU', '1'),"
                +" ('1408' ,\t'14' , \t'KABUPATEN BENGKALIS', '1'),"
                +" ('1409' ,\t'14' , \t'KABUPATEN ROKAN HILIR', '1'),"
                +" ('1410' ,\t'14' , \t'KABUPATEN KEPULAUAN MERANTI', '1'),"
                +" ('1471' ,\t'14' , \t'KOTA PEKANBARU', '1'),"
                +" ('1473' ,\t'14' , \t'KOTA DUMAI', '1'); ";
        // The tab characters inside the SQL are only whitespace between tokens and do not reach
        // the stored values. 'KABUPATEN SIAK' and 'KOTA DUMAI' are written here without the inner
        // spaces used for the same ids in DBHandlerKabupatenKota1.
        db.execSQL(INSERT_INTO_KABUPATEN);

    }




    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
