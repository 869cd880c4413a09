package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Seeds the produk unggulan lookup list into table produkunggulan (created by DBHandler.onCreate). */
public class DBHAndlerProdukUnggulan extends SQLiteOpenHelper {

    // id, produkunggulan; every row is active (statusaktif '1')
    private static final String[][] ROWS = {
            {"1", "SEMBAKO"},
            {"2", "MAKANAN RINGAN"},
            {"3", "MINUMAN"},
            {"4", "ROKOK"},
            {"5", "PERLENGKAPAN RUMAH TANGGA"}
    };

    public DBHAndlerProdukUnggulan(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DELETE FROM produkunggulan");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO produkunggulan(idprodukunggulan, produkunggulan, statusaktif) VALUES (?, ?, '1')", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
