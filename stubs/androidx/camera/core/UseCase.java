// Stand-in for CameraX's UseCase (androidx.camera:camera-core 1.0.0-alpha), which no registry here
// serves. This machine has no camera: a bound use case never receives a frame.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
