// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (connection.DeviceConnection), which no Maven
// registry serves: an output stream to a printer; write() buffers bytes, send() pushes them to the stream.
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DeviceConnection {

    protected OutputStream outputStream;
    protected byte[] data = new byte[0];

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return this.outputStream != null;
    }

    public void write(byte[] bytes) {
        byte[] joined = new byte[this.data.length + bytes.length];
        System.arraycopy(this.data, 0, joined, 0, this.data.length);
        System.arraycopy(bytes, 0, joined, this.data.length, bytes.length);
        this.data = joined;
    }

    public void send() throws EscPosConnectionException {
        if (!this.isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }
        try {
            this.outputStream.write(this.data);
            this.outputStream.flush();
            this.data = new byte[0];
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }
}
