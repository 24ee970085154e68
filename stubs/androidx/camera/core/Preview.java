// Stand-in for CameraX's Preview (androidx.camera:camera-core 1.0.0-alpha, not served here). With no
// camera there is never a preview output, so the listener is kept but never called.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public class Preview extends UseCase {

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    /**
     * Only stored and never called here, unlike CameraX, which calls it when preview output
     * updates.
     */
    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public interface PreviewOutput {
        SurfaceTexture getSurfaceTexture();

        Size getTextureSize();

        int getRotationDegrees();
    }
}
