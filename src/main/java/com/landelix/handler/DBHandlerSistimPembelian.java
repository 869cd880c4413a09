package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the sistim pembelian lookup list into table sistimpembelian (created by DBHandler.onCreate). */
public class DBHandlerSistimPembelian extends SQLiteOpenHelper {

    // id, sistimpembelian; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "TUNAI"},
            {"2", "KREDIT"},
            {"3", "KONSINYASI"}
    };

    public DBHandlerSistimPembelian(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM sistimpembelian");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO sistimpembelian(idsistimpembelian, sistimpembelian, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
