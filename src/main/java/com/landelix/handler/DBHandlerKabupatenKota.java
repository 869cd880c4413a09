/*
 * Seeds the kabupaten table with 50 rows for idpropinsi '11' and '12' when SQLiteOpenHelper first
 * creates the database. onCreate first deletes every kabupaten row with a non-NULL idkabupaten. It
 * then inserts the 50 rows in one execSQL call, so the table ends up holding this list rather than
 * adding it to older rows. No table is created here, so kabupaten must already exist. onUpgrade is
 * empty, so raising the version never reseeds the table.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandlerKabupatenKota extends SQLiteOpenHelper
{

    /**
     * The arguments go straight to SQLiteOpenHelper. A null name gives an in-memory database, and
     * the version decides whether onCreate or onUpgrade runs on first open.
     */
    public DBHandlerKabupatenKota(Context context, String name,
                                  SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    //Table kabupaten
    private static final String TABLE_KABUPATEN = "kabupaten";
    // Columns table kabupaten
    private static final String KEY_IDKABUPATEN = "idkabupaten";
    /**
     * These names build the INSERT column list in the order id, propinsi id, name, status. Every
     * value tuple must follow that same order.
     */
    private static final String KEY_KABUPATEN = "kabupaten";
    private static final String KEY_STATUSAKTIFKABUPATEN = "statusaktif";
    private static final String KEY_IDKABUPATENPROPINSI= "idpropinsi";



    /**
     * SQLiteOpenHelper calls this only while the stored version is 0, inside its own transaction.
     * A failing INSERT therefore also undoes the DELETE before it, and onCreate runs again on the
     * next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {


        // idkabupaten = idkabupaten is true for every non-NULL id, so this clears all such rows.
        // Rows with a NULL id stay, because NULL = NULL is not true.
        String CLEAR_DATA_KABUPATEN = "DELETE  FROM " + TABLE_KABUPATEN + " WHERE "+ KEY_IDKABUPATEN + " = "+ KEY_IDKABUPATEN + " ;";
        db.execSQL(CLEAR_DATA_KABUPATEN);


//***************INSERT DATA KABUPATEN**********************************************************

        String INSERT_INTO_KABUPATEN = "INSERT INTO "
                +TABLE_KABUPATEN + " ("
                + KEY_IDKABUPATEN +  ", " +  KEY_IDKABUPATENPROPINSI + ", " + KEY_KABUPATEN + ", " +KEY_STATUSAKTIFKABUPATEN + " ) VALUES "
                + "('1101', '11', 'KABUPATEN SIMEULUE', '1'),"
                +" ('1102', '11', 'KABUPATEN ACEH SINGKIL', '1'),"
                +" ('1103', '11', 'KABUPATEN ACEH SELATAN', '1'),"
                +" ('1104', '11', 'KABUPATEN ACEH TENGGARA', '1'),"
                +" ('1105', '11', 'KABUPATEN ACEH TIMUR', '1'),"
                +" ('1106', '11', 'KABUPATEN ACEH TENGAH', '1'),"
                +" ('1107', '11', 'KABUPATEN ACEH BARAT', '1'),"
                +" ('1108', '11', 'KABUPATEN ACEH BESAR', '1'),"
                +" ('1109', '11', 'KABUPATEN PIDIE', '1'),"
                +" ('1110', '11', 'KABUPATEN BIREUEN', '1'),"
                +" ('1111', '11', 'KABUPATEN ACEH UTARA', '1'),"
                +" ('1112', '11', 'KABUPATEN ACEH BARAT DAYA', '1'),"
                +" ('1113', '11', 'KABUPATEN GAYO LUES', '1'),"
                +" ('1114', '11', 'KABUPATEN ACEH TAMIANG', '1'),"
                +" ('1115', '11', 'KABUPATEN NAGAN RAYA', '1'),"
                +" ('1116', '11', 'KABUPATEN ACEH JAYA', '1'),"
                +" ('1117', '11', 'KABUPATEN BENER MERIAH', '1'),"
                +" ('1118', '11', 'KABUPATEN PIDIE JAYA', '1'),"
                +" ('1171', '11', 'KOTA BANDA ACEH', '1'),"
                +" ('1172', '11', 'KOTA SABANG', '1'),"
                +" ('1173', '11', 'KOTA LANGSA', '1'),"
                +" ('1174', '11', 'KOTA LHOKSEUMAWE', '1'),"
                +" ('1175', '11', 'KOTA SUBULUSSALAM', '1'),"
                +" ('1201', '12', 'KABUPATEN NIAS', '1'),"
                +" ('1202', '12', 'KABUPATEN MANDAILING NATAL', '1'),"
                +" ('1203', '12', 'KABUPATEN TAPANULI SELATAN', '1'),"
                +" ('1204', '12', 'KABUPATEN TAPANULI TENGAH', '1'),"
                +" ('1205', '12', 'KABUPATEN TAPANULI UTARA', '1'),"
                +" ('1206', '12', 'KABUPATEN TOBA SAMOSIR', '1'),"
                +" ('1207', '12', 'KABUPATEN LABUHAN BATU', '1'),"
                +" ('1208', '12', 'KABUPATEN ASAHAN', '1'),"
                +" ('1209', '12', 'KABUPATEN SIMALUNGUN', '1'),"
                +" ('1210', '12', 'KABUPATEN DAIRI', '1'),"
                +" ('1211', '12', 'KABUPATEN KARO', '1'),"
                +" ('1212', '12', 'KABUPATEN DELI SERDANG', '1'),"
                +" ('1213', '12', 'KABUPATEN LANGKAT', '1'),"
                +" ('1214', '12', 'KABUPATEN NIAS SELATAN', '1'),"
                +" ('1215', '12', 'KABUPATEN HUMBANG HASUNDUTAN', '1'),"
                +" ('1216', '12', 'KABUPATEN PAKPAK BHARAT', '1'),"
                +" ('1217', '12', 'KABUPATEN SAMOSIR', '1'),"
                +" ('1218', '12', 'KABUPATEN SERDANG BEDAGAI', '1'),"
                +" ('1219', '12', 'KABUPATEN BATU BARA', '1'),"
                +" ('1220', '12', 'KABUPATEN PADANG LAWAS UTARA', '1'),"
                +" ('1221', '12', 'KABUPATEN PADANG LAWAS', '1'),"
                +" ('1222', '12', 'KABUPATEN LABUHAN BATU SELATAN', '1'),"
                +" ('1223', '12', 'KABUPATEN LABUHAN BATU UTARA', '1'),"
                +" ('1224', '12', 'KABUPATEN NIAS UTARA', '1'),"
                +" ('1225', '12', 'KABUPATEN NIAS BARAT', '1'),"
                +" ('1271', '12', 'KOTA SIBOLGA', '1'),"
                +" ('1272', '12', 'KOTA TANJUNG BALAI', '1');";

        // All 50 rows are in one multi-row VALUES statement, so if any tuple is rejected none of
        // them are stored. Each idkabupaten begins with its idpropinsi, for example '1171' under
        // '11', and every statusaktif is '1'.
        db.execSQL(INSERT_INTO_KABUPATEN);

    }




    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
