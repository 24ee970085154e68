// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics, not served
// here). Hits are built as the real tracker builds them (the tracker's own parameters merged under
// the hit's) and written to the device log, there being no backend.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker(Context context, int configResId) {
        readConfig(context, configResId);
    }

    /** Reads ga_trackingId from the tracker's XML configuration, when there is one. */
    private void readConfig(Context context, int configResId) {
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                // Only ga_trackingId is read; the library's other configuration keys, such as
                // ga_autoActivityTracking or ga_sampleFrequency, are ignored here.
                if (event == XmlResourceParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    params.put("&tid", parser.nextText().trim());
                }
            }
        } catch (Resources.NotFoundException | org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            Log.w("GAv4", "Tracker configuration not read: " + e);
        }
    }

    public void setScreenName(String screenName) {
        synchronized (params) {
            params.put("&cd", screenName);
        }
    }

    public void send(Map<String, String> hit) {
        Map<String, String> merged;
        synchronized (params) {
            merged = new HashMap<>(params);
        }
        if (hit != null) {
            merged.putAll(hit);
        }
        Log.i("GAv4", "Hit: " + merged);
    }
}
