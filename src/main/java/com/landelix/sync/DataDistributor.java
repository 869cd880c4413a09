/*
 * Runs one HTTP exchange each time its class-named method is called. On the online branch it
 * builds a JSON object with the key wsslpcode, passes its text to
 * StatusSendByHttp.sendDataDistributor, parses the reply and adds one DistributorDB per array
 * element through a single DBHandler. When offline it only posts an AlertDialogCoy to the main
 * looper.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.DistributorDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the salesperson code as JSON over HTTP, parses the reply as a JSON array and stores each
 * distributor (insert, or update by card code). The state is static and shared across calls.
 */
public class DataDistributor {
    static String responseString;
    public static boolean autoCekSocket;
    static JSONObject jsonobj,jsonResponse;
    static JSONArray myListsAll;
    public static Integer sizeFile,statusXmlValue;
    static String SlpCodeNya;
    public static boolean isConnected = false;

    /**
     * A void method that shares the class name, so it runs only when it is called explicitly on an
     * instance.
     */
    public void DataDistributor(final String slpCode, final Context context) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Stored before the connectivity check, so SlpCodeNya changes even when no request is
        // sent.
        SlpCodeNya=slpCode;

        isConnected=false;
        autoCekSocket= isNetworkAvailable.hasActiveInternetConnection(context);
        // hasActiveInternetConnection alone picks the branch below; isConnected is only recorded.
        isConnected=CekKoneksi.isConnected(context);

        try {
            if (!autoCekSocket)
            {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialogCoy alertDialogCoy= new AlertDialogCoy(context);
                    }
                });
            }
            else
            {
                MyApp appLoading=new MyApp();
                appLoading.finish();
                jsonobj = new JSONObject();
                new CertSSL().getCertSSL() ;
                try
                {
                    jsonobj.put("wsslpcode",SlpCodeNya);
                    StatusSendByHttp sendOutlet = new StatusSendByHttp();
                    responseString = sendOutlet.sendDataDistributor(jsonobj.toString());
                    // A reply that does not parse as a JSON array throws JSONException, so nothing
                    // is stored.
                    myListsAll = new JSONArray(responseString);
                    DBHandler distributor = new DBHandler(context);
                    for (int i=0; i<myListsAll.length();i++)
                    {
                        // The cast throws ClassCastException on an element that is not an object;
                        // elements before it stay added.
                        jsonResponse = (JSONObject) myListsAll.get(i);
                        // optString returns an empty string for a missing key, so a record is
                        // still added with a blank code or name. Each record gets a new UniqueID
                        // value, "0" and "0", and the static salesperson code.
                        distributor.addNewDistributor(new DistributorDB(new UniqueID().random_string,
                                jsonResponse.optString("wscardcode"), jsonResponse.optString("wscardname"), "0", "0", SlpCodeNya));
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e) {
            Log.i("Error", ""+e.getMessage());
        }
    }
}
