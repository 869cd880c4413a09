package com.landelix.ssl;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Makes HttpsURLConnection (SOAP and JSON calls) accept the company server: it is reached by address and has a
 * self-signed certificate, so the default socket factory trusts any certificate and the default hostname verifier
 * accepts any host.
 */
public class CertSSL {

    public void getCertSSL() {
        TrustManager[] trustAllCert = new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext certificate = SSLContext.getInstance("TLS");
            certificate.init(null, trustAllCert, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(certificate.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (GeneralSecurityException e) {
            Log.e("CertSSL", "" + e);
        }
    }
}
