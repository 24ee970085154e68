/*
 * Detects landmarks in an image through a cloud request and keeps one detector per pair of
 * persistence key and options. getInstance returns the cached detector or creates and stores one,
 * detectInImage records an event and hands the image to the inherited zza, and the overriding zza
 * turns a response into a list of CloudLandmark objects.
 */
package com.google.firebase.ml.vision.landmark;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzjx;
import com.google.android.gms.internal.firebase_ml.zzkh;
import com.google.android.gms.internal.firebase_ml.zzna;
import com.google.android.gms.internal.firebase_ml.zzno;
import com.google.android.gms.internal.firebase_ml.zzph;
import com.google.android.gms.internal.firebase_ml.zzpi;
import com.google.android.gms.internal.firebase_ml.zzpj;
import com.google.android.gms.internal.firebase_ml.zzqu;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.image.VisionImage;
import com.google.firebase.ml.vision.options.CloudDetectorOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detects landmarks with a cloud model.
 */
public class CloudLandmarkDetector extends zzqu {

  /**
   * Keys pair the persistence key with the options, and CloudDetectorOptions compares all three of
   * its fields, so equal options built separately map to the same detector.
   */
  private static final Map<zzpj<CloudDetectorOptions>, CloudLandmarkDetector> instances =
      new HashMap<>();

  private CloudLandmarkDetector(
      @NonNull zzph mlKitContext,
      @NonNull CloudDetectorOptions cloudDetectorOptions) {
    super(
        mlKitContext,
        "LANDMARK_DETECTION",
        cloudDetectorOptions);
    zzpi.zza(mlKitContext, 1).zza(zzna.zzab.zzlk(),
        zzno.CLOUD_LANDMARK_CREATE);
  }

  /**
   * Gets an instance of {@link CloudLandmarkDetector}, one per app and options.
   */
  public static synchronized CloudLandmarkDetector getInstance(
      @NonNull zzph mlKitContext,
      @NonNull CloudDetectorOptions
          options) {
    Preconditions.checkNotNull(mlKitContext, "MlKitContext must not be null");
    Preconditions.checkNotNull(mlKitContext.getPersistenceKey(), "Firebase app name must not be null");
    Preconditions.checkNotNull(options, "Options must not be null");
    zzpj<CloudDetectorOptions> localInstanceKey =
        zzpj.zzj(
            mlKitContext.getPersistenceKey(),
            options);
    // The method is synchronized, so this lookup and the put below happen as one step and two
    // threads cannot create two detectors for the same key.
    CloudLandmarkDetector detector = instances.get(localInstanceKey);
    if (detector == null) {
      detector = new CloudLandmarkDetector(mlKitContext, options);
      instances.put(localInstanceKey, detector);
    }
    return detector;
  }

  /** Gets a list of landmarks in the input image. */
  @NonNull
  public Task<List<CloudLandmark>> detectInImage(@NonNull VisionImage image) {
    zzpi.zza(zzbcd, 1).zza(zzna.zzab.zzlk(),
        zzno.CLOUD_LANDMARK_DETECT);
    return super.zza(image);
  }

  @Override
  protected final Object zza(@NonNull zzjx response, float referenceImageHeight) {
    // A response with no entries gives an empty list, not null.
    if (response.zzie() == null) {
      return new ArrayList<CloudLandmark>();
    }
    // For a reference height of 480 this is 1/480, about 0.00208, which fromProto uses to scale
    // each bounding box; a height of 0 gives Infinity.
    float scaleRatio = 1 / referenceImageHeight;
    List<zzkh> responseList = response.zzie();
    List<CloudLandmark> landmarks = new ArrayList<>();
    for (zzkh landmark : responseList) {
      CloudLandmark cloudLandmark = CloudLandmark.fromProto(landmark, scaleRatio);
      // fromProto returns null only for a null entry, so null entries are skipped.
      if (cloudLandmark != null) {
        landmarks.add(cloudLandmark);
      }
    }
    return landmarks;
  }

  @Override
  protected final int zzpr() {
    return 640;
  }

  @Override
  protected final int zzps() {
    return 480;
  }
}
