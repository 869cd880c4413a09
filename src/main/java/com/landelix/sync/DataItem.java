package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.ItemOrderDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the item catalogue the orders pick from and stores each item in itempo (insert, or update by item
 * code). Offline, the connection dialog shows and nothing is stored.
 */
public class DataItem {

    public void DataItem(final String slpCode, final Context context) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        if (!isNetworkAvailable.hasActiveInternetConnection(context)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(context);
                }
            });
            return;
        }
        new MyApp().finish();
        new CertSSL().getCertSSL();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put("wsslpcode", slpCode);
            JSONArray items = new JSONArray(new StatusSendByHttp().sendDataItem(jsonobj.toString()));
            DBHandler itempo = new DBHandler(context);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                itempo.addNewItemPO(new ItemOrderDB(item.optString("wsitemid"), item.optString("wsitemcode"),
                        item.optString("wsitemname"), item.optString("wsitemqtymax"), item.optString("wsitemqtyquota"),
                        item.optString("wsfrgnname")));
            }
        } catch (Exception e) {
            // A failed call or a reply that is not an array stores nothing more
            e.printStackTrace();
        }
    }
}
