/*
 * Builds a one-off Android Dialog from a chain of Builder calls. Each Builder setter writes
 * straight into the fields of the enclosing CustomDialog. create or show then runs buildDialog,
 * which inflates the layout and binds the icon, title, body, an optional input field and up to
 * three buttons from whichever fields are non-null. Whether a button or text view is shown depends
 * only on whether its listener or text was set. Button taps run the matching listener and then
 * dismiss, and every dismissal passes through onDismiss to dismissListener.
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
import com.ixrerex.app.binding.DialogCustomLayoutBinding;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.SimpleTextWatcher;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.utils.input.EditTextUtilsKt;

/**
 * Holds the configuration that one Builder fills in and the Dialog it later binds; builder pairs
 * each instance with exactly one Builder.
 */
public class CustomDialog implements DialogInterface.OnDismissListener {

    private static final int DIALOG_LAYOUT = R.layout.dialog_custom_layout;

    /**
     * Created in the Builder constructor; every bind and click method dereferences it, so it is
     * set once builder has returned.
     */
    private Dialog dialog;

    /**
     * Runs on the neutralButton tap after both text-confirm listeners; a non-null value alone
     * makes that button visible.
     */
    private @Nullable
    ActionListener positiveListener;
    private @Nullable
    ActionListener negativeListener;
    private @Nullable
    TextConfirmListener textConfirmListener;
    private @Nullable
    TextConfirmWithViewListener textConfirmWithViewListener;
    /**
     * Any non-null value, even the empty callback from setDefaultExtraAction, makes negativeButton
     * visible.
     */
    private @Nullable
    Callback extraListener;
    private @Nullable
    DismissListener dismissListener;
    /**
     * Called once when the input is bound and again on every edit of the input.
     */
    private @Nullable
    TextChangeListener textChangeListener;

    /**
     * Boxed so that null means the layout's own drawable stays in place; bindIcon applies only the
     * values that were set.
     */
    private @DrawableRes
    Integer iconRes, iconBackgroundRes;
    private @DrawableRes
    Integer positiveBackgroundRes;
    private @DrawableRes
    Integer negativeBackgroundRes;
    /**
     * When both a resource and the matching string are set, the string wins because the bind
     * methods apply it second.
     */
    private @StringRes
    Integer titleRes, bodyRes;
    private @ColorRes
    Integer titleColorRes;
    /**
     * Set only through setBodyTextGravity and passed to setGravity on the body view.
     */
    private @Nullable
    Integer bodyGravity;

    /**
     * A non-null inputText or inputHint is what makes the input row appear in bindInput.
     */
    private @Nullable
    String titleText, bodyText, inputText, inputHint, positiveText, extraText, negativeText;

