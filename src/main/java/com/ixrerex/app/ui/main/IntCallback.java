/*
 * Callback interface that receives a single int index through onIndexSelected.
 */
package com.ixrerex.app.ui.main;

public interface IntCallback {
  void onIndexSelected(int index);
}
