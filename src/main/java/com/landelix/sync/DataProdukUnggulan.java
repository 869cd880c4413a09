/*
 * Fetches rows from the comboprodukunggulan SOAP method and stores each row whose status is "1"
 * through DBHandler. The constructor checks connectivity and, when there is no internet, posts a
 * dialog on the main looper. Otherwise it makes one blocking SOAP call with an empty request and
 * walks the returned rows. The outcome is left in the public static fields statusCode, sizeFile
 * and StatusXML5 for callers to read after construction.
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
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataProdukUnggulan {

    /**
     * The transport is built from host, port and file with a 50000 ms timeout. These values are
     * fixed when the class is loaded.
     */
    static private String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout = 50000;

    private static String NAMESPACE = "https://www.shop.example:443/";
    private static String URL = "https://www.shop.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "https://www.shop.example:443/";
    private static String METHOD_NAME = "comboprodukunggulan";

    private static String produkunggulanid, produkunggulan,statusAktif;
    private static String StatusXML;
    public static String[] StatusXML5;
    public static Integer statusCode,sizeFile;
    public static boolean autoCekSocket,isConnected = false;

    public DataProdukUnggulan(final Context context) {
        // This allows the blocking SOAP call below to run on whatever thread constructs the
        // object, including the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected = CekKoneksi.isConnected(context);

        if(!autoCekSocket){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogCoy(context);
                }
            });
        }else if(autoCekSocket){
            MyApp app = new MyApp();
            app.finish();

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // This is a SOAP 1.1 envelope. implicitTypes stops ksoap2 from writing xsi:type
            // attributes, and dotNet selects its .NET-compatible encoding.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;

            envelope.setOutputSoapObject(request);

            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);
            try {
                // Get the SoapResponse from the Web Service
                androidHttpTransport.call(SOAP_ACTION, envelope);

                // If the call returns no rows, statusCode, sizeFile and StatusXML5 are not
                // touched. Because they are static, they keep values from any earlier run.
                Vector<SoapObject> result = new Vector<SoapObject>();
                Object response = envelope.getResponse();

                // A single row comes back as a SoapObject and several rows come back as a Vector.
                // Both cases are normalised into result.
                if (response instanceof SoapObject) {
                    result = new Vector<SoapObject>();
                    result.add((SoapObject) response);
                } else if (response instanceof Vector) {
                    result = (Vector<SoapObject>) response;
                }


                // If the response is neither type, result stays empty and this loop stores nothing.
                for (SoapObject so : result) {
                    DBHandler addData = new DBHandler(context);

                    StatusXML = so.getProperty("statusxml").toString();

                    produkunggulanid = so.getProperty("wsprodukunggulanid").toString();
                    produkunggulan = so.getProperty("wsprodukunggulan").toString();
                    statusAktif = "1";

                    // Only rows whose statusxml is "1" are inserted. Other rows are skipped but
                    // still counted below.
                    if (StatusXML.equals("1")) {
                        ProdukUnggulanDB b;
                        b = new ProdukUnggulanDB(produkunggulanid, produkunggulan, statusAktif);

                        addData.addProdukUnggulan(b);

                    }
                    ArrayList<String> arrayList  = new ArrayList<String>();
                    // Integer.valueOf throws on a non-numeric status, which sends control to the
                    // catch. statusCode ends as the last row's status. For example, with statuses
                    // "1", "1", "0", two rows are inserted, statusCode is 0, sizeFile is 3 and
                    // StatusXML5 is [1, 1, 0].
                    statusCode = Integer.valueOf(StatusXML);
                    sizeFile= result.size();
                    // Holds each row's own status, one entry per row.
                    for(int i =0 ;i < result.size(); i++){
                        arrayList.add(result.get(i).getProperty("statusxml").toString());
                        // The array is rebuilt from the whole result on every outer pass, so its
                        // final value lists every row's status whichever pass wrote it.
                        StatusXML5 =arrayList.toArray(new String[arrayList.size()]);
                    }
                } Log.i("ProdukStatusXML1",""+ Arrays.toString(StatusXML5));
            } catch (Exception ex) {
                // Failures are printed and the status fields are cleared. Rows inserted before the
                // failure are kept.
                ex.printStackTrace();
                statusCode = null;
                StatusXML5 = null;
            }

        }
    }

}
