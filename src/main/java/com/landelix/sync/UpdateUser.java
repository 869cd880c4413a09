/*
 * Logs a user in against the server and stores the returned profile locally. updateUser posts the
 * username and password as JSON through StatusSendByHttp and parses the reply as a JSON array. It
 * reads the "masuk" flag to choose a branch. Both branches save each returned user record to the
 * session and database, and record a month/day/year date taken from the server. They differ only
 * in the attendance flag returned. All results are kept in static fields that later calls
 * overwrite.
 */
package com.landelix.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.date.DateHelper;
import com.landelix.db.UsersDB;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;
import com.landelix.trace.ActivityLogin;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateUser {

    static boolean autoCekSocket;

    public static String responseString, responseAbsen;
    public static boolean statusAbsen, statusLogin;

    static JSONObject jsonobj, jsonResponse;
    static JSONArray myListsAll, myListAbsen;

    static Date compareToDate, DateSekarang;
    static Calendar cekDate;

    public static String userid_nya, username_nya, fullname_nya, divisi_nya, jabatan_nya,
            email_nya, usrslpcodes, dateNow, dataAbsen, absenIN;

    /**
     * Returns statusAbsen, which is true only when the reply's "masuk" is "1" and the array holds
     * at least one record. statusLogin reports the login separately.
     */
    public static boolean updateUser(final String userName, final String passWord, final Context Mcontext) {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Both flags are static, so they are reset here; otherwise a failed call could return the
        // previous call's result.
        statusLogin = false;
        statusAbsen = false;

        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(Mcontext);
        if (!autoCekSocket) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {

                    AlertDialogCoy alert = new AlertDialogCoy(Mcontext);

                }
            });
        } else {

            jsonobj = new JSONObject();
            CertSSL ssl = new CertSSL();
            ssl.getCertSSL();
            try {
                jsonobj.put("username", userName);
                jsonobj.put("password", passWord);

                StatusSendByHttp sendOutlet = new StatusSendByHttp();
                responseString = sendOutlet.sendDataLogin(jsonobj.toString());


                // The loop leaves dataAbsen holding "masuk" from the last array element, so with
                // several records only the last one decides the branch. dataAbsen is not reset per
                // call.
                myListAbsen = new JSONArray(responseString);

                for (int i = 0; i < myListAbsen.length(); i++) {
                    JSONObject listnya = (JSONObject) myListAbsen.get(i);
                    dataAbsen = listnya.optString("masuk");
                }
                if (dataAbsen.equals("1")) {


                    myListsAll = new JSONArray(responseString);

                    // Each record runs the full save sequence, so with several records the session
                    // and the tables end up holding the last one.
                    for (int i = 0; i < myListsAll.length(); i++) {
                        jsonResponse = (JSONObject) myListsAll.get(i);

                        Log.e("FromJSON", "" + jsonResponse.optString("wsusrid"));
                        userid_nya = jsonResponse.optString("wsusrid");
                        username_nya = jsonResponse.optString("wsusrname");
                        fullname_nya = jsonResponse.optString("wsnamalengkap");
                        divisi_nya = jsonResponse.optString("wsdivisiondescription");
                        jabatan_nya = jsonResponse.optString("wsusrjabatandescription");
                        email_nya = jsonResponse.optString("wsusremail");
                        usrslpcodes = jsonResponse.optString("wsslpcode");
                        dateNow = jsonResponse.optString("wstanggalsekarang");

                        // Storing the userID in the session
                        SessionManager userID = new SessionManager();
                        userID.setUserID(userid_nya);
                        Log.i("userid_nya", "" + userid_nya);
                        Log.i("SlpCodesLogin", "" + usrslpcodes);


                        DateHelper sendDate = new DateHelper();
                        Log.i("TanggalLoginservice", "" + dateNow);
                        // The server's wstanggalsekarang string is parsed by DateHelper into the
                        // date that is stamped on the sync and attendance rows below.
                        compareToDate = sendDate.parseDateNyaSync(dateNow);

                        DateSekarang = compareToDate;
                        cekDate = DateHelper.DateToCalendar(DateSekarang);
                        int year_ = cekDate.get(Calendar.YEAR);
                        int month_ = cekDate.get(Calendar.MONTH);
                        int day_ = cekDate.get(Calendar.DAY_OF_MONTH);
                        // Calendar.MONTH is zero-based, so month index 2 on day 7 becomes "3/7/"
                        // followed by the year. Month and day are not zero-padded.
                        month_ = month_ + 1;
                        String data = month_ + "/" + day_ + "/" + year_;
                        Log.i("TanggalLogin", "" + data);


                        String absenINnya = "1";
                        String absenOUTnya = "0";

                        //Add user to db
                        DBHandler userNew = new DBHandler(Mcontext);
                        // The stored credentials and device value come from ActivityLogin's static
                        // fields, not from the userName and passWord arguments. The attendance
                        // flags are fixed at "1" in and "0" out.
                        userNew.addUsers(new UsersDB("3",
                                ActivityLogin.username,
                                ActivityLogin.password,
                                ActivityLogin.tmDevice,
                                absenINnya,
                                absenOUTnya,
                                usrslpcodes,
                                fullname_nya,
                                jabatan_nya,
                                divisi_nya,
                                userid_nya));


                        //store slpcode and user id, update sync outlet
                        DBHandler updateSlpCode = new DBHandler(Mcontext);
                        updateSlpCode.insertSlpCode(usrslpcodes);

                        updateSlpCode.insertUseridMobile(userid_nya);

                        // The same server-derived date string is used for the outlet sync update
                        // and for the attendance-in update.
                        updateSlpCode.updateSyncOutlet(data);

                        //update Absen IN
                        updateSlpCode.updateAbsenIN(data);

                        // Storing the slpcode in the session
                        SessionManager slpCode = new SessionManager();
                        slpCode.setslpCode(usrslpcodes);

                        statusLogin = true;
                        statusAbsen = true;
                    }


                } else if (responseString.equals("[]") || responseString != null) {

                    // The reply is parsed again here. Records are saved exactly as in the first
                    // branch, but statusAbsen is set false, so the caller gets false even though
                    // statusLogin becomes true.
                    myListsAll = new JSONArray(responseString);

                    for (int i = 0; i < myListsAll.length(); i++) {
                        jsonResponse = (JSONObject) myListsAll.get(i);

                        Log.e("FromJSON", "" + jsonResponse.optString("wsusrid"));
                        userid_nya = jsonResponse.optString("wsusrid");
                        username_nya = jsonResponse.optString("wsusrname");
                        fullname_nya = jsonResponse.optString("wsnamalengkap");
                        divisi_nya = jsonResponse.optString("wsdivisiondescription");
                        jabatan_nya = jsonResponse.optString("wsusrjabatandescription");
                        email_nya = jsonResponse.optString("wsusremail");
                        usrslpcodes = jsonResponse.optString("wsslpcode");
                        dateNow = jsonResponse.optString("wstanggalsekarang");

                        // Storing the userID in the session
                        SessionManager userID = new SessionManager();
                        userID.setUserID(userid_nya);

                        Log.i("SlpCodesLogin", "" + usrslpcodes);


                        DateHelper sendDate = new DateHelper();
                        Log.i("TanggalLoginservice", "" + dateNow);
                        compareToDate = sendDate.parseDateNyaSync(dateNow);

                        DateSekarang = compareToDate;
                        cekDate = DateHelper.DateToCalendar(DateSekarang);
                        int year_ = cekDate.get(Calendar.YEAR);
                        int month_ = cekDate.get(Calendar.MONTH);
                        int day_ = cekDate.get(Calendar.DAY_OF_MONTH);
                        month_ = month_ + 1;
                        String data = month_ + "/" + day_ + "/" + year_;
                        Log.i("TanggalLogin", "" + data);


                        String absenINnya = "1";
                        String absenOUTnya = "0";

                        //Add user to db
                        DBHandler userNew = new DBHandler(Mcontext);
                        userNew.addUsers(new UsersDB("3",
                                ActivityLogin.username,
                                ActivityLogin.password,
                                ActivityLogin.tmDevice,
                                absenINnya,
                                absenOUTnya,
                                usrslpcodes,
                                fullname_nya,
                                jabatan_nya,
                                divisi_nya,
                                userid_nya));


                        //store slpcode and user id, update sync outlet
                        DBHandler updateSlpCode = new DBHandler(Mcontext);
                        updateSlpCode.insertSlpCode(usrslpcodes);

                        updateSlpCode.insertUseridMobile(userid_nya);

                        updateSlpCode.updateSyncOutlet(data);

                        //update Absen IN
                        updateSlpCode.updateAbsenIN(data);

                        // Storing the slpcode in the session
                        SessionManager slpCode = new SessionManager();
                        slpCode.setslpCode(usrslpcodes);

                        statusLogin = true;
                        statusAbsen = false;
                    }


                }
            } catch (Exception e) {
                // JSON, network and database failures are only printed. The method then returns
                // whatever statusAbsen had reached before the failure.
                e.printStackTrace();
            }
        }

        // Callers that need the login result itself must read statusLogin, since this value only
        // reflects the "masuk" branch.
        return statusAbsen;
    }
}
