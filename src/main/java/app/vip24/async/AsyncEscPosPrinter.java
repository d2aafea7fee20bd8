package app.vip24.async;

import com.dantsu.escposprinter.EscPosPrinterSize;
import com.dantsu.escposprinter.connection.DeviceConnection;

/**
 * An ESC/POS printer.
 *
 */
public class AsyncEscPosPrinter extends EscPosPrinterSize {

    /**
     * Printer connection.
     */
    private DeviceConnection printerConnection;
    /**
     * Starts as an empty array, so getTextsToPrint and addTextToPrint work before any text is set.
     */
    private String[] textsToPrint;

    /**
     * AsyncEscPosPrinter constructor.
     *
     * @param printerConnection          Instance of {@code DeviceConnection}, for bluetooth or tcp connection
     * @param printerDpi                 Printer DPI
     * @param printerWidthMM             Width in millimeters
     * @param printerNbrCharactersPerLine Number of characters per line
     */
    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        // printerConnection may be null. AsyncBluetoothEscPosPrint then substitutes the first
        // paired printer.
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.textsToPrint = new String[0];
        this.printerConnection = printerConnection;
    }

    /**
     * Get printer connection
     *
     * @return the Connection opened with the printer
     */
    public DeviceConnection getPrinterConnection() {
        return this.printerConnection;
    }

    /**
     * @param textsToPrint Texts to print (actually print in AsyncEscPosPrint)
     */
    public AsyncEscPosPrinter setTextsToPrint(String[] textsToPrint) {
        // Stores the given array itself, not a copy. Later changes to it by the caller change what
        // is printed.
        this.textsToPrint = textsToPrint;
        return this;
    }

    /**
     * @param textToPrint Adds text to the texts that will be printed (actually print in AsyncEscPosPrint)
     */
    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        // Grows the array by exactly one and appends at the end. For example, 2 texts become 3,
        // with the new one at index 2.
        String[] newTextsToPrint = new String[this.textsToPrint.length + 1];
        System.arraycopy(this.textsToPrint, 0, newTextsToPrint, 0, this.textsToPrint.length);
        newTextsToPrint[this.textsToPrint.length] = textToPrint;
        this.textsToPrint = newTextsToPrint;

        return this;
    }

    /**
     * @return Texts to print (actually print in AsyncEscPosPrint)
     */
    public String[] getTextsToPrint() {
        // Returns the internal array, not a copy.
        return this.textsToPrint;
    }
}
