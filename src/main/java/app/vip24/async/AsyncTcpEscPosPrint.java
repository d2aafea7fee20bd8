/*
 * Network-printer subclass of AsyncEscPosPrint that adds no logic; both constructors only forward
 * their arguments to the superclass.
 */
package app.vip24.async;

import android.content.Context;

/**
 * Print data to a Network Printer.
 *
 */
public class AsyncTcpEscPosPrint extends AsyncEscPosPrint {

    public AsyncTcpEscPosPrint(Context context) {
        super(context);
    }

    public AsyncTcpEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }
}
