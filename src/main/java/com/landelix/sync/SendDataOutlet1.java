/*
 * Reads every outlet row stored by DBHandler, packs each field of all rows into one ';'-separated
 * string per parameter, and sends those strings as properties of a single SOAP request over HTTPS.
 * When a reply element reports statusxml "1", the photo paths listed in the database are pushed to
 * an FTP server, one connection per file. SendDataOutlet is the entry point: it saves the context
 * in Mcontext, fills sendDataList and the many static ws* strings, and calls FTPUploadImages,
 * which calls upload for each file. Each upload creates a MyTransferListener whose dialog and
 * toasts depend on Mcontext and FragmentThree.context already being set. All state lives in static
 * fields, so each run overwrites the values of the previous one and they stay readable after the
 * method returns.
 */
package com.landelix.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.CekKoneksi;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.dialogcoy.AlertDialogSendOutlet;
import com.landelix.fragment.FragmentThree;
import com.landelix.handler.DBHandler;
import com.landelix.ssl.CertSSL;
import com.landelix.stringutils.StringUtils;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

/**
 * All fields and methods are static, so the class is used without creating an instance; only the
 * nested listener is instantiated.
 */
public class SendDataOutlet1 {

    public static final int length = 0 ;
    /**
     * Holds the connection of the most recent upload call; each call to upload replaces it with a
     * new FTPClient.
     */
    public static FTPClient client;
    /**
     * FTP server host resolved through MyApp.host; FTPUploadImages passes it as the server for
     * every image upload.
     */
    public static final String IP_ADDRESS = MyApp.host("203.0.113.20");
    /**
     * Remote directory that upload changes into before sending each file, so every photo lands in
     * the same folder.
     */
    public static final String DIRECTORY_NAME = "/www/wsadmin/images/";
    private static final String IMAGE_DIRECTORY_NAME = "Landelix";
    /**
     * Result of the current SendDataOutlet run: cleared at its start and set only after a reply
     * with statusxml "1" has triggered the photo upload.
     */
    static boolean senddataout;
    /**
     * Outlet rows read by the last SendDataOutlet call; every joined property is built from this
     * list in the same order, so entry i of each string belongs to the same outlet.
     */
    public static ArrayList<OutletDB> sendDataList;

    /**
     * SOAP server host and port, both passed through MyApp; they build NAMESPACE and SOAP_ACTION
     * and are handed to HttpsTransportSE together with file.
     */
    private static String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    /**
     * Path on the SOAP server that HttpsTransportSE posts the envelope to.
     */
    private static String file = "/wstracemysql/server_ws_sync_akhir_outlet_20160820.php?wsdl";
    /**
     * Transport timeout in milliseconds given to HttpsTransportSE, so a call waits up to 50
     * seconds.
     */
    private static int timeout = 50000;
    /**
     * Namespace of the request object, so the method element is qualified with the same scheme,
     * host and port as the server.
     */
    private static String NAMESPACE = "https://"+host+":"+port+"/";
    private static String URL = "https://"+host+":"+port+"/wstrace/server_ws_sync_akhir_outlet_20160820.php?wsdl";
    /**
     * Passed to the transport call as the SOAP action; it has the same value as NAMESPACE.
     */
    private static String SOAP_ACTION = "https://"+host+":"+port+"/";

    /**
     * Remote operation name; it becomes the element that wraps every ws* property of the request.
     */
    private static String METHOD_NAME = "syncakhiroutletws";

    /**
     * Per-outlet value arrays and the joined strings built from them; they are static, so they
     * keep the values of the last run after SendDataOutlet returns.
     */
    public static String[] wsoutletidarr, wsoutletidmobilearr;
    /**
     * Joined request values, one per SOAP property; those built from arrays have the form "a; b;
     * c" with a space after each ';', while the fixed ones are built by plain concatenation and
     * have no space.
     */
    public static String wsoutletidarr1, wsoutletidmobilearr1, wscardcodearr1, wscardnamearr1, wsuseridarr1, wsalamatnyaarr1, wskodeposarr1, wspropinsiidarr1, wskokabidarr1
            , wskecamatanidarr1, wskelurahanidarr1, wstelp01arr1, wstelp02arr1, wstelp03arr1, wsfaxarr1, wsemail01arr1, wsemail02arr1, wsjenisoutletidarr1, wstipeoutletidarr1
            , wsstatusbangunanidarr1, wslamaberdiriidarr1, wslimitpengajuanarr1, wsbankidarr1, wsnomorrekeningarr1, wsbankatasnamaarr1, wsownernamearr1, wsownerphonearr1
            , wsowneremailarr1, wscontactnamearr1, wscontactphonearr1, wscontactemailarr1, wsketeranganlainarr1, wslatitudearr1, wslongitudearr1, wsmobileidarr1
            , wsprodukunggulanrrs1
            , wscaption01a, wscaption02a
            , wscaption03a, wscaption04a, wscaption05a, wslokasioutletarr1, wsstatusoutletarr1, wsfrekwensikunjunganarr1, wssistempembelianarr1, wssistempembayarantoparr1
            , wslamatoparr1, wsjadwalkunjunganarrs1;
    public static String[] wscardcodearr, wscardnamearr, wsuseridarr, wsalamatnyaarr, wspropinsiidarr, wskokabidarr
            , wskecamatanidarr, wskelurahanidarr, wstelp01arr, wstelp02arr, wstelp03arr
            , wsstatusbangunanidarr, wslamaberdiriidarr, wsownernamearr
            , wscontactnamearr, wslatitudearr, wslongitudearr, wsmobileidarr
            , wsprodukunggulanrrs;
    /**
     * Joined photo names; slots 04 and 05 hold a single space followed by one ';' per outlet.
     */
    public static String wsphoto01a, wsphoto02a, wsphoto03a, wsphoto04a, wsphoto05a;
    /**
     * Cleaned photo file names, one per outlet, for the three photo slots that are filled from the
     * database.
     */
    public static String[] wsphoto01, wsphoto02, wsphoto03;
    public static String[] wslokasioutletarr, wsstatusoutletarr, wsfrekwensikunjunganarr, wssistempembelianarr, wssistempembayarantoparr, wslamatoparrs, wsjadwalkunjunganarrs;
    /**
     * Fields copied from each reply element; when a reply has several elements they hold the
     * values of the last one read.
     */
    public static String InsertorUpdateResponse, OutletIDResponse, TanggalSyncResponse, statusxml_nya;
    /**
     * Text of the last exception caught in FTPUploadImages.
     */
    static String responseString = null;
    /**
     * Context saved by SendDataOutlet; MyTransferListener builds its ProgressDialog and most
     * toasts from it, so an upload needs SendDataOutlet to have run first.
     */
    static Context Mcontext;
    public static ArrayList<File> fileList = new ArrayList<File>();
    public static boolean sendImage = false;

