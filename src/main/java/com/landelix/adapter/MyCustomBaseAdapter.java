/*
 * Backs a searchable outlet list built from OutletDB records. The constructor keeps the caller's
 * list for searching and two copies: tempData, the full set, and searchArrayList, the rows shown.
 * getView inflates listoutlet rows, binds address, id and a numbered code–name line, and shows a
 * verified icon. The delete button opens AlertDialogDeleteOutlet for the row's id. The edit button
 * records the id through SessionManager, calls DBHandler.getOutletEdit and opens EditOutlet.
 * ValueFilter does case-insensitive prefix matching on a worker thread, and publishResults shows
 * the full list when nothing matches.
 */
package com.landelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelix.db.OutletDB;
import com.landelix.dialogcoy.AlertDialogDeleteOutlet;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.trace.EditOutlet;
import com.landelix.trace.R;

import java.util.ArrayList;

public class MyCustomBaseAdapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<OutletDB> mStringFilterList;
    ArrayList<OutletDB> searchArrayList;
    ArrayList<OutletDB> tempData;
    ValueFilter valueFilter;

    public MyCustomBaseAdapter(Context contex, ArrayList<OutletDB> resultsnya, ArrayList<OutletDB> temp) {
        this.context = contex;
        this.mStringFilterList = resultsnya;
        // Separate copies let filtering swap searchArrayList while tempData keeps every outlet for
        // resets.
        this.tempData = new ArrayList<OutletDB>(resultsnya);
        this.searchArrayList = new ArrayList<OutletDB>(resultsnya);
    }

    @Override
    public int getCount() {
        return searchArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the first index equal to this item under OutletDB.equals, so duplicate entries
        // share the lower index.
        return searchArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and listener wiring happen only for fresh rows. Because the listeners read
        // holder1's text when clicked, a recycled row's buttons act on whichever outlet is bound
        // to it now.
        if(convertView == null){

            LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.listoutlet, null);

            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.nameOutlet);
            holder.txtCityState = (TextView) convertView.findViewById(R.id.alamatOutlet);
            holder.btnEdit = (ImageView)convertView.findViewById(R.id.Edit_btn);
            holder.btnDelete = (ImageView)convertView.findViewById(R.id.Delete_btn);
            holder.txtIDOutlet = (TextView)convertView.findViewById(R.id.idOutlet);
            holder.CardCode = (TextView)convertView.findViewById(R.id.cardCode);
            holder.imgVerified = (ImageView)convertView.findViewById(R.id.imgVerified);

            final ViewHolder holder1 = holder;

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Creating the dialog is queued on the main looper, so it runs after the
                    // current click dispatch has returned, on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            String IDnya = holder1.txtIDOutlet.getText().toString();
                            Log.i("ID", IDnya);

                            new AlertDialogDeleteOutlet(context, IDnya);
                        }
                    });
                }
            });

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String IDOutlet = holder1.txtIDOutlet.getText().toString();

                    SessionManager oks = new SessionManager();
                    // The outlet id is recorded and getOutletEdit is called before EditOutlet
                    // starts, so both happen before that activity opens.
                    oks.setidOutlet(IDOutlet);

                    DBHandler editData = new DBHandler(context);
                    editData.getOutletEdit(IDOutlet);

                    Intent i = new Intent(context, EditOutlet.class);
                    context.startActivity(i);
                }
            });

            convertView.setTag(holder);
        }else {
                holder = (ViewHolder)convertView.getTag();
        }

        OutletDB outlets = searchArrayList.get(position);
        holder.txtCityState.setText(outlets.getotaddresst());

        // txtIDOutlet holds the OTMO id shown in the row, and both buttons read it back as the
        // outlet id.
        holder.txtIDOutlet.setText(outlets.getid_OTMO());

        int number = position+1;

        // The number is position + 1 within the current filtered list, so the first row shows "1.
        // code - name".
        holder.CardCode.setText(number+". "+outlets.getCardCode()+" - "+outlets.getotname());

        // Any non-null value other than "0" shows the icon, for example "1", while null or "0"
        // hides it. Both branches set visibility so a recycled row doesn't keep the previous
        // outlet's icon.
        if (outlets.getverified() != null && !outlets.getverified().equals("0")) {
            holder.imgVerified.setVisibility(View.VISIBLE);
        }else{
            holder.imgVerified.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and reused for every search.
        if(valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }


    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterresult=new FilterResults();

            if(constraint != null && constraint.length()>0){
                ArrayList<OutletDB> filterList = new ArrayList<OutletDB>();
                for(int i = 0 ; i < mStringFilterList.size(); i++) {
                        OutletDB si = mStringFilterList.get(i);
                        // Prefix test on the upper-cased name, then on the card code. For example,
                        // "to" matches the name "Toko Jaya", and each outlet is added at most
                        // once.
                        if (si.getotname().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                            filterList.add(si);
                        } else if (si.getCardCode().toUpperCase().startsWith(constraint.toString().toUpperCase()))  {
                            filterList.add(si);
                        }
                }
                filterresult.values=filterList;
                filterresult.count=filterList.size();
            }else{

                synchronized(this){
                    // An empty or null search hands back tempData itself, restoring the full list.
                    filterresult.values=tempData;
                    filterresult.count=tempData.size();
                }
            }

            return filterresult;
        }

        @SuppressWarnings("unchecked")
        @Override
        //Invoked in the UI thread to publish the filtering results in the user interface.
        protected void publishResults(CharSequence constraint, Filter.FilterResults filterresult) {
            // publishResults runs on the UI thread, so searchArrayList is replaced there before
            // the notify.
            searchArrayList = (ArrayList<OutletDB>) filterresult.values;

            // Zero matches fall back to the full tempData list, so the view is never left empty by
            // a search. For example, "qqq" with no hits still shows every outlet.
            if (filterresult.count > 0) {
                notifyDataSetChanged();
            } else {

                filterresult.values = tempData;
                filterresult.count = tempData.size();
                searchArrayList = (ArrayList<OutletDB>) filterresult.values;
                notifyDataSetChanged();

            }

        }
    }

    /**
     * Per-row view cache stored as the row tag. It includes imgVerified, whose visibility is reset
     * on every bind.
     */
    static class ViewHolder {
        TextView txtName;
        TextView txtCityState;
        TextView txtIDOutlet;
        TextView CardCode;
        ImageView imgVerified;
        ImageView btnEdit;
        ImageView btnDelete;
    }
}
