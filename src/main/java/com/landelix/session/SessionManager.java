package com.landelix.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.landelix.aplikasi.MyApp;
import com.landelix.trace.ActivityLogin;

/**
 * Values handed between screens, kept in the app's SharedPreferences so they outlive the process (e.g.
 * while the camera app has the screen). Setters are called on new instances, getters statically.
 */
public class SessionManager {

    private static SharedPreferences pref() {
        return MyApp.getInstance().getSharedPreferences("TraceSession", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return pref().getString(key, null);
    }

    /** A null value removes the key. */
    private static void put(String key, String value) {
        pref().edit().putString(key, value).apply();
    }

    private static Uri getUri(String key) {
        String uri = get(key);
        return uri == null ? null : Uri.parse(uri);
    }

    private static void putUri(String key, Uri uri) {
        put(key, uri == null ? null : uri.toString());
    }

    /** The device id the user logged in with. */
    public static String getUserAndroidImei() {
        return ActivityLogin.tmDevice;
    }

    public void setUserID(String userID) {
        put("userID", userID);
    }

    public static String getUserID() {
        return get("userID");
    }

    public void setslpCode(String slpCode) {
        put("slpCode", slpCode);
    }

    public void setPOID(String poID) {
        put("POID", poID);
    }

    public static String getPOID() {
        return get("POID");
    }

    public void setidPODetailItem(String idPO) {
        put("idPODetailItem", idPO);
    }

    public static String getidPODetailItem() {
        return get("idPODetailItem");
    }

    public void setidOutlet(String idOutlet) {
        put("idOutlet", idOutlet);
    }

    public static String getidOutlet() {
        return get("idOutlet");
    }

    public void setidOutletCollecion(String idOutlet) {
        put("idOutletCollecion", idOutlet);
    }

    public static String getidOutletCollecion() {
        return get("idOutletCollecion");
    }

    public void setuuidCollect(String uuid) {
        put("uuidCollect", uuid);
    }

    public void setdocnum(String docnum) {
        put("docnum", docnum);
    }

    public void setFotoOutlet(Uri foto) {
        putUri("fotoOutlet", foto);
    }

    public static Uri getFotoOutlet() {
        return getUri("fotoOutlet");
    }

    public void setFotoKTP(Uri foto) {
        putUri("fotoKTP", foto);
    }

    public static Uri getFotoKTP() {
        return getUri("fotoKTP");
    }

    public void setFotoHumans(Uri foto) {
        putUri("fotoHumans", foto);
    }

    public static Uri getFotoHumans() {
        return getUri("fotoHumans");
    }

    public void setpathFoto(Uri foto) {
        putUri("pathFoto", foto);
    }

    public static Uri getpathFoto() {
        return getUri("pathFoto");
    }
}
