/*
 * Fills a RecyclerView with one row of three texts per BetListItem. onCreateViewHolder inflates a
 * fresh binding for each holder, and onBindViewHolder copies fields from betList at the given
 * position into it, so the list's size and order decide the rows.
 */
package app.vip24.ui.singlePlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.BetListBottomSheetItemBinding
import app.vip24.response.betListItem.BetListItem

/**
 * Read-only rows of the bet confirmation sheet: game, digit and amount of each bet.
 */
class BetListAdapterBottomSheet(
    val context: Context,
    var betList: ArrayList<BetListItem>
) : RecyclerView.Adapter<BetListAdapterBottomSheet.MyViewHolder>() {

    inner class MyViewHolder(val binding: BetListBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(BetListBottomSheetItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * No listeners are set, so rebinding a recycled holder only overwrites its texts. Changing or
     * reassigning betList shows only after the owner calls a notify method.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = betList[position]
        holder.binding.textGameType.text = item.gameType
        holder.binding.textDigit.text = item.digit
        holder.binding.textAmount.text = item.amount
    }

    override fun getItemCount(): Int = betList.size
}
