/*
 * Records payments collected from one outlet against that outlet's invoice total, and shows how
 * much is left to pay. onCreate reads the outlet chosen in the session and copies its code, name
 * and invoice total from static fields that DBHandler fills. It then shows the remaining amount
 * and builds the payment table. Saving a payment checks it against the remaining amount, stores a
 * new record with a generated id, and calls refreshEvents, which rebuilds the table and recomputes
 * the remainder from the database; deleting an unsynced payment goes through the same refresh. The
 * remaining-amount text is both display and input, since clickSaveInvoice parses it back as a
 * number.
 */
package com.landelix.trace;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * State is split between view fields bound in onCreate and static fields; the statics outlive any
 * one instance, so POID, ttlInvoice and CardCodeCol hold whatever the latest onCreate, deleteOrder
 * or editOrder wrote.
 */
public class CollectionPembayaran extends Activity {


    TextView txtNamaOutlet, txtTotalInvoice;
    EditText edtInvoice;
    ImageView btnInvoice;
    TextView txtSisaDiBayar;

    /**
     * totalInvoice and bayarInvoice hold the remaining amount before a save and the amount being
     * paid; Totalnya is their difference, written into the stored record.
     */
    static float totalInvoice;
    static float bayarInvoice;
    static float Totalnya;
    /**
     * Invoice total as the string DBHandler returned; every calculation parses it with
     * Float.valueOf, so it must be numeric text.
     */
    static String ttlInvoice;

    /**
     * Outlet id from the session, used as the key whenever this outlet's payments are loaded.
     */
    static String POID;
    static String uuiddelete;


    /**
     * Raw text of the remaining amount and of the entered payment, as read during the last save.
     */
    static String x,y;
    /**
     * Id generated for the most recently saved payment; the same value is also stored in the
     * session.
     */
    static String uuid;
    /**
     * Card code of the current outlet, copied from DBHandler in onCreate and written into every
     * new payment record.
     */
    static String CardCodeCol;

