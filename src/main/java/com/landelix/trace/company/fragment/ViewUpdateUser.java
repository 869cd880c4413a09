package com.landelix.trace.company.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;

/**
 * Drawer page "update data user": fetches the stored user's data from the server again (AuthLogin runs
 * UpdateUser.updateUser and its local writes), then shows it as the profile tab does.
 */
public class ViewUpdateUser extends ProfileTabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DBHandler db = new DBHandler(getActivity());
        db.getuserpassmobid();
        boolean masuk = AuthLogin.authLoginUser(DBHandler.UserNamenya1, DBHandler.PasswordNya1, DBHandler.MOBIDNya1, getActivity());
        Toast.makeText(getActivity(), masuk ? "Data user diperbarui" : "Data user gagal diperbarui", Toast.LENGTH_SHORT).show();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
