package com.google.firebase.ml.vision.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzlq;

/**
 * Represents a point.
 */
public final class VisionPoint {
    private final Float x;
    private final Float y;
    private final Float z;

    /**
     * z is accepted but discarded, so two points that differ only in z are equal and share a hash
     * code.
     */
    public VisionPoint(@NonNull Float x, @NonNull Float y, @Nullable Float z) {
      this.x = x;
      this.y = y;
      // The z coordinate is not kept.
      this.z = null;
    }

    /** Gets X coordinate of this point. */
    public final @NonNull
    Float getX() {
      return x;
    }

    /** Gets Y coordinate of this point. */
    public final @NonNull
    Float getY() {
      return y;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof VisionPoint)) {
        return false;
      }
      VisionPoint other = (VisionPoint) o;
      // Objects.equal goes through Float.equals, so NaN equals NaN while 0.0f and -0.0f differ. z
      // is always null and never decides the result.
      return Objects.equal(this.x, other.x)
              && Objects.equal(this.y, other.y)
              && Objects.equal(this.z, other.z);
    }

    @Override
    public final int hashCode() {
      return Objects.hashCode(x, y, z);
    }

    @Override
    public final String toString() {
      // The output always shows z as null.
      return zzlq.zzay("FirebaseVisionPoint")
              .zzh("x", this.x)
              .zzh("y", this.y)
              .zzh("z", this.z)
              .toString();
    }

    /**
     * Gets Z coordinate of this point. Always {@code null}, as the z coordinate is not kept.
     */
    public final @Nullable
    Float getZ() {
      return this.z;
    }
  }
