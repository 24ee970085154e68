// Stand-in for HMS Map Kit's CameraUpdate (com.huawei.hms:maps), which no registry here serves: a
// move of the camera from where it is.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition from);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
