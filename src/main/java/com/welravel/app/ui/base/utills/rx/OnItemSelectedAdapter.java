/*
 * Lets a lambda handle spinner-style selections by adapting AdapterView.OnItemSelectedListener to
 * a one-method interface: each selection is passed on with its parent, view, position and id
 * unchanged, and clearing the selection is ignored.
 */
package com.welravel.app.ui.base.utills.rx;

import android.view.View;
import android.widget.AdapterView;

/**
 * Allows us to easily use lambdas for the onItemSelected listener.
 */
public class OnItemSelectedAdapter implements AdapterView.OnItemSelectedListener {
  private ItemSelectedAction listener;

  public OnItemSelectedAdapter(ItemSelectedAction listener) {
    this.listener = listener;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    listener.onItemSelected(parent, view, position, id);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // Not used.
  }

  @FunctionalInterface
  public interface ItemSelectedAction {
    void onItemSelected(AdapterView<?> parent, View view, int position, long id);
  }
}
