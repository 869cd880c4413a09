package com.landelix.date;

import android.content.Context;
import android.content.Intent;

import com.landelix.handler.DBHandler;
import com.landelix.trace.LauncherEod;

import java.util.Calendar;

public class CekDate {

    /**
     * The launcher's automatic end of day: when the device's day is not the stored sync day, the user is
     * cleared (eodCoyNew, eodCoy) and LauncherEod opens. Without a stored sync date nothing happens.
     */
    public void CekDate(Context context) {
        DBHandler db = new DBHandler(context);
        db.getuserpassmobid();
        db.getDateSync(DBHandler.UserNamenya1, DBHandler.PasswordNya1, DBHandler.MOBIDNya1);
        Calendar dateSync = DateHelper.StringToCalendar(DBHandler.dateSync1);
        if (dateSync == null) {
            return;
        }
        Calendar hariIni = Calendar.getInstance();
        if (hariIni.get(Calendar.YEAR) != dateSync.get(Calendar.YEAR)
                || hariIni.get(Calendar.DAY_OF_YEAR) != dateSync.get(Calendar.DAY_OF_YEAR)) {
            db.eodCoyNew();
            db.eodCoy();
            Intent intent = new Intent(context, LauncherEod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
