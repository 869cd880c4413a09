/*
 * Fetches rows for one fixed wspropinsiid value from the combokabupaten SOAP method and stores
 * those whose statusxml is "1" as KabupatenDB records. The Context constructor does everything on
 * the calling thread. It checks two connectivity signals, and if either fails it shows a dialog
 * that cannot be cancelled, whose OK button finishes the context's activity. The request is sent
 * only when both signals pass. The last row read leaves its wskokabid in the public static
 * kokabid, which callers can read after construction.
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
import com.landelix.db.KabupatenDB;
import com.landelix.handler.DBHandler;
import com.landelix.trace.R;

import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataKabupatenKota {
    /**
     * Package-private and static: it holds the latest hasActiveInternetConnection result.
     */
    static boolean autoCekSocket;
    private static String host=MyApp.host("203.0.113.10");
    private static int port=MyApp.port(443);
    private static String file="/wstracemysql/server_ws_input_po_pku.php?wsdl";
    private static int timeout=50000;
    private static String NAMESPACE = "https://sales-trace.example/";
    private static String URL="https://sales-trace.example/wstrace/server_ws_sync_awal_outlet.php?wsdl";
    private static String SOAP_ACTION="https://sales-trace.example/";
    private static String METHOD_NAME="combokabupaten";
    private static String kokabname,StatusXML,statusAktif;
    /**
     * Holds the wskokabid of the last row read, whether or not that row was stored; it keeps its
     * earlier value when no row comes back.
     */
    public static String kokabid;

    /**
     * Sends nothing and shows no dialog.
     */
    public DataKabupatenKota(){
    }

    public DataKabupatenKota(final Context context)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket= isNetworkAvailable.hasActiveInternetConnection(context);
        // A local, unlike the other classes' static isConnected, so it is read fresh on each
        // construction and is not shared.
        final boolean isConnected=CekKoneksi.isConnected(context);
        if (!autoCekSocket)
        {
            // The dialog is created and shown directly, so this constructor must run on the UI
            // thread with an Activity context: the OK handler casts context to Activity and throws
            // ClassCastException otherwise. setCancelable(false) leaves OK as the only way to
            // close the dialog.
            AlertDialog alertNya = new AlertDialog.Builder(context,0).create();
            alertNya.setTitle("Information");
            alertNya.setIcon(R.drawable.konneksi1);
            alertNya.setMessage("Cek Koneksi Internet Anda !!");
            alertNya.setCancelable(false);
            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    ((Activity) context).finish();
                }
            });
            alertNya.show();
        }
        else
        {
            // Reached only after hasActiveInternetConnection passed; CekKoneksi must also report
            // true, and if it does not, the same dialog is shown.
            if (!isConnected)
            {
                AlertDialog alertNya = new AlertDialog.Builder(context,0).create();
                alertNya.setTitle("Information");
                alertNya.setIcon(R.drawable.konneksi1);
                alertNya.setMessage("Cek Koneksi Internet Anda !!");
                alertNya.setCancelable(false);
                alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        ((Activity) context).finish();
                    }
                });
                alertNya.show();
            }

            else
            {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                PropertyInfo propinsiPI = new PropertyInfo();
                propinsiPI.setName("wspropinsiid");
                // A fixed string, so every construction sends the same parameter value.
                propinsiPI.setValue("14086");
                propinsiPI.setType(String.class);
                request.addProperty(propinsiPI);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                // The timeout is 50000 ms; host, port and path come from the static fields.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                    // A single SoapObject is wrapped into res and a Vector is used as is, so the
                    // loop handles one or many rows; any other reply type stores nothing.
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = new Vector<SoapObject>();
                    if (response instanceof SoapObject) {
                        res = new Vector<>();
                        SoapObject soapObj = (SoapObject)response;
                        res.add(soapObj);
                    }
                    else if (response instanceof Vector)
                    {
                        res= (Vector<SoapObject>)response; // need to put inside vector bracket...
                    }

                    for(SoapObject so1:res) // no need to cast if you have SoapObject above...
                    {
                        DBHandler addData = new DBHandler(context);
                        // getProperty throws for a missing name, ending the loop through the catch
                        // below; rows added before that stay stored.
                        StatusXML							=so1.getProperty("statusxml").toString();
                        kokabid			                    =so1.getProperty("wskokabid").toString();
                        kokabname					        =so1.getProperty("wskokabname").toString();
                        statusAktif							="1";

                        // Exact match only: rows with "0" or any other text are read, and update
                        // kokabid, but are not stored.
                        if (StatusXML.equals("1"))
                        {
                            // The same fixed value that was sent as the request parameter is
                            // stored with every row, next to the row's own id and name.
                            addData.addKabupatenKota(new KabupatenDB(kokabid,"14086",kokabname,statusAktif));
                        }
                    }
                }
                catch (Exception e) {
                    // Failures are only printed; no dialog is shown and the caller gets no
                    // exception.
                    e.printStackTrace();
                }
            }
        }
    }
}
