package com.google.firebase.ml.vision.landmark;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_ml.zzkh;
import com.google.android.gms.internal.firebase_ml.zzks;
import com.google.android.gms.internal.firebase_ml.zzmh;
import com.google.android.gms.internal.firebase_ml.zzqs;
import com.google.firebase.ml.vision.image.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a landmark detected in an image.
 */
@javax.annotation.concurrent.Immutable
public class CloudLandmark {

    /** An identifier for the landmark. */
    private final String mid;
    /** The name of the landmark. */
    private final String description;
    /** The probability on a scale of 0.0 ~ 1.0 that the landmark is detected in the image. */
    private final float confidence;
    /** Rectangle of the bounding box. */
    private final Rect boundingBox;
    /** Location information for the detected entity. */
    private final List<GeoPoint> locations;

    private CloudLandmark(
            @Nullable String description,
            float confidence,
            @Nullable Rect boundingBox,
            @Nullable String mid,
            @NonNull List<GeoPoint> locations) {
        this.boundingBox = boundingBox;
        this.description = zzmh.zzba(description);
        this.mid = zzmh.zzba(mid);
        // The list is stored as given and getLocations returns this same list.
        this.locations = locations;

        // Float.compare clamps into [0, 1]: -0.2 becomes 0.0, 1.3 becomes 1.0, and -0.0 becomes
        // 0.0. NaN compares greater than 1.0, so it becomes 1.0.
        if (Float.compare(confidence, 0.0f) < 0) {
            confidence = 0.0f;
        } else if (Float.compare(confidence, 1.0f) > 0) {
            confidence = 1.0f;
        }
        this.confidence = confidence;
    }

    /**
     * Returns the created {@link CloudLandmark} object for given proto and scale ratio. Returns
     * null if the proto is null.
     */
    @Nullable
    static CloudLandmark fromProto(@Nullable zzkh proto, float scaleRatio) {
        // A null result lets the caller drop absent entries by filtering out null.
        if (proto == null) {
            return null;
        }
        float confidence = zzqs.zza(proto.zzil());
        // The bounding box is computed with the caller's scaleRatio, which the detector sets to
        // the reciprocal of the reference image height.
        Rect boundingBox = zzqs.zza(proto.zzik(), scaleRatio);
        String description = proto.getDescription();
        String mid = proto.getMid();
        List<zzks> locations = proto.getLocations();
        List<GeoPoint> locationList;
        // A null locations list yields an empty list, so getLocations never returns null.
        if (locations == null) {
            locationList = new ArrayList<>();
        } else {
            locationList = new ArrayList<>();
            for (zzks location : locations) {
                // Entries missing zzio() or either of its two values are skipped, and the rest of
                // the landmark is still built.
                if (location.zzio() != null
                        && location.zzio().zzim() != null
                        && location.zzio().zzin() != null) {
                    locationList.add(new GeoPoint(location.zzio().zzim(), location.zzio().zzin()));
                }
            }
        }
        return new CloudLandmark(description, confidence, boundingBox, mid, locationList);
    }

    /**
     * Returns the bounding box of the landmark. Returns null if it's not available.
     */
    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /**
     * Returns the probability on a scale of 0.0 ~ 1.0 that the landmark is detected in the image.
     */
    public float getConfidence() {
        return confidence;
    }

    /**
     * An opaque entity ID.
     */
    @NonNull
    public String getMid() {
        return mid;
    }

    /** The name of the landmark. */
    @NonNull
    public String getDescription() {
        return description;
    }

    /**
     * Location information for the detected landmark.
     */
    @NonNull
    public List<GeoPoint> getLocations() {
        return locations;
    }
}
