/*
 * Renders one card per booked ticket. submit replaces the whole list, and onBindViewHolder derives
 * a draw slot from the game name, which then drives the ticket face, the card border colour and
 * the series dialog. The status strings "won" and "lost" choose the note, pill and prize banner;
 * any other value, null included, is shown as waiting or booked. Every optional view is set both
 * ways on each bind, because holders are recycled across rows.
 */
package app.vip24.ui.dear

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.databinding.ItemDearMyTicketBinding
import app.vip24.response.dear.DearMyTicket

/**
 * Ek hi row per ticket — yahan ticket + status + prize dikhta hai.
 */
class DearMyTicketAdapter : RecyclerView.Adapter<DearMyTicketAdapter.VH>() {

    /**
     * Holds a copy of the last submitted list, and the adapter position indexes straight into it.
     */
    private val items = ArrayList<DearMyTicket>()

    /**
     * Replaces all rows at once and redraws the whole list, with no diffing between old and new
     * items.
     */
    fun submit(list: List<DearMyTicket>) {
        items.clear(); items.addAll(list); notifyDataSetChanged()
    }

    inner class VH(val b: ItemDearMyTicketBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemDearMyTicketBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        /**
         * Lets the rounded background set in onBindViewHolder also clip child views at its
         * corners.
         */
        b.root.clipToOutline = true
        return VH(b)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(h: VH, pos: Int) {
        val t = items[pos]
        val slot = DearUtil.slotFromName(t.game_name)

        // game-colour same-face with real date stamp
        DearUtil.bindFace(h.b.ticketArea, slot, t.ticket, t.draw_date)

        // slot colour — item card ka border
        val d = h.b.root.resources.displayMetrics.density
        // "1pm" gives green and "6pm" blue; any other slot, including an unrecognised name, falls
        // to dark red.
        val slotColor = when (slot) {
            "1pm" -> 0xFF008015.toInt()
            "6pm" -> 0xFF0049A8.toInt()
            else -> 0xFF990000.toInt()
        }
        // Built fresh on every bind, so a recycled card never keeps the previous row's stroke
        // colour.
        h.b.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10 * d
            setStroke((2 * d).toInt(), slotColor)
        }

        // info line
        h.b.txtInfo.text = t.game_name ?: ""
        // Shows same_count as received, so a null reads "0" here even though the series logic
        // below treats it as 1.
        h.b.txtSub.text = "${t.same_count ?: "0"} pieces · ₹${DearUtil.money(t.amount)}"

        // result note — text + colour
        val (bg, fg, msg) = when (t.status) {
            "won"  -> Triple(0xFFD1FAE5.toInt(), 0xFF065F46.toInt(), "🎉 You have won")
            "lost" -> Triple(0xFFE5E7EB.toInt(), 0xFF4B5563.toInt(), "Better luck next time")
            else   -> Triple(0xFFFEF3C7.toInt(), 0xFF92400E.toInt(), "⏳ Waiting for result")
        }
        h.b.txtNote.text = msg
        h.b.txtNote.setTextColor(fg)
        h.b.txtNote.background = GradientDrawable().apply {
            setColor(bg); cornerRadius = 20 * d
        }

        // ---- all same-series tickets ----
        val q = t.same_count?.toIntOrNull() ?: 1
        // Server-sent series are used when non-empty. Otherwise the list is rebuilt from the
        // ticket and q, where a missing or non-numeric same_count gives q = 1.
        val allSeries = if (!t.series_numbers.isNullOrEmpty()) t.series_numbers!!
            else DearUtil.expandSeries(t.ticket, q)
        // With a single ticket there is nothing more to list. The button is hidden and its
        // listener cleared, since a recycled holder may still carry another row's click handler.
        if (allSeries.size > 1) {
            h.b.btnViewAll.visibility = View.VISIBLE
            h.b.btnViewAll.text = "View all ${allSeries.size} tickets  ▾"
            h.b.btnViewAll.setOnClickListener {
                DearUtil.showAllTicketsDialog(
                    h.b.root.context, allSeries, slot, t.draw_date,
                    "${t.game_name ?: ""}  —  $q SAME = ${allSeries.size} tickets " +
                    "(same number, different series)"
                )
            }
        } else {
            h.b.btnViewAll.visibility = View.GONE
            h.b.btnViewAll.setOnClickListener(null)
        }

        // status pill + prize banner
        when (t.status) {
            "won" -> {
                h.b.txtStatus.text = "🏆 WON"
                h.b.txtStatus.setBackgroundResource(R.drawable.dear_pill_won)
                h.b.txtStatus.setTextColor(0xFF065F46.toInt())
                // Only the won branch shows the banner; the other two branches hide it again for
                // recycled holders.
                h.b.prizeBanner.visibility = View.VISIBLE
                // When the prize is credited but prize_type is null, the label below falls back to
                // "Prize".
                h.b.txtPrize.text = "🏆  ₹${DearUtil.money(t.prize_amount)}"
                // credited => prize type, warna abhi verification chal raha hai
                h.b.txtPrizeType.text =
                    if (t.prize_status == "credited")
                        (t.prize_type ?: "Prize")
                    else "Under verification"
            }
            "lost" -> {
                h.b.txtStatus.text = "✕ LOST"
                h.b.txtStatus.setBackgroundResource(R.drawable.dear_pill_lost)
                h.b.txtStatus.setTextColor(0xFFB91C1C.toInt())
                h.b.prizeBanner.visibility = View.GONE
            }
            else -> {
                h.b.txtStatus.text = "✓ BOOKED"
                h.b.txtStatus.setBackgroundResource(R.drawable.dear_pill_booked)
                h.b.txtStatus.setTextColor(0xFF1D4ED8.toInt())
                h.b.prizeBanner.visibility = View.GONE
            }
        }
    }
}
