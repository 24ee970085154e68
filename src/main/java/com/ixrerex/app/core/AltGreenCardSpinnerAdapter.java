/*
 * Renders each UserCard in a spinner as a row from the green card layout, showing the card's
 * balance with its currency symbol next to its generated name. The closed spinner and its
 * drop-down list both go through buildView, which inflates a new row on every call and ignores
 * convertView.
 */
package com.ixrerex.app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;

import java.util.Objects;

import org.seltetia.moneytextview.MoneyTextView;

public class AltGreenCardSpinnerAdapter extends ArrayAdapter<UserCard> {

    private LayoutInflater inflater;

    public AltGreenCardSpinnerAdapter(Context context, int textViewResourceId,
            UserCard[] objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(position, parent);
    }

    private View buildView(int position, ViewGroup parent) {
        // Clears the parent's left padding on every call so rows sit flush left; the top, right
        // and bottom padding keep their values.
        parent.setPadding(0, parent.getPaddingTop(), parent.getPaddingRight(), parent.getPaddingBottom());

        @SuppressLint("ViewHolder") View v = inflater.inflate(R.layout.card_spinner_green_item, parent, false);
        MoneyTextView balance = (MoneyTextView) v.findViewById(R.id.amount_label);
        // requireNonNull throws if the adapter holds a null entry, and the card must also have a
        // balance object; its value is narrowed to float for the view.
        balance.setAmount((float) Objects.requireNonNull(getItem(position)).getBalance().getBalance());
        balance.setSymbol(Objects.requireNonNull(getItem(position)).getCurrency());
        TextView label = (TextView) v.findViewById(R.id.label);
        label.setText((Objects.requireNonNull(getItem(position)).generateCardName()));

        return v;
    }

}
