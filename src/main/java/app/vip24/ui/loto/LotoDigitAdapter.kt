/*
 * Shows a fixed grid of ten digits, 0 to 9, each marked with the amount already placed on it and
 * the amount newly staged. The owner replaces either map wholesale through setStaged or setPlaced,
 * and each call redraws every cell. A tap goes to onTap, while a long tap or the remove button
 * goes to onLongTap, each with the digit.
 */
package app.vip24.ui.loto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.ItemLotoDigitBinding

class LotoDigitAdapter(
    private val onTap: (Int) -> Unit,
    private val onLongTap: (Int) -> Unit
) : RecyclerView.Adapter<LotoDigitAdapter.VH>() {

    inner class VH(val b: ItemLotoDigitBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Both maps are keyed by digit, and an amount of zero or less counts as absent.
     */
    private val staged = HashMap<Int, Double>()
    private val placed = HashMap<Int, Double>()

    fun setStaged(map: Map<Int, Double>) {
        staged.clear(); staged.putAll(map)
        notifyDataSetChanged()
    }

    fun setPlaced(map: Map<Int, Double>) {
        placed.clear(); placed.putAll(map)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): VH =
        VH(
            ItemLotoDigitBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = 10

    override fun onBindViewHolder(h: VH, position: Int) {
        val newExtra = staged[position] ?: 0.0
        val placedByMe = placed[position] ?: 0.0
        h.b.txtDigit.text = position.toString()
        h.b.txtDigit.isSelected = newExtra > 0.0
        // A cell is activated only when it was bet before and nothing new is staged on it; a
        // staged amount takes precedence and shows the cell as selected.
        h.b.txtDigit.isActivated = newExtra <= 0.0 && placedByMe > 0.0
        // With 50 placed and 20.5 staged the label reads "✓50 +20.50". With neither, the label is
        // made invisible but still keeps its space.
        val parts = ArrayList<String>()
        if (placedByMe > 0.0) parts.add("\u2713${LotoFormat.money(placedByMe)}")
        if (newExtra > 0.0) parts.add("+${LotoFormat.money(newExtra)}")
        if (parts.isEmpty()) {
            h.b.txtDigitAmount.visibility = View.INVISIBLE
        } else {
            h.b.txtDigitAmount.visibility = View.VISIBLE
            h.b.txtDigitAmount.text = parts.joinToString(" ")
        }
        h.b.btRemoveDigit.visibility = if (newExtra > 0.0) View.VISIBLE else View.GONE
        h.b.btRemoveDigit.setOnClickListener { onLongTap(position) }
        h.b.txtDigit.setOnClickListener { onTap(position) }
        h.b.txtDigit.setOnLongClickListener { onLongTap(position); true }
    }
}
