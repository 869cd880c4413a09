/*
 * Holds static state and SOAP connection settings for sending collection data: host and port
 * obtained through MyApp, a WSDL path, a timeout, and the namespace, URL, action and method name
 * the SOAP call needs.
 */
package com.landelix.sync;

import com.landelix.aplikasi.MyApp;

public class SendDataCollection {
    public static long sizeFile;
    static boolean senddatacollect = false;
    public static final int length = 0;
    public static String statusxml_nya;
    public static String[] wsjumlahbayarxs,wsdocnumxs,wstanggalcollectionxs;
    public static String wsjumlahbayarxs1,wsdocnumxs1,wstanggalcollectionxs1;
    public static String wsdocnumxc;
    public static String wstanggalcollectionxc;
    public static String wsnamasalesx;

    public static boolean autoCekSocket = false;
    // Soap Setting
    private static String host = MyApp.host("203.0.113.10");
    private static int port = MyApp.port(443);
    private static String file = "/wstracemysql/server_ws_sync_check_in_out.php?wsdl";
    private static int timeout = 50000;
    private static String NAMESPACE = "https://www.sync.example:443/";
    /**
     * Built from the same base address as NAMESPACE and SOAP_ACTION plus the collection WSDL path,
     * so changing the server base means editing all three values.
     */
    private static String URL = "https://www.sync.example:443/" + "wstrace/server_ws_collection.php?wsdl";
    private static String SOAP_ACTION = "https://www.sync.example:443/";
    private static String METHOD_NAME ="inputcollection";


}
