/*
 * Lists basket lines on the confirmation view, one row per line. The caller supplies the kind
 * names and the money format. Each holder looks up its three views by id once, when it is created.
 */
package app.vip24.ui.multiPlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R

class ConfirmRowAdapter(
    private val rows: List<MultiPlayViewModel.Line>,
    private val kindName: (String) -> String,
    private val fmt: (Double) -> String
) : RecyclerView.Adapter<ConfirmRowAdapter.VH>() {

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val digit: TextView = v.findViewById(R.id.tvDigit)
        val type: TextView = v.findViewById(R.id.tvType)
        val amount: TextView = v.findViewById(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mp_confirm_row, parent, false)
        )

    override fun onBindViewHolder(h: VH, i: Int) {
        val r = rows[i]
        h.digit.text = r.display
        h.type.text = "${kindName(r.kind)}  ·  ${r.gameName}"
        // Several digits show only the per-digit stake and the count, for example "₹10 × 3",
        // without the product.
        h.amount.text = if (r.digits.size == 1)
            "₹${fmt(r.amountEach)}"
        else
            "₹${fmt(r.amountEach)} × ${r.digits.size}"
    }

    override fun getItemCount() = rows.size
}
