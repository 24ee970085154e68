/*
 * Builds a single-button information Dialog through a Builder whose setters write into the
 * enclosing InfoDialog. create or show then runs buildDialog, which inflates the info layout,
 * binds title and body from resource or string fields and wires the confirm button. That button
 * appears when a confirm listener or positiveListener is set. On a tap it passes null text to the
 * confirm listeners, runs positiveListener and dismisses. A tap on the frame container also
 * dismisses, and every dismissal reaches dismissListener.
 */
package com.ixrerex.app.view;

import com.ixrerex.app.view.dialog.Message2;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.InfoCustomDialogBinding;
import com.ixrerex.app.utils.ViewUtils;

/**
 * Holds the configuration that one Builder fills in; instances come only from builder.
 */
public class InfoDialog implements DialogInterface.OnDismissListener {

    private static final int DIALOG_LAYOUT = R.layout.dialog_info_custom_layout;


    /**
     * Created by the Builder constructor and used by every bind and click method.
     */
    private Dialog dialog;

    /**
     * If any of positiveListener, confirmListener or confirmWithViewListener is non-null,
     * buttonConfirm becomes visible.
     */
    private @Nullable
    ActionListener positiveListener;
    private @Nullable
    TextConfirmListener confirmListener;
    private @Nullable
    TextConfirmWithViewListener confirmWithViewListener;
    private @Nullable
    Callback extraListener;
    private @Nullable
    DismissListener dismissListener;

    private @DrawableRes
    Integer iconRes, iconBackgroundRes;
    private @DrawableRes
    Integer positiveBackgroundRes;
    /**
     * String fields are applied after resources, so a title or body string replaces the resource
     * text.
     */
    private @StringRes
    Integer titleRes;
    private @ColorRes
    Integer titleColorRes;
    private @StringRes
    Integer bodyRes;

    private @Nullable
    String titleText, bodyText, inputText, inputHint, positiveText, extraText;

    private @Nullable
    TextChangeListener textChangeListener;

    private InfoDialog() {
    }

