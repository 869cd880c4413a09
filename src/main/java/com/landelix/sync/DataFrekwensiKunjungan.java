/*
 * Loads rows from the combofrekwensikunjungan SOAP method and stores only those whose statusxml is
 * "1" as FrewkwensiPenjualanDB records, with the third value fixed at "1". The Context constructor
 * does all the work on the calling thread: it loosens StrictMode, checks connectivity, and then
 * either posts an AlertDialogCoy to the main looper or sends the request. sizeFile and StatusXML6
 * are reset before the row loop, so a reply with no rows leaves them at 0 and an empty array
 * instead of results from an earlier run.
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
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataFrekwensiKunjungan {
    public static boolean autoCekSocket;
    private static String host=MyApp.host("203.0.113.10");
    private static int port=MyApp.port(443);
    private static String file="/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout=50000;
    private static String NAMESPACE = "https://www.sales-trace.example:443/";
    private static String URL="https://www.sales-trace.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION="https://www.sales-trace.example:443/";
    private static String METHOD_NAME="combofrekwensikunjungan";
    public static boolean isConnected = false;
    /**
     * Per-row scratch values; after the loop they hold the last row's values.
     */
    private static String frekwensikunjunganid,frekwensikunjungan,StatusXML,statusAktif;
    public static Integer sizeFile,statusXmlValue;
    /**
     * statusxml strings of all rows in reply order; empty after a run whose reply had no rows.
     */
    public static String[] StatusXML6;

    /**
     * Sends nothing and leaves the static results as they were.
     */
    public DataFrekwensiKunjungan(){
    }

    public DataFrekwensiKunjungan(final Context context){
        // permitAll lets the blocking HTTPS call below run even if this constructor is on the UI
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        isConnected=CekKoneksi.isConnected(context);
        autoCekSocket= isNetworkAvailable.hasActiveInternetConnection(context);
        if (!autoCekSocket)
        {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AlertDialogCoy alertDialogCoy= new AlertDialogCoy(context);
                }
            });
        }
        else
        {
            MyApp appLoading=new MyApp();
            appLoading.finish();

            // The request has no parameters, only the method name.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            // The timeout is 50000 ms; host, port and path come from the static fields.
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

            try {
                androidHttpTransport.call(SOAP_ACTION, envelope);
                // A single SoapObject is wrapped into res and a Vector is used as is; any other
                // reply type leaves res empty and the loop does nothing.
                Object response = envelope.getResponse();
                Vector<SoapObject> res = new Vector<SoapObject>();
                if (response instanceof SoapObject) {
                    res = new Vector<SoapObject>();
                    SoapObject soapObj = (SoapObject)response;
                    res.add(soapObj);
                }
                else if (response instanceof Vector)
                {
                    res= (Vector<SoapObject>)response; // need to put inside vector bracket...
                }

                sizeFile=res.size();
                // The reset happens before the loop, so a reply with no rows reports sizeFile 0
                // and an empty StatusXML6.
                StatusXML6 = new String[0];
                for(SoapObject so1:res) // no need to cast if you have SoapObject above...
                {
                    DBHandler addData = new DBHandler(context);
                    // getProperty throws when a name is missing, which ends the loop through the
                    // catch below with earlier rows already stored.
                    StatusXML							=so1.getProperty("statusxml").toString();
                    frekwensikunjunganid			    =so1.getProperty("wsfrekwensikunjunganid").toString();
                    frekwensikunjungan					=so1.getProperty("wsfrekwensikunjungan").toString();
                    statusAktif							="1";

                    // equals is exact, so a row with "0", or with " 1" carrying a space, is read
                    // but not stored.
                    if (StatusXML.equals("1"))
                    {
                        addData.addFrekwensiKunjungan(new FrewkwensiPenjualanDB(frekwensikunjunganid,frekwensikunjungan,statusAktif));
                    }

                    Vector<SoapObject> finalRes = res;
                    ArrayList<String> arrayList = new ArrayList<String>();
                    // A non-numeric status throws NumberFormatException here, possibly after this
                    // row has been stored.
                    statusXmlValue=Integer.valueOf(StatusXML);
                    sizeFile=finalRes.size();
                    // Holds each row's own status, one entry per row.
                    for (int i = 0; i < finalRes.size(); i++) {
                        // Reads every row of the reply on each pass, so StatusXML6 always covers
                        // the whole reply.
                        arrayList.add(finalRes.get(i).getProperty("statusxml").toString());
                    }

                    StatusXML6 = arrayList.toArray(new String[arrayList.size()]);
                }
                // Logged once after the loop.
                Log.i("FrekwensiStatusXML1", ""+ Arrays.toString(StatusXML6));
            }
            catch (Exception e) {
                // Errors are only printed; the caller sees no exception and the static fields keep
                // whatever was set before the failure.
                e.printStackTrace();
            }
        }
    }
}
