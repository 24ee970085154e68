/*
 * Callback reporting a selected position index, tagged with the RecordMarker marker.
 */
package com.ixrerex.app.communal.listener;

public interface PositionListener extends RecordMarker{
    void onPositionSelected(int position);
}
