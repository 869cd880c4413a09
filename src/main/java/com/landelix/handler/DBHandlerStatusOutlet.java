/*
 * Fills the statusoutlet table with seven fixed outlet categories, ids '1' to '7', each marked
 * active with '1', when SQLiteOpenHelper first creates the database file. onCreate runs a DELETE
 * and then the INSERT, and creates no table itself.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerStatusOutlet extends SQLiteOpenHelper {

    //nama tabel status outlet
    private static final String TABLE_STATUSOUTLET = "statusoutlet";
    //nama field
    private static final String KEY_IDSTATUSOUTLET = "idstatusoutlet";
    private static final String KEY_STATUSOUTLET = "statusoutlet";
    private static final String KEY_STATUSAKTIFSOUTLET = "statusaktif";

    public DBHandlerStatusOutlet(Context context, String name,
                                    SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db){

        // The WHERE clause compares the id column with itself. That is true for every row whose
        // idstatusoutlet is not NULL, so those rows are cleared before the seven are inserted.
        String CLEAR_DATA_STATUSOUTLET = "DELETE  FROM "+TABLE_STATUSOUTLET+" WHERE "+KEY_IDSTATUSOUTLET+" = "+KEY_IDSTATUSOUTLET+" ;";
        db.execSQL(CLEAR_DATA_STATUSOUTLET);

        String INSERT_INTO_STATUSOUTLET = "INSERT INTO "+TABLE_STATUSOUTLET+"(idstatusoutlet, statusoutlet, statusaktif) VALUES " +
                "('1', 'GROSIR BESAR', '1')," +
                "('2', 'GROSIR KECIL', '1')," +
                "('3', 'GROSIR', '1')," +
                "('4', 'MINIMARKET / SPM', '1')," +
                "('5', 'STAR OUTLET', '1')," +
                "('6', 'RETAIL OUTLET', '1')," +
                "('7', 'RETAILER', '1'); ";
        //execute sql query
        db.execSQL(INSERT_INTO_STATUSOUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
