/*
 * Reports the photo status of locally stored outlets to a SOAP service and, on success, marks
 * outlets as synced locally. The outlet ids and sequence numbers from getStatusFoto are each
 * joined into one "|§|"-separated string. They are sent as the wsoutletid and wsnourut properties
 * of an updatestatusphoto call over HTTPS. A statusxml of "1" in any response object triggers the
 * local sync-flag updates. Dialogs for the empty and offline cases are posted to the main looper.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class UpdateStatusFoto {

    private static String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_input_po_pku.php?wsdl";
    /**
     * ksoap2 takes this timeout in milliseconds, so a call may wait up to 50 seconds.
     */
    private static int timeout = 50000;
    private static String NAMESPACE = "https://www.orders.example:443/";
    private static String URL = "https://www.orders.example:443/wstrace/server_ws_sync_akhir_outlet_20160820.php?wsdl";
    private static String SOAP_ACTION = "https://www.orders.example:443/";
    private static String METHOD_NAME = "updatestatusphoto";

    public static String StatusSukses, DescriptionSukses, statusxmlnya;
    public static String[] wsoutletidarr, nourutarr;
    public static String wsoutletidarr1, nourutarr1;
    public static ArrayList<OutletDB> sendDataList;
    public static boolean autoCekSocket;

    /**
     * The return value reports only whether there was work and an internet connection. A server
     * rejection or an exception during the call still returns true.
     */
    public static boolean UpdateStatusFoto(final Context context) {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo OutletID = new PropertyInfo();

        PropertyInfo NoUrut = new PropertyInfo();

        DBHandler outlets = new DBHandler(context);
        ArrayList<OutletDB> Outletnya = outlets.getStatusFoto();
        sendDataList = Outletnya;
        // With no rows, autoCekSocket is set to false, so the method returns false and shows
        // AlertDialogSendOutlet.
        if (sendDataList.size() <= 0) {
            autoCekSocket = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {

                    AlertDialogSendOutlet alert = new AlertDialogSendOutlet(context);

                }
            });
        } else {

            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            if (!autoCekSocket) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {

                        AlertDialogCoy alert = new AlertDialogCoy(context);

                    }
                });
            } else {

                MyApp waitPris = new MyApp();
                waitPris.finish();

                // ids and sequence numbers are joined with "|§|" as separator
                wsoutletidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsoutletidarr[i] = sendDataList.get(i).getid_OTMO();
                    Log.i("idotmo", "" + sendDataList.get(i).getid_OTMO());
                    wsoutletidarr1 = Arrays.toString(wsoutletidarr);
                    wsoutletidarr1 = wsoutletidarr1.substring(1, wsoutletidarr1.length() - 1).replaceAll(",", "|§|");
                    wsoutletidarr1 = wsoutletidarr1.trim().replaceAll(" ", "");
                }
                OutletID.setName("wsoutletid");
                OutletID.setValue(wsoutletidarr1);
                OutletID.setType(String.class);
                request.addProperty(OutletID);

                nourutarr = new String[sendDataList.size()];
                // Sequence numbers are flattened the same way and in the same row order, so the
                // n-th number belongs to the n-th outlet id.
                for (int i = 0; i < sendDataList.size(); i++) {
                    nourutarr[i] = sendDataList.get(i).getnourut();
                    nourutarr1 = Arrays.toString(nourutarr);
                    nourutarr1 = nourutarr1.substring(1, nourutarr1.length() - 1).replaceAll(",", "|§|");
                    nourutarr1 = nourutarr1.trim().replaceAll(" ", "");
                }
                Log.i("nourutarr1", "" + nourutarr1);
                NoUrut.setName("wsnourut");
                NoUrut.setValue(nourutarr1);
                NoUrut.setType(String.class);
                request.addProperty(NoUrut);


                // This sets up a SOAP 1.1 envelope in .NET style with implicit types, so the two
                // properties go out as plain strings.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                HttpsTransportSE androidHttpTransport;
                CertSSL ssl = new CertSSL();
                ssl.getCertSSL();

                androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);

                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null;
                    // The response may be a single object or a Vector of them; both are normalised
                    // to a Vector so the loop below handles either.
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();

                        res.add((SoapObject) response);
                    } else if (response instanceof Vector) {
                        res = (Vector) response;
                    }
                    for (SoapObject so1 : res) {
                        statusxmlnya = so1.getProperty("statusxml").toString();
                        StatusSukses = so1.getProperty("wsStatusSukses").toString();
                        DescriptionSukses = so1.getProperty("wsDescriptionSukses").toString();
                        // On success, the rows updated come from getAllOutletsPastSYNC, a separate
                        // query from the getStatusFoto list that was sent. Each returned outlet id
                        // gets both the photo-sync and final-sync updates.
                        if (statusxmlnya.equals("1")) {
                            Log.i("Sync OK", "Berhasil SYnc2");

                            DBHandler syncFoto = new DBHandler(context);
                            sendDataList = syncFoto.getAllOutletsPastSYNC();
                            for (int i = 0; i < sendDataList.size(); i++) {
                                syncFoto.updateSyncFoto(sendDataList.get(i).getid_OTMO());
                                syncFoto.updateOutSYNCAKHIRPastSync(sendDataList.get(i).getid_OTMO());
                            }

                        }

                    }

                } catch (Exception e) {
                    // Transport, parse and property lookup failures are only printed, and the
                    // method still returns true.
                    e.printStackTrace();
                }
            }


        }
        return autoCekSocket;
    }
}
