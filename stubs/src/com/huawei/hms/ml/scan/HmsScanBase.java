// Stand-in for HMS ScanKit (com.huawei.hms:scanplus), not served here: only what this app calls.
package com.huawei.hms.ml.scan;

/** The code formats, as bit flags that can be combined. */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
}
