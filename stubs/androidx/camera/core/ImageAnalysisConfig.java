// Stand-in for CameraX's ImageAnalysisConfig (androidx.camera:camera-core 1.0.0-alpha, not served
// here).
package androidx.camera.core;

public final class ImageAnalysisConfig {

    private ImageAnalysisConfig() {
    }

    public static final class Builder {

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig();
        }
    }
}
