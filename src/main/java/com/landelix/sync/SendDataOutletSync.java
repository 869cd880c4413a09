/*
 * Builds and sends one upload for the outlets that the local database lists for re-sync.
 * SendDataOutlet reads those outlets through DBHandler and checks connectivity. It then fills one
 * JSONObject with a ';'-joined string per field and posts it through StatusSendByHttp. Next it
 * reads up to three photo texts from XML files via initReadData and schedules their uploads 3000
 * ms later on the calling thread's Handler, then parses the server reply and marks the outlets as
 * synced. All working values live in static fields, so calls that overlap share and overwrite the
 * same state.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.ImagesDBNya;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.xml.ReadXMLFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SendDataOutletSync {
    /**
     * Context kept from the latest call; the toasts for a rejected reply are shown with it.
     */
    static Context Mcontext;
    /**
     * Outlets read for the current call. Every field list and every status update walks this list
     * in the same order, so entry i of each joined string belongs to the same outlet.
     */
    public static ArrayList<OutletDB> sendDataList;
    public static ArrayList<ImagesDBNya> sendDataImageList;
    /**
     * Both are set on each call from the two network checks. Only autoCekSocket chooses between
     * the error dialog and the upload.
     */
    public static boolean autoCekSocket, isConnected;
    public static final int length = 0;
    /**
     * Holds the parsed server reply, an array whose elements are checked one by one for the
     * "masuk" flag.
     */
    static JSONArray myListsAll;
    /**
     * jsonobj is the main record, and the three foto objects each carry one photo upload. All four
     * are recreated on every call before use; jsonResponse holds the reply element being checked.
     */
    static JSONObject jsonResponse, jsonobj, jsonobjfoto, jsonobjfotooutlet, jsonobjfotoktp, jsonobjfotohumans;
    /**
     * Result of SendDataOutlet: reset to false at the start and set true only when a reply element
     * has masuk equal to "1".
     */
    static boolean senddataout;
    public static String datetrace1, timetrace1, wscaption01a, wscaption02a, wscaption03a, wscaption04a,
            wscaption05a, wsphoto04a, wsphoto05a, wsemail01arr1, wsemail02arr1, wscontactemailarr1, wsalamatnyaarr1,
            wsjadwalkunjunganarrs1, wsphoto01a, wsphoto02a, wsphoto03a;
    /**
     * Per-outlet arrays with one slot per outlet, rebuilt on each call before they are joined into
     * the matching string fields.
     */
    public static String[] wsoutletidarr, wskelurahanidarr, wslatitudearr, wslongitudearr, wsoutletidmobilearr, wsmobileidarr, wslokasioutletarr, wsstatusoutletarr,
            wsfrekwensikunjunganarr, wssistempembelianarr, wssistempembayarantoparr, wslamatoparrs, wsjadwalkunjunganarrs, wsstatusbangunanidarr,
            wskokabidarr, wskecamatanidarr, wsalamatnyaarr, wscontactnamearr, wstelp03arr, wslamaberdiriidarr, wsuseridarr, wstelp02arr, wsphoto01,
            wsphoto02, wsphoto03, wscardnamearr, wstelp01arr, wscardcodearr, datetrace, timetrace,
            wsownernamearr, wspropinsiidarr, wsprodukunggulanrrs, wscardcodedistributorarr, wsnamedistributorarr;
    /**
     * responseString is the raw reply of the main upload, masuk is the flag of one reply element,
     * and idotmo is the joined mobile id with its ';' removed, used for the photo folder and the
     * photo records.
     */
    static String responseString = null, masuk, idotmo;
    public static long sizeFile;
    /**
     * Final joined strings, each becoming the value of one jsonobj key; fields built from fixed
     * values have no matching array.
     */
    public static String wsuseridarr1,
            wsnamedistributor1,
            wscardcodearr1,
            wscardcodedistributor,
            wscardnamearr1,
            wslamaberdiriidarr1, wstelp01arr1, wstelp02arr1, wstelp03arr1, wsownernamearr1, wsownerphonearr1, wsowneremailarr1, wsketeranganlainarr1, wscontactnamearr1, wscontactphonearr1, wskokabidarr1, wslimitpengajuanarr1, wsbankidarr1, wsnomorrekeningarr1, wsbankatasnamaarr1,
            wskecamatanidarr1,
            wslamatoparr1,
            wskelurahanidarr1,
            wslongitudearr1,
            wslatitudearr1,
            wsmobileidarr1,
            wspropinsiidarr1,
            wskodeposarr1,
            wsfrekwensikunjunganarr1,
            wssistempembayarantoparr1,
            wstipeoutletidarr1,
            wsstatusoutletarr1,
            wslokasioutletarr1,
            wssistempembelianarr1,
            wsstatusbangunanidarr1,
            wsjenisoutletidarr1,
            wsfaxarr1,
            wsprodukunggulanrrs1,
            wsoutletidarr1,
            wsoutletidmobilearr1;

    /**
     * Text read from each photo's XML file, and that file's name without its ".xml" ending; the
     * delayed uploads send them through the photo JSON objects.
     */
    public static String wsFotoOutlet64, wsFotoKTP64, wsFotoHumans64,
            wsNamaFotoOutlet64, wsNamaFotoKTP64, wsNamaFotoHumans64;

    /**
     * Uploads every outlet due for re-sync under the session's outlet id as one JSON record of
     * ';'-separated lists. It then sends the three photos read from the XML image files. It
     * returns true when the server accepts them, and the outcome shows in the local sync flags,
     * the dialogs and the toasts too.
     */
    public static boolean SendDataOutlet(final Context context) {
        // permitAll lifts StrictMode's thread checks for the calling thread, so the blocking
        // network calls below do not throw NetworkOnMainThreadException if this method runs on the
        // main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Reset so that a result from an earlier call cannot carry into this one, since the field
        // is static.
        senddataout = false;
        Mcontext = context;
        // The instance is built and then dropped; the outlet id is read through the static getter
        // on the next line.
        new SessionManager();
        DBHandler dba = new DBHandler(context);
        // The outlets due for re-sync under that outlet id; every later step reads this list.
        sendDataList = dba.getAllOutletsSyncUlang(SessionManager.getidOutlet());

        // Nothing to send: a dialog is posted to the main thread and the method returns false at
        // once, with no network access.
        if (sendDataList.size() <= 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogSendOutlet(context);
                    // senddataout is already false at this point; this runnable runs after the
                    // method has returned, so it cannot change the result.
                    senddataout = false;
                }
            });
        } else {
            // Only this result picks the branch; with no reachable internet an error dialog is
            // posted to the main thread and false is returned.
            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            isConnected = CekKoneksi.isConnected(context);
            if (!autoCekSocket) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);
                    }
                });
            } else {
                MyApp fina = new MyApp();
                fina.finish();
                /**
                 * Upload JSON
                 */
                jsonobj = new JSONObject();
                jsonobjfotooutlet = new JSONObject();
                jsonobjfotoktp = new JSONObject();
                jsonobjfotohumans = new JSONObject();
                CertSSL ab = new CertSSL();
                ab.getCertSSL();
                try {
                    // Each field follows the same shape: store the value in slot a, then rejoin
                    // the whole array. For "A1","B2", Arrays.toString gives "[A1, B2]", the
                    // substring drops the brackets, commas become ';' for "A1; B2", and a trailing
                    // ';' makes "A1; B2;". Only the join from the last pass survives, because each
                    // put overwrites the key.
                    wsoutletidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsoutletidarr[a] = sendDataList.get(a).getotcode();
                        wsoutletidarr1 = Arrays.toString(wsoutletidarr);
                        wsoutletidarr1 = wsoutletidarr1.substring(1, wsoutletidarr1.length() - 1).replaceAll(",", ";").trim();
                        wsoutletidarr1 = wsoutletidarr1 + ";";
                        wsoutletidarr1 = StringUtils.replaced(wsoutletidarr1);
                        // During early passes the later slots are still null, and Arrays.toString
                        // writes them as "null". Those partial joins are overwritten, so only a
                        // value that is null itself ends up as "null" in the sent string.
                        jsonobj.put("wsoutletid", wsoutletidarr1);
                    }

                    wsoutletidmobilearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        // These mobile ids also become idotmo for the photo step, while the status
                        // updates after the reply read getid_OTMO from each outlet directly.
                        wsoutletidmobilearr[a] = sendDataList.get(a).getid_OTMO();
                        wsoutletidmobilearr1 = Arrays.toString(wsoutletidmobilearr);
                        wsoutletidmobilearr1 = wsoutletidmobilearr1.substring(1, wsoutletidmobilearr1.length() - 1).replaceAll(",", ";").trim();
                        wsoutletidmobilearr1 = wsoutletidmobilearr1 + ";";
                        wsoutletidmobilearr1 = StringUtils.replaced(wsoutletidmobilearr1);
                        jsonobj.put("wsoutletidmobile", wsoutletidmobilearr1);
                    }

                    wscardcodearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscardcodearr[a] = sendDataList.get(a).getCardCode();
                        wscardcodearr1 = Arrays.toString(wscardcodearr);
                        wscardcodearr1 = wscardcodearr1.substring(1, wscardcodearr1.length() - 1).replaceAll(",", ";").trim();
                        // Here StringUtils.replaced runs before the trailing ';' is added, the
                        // reverse of the two keys above, so this final ';' never passes through
                        // replaced.
                        wscardcodearr1 = StringUtils.replaced(wscardcodearr1);
                        wscardcodearr1 = wscardcodearr1 + ";";
                        jsonobj.put("wscardcode", wscardcodearr1);
                    }

                    wscardnamearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        // Commas inside a name become spaces first, so the ','-to-';' step cannot
                        // split one name into two entries; String.valueOf turns a null name into
                        // "null".
                        wscardnamearr[a] = String.valueOf(sendDataList.get(a).getotname()).replace(",", " ");
                        wscardnamearr1 = Arrays.toString(wscardnamearr);
                        wscardnamearr1 = wscardnamearr1.substring(1, wscardnamearr1.length() - 1).replaceAll(",", ";").trim();
                        wscardnamearr1 = StringUtils.replaced(wscardnamearr1);
                        wscardnamearr1 = wscardnamearr1 + ";";
                        jsonobj.put("wscardname", wscardnamearr1);
                    }

                    wsuseridarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsuseridarr[a] = sendDataList.get(a).getuserid();
                        wsuseridarr1 = Arrays.toString(wsuseridarr);
                        wsuseridarr1 = wsuseridarr1.substring(1, wsuseridarr1.length() - 1).replaceAll(",", ";").trim();
                        wsuseridarr1 = wsuseridarr1 + ";";
                        // This key is "wsusrid" and skips StringUtils.replaced, so the user ids go
                        // out exactly as joined.
                        jsonobj.put("wsusrid", wsuseridarr1);
                        Log.i("wsusrid", "" + wsuseridarr1);
                    }

                    wsalamatnyaarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        // The address joins street, rt and rw with single spaces, and a null part
                        // is written as "null". Commas in any part become spaces, so the join
                        // below keeps one entry per outlet.
                        wsalamatnyaarr[a] = (sendDataList.get(a).getotaddresst() + " " + sendDataList.get(a).getrt() + " " + sendDataList.get(a).getrw()).replace(",", " ");
                        wsalamatnyaarr1 = Arrays.toString(wsalamatnyaarr);
                        wsalamatnyaarr1 = wsalamatnyaarr1.substring(1, wsalamatnyaarr1.length() - 1).replaceAll(",", ";").trim();
                        wsalamatnyaarr1 = StringUtils.replaced(wsalamatnyaarr1);
                        wsalamatnyaarr1 = wsalamatnyaarr1 + ";";
                        jsonobj.put("wsalamatnya", wsalamatnyaarr1);
                    }

                    // Fixed value: one ';' is appended per outlet after "17116", so two outlets
                    // give "17116;;", with the code in the first entry and empty entries after it.
                    wskodeposarr1 = "17116";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wskodeposarr1 = wskodeposarr1 + ";";
                        jsonobj.put("wskodepos", wskodeposarr1);
                    }

                    // The region ids, from propinsi down to kelurahan, are read unchanged from
                    // each outlet and joined in the same order.
                    wspropinsiidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wspropinsiidarr[a] = sendDataList.get(a).getPropinsi();
                        wspropinsiidarr1 = Arrays.toString(wspropinsiidarr);
                        wspropinsiidarr1 = wspropinsiidarr1.substring(1, wspropinsiidarr1.length() - 1).replaceAll(",", ";").trim();
                        wspropinsiidarr1 = StringUtils.replaced(wspropinsiidarr1);
                        wspropinsiidarr1 = wspropinsiidarr1 + ";";
                        jsonobj.put("wspropinsiid", wspropinsiidarr1);
                    }

                    wskokabidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wskokabidarr[a] = sendDataList.get(a).getKabupaten();
                        wskokabidarr1 = Arrays.toString(wskokabidarr);
                        wskokabidarr1 = wskokabidarr1.substring(1, wskokabidarr1.length() - 1).replaceAll(",", ";").trim();
                        wskokabidarr1 = StringUtils.replaced(wskokabidarr1);
                        wskokabidarr1 = wskokabidarr1 + ";";
                        jsonobj.put("wskokabid", wskokabidarr1);
                    }

                    wskecamatanidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wskecamatanidarr[a] = sendDataList.get(a).getKecamatan();
                        wskecamatanidarr1 = Arrays.toString(wskecamatanidarr);
                        wskecamatanidarr1 = wskecamatanidarr1.substring(1, wskecamatanidarr1.length() - 1).replaceAll(",", ";").trim();
                        wskecamatanidarr1 = StringUtils.replaced(wskecamatanidarr1);
                        wskecamatanidarr1 = wskecamatanidarr1 + ";";
                        jsonobj.put("wskecamatanid", wskecamatanidarr1);
                    }

                    wskelurahanidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wskelurahanidarr[a] = sendDataList.get(a).getKelurahan();
                        wskelurahanidarr1 = Arrays.toString(wskelurahanidarr);
                        wskelurahanidarr1 = wskelurahanidarr1.substring(1, wskelurahanidarr1.length() - 1).replaceAll(",", ";").trim();
                        wskelurahanidarr1 = StringUtils.replaced(wskelurahanidarr1);
                        wskelurahanidarr1 = wskelurahanidarr1 + ";";
                        jsonobj.put("wskelurahanid", wskelurahanidarr1);
                    }

                    wstelp01arr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        // wstelp01, wstelp02 and wstelp03 all read getotcontact, so the three keys
                        // carry the same contact value for each outlet.
                        wstelp01arr[a] = sendDataList.get(a).getotcontact();
                        wstelp01arr1 = Arrays.toString(wstelp01arr);
                        wstelp01arr1 = wstelp01arr1.substring(1, wstelp01arr1.length() - 1).replaceAll(",", ";").trim();
                        wstelp01arr1 = StringUtils.replaced(wstelp01arr1);
                        wstelp01arr1 = wstelp01arr1 + ";";
                        jsonobj.put("wstelp01", wstelp01arr1);
                    }

                    wstelp02arr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wstelp02arr[a] = sendDataList.get(a).getotcontact();
                        wstelp02arr1 = Arrays.toString(wstelp02arr);
                        wstelp02arr1 = wstelp02arr1.substring(1, wstelp02arr1.length() - 1).replaceAll(",", ";").trim();
                        wstelp02arr1 = StringUtils.replaced(wstelp02arr1);
                        wstelp02arr1 = wstelp02arr1 + ";";
                        jsonobj.put("wstelp02", wstelp02arr1);
                    }

                    wstelp03arr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wstelp03arr[a] = sendDataList.get(a).getotcontact();
                        wstelp03arr1 = Arrays.toString(wstelp03arr);
                        wstelp03arr1 = wstelp03arr1.substring(1, wstelp03arr1.length() - 1).replaceAll(",", ";").trim();
                        wstelp03arr1 = StringUtils.replaced(wstelp03arr1);
                        wstelp03arr1 = wstelp03arr1 + ";";
                        jsonobj.put("wstelp03", wstelp03arr1);
                    }

                    // Same pattern as wskodepos with "1", except that replaced runs on every pass,
                    // each time after a ';' is added; with three outlets the string grows "1;",
                    // "1;;", "1;;;".
                    wsfaxarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsfaxarr1 = wsfaxarr1 + ";";
                        wsfaxarr1 = StringUtils.replaced(wsfaxarr1);
                        jsonobj.put("wsfax", wsfaxarr1);
                    }

                    wsemail01arr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsemail01arr1 = wsemail01arr1 + ";";
                        wsemail01arr1 = StringUtils.replaced(wsemail01arr1);
                        jsonobj.put("wsemail01", wsemail01arr1);
                    }

                    wsemail02arr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsemail02arr1 = wsemail02arr1 + ";";
                        wsemail02arr1 = StringUtils.replaced(wsemail02arr1);
                        jsonobj.put("wsemail02", wsemail02arr1);
                    }

                    wsjenisoutletidarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsjenisoutletidarr1 = wsjenisoutletidarr1 + ";";
                        wsjenisoutletidarr1 = StringUtils.replaced(wsjenisoutletidarr1);
                        jsonobj.put("wsjenisoutletid", wsjenisoutletidarr1);
                    }

                    wstipeoutletidarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wstipeoutletidarr1 = wstipeoutletidarr1 + ";";
                        wstipeoutletidarr1 = StringUtils.replaced(wstipeoutletidarr1);
                        jsonobj.put("wstipeoutletid", wstipeoutletidarr1);
                    }

                    wsstatusbangunanidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsstatusbangunanidarr[a] = sendDataList.get(a).getstat_building();
                        wsstatusbangunanidarr1 = Arrays.toString(wsstatusbangunanidarr);
                        wsstatusbangunanidarr1 = wsstatusbangunanidarr1.substring(1, wsstatusbangunanidarr1.length() - 1).replaceAll(",", ";").trim();
                        wsstatusbangunanidarr1 = StringUtils.replaced(wsstatusbangunanidarr1);
                        wsstatusbangunanidarr1 = wsstatusbangunanidarr1 + ";";
                        jsonobj.put("wsstatusbangunanid", wsstatusbangunanidarr1);
                    }

                    wslamaberdiriidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslamaberdiriidarr[a] = sendDataList.get(a).getLamaberdiri();
                        wslamaberdiriidarr1 = Arrays.toString(wslamaberdiriidarr);
                        wslamaberdiriidarr1 = wslamaberdiriidarr1.substring(1, wslamaberdiriidarr1.length() - 1).replaceAll(",", ";").trim();
                        wslamaberdiriidarr1 = StringUtils.replaced(wslamaberdiriidarr1);
                        wslamaberdiriidarr1 = wslamaberdiriidarr1 + ";";
                        jsonobj.put("wslamaberdiriid", wslamaberdiriidarr1);
                    }

                    wslimitpengajuanarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslimitpengajuanarr1 = wslimitpengajuanarr1 + ";";
                        wslimitpengajuanarr1 = StringUtils.replaced(wslimitpengajuanarr1);
                        jsonobj.put("wslimitpengajuan", wslimitpengajuanarr1);
                    }

                    wsbankidarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsbankidarr1 = wsbankidarr1 + ";";
                        wsbankidarr1 = StringUtils.replaced(wsbankidarr1);
                        jsonobj.put("wsbankid", wsbankidarr1);
                    }

                    wsnomorrekeningarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsnomorrekeningarr1 = wsnomorrekeningarr1 + ";";
                        wsnomorrekeningarr1 = StringUtils.replaced(wsnomorrekeningarr1);
                        jsonobj.put("wsnomorrekening", wsnomorrekeningarr1);
                    }

                    wsbankatasnamaarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsbankatasnamaarr1 = wsbankatasnamaarr1 + ";";
                        wsbankatasnamaarr1 = StringUtils.replaced(wsbankatasnamaarr1);
                        jsonobj.put("wsbankatasnama", wsbankatasnamaarr1);
                    }

                    // Owner names get the same comma-to-space step as outlet names before joining.
                    wsownernamearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsownernamearr[a] = String.valueOf(sendDataList.get(a).getotowner()).replace(",", " ");
                        wsownernamearr1 = Arrays.toString(wsownernamearr);
                        wsownernamearr1 = wsownernamearr1.substring(1, wsownernamearr1.length() - 1).replaceAll(",", ";").trim();
                        wsownernamearr1 = StringUtils.replaced(wsownernamearr1);
                        wsownernamearr1 = wsownernamearr1 + ";";
                        jsonobj.put("wsownername", wsownernamearr1);
                    }

                    wsownerphonearr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsownerphonearr1 = wsownerphonearr1 + ";";
                        wsownerphonearr1 = StringUtils.replaced(wsownerphonearr1);
                        jsonobj.put("wsownerphone", wsownerphonearr1);
                    }

                    wsowneremailarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsowneremailarr1 = wsowneremailarr1 + ";";
                        wsowneremailarr1 = StringUtils.replaced(wsowneremailarr1);
                        jsonobj.put("wsowneremail", wsowneremailarr1);
                    }

                    wscontactnamearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        // wscontactname reads getotowner as wsownername does, so both keys carry
                        // the owner name.
                        wscontactnamearr[a] = String.valueOf(sendDataList.get(a).getotowner()).replace(",", " ");
                        wscontactnamearr1 = Arrays.toString(wscontactnamearr);
                        wscontactnamearr1 = wscontactnamearr1.substring(1, wscontactnamearr1.length() - 1).replaceAll(",", ";").trim();
                        wscontactnamearr1 = StringUtils.replaced(wscontactnamearr1);
                        wscontactnamearr1 = wscontactnamearr1 + ";";
                        jsonobj.put("wscontactname", wscontactnamearr1);
                    }

                    wscontactphonearr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscontactphonearr1 = wscontactphonearr1 + ";";
                        wscontactphonearr1 = StringUtils.replaced(wscontactphonearr1);
                        jsonobj.put("wscontactphone", wscontactphonearr1);
                    }

                    wscontactemailarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscontactemailarr1 = wscontactemailarr1 + ";";
                        wscontactemailarr1 = StringUtils.replaced(wscontactemailarr1);

                    }
                    // This put sits outside the loop and runs once with the final string; the
                    // other fixed-value keys put on every pass but end with the same kind of
                    // result.
                    jsonobj.put("wscontactemail", wscontactemailarr1);

                    wsketeranganlainarr1 = "1";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsketeranganlainarr1 = wsketeranganlainarr1 + ";";
                        wsketeranganlainarr1 = StringUtils.replaced(wsketeranganlainarr1);
                        jsonobj.put("wsketeranganlain", wsketeranganlainarr1);
                    }

                    // Unlike names, coordinates are not comma-stripped first, so a comma inside
                    // one value would become a ';' and split it into two entries.
                    wslatitudearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslatitudearr[a] = sendDataList.get(a).getlatitude();
                        wslatitudearr1 = Arrays.toString(wslatitudearr);
                        wslatitudearr1 = wslatitudearr1.substring(1, wslatitudearr1.length() - 1).replaceAll(",", ";").trim();
                        wslatitudearr1 = StringUtils.replaced(wslatitudearr1);
                        wslatitudearr1 = wslatitudearr1 + ";";
                        jsonobj.put("wslatitude", wslatitudearr1);
                    }

                    wslongitudearr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslongitudearr[a] = sendDataList.get(a).getlongtitude();
                        wslongitudearr1 = Arrays.toString(wslongitudearr);
                        wslongitudearr1 = wslongitudearr1.substring(1, wslongitudearr1.length() - 1).replaceAll(",", ";").trim();
                        wslongitudearr1 = StringUtils.replaced(wslongitudearr1);
                        wslongitudearr1 = wslongitudearr1 + ";";
                        jsonobj.put("wslongitude", wslongitudearr1);
                    }

                    wsmobileidarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsmobileidarr[a] = sendDataList.get(a).getMid();
                        wsmobileidarr1 = Arrays.toString(wsmobileidarr);
                        wsmobileidarr1 = wsmobileidarr1.substring(1, wsmobileidarr1.length() - 1).replaceAll(",", ";").trim();
                        wsmobileidarr1 = StringUtils.replaced(wsmobileidarr1);
                        wsmobileidarr1 = wsmobileidarr1 + ";";
                        jsonobj.put("wsmobileid", wsmobileidarr1);
                    }

                    // The JSON key adds "id" to the name, as in wslokasioutletid, so edits must
                    // keep the key as written and not derive it from the field.
                    wslokasioutletarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslokasioutletarr[a] = sendDataList.get(a).getlokasioutlet();
                        wslokasioutletarr1 = Arrays.toString(wslokasioutletarr);
                        wslokasioutletarr1 = wslokasioutletarr1.substring(1, wslokasioutletarr1.length() - 1).replaceAll(",", ";").trim();
                        wslokasioutletarr1 = StringUtils.replaced(wslokasioutletarr1);
                        wslokasioutletarr1 = wslokasioutletarr1 + ";";
                        jsonobj.put("wslokasioutletid", wslokasioutletarr1);
                    }

                    wsstatusoutletarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsstatusoutletarr[a] = sendDataList.get(a).getstatusOutlet();
                        wsstatusoutletarr1 = Arrays.toString(wsstatusoutletarr);
                        wsstatusoutletarr1 = wsstatusoutletarr1.substring(1, wsstatusoutletarr1.length() - 1).replaceAll(",", ";").trim();
                        wsstatusoutletarr1 = StringUtils.replaced(wsstatusoutletarr1);
                        wsstatusoutletarr1 = wsstatusoutletarr1 + ";";
                        jsonobj.put("wsstatusoutletid", wsstatusoutletarr1);
                    }

                    wsfrekwensikunjunganarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsfrekwensikunjunganarr[a] = sendDataList.get(a).getfrekwensikunjungan();
                        wsfrekwensikunjunganarr1 = Arrays.toString(wsfrekwensikunjunganarr);
                        wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1.substring(1, wsfrekwensikunjunganarr1.length() - 1).replaceAll(",", ";").trim();
                        wsfrekwensikunjunganarr1 = StringUtils.replaced(wsfrekwensikunjunganarr1);
                        wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1 + ";";
                        jsonobj.put("wsfrekwensikunjunganid", wsfrekwensikunjunganarr1);
                    }

                    wssistempembelianarr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wssistempembelianarr[a] = sendDataList.get(a).getsistimpembelian();
                        wssistempembelianarr1 = Arrays.toString(wssistempembelianarr);
                        wssistempembelianarr1 = wssistempembelianarr1.substring(1, wssistempembelianarr1.length() - 1).replaceAll(",", ";").trim();
                        wssistempembelianarr1 = StringUtils.replaced(wssistempembelianarr1);
                        wssistempembelianarr1 = wssistempembelianarr1 + ";";
                        jsonobj.put("wssistempembelianid", wssistempembelianarr1);
                    }

                    wssistempembayarantoparr = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wssistempembayarantoparr[a] = sendDataList.get(a).getsistimpembayaran();
                        wssistempembayarantoparr1 = Arrays.toString(wssistempembayarantoparr);
                        wssistempembayarantoparr1 = wssistempembayarantoparr1.substring(1, wssistempembayarantoparr1.length() - 1).replaceAll(",", ";").trim();
                        wssistempembayarantoparr1 = StringUtils.replaced(wssistempembayarantoparr1);
                        wssistempembayarantoparr1 = wssistempembayarantoparr1 + ";";
                        jsonobj.put("wssistempembayarantopid", wssistempembayarantoparr1);
                    }

                    wslamatoparrs = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wslamatoparrs[a] = sendDataList.get(a).getlamatop();
                        wslamatoparr1 = Arrays.toString(wslamatoparrs);
                        wslamatoparr1 = wslamatoparr1.substring(1, wslamatoparr1.length() - 1).replaceAll(",", ";").trim();
                        wslamatoparr1 = StringUtils.replaced(wslamatoparr1);
                        wslamatoparr1 = wslamatoparr1 + ";";
                        jsonobj.put("wslamatopid", wslamatoparr1);
                    }

                    // Fixed caption "Foto KTP" with one ';' per outlet, so only the first entry
                    // carries the text and the rest are empty.
                    wscaption01a = "Foto KTP";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscaption01a = wscaption01a + ";";
                        wscaption01a = StringUtils.replaced(wscaption01a);
                        jsonobj.put("wscaptionphoto01", wscaption01a);
                    }

                    // An outlet with no path leaves its slot null. If a later outlet has a path,
                    // the skipped one shows as "null" in the join. If the last outlet has none,
                    // wsphoto01a becomes null while jsonobj keeps the earlier join, and with every
                    // path null the key is never put. The same holds for wsphoto02 and wsphoto03.
                    wsphoto01 = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        if (!(sendDataList.get(a).getimg_outlet() == null)) {
                            wsphoto01[a] = sendDataList.get(a).getimg_outlet();
                            // Each path passes through StringUtils.replacedPhoto before it is
                            // stored, and then the whole join passes through StringUtils.replaced
                            // as well.
                            wsphoto01[a] = StringUtils.replacedPhoto(wsphoto01[a]);
                            Log.i("Path1", "" + wsphoto01[a].toString());
                            wsphoto01a = Arrays.toString(wsphoto01);
                            wsphoto01a = wsphoto01a.substring(1, wsphoto01a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto01a = StringUtils.replaced(wsphoto01a);
                            wsphoto01a = wsphoto01a + ";";
                            jsonobj.put("wsphoto01", wsphoto01a);

                        } else {
                            wsphoto01a = null;
                        }

                    }

                    wscaption02a = "Foto Outlet";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscaption02a = wscaption02a + ";";
                        wscaption02a = StringUtils.replaced(wscaption02a);
                        jsonobj.put("wscaptionphoto02", wscaption02a);
                    }

                    wsphoto02 = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        if (!(sendDataList.get(a).getimg_ID() == null)) {
                            wsphoto02[a] = sendDataList.get(a).getimg_ID();
                            wsphoto02[a] = StringUtils.replacedPhoto(wsphoto02[a]);
                            Log.i("Path2", "" + wsphoto02[a].toString());
                            wsphoto02a = Arrays.toString(wsphoto02);
                            wsphoto02a = wsphoto02a.substring(1, wsphoto02a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto02a = StringUtils.replaced(wsphoto02a);
                            wsphoto02a = wsphoto02a + ";";
                            jsonobj.put("wsphoto02", wsphoto02a);
                        } else {
                            wsphoto02a = null;

                        }

                    }
                    wscaption03a = "Foto Pemilik";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscaption03a = wscaption03a + ";";
                        wscaption03a = StringUtils.replaced(wscaption03a);
                        jsonobj.put("wscaptionphoto03", wscaption03a);
                    }

                    wsphoto03 = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        if (!(sendDataList.get(a).getfotoHumans() == null)) {
                            wsphoto03[a] = sendDataList.get(a).getfotoHumans();
                            wsphoto03[a] = StringUtils.replacedPhoto(wsphoto03[a]);
                            Log.i("Path3", "" + wsphoto03[a].toString());
                            wsphoto03a = Arrays.toString(wsphoto03);
                            wsphoto03a = wsphoto03a.substring(1, wsphoto03a.length() - 1).replaceAll(",", ";").trim();
                            wsphoto03a = StringUtils.replaced(wsphoto03a);
                            wsphoto03a = wsphoto03a + ";";
                            jsonobj.put("wsphoto03", wsphoto03a);

                        } else {
                            wsphoto03a = null;
                        }
                    }

                    // Captions and photos 04 and 05 do not come from the outlets: "4" and "5" as
                    // captions and a single space as the photo, each followed by one ';' per
                    // outlet.
                    wscaption04a = "4";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscaption04a = wscaption04a + ";";
                        wscaption04a = StringUtils.replaced(wscaption04a);
                        jsonobj.put("wscaptionphoto04", wscaption04a);
                    }

                    wsphoto04a = " ";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsphoto04a = wsphoto04a + ";";
                        wsphoto04a = StringUtils.replaced(wsphoto04a);
                        jsonobj.put("wsphoto04", wsphoto04a);
                    }

                    wscaption05a = "5";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wscaption05a = wscaption05a + ";";
                        wscaption05a = StringUtils.replaced(wscaption05a);
                        jsonobj.put("wscaptionphoto05", wscaption05a);
                    }

                    wsphoto05a = " ";
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsphoto05a = wsphoto05a + ";";
                        wsphoto05a = StringUtils.replaced(wsphoto05a);
                        jsonobj.put("wsphoto05", wsphoto05a);
                    }

                    // Visit schedules and products are joined like the other outlet fields; a
                    // comma inside one value would split it into two entries.
                    wsjadwalkunjunganarrs = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsjadwalkunjunganarrs[a] = sendDataList.get(a).getjadwalkunjungan();
                        wsjadwalkunjunganarrs1 = Arrays.toString(wsjadwalkunjunganarrs);
                        wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1.substring(1, wsjadwalkunjunganarrs1.length() - 1).replaceAll(",", ";").trim();
                        wsjadwalkunjunganarrs1 = StringUtils.replaced(wsjadwalkunjunganarrs1);
                        wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1 + ";";
                        jsonobj.put("wsjadwalkunjungan", wsjadwalkunjunganarrs1);
                    }

                    wsprodukunggulanrrs = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        wsprodukunggulanrrs[a] = sendDataList.get(a).getprodukUnggulan();
                        wsprodukunggulanrrs1 = Arrays.toString(wsprodukunggulanrrs);
                        wsprodukunggulanrrs1 = wsprodukunggulanrrs1.substring(1, wsprodukunggulanrrs1.length() - 1).replaceAll(",", ";").trim();
                        wsprodukunggulanrrs1 = StringUtils.replaced(wsprodukunggulanrrs1);
                        wsprodukunggulanrrs1 = wsprodukunggulanrrs1 + ";";
                        jsonobj.put("wsprodukunggulan", wsprodukunggulanrrs1);
                    }

                    // Dates and times differ from the other keys: every space is removed, no
                    // trailing ';' is added and replaced is not applied, so "d1, d2" becomes
                    // "d1;d2".
                    datetrace = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        datetrace[a] = sendDataList.get(a).getdate_input();
                        datetrace1 = Arrays.toString(datetrace);
                        datetrace1 = datetrace1.substring(1, datetrace1.length() - 1).replaceAll(",", ";").trim();
                        datetrace1 = datetrace1.trim().replaceAll(" ", "");
                        Log.i("Path File", "" + datetrace1);
                        jsonobj.put("wstanggalinputintrace", datetrace1);
                    }

                    timetrace = new String[sendDataList.size()];
                    for (int a = 0; a < sendDataList.size(); a++) {
                        timetrace[a] = sendDataList.get(a).gettime_input();
                        timetrace1 = Arrays.toString(timetrace);
                        timetrace1 = timetrace1.substring(1, timetrace1.length() - 1).replaceAll(",", ";").trim();
                        timetrace1 = timetrace1.trim().replaceAll(" ", "");
                        Log.i("Path File", "" + timetrace1);
                        jsonobj.put("wstimeinputintrace", timetrace1);
                    }


                    //SEND FOTO
                    Log.i("IDOTMO", "" + wsoutletidmobilearr1);
                    // Removing every ';' from the joined mobile ids leaves one string. With one
                    // outlet, "M1;" becomes "M1", and with several the ids run together into a
                    // single string that still names one folder.
                    idotmo = wsoutletidmobilearr1.replaceAll(";", "");
                    ReadXMLFile readFile = new ReadXMLFile();
                    // The image folder is looked up from idotmo; the directory listing below comes
                    // from the File returned here.
                    File dataImagesnya = readFile.ReadXMLFileImagesBro(idotmo);
                    // listFiles returns null when the path is not a directory or cannot be read.
                    // That case is treated as an empty folder, so the main record is still sent.
                    File[] files = dataImagesnya.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    Log.d("Files", "Size: " + files.length);
                    // Each file's role comes only from its position: index 0 is taken as the
                    // outlet photo, 1 as the KTP photo and 2 as the humans photo, and
                    // java.io.File.listFiles promises no order. Each file is read once, on the
                    // pass for its index; a missing file leaves its photo object empty.
                    for (int i = 0; i < files.length; i++) {
                        if (i == 0) {
                            Log.e("Files", "FileName:" + files[0].getName());
                            // replaceAll takes a regex, so the "." in ".xml" matches any
                            // character; a file named "a.xml" yields "a".
                            wsNamaFotoOutlet64 = files[0].getName().replaceAll(".xml", "");
                            // initReadData can throw on a bad XML file. Because this runs before
                            // the main POST, such a failure stops the whole send, and the outer
                            // catch shows the failure toast.
                            wsFotoOutlet64 = initReadData(files[0]);
                            jsonobjfotooutlet.put("wsmid", idotmo);
                            jsonobjfotooutlet.put("namafotooutlets", wsNamaFotoOutlet64);
                            jsonobjfotooutlet.put("fotooutlets", wsFotoOutlet64);
                        }

                        if (i == 1) {
                            Log.e("Files", "FileName:" + files[1].getName());
                            wsNamaFotoKTP64 = files[1].getName().replaceAll(".xml", "");
                            wsFotoKTP64 = initReadData(files[1]);
                            jsonobjfotoktp.put("wsmid", idotmo);
                            jsonobjfotoktp.put("namafotoktp", wsNamaFotoKTP64);
                            jsonobjfotoktp.put("fotoktp", wsFotoKTP64);
                        }

                        if (i == 2) {
                            Log.e("Files", "FileName:" + files[2].getName());
                            wsNamaFotoHumans64 = files[2].getName().replaceAll(".xml", "");
                            wsFotoHumans64 = initReadData(files[2]);
                            jsonobjfotohumans.put("wsmid", idotmo);
                            jsonobjfotohumans.put("namafotohumans", wsNamaFotoHumans64);
                            jsonobjfotohumans.put("fotohumans", wsFotoHumans64);
                        }

                    }
                    // Logs the full photo text read from the first file, which may be null if that
                    // file was missing or had no image element.
                    Log.i("File Foto", "" + wsFotoOutlet64);

                    final StatusSendByHttp sendFoto = new StatusSendByHttp();
                    // The main record is posted synchronously on the calling thread; the reply is
                    // parsed only after the photo uploads have been scheduled below.
                    responseString = sendFoto.sendDataOutletAkhir(jsonobj.toString());
                    Log.e("responseFromServer ", "Responsenya: " + responseString);

                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a thread that has one. All three photo uploads fire 3000 ms later on that
                    // thread. By then this method has returned and the reply below has already
                    // marked the outlets as synced. A failed photo upload marks the outlet for
                    // sending again, as picking it on the resend list does.
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            Log.e("File Foto Outlet", "" + wsFotoOutlet64);
                            sendFoto.sendDataFotoOutlet(jsonobjfotooutlet.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            new DBHandler(context).updateOutlets(idotmo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },3000);

                    // Posted after the outlet upload with the same delay, so the queue runs it
                    // after that one; the humans upload below follows in the same way.
                    Handler handler1=new Handler();
                    handler1.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            Log.e("File Foto KTP", "" + wsFotoKTP64);
                            sendFoto.sendDataFotoKTP(jsonobjfotoktp.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            new DBHandler(context).updateOutlets(idotmo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },3000);

                    Handler handler2=new Handler();
                    handler2.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            Log.e("File Foto Humans", "" + wsFotoHumans64);
                            // If no third file existed, this object was never filled and an empty
                            // JSON object is sent.
                            sendFoto.sendDataFotoHumans(jsonobjfotohumans.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            new DBHandler(context).updateOutlets(idotmo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },3000);

                    // The reply must be a JSON array. A null or non-array reply throws into the
                    // outer catch and false is returned, yet the three photo uploads already
                    // posted still run.
                    myListsAll = new JSONArray(responseString);
                    for (int r = 0; r < myListsAll.length(); r++) {
                        jsonResponse = (JSONObject) myListsAll.get(r);
                        masuk = jsonResponse.optString("masuk");
                        // Each element with masuk "1" marks every outlet in the list. With several
                        // elements each accepted one repeats the updates, and the result is true
                        // if any element said "1", even when others were rejected.
                        if (masuk == "1" || masuk.equals("1")) {
                            for (int j = 0; j < sendDataList.size(); j++) {
                                Log.i("CardCodeMobileID", "" + sendDataList.get(j).getid_OTMO());
                                DBHandler dba3 = new DBHandler(context);
                                // Both updates run for each outlet with its own id_OTMO, in list
                                // order, one new DBHandler per outlet.
                                dba3.updateSyncFoto(sendDataList.get(j).getid_OTMO());
                                dba3.updateOutSYNCAKHIRPastSync(sendDataList.get(j).getid_OTMO());
                            }
                            senddataout = true;
                        } else {
                            // Rejected: one long toast per outlet, shown with the stored context
                            // on the calling thread.
                            for (int j = 0; j < sendDataList.size(); j++) {
                                Toast.makeText(Mcontext,"NOO NOT Sinkron : " + sendDataList.get(j).getotname(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "NOO NOT Sinkron", Toast.LENGTH_LONG).show();
                        }
                    });
                }



                } }

        // True only after an accepted reply; the empty-list and offline paths return false. The
        // photo uploads finish later, so their outcome is not part of this value.
        return senddataout;
    }

    /**
     * Returns the text of the first "xmlimages" child of the last "xmlimage" element in the file,
     * or null when the file is missing or holds no such element; parser and I/O errors go up to
     * the caller.
     */
    private static String initReadData(File XmlFile) throws ParserConfigurationException, IOException, SAXException {
        Document doc = null;
        String fileDatanya = null;
        if (XmlFile.exists()) {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            if (dBuilder != null) {
                doc = dBuilder.parse(XmlFile);
                if (doc != null) {
                    // normalize merges adjacent text nodes, so getTextContent below returns the
                    // image text as one piece.
                    doc.getDocumentElement().normalize();
                    System.out.println("Root element :" + doc.getDocumentElement().getNodeName());
                    NodeList nList = doc.getElementsByTagName("xmlimage");
                    if (nList != null) {
                        // Each matching element overwrites fileDatanya, so with two "xmlimage"
                        // elements the second one's text is returned.
                        for (int temp = 0; temp < nList.getLength(); temp++) {
                            Node nNode = nList.item(temp);
                            System.out.println("\nCurrent Element :" + nNode.getNodeName());
                            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                                Element eElement = (Element) nNode;
                                fileDatanya = eElement.getElementsByTagName("xmlimages").item(0).getTextContent();
                            }
                        }
                    }
                }
            }
        } else {
            // A missing file is only logged; the null result makes the caller put a null photo
            // value into its JSON object.
            Log.e("xml", "No XML File");
        }
        return fileDatanya;
    }

    /**
     * Turns the bytes into a String with the platform's default charset, with no Base64 step; an
     * empty array gives "".
     */
    private static String decodeImage(byte[] imageByteArray) {
        String encodenya = "";
        byte[] encoder = imageByteArray;
        encodenya = new String(encoder);
        return encodenya;
    }


}
