/*
 * Uploads the current day's check-in and check-out records to a server in one request and marks
 * them as synced when the server accepts them. The records are read from DBHandler for today's
 * device date, and an internet check gates the whole upload. Each record field is gathered across
 * all records into one ';'-separated string and stored under its own key in a single JSONObject.
 * StatusSendByHttp sends that object, and the reply is parsed as a JSON array of objects whose
 * "masuk" value decides whether every uploaded record is flagged synced. All working data lives in
 * static fields that each call overwrites.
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
import com.landelix.db.CheckInDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is static and shared by all calls; sendDataCheckIn resets or rewrites them on each
 * run, so their values describe only the most recent call.
 */
public class SendDataCheckIN {
    /**
     * Kept so the Runnable posted to the main looper and the toasts in the response loop can reach
     * the caller's context.
     */
    static  Context Mcontext;
/**
 * Result flag returned by sendDataCheckIn; reset to false at the start of every call and set true
 * only when a response element reports success.
 */
static boolean senddatacheckin = false;

    static String responseString;
    static JSONArray myListsAll;
    static JSONObject jsonResponse;
    static String masuk;
    public static String statusxml_nya;

    public static String TanggalSync;
    public static String CardCodeMobileID;
    public static String CardName;
    public static String[] StatusXML1;
    /**
     * One array per uploaded field, each sized to the record count, with slot i filled from record
     * i in the order getAllCheckIn returned them.
     */
    public static String[] $wsOutletID,$wsCardCode,$wsLatitude_CheckIN,$wsLatitude_CheckOut,
            $wsUsr_ID,$wsLongtitude_CheckIN,$wsLongtitude_CheckOut,$wsSlp_Code,
            $wsOutlet_Mob_ID,$wsStatus_Baterai_IN,$wsStatus_Baterai_Out,$wsTanggal_Input_IN_Trace,
            $wsTanggal_Output_IN_Trace,$wsMobileID,$wsCardName,$wsTime_Input_IN_Trace,$wsTime_Input_Out_Trace;
    /**
     * The joined form of the matching array, with elements separated by "; " and then passed
     * through StringUtils.replaced; these are the values actually put into the JSON.
     */
    public static String $wsOutletIDx,$wsCardCodex,$wsLatitude_CheckINx,$wsLatitude_CheckOutx,$wsUsr_IDx, $wsLongtitude_CheckINx,
            $wsLongtitude_CheckOutx,$wsSlp_Codex,$wsOutlet_Mob_IDx,$wsStatus_Baterai_INx,$wsStatus_Baterai_Outx,
            $wsTanggal_Input_IN_Tracex,$wsTanggal_Output_IN_Tracex,$wsMobileIDx,$wsCardNamex,$wsTime_Input_IN_Tracex,$wsTime_Input_Out_Tracex;

    public static Integer sizeFile;
    public static Integer outletCount;

    public static boolean autoCekSocket = false;
    public static boolean isConnected = false;

