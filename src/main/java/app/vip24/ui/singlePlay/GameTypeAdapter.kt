/*
 * Feeds a Spinner from a fixed list of Data and labels each row with its game_name. getView
 * rebinds a recycled row when one is passed and inflates a new row only when none is, and
 * getDropDownView reuses getView so the closed and open spinner rows match.
 */
package app.vip24.ui.singlePlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.vip24.databinding.ViewDropDownMenuItemBinding
import app.vip24.response.singlePlay.Data

/**
 * Spinner adapter of the markets (baji) of a game; each row shows game_name.
 */
class GameTypeAdapter(
    val context: Context,
    val items: List<Data>
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Data = items[position]

    /**
     * The id is the position itself, so ids follow positions and do not survive a reorder of
     * items.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { ViewDropDownMenuItemBinding.bind(it) }
            ?: ViewDropDownMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.txtDropDownLabel.text = items[position].game_name
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent)
    }
}
