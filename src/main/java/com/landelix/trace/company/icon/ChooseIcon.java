package com.landelix.trace.company.icon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.landelix.db.ListIconColorDB;
import com.landelix.db.ListIconDB;
import com.landelix.trace.R;
import com.landelix.xml.WriteXMLFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice of the app's icon (a drawable) and its colour. Saved like ChooseCompany's profile, in
 * Trace/Data/ChooseIcon.xml: the colour as the name, the icon as the image. ChangeImage shows it
 * on the launcher.
 */
public class ChooseIcon extends AppCompatActivity {
    final List<ListIconDB> icons = new ArrayList<ListIconDB>();
    final List<ListIconColorDB> colors = new ArrayList<ListIconColorDB>();
    Spinner spinnerIcon, spinnerColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chooseicon);
        List<String> iconNames = new ArrayList<String>();
        for (String name : new String[]{"ic_launcher", "company", "menuutama", "menudashboard"}) {
            ListIconDB icon = new ListIconDB();
            icon.settxtNameIcon(name);
            icons.add(icon);
            iconNames.add(name);
        }
        // Colour names Color.parseColor knows
        List<String> colorNames = new ArrayList<String>();
        for (String name : new String[]{"white", "blue", "green", "red", "yellow", "gray"}) {
            ListIconColorDB color = new ListIconColorDB();
            color.settxtNameColorIcon(name);
            colors.add(color);
            colorNames.add(name);
        }
        spinnerIcon = (Spinner) findViewById(R.id.spinnerIcon);
        spinnerIcon.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, iconNames));
        spinnerColor = (Spinner) findViewById(R.id.spinnerColor);
        spinnerColor.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, colorNames));
        findViewById(R.id.btnSaveIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WriteXMLFile().WriteXMLCompany(ChooseIcon.class.getSimpleName(),
                        colors.get(spinnerColor.getSelectedItemPosition()).gettxtNameColorIcon(),
                        icons.get(spinnerIcon.getSelectedItemPosition()).gettxtNameIcon());
                Toast.makeText(ChooseIcon.this, "Icon disimpan", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
