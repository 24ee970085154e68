package com.ixrerex.app.communal.listener;

//marker for listener interfaces
public interface RecordMarker {
}
