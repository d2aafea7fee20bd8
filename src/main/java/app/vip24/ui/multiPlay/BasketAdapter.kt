/*
 * Shows each basket line as a row with its number, a readable kind label with its game name, and
 * the stake. The remove button passes the row's current position to onRemove. The adapter reads
 * the caller's list directly, so the caller must change that list and notify the adapter itself.
 */
package app.vip24.ui.multiPlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.ItemMpBasketBinding

class BasketAdapter(
    private val lines: ArrayList<MultiPlayViewModel.Line>,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<BasketAdapter.VH>() {

    class VH(val b: ItemMpBasketBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemMpBasketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(h: VH, position: Int) {
        val l = lines[position]
        // Unknown kinds are shown unchanged, and "DXD" is also shown as "Jodi".
        val k = when (l.kind) {
            "SINGLE" -> "Single"; "JODI" -> "Jodi"; "PATTI" -> "Patti"
            "BIJOR" -> "Bijor"; "HIGH" -> "High"; "LOW" -> "Low"
            "DXD" -> "Jodi"; "JOR" -> "Jor"; "CP" -> "CP"; "DP" -> "DP"
            else -> l.kind
        }
        h.b.tvNumber.text = l.display
        h.b.tvKind.text   = "$k · ${l.gameName}"
        // One digit shows only the stake. Several digits show the full sum, for example "₹10 × 3 =
        // ₹30", with total on the right.
        h.b.tvAmount.text =
            if (l.digits.size == 1) "₹${fmt(l.amountEach)}"
            else "₹${fmt(l.amountEach)} × ${l.digits.size} = ₹${fmt(l.total)}"
        h.b.btRemove.setOnClickListener {
            // The position is read at click time, so a row moved by earlier removals reports where
            // it is now. NO_POSITION, during a pending layout, is ignored.
            val p = h.bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onRemove(p)
        }
    }

    /**
     * Whole values drop the decimals, so 50.0 gives "50". Others get two places with a US decimal
     * point, so 12.5 gives "12.50".
     */
    private fun fmt(v: Double) = if (v == Math.floor(v)) v.toLong().toString()
    else java.lang.String.format(java.util.Locale.US, "%.2f", v)
}
