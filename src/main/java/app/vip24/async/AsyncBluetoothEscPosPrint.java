/*
 * Runs a print job over Bluetooth by getting the printer's connection ready and then handing the
 * job to the shared AsyncEscPosPrint background work. If no printer is passed, it returns status
 * code 2 at once. If the printer has no connection, it is replaced by a copy bound to the first
 * paired Bluetooth printer. Otherwise the given connection is opened before printing starts.
 */
package app.vip24.async;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

/**
 * Print data to a Bluetooth Printer.
 */
public class AsyncBluetoothEscPosPrint extends AsyncEscPosPrint {

    public AsyncBluetoothEscPosPrint(Context context) {
        super(context);
    }

    public AsyncBluetoothEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printData) {
        // An empty argument list returns a PrinterStatus with a null printer and code 2, and no
        // progress is published.
        if(printData.length == 0){
            return new PrinterStatus(null, 2);
        }

        AsyncEscPosPrinter printer = printData[0];
        DeviceConnection deviceConnection = printData[0].getPrinterConnection();

        // Progress value 1 is published before any connection work, so listeners receive it even
        // when the connect below throws.
        this.publishProgress(1);
        if(deviceConnection == null){
            // No connection given: fall back to the first paired Bluetooth printer
            printer = new AsyncEscPosPrinter(
                    BluetoothPrintersConnections.selectFirstPaired(),
                    printData[0].getPrinterDpi(),
                    printData[0].getPrinterWidthMM(),
                    printData[0].getPrinterNbrCharactersPerLine()
            );
            // The new printer shares the caller's text array. Writing it back into slot 0 makes
            // super.doInBackground read the replacement and not the connection-less original.
            printer.setTextsToPrint(printData[0].getTextsToPrint());
            printData[0] = printer;
        }else{
            try {
                // If connecting throws, only the stack trace is printed and the job still goes on
                // to the superclass.
                deviceConnection.connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }

        return super.doInBackground(printData);
    }
}
