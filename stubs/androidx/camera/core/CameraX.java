// Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha, the alpha API with PreviewConfig and
// ImageAnalysisConfig), which no registry here serves. There is no camera here: binding records the
// use cases against the lifecycle and lets them go when it is destroyed, but no frame ever comes.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraX {

    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final Map<LifecycleOwner, List<UseCase>> BOUND = new LinkedHashMap<>();

    private CameraX() {
    }

    /**
     * Only records the use cases per owner; no camera opens and no use case runs here, unlike
     * CameraX, which starts the camera once the owner is started.
     */
    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        synchronized (BOUND) {
            List<UseCase> list = BOUND.get(owner);
            if (list == null) {
                list = new ArrayList<>();
                BOUND.put(owner, list);
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        synchronized (BOUND) {
                            BOUND.remove(source);
                        }
                    }
                });
            }
            list.addAll(Arrays.asList(useCases));
        }
    }

    public static void unbindAll() {
        synchronized (BOUND) {
            BOUND.clear();
        }
    }
}
