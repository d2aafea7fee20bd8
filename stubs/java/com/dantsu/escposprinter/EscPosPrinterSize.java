// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosPrinterSize), which no Maven registry serves:
// the paper and font size settings of a printer.
package com.dantsu.escposprinter;

public abstract class EscPosPrinterSize {

    protected int printerDpi;
    protected float printerWidthMM;
    protected int printerNbrCharactersPerLine;

    protected EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    public int getPrinterDpi() {
        return this.printerDpi;
    }

    public float getPrinterWidthMM() {
        return this.printerWidthMM;
    }

    public int getPrinterNbrCharactersPerLine() {
        return this.printerNbrCharactersPerLine;
    }
}
