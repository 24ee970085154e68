/*
 * Builds and shows AlertDialogs: a rename dialog whose single-line field passes non-blank text to
 * a TextSubmitListener, two yes/no confirmations that hand the positive click to the caller's
 * listener while the negative one only cancels, and an information dialog with one dismissing
 * button. The class has no fields, so each call is independent. The rename and confirmation
 * dialogs recolor their buttons black only after show(), since AlertDialog.getButton returns the
 * buttons only once the dialog has been shown.
 */
package com.ixrerex.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.ViewUtils;

import androidx.core.view.ViewCompat;

public class DialogUtils
{
    /**
     * Shows a dialog for entering a new name for the card. The listener is called only when OK is
     * pressed with at least one character that is not a space.
     */
    public static void showEditNameDialog(Context ctx, UserCard card, TextSubmitListener listener)
    {
        AppCompatEditText etxName = new AppCompatEditText(ctx);
        LinearLayout linearLayout = new LinearLayout(ctx);
        // One MATCH_PARENT params object is shared by the field and its wrapping layout; the
        // wrapper carries the padding that insets the field from the dialog edges.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        etxName.setLayoutParams(linearLayoutParams);
        linearLayout.setLayoutParams(linearLayoutParams);

        // The current name is only a hint, so the field starts empty and whatever is typed
        // replaces the name as a whole.
        etxName.setHint(card.getName());
        etxName.setSingleLine(true);
        // No editor-action listener is attached, so the Done key does not submit; submitting
        // happens through the OK button.
        etxName.setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);

        linearLayout.addView(etxName);
        // Insets the field by 50 dp left and right and 10 dp top and bottom, each value passed
        // through ViewUtils.dpToPx.
        linearLayout.setPadding(ViewUtils.dpToPx(ctx,50), ViewUtils.dpToPx(ctx,10), ViewUtils.dpToPx(ctx,50), ViewUtils.dpToPx(ctx,10));

        ViewCompat.setBackgroundTintList(etxName, ColorStateList.valueOf(Color.BLACK));

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // The title and message are fixed escaped literals, not string resources. The OK check
        // removes only space characters before testing: "   " becomes "" and gets the error, while
        // " Cash " passes and is delivered untrimmed.
        builder.setTitle("\u0411\u0430\u0436\u0430\u0435\u0442\u0435 \u0437\u043c\u0456\u043d\u0438\u0442\u0438 \u0456\u043c'\u044f \u043a\u0430\u0440\u0442\u043a\u0438?").
                setMessage("\u041d\u043e\u0432\u0435 \u0456\u043c'\u044f:").
                setView(linearLayout).
                // If the OK button is pressed do something
                setPositiveButton("OK", (dialog, id) -> {
                    // OK button pressed
                    if(!TextUtils.isEmpty(etxName.getText()) && !TextUtils.isEmpty(etxName.getText().toString().replace(" ","")))
                    {
                        listener.onTextSubmitted(etxName.getText().toString());
                    }
                    else
                    {
                        etxName.setError("\u0406\u043c'\u044f \u043d\u0435 \u043c\u043e\u0436\u0435 \u0431\u0443\u0442\u0438 \u043f\u0443\u0441\u0442\u0438\u043c");
                    }
                }).
                // If the CANCEL button is pressed, just close the dialog
                setNegativeButton("CANCEL",(dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();

        // Change OK button color.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
        // Change CANCEL button color.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
    }

    /**
     * The positive button, labelled from R.string.main_yes, invokes onYes with the dialog and
     * BUTTON_POSITIVE; the R.string.main_no button only cancels.
     */
    public static void showYesNoDialog(Context ctx, String title, String message, DialogInterface.OnClickListener onYes)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title).
                setMessage(message).
                // If the YES button is pressed do something
                setPositiveButton(ctx.getString(R.string.main_yes), onYes).
                // If the NO button is pressed, just close the dialog
                setNegativeButton(ctx.getString(R.string.main_no),(dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();

        // Change YES button color.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
        // Change NO button color.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
    }

    /**
     * From Lollipop on, the device-default light alert theme is applied; older releases use the
     * context's theme. Builder.show() creates and shows in one step, so no reference is kept and
     * the button keeps its theme color.
     */
    public static void showInfoDialog(Context ctx, String title, String text)
    {
        AlertDialog.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            builder = new AlertDialog.Builder(ctx, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
        else
        {
            builder = new AlertDialog.Builder(ctx);
        }
        builder
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Builds the same confirmation as showYesNoDialog, with identical labels, listeners and button
     * colors.
     */
    public static void showYesNoDialogCallback(Context ctx, String title, String message, DialogInterface.OnClickListener onYes)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title).
                setMessage(message).
                // If the YES button is pressed do something
                setPositiveButton(ctx.getString(R.string.main_yes), onYes).
                // If the NO button is pressed, just close the dialog
                setNegativeButton(ctx.getString(R.string.main_no),(dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();

        // Change YES button color.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
        // Change NO button color.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.black));
    }


    /**
     * Receives the entered name exactly as typed, surrounding spaces included.
     */
    @FunctionalInterface
    public interface TextSubmitListener
    {
        void onTextSubmitted(String text);
    }
}
