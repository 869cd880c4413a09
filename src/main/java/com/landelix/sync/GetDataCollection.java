/*
 * Downloads the collection list for one salesperson code and saves each returned row into the
 * local database. Everything runs in the two-argument constructor. If there is no internet it
 * shows AlertDialogCoy on the main thread. Otherwise it sets up the certificate with CertSSL and
 * sends a JSON body holding the code through StatusSendByHttp. It then parses the reply as a JSON
 * array and stores each element as a CollectionNewListDB tagged with the device id and a fresh
 * uuid. Static fields keep the last row's values, and any exception is printed and swallowed.
 */
package com.landelix.sync;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.CollectionNewListDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.trace.ActivityLogin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetDataCollection{

    /**
     * Parse state shared across calls; the next construction overwrites it.
     */
    static JSONObject jsonobj;
    static String responseString;
    static JSONObject jsonResponse;
    static JSONArray myListsAll;
    public static String SlpCodes;
    /**
     * Values from the last row parsed; optString gives "" for any key missing from a row.
     */
    public static String DebtorNo, nameOutlet, addressOutlet, balanceOutlet, Due, OverDue14, OverDue30, OverDue60, OverDue120;
    /**
     * Read from ActivityLogin.tmDevice again for each row.
     */
    public static String IDImei;
    public static String uuid ;
    static boolean autoCekSocket;
    static boolean isConnected = false;

    /**
     * Performs no network or database work.
     */
    public GetDataCollection() {
    }

    public GetDataCollection(final String SlpCode, final Activity act) {

        // Allows the HTTP request below to run on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

                // Kept in a static field so the code stays readable after the constructor returns.
                SlpCodes = SlpCode;

                autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(act);
                isConnected = CekKoneksi.isConnected(act);
                if(!autoCekSocket) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogCoy(act);
                        }
                    });
                }else {
                    MyApp exit = new MyApp();
                    exit.finish();

                    jsonobj = new JSONObject();

                    CertSSL cert = new CertSSL();
                    // The certificate is set up before the request is sent.
                    cert.getCertSSL();

                    try {
                        // For a code S01 the body sent is {"slpcode":"S01"}.
                        jsonobj.put("slpcode", SlpCodes);
                        StatusSendByHttp sendOutlet = new StatusSendByHttp();
                        responseString = sendOutlet.getDataSyncAwalCollection(String.valueOf(jsonobj));
                        // A reply that is not a JSON array throws JSONException here, and nothing
                        // is saved.
                        myListsAll = new JSONArray(responseString);
                        for (int i = 0; i < myListsAll.length(); i++) {
                            // An element that is not an object throws ClassCastException, which
                            // stops the remaining rows.
                            jsonResponse = (JSONObject) myListsAll.get(i);
                            DebtorNo = jsonResponse.optString("debtorno");
                            nameOutlet = jsonResponse.optString("name");
                            addressOutlet = jsonResponse.optString("address");
                            balanceOutlet = jsonResponse.optString("balance");
                            Due = jsonResponse.optString("due");
                            OverDue14 = jsonResponse.optString("overdue14");
                            OverDue30 = jsonResponse.optString("overdue30");
                            OverDue60 = jsonResponse.optString("overdue60");
                            OverDue120 = jsonResponse.optString("overdue120");

                            // A new UniqueID per row gives each saved row its own uuid.
                            UniqueID id = new UniqueID();
                            uuid = id.random_string.trim();

                            DBHandler addData = new DBHandler(act);
                            IDImei = ActivityLogin.tmDevice;
                            String userid = SessionManager.getUserID();
                            DBHandler usernya = new DBHandler(act);
                            usernya.getuserpassmobid();
                            // Falls back to DBHandler.UserID1, read after getuserpassmobid, when
                            // the session has no user id.
                            String userID = (userid == null ? DBHandler.UserID1 : SessionManager.getUserID());
                            String tanggal = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                            String waktuOutlet = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                            // Each array element adds one row, and no check for duplicates is made
                            // here.
                            addData.addOutletCollection(new CollectionNewListDB(IDImei, uuid, DebtorNo, nameOutlet, addressOutlet, balanceOutlet, Due, OverDue14, OverDue30, OverDue60, OverDue120));

                        }
                    } catch (final Exception e) {
                        // Rows already saved before an error stay in the database.
                        e.printStackTrace();
                    }

                }
    }
}
