/*
 * Spinner adapter that renders a list of strings from the type_spinner_items layout for both the
 * selected view and the dropdown, setting each string on the label view. getView and
 * getDropDownView both call getSpinnerView, which never reuses the convertView argument and
 * inflates a fresh row each time. The resource id given to the constructor goes only to
 * ArrayAdapter and is not used by these overrides.
 */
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

public class TypeSpinnerAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;

    public TypeSpinnerAdapter(Context context, int resource, List<String> list) {
        super(context, resource, list);
        // One inflater is built from the constructor's context and shared by all rows.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return getSpinnerView(position, viewGroup);
    }

    /**
     * A null item at position throws NullPointerException instead of showing an empty label.
     */
    public View getSpinnerView(int position, ViewGroup viewGroup) {
        // With attachToRoot false, the row takes the parent's layout params but is returned
        // unattached for the spinner to place.
        View row = this.inflater.inflate(R.layout.type_spinner_items, viewGroup, false);
        String item = getItem(position);
        Objects.requireNonNull(item);
        ((TextView) row.findViewById(R.id.label)).setText(item);
        return row;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return getSpinnerView(position, viewGroup);
    }
}