    /**
     * Returns false when there is no internet, when no records exist for today, when any exception
     * occurs, or when no response element has masuk equal to "1". The context is used for the
     * database, the connectivity checks, the toasts and the alert dialog.
     */
    public static boolean sendDataCheckIn(Context context) {
        Mcontext = context;
        senddatacheckin = false;
        DBHandler outlets = new DBHandler(context);
        // The return value is not stored; the date used to pick records comes from the device
        // clock below.
        outlets.getDateFromServer();

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // English locale keeps month and day digits ASCII regardless of device language, giving a
        // two-digit month, two-digit day and four-digit year string used as the record filter.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        String formattedDate = df.format(c);

        ArrayList<CheckInDB> Outletnya = outlets.getAllCheckIn(formattedDate);

        // Only this result decides whether an upload is attempted; isConnected is stored but not
        // consulted in this method.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);


        if (autoCekSocket) {
            if (Outletnya.size() > 0) {
                //membuka koneksi Internet
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                // Allowing everything on the calling thread lets the HTTP call below run even on
                // the main thread, where Android would otherwise throw
                // NetworkOnMainThreadException.
                StrictMode.setThreadPolicy(policy);

                MyApp finishedit = new MyApp();
                finishedit.finish();

                // A fresh object each call so keys from a previous upload cannot leak into this
                // one.
                jsonobj = new JSONObject();

                CertSSL certificate = new CertSSL();
                certificate.getCertSSL();

                try {
                    //semuanya parameter harus send ke Server sip
                    //outlet_id
                    $wsOutletID = new String[Outletnya.size()];
                    // Each pass fills one slot and rebuilds the whole joined string; unfilled
                    // slots show as "null" in intermediate passes, but the last pass sees the full
                    // array. Example: IDs A and B give "[A, B]", substring drops the brackets to
                    // "A, B", and replaceAll yields "A; B".
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsOutletID[i] = Outletnya.get(i).getoutletID();
                        $wsOutletIDx = Arrays.toString($wsOutletID);
                        $wsOutletIDx = $wsOutletIDx.substring(1, $wsOutletIDx.length() - 1).replaceAll(",",";");
                        $wsOutletIDx = StringUtils.replaced($wsOutletIDx);
                        Log.i("Path File",""+$wsOutletIDx);

                        // put replaces the previous value for the same key, so only the string
                        // from the final iteration, covering every record, is sent.
                        jsonobj.put("wsoutletid", $wsOutletIDx);
                    }

                    //$wsOutlet_Mob_ID
                    $wsOutlet_Mob_ID = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsOutlet_Mob_ID[i] = Outletnya.get(i).getOutletMob();
                        $wsOutlet_Mob_IDx = Arrays.toString($wsOutlet_Mob_ID);
                        $wsOutlet_Mob_IDx = $wsOutlet_Mob_IDx.substring(1, $wsOutlet_Mob_IDx.length() - 1).replaceAll(",",";");
                        $wsOutlet_Mob_IDx = StringUtils.replaced($wsOutlet_Mob_IDx);
                        Log.i("Path File",""+$wsOutlet_Mob_IDx);
                        jsonobj.put("wsoutletmobid", $wsOutlet_Mob_IDx);
                    }

                    //wscardcode
                    $wsCardCode = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        // Filled from the same getter as wsoutletid, so both keys carry identical
                        // values.
                        $wsCardCode[i] = Outletnya.get(i).getoutletID();
                        $wsCardCodex = Arrays.toString($wsCardCode);
                        $wsCardCodex = $wsCardCodex.substring(1, $wsCardCodex.length() - 1).replaceAll(",",";");
                        $wsCardCodex = StringUtils.replaced($wsCardCodex);
                        Log.i("Path File",""+$wsCardCodex);
                        jsonobj.put("wscardcode", $wsCardCodex);
                    }

                    //wscardname
                    $wsCardName = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        // Commas inside a name are turned into spaces first, because the commas
                        // Arrays.toString inserts are later turned into ';' and an embedded comma
                        // would otherwise split one name into two entries.
                        $wsCardName[i] = String.valueOf(Outletnya.get(i).getoutletName()).replace(",", " ");
                        $wsCardNamex = Arrays.toString($wsCardName);
                        $wsCardNamex = $wsCardNamex.substring(1, $wsCardNamex.length() - 1).replaceAll(",",";");
                        $wsCardNamex = StringUtils.replaced($wsCardNamex);
                        Log.i("Path File",""+$wsCardNamex);
                        jsonobj.put("wscardname", $wsCardNamex);
                    }

                    //wsMobileID
                    $wsMobileID = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsMobileID[i] = Outletnya.get(i).getMOBID();
                        $wsMobileIDx = Arrays.toString($wsMobileID);
                        $wsMobileIDx = $wsMobileIDx.substring(1, $wsMobileIDx.length() - 1).replaceAll(",",";");
                        $wsMobileIDx = StringUtils.replaced($wsMobileIDx);
                        Log.i("Path File",""+$wsMobileIDx);

