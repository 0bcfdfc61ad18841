// Stand-in for FastBle (com.clj.fastble:FastBleLib), not served here: only what this app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * BLE is a device that is not rebuilt here: no radio is used. A scan finds the peripherals that
 * were put in range with {@link #addPeripheral} (none unless a test adds one); connecting,
 * notifying, reading and writing talk to that peripheral. Callbacks come on the main thread.
 */
public class BleManager {
    private static final String TAG = "BleManager";
    private static final long SCAN_TIMEOUT_MS = 10_000L;
    private static final BleManager INSTANCE = new BleManager();

    /** Stand-in only: a peripheral in range, answering reads and writes. */
    public interface Peripheral {
        byte[] onRead(String serviceUUID, String readUUID);

        /** Takes the whole written data; replies go out with notifier. */
        void onWrite(String serviceUUID, String writeUUID, byte[] data, Notifier notifier);
    }

    /** Stand-in only: sends a notification to the app on a characteristic. */
    public interface Notifier {
        void notify(String serviceUUID, String notifyUUID, byte[] data);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> inRange = new LinkedHashMap<>();
    private final Map<String, Peripheral> peripherals = new LinkedHashMap<>();
    private final Map<String, BleGattCallback> connected = new LinkedHashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private boolean logEnabled;
    private int splitWriteNum = 20;
    private final Runnable finishScan = this::finishScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub; FastBle's init keeps the application and sets up its Bluetooth
     * adapter and connection controllers.
     */
    public void init(Application application) {
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** Kept for the caller; a connection here either works at once or the device is not in range. */
    public BleManager setReConnectCount(int count, long interval) {
        // Both arguments are ignored here; FastBle stores them and retries a failed connection
        // that many times, waiting the interval between tries.
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Stand-in only: puts a peripheral in range for scans and connections. */
    public void addPeripheral(BleDevice device, Peripheral peripheral) {
        inRange.put(device.getMac(), device);
        peripherals.put(device.getMac(), peripheral);
    }

    /** Stand-in only: takes a peripheral out of range. */
    public void removePeripheral(BleDevice device) {
        inRange.remove(device.getMac());
        peripherals.remove(device.getMac());
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /** Reports each peripheral in range, then finishes after 10 s or at cancelScan. */
    public void scan(BleScanCallback callback) {
        // Unlike FastBle, which answers onScanStarted(false) when Bluetooth is off, this stub
        // scans whether or not the adapter is enabled.
        if (scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        callback.onScanStarted(true);
        for (BleDevice device : new ArrayList<>(inRange.values())) {
            main.post(() -> {
                if (scanCallback == callback) {
                    scanResults.add(device);
                    callback.onScanning(device);
                }
            });
        }
        main.postDelayed(finishScan, SCAN_TIMEOUT_MS);
    }

    public void cancelScan() {
        main.removeCallbacks(finishScan);
        finishScan();
    }

    private void finishScan() {
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        scanState = BleScanState.STATE_IDLE;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults));
        }
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        main.post(() -> {
            if (device == null || !inRange.containsKey(device.getMac())) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "device not in range"));
                return;
            }
            connected.put(device.getMac(), callback);
            log("connected " + device);
            // The gatt is null and the status 0 here, where FastBle passes the connected
            // BluetoothGatt.
            callback.onConnectSuccess(device, null, 0);
        });
    }

    public void disconnectAllDevice() {
        List<Map.Entry<String, BleGattCallback>> entries = new ArrayList<>(connected.entrySet());
        connected.clear();
        notifyCallbacks.clear();
        for (Map.Entry<String, BleGattCallback> entry : entries) {
            entry.getValue().onDisConnected(true, inRange.get(entry.getKey()), null, 0);
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    public void notify(BleDevice device, String serviceUUID, String notifyUUID, BleNotifyCallback callback) {
        if (device == null || !connected.containsKey(device.getMac())) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        notifyCallbacks.put(key(device.getMac(), serviceUUID, notifyUUID), callback);
        // Succeeds at once and synchronously, while FastBle reports success only after the
        // notification descriptor has been written.
        callback.onNotifySuccess();
    }

    public void read(BleDevice device, String serviceUUID, String readUUID, BleReadCallback callback) {
        Peripheral peripheral = device == null || !connected.containsKey(device.getMac()) ? null
                : peripherals.get(device.getMac());
        main.post(() -> {
            byte[] data = peripheral == null ? null : peripheral.onRead(serviceUUID, readUUID);
            if (data == null) {
                callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "read failed"));
            } else {
                callback.onReadSuccess(data);
            }
        });
    }

    /** Writes data in packets of the split size; the peripheral then gets the whole data. */
    public void write(BleDevice device, String serviceUUID, String writeUUID, byte[] data, BleWriteCallback callback) {
        Peripheral peripheral = device == null || !connected.containsKey(device.getMac()) ? null
                : peripherals.get(device.getMac());
        main.post(() -> {
            if (peripheral == null || data == null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed"));
                return;
            }
            int total = Math.max(1, (data.length + splitWriteNum - 1) / splitWriteNum);
            for (int i = 0; i < total; i++) {
                byte[] packet = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, (i + 1) * splitWriteNum));
                callback.onWriteSuccess(i + 1, total, packet);
            }
            String mac = device.getMac();
            peripheral.onWrite(serviceUUID, writeUUID, data, (service, uuid, reply) -> main.post(() -> {
                BleNotifyCallback notifyCallback = notifyCallbacks.get(key(mac, service, uuid));
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(reply);
                }
            }));
        });
    }

    private static String key(String mac, String serviceUUID, String uuid) {
        return mac + "|" + serviceUUID.toLowerCase() + "|" + uuid.toLowerCase();
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
