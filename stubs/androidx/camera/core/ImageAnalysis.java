// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core 1.0.0-alpha, not served here).
// With no camera no frame is produced, so the analyzer is kept but never called.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {

    private final ImageAnalysisConfig config;
    private Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public Analyzer getAnalyzer() {
        return analyzer;
    }

    /**
     * Only stored and never called here, unlike CameraX, which calls it with each frame.
     */
    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }
}
