package com.landelix.sync;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sends one attendance stamp of the salesperson (mode "1" = end of day) with where it was taken. It must run
 * before the end of day empties the users table, as it reads the user from there.
 */
public class AbsenDay {
    public static String response;

    public AbsenDay(String absensiModeId, String latitude, String longitude, Context context) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        if (!isNetworkAvailable.hasActiveInternetConnection(context)) {
            return;
        }
        DBHandler db = new DBHandler(context);
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put("wsusrid", db.getuserids());
            jsonobj.put("wsslpcode", db.getSlpCodeNya());
            jsonobj.put("wsmobid", db.getmobid());
            jsonobj.put("wsabsensimodeid", absensiModeId);
            jsonobj.put("wslatitude", latitude);
            jsonobj.put("wslongitude", longitude);
            jsonobj.put("wstanggal", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(new Date()));
            new CertSSL().getCertSSL();
            response = new StatusSendByHttp().sendDataAbsen(jsonobj.toString());
        } catch (Exception e) {
            Log.e("AbsenDay", "" + e);
        }
    }
}
