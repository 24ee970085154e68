/*
 * Wraps DateTimePickerDialog.Builder for a pick of a time of day. The inner Builder creates the
 * picker with the DAILY schedule type and the current date. It passes the icon, listener and
 * cancel setters on to the picker, and show() returns the dialog the picker opens. A TimeListener
 * is adapted to the picker's listener by a method reference.
 */
package com.ixrerex.app.view;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Picks a time of day in the dialog_picker layout; the listener gets today at that time.
 */
public class TimePickerDialog {

    public interface TimeListener {
        void onTimeSet(Date date);
    }

    public static class Builder {
        private final DateTimePickerDialog.Builder picker;

        private Builder(Context context) {
            // new Date() is read when this Builder is made, not when show() is called.
            picker = DateTimePickerDialog.Builder.from(context).setScheduleType(DateTimePickerDialog.DAILY).setDate(new Date());
        }

        public static Builder from(Context context) {
            return new Builder(context);
        }

        public Builder setIcon(@DrawableRes int iconRes) {
            picker.setIcon(iconRes);
            return this;
        }

        public Builder setListener(@Nullable TimeListener listener) {
            // A null listener is passed on as null rather than wrapped.
            picker.setListener(listener == null ? null : listener::onTimeSet);
            return this;
        }

        public Builder setOnCancel(@Nullable DateTimePickerDialog.CancelListener cancelListener) {
            picker.setOnCancel(cancelListener);
            return this;
        }

        public Dialog show() {
            return picker.show();
        }
    }
}
