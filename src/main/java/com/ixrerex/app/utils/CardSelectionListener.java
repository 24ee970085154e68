/*
 * Narrows the spinner's two selection callbacks to one. A selection passes only its position to
 * onCardSelected and a cleared selection is ignored, so a lambda can serve as the listener.
 */
package com.ixrerex.app.utils;

import android.view.View;
import android.widget.AdapterView;

/**
 * A card spinner's selection listener that only needs the position of the chosen card.
 */
public interface CardSelectionListener extends AdapterView.OnItemSelectedListener {

    void onCardSelected(int position);

    @Override
    default void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onCardSelected(position);
    }

    @Override
    default void onNothingSelected(AdapterView<?> parent) {
    }
}
