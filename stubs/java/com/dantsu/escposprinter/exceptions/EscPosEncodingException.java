// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosEncodingException), which no Maven registry serves.
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {

    public EscPosEncodingException(String errorMessage) {
        super(errorMessage);
    }
}
