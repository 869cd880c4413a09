package com.landelix.xml;

import com.landelix.directory.CreateDirectory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/** Writes the XML files ReadXMLFile finds and the readers (SendDataOutletSync, ChooseCompany, ChangeImage) parse. */
public class WriteXMLFile {

    /** Trace/Images/XML/<outletMid>/<fileName>.xml holding <xmlimage><xmlimages>base64</xmlimages></xmlimage>. */
    public void writeXMLImages(String outletMid, String fileName, String base64) {
        Document doc = newDocument();
        Element image = doc.createElement("xmlimage");
        doc.appendChild(image);
        // A null base64 (no such photo) leaves the element empty
        image.appendChild(doc.createElement("xmlimages")).setTextContent(base64);
        save(doc, new File(new CreateDirectory().directoryDataImagesInXML(outletMid), fileName + ".xml"));
    }

    /** Trace/Data/<fileName>.xml holding the profile's name and picture path. */
    public void WriteXMLCompany(String fileName, String name, String image) {
        Document doc = newDocument();
        Element profile = doc.createElement("profile");
        doc.appendChild(profile);
        profile.appendChild(doc.createElement("name")).setTextContent(name);
        profile.appendChild(doc.createElement("image")).setTextContent(image);
        save(doc, new ReadXMLFile().ReadXMLFileBro(fileName));
    }

    private static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void save(Document doc, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
