/*
 * Renders game cards. On each bind it takes the remaining seconds from DearCountdown, decides open
 * or closed, and formats the countdown. submit replaces the whole list, and tick rebinds every row
 * each second so the text recomputes. Taps are forwarded only for rows open at their last bind.
 */
package app.vip24.ui.dear

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.ItemDearGameBinding
import app.vip24.response.dear.DearGame

class DearGameAdapter(
    private val onTap: (DearGame) -> Unit
) : RecyclerView.Adapter<DearGameAdapter.VH>() {

    private val items = ArrayList<DearGame>()

    fun submit(list: List<DearGame>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // Called every second by the live ticker so the countdown animates smoothly.
    fun tick() = notifyDataSetChanged()

    inner class VH(val b: ItemDearGameBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemDearGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val g = items[position]
        val b = holder.b
        b.gameCard.setBackgroundResource(DearUtil.gameBg(g.slot))
        b.gTime.setImageResource(DearUtil.slotIcon(g.slot))
        b.gameName.text = g.name.orEmpty()

        val left = DearCountdown.secondsLeft(g)
        // Open needs both time left and open_today exactly "1"; left 0 or open_today "0" gives
        // CLOSED.
        val openNow = left > 0 && g.open_today == "1"
        // E.g. left 3725 gives h 1, m 2, s 5, so "01:02:05"; hours are not capped at 24.
        val h = left / 3600; val m = (left % 3600) / 60; val s = left % 60
        val cd = String.format("%02d:%02d:%02d", h, m, s)

        if (openNow) {
            b.ctaBadge.text = "BUY"
            b.ctaBadge.setBackgroundResource(R.drawable.dear_badge_book)
            b.gameCard.alpha = 1f
            // The date label is appended only for tomorrow's games that have a non-empty label.
            b.countdown.text = if (g.is_tomorrow == "1" && !g.book_date_label.isNullOrEmpty())
                "Closes in $cd  ·  ${g.book_date_label}" else "Closes in $cd"
        } else {
            b.ctaBadge.text = "CLOSED"
            b.ctaBadge.setBackgroundResource(R.drawable.dear_badge_closed)
            b.gameCard.alpha = 0.5f
            // Time left but not open today shows "Opens in"; at zero it shows "Opening soon".
            b.countdown.text = if (left > 0) "Opens in $cd" else "Opening soon"
        }

        // The listener is replaced on every bind and captures this bind's openNow, which the
        // per-second tick keeps close to current.
        holder.b.root.setOnClickListener { if (openNow) onTap(g) }
    }
}
