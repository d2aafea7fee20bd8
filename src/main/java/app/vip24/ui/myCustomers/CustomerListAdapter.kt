/*
 * Shows customers in a RecyclerView, one row each with name and mobile, with alternating row
 * shading. Tapping a row's edit icon passes that row's customer and position to clickItem.
 */
package app.vip24.ui.myCustomers

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.CustomerListItemBinding
import app.vip24.response.penseller.Customer
import app.vip24.utils.setSafeOnClickListener

class CustomerListAdapter(
    val context: Context,
    var data: List<Customer>,
    var clickItem: (model: Customer, position: Int) -> Unit
) : RecyclerView.Adapter<CustomerListAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: CustomerListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListAdapter.MyViewHolder {
        val binding = CustomerListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerListAdapter.MyViewHolder, position: Int) {
        val model = data[position]
        // The views named message and time hold the customer's name and mobile.
        holder.binding.message.text = model.name
        holder.binding.time.text = model.mobile

        // Even rows get a translucent tint and odd rows are fully transparent, so row 0 is tinted
        // and row 1 is clear.
        if (position % 2 == 0) {
            holder.binding.root.setBackgroundColor(Color.parseColor("#26F8F6F6"))
        } else {
            holder.binding.root.setBackgroundColor(Color.parseColor("#00000000"))
        }

        holder.binding.apply {
            // The listener is set again on every bind and captures this bind's model and position,
            // so a click reports the values from the last bind.
            ivEditCustomer.setSafeOnClickListener {
                clickItem(model, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
