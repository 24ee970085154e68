package com.google.firebase.ml.vision.image;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stores the meta data for initializing a {@link VisionImage} from a byte buffer.
 */
public class VisionImageMetadata {
  /**
   * The rotation of the image.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface Rotation {}

  /**
   * Each value is the rotation in degrees divided by 90, so only 0 through 3 are valid.
   */
  public static final int ROTATION_0 = 0;
  public static final int ROTATION_90 = 1;
  public static final int ROTATION_180 = 2;
  public static final int ROTATION_270 = 3;

  /** The image format of the image byte buffer. */
  @Retention(RetentionPolicy.CLASS)
  public @interface ImageFormat {}

  public static final int IMAGE_FORMAT_NV21 = 17;
  public static final int IMAGE_FORMAT_YV12 = 842094169;

  private final int width;
  private final int height;
  private final @ImageFormat
  int format;
  private final @Rotation
  int rotation;

  /**
   * Copies all four values from metaData. A null argument fails on the first getter call with a
   * NullPointerException.
   */
  public VisionImageMetadata(@NonNull VisionImageMetadata metaData) {
    width = metaData.getWidth();
    height = metaData.getHeight();
    format = metaData.getFormat();
    rotation = metaData.getRotation();
  }
  /**
   * The image format of the image byte buffer.
   *
   * @return The image format of the image byte buffer.
   */
  public @ImageFormat
  int getFormat() {
    return format;
  }

  /**
   * Gets the height of the image.
   *
   * @return The image height in pixels.
   */
  public int getHeight() {
    return height;
  }

  /**
   * Gets the rotation of the image.
   *
   * @return The value could be one of {@link #ROTATION_0}, {@link #ROTATION_90}, {@link
   *     #ROTATION_180} or {@link #ROTATION_270}.
   */
  public @Rotation
  int getRotation() {
    return rotation;
  }

  /**
   * Gets the width of the image.
   *
   * @return The image width in pixels.
   */
  public int getWidth() {
    return width;
  }

  private VisionImageMetadata(
      int width,
      int height,
      @Rotation int rotation,
      @ImageFormat int format) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.format = format;
  }

  /** Builder for {@code VisionImageMetadata}. */
  public static class Builder {
    private int width;
    private int height;
    private @Rotation
    int rotation;
    private @ImageFormat
    int format;

    /**
     * Creates a {@code VisionImageMetadata} instance from configured parameters.
     *
     * @return A {@code VisionImageMetadata} instance.
     */
    public @NonNull
    VisionImageMetadata build() {
      // build() checks nothing itself. Any field whose setter was never called stays 0, which
      // setWidth and setHeight would reject, and 0 is neither supported format.
      return new VisionImageMetadata(width, height, rotation, format);
    }

    /**
     * Configures the image format of the image buffer. {@link VisionImageMetadata#IMAGE_FORMAT_NV21}
     * and {@link VisionImageMetadata#IMAGE_FORMAT_YV12} are supported.
     *
     * @param format The image format of the buffer.
     */
    public @NonNull
    Builder setFormat(@ImageFormat int format) {
      // Only the two format constants pass. Any other value makes checkArgument throw
      // IllegalArgumentException before the field is assigned, so the builder keeps its previous
      // format.
      Preconditions.checkArgument(
              format == VisionImageMetadata.IMAGE_FORMAT_YV12
                      || format == VisionImageMetadata.IMAGE_FORMAT_NV21);
      this.format = format;
      return this;
    }

    /**
     * Configures the height of image.
     *
     * @param height The image height.
     */
    public @NonNull
    Builder setHeight(int height) {
      // Zero and negative heights are rejected before assignment, leaving the previous height in
      // place.
      Preconditions.checkArgument(height > 0, "Image buffer height should be positive.");
      this.height = height;
      return this;
    }

    /**
     * Configures the rotation of the image.
     *
     * @param rotation The image rotation. Must be one of {@link VisionImageMetadata#ROTATION_0},
     *     {@link VisionImageMetadata#ROTATION_90}, {@link VisionImageMetadata#ROTATION_180}, or
     *     {@link VisionImageMetadata#ROTATION_270}.
     */
    public @NonNull
    Builder setRotation(@Rotation int rotation) {
      // Anything outside 0 to 3 is rejected before assignment, so the previous rotation stays.
      Preconditions.checkArgument(rotation == VisionImageMetadata.ROTATION_0
              || rotation == VisionImageMetadata.ROTATION_90
              || rotation == VisionImageMetadata.ROTATION_180
              || rotation == VisionImageMetadata.ROTATION_270);
      this.rotation = rotation;
      return this;
    }

    /**
     * Configures the width of image.
     *
     * @param width The image width.
     */
    public @NonNull
    Builder setWidth(int width) {
      // Zero and negative widths are rejected before assignment, leaving the previous width in
      // place.
      Preconditions.checkArgument(width > 0, "Image buffer width should be positive.");
      this.width = width;
      return this;
    }

  }
}
