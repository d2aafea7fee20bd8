package app.vip24.ui.singlePlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.BetListItemBinding
import app.vip24.response.betListItem.BetListItem
import app.vip24.utils.setSafeOnClickListener

/**
 * Rows of the bets added so far (digit and amount). Tapping a row's delete icon calls onItemClick
 * with the item and its position; the screen decides whether to remove it. The list is the
 * screen's own, so changes to it need notifyDataSetChanged.
 */
class BetListAdapter(
    val context: Context,
    val game: String,
    var betList: ArrayList<BetListItem>,
    val onItemClick: (BetListItem, Int) -> Unit
) : RecyclerView.Adapter<BetListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: BetListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(BetListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = betList[position]
        holder.binding.textDigit.text = item.digit
        holder.binding.textAmount.text = item.amount
        holder.binding.icDelete.setSafeOnClickListener {
            // The bound position can be stale after removals, so the current one is used.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick(betList[current], current)
        }
    }

    override fun getItemCount(): Int = betList.size
}
