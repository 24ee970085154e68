package com.google.firebase.ml.vision.options;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Options to set Cloud model detection parameters.
 */
@javax.annotation.concurrent.Immutable
public class CloudDetectorOptions {

    /**
     * The stable model type.
     */
    public static final int MODEL_TYPE_STABLE = 1;
    /**
     * The latest model type.
     */
    public static final int MODEL_TYPE_LATEST = 2;
    /**
     * Default option for cloud detectors to find 10 results with model type {@link
     * #MODEL_TYPE_STABLE}.
     */
    public static final CloudDetectorOptions DEFAULT_OPTIONS =
            new CloudDetectorOptions.Builder().build();
    /**
     * Maximum number of results to detect.
     */
    private final int maxResults;
    /**
     * Stable or latest model type.
     */
    @ModelType
    private final int modelType;
    /**
     * Flag to enable or disable the cloud.
     */
    private final boolean cloudEnabled;

    /**
     * Only the Builder calls this. Neither this constructor nor the Builder checks values, so
     * maxResults and modelType keep whatever int was set, including zero or negatives.
     */
    private CloudDetectorOptions(int maxResults, @ModelType int modelType, boolean cloudEnabled) {
        this.maxResults = maxResults;
        this.modelType = modelType;
        this.cloudEnabled = cloudEnabled;
    }

    /**
     * Starts building a new {@link CloudDetectorOptions} instance.
     */
    @NonNull
    public Builder newBuilder() {
        // Returns a Builder at its defaults, not one seeded with this instance's values.
        return new Builder();
    }

    public int getMaxResults() {
        return maxResults;
    }

    public @ModelType
    int getModelType() {
        return modelType;
    }

    /**
     * Whether the cloud is enabled.
     */
    public final boolean isCloudEnabled() {
        return cloudEnabled;
    }

    /**
     * Compares all three fields, the same ones hashCode uses. Keep both in step, because
     * CloudLandmarkDetector caches detectors under keys built from these options.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CloudDetectorOptions)) {
            return false;
        }
        CloudDetectorOptions other = (CloudDetectorOptions) o;
        return maxResults == other.maxResults
                && modelType == other.modelType
                && cloudEnabled == other.cloudEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
                this.maxResults, this.modelType, this.cloudEnabled);
    }

    /**
     * Builder for {@link CloudDetectorOptions}.
     */
    public static class Builder {

        /**
         * These defaults are what DEFAULT_OPTIONS holds: 10 results, MODEL_TYPE_STABLE, cloud
         * disabled.
         */
        private int maxResults = 10;
        private @ModelType
        int modelType = MODEL_TYPE_STABLE;
        private boolean cloudEnabled = false;

        /**
         * Builds this options.
         */
        @NonNull
        public CloudDetectorOptions build() {
            // Each call returns a new instance from the current settings, so one builder can
            // produce several options.
            return new CloudDetectorOptions(this.maxResults, this.modelType, this.cloudEnabled);
        }

        /**
         * Enables the cloud.
         */
        @NonNull
        public Builder enableCloud() {
            // A builder cannot switch this back off; start a new Builder instead.
            this.cloudEnabled = true;
            return this;
        }

        /**
         * Sets the maximum number of results to detect.
         */
        @NonNull
        public Builder setMaxResults(int maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        /**
         * Sets the model type to use.
         */
        @NonNull
        public Builder setModelType(@ModelType int modelType) {
            this.modelType = modelType;
            return this;
        }
    }

    /**
     * Model type for the cloud model.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ModelType {
    }
}
