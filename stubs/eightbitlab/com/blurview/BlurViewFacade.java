// Stand-in for BlurView's BlurViewFacade (com.eightbitlab:blurview), which no registry here serves:
// the settings of a BlurView after setupWith().
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * BlurView's facade also has setOverlayColor and setBlurEnabled, which this stub lacks.
 */
public interface BlurViewFacade {

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);
}
