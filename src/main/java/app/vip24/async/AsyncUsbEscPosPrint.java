/*
 * USB-printer subclass of AsyncEscPosPrint that adds no logic; both constructors only forward
 * their arguments to the superclass.
 */
package app.vip24.async;

import android.content.Context;

/**
 * Print data to a USB Printer.
 *
 */
public class AsyncUsbEscPosPrint extends AsyncEscPosPrint {

    public AsyncUsbEscPosPrint(Context context) {
        super(context);
    }

    public AsyncUsbEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }
}
