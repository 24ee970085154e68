/*
 * Shows a dialog of options for one UserCard, built through create() and shown with show().
 * create() stores the card and a new Dialog. show() inflates dialog_cards_options and fills its
 * labels from the card's name and its blocked and hidden flags. It then wires three rows to the
 * caller's callbacks and shows the window. Each row click passes the stored card to its callback,
 * if one was given, and then dismisses the dialog. show() requests a window feature and sets the
 * content view every time it runs, so call it once per instance.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.DialogCardsOptionsBinding;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.ViewUtils;

public class CardOptionsDialog implements DialogInterface.OnDismissListener {

    private Dialog dialog;
    private UserCard card;

    /**
     * Private, so instances come only from create(); the card is held for the dialog's whole life
     * and passed to whichever callback fires.
     */
    private CardOptionsDialog(Context context, UserCard card) {
        dialog = new Dialog(context);
        this.card = card;
    }

    @FunctionalInterface
    public interface PrimaryCardAction {
        void invoke(UserCard selectedCard);
    }

    @FunctionalInterface
    public interface BlockCardAction {
        void invoke(UserCard selectedCard);
    }

    @FunctionalInterface
    public interface SecondaryCardAction {
        void invoke(UserCard selectedCard);
    }

    /**
     * A null action is skipped but the dialog still closes, so a row without a callback simply
     * dismisses.
     */
    private void runPrimaryAction(PrimaryCardAction action) {
        if (action != null) {
            action.invoke(card);
        }

        dialog.dismiss();
    }

    private void runSecondaryAction(SecondaryCardAction action) {
        if (action != null) {
            action.invoke(card);
        }

        dialog.dismiss();
    }

    private void runBlockAction(BlockCardAction action) {
        if (action != null){
            action.invoke(card);
        }

        dialog.dismiss();
    }

    public static CardOptionsDialog create(Context context, UserCard card) {
        return new CardOptionsDialog(context, card);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * requestWindowFeature must run before setContentView, as Android requires. The window is set
     * to full width and content height. The transparent ColorDrawable replaces the default dialog
     * frame, so only the layout's own background shows.
     */
    private DialogCardsOptionsBinding inflateDialog(int layoutId) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCardsOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), layoutId, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return binding;
    }

    /**
     * A blocked card gets black text with the unblock label and hides thirdLinearLayout; an
     * unblocked one gets red text with the block label. thirdTextView reads show when the card is
     * hidden and hide otherwise.
     */
    private void bindCardOptions(DialogCardsOptionsBinding binding) {
        binding.fourthTextView.setText(card.getName());

        binding.textView.setTextColor(ContextCompat.getColor(dialog.getContext(), card.isBlocked() ? R.color.black : R.color.red));
        binding.textView.setText(card.isBlocked() ? dialog.getContext().getString(R.string.dialog_unblock_card) : dialog.getContext().getString(R.string.dialog_block_card));

        binding.thirdTextView.setText(card.isHidden() ? dialog.getContext().getString(R.string.dialog_show_card) : dialog.getContext().getString(R.string.dialog_hide_card));

        ViewUtils.setVisible(binding.thirdLinearLayout, !card.isBlocked());
    }

    private void onPrimaryClick(PrimaryCardAction action, View view) {
        runPrimaryAction(action);
    }

    private void onBlockClick(BlockCardAction action, View view) {
        runBlockAction(action);
    }

    private void onSecondaryClick(SecondaryCardAction action, View view) {
        runSecondaryAction(action);
    }

    private void handleDismiss(DialogInterface dialog) {
        onDismiss(dialog);
    }

    /**
     * primaryTap goes to linearLayout, unblockTap to thirdLinearLayout and blockTap to
     * secondLinearLayout; each of them may be null.
     */
    public void show(@Nullable PrimaryCardAction primaryTap, BlockCardAction unblockTap, SecondaryCardAction blockTap) {
        DialogCardsOptionsBinding binding = inflateDialog(R.layout.dialog_cards_options);
        bindCardOptions(binding);

        binding.linearLayout.setOnClickListener(view -> onPrimaryClick(primaryTap, view));
        binding.thirdLinearLayout.setOnClickListener(view -> onBlockClick(unblockTap, view));
        binding.secondLinearLayout.setOnClickListener(view -> onSecondaryClick(blockTap, view));
        // Every dismissal, whether from a row or from outside, goes through handleDismiss into
        // onDismiss, which has an empty body.
        dialog.setOnDismissListener(this::handleDismiss);
        dialog.show();
    }
}
