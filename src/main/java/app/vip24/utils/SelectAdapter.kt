/*
 * Shows a list of strings as selectable rows in a RecyclerView and highlights the row whose text
 * equals the current selection. A click on a row updates the selected name and position, then
 * rebinds every row so the highlight moves to it. Callers read the result through getName and
 * getPosition once the user is done.
 */
package app.vip24.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.DialogItemSelectBinding

class SelectAdapter(
    private val selectList: ArrayList<Any>,
    private var selectedItem: String
) : RecyclerView.Adapter<SelectAdapter.ViewHolder>() {

    /**
     * Stays -1 until a row is clicked. After a click that clears the selection it still holds the
     * clicked index, so pair it with getName to tell whether anything is chosen.
     */
    var selectedPosition = -1

    class ViewHolder(internal val binding: DialogItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogItemSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = selectList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the element equal to the current name gets the yellow rounded background and black
        // text. Every element must be a String, because the row text is set through a cast below.
        if (selectedItem == selectList[position]) {
            selectedItem = selectList[position] as String
            holder.binding.rlState.background =
                holder.binding.root.resources.getDrawable(R.drawable.bg_yellow_rounded_rect)
            holder.binding.tvProductName.setTextColor(
                holder.binding.root.rootView.resources.getColor(
                    R.color.colorBlack
                )
            )
        } else {
            holder.binding.rlState.setBackgroundColor(
                holder.binding.root.rootView.resources.getColor(
                    R.color.transparent
                )
            )
            holder.binding.tvProductName.setTextColor(
                holder.binding.root.rootView.resources.getColor(
                    R.color.colorWhite
                )
            )
        }
        holder.binding.tvProductName.text = selectList[position] as String

        // The handler captures this bind's position. Each click triggers a full rebind, so the
        // handler is attached again with the current position.
        holder.binding.rlState.setSafeOnClickListener {

            holder.binding.rlState.setBackgroundColor(
                it.rootView.resources.getColor(
                    R.color.colorLightOrange
                )
            )
            holder.binding.tvProductName.setTextColor(
                it.rootView.resources.getColor(
                    R.color.colorChartBarDark
                )
            )

            // Clicking the already selected item clears the selection
            if (selectedItem != selectList[position]) {
                selectedItem = selectList[position] as String
                selectedPosition = position
            } else {
                selectedItem = ""
                selectedPosition = position
            }

            // Rebinds all rows so the old highlight is cleared and the newly chosen row takes the
            // yellow style from the branch above.
            notifyDataSetChanged()
        }
    }

    fun getName() = selectedItem

    fun getPosition() = selectedPosition
}
