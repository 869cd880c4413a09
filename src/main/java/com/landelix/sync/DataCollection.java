/*
 * Requests document rows for a salesperson code and status from the bukainvoiceoutlet SOAP method,
 * copying each row's number, dates, card code, card name, total and status into static strings.
 * The work runs in a method that shares the class name and must be called on an instance. It
 * checks connectivity and posts an AlertDialogCoy to the main looper when offline; otherwise it
 * sends wsslpcode and wsdocstatus and walks the reply. Every row overwrites the same static
 * fields, so afterwards they describe the last row, while sizeFile and StatusXML12 cover the whole
 * reply. Errors are caught and logged, never rethrown.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

public class DataCollection {
    private static String host=MyApp.host("203.0.113.20");
    private static int port=MyApp.port(443);
    private static String file="/wstrace/server_ws_collection.php?wsdl";
    private static int timeout=50000;
    private static String NAMESPACE="https://www.sales-trace.example:443/";
    private static String URL="https://www.sales-trace.example:443/wstrace/server_ws_collection.php?wsdl";
    private static String SOAP_ACTION="https://www.sales-trace.example:443/";
    private static String METHOD_NAME="bukainvoiceoutlet";
    public static boolean autoCekSocket;
    /**
     * Overwritten on every row, so after the loop they hold the last row's values; uuid gets a
     * fresh UniqueID value for each row.
     */
    static String   wsdocnum,wsdocdate,wsdocduedate,wscardcode,wscardname,wsdoctotal,StatusXML,uuid;
    public static Integer sizeFile,statusXmlValue;
    /**
     * One statusxml string per row, in reply order; unchanged when the reply has no rows or the
     * call fails.
     */
    public static String[] StatusXML12;

    /**
     * A void method rather than a constructor, despite the name: new DataCollection() does nothing
     * until this is called explicitly.
     */
    public void DataCollection(final String slpCode, final String docStatus, final Context context) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        autoCekSocket= isNetworkAvailable.hasActiveInternetConnection(context);
        // This outer try catches failures while building the request, such as from CertSSL;
        // failures during the exchange go to the inner catch instead.
        try {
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

                // ksoap2 writes the properties in the order they are added, so wsslpcode comes
                // before wsdocstatus in the request body; both are typed as String.
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                PropertyInfo slpCodePI = new PropertyInfo();

                PropertyInfo docStatusPI = new PropertyInfo();

                slpCodePI.setName("wsslpcode");
                slpCodePI.setValue(slpCode);
                slpCodePI.setType(String.class);
                request.addProperty(slpCodePI);

                docStatusPI.setName("wsdocstatus");
                docStatusPI.setValue(docStatus);
                docStatusPI.setType(String.class);
                request.addProperty(docStatusPI);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                // Called only for its side effects, before the transport is created; its return
                // value is not kept.
                new CertSSL().getCertSSL() ;
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    // A single SoapObject is wrapped into res and a Vector is used as is, so one
                    // row and many rows follow the same loop; any other reply type leaves the loop
                    // empty.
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
                        // getProperty throws for a missing name and ends the loop through the
                        // inner catch, so the static fields may mix values from this partial row
                        // and the previous one.
                        wsdocnum        =so1.getProperty("wsdocnum").toString();
                        wsdocdate 		=so1.getProperty("wsdocdate").toString();
                        wsdocduedate 	=so1.getProperty("wsdocduedate").toString();
                        wscardcode		=so1.getProperty("wscardcode").toString();
                        wscardname		=so1.getProperty("wscardname").toString();
                        wsdoctotal		=so1.getProperty("wsdoctotal").toString();
                        StatusXML		=so1.getProperty("statusxml").toString();

                        Vector<SoapObject> finalRes = res;
                        ArrayList<String> arrayList = new ArrayList<String>();
                        // A non-numeric statusxml throws here, after the text fields are set but
                        // before StatusXML12 is rebuilt for this row.
                        statusXmlValue=Integer.valueOf(StatusXML);
                        sizeFile=finalRes.size();

                        // Holds each row's own status, one entry per row.
                        for (int i = 0; i < finalRes.size(); i++) {
                            // Reads statusxml from every row of the reply, not only the current
                            // one, so StatusXML12 covers the full reply whichever row is being
                            // processed.
                            arrayList.add(finalRes.get(i).getProperty("statusxml").toString());
                        }
                        StatusXML12 = arrayList.toArray(new String[arrayList.size()]);

                        UniqueID uniqueID = new UniqueID();
                        uuid=uniqueID.random_string;
                        new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());

                        DBHandler collectionSync= new DBHandler(context);
                        collectionSync.getuserpassmobid();
                        collectionSync.getSlpCodeNya();

                        new DBHandler(context);
                    }
                    // Logged once after the loop; prints "null" if the array has never been set.
                    Log.i("StatusCollection", ""+ Arrays.toString(StatusXML12));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e) {
            // Only the message is logged, under the tag Error.
            Log.i("Error", ""+e.getMessage());
        }
    }
}
