/*
 * Uploads every purchase order returned by DBHandler.getAllOrderItemsPOPastSYNC in a single JSON
 * request and reports whether the server answered. SendDataPO posts a dialog to the main thread
 * when there are no orders or no connection. Otherwise it flattens each order-level field into one
 * string and each item-level field into per-order groups, each group closed by "=". Items are
 * looked up per order through getOrderItemsPO, keyed by the order's card code. A non-empty reply
 * from StatusSendByHttp.sendDataPO marks each order as synced by its ORM id. The static format
 * method is a separate date helper that shares no state with the upload.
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

public class SendDataPO {

    public static String[] StatusXML1;
    public static Integer a;
    public static Integer sizeFile;
    public static boolean autoCekSocket;
    static JSONObject jsonobj;
    public static String[] wscardcode;
    public static String wscardcode1;
    public static String[] wsdelivery;
    public static String wsdelivery1;
    public static String[] wscatatan;
    public static String wscatatan1;
    public static String[] wscatatan2;
    public static String wscatatan3;
    public static String[] wsitemcode;
    public static String wsitemcode1;
    public static String[] wsitemcode2;
    public static String wsitemcode3;
    public static String[] wsitemquantity;
    public static String wsitemquantity1;
    public static String[] wsitemquantity2;
    public static String wsitemquantity3;
    public static String errormsg;
    /**
     * Result of the latest call: false until the reply is non-empty and every order has been
     * marked.
     */
    public static boolean senddatapo;
    public static ProgressDialog pDialog;
    public static HttpsTransportSE androidHttpTransport;
    public static SoapSerializationEnvelope envelope;
    public static Object response;
    public static String statusxml_nya;
    public static Vector<SoapObject> res;
    public static String[] wsslpcode;
    static String responseString;
    /**
     * Holds the orders read at the start. Their order fixes the order of every key sent.
     */
    static ArrayList<DistributorOrderItemPODB> sendDataListPO;
    /**
     * Reused for whichever order is being flattened. It is fetched again in each of the three item
     * passes.
     */
    static ArrayList<DistributorOrderItemPODB> sendDataListItemPO;
    public static boolean isConnected = false;
    /**
     * Returns true only on a non-empty reply. No orders, no connection, or any exception in
     * building, sending or marking leaves it false. Posted dialogs appear after this returns.
     */
    public static boolean SendDataPO(final Context context) {

        // Permits everything on the calling thread, so StrictMode does not reject the blocking
        // network calls below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);
        senddatapo = false;

        DBHandler allListDataPO = new DBHandler(context);
        sendDataListPO = allListDataPO.getAllOrderItemsPOPastSYNC();

            // With no orders, the loading dialog is dismissed and AlertDialogSendPO is shown. No
            // other branch here dismisses it.
            if (sendDataListPO.size() == 0) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingSendPO.pDialog.dismiss();
                        new AlertDialogSendPO(context);
                    }
                });
            } else {
                // Without a connection, only AlertDialogCoy is shown. The reset inside the
                // runnable runs after the method has already returned false.
                if (autoCekSocket == false) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogCoy(context);
                            senddatapo = false;
                        }
                    });
                } else {

                    DBHandler OrderItemPO = new DBHandler(context);
                    jsonobj = new JSONObject();
                    new CertSSL().getCertSSL();

                    try {
                        wscardcode = new String[sendDataListPO.size()];

                        for (int c = 0; c < sendDataListPO.size(); c++) {
                            wscardcode[c] = sendDataListPO.get(c).getCardCode();
                            wscardcode1 = Arrays.toString(wscardcode);
                            // Each pass rebuilds the string from the whole array and puts the key
                            // again, so the last pass wins. Card codes C1 and C2 give "C1= C2"
                            // before StringUtils.replaced and the closing "=". A comma inside a
                            // code becomes an extra separator.
                            wscardcode1 = wscardcode1.substring(1, wscardcode1.length() - 1).replaceAll(",", "=").trim();
                            wscardcode1 = StringUtils.replaced(wscardcode1);
                            wscardcode1 = wscardcode1 + "=";
                        jsonobj.put("wscardcode", wscardcode1);
                        }

                        //CATATAN PER ITEM (MULTIPLE)
                        wscatatan2 = new String[sendDataListPO.size()];
                        for (int r = 0; r < sendDataListPO.size(); r++) {
                            // Items are looked up by card code, so orders that share a card code
                            // each receive the same item list.
                            sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getCardCode());
                            wscatatan = new String[sendDataListItemPO.size()];
                            // An order with no items keeps just "=", so its group still appears
                            // and the groups stay aligned with the orders.
                            wscatatan1 = "=";

                            for (int c = 0; c < sendDataListItemPO.size(); c++) {
                                wscatatan[c] = sendDataListItemPO.get(c).getCatatanperItem();
                                // Notes are joined with ";" here, before the outer step removes
                                // every comma, or items of one order would run together.
                                wscatatan1 = TextUtils.join("; ", wscatatan).trim();
                                // Each pass joins the whole array, including slots not yet filled.
                                // Only the last pass, with every note set, is kept.
                                wscatatan1 = wscatatan1 + "=";

                            }
                            wscatatan2[r] = wscatatan1;
                        }

                        wscatatan3 = Arrays.toString(wscatatan2);
                        // Arrays.toString separates groups with ", ", and every comma is then
                        // removed, including any inside a note. Groups are left split by "= ". For
                        // example, groups "a; b=" and "c=" become "a; b= c=". No "=" is appended,
                        // because each group already ends with one.
                        wscatatan3 = wscatatan3.substring(1, wscatatan3.length() - 1).replaceAll(",", "").trim();
                        wscatatan3 = StringUtils.replaced(wscatatan3);
                        Log.i("catatanitem",""+wscatatan3);
                        jsonobj.put("wsnote", wscatatan3);

                        //ITEMCODE
                        wsitemcode2 = new String[sendDataListPO.size()];
                        for (int r = 0; r < sendDataListPO.size(); r++) {
                            sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getCardCode());
                            wsitemcode = new String[sendDataListItemPO.size()];
                            wsitemcode1 = "=";
                            for (int c = 0; c < sendDataListItemPO.size(); c++) {
                                wsitemcode[c] = sendDataListItemPO.get(c).getItemCode();
                                wsitemcode1 = Arrays.toString(wsitemcode);
                                // Within one order, codes are split by ";" instead of "=", so
                                // codes I1 and I2 become "I1; I2=". The "=" closes that order's
                                // group.
                                wsitemcode1 = wsitemcode1.substring(1, wsitemcode1.length() - 1).replaceAll(",", ";").trim();
                                wsitemcode1 = wsitemcode1 + "=";
                            }
                            wsitemcode2[r] = wsitemcode1;
                        }

                        wsitemcode3 = Arrays.toString(wsitemcode2);
                        // Groups join as for notes, for example "I1; I2= I3=". Only this combined
                        // string goes through StringUtils.replaced, never a single group.
                        wsitemcode3 = wsitemcode3.substring(1, wsitemcode3.length() - 1).replaceAll(",", "").trim();
                        wsitemcode3 = StringUtils.replaced(wsitemcode3);
                        Log.i("ItemCode",""+wsitemcode3);
                        jsonobj.put("wsitemcode", wsitemcode3);

                        //ITEM QUANT
                        wsitemquantity2 = new String[sendDataListPO.size()];
                        // Quantities are built exactly like item codes. The nth quantity in a
                        // group pairs with the nth code of the same group, as long as
                        // getOrderItemsPO returns the items in the same order on each call.
                        for (int r = 0; r < sendDataListPO.size(); r++) {
                            sendDataListItemPO = OrderItemPO.getOrderItemsPO(sendDataListPO.get(r).getCardCode());
                            wsitemquantity = new String[sendDataListItemPO.size()];
                            wsitemquantity1 = "=";
                            for (int c = 0; c < sendDataListItemPO.size(); c++) {
                                wsitemquantity[c] = sendDataListItemPO.get(c).getItemQty();
                                wsitemquantity1 = Arrays.toString(wsitemquantity);
                                wsitemquantity1 = wsitemquantity1.substring(1, wsitemquantity1.length() - 1).replaceAll(",", ";").trim();
                                wsitemquantity1 = wsitemquantity1 + "=";
                            }
                            wsitemquantity2[r] = wsitemquantity1;
                        }

                        wsitemquantity3 = Arrays.toString(wsitemquantity2);
                        wsitemquantity3 = wsitemquantity3.substring(1, wsitemquantity3.length() - 1).replaceAll(",", "").trim();
                        wsitemquantity3 = StringUtils.replaced(wsitemquantity3);
                        Log.i("Item Quanttity",""+wsitemquantity3);
                        jsonobj.put("wsitemqty", wsitemquantity3);

                        //DELIVERY
                        wsdelivery = new String[sendDataListPO.size()];
                        for (int c = 0; c < sendDataListPO.size(); c++) {
                            wsdelivery[c] = sendDataListPO.get(c).getDeliveryDue();
                            wsdelivery1 = Arrays.toString(wsdelivery);
                            // Delivery due values follow the card code pattern, one "="-separated
                            // entry per order in the same order as wscardcode.
                            wsdelivery1 = wsdelivery1.substring(1, wsdelivery1.length() - 1).replaceAll(",", "=").trim();
                            wsdelivery1 = StringUtils.replaced(wsdelivery1);
                            wsdelivery1 = wsdelivery1 + "=";
                            Log.i("Delivery",""+wsdelivery1);
                            jsonobj.put("wsdeldue", wsdelivery1);
                        }

                        StatusSendByHttp sendOutlet = new StatusSendByHttp();

                        // Notes, codes, quantities and delivery for all orders travel in this
                        // single request.
                        responseString = sendOutlet.sendDataPO(jsonobj.toString());
                        // Any non-empty reply counts as success, and each order read at the start
                        // is marked by getIDORM. If an update throws midway, the earlier orders
                        // stay marked and false is returned.
                        if(responseString != null && !responseString.isEmpty()){
                            DBHandler syncAkhir = new DBHandler(context);
                            for (int i = 0; i < sendDataListPO.size(); i++) {
                                syncAkhir.updateSyncPOAkhir(sendDataListPO.get(i).getIDORM());
                            }
                            senddatapo = true;
                        }
                    } catch (Exception e) {
                        // Any failure while building, sending or marking ends here and leaves the
                        // result false.
                        e.printStackTrace();
                    }
                }
            }
        return senddatapo;
    }

    /**
     * Formats the calendar's moment as year/month/day with zero-padded month and day, so month 3
     * and day 5 print as 03 and 05. setCalendar makes the formatter use that calendar, including
     * its time zone, so the printed day is the day in that calendar.
     */
    public static String format(GregorianCalendar today) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
        dateFormatter.setCalendar(today);
        return dateFormatter.format(today.getTime());
    }
}
