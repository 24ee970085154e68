/*
 * Builds the fingerprint prompt. A BiometricBuilder is created with the activity, its chained
 * setters store the texts, and build copies those values into the inherited fields of a new
 * BiometricManager.
 */
package com.ixrerex.app.utils.fingerprint;

import android.app.Activity;

/**
 * The fingerprint prompt of the password screen: a FingerprintAuthenticator whose activity and
 * texts are set through BiometricBuilder.
 */
public class BiometricManager extends FingerprintAuthenticator {

    /**
     * Protected, so instances come from the builder. The values are copied, so later setter calls
     * do not change a manager that has already been built.
     */
    protected BiometricManager(final BiometricBuilder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.negativeText = builder.negativeText;
    }

    public static class BiometricBuilder {
        /**
         * Required by the only constructor; the texts are optional and stay null unless set.
         */
        private final Activity activity;
        private String title, subtitle, description, negativeText;

        public BiometricBuilder(Activity activity) {
            this.activity = activity;
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager(this);
        }
    }
}
