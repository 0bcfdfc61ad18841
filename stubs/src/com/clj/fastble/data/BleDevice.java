// Stand-in for FastBle (com.clj.fastble:FastBleLib), not served here: only what this app calls.
package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A BLE peripheral seen by a scan: its advertised name and its address. */
public class BleDevice implements Parcelable {
    private final String name;
    private final String mac;

    /**
     * FastBle builds this from a BluetoothDevice plus RSSI and scan record; here only a name and
     * address are kept.
     */
    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    protected BleDevice(Parcel in) {
        name = in.readString();
        mac = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getKey() {
        return name + mac;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", mac=" + mac + "}";
    }
}
