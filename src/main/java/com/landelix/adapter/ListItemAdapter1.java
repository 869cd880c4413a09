/*
 * Works like the item adapter for ItemOrder, but drives the EditItemOrder screen. It lists an
 * order's ItemORMDB items in lsttemplate rows with delete and edit buttons. Both buttons choose an
 * order id into the static POID: getidPODetailItem() only when getPOID() returns the empty string,
 * otherwise getPOID(). A delete removes the item and calls refreshEvents, which reloads using that
 * stored POID. An edit copies the first matching item's fields into EditItemOrder's static views.
 */
package com.landelix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.ItemORMDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.trace.EditItemOrder;
import com.landelix.trace.R;

import java.util.ArrayList;

public class ListItemAdapter1 extends BaseAdapter {
    Context context;
    /**
     * This static POID is shared by all ListItemAdapter1 instances, and refreshEvents reads it, so
     * it must be set by a button click before a refresh.
     */
    static String POID;
    ArrayList<ItemORMDB> ListItemnya;

    public ListItemAdapter1(Context contex, ArrayList<ItemORMDB> resultsnya) {
        this.context = contex;
        this.ListItemnya = resultsnya;
    }

    @Override
    public int getCount() {
        return ListItemnya.size();
    }

    @Override
    public Object getItem(int position) {
        return ListItemnya.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ListItemnya.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){

            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.lsttemplate, null);

            holder = new ViewHolder();
            holder.lblproids = (TextView) convertView.findViewById(R.id.lblproid);
            holder.lblpronames = (TextView) convertView.findViewById(R.id.lblproname);
            holder.lblprodescs = (TextView) convertView.findViewById(R.id.lblprodesc);
            holder.noteNyas = (TextView) convertView.findViewById(R.id.lblnote);
            holder.btnEdit = (ImageView)convertView.findViewById(R.id.Edit_btn);
            holder.btnDelete = (ImageView)convertView.findViewById(R.id.Delete_btn);

            final ViewHolder holder1 = holder;

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The fallback triggers only on an empty string. If getPOID() returns null,
                    // the else branch runs and POID becomes null.
                    if ("".equals(SessionManager.getPOID())) {
                        POID = SessionManager.getidPODetailItem() ;
                    }else{
                        POID = SessionManager.getPOID() ;
                    }

                    // The id comes from the row's label at click time, which keeps it correct
                    // after the view is recycled and rebound.
                    String IDnya = holder1.lblproids.getText().toString();
                    Log.i("ID",""+IDnya);
                    Log.i("ID PO",""+SessionManager.getPOID());

                    DBHandler delete = new DBHandler(context);
                    // The delete runs before refreshEvents, so the reloaded list no longer
                    // contains the item.
                    delete.deleteItemnya(IDnya, POID);

                    refreshEvents();
                    Toast.makeText(context, "Delete Item Successfuly", Toast.LENGTH_LONG).show();

                }
            });

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     String IDOutlet = holder1.lblproids.getText().toString();

                     DBHandler editItem = new DBHandler(context);
                     if ("".equals(SessionManager.getPOID())) {
                         POID = SessionManager.getidPODetailItem();
                     } else {
                         POID = SessionManager.getPOID();
                     }

                     Log.i("ID", "" + IDOutlet);
                     Log.i("getidPODetailItem", "" + POID);
                     Log.i("getPOID", "" + POID);

                     // editItemnya takes the order id first and the item code second. Only element
                     // 0 of the result fills EditItemOrder's fields, and its idItemCode is stored
                     // there to mark the item being edited.
                     ArrayList<ItemORMDB> listnya = editItem.editItemnya(POID, IDOutlet);

                     EditItemOrder.namaItem.setText(listnya.get(0).getnamaItem());
                     EditItemOrder.qtyMax.setText(listnya.get(0).getmaxQty());
                     EditItemOrder.ttlQTY.setText(listnya.get(0).getquantityItem());
                     EditItemOrder.noteNya.setText(listnya.get(0).getnoteNya());
                     EditItemOrder.idItemCode = listnya.get(0).getidItemCode();

                 }
             });


             convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

            // Runs for new and recycled rows alike. It writes code, name, quantity and note, and
            // "" + shows a null value as "null".
            ItemORMDB listnya = ListItemnya.get(position);

            holder.lblproids.setText(""+listnya.getidItemCode());
            holder.lblpronames.setText(""+listnya.getnamaItem());
            holder.lblprodescs.setText(""+listnya.getquantityItem());
            holder.noteNyas.setText(""+listnya.getnoteNya());

        return convertView;
    }

    /**
     * Builds a new adapter from the database for the PO of the last delete and sets it on
     * EditItemOrder.listDataItem, replacing this one. The final notify goes to this old adapter.
     */
    public void refreshEvents()
    {
        DBHandler getItemOrderPO = new DBHandler(context);
        ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO.getAllitemOrderPO(POID);

        EditItemOrder.AdapaterDataItem = new ListItemAdapter1(context, getAllitemOrder);
        EditItemOrder.listDataItem.setAdapter(EditItemOrder.AdapaterDataItem);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, kept as the row's tag so recycled rows skip the lookups.
     */
    static class ViewHolder {
        TextView lblproids;
        TextView lblpronames;
        TextView noteNyas;
        TextView lblprodescs;
        ImageView btnEdit;
        ImageView btnDelete;
    }
}
