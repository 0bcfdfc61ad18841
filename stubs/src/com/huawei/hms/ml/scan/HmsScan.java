// Stand-in for HMS ScanKit (com.huawei.hms:scanplus), not served here: only what this app calls.
package com.huawei.hms.ml.scan;

/** A decoded code: its text and its format. */
public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
