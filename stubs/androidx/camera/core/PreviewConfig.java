// Stand-in for CameraX's PreviewConfig (androidx.camera:camera-core 1.0.0-alpha, not served here).
package androidx.camera.core;

public final class PreviewConfig {

    private final CameraX.LensFacing lensFacing;

    private PreviewConfig(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }


    /**
     * This builder only keeps the lens; CameraX's also takes target resolution, aspect ratio and
     * rotation.
     */
    public static final class Builder {

        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing);
        }
    }
}
