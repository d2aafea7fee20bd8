/*
 * Builds the bodies the stub backend serves, from static helpers that keep no shared state. Page
 * methods wrap their content with html(), which escapes the title. gateway() offers pay, UPI and
 * cancel links only while the order is PENDING; otherwise it offers a single link back to the app.
 * game() returns a points-only script for four known names and null for any other. png() encodes
 * one solid colour by hand: each row is a zero filter byte plus RGB triples, the rows are
 * deflated, and the result is framed as IHDR, IDAT and IEND chunks with CRCs. pdf() lays out five
 * objects and a cross-reference table from their recorded offsets, and apk() zips one text entry.
 */
package stubs.backend;

// Stand-in for the web content the app's backend serves (not the real server rebuilt): plain HTML pages
// (gateway payment page, web games, social/promo/referral pages), a generated solid-colour PNG for every
// image URL, tiny PDFs (bid invoices, Dear results) and a placeholder APK.

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Pages {
    private Pages() {}

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width,initial-scale=1'>"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;background:#0d1330;color:#fff}"
                + "a.btn,button{display:block;margin:12px 0;padding:14px;border-radius:10px;border:0;background:#ffc83a;color:#000;"
                + "text-align:center;text-decoration:none;font-size:16px;width:100%}table{border-collapse:collapse;width:100%}"
                + "td,th{border:1px solid #555}</style></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    /** The gateway page for payment_url: success/failure links end at vip24app://payment?... after marking the order. */
    static String gateway(State.Order o) {
        if (o == null) return html("Payment", "<p>Order not found.</p>");
        String q = "order_id=" + o.id;
        String body = "<p>Order " + esc(o.id) + "</p><p>Amount: ₹" + State.money(o.amount) + "</p><p>Status: " + o.status + "</p>";
        if (o.status.equals("PENDING")) {
            body += "<a class='btn' id='pay' href='/gateway/pay?" + q + "&result=success'>Pay ₹" + State.money(o.amount) + " (success)</a>"
                    + "<a class='btn' href='upi://pay?pa=" + State.UPI_ID + "&pn=VIP24&am=" + State.money(o.amount) + "&tr=" + o.id
                    + "&tn=VIP24%20" + o.id + "'>Pay with a UPI app</a>"
                    + "<a class='btn' id='fail' style='background:#e55' href='/gateway/pay?" + q + "&result=failure'>Cancel payment</a>";
        } else {
            body += "<a class='btn' href='vip24app://payment?status=" + o.status.toLowerCase() + "&" + q + "'>Back to app</a>";
        }
        return html("VIP24 Payment", body);
    }

    /** Static web games under /public/<game>/index.html (self-contained; points only, no wallet). */
    static String game(String name) {
        String title, choices;
        switch (name) {
            case "wingo": title = "Win Go"; choices = "['Red','Green','Violet']"; break;
            case "andarbahar": title = "Andar Bahar"; choices = "['Andar','Bahar']"; break;
            case "headtail": title = "Head Tail"; choices = "['Head','Tail']"; break;
            case "chicken": title = "Chicken Dash"; choices = "['Run','Jump']"; break;
            default: return null;
        }
        String js = "<p>Points: <b id='pts'>100</b></p><div id='btns'></div><p id='msg'></p>"
                + "<button onclick='window.VipApp&&VipApp.close()'>Close</button><script>"
                + "var c=" + choices + ",p=100,b=document.getElementById('btns');"
                + "c.forEach(function(x){var e=document.createElement('button');e.textContent=x;e.onclick=function(){"
                + "var r=c[Math.floor(Math.random()*c.length)],w=r===x;p+=w?10*(c.length-1):-10;"
                + "document.getElementById('pts').textContent=p;document.getElementById('msg').textContent='Result: '+r+(w?' - you win!':' - try again');"
                + "if(window.VipApp)VipApp.vibrate(w?'80':'30');};b.appendChild(e);});"
                + "if(window.VipApp)VipApp.ready();</script>";
        return html(title, js);
    }

    // ---- PNG ----

    /** A w x h solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** A colour picked from the path, so different images look different. */
    static byte[] pngFor(String path) {
        int[] colours = {0x1E6DBF, 0xFFC83A, 0x34D399, 0xC084FC, 0xF97316, 0x38BDF8, 0xE11D48};
        boolean banner = path.contains("banner") || path.contains("promo");
        return png(banner ? 320 : 96, banner ? 120 : 96, colours[Math.floorMod(path.hashCode(), colours.length)]);
    }

    private static void int32(ByteArrayOutputStream o, int v) {
        o.write(v >>> 24); o.write(v >>> 16 & 255); o.write(v >>> 8 & 255); o.write(v & 255);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    // ---- PDF ----

    /** A one-page PDF with the given lines (ASCII; anything else becomes '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 20 580 Td 14 TL\n");
        for (String l : lines) {
            StringBuilder e = new StringBuilder();
            for (char c : l.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') e.append('\\').append(c);
                else e.append(c < 32 || c > 126 ? '?' : c);
            }
            content.append('(').append(e).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 600] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** GET /apk/app.apk: a placeholder archive (not installable; enough for a download test). */
    static byte[] apk(int versionCode) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                z.putNextEntry(new ZipEntry("README.txt"));
                z.write(("VIP24 update placeholder, versionCode " + versionCode + "\n").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return b.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
