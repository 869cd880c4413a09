/*
 * Lists the orders saved for one day in two tables: a header row in one table and one row per
 * order in the other. onCreate fills the date field with today's date and loads that day's orders
 * from DBHandler.getAllOrderPO. The query key is a yyyy/MM/dd string. Picking a date writes
 * dd-MM-yyyy text into the field, and the search button converts that text to yyyy/MM/dd, clears
 * both tables, re-adds the header and rebuilds the rows. Each row's edit and detail icons store
 * that row's PO id in SessionManager before starting the next activity.
 */
package com.landelix.trace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.db.DistributorOrderPODB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ReportOrder extends Activity implements View.OnClickListener {

	/**
	 * Built once in setDateTimeField and opened by tapping dateSearch; it starts on the date
	 * current when the activity was created, not the date already in the field.
	 */
	private DatePickerDialog fromDatePickerDialog;
	Button btSearch;
	/**
	 * Visible date in dd-MM-yyyy form; searchCheckIN parses this text, so only setDisplayItem and
	 * the picker callback should write it.
	 */
	EditText dateSearch;

	/**
	 * Pattern must stay the same as the one modifyDateLayout parses, or every search throws
	 * ParseException and shows nothing new.
	 */
	private SimpleDateFormat dateFormatter;
	ScrollView sc;
	/**
	 * tableItemOrder holds only the header row; tableItemOrder1 holds the data rows, so both must
	 * be cleared together before a rebuild.
	 */
	TableLayout tableItemOrder, tableItemOrder1;
	Button detailPO;
	Button editPO;

	/* alert dialog */
	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.reportorder);

		tableItemOrder = (TableLayout) findViewById(R.id.reportOrder);
		tableItemOrder1 = (TableLayout) findViewById(R.id.reportOrder1);

		sc = (ScrollView) findViewById(R.id.scrollreportOrder);

		detailPO = new Button(this);
		editPO = new Button(this);
		dateSearch = (EditText) findViewById(R.id.etxtTanggal);
		// TYPE_NULL keeps the soft keyboard from opening, so the field is changed only through the
		// picker or code.
		dateSearch.setInputType(InputType.TYPE_NULL);
		btSearch = (Button) findViewById(R.id.btnSearch);

		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

		btSearch.setOnClickListener(this);
		dateSearch.setOnClickListener(this);

		// The picker must exist before the field's click listener can call show() on it.
		setDateTimeField();

		setDisplayHeader();
		// Besides building rows, this writes today's date into dateSearch, so a search without
		// picking a date repeats today's query.
		setDisplayItem();

	}

	private void setDateTimeField() {
		Calendar newCalendar = Calendar.getInstance();

		fromDatePickerDialog = new DatePickerDialog(this,
				new OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						// monthOfYear is zero-based like Calendar's month field, so it passes
						// straight through; the formatter adds one when printing MM.
						newDate.set(year, monthOfYear, dayOfMonth);
						dateSearch.setText(dateFormatter.format(newDate
								.getTime()));
					}

				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));

	}

	@Override
	public void onClick(View v) {

		// The button is matched by id and the date field by reference; the two checks are
		// independent ifs.
		if (v.getId() == R.id.btnSearch) {
			searchCheckIN();
		}
		if (v == dateSearch) {
			fromDatePickerDialog.show();
		}

	}

	/**
	 * Adds one dark gray header row with three headings to tableItemOrder. Calling it without
	 * clearing the table first adds a second header, which is why searchCheckIN clears the table
	 * before calling it.
	 */
	public void setDisplayHeader() {

		TableRow tr_head = new TableRow(this);
		tr_head.setId(Integer.parseInt("10"));
		tr_head.setBackgroundColor(Color.DKGRAY);
		tr_head.setLayoutParams(new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		tr_head.setGravity(4);

		TextView label_itemCode = new TextView(this);
		label_itemCode.setId(Integer.parseInt("21"));
		label_itemCode.setText("Date");
		label_itemCode.setTextColor(Color.WHITE);
		label_itemCode.setPadding(5, 5, 5, 5);
		if (label_itemCode.getParent() != null) {

			((ViewGroup) label_itemCode.getParent())
					.removeView(label_itemCode);

		}

		tr_head.addView(label_itemCode);

		TextView label_namaItem = new TextView(this);
		label_namaItem.setId(Integer.parseInt("22"));
		label_namaItem.setText("Outlet");
		label_namaItem.setTextColor(Color.WHITE);
		label_namaItem.setPadding(5, 5, 5, 5);
		if (label_namaItem.getParent() != null) {

			((ViewGroup) label_namaItem.getParent())
					.removeView(label_namaItem);

		}
		tr_head.addView(label_namaItem);

		   TextView label_Stat = new TextView(this);
			label_Stat.setId(Integer.parseInt("24"));
			label_Stat.setText("Status");
			label_Stat.setTextColor(Color.WHITE);
			label_Stat.setPadding(5, 5, 5, 5);
			if (label_Stat.getParent() != null) {

				((ViewGroup) label_Stat.getParent())
						.removeView(label_Stat);

			}
			tr_head.addView(label_Stat);
			
			

		tableItemOrder.addView(tr_head, new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Loads today's orders and appends one row per order to tableItemOrder1; an empty result
	 * leaves only the header on screen.
	 */
	public void setDisplayItem() {

		Calendar newDate = Calendar.getInstance();
		dateSearch.setText(dateFormatter.format(newDate.getTime()));

		// Produces the same yyyy/MM/dd shape that modifyDateLayout returns, so startup and search
		// query the database with keys of the same format.
		String dateNya = format((GregorianCalendar) newDate);

		Log.i("date", dateNya);

		DBHandler reportOrdernya = new DBHandler(this);

		ArrayList<DistributorOrderPODB> reportOrdernyaCuy = reportOrdernya
				.getAllOrderPO(dateNya);

		for (int i = 0; i < reportOrdernyaCuy.size(); i++) {

			TableRow tr = new TableRow(this);

			// Odd indexes get a gray background, so rows 1, 3, 5 alternate with the default
			// background of rows 0, 2, 4.
			if (i % 2 != 0)

				tr.setBackgroundColor(Color.GRAY);

			tr.setId(i);

			tr.setLayoutParams(new TableLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			tr.setGravity(4);

			TextView labelDATE = new TextView(this);
			labelDATE.setId(i);
			// The stored input date must be at least ten characters long; only its first ten are
			// shown, and a shorter value throws StringIndexOutOfBoundsException.
			labelDATE.setText(reportOrdernyaCuy.get(i).getDateInput()
					.substring(0, 10) + "      ");
			labelDATE.setTextSize(10);
			labelDATE.setTextColor(Color.WHITE);

			if (labelDATE.getParent() != null) {

				((ViewGroup) labelDATE.getParent()).removeView(labelDATE);

			}

			tr.addView(labelDATE);

			TextView labelOUTLET = new TextView(this);
			labelOUTLET.setId(i);
			labelOUTLET.setTextSize(10);
			labelOUTLET.setText("   " + reportOrdernyaCuy.get(i).getCardName()
					+ "   ");
			labelOUTLET.setTextColor(Color.WHITE);

			if (labelOUTLET.getParent() != null) {

				((ViewGroup) labelOUTLET.getParent()).removeView(labelOUTLET);

			}

			tr.addView(labelOUTLET);
			
			

			TextView labelTTLQTYS = new TextView(this);
			labelTTLQTYS.setId(i);
			Log.i("statPO", "" + i);
			labelTTLQTYS.setTextSize(12);
				// Shows the raw getStatPO string followed by two spaces.
				labelTTLQTYS.setText(reportOrdernyaCuy.get(i).getStatPO() + "  ");
			
			labelTTLQTYS.setVisibility(View.VISIBLE);

			labelTTLQTYS.setTextColor(Color.WHITE);

			if (labelTTLQTYS.getParent() != null) {

				((ViewGroup) labelTTLQTYS.getParent()).removeView(labelTTLQTYS);

			}

			tr.addView(labelTTLQTYS);

			TextView labelTTLPRICE = new TextView(this);
			labelTTLPRICE.setId(i);
			labelTTLPRICE.setTextSize(12);
			// Shows the raw getStatSYNC string followed by spaces.
			labelTTLPRICE.setText(reportOrdernyaCuy.get(i).getStatSYNC() 
					+ "   ");
			
			labelTTLPRICE.setVisibility(View.VISIBLE);
			
			labelTTLPRICE.setTextColor(Color.WHITE);

			if (labelTTLPRICE.getParent() != null) {

				((ViewGroup) labelTTLPRICE.getParent()).removeView(labelTTLPRICE);

			}

			tr.addView(labelTTLPRICE);
	
		    // Declared final inside the loop so each row's click listeners capture that row's own
		    // id; tapping the third row opens the third order.
		    final String IdPONya = reportOrdernyaCuy.get(i).getIDPO();
			
			

			ImageView labelStatus = new ImageView(this);

			// matches is a full regular-expression match, so only the exact text "1" qualifies;
			// "10" or " 1" do not. When the test fails the ImageView is still added, empty, so the
			// columns stay in step.
			if ((reportOrdernyaCuy.get(i).getStatPO()).matches("1") && (reportOrdernyaCuy.get(i).getStatSYNC()).matches("1")) {
				labelStatus.setId(i);
				labelStatus.setImageResource(R.drawable.syncordernew1);
				labelStatus.setVisibility(View.VISIBLE);
			} 

			if (labelStatus.getParent() != null) {

				((ViewGroup) labelStatus.getParent()).removeView(labelStatus);

			}

			tr.addView(labelStatus);
			
			
			

			ImageView labelActions = new ImageView(this);

			// When the PO status is "1" the icon is disabled and gets no listener, so tapping it
			// does nothing; any other status opens the edit screen.
			if ((reportOrdernyaCuy.get(i).getStatPO()).matches("1")) {
				labelActions.setId(i);
				labelActions.setImageResource(R.drawable.editt);
				labelActions.setVisibility(View.VISIBLE);
				labelActions.setEnabled(false);
				
			} else {
				labelActions.setId(i);
				labelActions.setImageResource(R.drawable.editt);
				labelActions.setVisibility(View.VISIBLE);

				labelActions.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						editPONya(IdPONya);
					}
				});

			}

			if (labelActions.getParent() != null) {

				((ViewGroup) labelActions.getParent()).removeView(labelActions);

			}

			tr.addView(labelActions);
			
		

			TextView labelTTLPRICES = new TextView(this);
			labelTTLPRICES.setId(i);
			labelTTLPRICES.setTextSize(12);
			// Three-space text used only as a gap before the detail icon.
			labelTTLPRICES.setText("   ");
			
			labelTTLPRICES.setVisibility(View.VISIBLE);
			
			labelTTLPRICES.setTextColor(Color.WHITE);

			if (labelTTLPRICES.getParent() != null) {

				((ViewGroup) labelTTLPRICES.getParent()).removeView(labelTTLPRICES);

			}

			tr.addView(labelTTLPRICES);
			
		
	 
			ImageView labelActions1 = new ImageView(this);
			 
							labelActions1.setId(i);
							labelActions1.setImageResource(R.drawable.detaill);
							labelActions1.setVisibility(View.VISIBLE);
							
							labelActions1.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {

									detailPONya(IdPONya);
								}
							});
							
							// Works because a new ImageView has no layout params yet; tr.addView
							// keeps the TableRow params set here. A right margin of 150 dp becomes
							// 300 px at density 2.0.
							setMargin(labelActions1, 0, 0, 150, 0);
							
							
			
			if (labelActions1.getParent() != null) {

				((ViewGroup) labelActions1.getParent()).removeView(labelActions1);

			}

			tr.addView(labelActions1);
			
			

			// Data rows use WRAP_CONTENT width, while the header row uses MATCH_PARENT.
			tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		}
	}

	/**
	 * Rebuilds the rows for the date in the field, using the same column sequence as
	 * setDisplayItem. A column changed in one loop must be changed in the other, or the rows from
	 * startup and from a search will differ.
	 */
	public void searchCheckIN (){
		
		try {
			
			String TanggalNya = ""
					+ dateSearch.getText().toString();
			
			Log.i("date1", TanggalNya.trim());
			
			// Parsing happens before the tables are cleared, so unreadable text throws to the
			// catch below and leaves the previous results on screen.
			String dateNya = modifyDateLayout(TanggalNya.trim());
			Log.i("date1", dateNya);
			
			// Both tables are emptied here, and the header is re-added only after the new query
			// returns.
			tableItemOrder.removeAllViews();
			tableItemOrder1.removeAllViews();
			
			DBHandler reportOrdernya = new DBHandler(this);
			
			ArrayList<DistributorOrderPODB> reportOrdernyaCuy = reportOrdernya
					.getAllOrderPO(dateNya);
			
			setDisplayHeader();
			
			for (int i = 0; i < reportOrdernyaCuy.size(); i++) {

				TableRow tr = new TableRow(this);

				if (i % 2 != 0)

					tr.setBackgroundColor(Color.GRAY);


				// Unlike setDisplayItem, this loop does not give the row an id.
				tr.setLayoutParams(new TableLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				tr.setGravity(4);

				TextView labelDATE = new TextView(this);
				labelDATE.setId(i);
				labelDATE.setText(reportOrdernyaCuy.get(i).getDateInput()
						.substring(0, 10) + "      ");
				labelDATE.setTextSize(10);
				labelDATE.setTextColor(Color.WHITE);

				if (labelDATE.getParent() != null) {

					((ViewGroup) labelDATE.getParent()).removeView(labelDATE);

				}

				tr.addView(labelDATE);

				TextView labelOUTLET = new TextView(this);
				labelOUTLET.setId(i);
				labelOUTLET.setTextSize(10);
				labelOUTLET.setText("   " + reportOrdernyaCuy.get(i).getCardName()
						+ "   ");
				labelOUTLET.setTextColor(Color.WHITE);

				if (labelOUTLET.getParent() != null) {

					((ViewGroup) labelOUTLET.getParent()).removeView(labelOUTLET);

				}

				tr.addView(labelOUTLET);
				
				
				
				TextView labelTTLQTYS = new TextView(this);
				labelTTLQTYS.setId(i);
				Log.i("statPO", "" + i);
				labelTTLQTYS.setTextSize(12);
					labelTTLQTYS.setText(reportOrdernyaCuy.get(i).getStatPO() + "  ");
				
				labelTTLQTYS.setVisibility(View.VISIBLE);
				
				labelTTLQTYS.setTextColor(Color.WHITE);

				if (labelTTLQTYS.getParent() != null) {

					((ViewGroup) labelTTLQTYS.getParent()).removeView(labelTTLQTYS);

				}

				tr.addView(labelTTLQTYS);

				TextView labelTTLPRICE = new TextView(this);
				labelTTLPRICE.setId(i);
				labelTTLPRICE.setTextSize(12);
					labelTTLPRICE.setText(reportOrdernyaCuy.get(i).getStatSYNC() + "   ");
				
				labelTTLPRICE.setVisibility(View.VISIBLE);
				
				labelTTLPRICE.setTextColor(Color.WHITE);

				if (labelTTLPRICE.getParent() != null) {

					((ViewGroup) labelTTLPRICE.getParent()).removeView(labelTTLPRICE);

				}

				tr.addView(labelTTLPRICE);
				
				
				
				
				
				
			final String IdPONya = reportOrdernyaCuy.get(i).getIDPO();
				ImageView labelStatus = new ImageView(this);

				
				if ((reportOrdernyaCuy.get(i).getStatPO()).matches("1") && (reportOrdernyaCuy.get(i).getStatSYNC()).matches("1")) {
					labelStatus.setId(i);
					labelStatus.setImageResource(R.drawable.syncordernew1);
					labelStatus.setVisibility(View.VISIBLE);
				} 

				if (labelStatus.getParent() != null) {

					((ViewGroup) labelStatus.getParent()).removeView(labelStatus);

				}

				tr.addView(labelStatus);
				
				
				
				
				ImageView labelActions = new ImageView(this);

				if ((reportOrdernyaCuy.get(i).getStatPO()).matches("1")) {
					labelActions.setId(i);
					labelActions.setImageResource(R.drawable.editt);
					labelActions.setVisibility(View.VISIBLE);
					labelActions.setEnabled(false);
					
				} else {
					labelActions.setId(i);
					labelActions.setImageResource(R.drawable.editt);
					labelActions.setVisibility(View.VISIBLE);

					labelActions.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {

							editPONya(IdPONya);
						}
					});

				}

				if (labelActions.getParent() != null) {

					((ViewGroup) labelActions.getParent()).removeView(labelActions);

				}

				tr.addView(labelActions);
				
				
				TextView labelTTLPRICES = new TextView(this);
				labelTTLPRICES.setId(i);
				labelTTLPRICES.setTextSize(12);
				labelTTLPRICES.setText("   ");
				
				labelTTLPRICES.setVisibility(View.VISIBLE);
				
				labelTTLPRICES.setTextColor(Color.WHITE);

				if (labelTTLPRICES.getParent() != null) {

					((ViewGroup) labelTTLPRICES.getParent()).removeView(labelTTLPRICES);

				}

				tr.addView(labelTTLPRICES);
				

				
				
				
				ImageView labelActions1 = new ImageView(this);

				labelActions1.setId(i);
				labelActions1.setImageResource(R.drawable.detaill);
				labelActions1.setVisibility(View.VISIBLE);
				
								labelActions1.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {

						detailPONya(IdPONya);
					}
				});
				
				setMargin(labelActions1, 0, 0, 150, 0);
				
				
				
				if (labelActions1.getParent() != null) {

					((ViewGroup) labelActions1.getParent()).removeView(labelActions1);

				}

				tr.addView(labelActions1);
				
			

				tableItemOrder1.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			}
			
			
		} catch (ParseException e) {

			// A parse failure is only logged; the tables and the field keep their old contents.
			e.printStackTrace();
		}
	}
	
	/**
	 * Turns dd-MM-yyyy text into yyyy/MM/dd, swapping the day and year positions. Both formatters
	 * use the default locale and lenient parsing, so an out-of-range day rolls over into the next
	 * month instead of failing.
	 */
	private String modifyDateLayout(String inputDate) throws ParseException  {
		Date date = new SimpleDateFormat("dd-MM-yyyy").parse(inputDate);
		return new SimpleDateFormat("yyyy/MM/dd").format(date);
	}
	
	/**
	 * This acts when the view has no layout params yet or already holds MarginLayoutParams.
	 * Otherwise the view is left untouched.
	 */
	public void setMargin(View view, int left, int top, int right, int bottom) {
		// A new view with null params qualifies, which is the case for each call from the row
		// builders.
		if (view.getLayoutParams() == null || view.getLayoutParams() instanceof MarginLayoutParams) {

		    // Converts dp to pixels and rounds to nearest. At density 0.75, 150 dp gives 112.5,
		    // and adding 0.5 before truncating yields 113.
		    float scale = view.getResources().getDisplayMetrics().density;

			int pixel_left = (int) (left * scale + 0.5f);
			int pixel_top = (int) (top * scale + 0.5f);
			int pixel_right = (int) (right * scale + 0.5f);
			int pixel_bottom = (int) (bottom * scale + 0.5f);
			
		    // The view's layout params are replaced with wrap_content TableRow params (which are
		    // also LinearLayout params) carrying the new margins.
		    LinearLayout.LayoutParams s = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    s.setMargins(pixel_left, pixel_top, pixel_right, pixel_bottom);
		    view.setLayoutParams(s);
		}
	}
	
	/**
	 * The PO id travels through SessionManager rather than as an intent extra; the intent carries
	 * no extras, so the setter must run before startActivity.
	 */
	public void detailPONya(String idPONya) {

		SessionManager idPO = new SessionManager();
		idPO.setidPODetailItem(idPONya);

		Intent detailItemPO = new Intent (ReportOrder.this, DetailOrder.class);
		startActivity(detailItemPO);
	}
	
	public void editPONya(String idPONya) {

		SessionManager idPO = new SessionManager();
		idPO.setidPODetailItem(idPONya);
		
		SessionManager POID = new SessionManager();
		// Sets POID to "" on a separate SessionManager before opening the edit screen; the
		// selected PO id has already been stored above.
		POID.setPOID("");
		
		Intent detailItemPO = new Intent (ReportOrder.this, EditItemOrder.class);
		startActivity(detailItemPO);
	}
	
	@Override
	public void onBackPressed() {
		// Pops a fragment back-stack entry if one exists; only when the stack is empty does back
		// run the default handling and leave the screen.
		int count = getFragmentManager().getBackStackEntryCount();
		if (count == 0) {
			super.onBackPressed();
		} else {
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

    /**
     * Posts a notification whose title joins the given method name with the simple class name and
     * whose text is the full class name.
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        // The title uses the last segment of the class name. Example:
        // com.landelix.trace.ReportOrder gives "ReportOrder".
        String[] strings = name.split("\\.");
        Notification noti = null;
        // The builder runs only on API 16 and up; below that noti stays null when it is handed to
        // notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        noti = new Notification.Builder(this)
                .setContentTitle(methodName + " " + strings[strings.length - 1])
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(name).build();
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The id comes from the current time in milliseconds cast to int, so calls made in
        // different milliseconds get different ids and earlier notifications are not replaced.
        notificationManager.notify((int) System.currentTimeMillis(), noti);
    }
    
    /**
     * Formats the calendar's instant as yyyy/MM/dd using that calendar, so the calendar's time
     * zone decides which day is printed.
     */
    public static String format(GregorianCalendar calendar) { 
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd"); 
        fmt.setCalendar(calendar); 
        return fmt.format(calendar.getTime()); 
     } 
}
