/*
 * Fetches rows from the combosistempembelian SOAP method and saves each row marked "1" through
 * DBHandler.addSistimPembelian. The constructor checks connectivity first and, when there is no
 * internet, posts a dialog on the main looper. Otherwise it makes one blocking SOAP call and walks
 * the returned rows. The results stay in the public static statusCode, sizeFile and StatusXML7 for
 * other classes to read once the constructor returns.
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
import com.landelix.db.SistimPembelianDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataSistimPembelian {
    static private String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout = 50000;

    private static String NAMESPACE = "https://www.shop.example:443/";
    private static String URL = "https://www.shop.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION = "https://www.shop.example:443/";
    private static String METHOD_NAME = "combosistempembelian";

    private static String frekwensikunjunganid, frekwensikunjungan,statusAktif;
    private static String StatusXML;
    public static String[] StatusXML7;
    public static Integer statusCode,sizeFile;
    /**
     * These are static, so the last sync's results are shared by every instance. isConnected is
     * stored but does not decide the branch.
     */
    public static boolean autoCekSocket,isConnected = false;

    public DataSistimPembelian() {}

    public DataSistimPembelian(final Context context) {
        // The permissive thread policy lets the SOAP call below run on the current thread without
        // a network-on-main-thread rejection.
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
            // This builds a SOAP 1.1 envelope. implicitTypes leaves out xsi:type attributes, and
            // dotNet turns on ksoap2's .NET-compatible encoding.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;

            envelope.setOutputSoapObject(request);

            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host,port,file,timeout);
            try {
                // Get the SoapResponse from the Web Service
                androidHttpTransport.call(SOAP_ACTION, envelope);

                // An empty reply skips the loop and leaves statusCode, sizeFile and StatusXML7
                // unchanged from any earlier run.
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


                for (SoapObject so : result) {
                    DBHandler addData = new DBHandler(context);

                    StatusXML = so.getProperty("statusxml").toString();

                    frekwensikunjunganid = so.getProperty("wssistempembelianid").toString();
                    frekwensikunjungan = so.getProperty("wssistempembelian").toString();
                    // Every stored row gets statusAktif "1". The row's own statusxml only decides
                    // whether it is inserted.
                    statusAktif = "1";
						/* Insert Parsing XML - SQLite */

                    if (StatusXML.equals("1")) {
                        SistimPembelianDB b;
                        b = new SistimPembelianDB(frekwensikunjunganid, frekwensikunjungan, statusAktif);

                        addData.addSistimPembelian(b);

                    }
                    ArrayList<String> arrayList  = new ArrayList<String>();
                    // A non-numeric status throws here and jumps to the catch. statusCode reflects
                    // the last row only. For example, with statuses "1", "0", "1", two rows are
                    // saved, statusCode is 1, sizeFile is 3 and StatusXML7 is [1, 0, 1].
                    statusCode = Integer.valueOf(StatusXML);
                    sizeFile= result.size();
                    // Holds each row's own status, one entry per row.
                    for(int i =0 ;i < result.size(); i++){
                        arrayList.add(result.get(i).getProperty("statusxml").toString());
                        // The array is rebuilt from the whole result on every outer pass, so its
                        // final value lists all rows.
                        StatusXML7 =arrayList.toArray(new String[arrayList.size()]);
                    }
                }Log.i("PembelianStatusXML1",""+ Arrays.toString(StatusXML7));
            } catch (Exception ex) {

                // Errors are only printed. Rows already inserted remain, and the status fields
                // keep whatever they last held.
                ex.printStackTrace();
            }
        }
    }

}