    /**
     * Installed on the input field; when that field loses focus, the soft keyboard is hidden from
     * it.
     */
    private View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboardFromView(v.getContext(), v);
        }
    };

    /**
     * Private so that instances come only through builder.
     */
    private CustomDialog() {
    }

    /**
     * Passes the trimmed input, or null when getText returned null, together with the message view
     * so the listener can write feedback into it. Example: "  1234 " arrives as "1234".
     */
    private void invokeTextConfirmWithView(Editable text, TextView messageTextView, TextConfirmWithViewListener textConfirmWithViewListener) {
        if (textConfirmWithViewListener != null) {
            textConfirmWithViewListener.onTextConfirmWithView(text!=null?text.toString().trim():null, messageTextView);
        }
    }

    /**
     * Trims the same way as the with-view variant, and does nothing when no listener is set.
     */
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
     * View names differ from roles here: positive actions use neutralButton, the extra action uses
     * negativeButton, and the negative action uses positiveButton.
     */
    private void bindButtons(DialogCustomLayoutBinding dialogBinding) {
        // Example: setInputAndConfirm with a listener sets only textConfirmListener, yet this is
        // still true, and the button keeps its layout text unless positiveText is set.
        boolean showButtonNeutral = textConfirmListener != null || textConfirmWithViewListener != null || positiveListener != null;
        ViewUtils.setVisible(dialogBinding.neutralButton, showButtonNeutral);
        if (positiveBackgroundRes != null) {
            dialogBinding.neutralButton.setBackgroundResource(positiveBackgroundRes);
        }
        if (positiveText != null) {
            dialogBinding.neutralButton.setText(positiveText);
        }
        // The lambda captures dialogBinding so that the input and message views are read at tap
        // time, not at bind time.
        dialogBinding.neutralButton.setOnClickListener(v -> onPositiveClick(dialogBinding, v));

        ViewUtils.setVisible(dialogBinding.negativeButton, extraListener != null);
        dialogBinding.negativeButton.setOnClickListener(this::onExtraClick);
        if (extraText != null) {
            dialogBinding.negativeButton.setText(extraText);
        }

        // Text alone is enough here: setNegativeText passes a null listener, yet the button still
        // shows, and a tap on it only dismisses.
        boolean showButtonPositive = negativeListener != null || negativeText != null;
        ViewUtils.setVisible(dialogBinding.positiveButton, showButtonPositive);
        if (negativeText != null) {
            dialogBinding.positiveButton.setText(negativeText);
        }
        dialogBinding.positiveButton.setOnClickListener(this::onNegativeClick);
    }

    /**
     * requestWindowFeature has to come before setContentView, because Android rejects feature
     * requests once content is added. The window is then stretched to full width with content
     * height. Its background is made transparent, so only the layout's own drawables show.
     */
    private DialogCustomLayoutBinding inflateLayout(int dialogLayout) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomLayoutBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(dialog.getContext()), dialogLayout, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialogBinding;
    }

    /**
     * Any tap on the container dismisses. Registering this object as the dismiss listener makes
     * onDismiss run for every way the dialog closes, not only for button taps.
     */
    private void bindCloseButton(DialogCustomLayoutBinding dialogBinding) {
        dialogBinding.container.setOnClickListener(this::onCloseClick);
        dialog.setOnDismissListener(this);
    }


    /**
     * The text is set before the watcher is added, so that initial setText does not reach
     * textChangeListener through the watcher. bindTextWatcher calls it once by hand instead.
     */
    private void bindInput(DialogCustomLayoutBinding dialogBinding) {
        if (inputText == null && inputHint == null) {
            ViewUtils.hideView(dialogBinding.layout);
        } else {
            ViewUtils.showView(dialogBinding.layout);
            bindInputText(dialogBinding);
            bindInputHint(dialogBinding);
            bindTextWatcher(dialogBinding);
            EditTextUtilsKt.addDeleteButtonDefault(dialogBinding.input, R.drawable.delete_bt);
            dialogBinding.input.setOnFocusChangeListener(focusChangeListener);
        }
    }

    private void bindInputHint(DialogCustomLayoutBinding dialogBinding) {
        if (inputHint != null) {
            dialogBinding.input.setHint(inputHint);
        }
    }

    /**
     * Overrides the icon and its background only when the matching resource was set, for example
     * by setResult.
     */
    private void bindIcon(DialogCustomLayoutBinding dialogBinding) {
        if (iconRes != null) {
            dialogBinding.icon.setImageResource(iconRes);
        }
        if (iconBackgroundRes != null) {
            dialogBinding.icon.setBackgroundResource(iconBackgroundRes);
        }
    }

    /**
     * The order is textConfirmListener, then textConfirmWithViewListener, then positiveListener,
     * skipping any that are null, and finally dismiss. If both confirm listeners are set, both
     * receive the same trimmed text.
     */
    private void onPositiveClick(DialogCustomLayoutBinding binding, View v) {
        invokeTextConfirm(binding.input.getText(), textConfirmListener);
        invokeTextConfirmWithView(binding.input.getText(), binding.message, textConfirmWithViewListener);
        invokeAction(positiveListener);
        dialog.dismiss();
    }

    private void onExtraClick(View v) {
        invokeExtra(extraListener);
    }

    /**
     * Runs negativeListener if one is set and always dismisses.
     */
    private void onNegativeClick(View v) {
        invokeAction(negativeListener);
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    /**
     * The CustomDialog is created first because Builder is an inner class; the Builder constructor
     * then creates the Dialog on it.
     */
    public static Builder builder(Context context) {
        return new CustomDialog().new Builder(context);
    }

    /**
     * Dismisses even when extraListener is null.
     */
    private void invokeExtra(Callback extraListener) {
        if (extraListener != null) {
            extraListener.onExtra();
        }
        dialog.dismiss();
    }

    /**
     * Clears focus from the view with id edit_text before calling dismissListener.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.findViewById(R.id.edit_text).clearFocus();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * The layout is inflated first because every later step reads the binding. Builder.create
     * delegates here, and each call inflates a fresh layout into the same Dialog.
     */
    public Dialog buildDialog() {
        DialogCustomLayoutBinding dialogBinding = inflateLayout(R.layout.dialog_custom_layout);
        bindIcon(dialogBinding);
        bindTitle(dialogBinding);
        bindBody(dialogBinding);
        bindInput(dialogBinding);
        bindButtons(dialogBinding);
        bindCloseButton(dialogBinding);
        return dialog;
    }

    /**
     * Puts the cursor after the text, except for text over 250 characters, where it goes to the
     * start. Example: "abc" gives selection 3, while a 300-character string gives 0.
     */
    private void bindInputText(DialogCustomLayoutBinding dialogBinding) {
        if (inputText != null) {
            dialogBinding.input.setText(inputText);
            dialogBinding.input.setSelection(inputText.length()>250?0:inputText.length());
        }
    }

    /**
     * The body goes into the view named titleText, which is visible when either the body resource
     * or the body text is set.
     */
    private void bindBody(DialogCustomLayoutBinding dialogBinding) {
        ViewUtils.setVisible(dialogBinding.titleText, bodyRes != null || bodyText != null);

        if (bodyRes != null) {
            dialogBinding.titleText.setText(bodyRes);
        }
        if (bodyText != null) {
            dialogBinding.titleText.setText(bodyText);
        }
        if (bodyGravity != null) {
            dialogBinding.titleText.setGravity(bodyGravity);
        }
    }

    /**
     * Besides the watcher for later edits, the listener is called once right away with inputText.
     * That value may be null when only a hint was given. This lets it set the initial state of
     * neutralButton and message.
     */
    private void bindTextWatcher(DialogCustomLayoutBinding binding) {
        if (textChangeListener != null) {
            binding.input.addTextChangedListener(new SimpleTextWatcher(){
                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    textChangeListener.onTextChanged(text, binding.neutralButton, binding.message);
                }
            });
            textChangeListener.onTextChanged(inputText, binding.neutralButton, binding.message);
        }
    }

    /**
     * The title goes into the view named buttonText; titleColorRes is resolved through
     * ContextCompat against that view's context.
     */
    private void bindTitle(DialogCustomLayoutBinding dialogBinding) {
        ViewUtils.setVisible(dialogBinding.buttonText, titleRes != null || titleText != null);
        if (titleRes != null) {
            dialogBinding.buttonText.setText(titleRes);
        }
        if (titleText != null) {
            dialogBinding.buttonText.setText(titleText);
        }
        if (titleColorRes != null) {
            dialogBinding.buttonText.setTextColor(ContextCompat.getColor(dialogBinding.buttonText.getContext(), titleColorRes));
        }
    }

    /**
     * Receives the current input together with the confirm button and the message view, so the
     * caller can update them as the user types.
     */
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
     * A non-static inner class: every setter writes into the enclosing CustomDialog through
     * CustomDialog.this, and the last write to a field wins.
     */
    public class Builder {

        private Builder(Context context) {
            dialog = new Dialog(context);
        }

        /**
         * Maps Message2 onto title, body and result flag; isRetryable is what chooses between the
         * success and the failure look.
         */
        public Builder setFromOption(Message2 message2) {
            return setTitleSubtitleResult(
                    message2.getTitle(), message2.getSubtitle(), message2.isRetryable());
        }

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
         * Sets the text and the listener together; a null listener keeps negativeButton hidden
         * even when text is set.
         */
        public Builder setExtraTextAndAction(@Nullable String extraText, @Nullable Callback extraListener) {
            CustomDialog.this.extraText = extraText;
            CustomDialog.this.extraListener = extraListener;
            return this;
        }

        /**
         * Also installs the empty extra action, so negativeButton appears and a tap on it only
         * closes the dialog.
         */
        public Builder setInputAndConfirm(@Nullable String text,
                                          @Nullable String hint,
                                          @Nullable TextConfirmListener onTextConfirm) {
            CustomDialog.this.inputText = text;
            CustomDialog.this.inputHint = hint;
            return setConfirmListener(onTextConfirm).setDefaultExtraAction();
        }

        public Builder setInputAndConfirmWithView(@Nullable String text,
                                          @Nullable String hint,
                                          @Nullable TextConfirmWithViewListener onTextConfirm) {
            CustomDialog.this.inputText = text;
            CustomDialog.this.inputHint = hint;
            return setConfirmWithViewListener(onTextConfirm).setDefaultExtraAction();
        }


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
            CustomDialog.this.iconRes = iconRes;
            return this;
        }

        public Builder setTitleAndBody(String titleText, String bodyText) {
            return setTitleText(titleText).setBodyText(bodyText);
        }

        /**
         * Besides text and listener, this also records a red background resource for the negative
         * role.
         */
        public Builder setNegativeButton(@Nullable String text, @Nullable ActionListener negativeListener) {
            CustomDialog.this.negativeBackgroundRes = R.drawable.bg_bt_state_red;
            CustomDialog.this.negativeText = text;
            CustomDialog.this.negativeListener = negativeListener;
            return this;
        }

        /**
         * An empty callback is enough to show negativeButton, because bindButtons checks only for
         * non-null.
         */
        public Builder setDefaultExtraAction() {
            return setExtraAction(() -> {
            });
        }

        public Builder setExtraAction(@Nullable Callback extraListener) {
            CustomDialog.this.extraListener = extraListener;
            return this;
        }

        /**
         * Shows the input with this text in it, with no confirm listener.
         */
        public Builder input(@Nullable String text) {
            CustomDialog.this.inputText = text;
            return this;
        }

        /**
         * Text without a listener would leave the button hidden, so the empty action is installed
         * as well.
         */
        public Builder setExtraText(@Nullable String text) {
            CustomDialog.this.extraText = text;
            return setDefaultExtraAction();
        }

        public void show() {
            create().show();
        }

        public Dialog create() {
            return buildDialog();
        }

        public Builder setDismissListener(@Nullable DismissListener dismissListener) {
            CustomDialog.this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Works the same way for neutralButton: a non-null no-op positiveListener makes it show,
         * and a tap on it only dismisses.
         */
        public Builder setPositiveNoOp() {
            return setPositiveAction(() -> {
            });
        }

        public Builder setPositiveAction(@Nullable ActionListener positiveListener) {
            CustomDialog.this.positiveListener = positiveListener;
            return this;
        }

        public Builder setConfirmListener(@Nullable TextConfirmListener textConfirmListener) {
            CustomDialog.this.textConfirmListener = textConfirmListener;
            return this;
        }

        public Builder setConfirmWithViewListener(@Nullable TextConfirmWithViewListener textConfirmWithViewListener) {
            CustomDialog.this.textConfirmWithViewListener = textConfirmWithViewListener;
            return this;
        }

        /**
         * Replaces any positiveListener set earlier with the no-op.
         */
        public Builder setPositiveText(@Nullable String text) {
            CustomDialog.this.positiveText = text;
            return setPositiveNoOp();
        }

        public Builder setPositiveTextAndAction(@Nullable String text, @Nullable ActionListener positiveListener) {
            CustomDialog.this.positiveText = text;
            CustomDialog.this.positiveListener = positiveListener;
            return this;
        }

        /**
         * The confirm-with-view listener alone is enough to show neutralButton, and the listener
         * receives the trimmed input and the message view.
         */
        public Builder setPositiveTextAndConfirm(@Nullable String text, @Nullable TextConfirmWithViewListener textConfirmWithViewListener) {
            CustomDialog.this.positiveText = text;
            CustomDialog.this.textConfirmWithViewListener = textConfirmWithViewListener;
            return this;
        }

        public Builder setBodyRes(@StringRes Integer bodyRes) {
            CustomDialog.this.bodyRes = bodyRes;
            return this;
        }

        public Builder setBodyText(String body) {
            CustomDialog.this.bodyText = body;
            return this;
        }

        /**
         * The gravity is a Gravity flag value that bindBody applies to the body view.
         */
        public Builder setBodyTextGravity(String body, int gravity) {
            CustomDialog.this.bodyText = body;
            CustomDialog.this.bodyGravity = gravity;
            return this;
        }

        public Builder setTextChangeListener(@Nullable TextChangeListener textChangeListener) {
            CustomDialog.this.textChangeListener = textChangeListener;
            return this;
        }

        public Builder setTitleRes(@StringRes Integer titleRes) {
            CustomDialog.this.titleRes = titleRes;
            return this;
        }

        public Builder setTitleText(String title) {
            CustomDialog.this.titleText = title;
            return this;
        }

        public Builder setTitleColorRes(@ColorRes Integer color) {
            CustomDialog.this.titleColorRes = color;
            return this;
        }

        public Builder setIconBackgroundRes(@DrawableRes Integer iconBackground) {
            CustomDialog.this.iconBackgroundRes = iconBackground;
            return this;
        }

        /**
         * setIcon and icon are aliases of setIconRes, with the int boxed.
         */
        public Builder setIcon(@DrawableRes int iconRes) {
            return setIconRes(iconRes);
        }

        public Builder icon(@DrawableRes int iconRes) {
            return setIconRes(iconRes);
        }

        public Builder message(@StringRes int title, boolean isOk) {
            return setResultWithTitle(title, isOk);
        }

        /**
         * setMessage, both setContent overloads, both setTitleAndMessage overloads and
         * setTitleAndSubtitle forward to setTitleSubtitleResult for strings or to
         * setResultWithTitleAndBody for string resources.
         */
        public Builder setMessage(@Nullable String title, @Nullable String subtitle, boolean isOk) {
            return setTitleSubtitleResult(title, subtitle, isOk);
        }

        public Builder setContent(@Nullable String title, @Nullable String subtitle, boolean isOk) {
            return setTitleSubtitleResult(title, subtitle, isOk);
        }

        public Builder setContent(@StringRes int title, @StringRes int body, boolean isOk) {
            return setResultWithTitleAndBody(title, body, isOk);
        }

        public Builder setTitleAndMessage(@Nullable String title, @Nullable String subtitle, boolean isOk) {
            return setTitleSubtitleResult(title, subtitle, isOk);
        }

        public Builder setTitleAndMessage(@StringRes int title, @StringRes int body, boolean isOk) {
            return setResultWithTitleAndBody(title, body, isOk);
        }

        public Builder setTitleAndSubtitle(@StringRes int title, @StringRes int body, boolean isOk) {
            return setResultWithTitleAndBody(title, body, isOk);
        }

        /**
         * Unlike setPositiveText, setPositive and setPositiveButton keep the given listener. A
         * null one therefore leaves neutralButton hidden unless a confirm listener is set.
         */
        public Builder setPositive(@Nullable String text, @Nullable ActionListener positiveListener) {
            return setPositiveTextAndAction(text, positiveListener);
        }

        public Builder setPositiveButton(@Nullable String text, @Nullable ActionListener positiveListener) {
            return setPositiveTextAndAction(text, positiveListener);
        }

        public Builder setTitle(@StringRes int title) {
            return setTitleRes(title);
        }

        public Builder setTitle(@Nullable String title) {
            return setTitleText(title);
        }

        public Builder title(@StringRes int title) {
            return setTitleRes(title);
        }

        public Builder title(@Nullable String title) {
            return setTitleText(title);
        }

        public Builder setBody(@StringRes int body) {
            return setBodyRes(body);
        }

        public Builder setBody(@Nullable String body) {
            return setBodyText(body);
        }

        public Builder setIconBackground(@DrawableRes int iconBackground) {
            return setIconBackgroundRes(iconBackground);
        }

        public Builder positiveText(@Nullable String text) {
            return setPositiveText(text);
        }

        /**
         * Shows the negative-role button with this text; a tap on it only closes the dialog.
         */
        public Builder setNegativeText(@Nullable String text) {
            return setNegativeButton(text, null);
        }

        public Builder setOnDismissListener(@Nullable DismissListener dismissListener) {
            return setDismissListener(dismissListener);
        }

        /**
         * Both setNegative overloads forward to setNegativeButton; the one-argument form gives a
         * button that only dismisses.
         */
        public Builder setNegative(@Nullable String text) {
            return setNegativeButton(text, null);
        }

        public Builder setNegative(@Nullable String text, @Nullable ActionListener negativeListener) {
            return setNegativeButton(text, negativeListener);
        }
    }
}
