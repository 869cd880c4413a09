package com.landelix.trace;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.landelix.adapter.CollectionAdapter;
import com.landelix.db.CollectionNewListDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/** The receivables list (MainFragment's collection button): the outlets in collection, narrowed as the user types a name or code. */
public class DetailCollectionFragment extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailcollectionfragment);

        ArrayList<CollectionNewListDB> collection = new DBHandler(this).getAllCollection();
        final CollectionAdapter adapter = new CollectionAdapter(this, collection, collection);
        ((ListView) findViewById(R.id.listCollection)).setAdapter(adapter);

        ((EditText) findViewById(R.id.txtSearchCollect)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
