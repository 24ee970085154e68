package com.ixrerex.app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrerex.app.R;

import java.util.List;
import java.util.Objects;

/**
 * A fresh row is inflated on every call, ignoring convertView, for both the closed spinner and its
 * dropdown.
 */
public class StringSpinnerAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;

    public StringSpinnerAdapter(Context context, int i2, List<String> list) {
        super(context, i2, list);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int i2, View view, ViewGroup viewGroup) {
        return getSpinnerView(i2, viewGroup);
    }

    /**
     * A null item at i2 throws NullPointerException instead of showing an empty label.
     */
    public View getSpinnerView(int i2, ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(R.layout.string_spinner_items, viewGroup, false);
        String item = getItem(i2);
        Objects.requireNonNull(item);
        ((TextView) inflate.findViewById(R.id.label)).setText(item);
        return inflate;
    }

    @Override
    public View getView(int i2, View view, ViewGroup viewGroup) {
        return getSpinnerView(i2, viewGroup);
    }
}
