package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the status bangunan lookup list into table statusbangunans (created by DBHandler.onCreate). */
public class DBHandlerStatusBangunan extends SQLiteOpenHelper {

    // id, statusbangunan; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "MILIK SENDIRI"},
            {"2", "SEWA / KONTRAK"},
            {"3", "MILIK KELUARGA"}
    };

    public DBHandlerStatusBangunan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM statusbangunans");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO statusbangunans(idstatusbangunan, statusbangunan, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
