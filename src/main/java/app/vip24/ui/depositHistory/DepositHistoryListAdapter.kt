/*
 * Shows each deposit or withdrawal history record as a card in a RecyclerView list.
 * onCreateViewHolder inflates the item binding and onBindViewHolder fills in the name, time,
 * transaction id and amount. It then branches on the record's status and restyles the card through
 * the local style() helper. The adapter-wide type string sets the sign and arrow icon for every
 * row. Because holders are reused, each bind first hides the waiting message, and only the
 * Approved-withdraw and Pending branches show it again.
 */
package app.vip24.ui.depositHistory

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.databinding.DepositHistoryListItemBinding
import app.vip24.response.depositHistory.Data

/**
 * The type is only ever compared with "withdraw". Any other value gets the plus sign and the
 * deposit arrow. data is a var, and getItemCount reads its size on every call.
 */
class DepositHistoryListAdapter(
    val context: Context,
    val type: String,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<DepositHistoryListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: DepositHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DepositHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position must lie inside data; a stale position would throw
        // IndexOutOfBoundsException here.
        val currentItem = data[position]

        holder.binding.name.setText(currentItem.name)
        holder.binding.time.setText(currentItem.date_time)
        holder.binding.transactionId.setText(currentItem.transaction_id)
        // This reset is needed because holders are recycled. Without it, a message shown for a
        // Pending row or an Approved withdrawal would stay on a later row of another status.
        holder.binding.waitingMsg.visibility = View.GONE

        val sign = if (type == "withdraw") "-" else "+"

        // Each status styles the whole card — background + icon + amount color —
        // via style(), so approvals read green, rejections red, pending amber and
        // everything else neutral blue.
        fun style(cardRes: Int, iconRes: Int, hex: String, statusText: String) {
            // Color.parseColor throws on a malformed string. Every hex passed to style() is a
            // fixed literal.
            val color = Color.parseColor(hex)
            holder.binding.clMain.setBackgroundResource(cardRes)
            holder.binding.icon.setImageResource(iconRes)
            holder.binding.icon.backgroundTintList = ColorStateList.valueOf(color)
            holder.binding.amount.setTextColor(color)
            holder.binding.statusPill.backgroundTintList = ColorStateList.valueOf(color)
            holder.binding.statusPill.setText(statusText)
        }

        // This line runs before the status branch, so every row shows the raw amount first; a
        // withdraw of "500" reads "-₹500". Only the Approved withdraw case overwrites this text.
        holder.binding.amount.text = sign + "₹" + currentItem.transaction_amount

        // Status matching is exact and case-sensitive. "Reject" maps to the pill text "Rejected",
        // and a null or unrecognised status falls to else, where a null status gets an empty pill.
        when (currentItem.status) {
            "Approved" -> {
                style(
                    R.drawable.rf_bid_card_win,
                    if (type == "withdraw") R.drawable.ic_withdraw_success_arrow
                        else R.drawable.ic_deposit_success_arrow,
                    "#16A34A",
                    "Approved"
                )

                if (type == "withdraw") {
                    try {
                        // The amount shown is the amount minus the charges: "500" and "10" give
                        // 490.0, shown as "-₹490.0" because Double keeps the decimal. A null field
                        // (!!) or non-numeric text throws before any view changes. The catch then
                        // leaves the raw amount and the hidden message from the earlier steps.
                        val baseAmount = currentItem.transaction_amount!!.toDouble() -
                                currentItem.transaction_charges!!.toDouble()
                        holder.binding.amount.text = "-₹$baseAmount"
                        holder.binding.waitingMsg.visibility = View.VISIBLE
                        holder.binding.waitingMsg.setTextColor(Color.parseColor("#64748B"))
                        holder.binding.waitingMsg.text =
                            "Rs. ${currentItem.transaction_charges} has been deducted as transaction charge."
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            "Reject" -> {
                style(
                    R.drawable.rf_bid_card_lost,
                    R.drawable.ic_reject_cross,
                    "#DC2626",
                    "Rejected"
                )
            }

            "Pending" -> {
                style(
                    R.drawable.rf_bid_card_pend,
                    R.drawable.ic_pending,
                    "#D97706",
                    "Pending"
                )

                // Pending rows show the message in the same red used for rejections. The text
                // depends on whether the adapter's type is "withdraw".
                holder.binding.waitingMsg.visibility = View.VISIBLE
                holder.binding.waitingMsg.setTextColor(Color.parseColor("#DC2626"))
                holder.binding.waitingMsg.text =
                    if (type == "withdraw") "Please wait 3 to 6 hours, your money will be credited. Rest assured. If it is not received within this time, only then message the admin on WhatsApp."
                    else "Please wait, your deposit is being verified."
            }

            else -> {
                // Unknown status: keep the arrow for the flow direction
                // but neutral styling.
                style(
                    R.drawable.rf_bid_card_wait,
                    if (type == "withdraw") R.drawable.ic_withdraw_success_arrow
                        else R.drawable.ic_deposit_success_arrow,
                    "#1E6DBF",
                    currentItem.status ?: ""
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
