/*
 * Seeds the kecamatan table with a fixed list of rows, each holding a seven-digit id, the
 * four-digit parent id it sits under, a name and an active flag. All of the work happens inside
 * SQLiteOpenHelper callbacks. The framework calls onCreate once, when the database file named in
 * the constructor is first opened and does not exist yet. It calls onUpgrade when the version
 * stored in the file is lower than the one passed in. onCreate sends a single INSERT and creates
 * no table itself, so a kecamatan table with these four columns must already exist on that
 * connection when the INSERT runs. Nothing here reads the data back.
 */
package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opening the helper does not open a connection. Callers get one through getWritableDatabase or
 * getReadableDatabase, and that call is the point where onCreate or onUpgrade may run.
 */
public class DBHandlerKecamatanRiau extends SQLiteOpenHelper {

    //nama table kecamatan
    private static final String TABLE_KECAMATAN = "kecamatan";
    //nama field2
    private static final String KEY_IDKECAMATAN             =   "idkecamatan";
    /**
     * The INSERT in onCreate spells idkecamatan, idkabupaten, kecamatan and statusaktif as literal
     * text instead of using these constants, so changing a constant's value alone leaves the
     * statement as it is.
     */
    private static final String KEY_IDKECAMATANKABUPATEN    =   "idkabupaten";
    private static final String KEY_KECAMATAN               =   "kecamatan";
    /**
     * Every row seeded below sets this column to the string '1'.
     */
    private static final String KEY_STATUSAKTIFKECAMATAN    =   "statusaktif";

