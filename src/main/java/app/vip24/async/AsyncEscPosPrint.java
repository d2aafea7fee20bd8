/*
 * Runs one ESC/POS print job off the main thread. doInBackground takes the first
 * AsyncEscPosPrinter passed to execute and opens an EscPosPrinter with its connection and
 * settings. It prints each text with a cut and turns each printer-library exception into a FINISH_
 * code. onPostExecute then runs on the main thread with that PrinterStatus and either calls
 * onSuccess or shows a toast and calls onError. The weak context and the optional callback are the
 * only state the two phases share.
 */
package app.vip24.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.lang.ref.WeakReference;

/**
 * Prints the texts of an AsyncEscPosPrinter in the background, then reports the outcome to the
 * OnPrintFinished callback. Subclasses prepare the connection and call super.doInBackground.
 */
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, AsyncEscPosPrint.PrinterStatus> {
    /**
     * Result codes carried by PrinterStatus and passed to onError; only FINISH_SUCCESS leads to
     * onSuccess.
     */
    public final static int FINISH_SUCCESS = 1;
    public final static int FINISH_NO_PRINTER = 2;
    public final static int FINISH_PRINTER_DISCONNECTED = 3;
    public final static int FINISH_PARSER_ERROR = 4;
    public final static int FINISH_ENCODING_ERROR = 5;
    public final static int FINISH_BARCODE_ERROR = 6;

    /**
     * Passed to publishProgress in the order CONNECTING, PRINTING, PRINTED as a job advances.
     */
    public final static int PROGRESS_CONNECTING = 1;
    public final static int PROGRESS_PRINTING = 3;
    public final static int PROGRESS_PRINTED = 4;

    /** Held weakly, so a finished screen is not kept alive by a slow printer. */
    protected WeakReference<Context> weakContext;
    /**
     * May be null; then a success is silent and a failure only shows a toast.
     */
    protected OnPrintFinished onPrintFinished;

    public AsyncEscPosPrint(Context context) {
        this(context, null);
    }

    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        this.weakContext = new WeakReference<>(context);
        this.onPrintFinished = onPrintFinished;
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // An execute call with no printer data never connects, and it reports FINISH_NO_PRINTER
        // with no job attached.
        if (printersData.length == 0) {
            return new PrinterStatus(null, FINISH_NO_PRINTER);
        }

        this.publishProgress(PROGRESS_CONNECTING);
        // Only the first element is used, and any further printers passed are ignored.
        AsyncEscPosPrinter printerData = printersData[0];

        EscPosPrinter printer = null;
        try {
            printer = new EscPosPrinter(
                    printerData.getPrinterConnection(),
                    printerData.getPrinterDpi(),
                    printerData.getPrinterWidthMM(),
                    printerData.getPrinterNbrCharactersPerLine()
            );
            this.publishProgress(PROGRESS_PRINTING);
            // Each text becomes its own cut receipt, so for two texts the paper is cut twice.
            for (String text : printerData.getTextsToPrint()) {
                printer.printFormattedTextAndCut(text);
            }
            printer.disconnectPrinter();
            this.publishProgress(PROGRESS_PRINTED);
        } catch (EscPosConnectionException e) {
            e.printStackTrace();
            return new PrinterStatus(printerData, FINISH_PRINTER_DISCONNECTED);
        } catch (EscPosParserException e) {
            e.printStackTrace();
            return new PrinterStatus(printerData, FINISH_PARSER_ERROR);
        } catch (EscPosEncodingException e) {
            e.printStackTrace();
            return new PrinterStatus(printerData, FINISH_ENCODING_ERROR);
        } catch (EscPosBarcodeException e) {
            e.printStackTrace();
            return new PrinterStatus(printerData, FINISH_BARCODE_ERROR);
        } finally {
            if (printer != null) {
                printer.disconnectPrinter();
            }
        }
        return new PrinterStatus(printerData, FINISH_SUCCESS);
    }

    @Override
    protected void onPostExecute(PrinterStatus result) {
        // A success reports only through the callback, with no toast.
        if (result.getPrinterStatus() == FINISH_SUCCESS) {
            if (this.onPrintFinished != null) {
                this.onPrintFinished.onSuccess(result.getAsyncEscPosPrinter());
            }
            return;
        }
        // The screen may be gone by the time printing ends; then the toast is skipped but onError
        // still runs.
        Context context = this.weakContext.get();
        if (context != null) {
            Toast.makeText(context, errorMessage(result.getPrinterStatus()), Toast.LENGTH_LONG).show();
        }
        if (this.onPrintFinished != null) {
            this.onPrintFinished.onError(result.getAsyncEscPosPrinter(), result.getPrinterStatus());
        }
    }

    /**
     * FINISH_BARCODE_ERROR and any unknown code fall to the default text.
     */
    private static String errorMessage(int status) {
        switch (status) {
            case FINISH_NO_PRINTER:
                return "The application can't find any printer connected.";
            case FINISH_PRINTER_DISCONNECTED:
                return "Unable to connect the printer.";
            case FINISH_PARSER_ERROR:
                return "It seems to be an invalid syntax problem.";
            case FINISH_ENCODING_ERROR:
                return "The selected encoding character returning an error.";
            default:
                return "The printer could not print.";
        }
    }

    /**
     * Immutable pair of the job and its FINISH_ code; in this class's doInBackground the job is
     * null only for FINISH_NO_PRINTER.
     */
    public static class PrinterStatus {
        private final AsyncEscPosPrinter asyncEscPosPrinter;
        private final int printerStatus;

        public PrinterStatus(AsyncEscPosPrinter asyncEscPosPrinter, int printerStatus) {
            this.asyncEscPosPrinter = asyncEscPosPrinter;
            this.printerStatus = printerStatus;
        }

        public AsyncEscPosPrinter getAsyncEscPosPrinter() {
            return asyncEscPosPrinter;
        }

        public int getPrinterStatus() {
            return printerStatus;
        }
    }

    public static abstract class OnPrintFinished {
        public abstract void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        public abstract void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }
}
