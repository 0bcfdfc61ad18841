// Stand-in for HMS ScanKit (com.huawei.hms:scanplus), not served here: only what this app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
