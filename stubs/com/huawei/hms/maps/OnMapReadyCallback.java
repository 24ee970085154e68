// Stand-in for HMS Map Kit's OnMapReadyCallback (com.huawei.hms:maps), which no registry here serves.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
