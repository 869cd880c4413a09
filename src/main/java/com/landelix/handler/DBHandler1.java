/*
 * Opens a SQLite database through SQLiteOpenHelper and, when the database is first created, clears
 * four place tables and seeds one propinsi row. onCreate sends five statements through execSQL in
 * a fixed order: DELETEs on propinsi, kabupaten, kecamatan and kelurahan, then one INSERT into
 * propinsi. It creates no table, so all four tables must already exist in the opened database.
 * onUpgrade is empty, so a version change never clears or reseeds anything.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandler1 extends SQLiteOpenHelper
{

    /**
     * All four arguments pass unchanged to SQLiteOpenHelper. No database is opened until
     * getReadableDatabase or getWritableDatabase is called, and onCreate runs only then.
     */
    public DBHandler1(Context context, String name,
                      SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }



    // Table propinsi
    private static final String TABLE_PROPINSI = "propinsi";
    // Table Column propinsi names
    private static final String KEY_IDPROPINSI = "idpropinsi";
    private static final String KEY_PROPINSI = "propinsi";
    private static final String KEY_STATUSAKTIFPROPINSI = "statusaktif";

    //Table kabupaten
    private static final String TABLE_KABUPATEN = "kabupaten";
    // Columns table kabupaten
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI= "idpropinsi";


    //Table kecamatan
    private static final String TABLE_KECAMATAN = "kecamatan";
    // Columns table kecamatan
    private static final String KEY_IDKECAMATAN = "idkecamatan";


    //Table kelurahan
    private static final String TABLE_KELURAHAN = "kelurahan";
    // Columns table kelurahan
    private static final String KEY_IDKELURAHAN = "idkelurahan";


    /**
     * SQLiteOpenHelper calls this only while the stored version is 0, inside a transaction it
     * opens. If the INSERT fails, the DELETEs before it are rolled back and the version stays
     * unset.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Comparing the id column with itself matches every row whose id is not NULL. A row with
        // idpropinsi '14' gives '14' = '14', which is true, so it is deleted; a NULL id gives
        // NULL, so that row stays.
        String CLEAR_DATA_PROPINSI = "DELETE  FROM " + TABLE_PROPINSI + " WHERE "+ KEY_IDPROPINSI + " = "+ KEY_IDPROPINSI + " ;";
        db.execSQL(CLEAR_DATA_PROPINSI);

        // The same self-comparison pattern empties kabupaten, kecamatan and kelurahan in turn.
        String CLEAR_DATA_KABUPATEN = "DELETE  FROM " + TABLE_KABUPATEN + " WHERE "+ KEY_IDKABUPATEN + " = "+ KEY_IDKABUPATEN + " ;";
        db.execSQL(CLEAR_DATA_KABUPATEN);

        String CLEAR_DATA_KECAMATAN = "DELETE  FROM " + TABLE_KECAMATAN + " WHERE "+ KEY_IDKECAMATAN + " = "+ KEY_IDKECAMATAN + " ;";
        db.execSQL(CLEAR_DATA_KECAMATAN);

        String CLEAR_DATA_KELURAHAN = "DELETE  FROM " + TABLE_KELURAHAN + " WHERE "+ KEY_IDKELURAHAN + " = "+ KEY_IDKELURAHAN + " ;";
        db.execSQL(CLEAR_DATA_KELURAHAN);

//***************INSERT DATA PROPINSI**********************************************************

        String INSERT_INTO_PROPINSI = "INSERT INTO "
                +TABLE_PROPINSI + "("
                + KEY_IDPROPINSI +  ", " + KEY_PROPINSI +  ", "+KEY_STATUSAKTIFPROPINSI+") VALUES "+"('14', 'RIAU', '1'); ";
        // This runs after all four deletes, so propinsi ends with this one row plus any rows whose
        // id was NULL.
        db.execSQL(INSERT_INTO_PROPINSI);
    }



    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
