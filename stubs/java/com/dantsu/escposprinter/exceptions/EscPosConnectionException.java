// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosConnectionException), which no Maven registry serves.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {

    public EscPosConnectionException(String errorMessage) {
        super(errorMessage);
    }
}
