// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core 1.0.0-alpha, not served here): the
// frame an analyzer is handed. No frame is ever produced here.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
