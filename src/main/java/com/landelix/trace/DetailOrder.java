/*
 * Shows one purchase order as a table: a summary with the distributor name and delivery date, then
 * one row per ordered item. Both display methods key their queries on the PO id held in the
 * session. onCreate calls setDisplayHeader before setDisplayItem, so the header row lands above
 * the items in the same table. Back presses pop the fragment back stack first and leave the screen
 * only when the stack is empty.
 */
package com.landelix.trace;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

/**
 * Read-only screen: nothing here writes to the database, and the table is built only once, in
 * onCreate.
 */
public class DetailOrder extends Activity {

    /**
     * Dismissed in onResume whenever it holds a dialog.
     */
    private AlertDialog dialog;
    TableLayout tableItemOrder;
    TextView namaDIstribbutor;
    TextView tanggalInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_item_order);

        // The views must be bound before the two display methods run, because both methods write
        // into them.
        tableItemOrder = (TableLayout) findViewById(R.id.reportDetailItem);
        namaDIstribbutor = (TextView) findViewById(R.id.txtName);
        tanggalInput = (TextView) findViewById(R.id.txtMaxQuota);


        setDisplayHeader();
        setDisplayItem();

    }

    /**
     * Fills the summary fields from the first row that getdateName returns, so that list needs at
     * least one row or get(0) throws IndexOutOfBoundsException. It then adds the dark header row
     * with Kode, Nama and Qty.
     */
    public void setDisplayHeader(){

        DBHandler detail = new DBHandler(this);
        ArrayList<DistributorOrderItemPODB> detailnya  = detail.getdateName(SessionManager.getidPODetailItem());
        // Only the first row is read; any further rows are ignored here.
        namaDIstribbutor.setText(detailnya.get(0).getCardName());
        tanggalInput.setText(detailnya.get(0).getDeliveryDue());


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
        label_itemCode.setText("Kode");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if (label_itemCode.getParent() != null) {
            ((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
        }
        tr_head.addView(label_itemCode);
        //-----------------------------------------------------
        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("Nama ");
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if (label_namaItem.getParent() != null) {
            ((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
        }
        tr_head.addView(label_namaItem);
        //-----------------------------------------------------
        TextView label_Stat = new TextView(this);
        label_Stat.setId(Integer.parseInt("24"));
        label_Stat.setText("Qty");
        label_Stat.setTextColor(Color.WHITE);
        label_Stat.setPadding(5, 5, 5, 5);
        if (label_Stat.getParent() != null) {
            ((ViewGroup)label_Stat.getParent()).removeView(label_Stat);
        }
        tr_head.addView(label_Stat);
        //-----------------------------------------------------
        tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds one row per item from getAllItemsPO, in list order, with cells matching the header:
     * code, name, quantity. An empty list leaves only the header row.
     */
    public void setDisplayItem(){

        DBHandler reportDetailOrdernya = new DBHandler(this);
        // Uses the same session PO id as the header, so the summary and the items describe one
        // order.
        ArrayList<DistributorOrderItemPODB> reportOrdernyaCuy = reportDetailOrdernya.getAllItemsPO(SessionManager.getidPODetailItem());

        for(int i=0; i < reportOrdernyaCuy.size(); i++){
            TableRow tr = new TableRow(this);


            // Odd indexes are grey, giving alternating shading that starts at the second item.
            if ( i % 2 != 0){
                tr.setBackgroundColor(Color.GRAY);
            }

            tr.setId(i);
            tr.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.FILL_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            tr.setGravity(4);
            //-----------------------------------------------------
            final TextView labelDATE = new TextView(this);
            labelDATE.setId(i);
            // Each cell gets a trailing space to separate it from the next column; because the
            // value is joined to a string, a null value shows as "null".
            labelDATE.setText(reportOrdernyaCuy.get(i).getCardCode() + " ");
            labelDATE.setTextSize(8);
            labelDATE.setTextColor(Color.BLACK);
            if (labelDATE.getParent() != null) {
                ((ViewGroup)labelDATE.getParent()).removeView(labelDATE);
            }
            tr.addView(labelDATE);
            //-----------------------------------------------------
            TextView labelOUTLET = new TextView(this);
            labelOUTLET.setId(i);
            labelOUTLET.setTextSize(8);
            labelOUTLET.setText(reportOrdernyaCuy.get(i).getCardName() + " ");
            labelOUTLET.setTextColor(Color.BLACK);
            if (labelOUTLET.getParent() != null) {
                ((ViewGroup)labelOUTLET.getParent()).removeView(labelOUTLET);
            }
            tr.addView(labelOUTLET);
            //-----------------------------------------------------

            TextView labelTTLQTY = new TextView(this);
            labelTTLQTY.setId(i);
            labelTTLQTY.setTextSize(8);
            labelTTLQTY.setText(reportOrdernyaCuy.get(i).getItemQty() + " ");
            labelTTLQTY.setTextColor(Color.BLACK);
            if (labelTTLQTY.getParent() != null) {
                ((ViewGroup)labelTTLQTY.getParent()).removeView(labelTTLQTY);
            }
            tr.addView(labelTTLQTY);

            //======================== add every row ===========================//
            tableItemOrder.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.FILL_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }





    /**
     * Pops the activity's fragment back stack one entry at a time; only when the stack holds no
     * entries does the default behaviour close the activity.
     */
    @Override
    public void onBackPressed() {

        int count = getFragmentManager().getBackStackEntryCount();
        if(count == 0)
        {
            super.onBackPressed();
        }
        else
        {
            getFragmentManager().popBackStack();
        }



    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Closes any dialog still referenced, so it does not stay on screen when the activity
        // returns to the foreground.
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a notification titled with the method name and the simple class name. For
     * com.landelix.trace.DetailOrder, split on the regex "\\." leaves "DetailOrder" as the last
     * part, giving "onResume DetailOrder".
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification noti = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1])
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name)
                    .build();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), noti);
    }
}
