/*
 * Shows bet history rows in a RecyclerView, revealing them page by page from a full copy held in
 * memory. submit replaces the full list, showMore appends the next page, and hasMore tells the
 * caller whether rows remain hidden. Each row gets a round chip colored by its digit, plus text
 * and backgrounds chosen by its state.
 */
package app.vip24.ui.loto

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.databinding.ItemLotoHistoryBinding
import app.vip24.response.loto.LotoHistoryRow

class LotoHistoryAdapter : RecyclerView.Adapter<LotoHistoryAdapter.VH>() {

    /**
     * Full list from the last submit; items is the prefix of it that is currently shown.
     */
    private val all = ArrayList<LotoHistoryRow>()
    private val items = ArrayList<LotoHistoryRow>()
    var pageSize = 60
    val hasMore get() = items.size < all.size

    fun submit(list: List<LotoHistoryRow>) {
        // The first fill shows one page, and later refreshes keep what the user already revealed.
        // For example, with pageSize 60 and 120 rows shown, a new list of 200 still shows 120;
        // take caps this at the new list's size.
        val keepLoadedCount = if (all.isEmpty()) pageSize else maxOf(pageSize, items.size)
        all.clear()
        all.addAll(list)
        items.clear()
        items.addAll(all.take(keepLoadedCount))
        notifyDataSetChanged()
    }

    fun showMore() {
        val from = items.size
        val to = minOf(all.size, from + pageSize)
        // Returns once every row is shown. For example, with 60 shown and 100 in all, to is 100
        // and 40 rows are inserted at position 60.
        if (to <= from) return
        items.addAll(all.subList(from, to))
        notifyItemRangeInserted(from, to - from)
    }

    inner class VH(val b: ItemLotoHistoryBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemLotoHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = items[position]
        // A missing or non-numeric digit falls back to 0 only for the chip color; the label still
        // shows the raw text or a dash.
        val digit = row.digit?.toIntOrNull() ?: 0
        holder.b.txtDigit.text = row.digit ?: "-"
        val chip = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(LotoWheelView.sliceColor(digit))
        }
        holder.b.txtDigit.background = chip
        holder.b.txtLine1.text =
            "Played ${LotoFormat.money(row.amount)} on ${row.digit ?: "-"}"

        val resultText = if (row.result.isNullOrEmpty()) "Waiting" else "Result ${row.result}"
        holder.b.txtLine2.text =
            "$resultText  ·  ${row.date ?: ""}, ${row.time ?: ""}"

        // Any other state, null included, gets the waiting style. Every branch sets the text and
        // both backgrounds, so a recycled holder keeps nothing from its earlier row.
        when (row.state) {
            "win" -> {
                holder.b.txtState.text = "+${LotoFormat.money(row.win_amount)}"
                holder.b.txtState.setBackgroundResource(R.drawable.rf_loto_pill_win)
                holder.b.rowRoot.setBackgroundResource(R.drawable.rf_loto_row_win)
            }
            "lose" -> {
                holder.b.txtState.text = "LOSS"
                holder.b.txtState.setBackgroundResource(R.drawable.rf_loto_pill_lose)
                holder.b.rowRoot.setBackgroundResource(R.drawable.rf_loto_row_lose)
            }
            else -> {
                holder.b.txtState.text = "WAIT"
                holder.b.txtState.setBackgroundResource(R.drawable.rf_loto_pill_wait)
                holder.b.rowRoot.setBackgroundResource(R.drawable.rf_loto_row_wait)
            }
        }
    }
}
