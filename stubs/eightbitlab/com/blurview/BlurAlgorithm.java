// Stand-in for BlurView's BlurAlgorithm (com.eightbitlab:blurview), which no registry here serves.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs the bitmap by the radius and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
