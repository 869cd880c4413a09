/*
 * Uploads every collection payment row returned by DBHandler.getAllPembayaranCollect to the server
 * in one JSON request and reports whether the server answered. The static method reads the rows
 * first. When there are none, or no connection is found, it posts a dialog to the main thread.
 * Otherwise it builds one JSON object in which each key holds one column of all rows, flattened
 * into a single string. StatusSendByHttp.sendDataCollection sends it, and a non-empty reply marks
 * each sent row as synced through DBHandler. The result and every intermediate string live in
 * static fields that each call overwrites.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendPO;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.trace.LoadingSendPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class SendDataCollectionJS {
    public static boolean autoCekSocket;
    static JSONObject jsonobj;
    public static String[] collectidmobile1;
    public static String collectidmobile;
    public static String[] otcode1;
    public static String[] datecollect1;
    public static String[] totalbayar1;
    public static String[] utangbayar1;
    public static String[] modeid1;
    public static String[] slpcode1;
    public static String slpcodes;
    public static String otcode;
    public static String datecollect;
    public static String totalbayar;
    public static String utangbayar;
    public static String modeid;
    static String responseString;
    /**
     * Result of the latest call: reset to false at the start and set true only after a non-empty
     * reply and after every row has been marked.
     */
    public static boolean senddatacollect;
    /**
     * Returns true only on a non-empty reply. An empty table, no connection or any exception while
     * building, sending or marking leaves it false. Dialogs are posted to the main looper, so they
     * appear after this method has already returned.
     */
    public static boolean SendDataCollectionJS (final Context context){
        // Relaxes the thread policy to permit everything, so StrictMode does not reject the
        // blocking network check and HTTP call below on the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        senddatacollect = false;
        DBHandler getPembayaranCollect = new DBHandler(context);
        ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect = getPembayaranCollect.getAllPembayaranCollect();
        // With no rows, the loading dialog is dismissed and AlertDialogSendPO is shown. This is
        // the only branch in this method that dismisses LoadingSendPO.pDialog.
        if (getAllPembayaranCollect.size() == 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LoadingSendPO.pDialog.dismiss();
                    new AlertDialogSendPO(context);
                }
            });
        }else{
            // Without a connection, only AlertDialogCoy is shown. Resetting the flag inside the
            // runnable cannot change the value this method has already returned.
            if (autoCekSocket == false) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);
                        senddatacollect = false;
                    }
                });
            }else{

                jsonobj = new JSONObject();
                new CertSSL().getCertSSL();

                try {
                    collectidmobile1 = new String[getAllPembayaranCollect.size()];
                    // The same join pattern repeats for every column below, so every key lists the
                    // rows in the same order as getAllPembayaranCollect returned them.
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        collectidmobile1[c] = getAllPembayaranCollect.get(c).getidpembayaran();
                        collectidmobile = Arrays.toString(collectidmobile1);
                        // Each pass rebuilds the string from the whole array and puts the key
                        // again, so only the last pass counts. With ids A1 and B2, the last pass
                        // turns "[A1, B2]" into "A1= B2" before StringUtils.replaced and the
                        // closing "=". A null id appears as the text null, and a comma inside an
                        // id becomes an extra "=" separator.
                        collectidmobile = collectidmobile.substring(1, collectidmobile.length() - 1).replaceAll(",", "=").trim();
                        collectidmobile = StringUtils.replaced(collectidmobile);
                        collectidmobile = collectidmobile + "=";
                        jsonobj.put("wscollectidmobile", collectidmobile);
                    }

                    otcode1 = new String[getAllPembayaranCollect.size()];
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        otcode1[c] = getAllPembayaranCollect.get(c).getotcode();
                        otcode = Arrays.toString(otcode1);
                        otcode = otcode.substring(1, otcode.length() - 1).replaceAll(",", "=").trim();
                        otcode = StringUtils.replaced(otcode);
                        otcode = otcode + "=";
                        jsonobj.put("wsotcode", otcode);
                    }

                    datecollect1 = new String[getAllPembayaranCollect.size()];
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        datecollect1[c] = getAllPembayaranCollect.get(c).getdate();
                        datecollect = Arrays.toString(datecollect1);
                        datecollect = datecollect.substring(1, datecollect.length() - 1).replaceAll(",", "=").trim();
                        datecollect = StringUtils.replaced(datecollect);
                        datecollect = datecollect + "=";
                        jsonobj.put("wsdatecollect", datecollect);
                    }

                    totalbayar1 = new String[getAllPembayaranCollect.size()];
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        totalbayar1[c] = getAllPembayaranCollect.get(c).gettotalbayar();
                        totalbayar = Arrays.toString(totalbayar1);
                        totalbayar = totalbayar.substring(1, totalbayar.length() - 1).replaceAll(",", "=").trim();
                        totalbayar = StringUtils.replaced(totalbayar);
                        totalbayar = totalbayar + "=";
                        jsonobj.put("wstotalbayar", totalbayar);
                    }

                    utangbayar1 = new String[getAllPembayaranCollect.size()];
                    // The text from getutangbayar must parse as a decimal. Otherwise BigDecimal
                    // throws, the catch below takes it, and nothing is sent.
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        // The amount is written in plain notation, never in exponent form.
                        utangbayar1[c] = new BigDecimal(getAllPembayaranCollect.get(c).getutangbayar().toString()).toPlainString();
                        utangbayar = Arrays.toString(utangbayar1);
                        utangbayar = utangbayar.substring(1, utangbayar.length() - 1).replaceAll(",", "=").trim();
                        utangbayar = StringUtils.replaced(utangbayar);
                        utangbayar = utangbayar + "=";
                        jsonobj.put("wsutangbayar", utangbayar);
                    }

                    modeid1 = new String[getAllPembayaranCollect.size()];
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        // Every row gets the same fixed value, so this key just repeats it once
                        // per payment and keeps the same entry count as the other keys.
                        modeid1[c] = "Ň";
                        modeid = Arrays.toString(modeid1);
                        modeid = modeid.substring(1, modeid.length() - 1).replaceAll(",", "=").trim();
                        modeid = StringUtils.replaced(modeid);
                        modeid = modeid + "=";
                        jsonobj.put("wsmodeid", modeid);
                    }

                    //SLPCODE
                    DBHandler SlpCodeCollect = new DBHandler(context);
                    // The return value is ignored. The loop below reads the static
                    // DBHandler.SlpCode after this call, so the call must stay before it.
                    SlpCodeCollect.getSlpCodeNya();

                    slpcode1 = new String[getAllPembayaranCollect.size()];
                    for (int c = 0; c < getAllPembayaranCollect.size(); c++) {
                        // The one sales code is copied to every row, so this key has as many
                        // entries as the per-row keys.
                        slpcode1[c] = DBHandler.SlpCode;
                        slpcodes = Arrays.toString(slpcode1);
                        slpcodes = slpcodes.substring(1, slpcodes.length() - 1).replaceAll(",", "=").trim();
                        slpcodes = StringUtils.replaced(slpcodes);
                        slpcodes = slpcodes + "=";
                        jsonobj.put("wsslpcodes", slpcodes);
                    }

                    StatusSendByHttp sendOutlet = new StatusSendByHttp();

                    // All rows travel in a single request, with no retry per row.
                    responseString = sendOutlet.sendDataCollection(jsonobj.toString());
                    Log.i("responsefromserver",""+responseString);
                    // Any non-empty reply counts as success, whatever its content, and every row
                    // read at the start is marked by its payment id. If an update throws midway,
                    // the earlier rows stay marked while the method returns false.
                    if(responseString != null && !responseString.isEmpty()){
                        DBHandler syncAkhir = new DBHandler(context);
                        for (int i = 0; i < getAllPembayaranCollect.size(); i++) {
                            syncAkhir.updateSyncCollectAkhir(getAllPembayaranCollect.get(i).getidpembayaran());
                        }
                        senddatacollect = true;
                    }

                } catch (Exception e) {
                    // Failures while building, sending or marking end here, and the result stays
                    // false unless every step finished.
                    e.printStackTrace();
                }
            }
        }
        return senddatacollect;
    }
}
