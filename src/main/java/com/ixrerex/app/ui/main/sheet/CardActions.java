/*
 * Builds card dialogs on the given context. Every row that needs data or an action passes the
 * card's uid or IBAN to the cards presenter, which does the work.
 */
package com.ixrerex.app.ui.main.sheet;

import android.app.AlertDialog;
import android.content.Context;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.main.cards2.CardsContract;
import com.ixrerex.app.view.CustomDialogs;

/**
 * Dialogs the cards screen opens for one card: its details sheet and plain info messages. Rows
 * that need the server (CVV, full number, IBAN share) go through the cards presenter.
 */
public class CardActions {

    /**
     * Receives the row actions; the dialogs only pass it the card's data.
     */
    private final CardsContract.Presenter presenter;
    private final Context context;

    public CardActions(CardsContract.Presenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * Sheet titled with the card name: masked number, expiry and IBAN, then the CVV row. Tapping
     * the number asks for the full number, tapping the IBAN shares it.
     */
    public void showCardDetails(UserCard card) {
        // The card name goes into the builder's button text; the expiry row and the cancel row are
        // given no action.
        CustomDialogs.newBuilder(context)
                .setButtonText(card.getName())
                .addTextRow(card.getNumber(), null, false, () -> presenter.getCardNumber(card.getUid()))
                .addTextRow(card.getExpire(), null, false, null)
                .addTextRow(card.getIBAN(), null, false, () -> presenter.shareIban(card.getIBAN()))
                .addRow(R.string.dialog_get_cvv, () -> presenter.getCardCvv(card.getUid()))
                .addColoredRow(R.string.dialog_cancel, R.color.app_blue, true, null)
                .show();
    }

    /**
     * A message with one button, which only closes it.
     */
    public void showInfo(String title, String msg) {
        // Uses the platform AlertDialog, not the custom builder; the title and message are shown
        // as given.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.close, (dialog, id) -> dialog.dismiss())
                .show();
    }
}
