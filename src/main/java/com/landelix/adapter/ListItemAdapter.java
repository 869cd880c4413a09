/*
 * Shows the ItemORMDB items of an order in lsttemplate rows and lets each row be deleted or loaded
 * for editing. Both buttons first pick an order id and store it in the static POID:
 * SessionManager.getPOID(), or getidPODetailItem() when that is null. A delete removes the item
 * through DBHandler and calls refreshEvents, which installs a fresh adapter on ItemOrder's list.
 * An edit fetches the item and copies its fields into ItemOrder's static views.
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
import com.landelix.trace.ItemOrder;
import com.landelix.trace.R;

import java.util.ArrayList;

public class ListItemAdapter extends BaseAdapter {
    Context context;
    /**
     * POID is static, so every ListItemAdapter instance shares the id chosen by the most recent
     * click.
     */
    static String POID;
    ArrayList<ItemORMDB> ListItemnya;

    public ListItemAdapter(Context contex, ArrayList<ItemORMDB> resultsnya) {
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
                    // A null getPOID() falls back to the detail-item id, so deletes still target
                    // an order when no current POID is set.
                    if (SessionManager.getPOID() == null) {
                        POID = SessionManager.getidPODetailItem() ;
                    }else{
                        POID = SessionManager.getPOID() ;
                    }

                    // The item code is read from the row's label at click time, so it matches the
                    // record currently bound to this recycled view.
                    String IDnya = holder1.lblproids.getText().toString();
                    Log.i("ID",""+IDnya);
                    Log.i("ID PO",""+SessionManager.getPOID());

                    DBHandler delete = new DBHandler(context);
                    delete.deleteItemnya(IDnya, POID);

                    // The list reloads after the delete so the removed item disappears, and the
                    // toast follows regardless of what deleteItemnya did.
                    refreshEvents();
                    Toast.makeText(context, "Delete Item Successfuly", Toast.LENGTH_LONG).show();

                }
            });

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String IDOutlet = holder1.lblproids.getText().toString();

                    DBHandler editItem = new DBHandler(context);

                    if (SessionManager.getPOID() == null) {
                        POID = SessionManager.getidPODetailItem();
                    } else {
                        POID = SessionManager.getPOID();
                    }

                    Log.i("ID", "" + IDOutlet);
                    Log.i("ID PO", "" + POID);
                    Log.i("ID POI", "" + POID);

                    // Only the first returned row is used to fill the edit fields. idItemCode is
                    // stored on ItemOrder, which then knows which item is being edited.
                    ArrayList<ItemORMDB> listnya = editItem.editItemnya(POID, IDOutlet);

                    ItemOrder.namaItem.setText(listnya.get(0).getnamaItem());
                    ItemOrder.qtyMax.setText(listnya.get(0).getmaxQty());
                    ItemOrder.ttlQTY.setText(listnya.get(0).getquantityItem());
                    ItemOrder.noteNya.setText(listnya.get(0).getnoteNya());
                    ItemOrder.idItemCode = listnya.get(0).getidItemCode();

                }
            });


            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Binding runs for both fresh and recycled rows. It shows item code, name, quantity and
        // note, and "" + renders null as "null".
        ItemORMDB listnya = ListItemnya.get(position);

        holder.lblproids.setText(""+listnya.getidItemCode());
        holder.lblpronames.setText(""+listnya.getnamaItem());
        holder.lblprodescs.setText(""+listnya.getquantityItem());
        holder.noteNyas.setText(""+listnya.getnoteNya());

        return convertView;
    }

    public void refreshEvents()
    {
        DBHandler getItemOrderPO = new DBHandler(context);
        // The reload queries SessionManager.getPOID() directly, not the POID chosen by the click.
        // It builds a new adapter and sets it on ItemOrder.listDataItem, so this instance stops
        // being the list's adapter.
        ArrayList<ItemORMDB> getAllitemOrder = getItemOrderPO.getAllitemOrderPO(SessionManager.getPOID());

        ItemOrder.AdapaterDataItem = new ListItemAdapter(context, getAllitemOrder);
        ItemOrder.listDataItem.setAdapter(ItemOrder.AdapaterDataItem);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views as its tag, so recycled rows reuse them without another findViewById.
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
