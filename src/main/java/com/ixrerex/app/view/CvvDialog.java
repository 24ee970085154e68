/*
 * Shows a small Dialog built from its own layout. Builder stores an optional title and dismiss
 * listener in the enclosing CvvDialog. create or show then inflates the layout, applies the title
 * and makes a tap on the content layout close the dialog. Every dismissal then reaches
 * dismissListener through onDismiss.
 */
package com.ixrerex.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.CvvDialogBinding;

public class CvvDialog implements DialogInterface.OnDismissListener {

    /**
     * Created by the Builder constructor, so it is set as soon as builder returns.
     */
    private Dialog dialog;

    private @Nullable
    DismissListener dismissListener;
    private @Nullable
    String title;

    private CvvDialog() {
    }

    public static Builder builder(Context context) {
        return new CvvDialog().new Builder(context);
    }

    /**
     * The title is set as the view's hint, not as its text, so it shows only while that view holds
     * no text.
     */
    private void bindTitle(CvvDialogBinding binding) {
        if (title != null) {
            binding.titleText.setHint(title);
        }
    }

    /**
     * The feature request precedes setContentView, as Android requires; the window is full width,
     * content height, with a transparent background.
     */
    private CvvDialogBinding inflateLayout(int dialogLayout) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CvvDialogBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(dialog.getContext()), dialogLayout, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialogBinding;
    }


    /**
     * Registers this object as the dismiss listener, so onDismiss runs however the dialog closes.
     */
    private void bindCloseButton(CvvDialogBinding binding) {
        binding.contentLayout.setOnClickListener(this::onCloseClick);
        dialog.setOnDismissListener(this);
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    public Dialog buildDialog() {
        CvvDialogBinding dialogBinding = inflateLayout(R.layout.dialog_cvv_layout);
        bindTitle(dialogBinding);
        bindCloseButton(dialogBinding);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @FunctionalInterface
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Setters write into the enclosing CvvDialog, and the last value written wins.
     */
    public class Builder {

        private Builder(Context context) {
            dialog = new Dialog(context);
        }

        public Dialog create() {
            return buildDialog();
        }

        public void show() {
            create().show();
        }

        public Builder setTitle(String title) {
            CvvDialog.this.title = title;
            return this;
        }

        public Builder setDismissListener(@Nullable DismissListener dismissListener) {
            CvvDialog.this.dismissListener = dismissListener;
            return this;
        }

    }
}
