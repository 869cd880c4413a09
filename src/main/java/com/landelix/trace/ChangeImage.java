package com.landelix.trace;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.xml.ReadXMLFile;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Puts the company name and logo saved by ChooseCompany on the launcher screen. */
public class ChangeImage {

    public void changeImageAll(Context context) throws ParserConfigurationException, IOException, SAXException {
        File xmlFile = new ReadXMLFile().ReadXMLFileBro("ChooseCompany");
        if (!xmlFile.exists() || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        NodeList nList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile)
                .getElementsByTagName("profile");
        // As in ChooseCompany, the last profile element wins.
        for (int i = 0; i < nList.getLength(); i++) {
            Element profile = (Element) nList.item(i);
            ((TextView) activity.findViewById(R.id.company_name))
                    .setText(profile.getElementsByTagName("name").item(0).getTextContent());
            ((ImageView) activity.findViewById(R.id.logo_company)).setImageBitmap(
                    BitmapFactory.decodeFile(profile.getElementsByTagName("image").item(0).getTextContent()));
        }
    }
}
