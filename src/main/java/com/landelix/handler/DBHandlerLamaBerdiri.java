package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the lama berdiri lookup list into table lamaberdiris (created by DBHandler.onCreate). */
public class DBHandlerLamaBerdiri extends SQLiteOpenHelper {

    // id, lamaberdirinya; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "< 1 TAHUN"},
            {"2", "1 - 3 TAHUN"},
            {"3", "> 3 TAHUN"}
    };

    public DBHandlerLamaBerdiri(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM lamaberdiris");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO lamaberdiris(idlamaberdiri, lamaberdirinya, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
