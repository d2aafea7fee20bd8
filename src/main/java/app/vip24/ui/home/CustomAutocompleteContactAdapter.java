/*
 * Feeds an autocomplete field with Customer rows, showing each customer's mobile number and name.
 * The constructor keeps the caller's list as the displayed items and a shallow copy as itemsAll,
 * the full set the filter always searches. performFiltering builds the matching list on a worker
 * thread, and publishResults replaces the adapter's contents on the UI thread. Choosing a
 * suggestion puts its mobile number into the text field.
 */
package app.vip24.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.vip24.R;
import app.vip24.response.penseller.Customer;

import java.util.ArrayList;

public class CustomAutocompleteContactAdapter extends ArrayAdapter<Customer> {

    private final String MY_DEBUG_TAG = "CustomerAdapter";
    private ArrayList<Customer> items;
    private ArrayList<Customer> itemsAll;
    private ArrayList<Customer> suggestions;
    private int viewResourceId;

    public CustomAutocompleteContactAdapter(Context context, int viewResourceId, ArrayList<Customer> items) {
        super(context, viewResourceId, items);
        this.items = items;
        // The copy is taken before any filtering because clear() later empties the list shared
        // with the superclass; without it, every customer that a search hides would be lost.
        this.itemsAll = (ArrayList<Customer>) items.clone();
        this.suggestions = new ArrayList<Customer>();
        this.viewResourceId = viewResourceId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is reused when one is passed in, and viewResourceId is inflated only
        // otherwise; inflating with a null parent ignores the parent's layout params.
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }
        // items is the same list the superclass was given, so the clear() and add() calls in
        // publishResults change what position refers to here.
        Customer customer = items.get(position);
        if (customer != null) {
            TextView number = (TextView) v.findViewById(R.id.contact_number);
            TextView name = (TextView) v.findViewById(R.id.contact_name);
            // Only number is checked for null, so any layout that contains contact_number must
            // also contain contact_name.
            if (number != null) {
                number.setText(customer.getMobile());
                name.setText(customer.getName());
            }
        }
        return v;
    }

    // Suggests customers whose mobile number starts with the typed text
    Filter nameFilter = new Filter(){
        @Override
        public String convertResultToString(Object resultValue) {
            String str = ((Customer)(resultValue)).getMobile();
            return str;
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive prefix test on the mobile number; for example, typing
            // 98 keeps 9812345678 but drops 8912345678. A null constraint returns empty results
            // with a count of 0.
            if (constraint != null) {
                ArrayList<Customer> suggestions = new ArrayList<Customer>();
                for (Customer customer : itemsAll) {
                    if(customer.getMobile().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        suggestions.add(customer);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Customer> filteredList = (ArrayList<Customer>) results.values;
            // When nothing matches, or the constraint was null, the previous list stays on screen
            // instead of being cleared.
            if(results != null && results.count > 0) {
                clear();
                for (Customer c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }};
    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
