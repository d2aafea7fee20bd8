/*
 * Shows withdrawal amount choices in a RecyclerView, one bound row per element of data. Each row's
 * highlight comes from that item's own selected flag. A tap hands the item and its position to
 * clickItem, so the caller has to change the flags and notify the adapter before the highlight
 * moves.
 */
package app.vip24.ui.withdrawal

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.ChildItemForAmountBinding
import app.vip24.response.withdrawalSettings.WithdrawalAmountData
import com.google.gson.Gson

class WithdrawalAmountListAdapter(
    val context: Context,
    var data: ArrayList<WithdrawalAmountData>,
    var selectedPosition: Int,
    var clickItem: (WithdrawalAmountData, Int) -> Unit
) :
    RecyclerView.Adapter<WithdrawalAmountListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ChildItemForAmountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ChildItemForAmountBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // From here on, data is the single item at this position, because the local name shadows
        // the list property.
        val data = data[position]
        Log.e("Item", "At Position ==> " + Gson().toJson(data))
        if (data.selected) {
            holder.binding.tv300.setBackgroundResource(R.drawable.bg_add_bet_button_selected)
        } else {
            holder.binding.tv300.setBackgroundResource(R.drawable.bg_add_bet_button_not_selected)
        }
        // Concatenating with an empty string turns the amount into its string form for the label.
        holder.binding.tv300.text = "" + data.amount
        holder.binding.root.setOnClickListener {
            clickItem.invoke(data, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
