package com.landelix.trace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.CheckInDB;
import com.landelix.handler.DBHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the visits of one day from the checkin table: outlet, check-in and check-out time. The date
 * field shows dd-MM-yyyy; the table is queried with the MM/dd/yyyy form CheckIn stores.
 */
public class ReportCheckIn extends Activity implements View.OnClickListener {

	TableLayout tableCheckIn;
	Button btSearch;
	EditText dateSearch;

	private DatePickerDialog fromDatePickerDialog;
	private SimpleDateFormat dateFormatter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportcheckin);

		tableCheckIn = (TableLayout) findViewById(R.id.reportCheckINnya);
		btSearch = (Button) findViewById(R.id.btnSearch);
		dateSearch = (EditText) findViewById(R.id.etxtTanggal);
		// Set only through the picker, so the text keeps the dd-MM-yyyy form.
		dateSearch.setInputType(InputType.TYPE_NULL);
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

		Date today = new Date();
		dateSearch.setText(dateFormatter.format(today));
		setDisplayItem(today);

		btSearch.setOnClickListener(this);
		dateSearch.setOnClickListener(this);
		Calendar now = Calendar.getInstance();
		fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);
				dateSearch.setText(dateFormatter.format(newDate.getTime()));
			}
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnSearch) {
			try {
				setDisplayItem(dateFormatter.parse(dateSearch.getText().toString().trim()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (view == dateSearch) {
			fromDatePickerDialog.show();
		}
	}

	/** Header row, then one row per visit of that day (getAllCheckInSync: open, closed and synced). */
	public void setDisplayItem(Date day) {
		tableCheckIn.removeAllViews();
		addRow(Color.DKGRAY, "Outlet", "Check In", "Check Out");

		String dateNya = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(day);
		ArrayList<CheckInDB> visits = new DBHandler(this).getAllCheckInSync(dateNya);
		for (int index = 0; index < visits.size(); index++) {
			CheckInDB v = visits.get(index);
			// zebra stripes: every second row has a greyish background color
			addRow(index % 2 != 0 ? Color.GRAY : Color.TRANSPARENT,
					v.getoutletID() + " - " + v.getoutletName(),
					v.getinputTime(),
					v.getoutTime() == null ? "" : v.getoutTime());
		}
	}

	private void addRow(int color, String... cells) {
		TableRow tr = new TableRow(this);
		tr.setBackgroundColor(color);
		for (String cell : cells) {
			TextView label = new TextView(this);
			label.setText(cell);
			label.setTextSize(12);
			label.setPadding(5, 5, 5, 5);
			tr.addView(label);
		}
		tableCheckIn.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
	}
}
