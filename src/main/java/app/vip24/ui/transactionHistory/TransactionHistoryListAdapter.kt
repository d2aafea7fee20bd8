/*
 * Adapter that turns a list of transaction history entries into RecyclerView rows. Each bind first
 * sets the row's generic content: title, balance, game and digit line, time, and a notes line
 * chosen by the adapter's type argument. It then branches on the entry's own type to pick the
 * colour, icon and sign through style, and that branch may overwrite the notes set earlier. Last,
 * it merges the game, id and time lines into one visible line, reading the visibilities that the
 * earlier steps left behind.
 */
package app.vip24.ui.transactionHistory

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.RfTransactionItemBinding
import app.vip24.response.transactionHistory.Data

class TransactionHistoryListAdapter(
    val context: Context,
    val type: String,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<TransactionHistoryListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(RfTransactionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = data[position]
        holder.binding.phoneNo.setBackgroundResource(R.drawable.rf_txn_note)
        holder.binding.phoneNo.setTextColor(Color.parseColor("#0F3D75"))
        var title = holder.binding.name
        var gameName = holder.binding.gameName
        var subLine1 = holder.binding.transactionId
        var subLine2 = holder.binding.time
        var notes = holder.binding.phoneNo
        var balanceAfter = holder.binding.totalAmount
        title.text = obj.game_type_name
        // shortTime is applied here, e.g. "Mon - 10:15PM" becomes "10:15 pm"; a null date gives ""
        // and the row shows no time.
        val shortDate: String = shortTime(obj.date_time)

        subLine1.text = obj.transaction_id
        subLine1.visibility = View.GONE
        balanceAfter.text = "Bal ₹" + obj.current_amount

        val digit = obj.digit
        if (digit != null) {
            if (digit.length > 0) {
                gameName.text =
                    if (obj.game_name.isNullOrBlank()) obj.digit.toString() else "${obj.game_name} = ${obj.digit}"
                gameName.visibility = View.VISIBLE
                subLine2.text = " · " + shortDate
            } else {
                gameName.visibility = View.GONE
                subLine2.text = shortDate
            }
        } else {
            gameName.visibility = View.GONE
            subLine2.text = shortDate
        }

        // An adapter type of "3" shows the player's name and mobile in notes; any other type shows
        // remarks only when they are non-empty.
        when (type) {
            "3" -> {
                notes.visibility = View.VISIBLE
                notes.text = ("${obj.player_name} - ${obj.player_mobile}")
            }

            else -> {
                notes.visibility = View.GONE
                if (obj.remarks != null && obj.remarks!!.isNotEmpty()) {
                    notes.visibility = View.VISIBLE
                    notes.text = ("" + obj.remarks)
                }
            }
        }


        // This runs after the notes step, so some branches replace or hide the notes chosen above.
        when (obj.type) {
            "win" -> style(holder, "#16A34A", R.drawable.txn_ic_in, "+", obj.transaction_amount)

            "withdraw" -> {
                // Shows the net amount, e.g. amount "500" and charges "10" give "-₹490.0"; a null
                // or non-numeric value throws before style runs, and the catch shows the raw
                // amount instead.
                try {
                    style(
                        holder,
                        "#DC2626",
                        R.drawable.txn_ic_out,
                        "-",
                        (obj.transaction_amount!!.toDouble() - obj.transaction_charges!!.toDouble()).toString()
                    )

                    // Remarks only decide whether the note shows; the text always states the
                    // deducted charge.
                    if (obj.remarks != null)
                        if (obj.remarks!!.isNotEmpty()) {
                            notes.visibility = View.VISIBLE
                            notes.text =
                                "Rs. ${obj.transaction_charges} has been deducted as transaction charge."

                        } else notes.visibility = View.GONE


                } catch (e: Exception) {
                    style(holder, "#DC2626", R.drawable.txn_ic_out, "-", obj.transaction_amount)
                }

                // A Pending withdraw replaces any note set above with a red waiting message and
                // drops the pill background.
                if (obj.game_type_name?.contains("Pending", true) == true) {
                    notes.visibility = View.VISIBLE
                    notes.background = null
                    notes.setTextColor(Color.parseColor("#DC2626"))
                    notes.text =
                        "Please wait 3 to 6 hours, your money will be credited. Rest assured. If it is not received within this time, only then message the admin on WhatsApp."
                }
            }

            "bid" -> {
                style(holder, "#DC2626", R.drawable.txn_ic_out, "-", obj.transaction_amount)
                // Bids never show a note, even if the steps above made it visible.
                notes.visibility = View.GONE
            }

            "add" -> {
                style(holder, "#16A34A", R.drawable.txn_ic_in, "+", obj.transaction_amount)
                if (obj.remarks != null)
                    if (obj.remarks!!.isNotEmpty()) {
                        notes.visibility = View.VISIBLE
                        notes.text = "${obj.remarks}"
                    } else notes.visibility = View.GONE
            }

            "commission" -> {
                // The mobile goes into the id line so the merge step at the end can show it, and
                // it is left out when blank.
                subLine1.text = obj.player_mobile
                subLine1.visibility =
                    if (obj.player_mobile.isNullOrBlank()) View.GONE else View.VISIBLE

                // The commission icon is used only when the adapter type is "4Commission".
                style(
                    holder,
                    "#4F46E5",
                    if (type == "4Commission") R.drawable.ic_commission_item else R.drawable.txn_ic_in,
                    "+",
                    obj.transaction_amount
                )
            }

            "referral" -> {
                subLine1.text = ("" + obj.player_name)
                subLine1.visibility =
                    if (obj.player_name.isNullOrBlank()) View.GONE else View.VISIBLE
                style(
                    holder,
                    "#16A34A",
                    R.drawable.txn_ic_in,
                    "+", obj.transaction_amount
                )
            }

            "bid-refund" -> {
                // Overrides the title taken from game_type_name.
                title.text = "Bid Refunded"
                style(
                    holder,
                    "#0284C7",
                    R.drawable.txn_ic_in,
                    "+", obj.transaction_amount
                )
                notes.visibility = View.GONE
            }

            "bonus" -> style(holder, "#16A34A", R.drawable.txn_ic_in, "+", obj.transaction_amount)
            "cashback" -> style(
                holder,
                "#16A34A",
                R.drawable.txn_ic_in,
                "+",
                obj.transaction_amount
            )

            else -> style(holder, "#64748B", R.drawable.txn_ic_in, "", obj.transaction_amount)
        }

        // Collapse game, id and time into the single game-name line, skipping hidden or
        // blank parts, and hide the other two lines.
        val parts = StringBuilder()
        // Example: game "Sangam = 123", a hidden id and time " · 10:15 pm" merge to "Sangam = 123
        // · 10:15 pm"; with no game, a visible mobile id and time "10:15 pm", the result is the
        // mobile, then " · ", then the time.
        if (gameName.visibility == View.VISIBLE) parts.append(gameName.text)
        if (subLine1.visibility == View.VISIBLE && !subLine1.text.isNullOrBlank()) {
            if (parts.isNotEmpty()) parts.append(' ')
            parts.append(subLine1.text)
        }
        // The separator is added only when the time has no " · " prefix of its own and something
        // comes before it.
        if (parts.isNotEmpty() && subLine2.text.isNotBlank() && !subLine2.text.startsWith(" ")) parts.append(" · ")
        parts.append(subLine2.text)
        gameName.text = parts.toString().trim()
        // After merging, this single line carries all the sub-information, so the two source lines
        // are hidden.
        gameName.visibility = View.VISIBLE
        subLine1.visibility = View.GONE
        subLine2.visibility = View.GONE
    }

    /** Tints the direction icon, highlights it with a soft circle in the same hue, and colours the
     *  amount to match. */
    private fun style(holder: MyViewHolder, hex: String, icon: Int, sign: String, amount: String?) {
        val color = Color.parseColor(hex)
        holder.binding.icon.setImageResource(icon)
        holder.binding.icon.imageTintList = ColorStateList.valueOf(color)
        holder.binding.icon.backgroundTintList =
            ColorStateList.valueOf((color and 0x00FFFFFF) or 0x1A000000)
        holder.binding.amount.text = sign + "₹" + amount
        holder.binding.amount.setTextColor(color)
    }

    override fun getItemCount() = data.size

    // Keeps only the part after " - " and turns a trailing AM/PM into " am"/" pm".
    private fun shortTime(dt: String?): String {
        if (dt == null) return ""
        // Without " - " the whole string is kept; otherwise everything up to and including the
        // dash is dropped.
        val afterDash = dt.indexOf(" - ").let { if (it >= 0) dt.substring(it + 3).trim() else dt }
        // The match is case-insensitive and anchored to the end, so "10:15PM" becomes "10:15 pm"
        // and a lowercase "am" also gets the space.
        return afterDash.replace(Regex("(?i)(am|pm)$")) { " ${it.value.lowercase()}" }
    }

    inner class MyViewHolder(val binding: RfTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