    ScrollView sc;
    /**
     * tableItemOrder receives the header row plus the scroll view; tableItemOrder1 receives the
     * payment rows and is emptied each time setDetail runs.
     */
    TableLayout tableItemOrder,tableItemOrder1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collectionpembayaran);

        txtNamaOutlet = (TextView) findViewById(R.id.txtViewSetNamaOutletNya);
        edtInvoice = (EditText) findViewById(R.id.editTextInvoice);
        btnInvoice = (ImageView) findViewById(R.id.btnSubmitInvoice);
        txtTotalInvoice = (TextView) findViewById(R.id.txtTotalInvoice);


        //table
        tableItemOrder1 = (TableLayout) findViewById(R.id.tableDataItem1);
        tableItemOrder = (TableLayout) findViewById(R.id.tableDataItem);
        sc = (ScrollView) findViewById(R.id.scrollItemData);


        txtSisaDiBayar = (TextView) findViewById(R.id.txtSisaDibayar);

        DBHandler getNamaOutletSelect = new DBHandler(this);
        // getOutlet is followed by reads of the static DBHandler.CardCodeCol, CardNameCol and
        // totalInvoice, so those reads must stay after this call.
        getNamaOutletSelect.getOutlet(SessionManager.getidOutletCollecion());
        CardCodeCol = DBHandler.CardCodeCol;
        txtNamaOutlet.setText(DBHandler.CardCodeCol+" - " +DBHandler.CardNameCol);

        ttlInvoice = DBHandler.totalInvoice;
        POID = SessionManager.getidOutletCollecion();

        // Passing through Float changes the display form: "1500000" becomes "1500000.0", and
        // amounts of ten million or more use exponent form such as "1.5E7".
        txtTotalInvoice.setText(""+Float.valueOf(ttlInvoice));

        DBHandler getPembayaranCollect = new DBHandler(this);
        ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect = getPembayaranCollect.getAllPembayaranPerOutlet(POID);

        // The remaining amount is the invoice total less the payments already stored.
        if (getAllPembayaranCollect.size()<0){
         txtSisaDiBayar.setText(""+Float.valueOf(ttlInvoice));

        }
        else if(getAllPembayaranCollect == null){
            txtSisaDiBayar.setText(""+Float.valueOf(ttlInvoice));
        }
        else{
            // hitungSisa queries the stored payments again rather than reusing the list loaded
            // above.
            hitungSisa();
        }

        // The listener and the table both rely on the fields set above, so they run last.
        eventRegister();
        setTable();

    }

    /**
     * Wires the save icon to clickSaveInvoice.
     */
    public void eventRegister(){
        btnInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSaveInvoice();
            }
        });
    }

    /**
     * The header is added to tableItemOrder first, so it sits above the rows that setDetail adds.
     */
    public void setTable(){
        setHeader();
        setDetail();
    }

    /**
     * Builds the single dark header row with columns No., ID Pembayaran, Tanggal and Pembayaran;
     * these line up with the first four cells of each detail row.
     */
    public void setHeader(){
        //======================== header ======================//
        TableRow tr_head = new TableRow(this);
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.DKGRAY);
        tr_head.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tr_head.setGravity(4);
        //-----------------------------------------------------
        TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("No.");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if (label_itemCode.getParent() != null) {
            ((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
        }
        tr_head.addView(label_itemCode);
        //-----------------------------------------------------
        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("ID Pembayaran");
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if (label_namaItem.getParent() != null) {
            ((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
        }
        tr_head.addView(label_namaItem);
        //-----------------------------------------------------
        TextView label_QTY = new TextView(this);
        label_QTY.setId(Integer.parseInt("23"));
        label_QTY.setText(" Tanggal");
        label_QTY.setTextColor(Color.WHITE);
        label_QTY.setPadding(5, 5, 5, 5);
        if (label_QTY.getParent() != null) {
            ((ViewGroup)label_QTY.getParent()).removeView(label_QTY);
        }
        tr_head.addView(label_QTY);
        //-----------------------------------------------------
        TextView label_QTY1 = new TextView(this);
        label_QTY1.setId(Integer.parseInt("23"));
        label_QTY1.setText("Pembayaran");
        label_QTY1.setTextColor(Color.WHITE);
        label_QTY1.setPadding(5, 5, 5, 5);
        if (label_QTY1.getParent() != null) {
            ((ViewGroup)label_QTY1.getParent()).removeView(label_QTY1);
        }
        tr_head.addView(label_QTY1);
        //-----------------------------------------------------
       tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds the payment rows for POID from the database, one row per record in list order. It
     * can be called repeatedly: the row table is emptied first, and the scroll view is detached
     * before being added again.
     */
    public void setDetail(){
        //======================== detail ======================//
        tableItemOrder1.removeAllViews();
        DBHandler getPembayaranCollect1= new DBHandler(this);

        // Declared final so the delete listeners below can still read it after setDetail returns.
        final ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect1 = getPembayaranCollect1.getAllPembayaranPerOutlet(POID);


            for(int i=0; i < getAllPembayaranCollect1.size(); i++){
                TableRow tr = new TableRow(this);
                    tr.removeAllViews();

                // Odd indexes are shaded, so the 2nd, 4th and later even-numbered rows show grey.
                if ( i % 2 != 0){
                    tr.setBackgroundColor(Color.GRAY);
                }

                tr.setId(i);
                tr.setLayoutParams(new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.FILL_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
                tr.setGravity(4);
                //-----------------------------------------------------
                TextView labelNo = new TextView(this);
                labelNo.setId(i);
                // The row number is 1-based: index 0 shows "1".
                labelNo.setText(""+(i+1));
                labelNo.setTextSize(10);
                labelNo.setTextColor(Color.BLACK);
                if (labelNo.getParent() != null) {
                    ((ViewGroup)labelNo.getParent()).removeView(labelNo);
                }
                tr.addView(labelNo);
                //-----------------------------------------------------
                final TextView labelINVOICE = new TextView(this);
                labelINVOICE.setId(i);
                labelINVOICE.setText(""+getAllPembayaranCollect1.get(i).getidpembayaran());
                labelINVOICE.setTextSize(10);
                labelINVOICE.setTextColor(Color.BLACK);
                if (labelINVOICE.getParent() != null) {
                    ((ViewGroup)labelINVOICE.getParent()).removeView(labelINVOICE);
                }
                tr.addView(labelINVOICE);
                //-----------------------------------------------------
                TextView labelDATE = new TextView(this);
                labelDATE.setId(i);
                labelDATE.setText(""+getAllPembayaranCollect1.get(i).getdate());
                labelDATE.setTextSize(10);
                labelDATE.setTextColor(Color.BLACK);
                if (labelDATE.getParent() != null) {
                    ((ViewGroup)labelDATE.getParent()).removeView(labelDATE);
                }
                tr.addView(labelDATE);

                //-----------------------------------------------------
                TextView labelTTLQTYS = new TextView(this);
                labelTTLQTYS.setId(i);
                labelTTLQTYS.setTextSize(10);
                labelTTLQTYS.setText(""+getAllPembayaranCollect1.get(i).gettotalbayar());
                labelTTLQTYS.setTextColor(Color.BLUE);
                if (labelTTLQTYS.getParent() != null) {
                    ((ViewGroup)labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
                }
                tr.addView(labelTTLQTYS);
                //-----------------------------------------------------

                if ("".equals(getAllPembayaranCollect1.get(i).getsyncs())||"null".equals(getAllPembayaranCollect1.get(i).getsyncs())||getAllPembayaranCollect1.get(i).getsyncs() == null){
                    // Copy of the loop index, because the click listener can only capture a final
                    // or effectively final local.
                    final int finalI = i;
                    // Only payments whose sync value is empty, the text "null" or null get this
                    // spacer and a delete icon; the other payments show just four cells and cannot
                    // be removed here.
                    TextView labelTTLPRICES = new TextView(this);
                    labelTTLPRICES.setId(i);
                    labelTTLPRICES.setTextSize(12);
                    labelTTLPRICES.setText("   ");
                    labelTTLPRICES.setVisibility(View.VISIBLE);
                    labelTTLPRICES.setTextColor(Color.WHITE);
                    if (labelTTLPRICES.getParent() != null) {
                        ((ViewGroup)labelTTLPRICES.getParent()).removeView(labelTTLPRICES);
                    }
                    tr.addView(labelTTLPRICES);
                    //-----------------------------------------------------

                    ImageView labelActions1 = new ImageView(this);
                    labelActions1.setId(i);
                    labelActions1.setImageResource(R.drawable.delete);
                    labelActions1.setVisibility(View.VISIBLE);
                    labelActions1.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Log.i("Delete", "Delete From ImageView");

                            // deleteOrder removes the record by this payment id; the date passed
                            // along with it is only received.
                            String idPembayaran = getAllPembayaranCollect1.get(finalI).getidpembayaran();
                            String CardCode = getAllPembayaranCollect1.get(finalI).getdate();
                            deleteOrder(CardCode,idPembayaran);
                        }
                    });
                    if (labelActions1.getParent() != null) {
                        ((ViewGroup)labelActions1.getParent()).removeView(labelActions1);
                    }
                    tr.addView(labelActions1);

                }

                //============================= add every row ====================================//
                tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.FILL_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }



        //============================= add every row from tableItemOrder1 to tableItemOrder ============//
        tableItemOrder.removeView(sc);
        if (tableItemOrder.getParent() != null) {
            ((ViewGroup) tableItemOrder.getParent()).removeView(sc);
        }
        // addView throws IllegalStateException for a child that still has a parent, so the
        // removals above are what let setDetail run again after a save or a delete.
        tableItemOrder.addView(sc);
    }

    /**
     * Removes one payment by its id, rebuilds the table and the remainder, then confirms with a
     * toast.
     */
    public void deleteOrder(String DateNyaCuy,String idPembayaran){
        DBHandler delete = new DBHandler(this);
        // Reloads POID from the session so the refresh reads the outlet that is currently
        // selected.
        POID = SessionManager.getidOutletCollecion();
        uuiddelete = idPembayaran;
        Log.i("UUID",""+uuiddelete);
        delete.deleteitemcollect(uuiddelete);

        refreshEvents();

        Toast.makeText(CollectionPembayaran.this, "Delete Item Successfuly", Toast.LENGTH_LONG).show();
    }

    /**
     * Both steps read the database again, so the table and the remaining amount reflect the latest
     * insert or delete; call this after any change to stored payments.
     */
    public void refreshEvents(){
        setDetail();
        hitungSisa();
    }

    /** Shows the invoice total less the payments stored for this outlet as the amount left to pay. */
    private void hitungSisa() {
        // Example: an invoice of "1000" with stored payments "300" and "200" gives 1000 − 300 −
        // 200 = 500.0. That text is shown and later parsed by clickSaveInvoice as the limit for
        // the next payment, so each gettotalbayar value must be numeric text.
        float sisa = Float.valueOf(ttlInvoice);
        for (CollectionPembayaranOutletDB bayar : new DBHandler(this).getAllPembayaranPerOutlet(POID)) {
            sisa -= Float.valueOf(bayar.gettotalbayar());
        }
        txtSisaDiBayar.setText("" + sisa);
    }

    /**
     * Looks up one payment by id and puts DBHandler.BayarInvoice, read after that lookup, into the
     * input field for editing, then refreshes the screen.
     */
    public void editOrder(String CardCode,String idPembayaran){
        DBHandler editItem = new DBHandler(this);
        POID = SessionManager.getidOutletCollecion();
        editItem.getAllPembayaranPerOutletNya(idPembayaran);

        edtInvoice.setText(""+DBHandler.BayarInvoice);

        refreshEvents();
    }

    /**
     * Checks the entered payment against the remaining amount and stores it if it fits. An amount
     * above the remainder is replaced with the remainder, so the user can submit the full balance
     * on the next tap.
     */
    public void clickSaveInvoice(){
        if(edtInvoice != null && !edtInvoice.getText().toString().matches("") && !edtInvoice.getText().toString().equals("")){
            // Equal amounts pass, so paying exactly the remainder is allowed and leaves a balance
            // of zero.
            if(Float.parseFloat(edtInvoice.getText().toString()) > Float.parseFloat(txtSisaDiBayar.getText().toString())){
                Toast.makeText(CollectionPembayaran.this, "Jumlah Pembayaran Invoice Tidak Boleh Lebih Besar Dari Invoice!!", Toast.LENGTH_LONG).show();
                edtInvoice.setText(""+txtSisaDiBayar.getText().toString());
            }
            else{
                // Date stored as year/month/day separated by slashes, taken from the device clock
                // in the default locale.
                String dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                x = txtSisaDiBayar.getText().toString();
                y = edtInvoice.getText().toString();

                totalInvoice = Float.valueOf(x);
                bayarInvoice = Float.valueOf(y);

                 // Example: a remainder of "500.0" and a payment of "200" give totalInvoice 500,
                 // bayarInvoice 200 and Totalnya 300, which is the balance after this payment.
                 Totalnya  = totalInvoice - bayarInvoice;


                DBHandler slpCodeCollect = new DBHandler(this);
                // getSlpCodeNya runs before the record is built, so DBHandler.SlpCode is read only
                // after that call.
                slpCodeCollect.getSlpCodeNya();
                // generate id
                UniqueID id = new UniqueID();
                // UniqueID's random_string becomes the id of the new record and is also kept in
                // the session through setuuidCollect.
                uuid = id.random_string;
                SessionManager uuidnya =new SessionManager();
                uuidnya.setuuidCollect(uuid);
                DBHandler add = new DBHandler(this);
                    // Constructor arguments in order: new id, outlet id, outlet card code,
                    // remainder before payment, entered amount as text, date, an empty string, the
                    // literal "1", another empty string, sales code, and remainder after payment.
                    add.addbayarcollection(new CollectionPembayaranOutletDB(
                            uuid,
                            SessionManager.getidOutletCollecion(),
                            CardCodeCol,
                            Float.valueOf(totalInvoice),
                            edtInvoice.getText().toString(),
                            dateStamp,
                            "",
                            "1",
                            "",
                            DBHandler.SlpCode,
                            Float.valueOf(Totalnya)
                    ));

                // Refreshes after the insert so the new row appears and the remainder drops by the
                // amount paid.
                refreshEvents();

                // Cleared after saving, so a second tap without new input reaches the empty-input
                // toast instead of saving again.
                edtInvoice.setText("");
            }
        }
        else {
            // Shown when the field is empty; no record is written.
            Toast.makeText(CollectionPembayaran.this, "Pembayaran Invoice Tidak Boleh Kosong", Toast.LENGTH_LONG).show();
        }
    }
}
