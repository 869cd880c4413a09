package com.landelix.trace;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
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

/**
 * Puts the icon and colour chosen in ChooseIcon, then the company name and logo saved by
 * ChooseCompany, on the launcher screen. A company logo takes the icon's place; the colour stays
 * behind it.
 */
public class ChangeImage {

    public void changeImageAll(Context context) throws ParserConfigurationException, IOException, SAXException {
        if (context instanceof Activity) {
            changeImage(((Activity) context).getWindow().getDecorView());
        }
    }

    /** The same on any view holding logo_company and company_name (CompanyTabFragment). */
    public void changeImage(View root) throws ParserConfigurationException, IOException, SAXException {
        ImageView logo = (ImageView) root.findViewById(R.id.logo_company);
        Element icon = profile("ChooseIcon");
        if (icon != null) {
            logo.setImageResource(root.getResources().getIdentifier(text(icon, "image"), "drawable", root.getContext().getPackageName()));
            logo.setBackgroundColor(Color.parseColor(text(icon, "name")));
        }
        Element company = profile("ChooseCompany");
        if (company != null) {
            ((TextView) root.findViewById(R.id.company_name)).setText(text(company, "name"));
            logo.setImageBitmap(BitmapFactory.decodeFile(text(company, "image")));
        }
    }

    /** As in ChooseCompany, the last profile element of Trace/Data/<name>.xml wins; null without the file. */
    private static Element profile(String name) throws ParserConfigurationException, IOException, SAXException {
        File xmlFile = new ReadXMLFile().ReadXMLFileBro(name);
        if (!xmlFile.exists()) {
            return null;
        }
        NodeList nList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile)
                .getElementsByTagName("profile");
        return nList.getLength() == 0 ? null : (Element) nList.item(nList.getLength() - 1);
    }

    private static String text(Element profile, String tag) {
        return profile.getElementsByTagName(tag).item(0).getTextContent();
    }
}
