package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the lama TOP lookup list into table lamatop (created by DBHandler.onCreate). */
public class DBHandlerLamaTOP extends SQLiteOpenHelper {

    // id, lamatop; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "7 HARI"},
            {"2", "14 HARI"},
            {"3", "30 HARI"},
            {"4", "45 HARI"}
    };

    public DBHandlerLamaTOP(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM lamatop");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO lamatop(idlamatop, lamatop, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
