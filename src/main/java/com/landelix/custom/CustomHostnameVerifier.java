package com.landelix.custom;

import com.landelix.aplikasi.MyApp;

import org.apache.http.conn.ssl.X509HostnameVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/** Accepts the company servers' hosts: they are reached by address, which their certificates do not name. */
public class CustomHostnameVerifier implements X509HostnameVerifier {

    public boolean verify(String host, SSLSession session) {
        return host.equals(MyApp.host("203.0.113.10")) || host.equals(MyApp.host("203.0.113.20"));
    }

    public void verify(String host, SSLSocket ssl) throws SSLException {
        verify(host, (String[]) null, null);
    }

    public void verify(String host, X509Certificate cert) throws SSLException {
        verify(host, (String[]) null, null);
    }

    public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        if (!verify(host, (SSLSession) null)) {
            throw new SSLException("Host not accepted: " + host);
        }
    }
}
