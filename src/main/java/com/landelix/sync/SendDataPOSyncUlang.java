/*
 * Pushes this outlet's pending purchase orders that are due for a resend to the server as one JSON
 * object of five flattened strings. SendDataPO reads the order headers for the session outlet,
 * re-reads each header's items three times (notes, item codes, quantities) and joins each field
 * into one delimited string per key. It then posts the result through StatusSendByHttp. Dialogs
 * are posted to the main looper because the method may run off the UI thread. All working values
 * live in static fields, so each call overwrites what the previous call left there.
 */
package com.landelix.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendPO;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.trace.LoadingSendPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class SendDataPOSyncUlang {

    public static ProgressDialog pDialog;
    public static HttpsTransportSE androidHttpTransport;
    public static SoapSerializationEnvelope envelope;
    public static Vector<SoapObject> res;
    public static Object response;
    public static String errormsg, statusxml_nya;
    public static String[] StatusXML1;
    public static boolean senddatapo, autoCekSocket;
    public static boolean isConnected = false;

    public static Integer sizeFile, count;

    /**
     * Each ws* array holds one entry per header or item, and its ws*1 or ws*3 partner holds the
     * string flattened from it; only the cardcode, catatan, itemcode, itemquantity and delivery
     * groups are filled by SendDataPO.
     */
    public static String[] wscardcode;
    public static String wscardcode1;

    public static String[] wscatatan;
    public static String wscatatan1;

    public static String[] wscatatan2;
    public static String wscatatan3;


    public static String[] wsitemcode;
    public static String wsitemcode1;

    public static String[] wsitemcode2;
    public static String wsitemcode3;

    public static String[] wsdelivery;
    public static String wsdelivery1;

    public static String[] wsitemquantity;
    public static String wsitemquantity1;

    public static String[] wsitemquantity2;
    public static String wsitemquantity3;

    public static String[] wsslpcode;

    static String responseString;
    static ArrayList<DistributorOrderItemPODB> sendDataListPO;
    static ArrayList<DistributorOrderItemPODB> sendDataListItemPO;
    static JSONObject jsonobj;


    /**
     * Returns true only when the server sends back a non-null, non-empty response. It returns
     * false when there is nothing to send, when there is no internet, or when any exception is
     * thrown while building or sending.
     */
    public static boolean SendDataPO(final Context context) {

        // permitAll lets the network checks and the HTTP post below run on the calling thread,
        // including the main thread, without StrictMode raising NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        senddatapo = false;

        SessionManager sessionManager = new SessionManager();
        DBHandler allListDataPO = new DBHandler(context);

        // Headers are selected by the outlet id held in the session, so that id must already be
        // set before this is called.
        sendDataListPO = allListDataPO.getAllOrderItemsPOPastSYNCUlang(sessionManager.getidOutlet());

        // With no headers the method returns false. The loading dialog owned by LoadingSendPO is
        // dismissed on the main thread, so that dialog must already exist.
        if (sendDataListPO.size() == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    LoadingSendPO.pDialog.dismiss();
                    AlertDialogSendPO alert = new AlertDialogSendPO(context);

                }
            });
        } else {

            // The connectivity result was taken before the database read; without it the user only
            // gets AlertDialogCoy and nothing is sent.
            if (!autoCekSocket) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {

                        AlertDialogCoy alert = new AlertDialogCoy(context);
                        senddatapo = false;
                    }
                });
            } else {

                DBHandler OrderItemPO = new DBHandler(context);
                jsonobj = new JSONObject();
                CertSSL ssl = new CertSSL();
                ssl.getCertSSL();
                try {


                    //Get wscardcode
                    wscardcode = new String[sendDataListPO.size()];
                    // Two cards C1 and C2 go "[C1, C2]" to "C1, C2" to "C1= C2", then through
                    // StringUtils.replaced, and finally gain a trailing "=". Each pass rebuilds
                    // the whole string, and put on the same key keeps only the last, complete
                    // value.
                    for (int c = 0; c < sendDataListPO.size(); c++) {
                        wscardcode[c] = sendDataListPO.get(c).getCardCode();
                        wscardcode1 = Arrays.toString(wscardcode);
                        wscardcode1 = wscardcode1.substring(1, wscardcode1.length() - 1).replaceAll(",", "=").trim();
                        wscardcode1 = StringUtils.replaced(wscardcode1);
                        wscardcode1 = wscardcode1 + "=";

                        jsonobj.put("wscardcode", wscardcode1);
                    }

                    //Get wscatatan
                    wscatatan2 = new String[sendDataListPO.size()];
                    for (int a = 0; a < sendDataListPO.size(); a++) {
                        // Items are looked up by card code plus delivery due. The same query runs
                        // again for item codes and quantities, so entries in the three strings
                        // line up only if it returns rows in the same order each time.
                        sendDataListItemPO = OrderItemPO.getOrderItemsPOUlang(sendDataListPO.get(a).getCardCode(), sendDataListPO.get(a).getDeliveryDue());
                        wscatatan = new String[sendDataListItemPO.size()];
                        // The starting "=" is what a header with no items contributes; otherwise
                        // the inner loop replaces it.
                        wscatatan1 = "=";
                        for (int b = 0; b < sendDataListItemPO.size(); b++) {
                            wscatatan[b] = sendDataListItemPO.get(b).getCatatanperItem();
                            // The join is redone on every pass, and null slots that are not yet
                            // filled are joined too; only the last pass, with every slot filled,
                            // survives. Notes "x" and "y" give "x; y=".
                            wscatatan1 = TextUtils.join("; ", wscatatan).trim();
                            wscatatan1 = wscatatan1 + "=";
                        }
                        wscatatan2[a] = wscatatan1;
                    }
                    wscatatan3 = Arrays.toString(wscatatan2);
                    // Headers ["x; y=", "="] become "[x; y=, =]", then "x; y= =". Removing commas
                    // here also strips any comma typed inside a note.
                    wscatatan3 = wscatatan3.substring(1, wscatatan3.length() - 1).replaceAll(",", "").trim();

                    wscatatan3 = StringUtils.replaced(wscatatan3);

                    Log.i("catatanitem", "" + wscatatan3);

                    jsonobj.put("wsnote", wscatatan3);

                    //Get ItemCode
                    wsitemcode2 = new String[sendDataListPO.size()];
                    for (int c = 0; c < sendDataListPO.size(); c++) {
                        sendDataListItemPO = OrderItemPO.getOrderItemsPOUlang(sendDataListPO.get(c).getCardCode(), sendDataListPO.get(c).getDeliveryDue());
                        wsitemcode = new String[sendDataListItemPO.size()];
                        wsitemcode1 = "=";
                        for (int d = 0; d < sendDataListItemPO.size(); d++) {
                            wsitemcode[d] = sendDataListItemPO.get(d).getItemCode();
                            wsitemcode1 = Arrays.toString(wsitemcode);
                            // Items I1 and I2 give "I1, I2", then "I1; I2", then "I1; I2=".
                            // Semicolons separate items inside a header.
                            wsitemcode1 = wsitemcode1.substring(1, wsitemcode1.length() - 1).replaceAll(",", ";").trim();
                            wsitemcode1 = wsitemcode1 + "=";
                        }
                        wsitemcode2[c] = wsitemcode1;
                    }
                    // Per-header strings ["I1; I2=", "I3="] become "I1; I2= I3=", so "=" ends each
                    // header's block.
                    wsitemcode3 = Arrays.toString(wsitemcode2);
                    wsitemcode3 = wsitemcode3.substring(1, wsitemcode3.length() - 1).replaceAll(",", "").trim();

                    wsitemcode3 = StringUtils.replaced(wsitemcode3);
                    Log.i("ItemCode", "" + wsitemcode3);
                    jsonobj.put("wsitemcode", wsitemcode3);

                    //Get ItemQty
                    wsitemquantity2 = new String[sendDataListPO.size()];
                    for (int e = 0; e < sendDataListPO.size(); e++) {
                        sendDataListItemPO = OrderItemPO.getOrderItemsPOUlang(sendDataListPO.get(e).getCardCode(), sendDataListPO.get(e).getDeliveryDue());
                        wsitemquantity = new String[sendDataListItemPO.size()];
                        wsitemquantity1 = "=";
                        for (int f = 0; f < sendDataListItemPO.size(); f++) {
                            wsitemquantity[f] = sendDataListItemPO.get(f).getItemQty();
                            wsitemquantity1 = Arrays.toString(wsitemquantity);
                            // Quantities use the same shape as item codes, for example "2; 5=" for
                            // two items, so each quantity sits in the same slot as its code.
                            wsitemquantity1 = wsitemquantity1.substring(1, wsitemquantity1.length() - 1).replaceAll(",", ";").trim();
                            wsitemquantity1 = wsitemquantity1 + "=";
                        }
                        wsitemquantity2[e] = wsitemquantity1;
                    }
                    wsitemquantity3 = Arrays.toString(wsitemquantity2);
                    wsitemquantity3 = wsitemquantity3.substring(1, wsitemquantity3.length() - 1).replaceAll(",", "").trim();

                    wsitemquantity3 = StringUtils.replaced(wsitemquantity3);
                    Log.i("Item Quanttity", "" + wsitemquantity3);
                    jsonobj.put("wsitemqty", wsitemquantity3);

                    wsdelivery = new String[sendDataListPO.size()];
                    //Get DeliveryDue
                    for (int g = 0; g < sendDataListPO.size(); g++) {
                        wsdelivery[g] = sendDataListPO.get(g).getDeliveryDue();
                        wsdelivery1 = Arrays.toString(wsdelivery);
                        // Delivery dates use "=" between headers, like card codes, and gain a
                        // trailing "=", giving one entry per header in header order.
                        wsdelivery1 = wsdelivery1.substring(1, wsdelivery1.length() - 1).replaceAll(",", "=").trim();
                        wsdelivery1 = StringUtils.replaced(wsdelivery1);
                        wsdelivery1 = wsdelivery1 + "=";
                        Log.i("Delivery", "" + wsdelivery1);
                        jsonobj.put("wsdeldue", wsdelivery1);
                    }

                    StatusSendByHttp sendOutlet = new StatusSendByHttp();
                    // Any exception from the JSON puts or the post is handled by the catch below,
                    // which returns false and shows AlertDialogCoy.
                    responseString = sendOutlet.sendDataPO(jsonobj.toString());
                    if (responseString != null && !responseString.isEmpty()) {
                        senddatapo = true;
                        Log.e("data", "data di terima");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    senddatapo = false;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        public void run() {
                            AlertDialogCoy alert = new AlertDialogCoy(context);
                        }
                    });
                }
            }

        }

        return senddatapo;
    }


    /**
     * Formats with the given calendar set on the formatter, so its time zone applies; the output
     * is year/month/day with a zero-padded two-digit month and day.
     */
    public static String format(GregorianCalendar date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        sdf.setCalendar(date);
        return sdf.format(date.getTime());

    }
}
