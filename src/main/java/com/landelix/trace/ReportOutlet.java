package com.landelix.trace;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.landelix.adapter.MyCustomBaseAdapter;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/** The outlet list (MainFragment's new-outlet menu, the reports tab): active outlets, searched by name or code. */
public class ReportOutlet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportoutlet);
        ArrayList<OutletDB> outlets = new DBHandler(this).getNameAlamatOutlets();
        final MyCustomBaseAdapter adapter = new MyCustomBaseAdapter(this, outlets, outlets);
        ((ListView) findViewById(R.id.listOutlet)).setAdapter(adapter);
        ((EditText) findViewById(R.id.searchOutlet)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
    }
}
