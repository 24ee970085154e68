/*
 * Provides one cached recognizer per pair of persistence key and options through the synchronized
 * factory. The factory passes the options' language hints to a new zzkl and hands it to the zzqu
 * superclass along with the document flag. processImage logs a detect event and delegates to the
 * superclass. The zza override converts a zzjx response into a b through b.c, passing the inverse
 * of the scale factor.
 */
package com.google.firebase.ml.vision.g;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzjx;
import com.google.android.gms.internal.firebase_ml.zzkl;
import com.google.android.gms.internal.firebase_ml.zzna;
import com.google.android.gms.internal.firebase_ml.zzno;
import com.google.android.gms.internal.firebase_ml.zzph;
import com.google.android.gms.internal.firebase_ml.zzpi;
import com.google.android.gms.internal.firebase_ml.zzpj;
import com.google.android.gms.internal.firebase_ml.zzqu;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Cloud document text recognizer.
 */
public class c extends zzqu {
  /**
   * The key combines the persistence key with the options, so lookups depend on a's equals and
   * hashCode; access is guarded by the factory's class-level lock.
   */
  private static final Map<zzpj<a>, c> a = new HashMap<>();

  private c(@NonNull zzph mlKitContext, @NonNull zzkl cloudVisionTextModel, boolean documentMode) {
    super(mlKitContext, "DOCUMENT_TEXT_DETECTION", cloudVisionTextModel,documentMode);
    // Each construction logs a create event, so a cache hit in the factory logs nothing.
    final zzpi logger = zzpi.zza(mlKitContext, 1);
    logger.zza(zzna.zzab.zzlk(),
        zzno.CLOUD_DOCUMENT_TEXT_CREATE);
  }

  /**
   * Gets an instance of {@link c}, one per persistence key and options.
   *
   * @param mlKitContext ML Kit context.
   * @param options Options for configuring the Recognizer.
   */
  public synchronized static c a(
      @NonNull zzph mlKitContext, @NonNull a options) {
    Preconditions.checkNotNull(mlKitContext, "MlKitContext must not be null");
    Preconditions.checkNotNull(mlKitContext.getPersistenceKey(),
        "Persistence key must not be null");
    Preconditions.checkNotNull(options, "Options must not be null");
    final zzpj<a> key = zzpj.zzj(mlKitContext.getPersistenceKey(), options);
    c recognizer = a.get(key);
    if (recognizer == null) {
      final zzkl cloudVisionTextModel = new zzkl();
      cloudVisionTextModel.zzd(options.a());
      recognizer = new c(mlKitContext, cloudVisionTextModel, options.b());
      a.put(key, recognizer);
    }
    return recognizer;
  }

  @NonNull
  public Task<b> processImage(@NonNull com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
    zzpi.zza(zzbcd, 1).zza(zzna.zzab.zzlk(),
        zzno.CLOUD_DOCUMENT_TEXT_DETECT);
    return super.zza(image);
  }

  @Override
  protected final Object zza(@NonNull zzjx response, float scaleX) {
    // Passes the reciprocal of scaleX, so a scaleX of 0.5 reaches b.c as 2.0.
    return b.c(response.zzic(), 1.f / scaleX);
  }

  @Override
  protected final int zzpr() {
    return 1024;
  }

  @Override
  protected final int zzps() {
    return 768;
  }
}
