/*
 * Builder for a schedule dialog. The caller sets the schedule position, an optional icon, a
 * starting date and the listeners; show then inflates dialog_picker, fills the pickers from a
 * Calendar set to that date and wires the buttons. Done writes the visible fields back into the
 * same Calendar, clears seconds and milliseconds and hands the moment to the listener, while
 * cancel only notifies. Either button dismisses the dialog.
 */
package com.ixrerex.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixrerex.app.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks when a regular payment runs, in the dialog_picker layout. The schedule position (as in the
 * schedule spinner) chooses the fields: 0 a day of the month and a time, 1 a day of the week and a
 * time, 2 a time of day. The picked moment is the given date with those fields set.
 */
public class DateTimePickerDialog {

    /**
     * Values of schedulePosition; any other value shows neither extra group and sets only the
     * time, as DAILY does.
     */
    public static final int MONTHLY = 0;
    public static final int WEEKLY = 1;
    public static final int DAILY = 2;

    /** Calendar's Monday-first order of the week picker. */
    private static final int[] WEEK_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    public interface DateTimePickerListener {
        void onDateTimeSet(Date date);
    }

    public interface CancelListener {
        void onCancel();
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays MONTHLY when setSelectedPosition is never called.
         */
        private int schedulePosition = MONTHLY;
        /**
         * Boxed, so null can mean keeping the layout's own logo.
         */
        @DrawableRes
        private Integer iconRes;
        private Date date;
        @Nullable
        private DateTimePickerListener listener;
        @Nullable
        private CancelListener cancelListener;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        /**
         * create and from are the same factory.
         */
        public static Builder from(Context context) {
            return new Builder(context);
        }

        public Builder setSelectedPosition(int position) {
            this.schedulePosition = position;
            return this;
        }

        public Builder setScheduleType(int position) {
            return setSelectedPosition(position);
        }

        public Builder setIcon(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setDate(Date date) {
            this.date = date;
            return this;
        }

        public Builder setListener(@Nullable DateTimePickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnCancel(@Nullable CancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Dialog show() {
            // One Calendar both fills the pickers and, captured by the done handler, builds the
            // result, so fields that are not picked keep the starting date's values; with no date
            // it starts from now.
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View root = LayoutInflater.from(context).inflate(R.layout.dialog_picker, null, false);
            dialog.setContentView(root);
            if (iconRes != null) {
                ((ImageView) root.findViewById(R.id.logo)).setImageResource(iconRes);
            }

            NumberPicker dayPicker = root.findViewById(R.id.dayPicker);
            dayPicker.setMinValue(1);
            // The range comes from the starting date's month: a date in April gives 1 to 30.
            dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

            NumberPicker weekPicker = root.findViewById(R.id.weekPicker);
            // getWeekdays is indexed by Calendar's day constants, 1 for Sunday to 7 for Saturday,
            // so names[WEEK_DAYS[i]] puts the Ukrainian names in order starting from Monday.
            String[] names = new DateFormatSymbols(new Locale("uk")).getWeekdays();
            String[] weekNames = new String[WEEK_DAYS.length];
            int weekIndex = 0;
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                weekNames[i] = names[WEEK_DAYS[i]];
                // Finds the starting weekday's row. Example: a Wednesday date gives index 2
                // (Monday 0, Tuesday 1).
                if (WEEK_DAYS[i] == calendar.get(Calendar.DAY_OF_WEEK)) {
                    weekIndex = i;
                }
            }
            weekPicker.setMinValue(0);
            weekPicker.setMaxValue(weekNames.length - 1);
            // The names must cover the 0 to 6 range, one name per value.
            weekPicker.setDisplayedValues(weekNames);
            weekPicker.setValue(weekIndex);

            NumberPicker hourPicker = root.findViewById(R.id.hourPicker);
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            NumberPicker minPicker = root.findViewById(R.id.minPicker);
            minPicker.setMinValue(0);
            minPicker.setMaxValue(59);
            minPicker.setValue(calendar.get(Calendar.MINUTE));

            // Only the monthly and weekly positions show their extra group; this code never hides
            // the hour and minute pickers.
            root.findViewById(R.id.dayPickerGroup).setVisibility(schedulePosition == MONTHLY ? View.VISIBLE : View.GONE);
            root.findViewById(R.id.weekPickerGroup).setVisibility(schedulePosition == WEEKLY ? View.VISIBLE : View.GONE);

            root.findViewById(R.id.done_bt).setOnClickListener(v -> {
                if (schedulePosition == MONTHLY) {
                    calendar.set(Calendar.DAY_OF_MONTH, dayPicker.getValue());
                } else if (schedulePosition == WEEKLY) {
                    // The picker value is an index into WEEK_DAYS and turns back into Calendar's
                    // constant; Calendar then moves the date to that weekday within its current
                    // week.
                    calendar.set(Calendar.DAY_OF_WEEK, WEEK_DAYS[weekPicker.getValue()]);
                }
                calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                calendar.set(Calendar.MINUTE, minPicker.getValue());
                // Zeroing seconds and milliseconds makes two picks of the same minute give equal
                // dates.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Without a listener the pick is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onDateTimeSet(calendar.getTime());
                }
                dialog.dismiss();
            });
            // Cancel leaves the Calendar untouched. A dismiss by back press or outside touch
            // reaches neither listener, since only the buttons call them.
            root.findViewById(R.id.cancel_bt).setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dialog.dismiss();
            });
            dialog.show();
            return dialog;
        }
    }
}
