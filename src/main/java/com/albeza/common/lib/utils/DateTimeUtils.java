/*
 * Shows the platform DatePickerDialog and hands the picked day on as a Date to a pickerview
 * OnTimeSelectListener; also formats dates by pattern.
 */
package com.albeza.common.lib.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picking and writing dates.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** A year-month-day picker opened at today; the day picked goes to the listener. */
    public static void showDatePicker(Context context, final OnTimeSelectListener listener) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the hour, minutes, seconds and milliseconds, so the Date is local
                // midnight of the picked day and not the current time on it.
                picked.clear();
                // month is zero-based both from the picker and in Calendar, so it passes straight
                // through.
                picked.set(year, month, dayOfMonth);
                listener.onTimeSelect(picked.getTime(), view);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made per call; Locale.CHINA fixes month and weekday names whatever
        // the device language.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
