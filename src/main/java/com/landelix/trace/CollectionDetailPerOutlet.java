/*
 * Shows the payments recorded for the outlet picked in SessionManager, under a header with the
 * outlet code, name and total invoice. onCreate looks the outlet up through DBHandler.getOutlet,
 * copies the session outlet id into POID and calls setTable. setTable builds the header row in
 * tableItemOrder first, then one row per result of getAllPembayaranPerOutlet(POID) in
 * tableItemOrder1. Each payment row holds a running number, payment id, date and amount, in the
 * same order as the four header labels.
 */
package com.landelix.trace;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

public class CollectionDetailPerOutlet extends Activity {

    TableLayout tableItemOrder,tableItemOrder1;
    TextView txtNamaOutlet,txtTotalInvoice;
    /**
     * Outlet id read by setDetail. onCreate sets it before setTable, so the query uses the current
     * session's outlet.
     */
    static String POID;
    ScrollView sc;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.collectiondetailperoutlet);
        sc = (ScrollView) findViewById(R.id.scrollItemData);
        tableItemOrder1	= (TableLayout)  findViewById(R.id.tableDataItem1);
        tableItemOrder 	= (TableLayout)  findViewById(R.id.tableDataItem);
        txtNamaOutlet = (TextView) findViewById(R.id.txtNamaOutlet);
        txtTotalInvoice = (TextView) findViewById(R.id.txtTotalInvoice);

        // getOutlet fills CardCodeCol, CardNameCol and totalInvoice on this handler; the next
        // lines read them.
        DBHandler txtOutletNama = new DBHandler(this);
        txtOutletNama.getOutlet(SessionManager.getidOutletCollecion());
        txtNamaOutlet.setText(txtOutletNama.CardCodeCol+" - "+txtOutletNama.CardNameCol);
        // Shown with six decimal places, so 1250.5 becomes 1250.500000. String.format uses the
        // device's default locale for the decimal separator.
        txtTotalInvoice.setText(""+String.format("%.6f", Float.valueOf(txtOutletNama.totalInvoice)));

        POID	=	SessionManager.getidOutletCollecion();

        setTable();
    }

    public void setTable(){
        setHeader();
        setDetail();

    }
    /**
     * Builds one dark grey row of four white labels and appends it to tableItemOrder. The label
     * order must match the order of cells added in setDetail, or the columns no longer line up.
     */
    public void setHeader(){
        TableRow tr_head = new TableRow(this);
        tr_head.setId(Integer.parseInt("10"));
        tr_head.setBackgroundColor(Color.DKGRAY);
        tr_head.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tr_head.setGravity(4);

        TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("No.");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        // addView throws for a view that already has a parent, so any parent is detached first; a
        // freshly created TextView has none.
        if(label_itemCode.getParent()!=null)
            ((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
        tr_head.addView(label_itemCode);// add the column to the table row here

        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("ID Pembayaran"); // set the text for the header
        label_namaItem.setTextColor(Color.WHITE); // set the color
        label_namaItem.setPadding(5, 5, 5, 5); // set the padding (if required)
        if(label_namaItem.getParent()!=null)
            ((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
        tr_head.addView(label_namaItem); // add the column to the table row here

        TextView label_QTY = new TextView(this);
        label_QTY.setId(Integer.parseInt("23"));
        label_QTY.setText(" Tanggal"); // set the text for the header
        label_QTY.setTextColor(Color.WHITE); // set the color
        label_QTY.setPadding(5, 5, 5, 5); // set the padding (if required)
        if(label_QTY.getParent()!=null)
            ((ViewGroup)label_QTY.getParent()).removeView(label_QTY);
        tr_head.addView(label_QTY); // add the column to the table row here

        TextView label_QTY1 = new TextView(this);
        label_QTY1.setId(Integer.parseInt("23"));
        label_QTY1.setText("Pembayaran"); // set the text for the header
        label_QTY1.setTextColor(Color.WHITE); // set the color
        label_QTY1.setPadding(5, 5, 5, 5); // set the padding (if required)
        if(label_QTY1.getParent()!=null)
            ((ViewGroup)label_QTY1.getParent()).removeView(label_QTY1);
        tr_head.addView(label_QTY1); // add the column to the table row here




        tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Clears tableItemOrder1 first, so a second call replaces the rows instead of adding another
     * copy. An empty result leaves only the header row.
     */
    public void setDetail(){
        tableItemOrder1.removeAllViews();
        DBHandler getPembayaranCollect = new DBHandler(this);
        ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect = getPembayaranCollect.getAllPembayaranPerOutlet(POID);

        // The shown number starts at 1 while i starts at 0, so row i shows i+1.
        int nomor=1;
        for (int i = 0; i < getAllPembayaranCollect.size(); i++) {
            TableRow tr = new TableRow(this);
            tr.removeAllViews();
            // Odd indexes get a grey background, so rows alternate: index 0 default, 1 grey, 2
            // default.
            if(i%2!=0) tr.setBackgroundColor(Color.GRAY);
            tr.setId(i);
            tr.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);

            TextView labelNo = new TextView(this);
            labelNo.setId(i);

            labelNo.setText(""+nomor++);
            labelNo.setTextSize(10);
            labelNo.setTextColor(Color.WHITE);
            if(labelNo.getParent()!=null)
                ((ViewGroup)labelNo.getParent()).removeView(labelNo);
            tr.addView(labelNo);// add the column to the table row here

            TextView labelINVOICE = new TextView(this);
            labelINVOICE.setId(i);

            // Concatenating with "" turns the getter's value into text, so a null shows as "null".
            labelINVOICE.setText(""+getAllPembayaranCollect.get(i).getidpembayaran());
            labelINVOICE.setTextSize(10);
            labelINVOICE.setTextColor(Color.BLACK);
            if(labelINVOICE.getParent()!=null)
                ((ViewGroup)labelINVOICE.getParent()).removeView(labelINVOICE);
            tr.addView(labelINVOICE);// add the column to the table row here

            TextView labelDATE = new TextView(this);
            labelDATE.setId(i);

            labelDATE.setText(""+getAllPembayaranCollect.get(i).getdate());
            labelDATE.setTextSize(10);
            labelDATE.setTextColor(Color.WHITE);
            if(labelDATE.getParent()!=null)
                ((ViewGroup)labelDATE.getParent()).removeView(labelDATE);
            tr.addView(labelDATE);// add the column to the table row here

            TextView labelTTLQTYS = new TextView(this);
            labelTTLQTYS.setId(i);
            labelTTLQTYS.setTextSize(10);
            labelTTLQTYS.setText(""+getAllPembayaranCollect.get(i).gettotalbayar());
            labelTTLQTYS.setTextColor(Color.BLUE);
            if(labelTTLQTYS.getParent()!=null)
                ((ViewGroup)labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
            tr.addView(labelTTLQTYS);// add the column to the table row here




            // Each row spans the body table's full width and is only as tall as its text.
            tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));



        }

        // The scroll view is removed from the header table and from that table's parent, then
        // appended to the header table. addView needs it to have no parent at that point.
        tableItemOrder.removeView(sc);
        if(tableItemOrder.getParent()!=null)
            ((ViewGroup)tableItemOrder.getParent()).removeView(sc);
        tableItemOrder.addView(sc);
    }


}
