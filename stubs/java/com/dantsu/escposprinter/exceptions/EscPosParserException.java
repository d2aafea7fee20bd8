// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosParserException), which no Maven registry serves.
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {

    public EscPosParserException(String errorMessage) {
        super(errorMessage);
    }
}
