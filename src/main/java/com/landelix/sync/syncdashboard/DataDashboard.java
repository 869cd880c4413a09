package com.landelix.sync.syncdashboard;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The call of the GetData* downloaders: one dashboard figure of the logged-in salesperson for one period. */
class DataDashboard {

    /**
     * data: absensi, checkinout, collect, noo, pospv or sales; periode: today, week or month. Gives the figure the
     * server sends, or sebelumnya (the one held) when there is no answer.
     */
    static String jumlah(Context fContext, String data, String periode, String sebelumnya) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put("wsslpcode", new DBHandler(fContext).getSlpCodeNya());
            jsonobj.put("wsdata", data);
            jsonobj.put("wsperiode", periode);
            new CertSSL().getCertSSL();
            String response = new StatusSendByHttp().getDataDashboard(jsonobj.toString());
            return new JSONArray(response).getJSONObject(0).getString("jumlah");
        } catch (JSONException e) {
            Log.e("DataDashboard", data + " " + periode + ": " + e);
            return sebelumnya;
        }
    }
}
