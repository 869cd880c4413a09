/*
 * Fetches rows from the combostatusbangunan SOAP method, saves each row through DBHandler and
 * records the rows' status codes in static fields. All work happens inside the Context
 * constructor, on the calling thread. It loosens StrictMode, checks connectivity, and then either
 * posts an AlertDialogCoy to the main looper or sends the request and walks the reply. Results
 * live in static fields, so callers read sizeFile, statusXmlValue and StatusXML11 after
 * construction, and every later construction overwrites them.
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
import com.landelix.db.StatusBangunanDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class ComboStatusBangunan
{
    /**
     * Result of hasActiveInternetConnection from the latest construction; false means the request
     * was skipped.
     */
    public static boolean autoCekSocket;
    private static String host=MyApp.host("203.0.113.10");
    private static int port=MyApp.port(443);
    private static String file="/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout=50000;
    String NAMESPACES = "https://www.sales-trace.example:443/";
    String URLS="https://www.sales-trace.example:443/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    String SOAP_ACTIONS="https://www.sales-trace.example:443/";
    String METHOD_NAMES="combostatusbangunan";
    /**
     * Neither field is reset before a run, so when the reply has no rows they keep the values from
     * an earlier construction.
     */
    public static Integer sizeFile,statusXmlValue;
    /**
     * Rebuilt from the whole reply inside the row loop; left untouched when the reply is empty or
     * the call throws.
     */
    public static String[] StatusXML11;
    public static boolean isConnected = false;

    /**
     * Sends nothing and leaves all static results as they were.
     */
    public ComboStatusBangunan(){
    }

    public ComboStatusBangunan(final Context context)
    {
        // permitAll turns off the StrictMode checks for this thread, so the synchronous HTTPS call
        // below does not throw NetworkOnMainThreadException if the constructor runs on the UI
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket= isNetworkAvailable.hasActiveInternetConnection(context);
        isConnected=CekKoneksi.isConnected(context);
        if (!autoCekSocket)
        {
            // The dialog is built on the main looper because this constructor may run off the UI
            // thread; no request is sent on this branch.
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

            // SOAP 1.1; implicitTypes stops ksoap2 from writing type attributes, and dotNet
            // selects the encoding style that .NET services expect.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.implicitTypes = true;
            envelope.dotNet = true;
            // The request has no parameters, only the method name.
            SoapObject request = new SoapObject(NAMESPACES, METHOD_NAMES);
            envelope.setOutputSoapObject(request);
            HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

            try
            {
                androidHttpTransport.call(SOAP_ACTIONS, envelope);
                // getResponse gives one SoapObject for a single result and a Vector for several,
                // and both shapes end up in res so the loop treats one row and many rows alike.
                // Any other type leaves res empty.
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

                for(SoapObject so1:res) // no need to cast if you have SoapObject above...
                {
                    DBHandler comboStatusBangunan = new DBHandler(context);
                    // getProperty throws when a name is missing, which ends the loop through the
                    // catch below; rows already added stay stored.
                    String   StatusXML	= so1.getProperty("statusxml").toString();
                    String   StatusBangunanID		=so1.getProperty("wsstatusbangunanid").toString();
                    String   StatusBangunan			=so1.getProperty("wsstatusbangunan").toString();
                    // Every row is stored with the third argument fixed at "1", whatever its
                    // statusxml says.
                    comboStatusBangunan.addStatusBangunan(new StatusBangunanDB(StatusBangunanID, StatusBangunan, "1"));

                    Vector<SoapObject> finalRes = res;
                    ArrayList<String> arrayList = new ArrayList<String>();
                    // A non-numeric statusxml throws NumberFormatException here, after this row
                    // has already been inserted.
                    statusXmlValue=Integer.valueOf(StatusXML);
                    sizeFile=finalRes.size();
                    // Holds each row's own status, one entry per row, so 3 rows may give
                    // ["1","0","1"].
                    for (int i = 0; i < finalRes.size(); i++) {
                        arrayList.add(finalRes.get(i).getProperty("statusxml").toString());
                    }

                    StatusXML11 = arrayList.toArray(new String[arrayList.size()]);
                }
                Log.i("BangunanStatusXML1", ""+ Arrays.toString(StatusXML11));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