    /**
     * Result of the active internet check; the send branch below reads only this flag.
     */
    public static boolean autoCekSocket;
    /**
     * Result of CekKoneksi.isConnected; it is stored but the branch below does not consult it.
     */
    public static boolean isConnected = false;

    /**
     * Files built from the stored photo paths in FTPUploadImages, one array per photo slot,
     * indexed like the rows of getFotoOutlets.
     */
    static File[] listFilenya;
    static File[] listFilenya1;
    static File[] listFilenya2;

    /**
     * Sends all stored outlets in one SOAP request and uploads their photos when the server
     * answers with status "1". Returns false when the table is empty, when no active internet
     * connection is found, when the call or the reading of the reply throws, or when no reply
     * element carries statusxml "1". The SOAP call and FTPUploadImages are called directly on the
     * calling thread; only the alert dialogs are posted to the main looper.
     */
    public static boolean SendDataOutlet(final Context context) {

        // Permits all operations under this thread's StrictMode policy, so the HTTPS call and the
        // FTP uploads can run even when this method is called on the main thread instead of
        // throwing NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Cleared first so that a result left from an earlier run cannot leak into this run's
        // return value.
        senddataout=false;
        // Saved before any upload can start, because each MyTransferListener builds its dialog
        // from this field.
        Mcontext = context;
        DBHandler outlets = new DBHandler(context);
        // getAllOutlets supplies every row that will be sent; the list becomes sendDataList and
        // fixes the number of entries in each joined property.
        ArrayList<OutletDB> Outletnya = outlets.getAllOutlets();
        DBHandler Pathnya = new DBHandler(context);

        sendDataList = Outletnya;
        // All properties are added to this one request object in the order below; the server
        // receives each as a separate string parameter named by setName.
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        // One PropertyInfo per request parameter; each gets a name, a value and the String type
        // before it is added to the request.
        PropertyInfo OutletID = new PropertyInfo();
        PropertyInfo OutletIDMobilenya = new PropertyInfo();
        PropertyInfo CardCode = new PropertyInfo();
        PropertyInfo CardName = new PropertyInfo();
        PropertyInfo UsrName = new PropertyInfo();
        PropertyInfo Alamat = new PropertyInfo();
        PropertyInfo KodePOS = new PropertyInfo();
        PropertyInfo PropinsiID = new PropertyInfo();
        PropertyInfo KokabID = new PropertyInfo();
        PropertyInfo KecamatanID = new PropertyInfo();
        PropertyInfo KelurahanID = new PropertyInfo();
        PropertyInfo Telp01 = new PropertyInfo();
        PropertyInfo Telp02 = new PropertyInfo();
        PropertyInfo Telp03 = new PropertyInfo();
        PropertyInfo Fax = new PropertyInfo();
        PropertyInfo Email01 = new PropertyInfo();
        PropertyInfo Email02 = new PropertyInfo();
        PropertyInfo JenisOutletID = new PropertyInfo();
        PropertyInfo TipeOutletID = new PropertyInfo();
        PropertyInfo StatusBangunanOutletID = new PropertyInfo();
        PropertyInfo LamaBerdiriID = new PropertyInfo();
        PropertyInfo LimitPengajuan = new PropertyInfo();
        PropertyInfo BankID = new PropertyInfo();
        PropertyInfo BankRekening = new PropertyInfo();
        PropertyInfo BankAtasNama = new PropertyInfo();
        PropertyInfo OwnerOutlet = new PropertyInfo();
        PropertyInfo OwnerPhone = new PropertyInfo();
        PropertyInfo OwnerEmail = new PropertyInfo();
        PropertyInfo contactname = new PropertyInfo();
        PropertyInfo contactphone = new PropertyInfo();
        PropertyInfo contactemail = new PropertyInfo();
        PropertyInfo KeteranganLain = new PropertyInfo();
        PropertyInfo Latitude = new PropertyInfo();
        PropertyInfo Longitude = new PropertyInfo();
        PropertyInfo MobileID = new PropertyInfo();
        PropertyInfo Photo01 = new PropertyInfo();
        PropertyInfo Photo02 = new PropertyInfo();
        PropertyInfo Photo03 = new PropertyInfo();
        PropertyInfo Photo04 = new PropertyInfo();
        PropertyInfo Photo05 = new PropertyInfo();
        PropertyInfo Caption01 = new PropertyInfo();
        PropertyInfo Caption02 = new PropertyInfo();
        PropertyInfo Caption03 = new PropertyInfo();
        PropertyInfo Caption04 = new PropertyInfo();
        PropertyInfo Caption05 = new PropertyInfo();
        PropertyInfo LokasiOutlet = new PropertyInfo();
        PropertyInfo StatusOutlet = new PropertyInfo();
        PropertyInfo Fkunjungan = new PropertyInfo();
        PropertyInfo Spembelian = new PropertyInfo();
        PropertyInfo Spembayaran = new PropertyInfo();
        PropertyInfo LamaTOP = new PropertyInfo();
        PropertyInfo JKunjungan = new PropertyInfo();
        PropertyInfo Punggulan = new PropertyInfo();

        // With no rows there is nothing to send, so only a dialog is shown and the method returns
        // false.
        if (sendDataList.size() <= 0) {

            // Dialogs must be created on the UI thread, so they are posted to the main looper;
            // post returns at once, and the dialog may appear after this method has already
            // returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogSendOutlet(context);
                    // Runs later on the main thread; the return value has already been decided by
                    // then.
                    senddataout=false;
                }
            });
        } else {

            // Both checks run before the request is built; when the active check fails,
            // AlertDialogCoy is shown, the SOAP call is skipped and the method returns false.
            autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(context);
            isConnected = CekKoneksi.isConnected(context);
            if (!autoCekSocket) {

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialogCoy(context);

                    }
                });

            } else {

                MyApp wsoutletidARR = new MyApp();
                wsoutletidARR.finish();

                // each value list is sent joined with ';', without the brackets of Arrays.toString
                wsoutletidarr = new String[sendDataList.size()];
                // Arrays.toString turns ["A1", "B2"] into "[A1, B2]", the substring drops the
                // brackets and the replace yields "A1; B2". The string is rebuilt on every pass
                // and only the value after the last pass is sent; a null code shows up as the text
                // "null".
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsoutletidarr[i] = sendDataList.get(i).getotcode();
                    wsoutletidarr1 = Arrays.toString(wsoutletidarr);
                    wsoutletidarr1 = wsoutletidarr1.substring(1, wsoutletidarr1.length() - 1).replaceAll(",", ";");
                }
                OutletID.setName("wsoutletid");
                OutletID.setValue(wsoutletidarr1);
                OutletID.setType(String.class);
                request.addProperty(OutletID);

                wsoutletidmobilearr = new String[sendDataList.size()];
                // Mobile ids are taken in the same row order as wsoutletid, so the two lists pair
                // up entry by entry.
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsoutletidmobilearr[i] = sendDataList.get(i).getid_OTMO();
                    wsoutletidmobilearr1 = Arrays.toString(wsoutletidmobilearr);
                    wsoutletidmobilearr1 = wsoutletidmobilearr1.substring(1, wsoutletidmobilearr1.length() - 1).replaceAll(",", ";");
                }
                OutletIDMobilenya.setName("wsoutletidmobile");
                OutletIDMobilenya.setValue(wsoutletidmobilearr1);
                OutletIDMobilenya.setType(String.class);
                request.addProperty(OutletIDMobilenya);

                wscardcodearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscardcodearr[i] = sendDataList.get(i).getCardCode();
                    wscardcodearr1 = Arrays.toString(wscardcodearr);
                    wscardcodearr1 = wscardcodearr1.substring(1, wscardcodearr1.length() - 1).replaceAll(",", ";");
                }
                CardCode.setName("wscardcode");
                CardCode.setValue(wscardcodearr1);
                CardCode.setType(String.class);
                request.addProperty(CardCode);

                wscardnamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Commas inside a name become spaces before joining, because any comma left in
                    // would turn into an extra ';' and shift the entries of all later outlets;
                    // String.valueOf turns a null name into the text "null".
                    wscardnamearr[i] = String.valueOf(sendDataList.get(i).getotname()).replace(",", " ");
                    wscardnamearr1 = Arrays.toString(wscardnamearr);
                    wscardnamearr1 = wscardnamearr1.substring(1, wscardnamearr1.length() - 1).replaceAll(",", ";");
                }
                CardName.setName("wscardname");
                CardName.setValue(wscardnamearr1);
                CardName.setType(String.class);
                request.addProperty(CardName);

                wsuseridarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsuseridarr[i] = sendDataList.get(i).getuserid();
                    wsuseridarr1 = Arrays.toString(wsuseridarr);
                    wsuseridarr1 = wsuseridarr1.substring(1, wsuseridarr1.length() - 1).replaceAll(",", ";");
                }
                Log.i("usrid", "" + wsuseridarr1);
                UsrName.setName("wsusrid");
                UsrName.setValue(wsuseridarr1);
                UsrName.setType(String.class);
                request.addProperty(UsrName);

                //Alamat
                wsalamatnyaarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // The street address, rt and rw values are joined with single spaces and then
                    // cleared of commas for the same reason as the name; for example "Main St, 5",
                    // "01" and "02" become "Main St  5 01 02".
                    wsalamatnyaarr[i] = (sendDataList.get(i).getotaddresst() + " " + sendDataList.get(i).getrt() + " " + sendDataList.get(i).getrw()).replace(",", " ");
                    wsalamatnyaarr1 = Arrays.toString(wsalamatnyaarr);
                    wsalamatnyaarr1 = wsalamatnyaarr1.substring(1, wsalamatnyaarr1.length() - 1).replaceAll(",", ";");
                }
                Alamat.setName("wsalamatnya");
                Alamat.setValue(wsalamatnyaarr1);
                Alamat.setType(String.class);
                request.addProperty(Alamat);

                //KodePOS
                wskodeposarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Every outlet gets the same fixed code; the ternary adds ';' only between
                    // entries, so three outlets give the code three times with two separators and
                    // no spaces.
                    wskodeposarr1 = wskodeposarr1 + (i > 0 ? ";" : "") + "17116";
                }
                KodePOS.setName("wskodepos");
                KodePOS.setValue(wskodeposarr1);
                KodePOS.setType(String.class);
                request.addProperty(KodePOS);

                //PropinsiID
                wspropinsiidarr = new String[sendDataList.size()];
                // Region ids come straight from the row getters with no comma stripping, so they
                // must not contain commas or the join would split an entry.
                for (int i = 0; i < sendDataList.size(); i++) {
                    wspropinsiidarr[i] = sendDataList.get(i).getPropinsi();
                    wspropinsiidarr1 = Arrays.toString(wspropinsiidarr);
                    wspropinsiidarr1 = wspropinsiidarr1.substring(1, wspropinsiidarr1.length() - 1).replaceAll(",", ";");
                }
                PropinsiID.setName("wspropinsiid");
                PropinsiID.setValue(wspropinsiidarr1);
                PropinsiID.setType(String.class);
                request.addProperty(PropinsiID);

                //KokabID
                wskokabidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskokabidarr[i] = sendDataList.get(i).getKabupaten();
                    wskokabidarr1 = Arrays.toString(wskokabidarr);
                    wskokabidarr1 = wskokabidarr1.substring(1, wskokabidarr1.length() - 1).replaceAll(",", ";");
                }
                KokabID.setName("wskokabid");
                KokabID.setValue(wskokabidarr1);
                KokabID.setType(String.class);
                request.addProperty(KokabID);

                //KecamatanID
                wskecamatanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskecamatanidarr[i] = sendDataList.get(i).getKecamatan();
                    wskecamatanidarr1 = Arrays.toString(wskecamatanidarr);
                    wskecamatanidarr1 = wskecamatanidarr1.substring(1, wskecamatanidarr1.length() - 1).replaceAll(",", ";");
                }
                KecamatanID.setName("wskecamatanid");
                KecamatanID.setValue(wskecamatanidarr1);
                KecamatanID.setType(String.class);
                request.addProperty(KecamatanID);

                //KelurahanID
                wskelurahanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wskelurahanidarr[i] = sendDataList.get(i).getKelurahan();
                    wskelurahanidarr1 = Arrays.toString(wskelurahanidarr);
                    wskelurahanidarr1 = wskelurahanidarr1.substring(1, wskelurahanidarr1.length() - 1).replaceAll(",", ";");
                }
                KelurahanID.setName("wskelurahanid");
                KelurahanID.setValue(wskelurahanidarr1);
                KelurahanID.setType(String.class);
                request.addProperty(KelurahanID);

                wstelp01arr = new String[sendDataList.size()];
                // All three phone parameters are filled from getotcontact, so wstelp01, wstelp02
                // and wstelp03 carry the same list.
                for (int i = 0; i < sendDataList.size(); i++) {
                    wstelp01arr[i] = sendDataList.get(i).getotcontact();
                    wstelp01arr1 = Arrays.toString(wstelp01arr);
                    wstelp01arr1 = wstelp01arr1.substring(1, wstelp01arr1.length() - 1).replaceAll(",", ";");
                }

                Telp01.setName("wstelp01");
                Telp01.setValue(wstelp01arr1);
                Telp01.setType(String.class);
                request.addProperty(Telp01);

                wstelp02arr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wstelp02arr[i] = sendDataList.get(i).getotcontact();
                    wstelp02arr1 = Arrays.toString(wstelp02arr);
                    wstelp02arr1 = wstelp02arr1.substring(1, wstelp02arr1.length() - 1).replaceAll(",", ";");
                }

                Telp02.setName("wstelp02");
                Telp02.setValue(wstelp02arr1);
                Telp02.setType(String.class);
                request.addProperty(Telp02);

                wstelp03arr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wstelp03arr[i] = sendDataList.get(i).getotcontact();
                    wstelp03arr1 = Arrays.toString(wstelp03arr);
                    wstelp03arr1 = wstelp03arr1.substring(1, wstelp03arr1.length() - 1).replaceAll(",", ";");
                }

                Telp03.setName("wstelp03");
                Telp03.setValue(wstelp03arr1);
                Telp03.setType(String.class);
                request.addProperty(Telp03);

                //wsfax
                wsfaxarr1 = "1";
                // Starts from "1" and appends one ';' per outlet, so three outlets give "1;;;":
                // the value appears once at the front, followed only by empty entries. The other
                // fields built with this pattern below have the same shape.
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsfaxarr1 = wsfaxarr1 + ";";
                }
                Fax.setName("wsfax");
                Fax.setValue(wsfaxarr1);
                Fax.setType(String.class);
                request.addProperty(Fax);

                //wsemail01
                wsemail01arr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsemail01arr1 = wsemail01arr1 + ";";
                }
                Email01.setName("wsemail01");
                Email01.setValue(wsemail01arr1);
                Email01.setType(String.class);
                request.addProperty(Email01);

                //wsemail02
                wsemail02arr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsemail02arr1 = wsemail02arr1 + ";";
                }
                Email02.setName("wsemail02");
                Email02.setValue(wsemail02arr1);
                Email02.setType(String.class);
                request.addProperty(Email02);

                //wsjenisoutletid
                wsjenisoutletidarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Builds "1;1;1" for three outlets, one fixed value per entry with separators
                    // only between them.
                    wsjenisoutletidarr1 = wsjenisoutletidarr1 + (i > 0 ? ";" : "") + "1";
                }
                JenisOutletID.setName("wsjenisoutletid");
                JenisOutletID.setValue(wsjenisoutletidarr1);
                JenisOutletID.setType(String.class);
                request.addProperty(JenisOutletID);

                //wstipeoutletid
                wstipeoutletidarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Same shape as wsjenisoutletid: one "1" per outlet.
                    wstipeoutletidarr1 = wstipeoutletidarr1 + (i > 0 ? ";" : "") + "1";
                }
                TipeOutletID.setName("wstipeoutletid");
                TipeOutletID.setValue(wstipeoutletidarr1);
                TipeOutletID.setType(String.class);
                request.addProperty(TipeOutletID);

                //wsstatusbangunanid
                wsstatusbangunanidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsstatusbangunanidarr[i] = sendDataList.get(i).getstat_building();
                    wsstatusbangunanidarr1 = Arrays.toString(wsstatusbangunanidarr);
                    wsstatusbangunanidarr1 = wsstatusbangunanidarr1.substring(1, wsstatusbangunanidarr1.length() - 1).replaceAll(",", ";");
                }
                StatusBangunanOutletID.setName("wsstatusbangunanid");
                StatusBangunanOutletID.setValue(wsstatusbangunanidarr1);
                StatusBangunanOutletID.setType(String.class);
                request.addProperty(StatusBangunanOutletID);

                //wslamaberdiriid
                wslamaberdiriidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslamaberdiriidarr[i] = sendDataList.get(i).getLamaberdiri();
                    wslamaberdiriidarr1 = Arrays.toString(wslamaberdiriidarr);
                    wslamaberdiriidarr1 = wslamaberdiriidarr1.substring(1, wslamaberdiriidarr1.length() - 1).replaceAll(",", ";");
                }
                LamaBerdiriID.setName("wslamaberdiriid");
                LamaBerdiriID.setValue(wslamaberdiriidarr1);
                LamaBerdiriID.setType(String.class);
                request.addProperty(LamaBerdiriID);

                //Limit Pengajuan
                wslimitpengajuanarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Each outlet gets "0", so three outlets give "0;0;0".
                    wslimitpengajuanarr1 = wslimitpengajuanarr1 + (i > 0 ? ";" : "") + "0";
                }
                LimitPengajuan.setName("wslimitpengajuan");
                LimitPengajuan.setValue(wslimitpengajuanarr1);
                LimitPengajuan.setType(String.class);
                request.addProperty(LimitPengajuan);

                //wsbankid
                wsbankidarr1 = "";
                for (int i = 0; i < sendDataList.size(); i++) {
                    // One "1" per outlet, joined like wsjenisoutletid.
                    wsbankidarr1 = wsbankidarr1 + (i > 0 ? ";" : "") + "1";
                }
                BankID.setName("wsbankid");
                BankID.setValue(wsbankidarr1);
                BankID.setType(String.class);
                request.addProperty(BankID);

                //wsnomorrekening
                wsnomorrekeningarr1 = "1";
                // Same "1" followed by one ';' per outlet as wsfax.
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsnomorrekeningarr1 = wsnomorrekeningarr1 + ";";
                }
                BankRekening.setName("wsnomorrekening");
                BankRekening.setValue(wsnomorrekeningarr1);
                BankRekening.setType(String.class);
                request.addProperty(BankRekening);

                //wsbankatasnama
                wsbankatasnamaarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsbankatasnamaarr1 = wsbankatasnamaarr1 + ";";
                }
                BankAtasNama.setName("wsbankatasnama");
                BankAtasNama.setValue(wsbankatasnamaarr1);
                BankAtasNama.setType(String.class);
                request.addProperty(BankAtasNama);

                //wsownername
                wsownernamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Owner names get the same comma-to-space treatment as the outlet name, so the
                    // join cannot split one name into two entries.
                    wsownernamearr[i] = String.valueOf(sendDataList.get(i).getotowner()).replace(",", " ");
                    wsownernamearr1 = Arrays.toString(wsownernamearr);
                    wsownernamearr1 = wsownernamearr1.substring(1, wsownernamearr1.length() - 1).replaceAll(",", ";");
                }
                OwnerOutlet.setName("wsownername");
                OwnerOutlet.setValue(wsownernamearr1);
                OwnerOutlet.setType(String.class);
                request.addProperty(OwnerOutlet);

                //wsownerphone
                wsownerphonearr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsownerphonearr1 = wsownerphonearr1 + ";";
                }
                OwnerPhone.setName("wsownerphone");
                OwnerPhone.setValue(wsownerphonearr1);
                OwnerPhone.setType(String.class);
                request.addProperty(OwnerPhone);

                //wsowneremail
                wsowneremailarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsowneremailarr1 = wsowneremailarr1 + ";";
                }
                OwnerEmail.setName("wsowneremail");
                OwnerEmail.setValue(wsowneremailarr1);
                OwnerEmail.setType(String.class);
                request.addProperty(OwnerEmail);

                //wscontactname
                wscontactnamearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // The contact name is filled from the owner getter as well, so wscontactname
                    // repeats wsownername.
                    wscontactnamearr[i] = String.valueOf(sendDataList.get(i).getotowner()).replace(",", " ");
                    wscontactnamearr1 = Arrays.toString(wscontactnamearr);
                    wscontactnamearr1 = wscontactnamearr1.substring(1, wscontactnamearr1.length() - 1).replaceAll(",", ";");
                }
                contactname.setName("wscontactname");
                contactname.setValue(wscontactnamearr1);
                contactname.setType(String.class);
                request.addProperty(contactname);

                //wscontactphone
                wscontactphonearr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscontactphonearr1 = wscontactphonearr1 + ";";
                }
                contactphone.setName("wscontactphone");
                contactphone.setValue(wscontactphonearr1);
                contactphone.setType(String.class);
                request.addProperty(contactphone);

                //wscontactemail
                wscontactemailarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscontactemailarr1 = wscontactemailarr1 + ";";
                }
                contactemail.setName("wscontactemail");
                contactemail.setValue(wscontactemailarr1);
                contactemail.setType(String.class);
                request.addProperty(contactemail);

                //wsketeranganlain
                wsketeranganlainarr1 = "1";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsketeranganlainarr1 = wsketeranganlainarr1 + ";";
                }
                KeteranganLain.setName("wsketeranganlain");
                KeteranganLain.setValue(wsketeranganlainarr1);
                KeteranganLain.setType(String.class);
                request.addProperty(KeteranganLain);

                //wslatitude
                wslatitudearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Coordinates go through the join unchanged, so a stored value must not
                    // contain a comma.
                    wslatitudearr[i] = sendDataList.get(i).getlatitude();
                    wslatitudearr1 = Arrays.toString(wslatitudearr);
                    wslatitudearr1 = wslatitudearr1.substring(1, wslatitudearr1.length() - 1).replaceAll(",", ";");
                }
                Latitude.setName("wslatitude");
                Latitude.setValue(wslatitudearr1);
                Latitude.setType(String.class);
                request.addProperty(Latitude);

                //wslongitude
                wslongitudearr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslongitudearr[i] = sendDataList.get(i).getlongtitude();
                    wslongitudearr1 = Arrays.toString(wslongitudearr);
                    wslongitudearr1 = wslongitudearr1.substring(1, wslongitudearr1.length() - 1).replaceAll(",", ";");
                }
                Longitude.setName("wslongitude");
                Longitude.setValue(wslongitudearr1);
                Longitude.setType(String.class);
                request.addProperty(Longitude);

                //wsmobileid
                wsmobileidarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsmobileidarr[i] = sendDataList.get(i).getMid();
                    wsmobileidarr1 = Arrays.toString(wsmobileidarr);
                    wsmobileidarr1 = wsmobileidarr1.substring(1, wsmobileidarr1.length() - 1).replaceAll(",", ";");
                }
                MobileID.setName("wsmobileid");
                MobileID.setValue(wsmobileidarr1);
                MobileID.setType(String.class);
                request.addProperty(MobileID);

                //wslokasioutlet
                wslokasioutletarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslokasioutletarr[i] = sendDataList.get(i).getlokasioutlet();
                    wslokasioutletarr1 = Arrays.toString(wslokasioutletarr);
                    wslokasioutletarr1 = wslokasioutletarr1.substring(1, wslokasioutletarr1.length() - 1).replaceAll(",", ";");
                }
                // The string given to setName is the parameter name that appears in the request,
                // so it is kept independent of the local variable names.
                LokasiOutlet.setName("wslokasioutletid");
                LokasiOutlet.setValue(wslokasioutletarr1);
                LokasiOutlet.setType(String.class);
                request.addProperty(LokasiOutlet);

                //wsstatusoutlet
                wsstatusoutletarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsstatusoutletarr[i] = sendDataList.get(i).getstatusOutlet();
                    wsstatusoutletarr1 = Arrays.toString(wsstatusoutletarr);
                    wsstatusoutletarr1 = wsstatusoutletarr1.substring(1, wsstatusoutletarr1.length() - 1).replaceAll(",", ";");
                }
                StatusOutlet.setName("wsstatusoutletid");
                StatusOutlet.setValue(wsstatusoutletarr1);
                StatusOutlet.setType(String.class);
                request.addProperty(StatusOutlet);

                //wsfrekwensikunjunganid
                wsfrekwensikunjunganarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsfrekwensikunjunganarr[i] = sendDataList.get(i).getfrekwensikunjungan();
                    wsfrekwensikunjunganarr1 = Arrays.toString(wsfrekwensikunjunganarr);
                    wsfrekwensikunjunganarr1 = wsfrekwensikunjunganarr1.substring(1, wsfrekwensikunjunganarr1.length() - 1).replaceAll(",", ";");
                }
                Fkunjungan.setName("wsfrekwensikunjunganid");
                Fkunjungan.setValue(wsfrekwensikunjunganarr1);
                Fkunjungan.setType(String.class);
                request.addProperty(Fkunjungan);

                //wssistempembelianid
                wssistempembelianarr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Purchase and payment systems, the term length and the visit schedule below
                    // follow the same join as the other row fields.
                    wssistempembelianarr[i] = sendDataList.get(i).getsistimpembelian();
                    wssistempembelianarr1 = Arrays.toString(wssistempembelianarr);
                    wssistempembelianarr1 = wssistempembelianarr1.substring(1, wssistempembelianarr1.length() - 1).replaceAll(",", ";");
                }
                Spembelian.setName("wssistempembelianid");
                Spembelian.setValue(wssistempembelianarr1);
                Spembelian.setType(String.class);
                request.addProperty(Spembelian);

                //wssistempembayarantopid
                wssistempembayarantoparr = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wssistempembayarantoparr[i] = sendDataList.get(i).getsistimpembayaran();
                    wssistempembayarantoparr1 = Arrays.toString(wssistempembayarantoparr);
                    wssistempembayarantoparr1 = wssistempembayarantoparr1.substring(1, wssistempembayarantoparr1.length() - 1).replaceAll(",", ";");
                }
                Spembayaran.setName("wssistempembayarantopid");
                Spembayaran.setValue(wssistempembayarantoparr1);
                Spembayaran.setType(String.class);
                request.addProperty(Spembayaran);

                //wslamatopid
                wslamatoparrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wslamatoparrs[i] = sendDataList.get(i).getlamatop();
                    wslamatoparr1 = Arrays.toString(wslamatoparrs);
                    wslamatoparr1 = wslamatoparr1.substring(1, wslamatoparr1.length() - 1).replaceAll(",", ";");
                }
                LamaTOP.setName("wslamatopid");
                LamaTOP.setValue(wslamatoparr1);
                LamaTOP.setType(String.class);
                request.addProperty(LamaTOP);

                //wsjadwalkunjungan
                wsjadwalkunjunganarrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsjadwalkunjunganarrs[i] = sendDataList.get(i).getjadwalkunjungan();
                    wsjadwalkunjunganarrs1 = Arrays.toString(wsjadwalkunjunganarrs);
                    wsjadwalkunjunganarrs1 = wsjadwalkunjunganarrs1.substring(1, wsjadwalkunjunganarrs1.length() - 1).replaceAll(",", ";");
                }
                JKunjungan.setName("wsjadwalkunjungan");
                JKunjungan.setValue(wsjadwalkunjunganarrs1);
                JKunjungan.setType(String.class);
                request.addProperty(JKunjungan);

                //Request foto disni
                wscaption01a = "Foto KTP";
                // The caption is written once, followed by one ';' per outlet, so two outlets give
                // "Foto KTP;;".
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption01a = wscaption01a + ";";
                }
                Caption01.setName("wscaptionphoto01");
                Caption01.setValue(wscaption01a);
                Caption01.setType(String.class);
                request.addProperty(Caption01);

                // only the file names are sent, the picture folders are stripped; a photo without
                // a path leaves its slot empty
                wsphoto01 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // A missing path becomes an empty string before cleaning, so the replace calls
                    // below never see null.
                    wsphoto01[i] = sendDataList.get(i).getimg_outlet() == null ? "" : sendDataList.get(i).getimg_outlet();
                    // replaceAll takes regular expressions, which is why the parentheses are
                    // escaped; "(IMG_1.jpg)" becomes "IMG_1.jpg". Removing parentheses and commas
                    // keeps the later join from adding extra separators.
                    wsphoto01[i] = wsphoto01[i].replaceAll("\\(", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("\\)", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll(",", "");
                    // Each prefix removal matches only its exact folder string; a path under
                    // another folder keeps its directory part and is passed on to
                    // StringUtils.replacedPhoto as it is.
                    wsphoto01[i] = wsphoto01[i].replaceAll("file//", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto01[i] = wsphoto01[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                    wsphoto01[i] = StringUtils.replacedPhoto(wsphoto01[i]);
                    Log.i("Path1", "" + wsphoto01[i].toString());
                    // Joined the same way as the other array fields, giving "name1; name2" for two
                    // outlets.
                    wsphoto01a = Arrays.toString(wsphoto01);
                    wsphoto01a = wsphoto01a.substring(1, wsphoto01a.length() - 1).replaceAll(",", ";");
                }
                Photo01.setName("wsphoto01");
                Photo01.setValue(wsphoto01a);
                Photo01.setType(String.class);
                request.addProperty(Photo01);

                wscaption02a = "Foto Outlet";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption02a = wscaption02a + ";";
                }
                Caption02.setName("wscaptionphoto02");
                Caption02.setValue(wscaption02a);
                Caption02.setType(String.class);
                request.addProperty(Caption02);

                wsphoto02 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Same cleaning as the first slot, applied to getimg_ID; the three photo slots
                    // differ only in the getter and the log tag.
                    wsphoto02[i] = sendDataList.get(i).getimg_ID() == null ? "" : sendDataList.get(i).getimg_ID();
                    wsphoto02[i] = wsphoto02[i].replaceAll("\\(", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("\\)", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll(",", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("file//", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto02[i] = wsphoto02[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                    wsphoto02[i] = StringUtils.replacedPhoto(wsphoto02[i]);
                    Log.i("Path2", "" + wsphoto02[i].toString());
                    wsphoto02a = Arrays.toString(wsphoto02);
                    wsphoto02a = wsphoto02a.substring(1, wsphoto02a.length() - 1).replaceAll(",", ";");
                }
                Photo02.setName("wsphoto02");
                Photo02.setValue(wsphoto02a);
                Photo02.setType(String.class);
                request.addProperty(Photo02);

                wscaption03a = "Foto Pemilik";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption03a = wscaption03a + ";";
                }
                Caption03.setName("wscaptionphoto03");
                Caption03.setValue(wscaption03a);
                Caption03.setType(String.class);
                request.addProperty(Caption03);

                wsphoto03 = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Third slot, cleaned the same way from getfotoHumans.
                    wsphoto03[i] = sendDataList.get(i).getfotoHumans() == null ? "" : sendDataList.get(i).getfotoHumans();
                    wsphoto03[i] = wsphoto03[i].replaceAll("\\(", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("\\)", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll(",", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("file//", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("/storage/emulated/0/Pictures/Taysbakers/", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("/mnt/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("/storage/sdcard0/Pictures/Taysbakers/", "");
                    wsphoto03[i] = wsphoto03[i].replaceAll("/storage/sdcard/Pictures/Landelix/", "");
                    wsphoto03[i] = StringUtils.replacedPhoto(wsphoto03[i]);
                    Log.i("Path3", "" + wsphoto03[i].toString());
                    wsphoto03a = Arrays.toString(wsphoto03);
                    wsphoto03a = wsphoto03a.substring(1, wsphoto03a.length() - 1).replaceAll(",", ";");
                }
                Photo03.setName("wsphoto03");
                Photo03.setValue(wsphoto03a);
                Photo03.setType(String.class);
                request.addProperty(Photo03);

                //wscaption04
                wscaption04a = "4";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption04a = wscaption04a + ";";
                }
                Caption04.setName("wscaptionphoto04");
                Caption04.setValue(wscaption04a);
                Caption04.setType(String.class);
                request.addProperty(Caption04);

                //wsphoto04
                wsphoto04a = " ";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsphoto04a = wsphoto04a + ";";
                }
                Photo04.setName("wsphoto04");
                Photo04.setValue(wsphoto04a);
                Photo04.setType(String.class);
                request.addProperty(Photo04);

                //wscaption05
                wscaption05a = "5";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wscaption05a = wscaption05a + ";";
                }
                Caption05.setName("wscaptionphoto05");
                Caption05.setValue(wscaption05a);
                Caption05.setType(String.class);
                request.addProperty(Caption05);

                //wsphoto05
                wsphoto05a = " ";
                for (int i = 0; i < sendDataList.size(); i++) {
                    wsphoto05a = wsphoto05a + ";";
                }
                Photo05.setName("wsphoto05");
                Photo05.setValue(wsphoto05a);
                Photo05.setType(String.class);
                request.addProperty(Photo05);

                //wsprodukunggulan
                wsprodukunggulanrrs = new String[sendDataList.size()];
                for (int i = 0; i < sendDataList.size(); i++) {
                    // Values are taken as stored, without comma stripping, before the usual join.
                    wsprodukunggulanrrs[i] = sendDataList.get(i).getprodukUnggulan();
                    wsprodukunggulanrrs1 = Arrays.toString(wsprodukunggulanrrs);
                    wsprodukunggulanrrs1 = wsprodukunggulanrrs1.substring(1, wsprodukunggulanrrs1.length() - 1).replaceAll(",", ";");
                }
                Punggulan.setName("wsprodukunggulan");
                Punggulan.setValue(wsprodukunggulanrrs1);
                Punggulan.setType(String.class);
                request.addProperty(Punggulan);

                // SOAP 1.1 envelope; implicitTypes stops ksoap2 from writing a type attribute for
                // each property, and dotNet switches it to the .NET style of encoding the request.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.implicitTypes = true;
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                // getCertSSL runs before the transport is created, so whatever SSL setup it
                // performs is done before the HTTPS connection opens.
                CertSSL trustAllCert = new CertSSL();
                trustAllCert.getCertSSL();

                // The transport is built from host, port and file with the 50-second timeout.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(host, port, file, timeout);
                try {
                    // call sends the envelope and parses the reply into it; getResponse then
                    // returns a single SoapObject, or a Vector when the body holds several result
                    // elements.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    Object response = envelope.getResponse();
                    Vector<SoapObject> res = null;

                    // Both shapes are turned into one list so the loop handles one or many
                    // elements alike; any other type leaves res null, the loop throws, and the
                    // catch below turns that into a false result.
                    if (response instanceof SoapObject) {
                        res = new Vector<SoapObject>();
                        res.add((SoapObject)response);
                    } else {
                        if (response instanceof Vector)
                            res = (Vector<SoapObject>) response;
                    }

                    for (SoapObject so1 : res) {

                        // getProperty throws when a named element is missing from the reply
                        // element, which also ends in the catch below.
                        statusxml_nya = so1.getProperty("statusxml").toString();
                        InsertorUpdateResponse = so1.getProperty("wsstatusinserorupdate").toString();
                        OutletIDResponse = so1.getProperty("wsoutletid").toString();
                        TanggalSyncResponse = so1.getProperty("wstanggalsync").toString();

                        // Only the status string "1" counts as success; the photo upload then runs
                        // right away inside this loop, so with several successful elements
                        // FTPUploadImages runs once per element.
                        if(statusxml_nya.equals("1")){
                            FTPUploadImages();
                            Log.i("Sync OK", "Berhasil SYnc");
                            senddataout = true;
                        }
                    }
                } catch (final Exception e) {
                    // Any failure of the call or of reading the reply is only printed; senddataout
                    // keeps whatever value it had, which is false unless an earlier element
                    // succeeded.
                    e.printStackTrace();
                }

            }

        }

        // The same value also stays in the static field after the method returns.
        return senddataout;
    }

    //ftp disini

    public static void FTPUploadImages() {
        try {
            DBHandler Pathnya = new DBHandler(FragmentThree.context);
            ArrayList<OutletDB> PathImageOutlet = Pathnya.getFotoOutlets();

            Log.i("Size", "" + PathImageOutlet.size());
            // With no photo rows, only a toast is shown and nothing is uploaded.
            if (PathImageOutlet.size() == 0) {
                Toast.makeText(FragmentThree.context, "Maaf Tidak Ada Foto Untuk Di Upload", Toast.LENGTH_LONG).show();
            } else {

                // The arrays are sized to the row count and filled in step with the loop, so index
                // i holds the three files of row i.
                listFilenya = new File[PathImageOutlet.size()];
                listFilenya1 = new File[PathImageOutlet.size()];
                listFilenya2 = new File[PathImageOutlet.size()];
                for (int i = 0; i < PathImageOutlet.size(); i++) {

                    // new File throws NullPointerException for a null path, which ends the loop in
                    // the catch below, so rows after it are not uploaded.
                    listFilenya[i] = new File(PathImageOutlet.get(i).getimg_outlet());
                    listFilenya1[i] = new File(PathImageOutlet.get(i).getimg_ID());
                    listFilenya2[i] = new File(PathImageOutlet.get(i).getfotoHumans());
                    // Each file gets its own connection, because upload connects, logs in, sends
                    // and disconnects every time; three rows cost nine connections.
                    upload(IP_ADDRESS, "FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER", DIRECTORY_NAME, listFilenya[i]);
                    upload(IP_ADDRESS, "FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER", DIRECTORY_NAME, listFilenya1[i]);
                    upload(IP_ADDRESS, "FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER", DIRECTORY_NAME, listFilenya2[i]);
                    Log.i("Path File", listFilenya[i].getPath().toString());
                    Log.i("Path File1", listFilenya1[i].getPath().toString());
                    Log.i("Path File2", listFilenya2[i].getPath().toString());

                }
            }

        } catch (Exception e) {
            // Only the text of the exception is kept and logged; nothing is reported back to
            // SendDataOutlet.
            responseString = e.toString();
            Log.i("Error File", responseString);
        }
    }


    /**
     * Byte counter and percentage of the file being uploaded; upload resets the counter and sets
     * sizeFile before each transfer, so the values are per file, not per batch.
     */
    private static int totalBytesRead;
    private static int percentCompleted;
    public static long sizeFile;
    /**
     * Set after client.upload returns, to the file that was just sent.
     */
    static File sourceFile;

    /**
     * Sends one local file to ftpServer: connects on the port given by MyApp.port, logs in,
     * switches to binary mode, changes into the directory passed as fileName and uploads source
     * under its own name. Any failure is printed, the connection is closed with disconnect(true),
     * and the method returns normally, so callers do not get an exception from this code.
     */
    public static void upload(String ftpServer, String user, String password, String fileName, File source) throws IOException {
        // Permits network work on the calling thread here as well, since upload is public and may
        // be reached without SendDataOutlet.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // A new client per call replaces the static one, so the field refers to the latest
        // connection.
        client = new FTPClient();

        try {

            client.connect(ftpServer, MyApp.port(21));

            client.login(user, password);
            // Binary mode keeps the image bytes unchanged; ASCII mode could rewrite line-ending
            // bytes.
            client.setType(FTPClient.TYPE_BINARY);
            client.changeDirectory(fileName);
            // sizeFile and totalBytesRead are set before the transfer starts because the listener
            // reads them from its first callback.
            sizeFile = source.length();
            totalBytesRead = 0;
            // A new listener per file, so each upload gets its own progress dialog.
            client.upload(source, new MyTransferListener());
            sourceFile = source;
            // disconnect(true) sends QUIT to the server before closing the connection.
            client.disconnect(true);

        } catch (Exception e) {
            e.printStackTrace();
            try {

                // This disconnect may itself fail, for instance when the connection never opened;
                // that error is only printed.
                client.disconnect(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    /**
     * Reacts to ftp4j transfer events for one upload with toasts and a horizontal progress dialog.
     * The dialog is built from Mcontext when the listener is constructed, so Mcontext must already
     * hold a Context; started uses FragmentThree.context while the other callbacks use Mcontext.
     */
    public static class MyTransferListener implements FTPDataTransferListener {


        /**
         * Created together with the listener and reused by every callback; completed, aborted and
         * failed dismiss it.
         */
        final ProgressDialog pDialog = new ProgressDialog(Mcontext);

        /**
         * Called when the data transfer begins; shows a toast through FragmentThree.context.
         */
        public void started() {

            // Transfer started
            Toast.makeText(FragmentThree.context, "Upload file. Please wait...", Toast.LENGTH_LONG).show();

            Log.i("File", " transferred ...");


        }

        /**
         * Called for each chunk sent, with the chunk's byte count as length.
         */
        public void transferred(final int length) {
            Log.i("File", " Transferred ..." + String.valueOf(length));
            if (sizeFile > 0) {
                Toast.makeText(FragmentThree.context, "Transferred..", Toast.LENGTH_LONG).show();

                // Example: 2048 bytes so far of an 8192-byte file give 2048 * 100 / 8192 = 25
                // percent. The division happens only when sizeFile is positive, so an empty file
                // cannot divide by zero here.
                totalBytesRead += length;
                percentCompleted = (int) (totalBytesRead * 100 / sizeFile);


            }
            // The dialog is set up and shown on every chunk, not only the first, and its bar is
            // driven by the thread below rather than by percentCompleted.
            pDialog.setMessage("Upload file. Please wait...");
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.show();

            // Each chunk starts its own thread that animates the bar: every 200 ms it adds the
            // chunk's share of the file, at least 1, until 100 is reached. Example: a 2048-byte
            // chunk of an 8192-byte file adds 25 per step and reaches 100 after four steps, about
            // 800 ms.
            Thread t = new Thread() {
                public void run() {

                    int jumpTime = 0;

                    while (jumpTime < 100) {
                        try {
                            sleep(200);
                            // The float division avoids integer truncation; if sizeFile is 0 the
                            // quotient is infinite, the cast gives Integer.MAX_VALUE and the loop
                            // ends after one step, while a 0-byte chunk adds the minimum of 1 per
                            // step.
                            jumpTime += Math.max(1, (int) ((float) length / sizeFile * 100));
                            pDialog.setProgress(jumpTime);

                        } catch (InterruptedException e) {
                            // An interrupt is only printed; the loop keeps going until jumpTime
                            // reaches 100.
                            e.printStackTrace();
                        }
                    }


                }


            };
            t.start();

        }

        /**
         * Fired once the transfer finishes; shows a toast and closes this upload's dialog.
         */
        public void completed() {
            Toast.makeText(Mcontext, "Completed", Toast.LENGTH_LONG).show();
            pDialog.dismiss();

            Log.i("File", " Completed ...");
        }

        /**
         * Fired when the transfer is aborted; the dialog is closed so it does not stay on screen.
         */
        public void aborted() {
            Toast.makeText(Mcontext, "transfer aborted please try again...", Toast.LENGTH_LONG).show();
            pDialog.dismiss();
            Log.i("File", " transfer aborted please try again...");
        }

        /**
         * Fired when the transfer fails; the dialog is closed and the failure is logged.
         */
        public void failed() {

            Toast.makeText(Mcontext, "Failed", Toast.LENGTH_LONG).show();
            pDialog.dismiss();
            Log.i("File", "Failed");
        }

    }

}
