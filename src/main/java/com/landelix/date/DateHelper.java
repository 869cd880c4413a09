package com.landelix.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    /** Dates kept in the users table (datesync, datenow) are written as M/d/yyyy; null for any other text. */
    public static Calendar StringToCalendar(String dateNya) {
        if (dateNya == null) {
            return null;
        }
        try {
            return DateToCalendar(new SimpleDateFormat("M/d/yyyy", Locale.US).parse(dateNya));
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar DateToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /** The server's wstanggalsekarang ("yyyy-MM-dd HH:mm:ss"); only the date is read. */
    public Date parseDateNyaSync(String dateNya) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateNya);
    }
}
