/*
 * Turns RecyclerView scroll-state changes into two callbacks: onDrag when the user starts dragging
 * and onIdle when scrolling stops. The settling state and scroll offsets are ignored.
 */
package com.ixrerex.app.ui.main.cards;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CardScrollListener extends RecyclerView.OnScrollListener {
  private DragListener dragListener;
  
  private IdleListener idleListener;
  
  public CardScrollListener(@NonNull DragListener dragListener, @NonNull IdleListener idleListener) {
    this.dragListener = dragListener;
    this.idleListener = idleListener;
  }
  
  /**
   * Only the state transition matters; a fling passes through settling before idle, so onIdle
   * fires once the list stops moving.
   */
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // State 0 is idle, state 1 is dragging
    if (newState != 0) {
      if (newState == 1 && this.dragListener != null)
        this.dragListener.onDrag(); 
      return;
    } 
    if (this.idleListener != null)
      this.idleListener.onIdle(); 
  }
  
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
  
  @FunctionalInterface
  public static interface IdleListener {
    void onIdle();
  }
  
  @FunctionalInterface
  public static interface DragListener {
    void onDrag();
  }
}
