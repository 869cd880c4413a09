package com.landelix.sync;

import android.content.Context;

import com.landelix.trace.ActivityLogin;

/** Login of the stored user when the app starts: the same server call and local writes as UpdateUser. */
public class AuthLogin {

    public static String userid_nya, fullname_nya, jabatan_nya, divisi_nya;

    /** True only when the server answers masuk "1"; offline or refused gives false. */
    public static boolean authLoginUser(String user, String pass, String mobId, Context context) {
        // UpdateUser stores the user row from ActivityLogin's statics, empty after a restart.
        ActivityLogin.username = user;
        ActivityLogin.password = pass;
        ActivityLogin.tmDevice = mobId;
        // updateUser returns a static flag that keeps the last call's value, so clear it first.
        UpdateUser.statusAbsen = false;
        boolean masuk = UpdateUser.updateUser(user, pass, context);
        userid_nya = UpdateUser.userid_nya;
        fullname_nya = UpdateUser.fullname_nya;
        jabatan_nya = UpdateUser.jabatan_nya;
        divisi_nya = UpdateUser.divisi_nya;
        return masuk;
    }
}
