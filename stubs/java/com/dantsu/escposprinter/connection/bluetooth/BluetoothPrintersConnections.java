// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (connection.bluetooth.BluetoothPrintersConnections),
// which no Maven registry serves: finds a paired Bluetooth printer.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.util.Set;

public class BluetoothPrintersConnections {

    /**
     * The first paired imaging-class (printer) device that accepts a connection, already connected;
     * null when there is no adapter, no permission, or no such device.
     */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> paired;
        try {
            paired = adapter.getBondedDevices();
        } catch (SecurityException e) {
            return null;
        }
        if (paired == null) {
            return null;
        }
        for (BluetoothDevice device : paired) {
            BluetoothClass deviceClass = device.getBluetoothClass();
            if (deviceClass == null || deviceClass.getMajorDeviceClass() != BluetoothClass.Device.Major.IMAGING) {
                continue;
            }
            try {
                return new BluetoothConnection(device).connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