    /**
     * name is the database file name and version is compared with the version stored in that file
     * to choose between onCreate, onUpgrade or neither. A null factory makes SQLiteOpenHelper use
     * its default cursor.
     */
    public DBHandlerKecamatanRiau(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * SQLiteOpenHelper runs this inside the transaction it opens for creating the database. An
     * exception thrown here rolls the insert back and leaves the new version unrecorded, so the
     * next open tries onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db){

        // All rows go into one multi-row VALUES statement, so they are inserted together. If any
        // row is rejected, for example by a key constraint on the table, none are inserted and
        // execSQL throws. The first four characters of each id equal its idkabupaten, so '1401010'
        // sits under '1401' and '1473031' under '1473'. Rows run in ascending id order, grouped by
        // parent: 1401 through 1410, then 1471 and 1473. Every value, statusaktif included, is a
        // quoted string, so the stored type depends on the column affinity declared where the
        // table is defined.
        String INSERT_INTO_KECAMATAN1 = " INSERT INTO "+TABLE_KECAMATAN+" ( idkecamatan, idkabupaten, kecamatan, " +
                "statusaktif ) VALUES ('1401010' ,	'1401' , 	'KUANTAN MUDIK', '1'), ('1401011' ,	'1401' , 	'HULU KUANTAN', '1'), " +
                "('1401012' ,	'1401' , 	'GUNUNG TOAR', '1'), ('1401013' ,	'1401' , 	'PUCUK RANTAU', '1'), " +
                "('1401020' ,	'1401' , 	'SINGINGI', '1'), ('1401021' ,	'1401' , 	'SINGINGI HILIR', '1'), " +
                "('1401030' ,	'1401' , 	'KUANTAN TENGAH', '1'), ('1401031' ,	'1401' , 	'SENTAJO RAYA', '1'), " +
                "('1401040' ,	'1401' , 	'BENAI', '1'), ('1401050' ,	'1401' , 	'KUANTAN HILIR', '1'), " +
                "('1401051' ,	'1401' , 	'PANGEAN', '1'), ('1401052' ,	'1401' , 	'LOGAS TANAH DARAT', '1'), " +
                "('1401053' ,	'1401' , 	'KUANTAN HILIR SEBERANG', '1'), ('1401060' ,	'1401' , 	'CERENTI', '1'), " +
                "('1401061' ,	'1401' , 	'INUMAN', '1'), ('1402010' ,	'1402' , 	'PERANAP', '1'), " +
                "('1402011' ,	'1402' , 	'BATANG PERANAP', '1'), ('1402020' ,	'1402' , 	'SEBERIDA', '1'), " +
                "('1402021' ,	'1402' , 	'BATANG CENAKU', '1'), ('1402022' ,	'1402' , 	'BATANG GANSAL', '1'), " +
                "('1402030' ,	'1402' , 	'KELAYANG', '1'), ('1402031' ,	'1402' , 	'RAKIT KULIM', '1'), " +
                "('1402040' ,	'1402' , 	'PASIR PENYU', '1'), ('1402041' ,	'1402' , 	'LIRIK', '1'), " +
                "('1402042' ,	'1402' , 	'SUNGAI LALA', '1'), ('1402043' ,	'1402' , 	'LUBUK BATU JAYA', '1'), " +
                "('1402050' ,	'1402' , 	'RENGAT BARAT', '1'), ('1402060' ,	'1402' , 	'RENGAT', '1'), " +
                "('1402061' ,	'1402' , 	'KUALA CENAKU', '1'), ('1403010' ,	'1403' , 	'KERITANG', '1'), " +
                "('1403011' ,	'1403' , 	'KEMUNING', '1'), ('1403020' ,	'1403' , 	'RETEH', '1'), " +
                "('1403021' ,	'1403' , 	'SUNGAI BATANG', '1'), ('1403030' ,	'1403' , 	'ENOK', '1'), " +
                "('1403040' ,	'1403' , 	'TANAH MERAH', '1'), ('1403050' ,	'1403' , 	'KUALA INDRAGIRI', '1'), " +
                "('1403051' ,	'1403' , 	'CONCONG', '1'), ('1403060' ,	'1403' , 	'TEMBILAHAN', '1'), " +
                "('1403061' ,	'1403' , 	'TEMBILAHAN HULU', '1'), ('1403070' ,	'1403' , 	'TEMPULING', '1'), " +
                "('1403071' ,	'1403' , 	'KEMPAS', '1'), ('1403080' ,	'1403' , 	'BATANG TUAKA', '1'), " +
                "('1403090' ,	'1403' , 	'GAUNG ANAK SERKA', '1'), ('1403100' ,	'1403' , 	'GAUNG', '1'), " +
                "('1403110' ,	'1403' , 	'MANDAH', '1'), ('1403120' ,	'1403' , 	'KATEMAN', '1'), " +
                "('1403121' ,	'1403' , 	'PELANGIRAN', '1'), ('1403122' ,	'1403' , 	'TELUK BELENGKONG', '1'), " +
                "('1403123' ,	'1403' , 	'PULAU BURUNG', '1'), ('1404010' ,	'1404' , 	'LANGGAM', '1'), " +
                "('1404011' ,	'1404' , 	'PANGKALAN KERINCI', '1'), ('1404012' ,	'1404' , 	'BANDAR SEIKIJANG', '1')," +
                " ('1404020' ,	'1404' , 	'PANGKALAN KURAS', '1'), ('1404021' ,	'1404' , 	'UKUI', '1'), " +
                "('1404022' ,	'1404' , 	'PANGKALAN LESUNG', '1'), ('1404030' ,	'1404' , 	'BUNUT', '1'), " +
                "('1404031' ,	'1404' , 	'PELALAWAN', '1'), ('1404032' ,	'1404' , 	'BANDAR PETALANGAN', '1'), " +
                "('1404040' ,	'1404' , 	'KUALA KAMPAR', '1'), ('1404041' ,	'1404' , 	'KERUMUTAN', '1'), " +
                "('1404042' ,	'1404' , 	'TELUK MERANTI', '1'), ('1405010' ,	'1405' , 	'MINAS', '1'), " +
                "('1405011' ,	'1405' , 	'SUNGAI MANDAU', '1'), ('1405012' ,	'1405' , 	'KANDIS', '1'), " +
                "('1405020' ,	'1405' , 	'SIAK', '1'), ('1405021' ,	'1405' , 	'KERINCI KANAN', '1'), " +
                "('1405022' ,	'1405' , 	'TUALANG', '1'), ('1405023' ,	'1405' , 	'DAYUN', '1'), " +
                "('1405024' ,	'1405' , 	'LUBUK DALAM', '1'), ('1405025' ,	'1405' , 	'KOTO GASIB', '1'), " +
                "('1405026' ,	'1405' , 	'MEMPURA', '1'), ('1405030' ,	'1405' , 	'SUNGAI APIT', '1'), " +
                "('1405031' ,	'1405' , 	'BUNGA RAYA', '1'), ('1405032' ,	'1405' , 	'SABAK AUH', '1'), " +
                "('1405033' ,	'1405' , 	'PUSAKO', '1'), ('1406010' ,	'1406' , 	'KAMPAR KIRI', '1'), " +
                "('1406011' ,	'1406' , 	'KAMPAR KIRI HULU', '1'), ('1406012' ,	'1406' , 	'KAMPAR KIRI HILIR', '1'), " +
                "('1406013' ,	'1406' , 	'GUNUNG SAHILAN', '1'), ('1406014' ,	'1406' , 	'KAMPAR KIRI TENGAH', '1'), " +
                "('1406020' ,	'1406' , 	'XIII KOTO KAMPAR', '1'), ('1406021' ,	'1406' , 	'KOTO KAMPAR HULU', '1'), " +
                "('1406030' ,	'1406' , 	'KUOK', '1'), ('1406031' ,	'1406' , 	'SALO', '1'), " +
                "('1406040' ,	'1406' , 	'TAPUNG', '1'), ('1406041' ,	'1406' , 	'TAPUNG HULU', '1'), " +
                "('1406042' ,	'1406' , 	'TAPUNG HILIR', '1'), ('1406050' ,	'1406' , 	'BANGKINANG KOTA', '1'), " +
                "('1406051' ,	'1406' , 	'BANGKINANG', '1'), ('1406060' ,	'1406' , 	'KAMPAR', '1'), " +
                "('1406061' ,	'1406' , 	'KAMPAR TIMUR', '1'), ('1406062' ,	'1406' , 	'RUMBIO JAYA', '1'), " +
                "('1406063' ,	'1406' , 	'KAMPAR UTARA', '1'), ('1406070' ,	'1406' , 	'TAMBANG', '1'), " +
                "('1406080' ,	'1406' , 	'SIAK HULU', '1'), ('1406081' ,	'1406' , 	'PERHENTIAN RAJA', '1'), " +
                "('1407010' ,	'1407' , 	'ROKAN IV KOTO', '1'), ('1407011' ,	'1407' , 	'PENDALIAN IV KOTO', '1'), " +
                "('1407020' ,	'1407' , 	'TANDUN', '1'), ('1407021' ,	'1407' , 	'KABUN', '1'), " +
                "('1407022' ,	'1407' , 	'UJUNG BATU', '1'), ('1407030' ,	'1407' , 	'RAMBAH SAMO', '1'), " +
                "('1407040' ,	'1407' , 	'RAMBAH', '1'), ('1407041' ,	'1407' , 	'RAMBAH HILIR', '1'), " +
                "('1407042' ,	'1407' , 	'BANGUN PURBA', '1'), ('1407050' ,	'1407' , 	'TAMBUSAI', '1'), " +
                "('1407051' ,	'1407' , 	'TAMBUSAI UTARA', '1'), ('1407060' ,	'1407' , 	'KEPENUHAN', '1'), " +
                "('1407061' ,	'1407' , 	'KEPENUHAN HULU', '1'), ('1407070' ,	'1407' , 	'KUNTO DARUSSALAM', '1'), " +
                "('1407071' ,	'1407' , 	'PAGARAN TAPAH DARUSSALAM', '1'), ('1407072' ,	'1407' , 	'BONAI DARUSSALAM', '1'), " +
                "('1408010' ,	'1408' , 	'MANDAU', '1'), ('1408011' ,	'1408' , 	'PINGGIR', '1'), " +
                "('1408020' ,	'1408' , 	'BUKIT BATU', '1'), ('1408021' ,	'1408' , 	'SIAK KECIL', '1'), " +
                "('1408030' ,	'1408' , 	'RUPAT', '1'), ('1408031' ,	'1408' , 	'RUPAT UTARA', '1'), " +
                "('1408040' ,	'1408' , 	'BENGKALIS', '1'), ('1408050' ,	'1408' , 	'BANTAN', '1'), " +
                "('1409010' ,	'1409' , 	'TANAH PUTIH', '1'), ('1409011' ,	'1409' , 	'PUJUD', '1'), " +
                "('1409012' ,	'1409' , 	'TANAH PUTIH TANJUNG MELAWAN', '1'), ('1409013' ,	'1409' , 	'RANTAU KOPAR', '1'), " +
                "('1409014' ,	'1409' , 	'TANJUNG MEDAN', '1'), ('1409020' ,	'1409' , 	'BAGAN SINEMBAH', '1'), " +
                "('1409021' ,	'1409' , 	'SIMPANG KANAN', '1'), ('1409022' ,	'1409' , 	'BAGAN SINEMBAH RAYA', '1'), " +
                "('1409023' ,	'1409' , 	'BALAI JAYA', '1'), ('1409030' ,	'1409' , 	'KUBU', '1'), " +
                "('1409031' ,	'1409' , 	'PASIR LIMAU KAPAS', '1'), ('1409032' ,	'1409' , 	'KUBU BABUSSALAM', '1'), " +
                "('1409040' ,	'1409' , 	'BANGKO', '1'), ('1409041' ,	'1409' , 	'SINABOI', '1'), " +
                "('1409042' ,	'1409' , 	'BATU HAMPAR', '1'), ('1409043' ,	'1409' , 	'PEKAITAN', '1'), " +
                "('1409050' ,	'1409' , 	'RIMBA MELINTANG', '1'), ('1409051' ,	'1409' , 	'BANGKO PUSAKO', '1'), " +
                "('1410010' ,	'1410' , 	'TEBING TINGGI BARAT', '1'), ('1410020' ,	'1410' , 	'TEBING TINGGI', '1'), " +
                "('1410021' ,	'1410' , 	'TEBING TINGGI TIMUR', '1'), ('1410030' ,	'1410' , 	'RANGSANG', '1'), " +
                "('1410031' ,	'1410' , 	'RANGSANG PESISIR', '1'), ('1410040' ,	'1410' , 	'RANGSANG BARAT', '1'), " +
                "('1410050' ,	'1410' , 	'MERBAU', '1'), ('1410051' ,	'1410' , 	'PULAU MERBAU', '1'), " +
                "('1410052' ,	'1410' , 	'TASIK PUTRI PUYU', '1'), ('1471010' ,	'1471' , 	'TAMPAN', '1'), " +
                "('1471011' ,	'1471' , 	'PAYUNG SEKAKI', '1'), ('1471020' ,	'1471' , 	'BUKIT RAYA', '1'), " +
                "('1471021' ,	'1471' , 	'MARPOYAN DAMAI', '1'), ('1471022' ,	'1471' , 	'TENAYAN RAYA', '1'), " +
                "('1471030' ,	'1471' , 	'LIMAPULUH', '1'), ('1471040' ,	'1471' , 	'SAIL', '1'), " +
                "('1471050' ,	'1471' , 	'PEKANBARU KOTA', '1'), ('1471060' ,	'1471' , 	'SUKAJADI', '1'), " +
                "('1471070' ,	'1471' , 	'SENAPELAN', '1'), ('1471080' ,	'1471' , 	'RUMBAI', '1'), " +
                "('1471081' ,	'1471' , 	'RUMBAI PESISIR', '1'), ('1473010' ,	'1473' , 	'BUKIT KAPUR', '1'), " +
                "('1473011' ,	'1473' , 	'MEDANG KAMPAI', '1'), ('1473012' ,	'1473' , 	'SUNGAI SEMBILAN', '1'), " +
                "('1473020' ,	'1473' , 	'DUMAI BARAT', '1'), ('1473021' ,	'1473' , 	'DUMAI SELATAN', '1'), " +
                "('1473030' ,	'1473' , 	'DUMAI TIMUR', '1'), ('1473031' ,	'1473' , 	'DUMAI KOTA', '1'); ";
        //execute sql query
        db.execSQL(INSERT_INTO_KECAMATAN1);
    }

    /**
     * The body is empty, so raising the version number changes nothing in an existing database.
     * Rows added to the INSERT above reach only databases created from scratch, and rows already
     * stored stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
