/*
 * An Apache DefaultHttpClient whose constructor registers an https scheme on port 443. The scheme
 * uses the library's default SSLSocketFactory, with CustomHostnameVerifier set for host name
 * checks, and replaces any https entry already registered.
 */
package com.landelix.custom;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

public class CustomHttpClient extends DefaultHttpClient {
    public CustomHttpClient() {
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(new CustomHostnameVerifier());
        Scheme sch = new Scheme("https", socketFactory, 443);
        getConnectionManager().getSchemeRegistry().register(sch);
    }
}
