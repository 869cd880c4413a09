/*
 * Uploads the photo files recorded for outlets to an FTP server on a background task, then sends
 * the outlet data and opens the main menu. onCreate starts an UploadTask straight away.
 * onPreExecute opens the horizontal progress dialog. uploadFile walks every OutletDB row and
 * uploads up to three paths per row (outlet image, ID image, human photo), each with its own
 * listener class, then publishes 100 and disconnects. onPostExecute runs on the UI thread whatever
 * the upload returned: it sends the outlet data, updates photo status if that succeeds, and opens
 * MenuUtama. The ftpClient field and the static file fields are shared by these steps.
 */
package com.landelix.trace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.sync.SendDataOutlet1;
import com.landelix.sync.UpdateStatusFoto;
import com.landelix.upload.FTPUtility;
import com.landelix.upload.FTPUtility1;
import com.landelix.upload.FTPUtility2;

import it.sauronsoftware.ftp4j.FTPAbortedException;
import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferException;
import it.sauronsoftware.ftp4j.FTPException;
import it.sauronsoftware.ftp4j.FTPIllegalReplyException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class LoadingSendOutlet1 extends Activity {
	/**
	 * Each call to connects or uploadFile replaces this with a new client, so only the latest
	 * connection is reachable.
	 */
	FTPClient ftpClient;
	/**
	 * Assigned in onCreateDialog; onPreExecute calls setProgress on it straight after showDialog,
	 * so that dialog must already have been built.
	 */
	public ProgressDialog pDialog;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendpo);
		startDownload();
	}


	/**
	 * Builds a fresh client, connects and logs in. Reply and I/O errors are printed and swallowed,
	 * which can leave ftpClient unconnected; an FTPException from the server still reaches the
	 * caller.
	 */
	public void connects() throws FTPException {
		try {
			ftpClient = new FTPClient();
			ftpClient.connect(IP_ADDRESS, MyApp.port(21));
			ftpClient.login(USER, PASS);
		} catch (FTPIllegalReplyException | IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Each call runs a new UploadTask; onCreate makes the only call shown.
	 */
	public void startDownload() {
		new UploadTask().execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DIALOG_DOWNLOAD_PROGRESS: // we set this to 0
				int height = getResources().getDisplayMetrics().heightPixels;

				pDialog = new ProgressDialog(this);
				pDialog.setMessage("Upload file. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pDialog.setCancelable(true);
				// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the window behind it.
				pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
				pDialog.getWindow().setGravity(Gravity.CENTER);
				WindowManager.LayoutParams wmlp = pDialog.getWindow()
						.getAttributes();
				// Moves the centred dialog by half the screen height, e.g. y = 960 on a display
				// 1920 px tall.
				wmlp.y = height / 2;

				pDialog.getWindow().setAttributes(wmlp);
				pDialog.show();
				return pDialog;
			default:
				return null;
		}
	}

	/**
	 * Posts a notification whose title is the method name plus the simple class name. Below Jelly
	 * Bean no notification is built. The id is the current time cast to int, so repeated calls
	 * normally get separate entries.
	 */
	private void notify(String methodName) {
		String name = this.getClass().getName();
		// The split is on a literal dot, so the last piece is the simple name, e.g.
		// "com.landelix.trace.LoadingSendOutlet1" gives "LoadingSendOutlet1".
		String[] strings = name.split("\\.");
		Notification noti = null;
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			noti = new Notification.Builder(this)
					.setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentText(name).build();
		}
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify((int) System.currentTimeMillis(), noti);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, LoadingSendOutlet1.class);
		// the screen on top stays as it is, so a running upload is not started again
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * Returns "100" when every row is uploaded and null when any FTP or I/O error is thrown.
	 */
	class UploadTask extends AsyncTask<Void, Integer, String> {
		@Override
		protected void onPreExecute() {
			// The first showDialog call runs onCreateDialog, which assigns pDialog before the next
			// line uses it.
			showDialog(DIALOG_DOWNLOAD_PROGRESS);
			pDialog.setProgress(0);
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			return uploadFile();
		}

		private String uploadFile() {
			String responseString = null;
			try {
				// Opens a new connection for this run; passive mode and automatic transfer type
				// are set before any upload.
				ftpClient = new FTPClient();
				ftpClient.connect(IP_ADDRESS, MyApp.port(21));
				ftpClient.login(USER, PASS);
				ftpClient.currentDirectory();

				ftpClient.setType(FTPClient.TYPE_AUTO);
				ftpClient.setPassive(true);
				DBHandler Pathnya = new DBHandler(
						LoadingSendOutlet1.this);
				ArrayList<OutletDB> PathImageOutlet = Pathnya
						.getFotoOutletsPastSync();


				File[] listFilenya1;
				if (PathImageOutlet.size() < 0) {
					Toast.makeText(LoadingSendOutlet1.this,
							"Foto Tidak ADA", Toast.LENGTH_LONG).show();
				} else {
					// These three arrays run parallel to the rows, so index i in each belongs to
					// row i.
					File[] listFilenya = new File[PathImageOutlet.size()];
					listFilenya1 = new File[PathImageOutlet.size()];
					File[] listFilenya2 = new File[PathImageOutlet.size()];

					for (int i = 0; i < PathImageOutlet.size(); i++) {
						// a photo this outlet lacks is not taken from the outlet before it
						file = file1 = file2 = null;

						// A null path leaves its slot null, so that kind of photo is skipped for
						// this row.
						if (PathImageOutlet.get(i).getimg_outlet() != null) {
							listFilenya[i] = new File(PathImageOutlet.get(i)
									.getimg_outlet());
						}
						if (PathImageOutlet.get(i).getimg_ID() != null) {
							listFilenya1[i] = new File(PathImageOutlet.get(i)
									.getimg_ID());
						}
						if (PathImageOutlet.get(i).getfotoHumans() != null) {
							listFilenya2[i] = new File(PathImageOutlet.get(i)
									.getfotoHumans());
						}
						Log.i("Path File",
								" " + listFilenya[i]);
						Log.i("Path File1",
								" " + listFilenya1[i]);
						Log.i("Path File2",
								" " + listFilenya2[i]);
						if (listFilenya[i] != null)
							file = new File(listFilenya[i].getPath());

						if (listFilenya1[i] != null)
							file1 = new File(listFilenya1[i].getPath());

						if (listFilenya2[i] != null)
							file2 = new File(listFilenya2[i].getPath());
						// Each upload blocks until the transfer ends, and a new listener object
						// reports on each file.
						if (file != null && !file.equals("/")) {
							FTPUtility uploads = new FTPUtility(
									LoadingSendOutlet1.this);
							ftpClient.upload(file, uploads);
						}
						if (file1 != null && !file1.equals("/")) {
							FTPUtility1 uploads1 = new FTPUtility1(
									LoadingSendOutlet1.this);
							ftpClient.upload(file1, uploads1);
						}
						if (file2 != null && !file2.equals("/")) {
							FTPUtility2 uploads2 = new FTPUtility2(
									LoadingSendOutlet1.this);
							ftpClient.upload(file2, uploads2);
						}
					}
					// Progress jumps from 0 straight to 100, and only after every row is done.
					publishProgress(100);
					responseString = String.valueOf("100");
					// Passing true makes ftp4j send QUIT before closing the connection.
					ftpClient.disconnect(true);
				}
			} catch (FTPException | FTPDataTransferException | FTPAbortedException
					| FTPIllegalReplyException | IOException e) {
				// An error on any file ends the loop, so later rows are not uploaded, and the
				// result is null.
				System.out.println("Error -->  " + e);
				e.printStackTrace();
				responseString = null;
			}

			return responseString;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// Shows the dialog again in case the user cancelled it, since it was made cancelable.
			pDialog.show();
			pDialog.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			// The result is only logged, so the outlet send and the move to the menu happen even
			// when the upload returned null.
			Log.e("Server FTP", "Response from server: " + result);
			super.onPostExecute(result);
			new SendDataOutlet1();
			// once the server holds the outlets, it is told which photos arrived
			if (SendDataOutlet1.SendDataOutlet(LoadingSendOutlet1.this)) {
				UpdateStatusFoto.UpdateStatusFoto(LoadingSendOutlet1.this);
			}
			showDialog(DIALOG_DOWNLOAD_PROGRESS);
			Intent intent = new Intent(LoadingSendOutlet1.this, MenuUtama.class);
			startActivity(intent);
		}

		/**
		 * When the fragment back stack is empty, this launches this activity again.
		 */
		public void onBackPressed() {
			int count = getFragmentManager().getBackStackEntryCount();
			if (count == 0) {
				Intent intent = new Intent(LoadingSendOutlet1.this,
						LoadingSendOutlet1.class);
				startActivity(intent);
			}
		}
	}

	/**
	 * Static, so these are shared by every instance; uploadFile clears the file fields at the
	 * start of each row.
	 */
	static File file, file1, file2;
	static InputStream is, is1, is2;
	private static String IP_ADDRESS = MyApp.host("203.0.113.10");
	private static String DIRECTORY_NAME = "/var/www/html/traceimages/";
	private static String USER = "FTP_USER";
	private static String PASS = "FTP_PASSWORD";


}
