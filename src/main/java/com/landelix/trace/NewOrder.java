/*
 * Starts a new purchase order. The user picks a distributor from an autocomplete list loaded from
 * the local database and chooses a delivery date. Next first gets a reference date:
 * DBHandler.tanggalHariIni when a credentials file exists, or the device date when it does not. It
 * then rejects an earlier delivery date or too short an outlet text, saves a NewOrderDB row with a
 * generated POID, and opens ItemOrder. Each date is held twice: dd-MM-yyyy for the field and
 * yyyy/MM/dd in deliveryNya for comparing and saving.
 */
package com.landelix.trace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.landelix.db.DistributorDB;
import com.landelix.db.NewOrderDB;
import com.landelix.function.UniqueID;
import com.landelix.handler.DBHandler;
import com.landelix.readwritefile.ReadWriteFile;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class NewOrder extends Activity implements View.OnClickListener {

	private EditText fromDateEtxt;
	private DatePickerDialog fromDatePickerDialog;
	private DatePickerDialog toDatePickerDialog;

	/**
	 * line holds the colon-separated fields read from the credentials file: user, password, mobile
	 * ID.
	 */
	String cekUserInFile, line[];

	private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
	private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
	private static final String DATABASE_NAME = "TBS_MOBILE_DB.db";
	final String pathNya = DB_PATH + DATABASE_NAME;

	private AlertDialog dialog;

	private Button ButtonNext;
	private EditText txtSearchnya;
	/**
	 * Static, so the field and its adapter stay reachable from other classes after this screen.
	 */
	public static AutoCompleteTextView acTextView;
	public static String[] namaItemnya = null;
	static ArrayAdapter<String> adapter = null;
	/**
	 * Null until the user picks a date; clickNext will not go on while it is null.
	 */
	String deliveryNya;

	private SimpleDateFormat dateFormatter;

	public String POID;
	/***** Declaring Variables */
	static String compareDateDelivery, compareToDates, POexpiredNya, CardCode;
	static Date todays;

	private SimpleDateFormat dateResminya;
	public static String userNameNya, passwordNya, MobIDNya;
	static String TAG = NewOrder.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addneworder);
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		dateResminya = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

		ButtonNext = (Button) findViewById(R.id.btnNext);
		acTextView = (AutoCompleteTextView) findViewById(R.id.list_item);
		txtSearchnya = (EditText) findViewById(R.id.textSearch);

		fromDateEtxt = (EditText) findViewById(R.id.etxt_fromdate);
		// TYPE_NULL keeps the keyboard away; the date only comes from the picker opened in
		// onClick.
		fromDateEtxt.setInputType(InputType.TYPE_NULL);

		DBHandler getOutlets = new DBHandler(NewOrder.this);
		// Queried with the search box's text, which is still empty when onCreate runs.
		ArrayList<DistributorDB> Alloutlet = getOutlets
				.getAllDistributor(txtSearchnya.getText().toString());

		namaItemnya = new String[Alloutlet.size()];
		for (int i = 0; i < Alloutlet.size(); i++) {

			// Each entry is "code - name", e.g. "C0001 - Shop A". clickNext takes the first five
			// characters as CardCode, here "C0001".
			namaItemnya[i] = Alloutlet.get(i).getCardCode() + " - "
					+ Alloutlet.get(i).getCardName();

		}
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, namaItemnya);
		acTextView.setAdapter(adapter);
		acTextView.setThreshold(0);
		acTextView.requestFocus();
		acTextView.setFocusable(true);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so the user can type in the outlet box at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		findViewsById();

		setDateTimeField();

		initialControls();

	}

	private void findViewsById() {

	}

	private void initialControls() {


		ButtonNext.setEnabled(true);
		ButtonNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickNext();
			}
		});
	}

	private void setDateTimeField() {
		fromDateEtxt.setOnClickListener(this);

		Calendar newCalendar = Calendar.getInstance();
		// Both pickers open on today's date.
		fromDatePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						// The picker's month is zero-based like Calendar's, so it is passed
						// straight through.
						newDate.set(year, monthOfYear, dayOfMonth);
						fromDateEtxt.setText(dateFormatter.format(newDate
								.getTime()));
						deliveryNya = dateResminya.format(newDate.getTime());
					}

				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));

		// This picker only sets POexpiredNya in yyyy/MM/dd form; no click handler here opens it.
		toDatePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, monthOfYear, dayOfMonth);
						POexpiredNya = dateResminya.format(newDate.getTime());
					}

				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));

	}

	@Override
	public void onClick(View view) {
		// Only the delivery date field opens a picker.
		if (view == fromDateEtxt) {
			fromDatePickerDialog.show();
		}
	}

	/**
	 * Expects file text of the form user:password:mobileID; with fewer than three fields, line[1]
	 * or line[2] throws an index error.
	 */
	public void cekDataUserPassMob() {
		cekUserInFile = ReadWriteFile.ReadFile(this);
		Log.d(TAG + " Fileline", "" + cekUserInFile);

		if (cekUserInFile != null && cekUserInFile.length() > 0) {

			line = cekUserInFile.trim().split(":");
			Log.d(TAG + " Fileline1", "" + line[1].trim());

			userNameNya = line[0].trim();
			passwordNya = line[1].trim();
			MobIDNya = line[2].trim();

			/** ambil data dari SQLITE */
			DBHandler userNew = new DBHandler(this);
			// dateNow fills DBHandler.tanggalHariIni, which the next line reads, so this call must
			// come first.
			userNew.dateNow(userNameNya, passwordNya, MobIDNya);

			compareDateDelivery = DBHandler.tanggalHariIni;


		} else {

			Log.d(TAG + " Fileline", "" + cekUserInFile);
			// Without a credentials file, the reference date is today's device date.
			todays = Calendar.getInstance().getTime();
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
			compareToDates = sdf1.format(todays);
			compareDateDelivery = compareToDates;

			Log.d(TAG + " compareDateDelivery: ", ""+ compareDateDelivery);
		}
	}

	public void clickNext() {

		/** Cek Tanggal di panggil fungsi ini */
		cekDataUserPassMob();

		// no delivery date picked yet
		if (deliveryNya == null) {
			Toast.makeText(getBaseContext(),
					"Tolong Masukan Tanggal Delivery",
					Toast.LENGTH_LONG).show();
			fromDatePickerDialog.show();
			return;
		}

		// SET DATE FORMAT
		DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");

		try {

			// Both strings must match yyyy/MM/dd; otherwise the ParseException below is only
			// printed and the screen does nothing.
			Date dateDeliverySQL = df1.parse(compareDateDelivery);
			Date deliveryForm = df1.parse(deliveryNya);
			Calendar compareTodateDeliverySQL = DateToCalendar(dateDeliverySQL);
			Calendar compareTodeliveryForm = DateToCalendar(deliveryForm);

			Log.i("Today", "" + compareTodateDeliverySQL);
			Log.i("DateCompareTo", "" + compareTodeliveryForm);

			// Compares by year, then by day of year, ignoring time, so a date on the reference day
			// itself passes. In the same year, reference day 60 and delivery day 59 is rejected;
			// any later year is accepted.
			if (compareTodeliveryForm.get(Calendar.YEAR) > compareTodateDeliverySQL.get(Calendar.YEAR)
					|| (compareTodeliveryForm.get(Calendar.YEAR) == compareTodateDeliverySQL.get(Calendar.YEAR)
					&& compareTodeliveryForm.get(Calendar.DAY_OF_YEAR) >= compareTodateDeliverySQL.get(Calendar.DAY_OF_YEAR))) {

				if (fromDateEtxt != null && deliveryNya != null && acTextView != null
						&& acTextView.getText() != null) {

					// Text shorter than five characters cannot hold a card code, and substring(0,
					// 5) below would throw.
					if (acTextView.getText().length() < 5) {
						Toast.makeText(getBaseContext(),
								"Tolong Masukan Outlet",
								Toast.LENGTH_LONG).show();
						acTextView.requestFocus();
						return;
					}

					// Disabling the button stops a second tap from saving a second order.
					ButtonNext.setEnabled(false);
					DBHandler savePO = new DBHandler(NewOrder.this);

					/** UNIQUE ID untuk PO */
					UniqueID idnya = new UniqueID();
					// The generated ID is passed to SessionManager.setPOID and also saved in the
					// order row.
					POID = idnya.random_string.toString();

					SessionManager idPOnya = new SessionManager();
					idPOnya.setPOID(POID);


					CardCode = acTextView.getText().toString().substring(0, 5);
					GregorianCalendar dateNowCal = (GregorianCalendar) GregorianCalendar.getInstance();

					// convert calendar to string
					String dateNow = format((GregorianCalendar) dateNowCal);

					String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());


					Log.i("TanggalnyaDelivery", "" + deliveryNya.toString());
					Log.i("CardCode", "" + acTextView.getText().toString().substring(0, 5));
					Log.i("CardCode", "" + dateNow);
					// Saves card code, delivery date, an empty string, device ID, user ID, POID, a
					// "yyyy/MM/dd HH:mm:ss" stamp, then "0" and "0".
					savePO.addNewOrder(new NewOrderDB(CardCode, deliveryNya
							.toString(), "", ActivityLogin.tmDevice,
							AuthLogin.userid_nya, POID, dateNow + " " + timeStamp, "0", "0"));

					Intent intent = new Intent(NewOrder.this,
							ItemOrder.class);
					startActivity(intent);
					// Finishing here means back from ItemOrder does not return to this form.
					finish();
				} else {
					// Reached only when one of the null checks above fails.
					Toast.makeText(getBaseContext(),
							"Tolong Masukan Tanggal Delivery",
							Toast.LENGTH_LONG).show();
					fromDatePickerDialog.show();
				}

			} else {

				Toast.makeText(getBaseContext(),
						"Tidak Boleh Tanggal Yang Lalu",
						Toast.LENGTH_LONG).show();
				fromDatePickerDialog.show();

			}


		} catch (ParseException e) {
			e.printStackTrace();
		}

	}


	/** Fungsi untuk mengkonversi dari calendar ke string */
	public static String format(GregorianCalendar calendar) {
		// setCalendar makes the output use the given calendar's time zone instead of the default.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
		fmt.setCalendar(calendar);
		return fmt.format(calendar.getTime());
	}

	/** Fungsi untuk mengkonversi dari date ke calendar */
	public static Calendar DateToCalendar(Date date) {
		// Uses the default time zone and locale, so the year and day-of-year checks in clickNext
		// follow the device settings.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	@Override
	public void onBackPressed() {
		// Closes this form and opens MenuUtama instead of going back through the stack.
		finish();
		Intent intent = new Intent(NewOrder.this, MenuUtama.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dialog != null)
			dialog.dismiss();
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

	@SuppressLint("NewApi")
	private void notify(String methodName) {
		String name = this.getClass().getName();
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(
							methodName + " " + strings[strings.length - 1])
					.setAutoCancel(true)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify((int) System.currentTimeMillis(), noti);
	}

}