    /**
     * The feature request comes before setContentView, as Android requires; the window gets full
     * width, content height and a transparent background.
     */
    private InfoCustomDialogBinding inflateLayout(int dialogLayout) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        InfoCustomDialogBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(dialog.getContext()), dialogLayout, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialogBinding;
    }

    /**
     * A tap on frameContainer closes the dialog, and registering this object as dismiss listener
     * lets onDismiss see every close.
     */
    private void bindCloseButton(InfoCustomDialogBinding dialogBinding) {
        dialogBinding.frameContainer.setOnClickListener(this::onCloseClick);
        dialog.setOnDismissListener(this);
    }


    private void bindEmpty(InfoCustomDialogBinding dialogBinding) {

    }

    /**
     * textMessage is shown only when a body is set; with both set, bodyText overwrites bodyRes.
     */
    private void bindBody(InfoCustomDialogBinding dialogBinding) {
        ViewUtils.setVisible(dialogBinding.textMessage, bodyRes != null || bodyText != null);

        if (bodyRes != null) {
            dialogBinding.textMessage.setText(bodyRes);
        }
        if (bodyText != null) {
            dialogBinding.textMessage.setText(bodyText);
        }
    }

    /**
     * The same visibility and overwrite rule applies to textTitle; the colour resource is resolved
     * through ContextCompat.
     */
    private void bindTitle(InfoCustomDialogBinding dialogBinding) {
        ViewUtils.setVisible(dialogBinding.textTitle, titleRes != null || titleText != null);
        if (titleRes != null) {
            dialogBinding.textTitle.setText(titleRes);
        }
        if (titleText != null) {
            dialogBinding.textTitle.setText(titleText);
        }
        if (titleColorRes != null) {
            dialogBinding.textTitle.setTextColor(ContextCompat.getColor(dialogBinding.textTitle.getContext(), titleColorRes));
        }
    }

    /**
     * Runs positiveListener and then closes the dialog.
     */
    private void onPositiveClick(View v) {
        invokeAction(positiveListener);
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    public static Builder builder(Context context) {
        return new InfoDialog().new Builder(context);
    }

    private void invokeExtra(Callback extraListener) {
        if (extraListener != null) {
            extraListener.onExtra();
        }
        dialog.dismiss();
    }

    /**
     * bindPositive always passes null text, so the listener receives null together with
     * textMessage.
     */
    private void invokeTextConfirmWithView(Editable text, TextView messageTextView, TextConfirmWithViewListener textConfirmWithViewListener) {
        if (textConfirmWithViewListener != null) {
            textConfirmWithViewListener.onTextConfirmWithView(text!=null?text.toString().trim():null, messageTextView);
        }
    }

    private void invokeTextConfirm(Editable text, TextConfirmListener textConfirmListener) {
        if (textConfirmListener != null) {
            textConfirmListener.onTextConfirm(text!=null?text.toString().trim():null);
        }
    }

    private void invokeAction(ActionListener actionListener) {
        if (actionListener != null) {
            actionListener.onAction();
        }
    }

    /**
     * Tap order: confirmListener with null, then confirmWithViewListener with null and
     * textMessage, then onPositiveClick runs positiveListener and dismisses.
     */
    private void bindPositive(InfoCustomDialogBinding dialogBinding) {
        boolean showButtonNeutral = confirmListener != null || confirmWithViewListener != null || positiveListener != null;
        ViewUtils.setVisible(dialogBinding.buttonConfirm, showButtonNeutral);
        // setNegativeButton stores a red background here, which restyles this same single button.
        if (positiveBackgroundRes != null) {
            dialogBinding.buttonConfirm.setBackgroundResource(positiveBackgroundRes);
        }
        if (positiveText != null) {
            dialogBinding.buttonConfirm.setText(positiveText);
        }
        dialogBinding.buttonConfirm.setOnClickListener(v -> {
            invokeTextConfirm(null, confirmListener);
            invokeTextConfirmWithView(null, dialogBinding.textMessage, confirmWithViewListener);
            onPositiveClick(v);
        });
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Binds title, body, confirm button and close handling in that order; each create call
     * inflates a fresh layout into the same Dialog.
     */
    public Dialog buildDialog() {
        InfoCustomDialogBinding dialogBinding = inflateLayout(R.layout.dialog_info_custom_layout);
        bindEmpty(dialogBinding);
        bindTitle(dialogBinding);
        bindBody(dialogBinding);
        bindPositive(dialogBinding);
        bindCloseButton(dialogBinding);
        return dialog;
    }



    @FunctionalInterface
    public interface TextChangeListener {
        void onTextChanged(CharSequence text, @Nullable Button neutralButton, @Nullable TextView message);
    }

    @FunctionalInterface
    public interface DismissListener {
        void onDismiss();
    }

    @FunctionalInterface
    public interface Callback {
        void onExtra();
    }

    @FunctionalInterface
    public interface TextConfirmWithViewListener {
        void onTextConfirmWithView(String text, TextView messageTextView);
    }

    @FunctionalInterface
    public interface TextConfirmListener {
        void onTextConfirm(String text);
    }


    @FunctionalInterface
    public interface ActionListener {
        void onAction();
    }

    /**
     * Setters write into the enclosing InfoDialog through InfoDialog.this, and the last value
     * written to a field wins.
     */
    public class Builder {

        private Builder(Context context) {
            dialog = new Dialog(context);
        }

        /**
         * isRetryable is passed on as the success flag.
         */
        public Builder setFromOption(Message2 message2) {
            return setTitleSubtitleResult(
                    message2.getTitle(), message2.getSubtitle(), message2.isRetryable());
        }

        /**
         * Sets title and body text and then the result look; a null title or subtitle hides that
         * view unless a resource was also set.
         */
        public Builder setTitleSubtitleResult(@Nullable String title, @Nullable String subtitle, boolean isOk) {
            return setTitleText(title)
                    .setBodyText(subtitle)
                    .setResult(isOk);
        }
        public Builder setResultTitleWithDismiss(@StringRes int title, boolean isOk, @Nullable DismissListener dismissListener) {
            return setResultWithTitle(title, isOk)
                    .setDismissListener(dismissListener);
        }

        public Builder setTitleSubtitleResultWithDismiss(@Nullable String title, @Nullable String subtitle, boolean isOk, @Nullable DismissListener dismissListener) {
            return setTitleSubtitleResult(title, subtitle, isOk)
                    .setDismissListener(dismissListener);
        }

        public Builder setTitleResult(@Nullable String title, boolean isOk) {
            return setTitleText(title).setResult(isOk);
        }

        /**
         * Stores the extra text and callback together.
         */
        public Builder setExtraTextAndAction(@Nullable String extraText, @Nullable Callback extraListener) {
            InfoDialog.this.extraText = extraText;
            InfoDialog.this.extraListener = extraListener;
            return this;
        }

        /**
         * Stores input text and hint, the text listener and an empty extra action; the listener is
         * what makes buttonConfirm show.
         */
        public Builder setInputAndConfirm(@Nullable String text,
                                          @Nullable String hint,
                                          @Nullable TextConfirmListener onTextConfirm) {
            InfoDialog.this.inputText = text;
            InfoDialog.this.inputHint = hint;
            return setConfirmListener(onTextConfirm).setDefaultExtraAction();
        }

        public Builder setInputAndConfirmWithView(@Nullable String text,
                                          @Nullable String hint,
                                          @Nullable TextConfirmWithViewListener onTextConfirm) {
            InfoDialog.this.inputText = text;
            InfoDialog.this.inputHint = hint;
            return setConfirmWithViewListener(onTextConfirm).setDefaultExtraAction();
        }


        /**
         * Title and body come from string resources, so a string set for either later would
         * replace them.
         */
        public Builder setResultWithTitleAndBody(@StringRes int title, @StringRes int body, boolean success) {
            return setTitleRes(title)
                    .setBodyRes(body)
                    .setResult(success);
        }

        public Builder setResultWithTitleBodyAndDismiss(@StringRes int title, @StringRes int body, boolean success, @Nullable DismissListener dismissListener) {
            return setResultWithTitleAndBody(title, body, success)
                    .setDismissListener(dismissListener);
        }

        public Builder setResultWithTitle(@StringRes int title, boolean success) {
            return setTitleRes(title).setResult(success);
        }

        /**
         * Use to show a result with an icon.If success is true the result succeed
         * will be shown, if is false will be show an issue state.
         *
         * @param success to show it's a positive result or not.
         */
        public Builder setResult(boolean success) {
            // Only the icon, the icon background and the title colour change; title and body text
            // stay as they were.
            setIconRes(success ? R.drawable.ic_ok_icon : R.drawable.ic_fail_icon);
            setIconBackgroundRes(success ? R.drawable.bg_circle_green : R.drawable.bg_circle_gray);
            setTitleColorRes(success ? R.color.result_success_color : R.color.result_fail_color);
            return this;
        }

        public Builder setIconRes(@DrawableRes Integer iconRes) {
            InfoDialog.this.iconRes = iconRes;
            return this;
        }

        public Builder setTitleAndBody(String titleText, String bodyText) {
            return setTitleText(titleText).setBodyText(bodyText);
        }

        /**
         * There is a single button here, so this writes text, listener and a red background into
         * the positive fields. Called after a positive setter, it overwrites that setter's text
         * and listener.
         */
        public Builder setNegativeButton(@Nullable String text, @Nullable ActionListener positiveListener) {
            InfoDialog.this.positiveBackgroundRes = R.drawable.bg_bt_state_red;
            InfoDialog.this.positiveText = text;
            InfoDialog.this.positiveListener = positiveListener;
            return this;
        }


        /**
         * Stores an empty callback as the extra action.
         */
        public Builder setDefaultExtraAction() {
            return setExtraAction(() -> {
            });
        }

        public Builder setExtraAction(@Nullable Callback extraListener) {
            InfoDialog.this.extraListener = extraListener;
            return this;
        }


        public Builder setExtraText(@Nullable String text) {
            InfoDialog.this.extraText = text;
            return setDefaultExtraAction();
        }

        public void show() {
            create().show();
        }

        public Dialog create() {
            return buildDialog();
        }

        public Builder setDismissListener(@Nullable DismissListener dismissListener) {
            InfoDialog.this.dismissListener = dismissListener;
            return this;
        }

        /**
         * A non-null no-op listener is what makes buttonConfirm show, and a tap on it then only
         * dismisses.
         */
        public Builder setPositiveNoOp() {
            return setPositiveAction(() -> {
            });
        }

        public Builder setPositiveAction(@Nullable ActionListener positiveListener) {
            InfoDialog.this.positiveListener = positiveListener;
            return this;
        }

        public Builder setConfirmListener(@Nullable TextConfirmListener textConfirmListener) {
            InfoDialog.this.confirmListener = textConfirmListener;
            return this;
        }

        public Builder setConfirmWithViewListener(@Nullable TextConfirmWithViewListener textConfirmWithViewListener) {
            InfoDialog.this.confirmWithViewListener = textConfirmWithViewListener;
            return this;
        }

        /**
         * Replaces any positiveListener set earlier with the no-op.
         */
        public Builder setPositiveText(@Nullable String text) {
            InfoDialog.this.positiveText = text;
            return setPositiveNoOp();
        }

        /**
         * Keeps the given listener; with null and no confirm listener, the button stays hidden.
         */
        public Builder setPositiveTextAndAction(@Nullable String text, @Nullable ActionListener positiveListener) {
            InfoDialog.this.positiveText = text;
            InfoDialog.this.positiveListener = positiveListener;
            return this;
        }

        /**
         * The confirm-with-view listener alone is enough to show buttonConfirm; it receives null
         * text and textMessage.
         */
        public Builder setPositiveTextAndConfirm(@Nullable String text, @Nullable TextConfirmWithViewListener textConfirmWithViewListener) {
            InfoDialog.this.positiveText = text;
            InfoDialog.this.confirmWithViewListener = textConfirmWithViewListener;
            return this;
        }

        public Builder setBodyRes(@StringRes Integer bodyRes) {
            InfoDialog.this.bodyRes = bodyRes;
            return this;
        }

        /**
         * bindTitle and bindBody apply strings after resources, so this text wins over a body
         * resource.
         */
        public Builder setBodyText(String body) {
            InfoDialog.this.bodyText = body;
            return this;
        }


        public Builder setTextChangeListener(@Nullable TextChangeListener textChangeListener) {
            InfoDialog.this.textChangeListener = textChangeListener;
            return this;
        }

        public Builder setTitleRes(@StringRes Integer titleRes) {
            InfoDialog.this.titleRes = titleRes;
            return this;
        }

        public Builder setTitleText(String title) {
            InfoDialog.this.titleText = title;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value; bindTitle resolves it against the title
         * view's context.
         */
        public Builder setTitleColorRes(@ColorRes Integer color) {
            InfoDialog.this.titleColorRes = color;
            return this;
        }

        public Builder setIconBackgroundRes(@DrawableRes Integer iconBackground) {
            InfoDialog.this.iconBackgroundRes = iconBackground;
            return this;
        }
    }
}
