package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the frekwensi kunjungan lookup list into table frekwensikunjungan (created by DBHandler.onCreate). */
public class DBHandlerFrewkewnsiKunjungan extends SQLiteOpenHelper {

    // id, frekwensikunjungan; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "1 X SEMINGGU"},
            {"2", "2 X SEMINGGU"},
            {"3", "2 MINGGU SEKALI"},
            {"4", "1 X SEBULAN"}
    };

    public DBHandlerFrewkewnsiKunjungan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM frekwensikunjungan");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO frekwensikunjungan(idfrekwensikunjungan, frekwensikunjungan, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
