/*
 * Provides a date or time dialog fragment configured through builders, with the initial date held
 * in a static Calendar that every instance shares. PickerDialogBuilderFactory hands out builders
 * that each wrap one new fragment; the setters copy values into it, and show3 shows it and lets it
 * go. onCreateDialog builds a plain Dialog from the data-bound layout. onDateSet and onTimeSet
 * write the picked values into the shared Calendar, or into a fresh one, and pass its time to the
 * listener.
 */
package com.ixrerex.app.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.PickerDialogBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    boolean isTimePicker = false;
    String title;
    int titleResId = R.string.app_name;
    boolean cancelable = true;
    /**
     * Static, so a date set through any builder is also the start value for later dialogs that set
     * none, and the set callbacks change it in place.
     */
    static Calendar selectedCalendar;
    int minuteInterval = 5;
    private OnDateChosenListener listener;

    public static PickerDialogBuilderFactory newBuilderFactory() {
        return new PickerDialogBuilderFactory();
    }

    private PickerDialogBinding inflateDialogLayout(Dialog dialog, int layoutResID) {
        // A window feature has to be requested before content is set, so this call must come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        PickerDialogBinding mBinding = DataBindingUtil.inflate(inflater, layoutResID, null, false);
        dialog.setContentView(mBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible; the
            // width matches the parent and the height wraps the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return mBinding;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        PickerDialogBinding mBinding = inflateDialogLayout(dialog, R.layout.dialog_picker);
        // Falls back to the current time when no builder has set a date.
        Calendar calendar = selectedCalendar != null ? selectedCalendar : createCalendar(new Date());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        return dialog;
    }

    Calendar createCalendar(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // A null date keeps the calendar at the current time.
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    void setListener(OnDateChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = selectedCalendar != null ? selectedCalendar : Calendar.getInstance();
        // Only the year, the month (zero-based, as the picker reports it) and the day change; the
        // time of day stays.
        calendar.set(year, monthOfYear, dayOfMonth);
        // listener is set only through the builder, so a fragment the framework recreates has
        // none, and the result is then not passed on.
        if (listener != null) {
            listener.onDateSelected(calendar.getTime());
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = selectedCalendar != null ? selectedCalendar : Calendar.getInstance();
        // Keeps the calendar's date and sets the hour and minute; seconds and milliseconds stay as
        // they were.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
        if (listener != null) {
            listener.onDateSelected(calendar.getTime());
        }
    }

    public static class PickerDialogBuilder {
        PickerDialogFragment fragment;

        PickerDialogBuilder(boolean stillDate) {
            fragment = new PickerDialogFragment();
            // true comes from timeBuilder and false from dateBuilder.
            fragment.isTimePicker = stillDate;
        }

        public PickerDialogFragment build() {
            return fragment;
        }

        public PickerDialogBuilder setDate(Date date) {
            selectedCalendar = fragment.createCalendar(date);
            return this;
        }

        public PickerDialogBuilder setCancelable(boolean cancelable) {
            fragment.cancelable = cancelable;
            return this;
        }

        public PickerDialogBuilder setDateSelectedListener(OnDateChosenListener listener) {
            fragment.setListener(listener);
            return this;
        }

        public PickerDialogBuilder setTimeSelectedListener(OnDateChosenListener listener) {
            // Sets the same single listener as setDateSelectedListener, so whichever of the two is
            // called last wins.
            fragment.setListener(listener);
            return this;
        }

        public PickerDialogBuilder setTitleResId(@StringRes int titleResId) {
            fragment.titleResId = titleResId;
            return this;
        }

        public PickerDialogBuilder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public void show3(FragmentManager manager) {
            build().show(manager, "PickerDialogFragment");
            // The builder is single-use: once fragment is null, any further setter or show3 call
            // throws NullPointerException.
            fragment = null;
        }
    }

    public interface OnDateChosenListener {
        void onDateSelected(Date date);
    }

    public static class PickerDialogBuilderFactory {

        public PickerDialogBuilder dateBuilder() {
            return new PickerDialogBuilder(false);
        }

        public PickerDialogBuilder timeBuilder() {
            return new PickerDialogBuilder(true);
        }

    }
}
