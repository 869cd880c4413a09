package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the sistim pembayaran lookup list into table sistimpembayaran (created by DBHandler.onCreate). */
public class DBHandlerSistimPembayaran extends SQLiteOpenHelper {

    // id, sistimpembayaran; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "TUNAI"},
            {"2", "TRANSFER BANK"},
            {"3", "GIRO / CEK"},
            {"4", "TEMPO (TOP)"}
    };

    public DBHandlerSistimPembayaran(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM sistimpembayaran");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO sistimpembayaran(idsistimpembayaran, sistimpembayaran, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
