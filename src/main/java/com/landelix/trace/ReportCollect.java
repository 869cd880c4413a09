/*
 * Shows a table of payment collection records for one date, read through
 * DBHandler.getAllPembayaranCollection with a yyyy/MM/dd string. On create it binds the views,
 * adds a header row, fills rows for the current day and then registers click listeners. Tapping
 * the date field opens a date picker that writes dd-MM-yyyy text into it. The search button
 * converts that text to yyyy/MM/dd, clears the table, re-adds the header and rebuilds the rows.
 * The dd-MM-yyyy text in dateSearch is the state that the picker, setDisplayItem and searchCheckIN
 * share.
 */
package com.landelix.trace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CollectionPemListDB;
import com.landelix.handler.DBHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ReportCollect extends Activity implements View.OnClickListener {
	
	
	/**
	 * Receives the header row first and then one row per record; searchCheckIN empties it before
	 * rebuilding.
	 */
	TableLayout tableItemOutlet;
	Button btSearch;
	/**
	 * Holds the chosen date as dd-MM-yyyy text, which searchCheckIN parses back.
	 */
	EditText dateSearch;
	
	/**
	 * Created once in setDateTimeField, with the day it was created as its initial date.
	 */
	private DatePickerDialog fromDatePickerDialog;
	/**
	 * Must use the same pattern that modifyDateLayout parses, or a search on the written text
	 * throws ParseException.
	 */
	private SimpleDateFormat dateFormatter;
		
	/**
	 * Dismissed in onResume whenever it is not null.
	 */
	private AlertDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.reportcollect);
    
        // initialControls must run first because the later calls use the views and formatter it
        // sets; setDisplayItem fills the date field before the listeners exist.
        initialControls();
        setDisplayHeader();
        setDisplayItem();
        eventRegisters();
                
	}
	
	public void initialControls(){
		
		tableItemOutlet = (TableLayout)findViewById(R.id.reportCheckINnya);
		btSearch		= (Button) findViewById(R.id.btnSearch);
		dateSearch		= (EditText) findViewById(R.id.etxtTanggal);
		
		// With TYPE_NULL no soft keyboard edits the field, so its text changes only through the
		// picker or code.
		dateSearch.setInputType(InputType.TYPE_NULL);
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
	}
	
	public void eventRegisters(){
		btSearch.setOnClickListener(this);
		dateSearch.setOnClickListener(this);
		setDateTimeField();
	}
	
	
	public void setDisplayHeader(){
		
		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);
		tr_head.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		tr_head.setGravity(4);

		TextView label_itemCode = new TextView(this);
        label_itemCode.setId(Integer.parseInt("21"));
        label_itemCode.setText("Tanggal");
        label_itemCode.setTextColor(Color.WHITE);
        label_itemCode.setPadding(5, 5, 5, 5);
        if (label_itemCode.getParent() != null)
            ((ViewGroup)label_itemCode.getParent()).removeView(label_itemCode);
        tr_head.addView(label_itemCode);// add the column to the table row here

        TextView label_namaItem = new TextView(this);
        label_namaItem.setId(Integer.parseInt("22"));
        label_namaItem.setText("Outlet");		
        label_namaItem.setTextColor(Color.WHITE);
        label_namaItem.setPadding(5, 5, 5, 5);
        if (label_namaItem.getParent() != null)
            ((ViewGroup)label_namaItem.getParent()).removeView(label_namaItem);
        tr_head.addView(label_namaItem);// add the column to the table row here
        
        // The header becomes the table's first child, and searchCheckIN adds it again after
        // removeAllViews.
        tableItemOutlet.addView(tr_head, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	public void setDisplayItem(){
		
		// Loads the current day's records: the field gets dd-MM-yyyy text while the query gets the
		// same day as yyyy/MM/dd.
		Calendar newDate = Calendar.getInstance();
		dateSearch.setText(dateFormatter.format(newDate.getTime()));
		// The cast assumes Calendar.getInstance returned a GregorianCalendar; format only reads
		// its time.
		String dateNya = format((GregorianCalendar) newDate);
		Log.i("date", dateNya);
		
		
		DBHandler reportCheckInNya 				= new DBHandler(this);
		// The query key is the yyyy/MM/dd string; the loop below adds nothing when the list is
		// empty.
		ArrayList<CollectionPemListDB> reportCheckInNyaCuy		= reportCheckInNya.getAllPembayaranCollection(dateNya);
		
		for (int index=0; index < reportCheckInNyaCuy.size(); index++){
			
			TableRow tr = new TableRow(this);
			// zebra stripes: every second row has a greyish background color
			if (index % 2 != 0) tr.setBackgroundColor(Color.GRAY);
			tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
			tr.setGravity(4);
			
			TextView labelTTLPRICE = new TextView(this);
            // Ids inside a row follow index, index+100, index+200, then index again; for index 3
            // they are 3, 103, 203 and 3.
            labelTTLPRICE.setId(index);
            labelTTLPRICE.setTextSize(12);
            // Trailing spaces pad this column away from the date column.
            labelTTLPRICE.setText(reportCheckInNyaCuy.get(index).getidpembayaran()+"   ");
            labelTTLPRICE.setVisibility(View.VISIBLE);
            labelTTLPRICE.setTextColor(Color.WHITE);
            if (labelTTLPRICE.getParent() != null)
                ((ViewGroup)labelTTLPRICE.getParent()).removeView(labelTTLPRICE);
            tr.addView(labelTTLPRICE);// add the column to the table row here
			
			
			TextView labelTanggal = new TextView(this);
            labelTanggal.setId(index+100);
            labelTanggal.setText(reportCheckInNyaCuy.get(index).getdate());
            labelTanggal.setTextSize(12);
            labelTanggal.setTextColor(Color.WHITE);
            if (labelTanggal.getParent() != null)
                ((ViewGroup)labelTanggal.getParent()).removeView(labelTanggal);
            tr.addView(labelTanggal);// add the column to the table row here
			
			TextView labelOutlet = new TextView(this);
            labelOutlet.setId(index+200);
            labelOutlet.setTextSize(12);
            // Outlet text is a leading space, the outlet code, " - " and the outlet name.
            labelOutlet.setText(" "+reportCheckInNyaCuy.get(index).getotcode()+" - "+ reportCheckInNyaCuy.get(index).getotname());
            labelOutlet.setTextColor(Color.WHITE);
            if (labelOutlet.getParent() != null)
                ((ViewGroup)labelOutlet.getParent()).removeView(labelOutlet);
            tr.addView(labelOutlet);// add the column to the table row here
            
            TextView labelTTLQTYS = new TextView(this);
            labelTTLQTYS.setId(index);
            // The row index is logged as text under the tag statPO.
            String statPO = "" + index;
            Log.i("statPO", statPO);
            labelTTLQTYS.setTextSize(12);
            labelTTLQTYS.setText(reportCheckInNyaCuy.get(index).gettotalbayar()+"  ");
            labelTTLQTYS.setVisibility(View.VISIBLE);
            labelTTLQTYS.setTextColor(Color.WHITE);
            if (labelTTLQTYS.getParent() != null)
                ((ViewGroup)labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
            tr.addView(labelTTLQTYS);// add the column to the table row here
            
            
            // Rows are appended after the header in list order.
            tableItemOutlet.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			
		}
	}
	
    /**
     * Builds the picker without showing it; onClick shows it when the date field is tapped.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so the value passes through
                // unchanged; the hour and minute stay those of the moment of picking, which the
                // dd-MM-yyyy output drops.
                newDate.set(year, monthOfYear, dayOfMonth);
                // Only the text changes here; the table updates when the search button is pressed.
                dateSearch.setText(dateFormatter.format(newDate.getTime()));
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

	@Override
	public void onClick(View view) {
		// The button is matched by id and the field by reference; both checks run, so one click
		// can take either path.
		if(view.getId() == R.id.btnSearch){
			searchCheckIN();
		}
		
		if (view == dateSearch) {
            fromDatePickerDialog.show();
        }
		
	}
	/**
	 * If the text cannot be parsed the ParseException is caught before removeAllViews, so the
	 * table keeps its old rows.
	 */
	public void searchCheckIN(){
		
		try {
			String TanggalNya = ""+dateSearch.getText().toString();
			Log.i("date1", TanggalNya.trim());
			// Turns dd-MM-yyyy into the yyyy/MM/dd form the database query takes.
			String dateNya = modifyDateLayout(TanggalNya.trim());
			Log.i("date1", dateNya);
			// Clearing removes the header too, which is why setDisplayHeader runs again below.
			tableItemOutlet.removeAllViews();
			DBHandler reportCheckInNya 				= new DBHandler(this);
			ArrayList<CollectionPemListDB> reportCheckInNyaCuy		= reportCheckInNya.getAllPembayaranCollection(dateNya);
			setDisplayHeader();
			
			// Rows are built the same way as in setDisplayItem, so a change to one column layout
			// must be made in both loops.
			for (int index=0; index < reportCheckInNyaCuy.size(); index++){
	            TableRow tr = new TableRow(this);
	            // zebra stripes: every second row has a greyish background color
	            if (index % 2 != 0) tr.setBackgroundColor(Color.GRAY);
	            tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
	            tr.setGravity(4);
	            
	            TextView labelTTLPRICE = new TextView(this);
	            labelTTLPRICE.setId(index);
	            labelTTLPRICE.setTextSize(12);
	            labelTTLPRICE.setText(reportCheckInNyaCuy.get(index).getidpembayaran()+"   ");
	            labelTTLPRICE.setVisibility(View.VISIBLE);
	            labelTTLPRICE.setTextColor(Color.WHITE);
	            if (labelTTLPRICE.getParent() != null)
	                ((ViewGroup)labelTTLPRICE.getParent()).removeView(labelTTLPRICE);
	            tr.addView(labelTTLPRICE);// add the column to the table row here
				
				
				TextView labelTanggal = new TextView(this);
	            labelTanggal.setId(index+100);
	            labelTanggal.setText(reportCheckInNyaCuy.get(index).getdate());
	            labelTanggal.setTextSize(12);
	            labelTanggal.setTextColor(Color.WHITE);
	            if (labelTanggal.getParent() != null)
	                ((ViewGroup)labelTanggal.getParent()).removeView(labelTanggal);
	            tr.addView(labelTanggal);// add the column to the table row here
	            
	            
	            
	            
	            TextView labelOutlet = new TextView(this);
	            labelOutlet.setId(index+200);
	            labelOutlet.setTextSize(12);
	            labelOutlet.setText(" "+reportCheckInNyaCuy.get(index).getotcode()+" - "+ reportCheckInNyaCuy.get(index).getotname());
	            labelOutlet.setTextColor(Color.WHITE);
	            if (labelOutlet.getParent() != null)
	                ((ViewGroup)labelOutlet.getParent()).removeView(labelOutlet);
	            tr.addView(labelOutlet);// add the column to the table row here
	            
	            TextView labelTTLQTYS = new TextView(this);
	            labelTTLQTYS.setId(index);
	            String statPO = "" + index;
	            Log.i("statPO", statPO);
	            labelTTLQTYS.setTextSize(12);
	            labelTTLQTYS.setText(reportCheckInNyaCuy.get(index).gettotalbayar()+"  ");
	            labelTTLQTYS.setVisibility(View.VISIBLE);
	            labelTTLQTYS.setTextColor(Color.WHITE);
	            if (labelTTLQTYS.getParent() != null)
	                ((ViewGroup)labelTTLQTYS.getParent()).removeView(labelTTLQTYS);
	            tr.addView(labelTTLQTYS);// add the column to the table row here
	            
	            
	            tableItemOutlet.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
					
				}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Formats the calendar's time with yyyy/MM/dd in the default locale, the same key form
	 * modifyDateLayout produces.
	 */
	public static String format(GregorianCalendar calendar) {
	    SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");
	    fmt.setCalendar(calendar);
	    return fmt.format(calendar.getTime());
	}
	
	 @Override
	    public void onBackPressed() {
	        // Pop the backstack if possible, otherwise finish the Activity
	        int count = getFragmentManager().getBackStackEntryCount();
	        // With no fragment back-stack entries the default handling runs; otherwise only the
	        // top entry is popped.
	        if (count == 0) {
	            super.onBackPressed();           
	        } else {
	            getFragmentManager().popBackStack();
	        }
	    }
	 
	private String modifyDateLayout(String inputDate) throws ParseException {
		// SimpleDateFormat is lenient by default, so an out-of-range part rolls over: day 32 of
		// month 01 is read as day 1 of month 02.
		Date date = new SimpleDateFormat("dd-MM-yyyy").parse(inputDate);

		// The output pattern matches format, so both paths query with the same key layout.
		return new SimpleDateFormat("yyyy/MM/dd").format(date);
	}
	
	// ****************************** ACTIVITY METHOD ******************************	
	// ******************************     STARTS HERE   ******************************
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	    // Dismissal on resume keeps a dialog from staying on screen when the activity returns.
	    if (dialog != null) {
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
	
	// ****************************** ACTIVITY METHOD ******************************	
	// ******************************      ENDS HERE    ******************************

	// Sends a notification naming the given method and this activity
	private void notify(String methodName) {
		// The full class name is split on dots; the last piece, such as ReportCollect from
		// com.landelix.trace.ReportCollect, is the simple name used in the title.
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;

		// The builder runs only on API level 16 and above; on lower levels noti keeps its null
		// value.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(methodName + " "
							+ strings[strings.length - 1]).setAutoCancel(true)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}

		NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(NOTIFICATION_SERVICE);
		// The id is the current time in milliseconds truncated to int, so calls made at different
		// times usually get different ids and add new notifications rather than replacing one.
		notificationManager.notify((int) System.currentTimeMillis(), noti);
	}
	
}
