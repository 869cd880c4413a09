/*
 * Downloads outlet status rows from a SOAP web service and saves the rows marked active into the
 * local database through DBHandler. All work happens in the constructor. It first checks internet
 * access and, if there is none, shows AlertDialogCoy on the main thread. Otherwise it sends a
 * parameterless combostatusoutlet request over HTTPS and turns the reply, whether one object or
 * several, into a list of rows. Public static fields keep the last row's status, the row count and
 * every row's status for other code to read. Any failure is printed and swallowed.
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
import com.landelix.db.StatusOutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataStatusOutlet {
    /**
     * These hold the most recently processed row and are overwritten on each pass of the row loop.
     */
    private static String StatusXML, statusOutletid, statusOutletname, statusAktif;
    /**
     * This is the internet check from the latest construction; when it is false no request is
     * sent.
     */
    public static boolean autoCekSocket;
    /**
     * Holds the statusxml of every row in response order, so three rows "1", "0", "1" give ["1",
     * "0", "1"].
     */
    public static String[] StatusXML4;
    /**
     * Numeric statusxml of the last row processed.
     */
    public static Integer statusXmlValue;
    /**
     * Number of rows in the last response.
     */
    public static Integer sizeFile;

    private static String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_sync_check_in_out.php?wsdl";
    /**
     * Connect and read timeout for HttpsTransportSE, in milliseconds.
     */
    private static int timeout=50000;
    private static String NAMESPACE = "https://www.bakery.example:443/";
    private static String URL = "https://www.bakery.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "https://www.bakery.example:443/";
    private static String METHOD_NAME = "combostatusoutlet";
    public static boolean isConnected = false;

    public DataStatusOutlet(final Context context) {
        // Allows the SOAP call below to run on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

                // Both checks run, but only autoCekSocket decides whether the request is made.
                autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
                isConnected = CekKoneksi.isConnected(context);
                if(!autoCekSocket) {
                    // The dialog is posted to the main looper because this constructor may run on
                    // another thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogCoy(context);
                        }
                    });
                }else {
                    MyApp exit = new MyApp();
                    exit.finish();
                    SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    envelope.implicitTypes=true;
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(request);

                    // The transport is addressed by host, port and file.
                    HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                    try {
                            androidHttpTransport.call(SOAP_ACTION, envelope);

                                // A reply with one row comes back as a single SoapObject and one
                                // with several as a Vector; both become a Vector here, and any
                                // other type leaves it empty so nothing is saved.
                                Object response = envelope.getResponse();
                                Vector<SoapObject> res = new Vector<SoapObject>();
                                if (response instanceof SoapObject) {
                                    res = new Vector<SoapObject>();
                                    res.add((SoapObject) response);
                                } else if (response instanceof Vector) {
                                    res = (Vector<SoapObject>) response;
                                }

                                    for (SoapObject soap : res) {
                                        DBHandler addData = new DBHandler(context);

                                        StatusXML = soap.getProperty("statusxml").toString();
                                        statusOutletid = soap.getProperty("wsstatusoutletid").toString();
                                        statusOutletname = soap.getProperty("wsstatusoutlet").toString();

                                        // Every row that gets stored is marked active.
                                        statusAktif = "1";

                                        // Only rows whose statusxml is exactly "1" are saved, but
                                        // skipped rows are still counted in sizeFile and
                                        // StatusXML4.
                                        if(StatusXML.equals("1")) {
                                            addData.addStatusOutlet(new StatusOutletDB(statusOutletid, statusOutletname, statusAktif));
                                        }

                                        Vector<SoapObject> finalRes = res;
                                        final ArrayList<String> arrayList = new ArrayList<String>();
                                        // A non-numeric statusxml throws NumberFormatException
                                        // here, which the catch below absorbs, so the remaining
                                        // rows are not processed.
                                        statusXmlValue = Integer.valueOf(StatusXML);

                                        sizeFile = finalRes.size();
                                        // Holds each row's own status, one entry per row.
                                        for (int i = 0; i < finalRes.size(); i++) {
                                            arrayList.add(finalRes.get(i).getProperty("statusxml").toString());
                                        }
                                        StatusXML4 = arrayList.toArray(new String[arrayList.size()]);
                                    }
                                    // Logged once after all rows; with no rows it shows the value
                                    // left from an earlier call, or null.
                                    Log.i("StatusStatusXML1", "" + Arrays.toString(StatusXML4));

                    }catch (Exception e){
                        // Network, parsing and database errors all end here, and rows saved before
                        // the failure stay saved.
                        e.printStackTrace();
                    }
                }
    }
}
