package app.vip24.ui.singlePlay

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import app.vip24.R

/**
 * Suggestions for a number field. The row layout must hold a text view with id txtDropDownLabel;
 * typing filters the items by prefix (ArrayAdapter's filter).
 */
class CustomAutoCompleteNumberAdapter(
    context: Context,
    @LayoutRes resource: Int,
    items: ArrayList<String>
) : ArrayAdapter<String>(context, resource, R.id.txtDropDownLabel, items)
