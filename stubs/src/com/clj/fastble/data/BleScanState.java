// Stand-in for FastBle (com.clj.fastble:FastBleLib), not served here: only what this app calls.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
