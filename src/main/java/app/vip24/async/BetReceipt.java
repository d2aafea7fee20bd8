/*
 * Builds one receipt as ESC/POS markup for AsyncEscPosPrint to print. In that markup, [L], [C] and
 * [R] set column alignment, and the b and font tags style the heading. The Bid Placed time is the
 * moment text is called, not when the bid was stored.
 */
package app.vip24.async;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.vip24.response.betListItem.BetListItem;

/**
 * The bid receipt of the play screens (the lines their createThermalPDF draws) as ESC/POS
 * formatted text, for AsyncEscPosPrinter.
 */
public class BetReceipt {

    public static String text(String invoiceNo, String baji, String gameName, String bidType, String playerName,
                              String phone, List<BetListItem> bets, double totalAmount) {
        // A baji such as "Day-Baji 2" becomes "Day-2", which is used both in the header and on
        // each bid row.
        String playFor = baji.replace("-Baji ", "-");
        StringBuilder text = new StringBuilder("[C]<b><font size='big'>VIP24</font></b>\n")
                .append("[L]Inv#: ").append(invoiceNo).append('\n')
                .append("[L]Play for: ").append(playFor).append('\n')
                .append("[L]Game Name: ").append(gameName).append('\n')
                .append("[L]Bid Type: ").append(bidType).append('\n')
                .append("[L]Bid Placed: ").append(new SimpleDateFormat("dd-MM-yy HH:mm", Locale.US).format(new Date())).append('\n')
                .append("[L]Player Name: ").append(playerName).append('\n')
                .append("[L]Phone: ").append(phone).append('\n')
                .append("[C]================================\n")
                .append("[L]Baji[C]Number[R]Amount\n")
                .append("[C]--------------------------------\n");
        // Adds one row per bid; an empty list still prints the header and Total Bids: 0.
        for (BetListItem bet : bets) {
            text.append("[L]").append(playFor).append("[C]").append(bet.getDigit()).append("[R]").append(bet.getAmount()).append(" Rs\n");
        }
        // The total is printed as given, not summed from the rows, so it appears in Java's double
        // form such as 150.0.
        return text.append("[C]--------------------------------\n")
                .append("[L]Total Bids: ").append(bets.size()).append('\n')
                .append("[L]Total Amount: ").append(totalAmount).append(" Rs\n")
                .append("[C]================================\n")
                .append("[L]*Placed bids can't be refunded.\n")
                .append("[C]Visit Us Again, Thank You.\n")
                .toString();
    }
}
