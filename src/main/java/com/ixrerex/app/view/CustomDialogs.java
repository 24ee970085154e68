/*
 * Builds a dialog holding a vertical list of text rows, with an optional title. newBuilder()
 * returns an inner CustomDialogBuilder, whose constructor already inflates dialog_custom_options
 * into a new Dialog. Each add call inflates one dialog_custom_row and appends it to
 * optionsContainer in call order. The setters return the builder, so calls can be chained. A tap
 * on a row or on root_view dismisses the dialog, and the dismiss listener then calls the stored
 * DismissCallback if one is set. show() only displays what was already built.
 */
package com.ixrerex.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.DialogCustomOptionsBinding;

public class CustomDialogs {

    private CustomDialogs() {
    }

    @FunctionalInterface
    public interface DismissCallback {
        void onDismiss();
    }

    @FunctionalInterface
    public interface RowClickCallback {
        void invoke();
    }

    private DialogCustomOptionsBinding inflateBinding(Dialog dialog, int layoutId) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), layoutId, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return binding;
    }

    public static CustomDialogBuilder newBuilder(Context context) {
        // The builder is an inner class, so it needs an enclosing CustomDialogs instance; one is
        // created here so the builder can reach inflateBinding.
        return new CustomDialogs().new CustomDialogBuilder(context);
    }

    public class CustomDialogBuilder {

        Dialog dialog;
        DismissCallback dismissListener;
        DialogCustomOptionsBinding binding;

        private CustomDialogBuilder(Context context) {
            dialog = new Dialog(context);
            binding = inflateBinding(dialog, R.layout.dialog_custom_options);

            // Taps on the root area close the dialog; rows have their own listeners, so their taps
            // run the row handler instead.
            dialog.findViewById(R.id.root_view).setOnClickListener(this::onRootClicked);
            dialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
        }

        /**
         * The dialog is dismissed first and the row action runs afterwards; a null action just
         * closes the dialog.
         */
        private void onRowClicked(RowClickCallback onClick, View view) {
            dialog.dismiss();
            if (onClick != null) {
                onClick.invoke();
            }
        }

        private void onRootClicked(View view) {
            dialog.dismiss();
        }

        /**
         * dismissListener is read when the dismiss happens, so setDismissListener works at any
         * point before the dialog closes, including after show().
         */
        private void onDialogDismissed(DialogInterface dialog) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

        public CustomDialogBuilder addRow(int stringResource, RowClickCallback action) {
            return addTextRow(dialog.getContext().getString(stringResource), null, false, action);
        }

        public CustomDialogBuilder addColoredRow(int stringResource, Integer textColorId, boolean hasDividerBottom, RowClickCallback action) {
            return addTextRow(dialog.getContext().getString(stringResource), textColorId, hasDividerBottom, action);
        }

        /**
         * The row is inflated without a parent, so its root layout_ attributes are not applied;
         * width and height are therefore set in code. A null textColorId keeps the colour from the
         * row layout.
         */
        public CustomDialogBuilder addTextRow(String str, Integer textColorId, boolean hasDividerBottom, RowClickCallback action) {
            View row = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_custom_row, null);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            TextView textView = row.findViewById(R.id.text);
            textView.setText(str);

            if (textColorId != null) {
                textView.setTextColor(ContextCompat.getColor(dialog.getContext(), textColorId));
            }

            // When set, the row's divider is hidden
            if (hasDividerBottom) {
                row.findViewById(R.id.divider).setVisibility(View.GONE);
            }

            row.findViewById(R.id.row_group).setOnClickListener(view -> onRowClicked(action, view));
            binding.optionsContainer.addView(row);

            return this;
        }

        public CustomDialogBuilder setDismissListener(@Nullable DismissCallback dismissCallback) {
            dismissListener = dismissCallback;
            return this;
        }

        public void show() {
            dialog.show();
        }

        /**
         * Setting a title also makes iconView visible; both keep their layout visibility until one
         * of these two setters is called.
         */
        public CustomDialogBuilder setButtonTextRes(int textResId) {
            binding.titleText.setText(textResId);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(View.VISIBLE);
            return this;
        }

        public CustomDialogBuilder setButtonText(String text) {
            binding.titleText.setText(text);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(View.VISIBLE);
            return this;
        }
    }
}
