/*
 * A radio-style button whose text, bold typeface, right-hand drawable and drawable state follow
 * its checked state, configured from XML attributes. The two attribute constructors read the
 * attributes and then call init, which applies the current state and installs a listener. Later
 * state changes go through setChecked, which refreshes text, drawables and drawable state, while
 * the listener switches the typeface between bold and normal. With manualSwitching set, toggle
 * only checks the button, so a click never unchecks it.
 */
package com.welravel.app.ui.base.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import app.common.core.R;

public class CheckableButtonMsb extends AppCompatRadioButton implements Checkable {
  /**
   * Holds the single extra state merged in onCreateDrawableState.
   */
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

  private boolean manualSwitching;
  /**
   * These hold color resource ids, not color ints. They are resolved only when a drawable is
   * tinted.
   */
  private int textColorChecked = R.color.app_green_msb;
  private int textColorUnchecked = R.color.text_disable_msb;
  private boolean checkedDrawableEnabled;
  /**
   * A value of -1 means there is no drawable for that state, and the right-hand slot is then
   * cleared.
   */
  private int checkedDrawableRes = -1;
  private int uncheckedDrawableRes = -1;
  /**
   * Each drawable is tinted on first use and cached, so a color change after that does not retint
   * it.
   */
  private Drawable checkedDrawable;
  private Drawable uncheckedDrawable;
  private boolean ignoreCheckChanges;
  /**
   * When these are null, the view keeps its existing text for that state.
   */
  private String checkedText;
  private String uncheckedText;


  public CheckableButtonMsb(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
    init();
  }

  public CheckableButtonMsb(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
    init();
  }

  /**
   * This constructor skips readAttributes. manualSwitching and checkedDrawableEnabled stay false,
   * both texts stay null, and the default radio indicator is not replaced.
   */
  public CheckableButtonMsb(Context context) {
    super(context);
    init();
  }

  public static Drawable tintDrawable(Context context, @DrawableRes int drawableRes,
                                      @ColorInt int color) {
    // mutate gives this drawable its own state, so the color filter does not recolor other
    // drawables loaded from the same resource. SRC_ATOP keeps the drawable's alpha and paints its
    // visible pixels in the given color.
    Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    return drawable;
  }

  private void updateCompoundDrawables(boolean isChecked) {
    // When this flag is off, nothing is touched, so compound drawables set elsewhere stay in
    // place.
    if (checkedDrawableEnabled) {
      if (isChecked) {
        // Without a resource for the current state, the right-hand drawable is removed.
        if (checkedDrawableRes != -1) {
          if (checkedDrawable == null) {
            checkedDrawable = tintDrawable(getContext(),
                    checkedDrawableRes, ContextCompat.getColor(getContext(), textColorChecked));
          }
          setCompoundDrawablesWithIntrinsicBounds(null, null, checkedDrawable, null);
        } else setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      } else if (uncheckedDrawableRes != -1) {

        if (uncheckedDrawable == null) {
          uncheckedDrawable = tintDrawable(getContext(),
                  uncheckedDrawableRes, ContextCompat.getColor(getContext(), textColorUnchecked));
        }

        setCompoundDrawablesWithIntrinsicBounds(null, null, uncheckedDrawable, null);
      } else setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
  }

  private void updateText(boolean isChecked) {
    if (isChecked) {
      if (checkedText != null) {
        setText(checkedText);
      }
    } else {
      if (uncheckedText != null) {
        setText(uncheckedText);
      }
    }
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    // Absent attributes fall back to the field's current value. For example, with no
    // textColorChecked the default green id is kept, and getString returns null, which leaves the
    // text alone.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckableButtonMsb, 0, 0);
    try {
      manualSwitching = array.getBoolean(R.styleable.CheckableButtonMsb_manualSwitching, false);
      textColorChecked = array.getResourceId(R.styleable.CheckableButtonMsb_textColorChecked, textColorChecked);
      textColorUnchecked = array.getResourceId(R.styleable.CheckableButtonMsb_textColorUnchecked, textColorUnchecked);
      checkedDrawableEnabled = array.getBoolean(R.styleable.CheckableButtonMsb_checkedDrawableEnable, false);
      checkedDrawableRes = array.getResourceId(R.styleable.CheckableButtonMsb_checkedDrawable, checkedDrawableRes);
      uncheckedDrawableRes = array.getResourceId(R.styleable.CheckableButtonMsb_uncheckedDrawable, uncheckedDrawableRes);
      checkedText = array.getString(R.styleable.CheckableButtonMsb_checkedText);
      uncheckedText = array.getString(R.styleable.CheckableButtonMsb_uncheckedText);
    } finally {
      // Recycling in finally releases the array even if reading an attribute throws.
      array.recycle();
    }

    // Hides the default radio indicator.
    setButtonDrawable(new StateListDrawable());
  }

  private void initListeners() {
    setBoldText(isChecked());
    // CompoundButton keeps only one change listener. A caller that sets its own replaces this one,
    // and the text then stops turning bold with the state.
    setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
  }

  private void init() {
    // Text and drawables are first brought in line with the state the superclass set up, and only
    // then is the listener attached.
    updateText(isChecked());
    updateCompoundDrawables(isChecked());
    initListeners();
  }

  private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    setBoldText(isChecked);
  }

  private void setBoldText(boolean bold) {
    if (bold) setTypeface(null, Typeface.BOLD);
    else setTypeface(null, Typeface.NORMAL);
  }

  public void setTextResources(@StringRes int checkedTextRes, @StringRes int uncheckedTextRes) {

    // Both ids are resolved before anything is assigned, so an unknown id throws without changing
    // either text.
    String checkedText = getResources().getString(checkedTextRes);
    String uncheckedText = getResources().getString(uncheckedTextRes);

    setTexts(checkedText, uncheckedText);
  }

  public void setTexts(String checkedText, String uncheckedText) {
    this.checkedText = checkedText;
    this.uncheckedText = uncheckedText;

    updateText(isChecked());
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot for the checked state.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      // Adding state_checked lets state-list drawables and colors that declare it match this view.
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }


  @Override
  public boolean performClick() {
    // The superclass toggles too, so toggling here as well would undo the change.
    if (manualSwitching) toggle();
    // Example with manualSwitching on and the button unchecked: the toggle above checks it. The
    // superclass click handling then calls the overridden toggle, which sees a checked button and
    // does nothing.
    return super.performClick();
  }

  @Override
  public void setChecked(boolean checked) {
    // When the state is unchanged the call returns at once, so text and drawables are not rebuilt.
    if (isChecked() != checked) {
      super.setChecked(checked);

      updateText(isChecked());
      updateCompoundDrawables(isChecked());

      // This makes onCreateDrawableState run again, so the checked entry is added or dropped.
      refreshDrawableState();

      if (ignoreCheckChanges) {
        return;
      }
      ignoreCheckChanges = false;
    }
  }

  @SuppressLint("ResourceType")
  @Override
  public void setTextColor(@ColorRes int colorRes) {
    // The argument is read as a color resource id and resolved to a color int, so passing a raw
    // ARGB value fails the lookup. Only the text color changes, not the drawable tint colors.
    super.setTextColor(ContextCompat.getColor(getContext(), colorRes));
  }

  @Override
  public void toggle() {
    // With manual switching a checked button is not unchecked by a click.
    if (!manualSwitching || !isChecked()) {
      // With manualSwitching on, an unchecked button becomes checked and a checked one stays
      // checked. With it off, this is a plain flip.
      setChecked(!isChecked());
    }
  }
}
