// Stands in for ksoap2-android's org.ksoap2.transport.HttpsTransportSE: POSTs the SOAP 1.1 envelope to
// https://host:port + file through the JDK's HttpsURLConnection, so the default SSL socket factory and hostname
// verifier that CertSSL installs apply, and hands the answer to the envelope.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpsTransportSE {
    private final String url;
    private final int timeout;

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        this.url = "https://" + host + ":" + port + file;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setConnectTimeout(timeout);
        con.setReadTimeout(timeout);
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        con.setRequestProperty("SOAPAction", soapAction);
        OutputStream out = con.getOutputStream();
        out.write(soap.requestXml().getBytes("UTF-8"));
        out.close();
        // A SOAP Fault comes with HTTP 500: read it from the error stream, where the envelope turns it into an error.
        InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
        if (in == null) {
            throw new IOException("HTTP " + con.getResponseCode() + " from " + url);
        }
        try {
            soap.parseResponse(in);
        } finally {
            in.close();
        }
    }
}
