/*
 * Single callback through which an SMS code reaches its screen.
 */
package com.ixrerex.app.utils.sms;

/**
 * Gets the one-time code read from an incoming SMS.
 */
public interface SmsCodeListener {
    void onSmsCodeReceived(String code);
}
