package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the lokasi outlet lookup list into table lokasioutlet (created by DBHandler.onCreate). */
public class DBHandlerLokasiOutlet extends SQLiteOpenHelper {

    // id, lokasioutlet; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "PASAR"},
            {"2", "PINGGIR JALAN RAYA"},
            {"3", "PERUMAHAN"},
            {"4", "PERKANTORAN"},
            {"5", "SEKOLAH / KAMPUS"}
    };

    public DBHandlerLokasiOutlet(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM lokasioutlet");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO lokasioutlet(idlokasioutlet, lokasioutlet, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
