/*
 * Variant of RoundBtn that inflates view_round_white_btn instead of view_round_btn, both in the
 * app and in the layout editor, and otherwise keeps RoundBtn's lookup, attribute handling and
 * setters unchanged.
 */
package com.ixrerex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ixrerex.app.R;

import javax.annotation.Nullable;

public class RoundBtnWhite extends RoundBtn {

    /**
     * Base views constructor
     */
    public RoundBtnWhite(Context context) {
        super(context);
    }


    @Override
    protected void inflateEditLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_round_white_btn, this, true);
    }

    /**
     * RoundBtn calls this during its constructor, and initViews then finds text and thumbnail in
     * this layout.
     */
    @Override
    protected void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_round_white_btn, this, true);
    }

    /**
     * Base views constructor
     */
    public RoundBtnWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
