package com.landelix.trace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.landelix.sync.AuthLogin;

/**
 * Login screen. The typed values stay in the statics that UpdateUser, DataOutlet, NewOrder and
 * GetDataCollection read; a good server login goes on to the start-of-day screen.
 */
public class ActivityLogin extends Activity {

    public static String username, password, tmDevice;

    EditText txtUsername, txtPassword;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        txtUsername = (EditText) findViewById(R.id.username);
        txtPassword = (EditText) findViewById(R.id.password);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        tmDevice = deviceId();

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void login() {
        username = txtUsername.getText().toString().trim();
        password = txtPassword.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Username dan Password harus diisi", Toast.LENGTH_SHORT).show();
            return;
        }
        // AuthLogin runs UpdateUser.updateUser and keeps the name and position StartActivity shows.
        if (AuthLogin.authLoginUser(username, password, tmDevice, this)) {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Login Gagal", Toast.LENGTH_SHORT).show();
        }
    }

    /** The phone's device id, or ANDROID_ID where the phone id is not given out. */
    private String deviceId() {
        String id = null;
        try {
            id = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return id != null ? id : Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
