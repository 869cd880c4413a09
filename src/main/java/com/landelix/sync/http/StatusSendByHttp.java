package com.landelix.sync.http;

import android.util.Log;

import com.landelix.aplikasi.MyApp;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The JSON calls: each POSTs its JSON body to https://host:port/wstracejson/<method name> and returns the
 * response body. On an HTTP or network error it returns "", or throws where the method declares IOException.
 * HTTPS goes through HttpsURLConnection, so CertSSL's settings apply.
 */
public class StatusSendByHttp {
    private static final String TAG = "StatusSendByHttp";
    private static final int TIMEOUT = 50000; // as the SOAP calls

    public String sendDataOutlet(String json) {
        return sendOrEmpty("sendDataOutlet", json);
    }

    public String sendDataDistributor(String json) {
        return sendOrEmpty("sendDataDistributor", json);
    }

    public String sendDataItem(String json) {
        return sendOrEmpty("sendDataItem", json);
    }

    public String getDataSyncAwalCollection(String json) {
        return sendOrEmpty("getDataSyncAwalCollection", json);
    }

    public String sendDataLogin(String json) {
        return sendOrEmpty("sendDataLogin", json);
    }

    public String sendDataCheckIN(String json) {
        return sendOrEmpty("sendDataCheckIN", json);
    }

    public String sendDataPO(String json) {
        return sendOrEmpty("sendDataPO", json);
    }

    public String sendDataCollection(String json) {
        return sendOrEmpty("sendDataCollection", json);
    }

    public String sendDataAbsen(String json) {
        return sendOrEmpty("sendDataAbsen", json);
    }

    public String getDataDashboard(String json) {
        return sendOrEmpty("getDataDashboard", json);
    }

    public String sendDataSoftware(String json) {
        return sendOrEmpty("sendDataSoftware", json);
    }

    public String sendDataOutletAkhir(String json) {
        return sendOrEmpty("sendDataOutletAkhir", json);
    }

    public String sendDataFotoOutlet(String json) throws IOException, JSONException {
        return send("sendDataFotoOutlet", json);
    }

    public String sendDataFotoKTP(String json) throws IOException, JSONException {
        return send("sendDataFotoKTP", json);
    }

    public String sendDataFotoHumans(String json) throws IOException, JSONException {
        return send("sendDataFotoHumans", json);
    }

    private static String sendOrEmpty(String method, String json) {
        try {
            return send(method, json);
        } catch (IOException e) {
            Log.e(TAG, method + ": " + e);
            return "";
        }
    }

    private static String send(String method, String json) throws IOException {
        URL url = new URL("https://" + MyApp.host("203.0.113.10") + ":" + MyApp.port(443) + "/wstracejson/" + method);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(TIMEOUT);
        con.setReadTimeout(TIMEOUT);
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try {
            OutputStream out = con.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            if (con.getResponseCode() >= 400) {
                throw new IOException("HTTP " + con.getResponseCode() + " from " + url);
            }
            InputStream in = con.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            con.disconnect();
        }
    }
}
