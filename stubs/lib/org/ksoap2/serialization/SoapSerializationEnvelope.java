// Stands in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope: writes the request as ksoap2
// does with implicitTypes and dotNet (the app always sets both: no xsi:type, method element in its namespace,
// children unprefixed) and reads the response with the JDK DOM parser.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean implicitTypes;
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * As ksoap2: null for an empty response element, its single child (a SoapObject, or a String if simple), or a
     * Vector of the children when there are several or when the single child is an array of complex rows.
     */
    public Object getResponse() {
        SoapObject response = (SoapObject) bodyIn;
        if (response == null || response.properties.isEmpty()) {
            return null;
        }
        if (response.properties.size() > 1) {
            return values(response);
        }
        Object child = response.properties.get(0).value;
        if (child instanceof SoapObject && ((SoapObject) child).properties.get(0).value instanceof SoapObject) {
            return values((SoapObject) child);
        }
        return child;
    }

    /** The request as the transport posts it. */
    public String requestXml() {
        SoapObject o = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:c=\"http://schemas.xmlsoap.org/soap/encoding/\""
                + " xmlns:v=\"" + ENV + "\"><v:Header /><v:Body>");
        sb.append('<').append(o.name).append(" xmlns=\"").append(escape(o.namespace)).append("\" id=\"o0\" c:root=\"1\">");
        for (PropertyInfo p : o.properties) {
            if (p.value == null) {
                sb.append('<').append(p.name).append(" i:null=\"true\" />");
            } else {
                sb.append('<').append(p.name).append('>').append(escape(p.value.toString()))
                        .append("</").append(p.name).append('>');
            }
        }
        return sb.append("</").append(o.name).append("></v:Body></v:Envelope>").toString();
    }

    /** Reads the response envelope into bodyIn; a SOAP Fault or a body that is no envelope throws. */
    public void parseResponse(InputStream in) throws IOException {
        Node body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP response: " + e, e);
        }
        Element response = body == null ? null : firstElement(body);
        if (response == null) {
            throw new IOException("SOAP response has no body");
        }
        if ("Fault".equals(response.getLocalName())) {
            Node reason = response.getElementsByTagName("faultstring").item(0);
            throw new IOException("SOAP Fault: " + (reason == null ? response : reason).getTextContent().trim());
        }
        bodyIn = read(response);
    }

    /** The element as a SoapObject: a child with element children becomes a SoapObject, any other its text. */
    private static SoapObject read(Element e) {
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                PropertyInfo p = new PropertyInfo();
                p.setName(n.getLocalName());
                p.setValue(firstElement(n) == null ? n.getTextContent() : read((Element) n));
                o.addProperty(p);
            }
        }
        return o;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Vector<Object> values(SoapObject o) {
        Vector<Object> v = new Vector<Object>();
        for (PropertyInfo p : o.properties) {
            v.add(p.value);
        }
        return v;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
