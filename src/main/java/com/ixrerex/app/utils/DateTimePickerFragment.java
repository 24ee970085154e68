/*
 * A dialog fragment that shows either a date picker or a time picker, and reports the picked value
 * as a Date to a PickedListener. A builder, obtained from the factory, creates the fragment and
 * writes its fields directly, and show hands the fragment to a FragmentManager. The starting value
 * lives in the static selectedCalendar. setDate writes it, onCreateDialog reads it, and the
 * onDateSet and onTimeSet callbacks change it in place before notifying the listener. All
 * configuration must happen before show, because show drops the builder's reference to the
 * fragment.
 */
package com.ixrerex.app.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixrerex.app.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public static DateTimePickerFactory newFactory() {
        return new DateTimePickerFactory();
    }

    public static class DateTimePickerFactory {
        public DateTimePickerBuilder dateBuilder() {
            return new DateTimePickerBuilder(false);
        }

        public DateTimePickerBuilder timeBuilder() {
            return new DateTimePickerBuilder(true);
        }
    }

    public interface PickedListener {
        void onDateTimePicked(Date date);
    }

    boolean isTimeMode = false;
    /**
     * Static, so it is shared by every picker and builder. Nothing shown ever clears it, so a
     * later picker opened without setDate starts from the value left by an earlier one.
     */
    static Calendar selectedCalendar;

    /**
     * Used only when title is null.
     */
    int titleRes = R.string.app_name;
    String title;
    boolean is24Hour = true;
    /**
     * Passed to the TimePickerDialog and DatePickerDialog constructors alike.
     */
    int theme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
    private PickedListener listener;
    private Date minDate;

    public static class DateTimePickerBuilder {

        DateTimePickerFragment fragment;

        /**
         * The mode is fixed here and cannot be changed later through the builder.
         */
        DateTimePickerBuilder(boolean isTimeMode) {
            fragment = new DateTimePickerFragment();
            fragment.isTimeMode = isTimeMode;
            // Kept across a configuration change, so the mode, title, minimum date and listener
            // stay.
            fragment.setRetainInstance(true);
        }

        public DateTimePickerFragment build() {
            return fragment;
        }

        /**
         * After show, fragment is null, so any setter or show called later on this builder throws
         * NullPointerException.
         */
        public void show(FragmentManager fm) {
            build().show(fm, "PickerDialogFragment");
            fragment = null;
        }

        public DateTimePickerBuilder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        /**
         * A null date falls back to the current time. The calendar is stored in the shared static
         * field rather than on this fragment.
         */
        public DateTimePickerBuilder setDate(Date date) {
            final Calendar calendar = fragment.createCalendar(date);
            DateTimePickerFragment.selectedCalendar = calendar;
            return this;
        }

        public DateTimePickerBuilder setListener(PickedListener listener) {
            fragment.setPickedListener(listener);
            return this;
        }

        public DateTimePickerBuilder setTitleRes(@StringRes int titleRes) {
            fragment.titleRes = titleRes;
            return this;
        }

        public DateTimePickerBuilder set24Hour(boolean is24Hour) {
            fragment.is24Hour = is24Hour;
            return this;
        }

        public DateTimePickerBuilder setMinDate(Date minDate) {
            fragment.setMinDate2(minDate);
            return this;
        }

        /**
         * Does the same as setListener.
         */
        public DateTimePickerBuilder setPickedListenerOnBuilder(PickedListener l) {
            fragment.setPickedListener(l);
            return this;
        }
    }

    private void setMinDate2(Date minDate) {
        this.minDate = minDate;
    }

    private void applyMinDate(DatePickerDialog dialog) {
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
    }

    /**
     * A new calendar in the default time zone with Monday as the first day of the week. A null
     * date leaves it at the current time.
     */
    Calendar createCalendar(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    void setPickedListener(final PickedListener l) {
        this.listener = l;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fallback calendar for the current time is used for this dialog only and is not
        // stored in selectedCalendar.
        Calendar calendar = selectedCalendar;
        if (calendar == null) {
            calendar = createCalendar(new Date());
        }
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        final Dialog dialog;
        if (isTimeMode) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), theme, this, hour, minute, is24Hour);
            timePickerDialog.setTitle(title != null ? title : getResources().getString(titleRes));
            dialog = timePickerDialog;
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), theme, this, year, month, day);
            datePickerDialog.setTitle(title != null ? title : getResources().getString(titleRes));
            // Only the date picker honors minDate, so a time-mode picker ignores it.
            applyMinDate(datePickerDialog);
            dialog = datePickerDialog;
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, which matches Calendar. Only year, month and day change,
        // so the calendar's hour, minute and second are kept. The shared calendar itself is
        // modified.
        final Calendar calendar = selectedCalendar != null ? selectedCalendar : Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        if (listener != null) {
            listener.onDateTimePicked(calendar.getTime());
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        final Calendar calendar = selectedCalendar != null ? selectedCalendar : Calendar.getInstance();
        // Keeps the calendar's date and replaces the hour and minute. Seconds and milliseconds
        // stay as they were.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
        if (listener != null) {
            listener.onDateTimePicked(calendar.getTime());
        }
    }
}
