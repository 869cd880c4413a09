/*
 * Hub screen for one collection outlet. It shows the outlet picked in SessionManager and opens the
 * payment, per-outlet detail and AR chart screens. Each button starts its screen without finishing
 * this one, so Back returns here.
 */
package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

public class CollectionData extends Activity {
	
	Button BtnPay,BtnDetail,BtnAR;
	TextView txtNamaOutlet;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState); 

        setContentView(R.layout.collectiondata);
        txtNamaOutlet = (TextView) findViewById(R.id.txt_namaoutlet);
        BtnPay = (Button) findViewById(R.id.btnPay);
        BtnDetail=(Button) findViewById(R.id.btnDetail);
        BtnAR=(Button) findViewById(R.id.btnAR);

        // getOutlet fills CardCodeCol and CardNameCol on this handler, and the next line reads
        // them.
        DBHandler txtOutletNama = new DBHandler(this);
        txtOutletNama.getOutlet(SessionManager.getidOutletCollecion());
        txtNamaOutlet.setText("Nama Outlet : "+txtOutletNama.CardCodeCol+" - "+txtOutletNama.CardNameCol);


        // Called after the three buttons are bound, because setListener uses them.
        setListener();
       
    }

    public void setListener(){
        BtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;

                i = new Intent(CollectionData.this,CollectionPembayaran.class);
                startActivity(i);

            }
        });

        BtnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;

                i = new Intent(CollectionData.this,CollectionDetailPerOutlet.class);
                startActivity(i);

            }
        });
        BtnAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;

                i = new Intent(CollectionData.this,CollectionAR.class);
                startActivity(i);

            }
        });
    }

}
