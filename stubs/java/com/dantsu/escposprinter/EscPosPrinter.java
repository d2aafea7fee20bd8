// Stand-in for com.github.DantSu:ESCPOS-ThermalPrinter-Android (EscPosPrinter), which no Maven registry serves.
// Turns the library's formatted text into ESC/POS bytes and sends them to the connection: one line per "\n",
// [L]/[C]/[R] align the line or lay it out in columns, <b>, <u> and <font size='big|tall|wide'> become the
// matching ESC/POS commands, other tags are dropped (their text kept; <img> with its data is left out).
// Text is encoded as windows-1252 (code table 16).
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter extends EscPosPrinterSize {

    private static final byte[] INIT = {0x1B, 0x40, 0x1B, 0x74, 0x10};
    private static final byte[] FEED_AND_CUT = {0x1B, 0x64, 0x04, 0x1D, 0x56, 0x01};
    private static final byte LF = 0x0A;
    private static final Pattern ALIGN = Pattern.compile("\\[([LCR])\\]");
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z]+)([^<>]*)>");
    private static final Pattern IMG = Pattern.compile("<img[^>]*>.*?</img>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private DeviceConnection printer;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (printerConnection == null) {
            throw new EscPosConnectionException("Unable to connect to the printer.");
        }
        this.printer = printerConnection.isConnected() ? printerConnection : printerConnection.connect();
        this.printer.write(INIT);
        this.printer.send();
    }

    public EscPosPrinter disconnectPrinter() {
        if (this.printer != null) {
            this.printer.disconnect();
            this.printer = null;
        }
        return this;
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        return this.print(text, false);
    }

    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        return this.print(text, true);
    }

    private EscPosPrinter print(String text, boolean cut) throws EscPosConnectionException, EscPosEncodingException {
        if (this.printer == null) {
            throw new EscPosConnectionException("Printer is disconnected.");
        }
        Charset charset;
        try {
            charset = Charset.forName("windows-1252");
        } catch (IllegalArgumentException e) {
            throw new EscPosEncodingException(e.getMessage());
        }
        this.printer.write(this.format(text, charset));
        if (cut) {
            this.printer.write(FEED_AND_CUT);
        }
        this.printer.send();
        return this;
    }

    private byte[] format(String text, Charset charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : IMG.matcher(text).replaceAll("").split("\n", -1)) {
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            List<String> parts = new ArrayList<>();
            List<Character> aligns = new ArrayList<>();
            Matcher m = ALIGN.matcher(line);
            int pos = 0;
            char align = 'L';
            while (m.find()) {
                if (m.start() > pos) {
                    parts.add(line.substring(pos, m.start()));
                    aligns.add(align);
                }
                align = m.group(1).charAt(0);
                pos = m.end();
            }
            parts.add(line.substring(pos));
            aligns.add(align);

            if (parts.size() == 1) {
                out.write(0x1B);
                out.write(0x61);
                out.write(align == 'C' ? 1 : align == 'R' ? 2 : 0);
                this.writeStyled(out, parts.get(0), charset);
            } else {
                // columns of equal width; each part aligned inside its column
                out.write(0x1B);
                out.write(0x61);
                out.write(0);
                int width = this.printerNbrCharactersPerLine / parts.size();
                for (int i = 0; i < parts.size(); i++) {
                    int columnWidth = i == parts.size() - 1 ? this.printerNbrCharactersPerLine - width * i : width;
                    int pad = Math.max(0, columnWidth - TAG.matcher(parts.get(i)).replaceAll("").length());
                    int left = aligns.get(i) == 'R' ? pad : aligns.get(i) == 'C' ? pad / 2 : 0;
                    this.writeSpaces(out, left);
                    this.writeStyled(out, parts.get(i), charset);
                    this.writeSpaces(out, pad - left);
                }
            }
            out.write(LF);
        }
        return out.toByteArray();
    }

    private void writeStyled(ByteArrayOutputStream out, String text, Charset charset) {
        Matcher m = TAG.matcher(text);
        int pos = 0;
        while (m.find()) {
            put(out, text.substring(pos, m.start()).getBytes(charset));
            boolean close = !m.group(1).isEmpty();
            String name = m.group(2).toLowerCase();
            String attrs = m.group(3);
            if (name.equals("b")) {
                put(out, new byte[]{0x1B, 0x45, (byte) (close ? 0 : 1)});
            } else if (name.equals("u")) {
                put(out, new byte[]{0x1B, 0x2D, (byte) (close ? 0 : attrs.contains("double") ? 2 : 1)});
            } else if (name.equals("font")) {
                int size = close ? 0 : attrs.contains("big") ? 0x11 : attrs.contains("tall") ? 0x01 : attrs.contains("wide") ? 0x10 : 0;
                put(out, new byte[]{0x1D, 0x21, (byte) size});
            }
            pos = m.end();
        }
        put(out, text.substring(pos).getBytes(charset));
    }

    private static void put(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    private void writeSpaces(ByteArrayOutputStream out, int count) {
        for (int i = 0; i < count; i++) {
            out.write(' ');
        }
    }
}
