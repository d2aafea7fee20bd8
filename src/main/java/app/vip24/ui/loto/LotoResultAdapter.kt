/*
 * Lists draw results in a RecyclerView with the same in-memory paging as the history list. submit
 * keeps the revealed count across refreshes, and showMore appends pageSize more rows. Each row
 * shows its digit on a chip colored by LotoWheelView.sliceColor, its time and a short round label.
 */
package app.vip24.ui.loto

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vip24.databinding.ItemLotoResultBinding
import app.vip24.response.loto.LotoResultRow

class LotoResultAdapter : RecyclerView.Adapter<LotoResultAdapter.VH>() {

    private val all = ArrayList<LotoResultRow>()
    private val items = ArrayList<LotoResultRow>()
    var pageSize = 60
    val hasMore get() = items.size < all.size

    fun submit(list: List<LotoResultRow>) {
        // The first fill shows one page; later ones keep max(pageSize, rows shown), capped by the
        // new list's size.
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
        // Nothing is left to reveal, so no insert is notified.
        if (to <= from) return
        items.addAll(all.subList(from, to))
        notifyItemRangeInserted(from, to - from)
    }

    inner class VH(val b: ItemLotoResultBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemLotoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = items[position]
        holder.b.txtDigit.text = row.digit ?: "-"
        val chip = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(LotoWheelView.sliceColor(row.digit?.toIntOrNull() ?: 0))
        }
        holder.b.txtDigit.background = chip
        holder.b.txtWhen.text = row.time ?: ""
        // Prefers round_short and otherwise takes the last four characters of round_code, so
        // "ABC12345" gives "#2345". With both missing, the label is blank.
        val rs = row.round_short ?: (row.round_code.orEmpty()).takeLast(4)
        holder.b.txtRound.text = if (rs.isEmpty()) "" else "#$rs"
    }
}
