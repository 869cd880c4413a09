/*
 * Downloads rows from the combopropinsi SOAP method and inserts each row whose status is "1" into
 * the local database through DBHandler. Two checks must both pass before the request is sent: an
 * active internet connection, and CekKoneksi reporting a connection. If either check fails, the
 * constructor shows an alert whose OK button finishes the calling Activity. No status fields are
 * exposed, so errors are only printed and callers get no report of the outcome.
 */
package com.landelix.sync;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.PropinsiDB;
import com.landelix.handler.DBHandler;
import com.landelix.trace.R;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataPropinsi {
    private static String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout = 50000;

    private static String NAMESPACE = "https://shop.example/";
    private static String URL = "https://shop.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "https://shop.example/";
    private static String METHOD_NAME = "combopropinsi";

    /**
     * These are static, so every instance shares them, and they hold the last row read.
     */
    private static String propinsiid, propinsiname, StatusXML,statusAktif;
    static boolean autoCekSocket ;

    public DataPropinsi() {}

    public DataPropinsi(final Context context) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Both checks are read before branching. autoCekSocket decides the first alert, and
        // isConnected decides whether the request is sent.
        boolean isConnected = CekKoneksi.isConnected(context);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);

        if(!autoCekSocket){
            // The dialog is created and shown directly, not posted to the main looper. This branch
            // therefore has to run on a thread with a Looper, normally the UI thread, and context
            // must be an Activity for the OK handler's cast to succeed.
            final AlertDialog alertNya = new AlertDialog.Builder(context,0).create();
            alertNya.setTitle("Information");
            alertNya.setIcon(R.drawable.konneksi1);
            alertNya.setMessage("Cek Koneksi Internet Anda !!");
            alertNya.setCancelable(false);
            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity)context).finish();
                        }
                    });
            alertNya.show();
        }else if(isConnected){
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;

            envelope.setOutputSoapObject(request);

            // The request goes to host, port and file with a 50000 ms timeout. The call blocks the
            // current thread, which the StrictMode policy above allows.
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);
            try {

                androidHttpTransport.call(SOAP_ACTION, envelope);
                Vector<SoapObject> result = new Vector<SoapObject>();
                Object response = envelope.getResponse();

                // A single row arrives as a SoapObject and several rows as a Vector. Any other
                // response leaves result empty.
                if (response instanceof SoapObject) {
                    result = new Vector<SoapObject>();
                    result.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    result = (Vector<SoapObject>) response;
                }


                // If a row lacks statusxml or one of the id or name properties, getProperty throws
                // and the loop ends. Rows inserted before that point remain.
                for (SoapObject so : result) {
                    DBHandler addData = new DBHandler(context);
                    StatusXML = so.getProperty("statusxml").toString();

                    propinsiid = so.getProperty("wspropinsiid").toString();
                    propinsiname = so.getProperty("wspropinsiname").toString();
                    statusAktif = "1";

                    // Rows with any other status are skipped without notice.
                    if (StatusXML.equals("1")) {

                        PropinsiDB b;
                        b = new PropinsiDB(propinsiid, propinsiname, statusAktif);

                        // Inserting Row
                        addData.addPropinsi(b);

                        }}
            } catch (Exception ex) {

                // Failures are only printed. No status is recorded and no dialog is shown.
                ex.printStackTrace();
            }

        }else

        {
            // Reached when the internet check passed but CekKoneksi reports no connection. It
            // shows the same alert as the first branch.
            final AlertDialog alertNya = new AlertDialog.Builder(context,0).create();
            alertNya.setTitle("Information");
            alertNya.setIcon(R.drawable.konneksi1);
            alertNya.setMessage("Cek Koneksi Internet Anda !!");
            alertNya.setCancelable(false);
            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity)context).finish();
                        }
                    });
            alertNya.show();
        }
    }

}
