/*
 * Downloads the outlet list for one user and copies each outlet into the local database as an
 * outlet row and a distributor row. The constructor does all the work. It checks connectivity and,
 * when there is no working internet, posts a dialog on the main looper. Otherwise it sends the
 * user name as JSON through StatusSendByHttp, parses the reply as a JSON array and walks it
 * element by element. Each element's fields are copied into the public static fields, so after
 * construction those fields hold the values of the last element processed.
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
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.trace.ActivityLogin;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataOutlet {
    static String UserNamenya;
    static boolean isConnected = false;
    /**
     * Public static holders for the current outlet row. Each loop pass overwrites them, and
     * because they are static every DataOutlet instance shares the same values.
     */
    public static String OutletID,OutletName,OutletAlamat,OutletContact,
            OutletCardCode,OutletStatusAktif,OutletApprove,OutletSlpCode, latitude,
            longitude,top,CL,uuid,IDImei,standOutlet,statusbangunan,lamaberdiri,balance,verified;
    static String responseString,outletPhone;
    static boolean autoCekSocket;
    public static String[] StatusXML2;
    public static Integer statusCode,sizeFile;
    public static String StatusXML;
    static JSONArray myListsAll;
    static JSONObject jsonobj;
    static JSONObject jsonResponse;

    public DataOutlet() {}

    public DataOutlet(final String whichUserNama,final Context context) {
        // Permitting everything on the calling thread lets the blocking HTTP call below run even
        // on the main thread without StrictMode rejecting network access.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.UserNamenya=whichUserNama;
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);

        if(!autoCekSocket){
            // The dialog is posted to the main looper, so this branch works even when the
            // constructor runs on a background thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(context);
                }
            });
        }
        else if(autoCekSocket){
            MyApp app = new MyApp();
            app.finish();
        jsonobj = new JSONObject();
        CertSSL cert= new CertSSL();
        cert.getCertSSL();
        try {
            jsonobj.put("username", UserNamenya);
            StatusSendByHttp sendOutlet = new StatusSendByHttp();
            // The request body is a JSON object with a single username field. The reply must be a
            // JSON array; otherwise the JSONArray constructor throws, the catch below ends the
            // sync and nothing is stored.
            responseString  = sendOutlet.sendDataOutlet(jsonobj.toString());

            myListsAll = new JSONArray(responseString);

			for (int i = 0; i < myListsAll.length(); i++) {
			jsonResponse = (JSONObject) myListsAll.get(i);

			// optString returns an empty string for a missing key, so an absent field becomes ""
			// instead of failing the row.
			OutletID = jsonResponse.optString("wsoutletid");
            OutletCardCode = jsonResponse.optString("wscardcode");
            OutletName = jsonResponse.optString("wscardname");
            OutletAlamat = jsonResponse.optString("wsaddress");
            outletPhone = jsonResponse.optString("wsphone01");
            OutletStatusAktif = jsonResponse.optString("wsstatusaktif");
            latitude = jsonResponse.optString("wslatitude");
            longitude = jsonResponse.optString("wslongitude");
            top = jsonResponse.optString("wstop");
            CL = jsonResponse.optString("wscl");
            balance = jsonResponse.optString("wsbalance");
            lamaberdiri=jsonResponse.optString("wslamaberdiiriid");
            statusbangunan=jsonResponse.optString("wsstatusbangunanid");
            OutletContact = jsonResponse.optString("wscontactperson");
            OutletApprove = jsonResponse.optString("wsstatusapprove");
            standOutlet=jsonResponse.optString("wsjenisoutletid");
            // verified and OutletApprove are both read from wsstatusapprove, so they always hold
            // the same value.
            verified = jsonResponse.optString("wsstatusapprove");
            OutletSlpCode = jsonResponse.optString("wsslpcode");

            UniqueID unik = new UniqueID();
            uuid = unik.random_string.trim();

            DBHandler addData = new DBHandler(context);

            IDImei = ActivityLogin.tmDevice;

            // The session user ID is used when it is present. Otherwise getuserpassmobid is called
            // first and DBHandler.UserID1 is read after it, so that call has to come before the
            // read.
            String userNoHP = SessionManager.getUserID();
            DBHandler usernya = new DBHandler(context);
            usernya.getuserpassmobid();
            String userid;
            if(userNoHP==null)
                userid = DBHandler.UserID1;
            else
                userid = SessionManager.getUserID();


            // Both stamps use the device's default locale: year/month/day, and 24-hour
            // hours:minutes:seconds. They come from two separate Date instances.
            String dateStamp = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.getDefault()).format(new Date());
            String timeStamp = new SimpleDateFormat("HH:mm:ss",
                    Locale.getDefault()).format(new Date());

            OutletDB b;
            // The arguments are positional and must follow OutletDB's constructor order. Empty
            // strings fill the columns that the server reply does not supply.
            b = new OutletDB(IDImei, "", "", uuid, userid, OutletID, OutletName,
                    "", "", OutletContact, OutletAlamat, CL, balance, top, statusbangunan, standOutlet,
                    "", "", latitude, longitude, "", "","1","0",OutletCardCode,
                    "1",OutletApprove,lamaberdiri,dateStamp,timeStamp,"","","","","","","","","","","",
                    "","","",verified,"","","","",OutletSlpCode,"0",outletPhone,"","");

            // Inserting Row
            addData.addOutletsSync(b);
            // Runs for each row right after its insert, with the same slp code, name and card
            // code, so it sees the row just added.
            addData.deleteOutletNoSlpCode(OutletSlpCode,OutletName,OutletCardCode);
            // The distributor row gets a fresh random ID rather than reusing the outlet's ID.
            uuid = new UniqueID().random_string;

            DBHandler addDistributor = new DBHandler(context);
            DistributorDB db;
                db = new DistributorDB(uuid,OutletCardCode,OutletName,"0","0",OutletSlpCode);
                addDistributor.addNewDistributor(db);
                addDistributor.deleteDistributorNoSlpCode(OutletSlpCode,OutletName,OutletCardCode);
        }
			Log.i("outletStatusXML1",""+ Arrays.toString(StatusXML2));


        } catch (Exception e) {
            // Any failure stops the loop at that element, and rows already written stay in the
            // database.
            e.printStackTrace();
        }
    }
}
}
