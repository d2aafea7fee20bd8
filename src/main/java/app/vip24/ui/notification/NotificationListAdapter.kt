package app.vip24.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.NotificationListItemBinding
import app.vip24.response.notification.Data

/**
 * Notification rows (message and date). The list is the fragment's own, so the fragment changes
 * it in place and calls notifyDataSetChanged.
 */
class NotificationListAdapter(
    val context: Context,
    var list: ArrayList<Data>
) : RecyclerView.Adapter<NotificationListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(NotificationListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.binding.message.text = item.message
        holder.binding.time.text = item.date
    }

    override fun getItemCount(): Int = list.size
}