                        jsonobj.put("wsmobid", $wsMobileIDx);
                    }

                    //wsusrid
                    $wsUsr_ID = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsUsr_ID[i] = Outletnya.get(i).getuserID();
                        $wsUsr_IDx = Arrays.toString($wsUsr_ID);
                        $wsUsr_IDx = $wsUsr_IDx.substring(1, $wsUsr_IDx.length() - 1).replaceAll(",",";");
                        $wsUsr_IDx = StringUtils.replaced($wsUsr_IDx);
                        Log.i("Path File",""+$wsUsr_IDx);
                        jsonobj.put("wsusrid", $wsUsr_IDx);
                    }

                    //wsslpcode
                    $wsSlp_Code = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsSlp_Code[i] = Outletnya.get(i).getSlpCode();
                        $wsSlp_Codex = Arrays.toString($wsSlp_Code);
                        $wsSlp_Codex = $wsSlp_Codex.substring(1, $wsSlp_Codex.length() - 1).replaceAll(",",";");
                        $wsSlp_Codex = StringUtils.replaced($wsSlp_Codex);
                        Log.i("Path File",""+$wsSlp_Codex);
                        jsonobj.put("wsslpcode", $wsSlp_Codex);
                    }

                    //$wsLatitude_CheckIN
                    $wsLatitude_CheckIN = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsLatitude_CheckIN[i] = Outletnya.get(i).getlatitudeCheckIN();
                        $wsLatitude_CheckINx = Arrays.toString($wsLatitude_CheckIN);
                        $wsLatitude_CheckINx = $wsLatitude_CheckINx.substring(1, $wsLatitude_CheckINx.length() - 1).replaceAll(",",";");
                        $wsLatitude_CheckINx = StringUtils.replaced($wsLatitude_CheckINx);
                        Log.i("Path File",""+$wsLatitude_CheckINx);
                        jsonobj.put("wslatitudecheckin", $wsLatitude_CheckINx);
                    }

                    //wsLongtitude_CheckIN
                    $wsLongtitude_CheckIN = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsLongtitude_CheckIN[i] = Outletnya.get(i).getlongitudeCheckIN();
                        $wsLongtitude_CheckINx = Arrays.toString($wsLongtitude_CheckIN);
                        $wsLongtitude_CheckINx = $wsLongtitude_CheckINx.substring(1, $wsLongtitude_CheckINx.length() - 1).replaceAll(",",";");
                        $wsLongtitude_CheckINx = StringUtils.replaced($wsLongtitude_CheckINx);
                        Log.i("Path File",""+$wsLongtitude_CheckINx);
                        jsonobj.put("wslongtitudecheckin", $wsLongtitude_CheckINx);
                    }

                    //$wsStatus_Baterai_IN
                    $wsStatus_Baterai_IN = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsStatus_Baterai_IN[i] = Outletnya.get(i).getstatusBateraiCheckIN();
                        $wsStatus_Baterai_INx = Arrays.toString($wsStatus_Baterai_IN);
                        $wsStatus_Baterai_INx = $wsStatus_Baterai_INx.substring(1, $wsStatus_Baterai_INx.length() - 1).replaceAll(",",";");
                        $wsStatus_Baterai_INx = StringUtils.replaced($wsStatus_Baterai_INx);
                        Log.i("Path File",""+$wsStatus_Baterai_INx);
                        jsonobj.put("wsstatusbateraiin", $wsStatus_Baterai_INx);
                    }

                    //$wsTanggal_Input_IN_Trace
                    $wsTanggal_Input_IN_Trace = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsTanggal_Input_IN_Trace[i] = Outletnya.get(i).getinputDate();
                        $wsTanggal_Input_IN_Tracex = Arrays.toString($wsTanggal_Input_IN_Trace);
                        $wsTanggal_Input_IN_Tracex = $wsTanggal_Input_IN_Tracex.substring(1, $wsTanggal_Input_IN_Tracex.length() - 1).replaceAll(",",";");
                        $wsTanggal_Input_IN_Tracex = StringUtils.replaced($wsTanggal_Input_IN_Tracex);
                        Log.i("Path File",""+$wsTanggal_Input_IN_Tracex);
                        jsonobj.put("wstanggalinputinntrace", $wsTanggal_Input_IN_Tracex);
                    }

                    //$wsTime_Input_IN_Trace
                    $wsTime_Input_IN_Trace = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsTime_Input_IN_Trace[i] = Outletnya.get(i).getinputTime();
                        $wsTime_Input_IN_Tracex = Arrays.toString($wsTime_Input_IN_Trace);
                        $wsTime_Input_IN_Tracex = $wsTime_Input_IN_Tracex.substring(1, $wsTime_Input_IN_Tracex.length() - 1).replaceAll(",",";");
                        $wsTime_Input_IN_Tracex = StringUtils.replaced($wsTime_Input_IN_Tracex);
                        Log.i("Path File",""+$wsTime_Input_IN_Tracex);
                        jsonobj.put("wstimeinputintrace", $wsTime_Input_IN_Tracex);
                    }

                    //$wsLatitude_CheckOut
                    $wsLatitude_CheckOut = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsLatitude_CheckOut[i] = Outletnya.get(i).getlatitudeCheckOUT();
                        $wsLatitude_CheckOutx = Arrays.toString($wsLatitude_CheckOut);
                        $wsLatitude_CheckOutx = $wsLatitude_CheckOutx.substring(1, $wsLatitude_CheckOutx.length() - 1).replaceAll(",",";");
                        $wsLatitude_CheckOutx = StringUtils.replaced($wsLatitude_CheckOutx);
                        Log.i("Path File",""+$wsLatitude_CheckOutx);
                        jsonobj.put("wslatitudecheckout", $wsLatitude_CheckOutx);
                    }

                    //$wsLongtitude_CheckOut
                    $wsLongtitude_CheckOut = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsLongtitude_CheckOut[i] = Outletnya.get(i).getlongitudeCheckOUT();
                        $wsLongtitude_CheckOutx = Arrays.toString($wsLongtitude_CheckOut);
                        $wsLongtitude_CheckOutx = $wsLongtitude_CheckOutx.substring(1, $wsLongtitude_CheckOutx.length() - 1).replaceAll(",",";");
                        $wsLongtitude_CheckOutx = StringUtils.replaced($wsLongtitude_CheckOutx);
                        Log.i("Path File",""+$wsLongtitude_CheckOutx);
                        jsonobj.put("wslongtitudecheckout", $wsLongtitude_CheckOutx);
                    }

                    //$wsStatus_Baterai_Out
                    $wsStatus_Baterai_Out = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsStatus_Baterai_Out[i] = Outletnya.get(i).getstatusBateraiCheckOUT();
                        $wsStatus_Baterai_Outx = Arrays.toString($wsStatus_Baterai_Out);
                        $wsStatus_Baterai_Outx = $wsStatus_Baterai_Outx.substring(1, $wsStatus_Baterai_Outx.length() - 1).replaceAll(",",";");
                        $wsStatus_Baterai_Outx = StringUtils.replaced($wsStatus_Baterai_Outx);
                        Log.i("Path File",""+$wsStatus_Baterai_Outx);
                        jsonobj.put("wsstatusbateraiout", $wsStatus_Baterai_Outx);
                    }

                    //$wsTanggal_Output_IN_Trace
                    $wsTanggal_Output_IN_Trace = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsTanggal_Output_IN_Trace[i] = Outletnya.get(i).getoutDate();
                        $wsTanggal_Output_IN_Tracex = Arrays.toString($wsTanggal_Output_IN_Trace);
                        $wsTanggal_Output_IN_Tracex = $wsTanggal_Output_IN_Tracex.substring(1, $wsTanggal_Output_IN_Tracex.length() - 1).replaceAll(",",";");
                        $wsTanggal_Output_IN_Tracex = StringUtils.replaced($wsTanggal_Output_IN_Tracex);
                        Log.i("Path File",""+$wsTanggal_Output_IN_Tracex);
                        jsonobj.put("wstanggaloutintrace", $wsTanggal_Output_IN_Tracex);
                    }

                    //$wsTime_Input_Out_Trace
                    $wsTime_Input_Out_Trace = new String[Outletnya.size()];
                    for (int i = 0; i < Outletnya.size(); i++) {
                        $wsTime_Input_Out_Trace[i] = Outletnya.get(i).getoutTime();
                        $wsTime_Input_Out_Tracex = Arrays.toString($wsTime_Input_Out_Trace);
                        $wsTime_Input_Out_Tracex = $wsTime_Input_Out_Tracex.substring(1, $wsTime_Input_Out_Tracex.length() - 1).replaceAll(",",";");
                        $wsTime_Input_Out_Tracex = StringUtils.replaced($wsTime_Input_Out_Tracex);
                        Log.i("Path File",""+$wsTime_Input_Out_Tracex);
                        jsonobj.put("wstimeinputouttrace", $wsTime_Input_Out_Tracex);
                    }

                    StatusSendByHttp sendOutlet = new StatusSendByHttp();
                    // The whole JSON object is sent as one string; the reply string is expected to
                    // be a JSON array.
                    responseString = sendOutlet.sendDataCheckIN(jsonobj.toString());

                    // If the reply is not a JSON array this throws and the catch block returns
                    // false without touching the database.
                    myListsAll = new JSONArray(responseString);

                    for (int i = 0; i < myListsAll.length(); i++) {
                        jsonResponse = (JSONObject) myListsAll.get(i);
                        // optString returns an empty string when the key is missing, so an element
                        // without "masuk" is treated as a failure.
                        masuk = jsonResponse.optString("masuk");

                        // The branch is taken whenever masuk does not equal "1" by content; the
                        // equals check alone decides the outcome.
                        if ((masuk != "1") && (masuk.equals("1") != true)) {
                            for (int j = 0; j < Outletnya.size(); j++) {
                                // One long toast per uploaded record, naming each outlet the
                                // server did not accept.
                                Toast.makeText(Mcontext, "NOO NOT CheckIn : " + Outletnya.get(j).getoutletName(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            for (int j = 0; j < Outletnya.size(); j++) {
                                Log.i("CardCodeMobileID",""+Outletnya.get(j).getOutletMob());
                                DBHandler syncCheckInOut = new DBHandler(context);
                                // Every record from this upload is flagged synced by its outlet
                                // mobile ID, even though the reply carries only one status per
                                // element.
                                syncCheckInOut.updateSyncCheckINOut(Outletnya.get(j).getOutletMob());
                            }
                            // Once any element reports "1" the method returns true, even if a
                            // later element fails and triggers the toasts above.
                            senddatacheckin = true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building, sending or parsing ends up here. The method
                    // then returns false.
                    e.printStackTrace();
                    senddatacheckin = false;
                }
            } else {
                // Reached when today has no records; the method still returns false.
                Toast.makeText(context, "Data Yang Di Cari Tidak Ada", Toast.LENGTH_LONG).show();
            }
        } else {
            // The dialog is created on the main looper because this method may run on a background
            // thread, and the flag stays false on this path.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AlertDialogCoy Socket = new AlertDialogCoy(Mcontext);

                }
            });
        }
        return senddatacheckin;
    }
    /**
     * A static field, so it is already usable in sendDataCheckIn even though it is declared
     * after it.
     */
    static JSONObject jsonobj;
}
