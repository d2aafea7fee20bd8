// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosBarcodeException), which no Maven registry serves.
package com.dantsu.escposprinter.exceptions;

public class EscPosBarcodeException extends Exception {

    public EscPosBarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
