/*
 * Feeds a dropdown with Customer records, showing each one's mobile number and narrowing the list
 * as the user types. The filter checks each customer in originalList, which it never changes, and
 * builds a new list of matches. publishResults swaps that list into filteredList. getCount,
 * getItem and getView all read filteredList, so positions refer to the filtered list and not to
 * the list passed in.
 */
package app.vip24.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.vip24.R
import app.vip24.response.penseller.Customer
import app.vip24.utils.custom.CustomTextView
import java.util.Locale

class CustomAdapter(context: Context?, items: ArrayList<Customer>) :
    ArrayAdapter<Customer>(context!!, R.layout.simple_dropdown_item_1line) {
    /**
     * Copied from items, so later changes to the caller's list do not change what the filter
     * searches.
     */
    private val originalList: ArrayList<Customer> = ArrayList(items)
    /**
     * Starts as the full list and is replaced each time a filter result is published.
     */
    private var filteredList: ArrayList<Customer> = ArrayList(items)

    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(position: Int): Customer {
        return filteredList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView inflates or reuses the row, and the cast needs the layout's root view to
        // be a CustomTextView.
        val view = super.getView(position, convertView, parent) as CustomTextView
        view.setText(filteredList[position].mobile)
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null or empty query brings back the whole original list.
                if (!constraint.isNullOrEmpty()) {
                    val filteredItems = ArrayList<Customer>()
                    for (item in originalList) {
                        // Matches on a substring with both sides lowercased in the default locale,
                        // so the query "98" keeps a mobile of "0981234".
                        if (item.mobile.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            filteredItems.add(item)
                        }
                    }
                    results.values = filteredItems
                    results.count = filteredItems.size
                } else {
                    results.values = originalList
                    results.count = originalList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                filteredList = results.values as ArrayList<Customer>
                notifyDataSetChanged()
            }
        }
    }

}
