/*
 * Lists GameInfo entries as rows showing the game name and a formatted play time. Taps are passed
 * to the clicks callback along with the row's adapter position.
 */
package app.vip24.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vip24.databinding.GameTimeItemBinding
import app.vip24.response.home.GameInfo
import app.vip24.utils.AppUtil
import app.vip24.utils.setSafeOnClickListener

class GameTimeListAdapter(
    val context: Context,
    var data: List<GameInfo>,
    var clicks: (GameInfo, Int) -> Unit
) : RecyclerView.Adapter<GameTimeListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameTimeListAdapter.MyViewHolder {

        val binding =
            GameTimeItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameTimeListAdapter.MyViewHolder, position: Int) {
        val info = data[position]
        holder.binding.name.text = info.game_name

        // play_time is turned into a string and handed to AppUtil.getConvertedDate along with the
        // patterns hh:mm and h:mm, so the shown time depends on that helper.
        holder.binding.time.text = AppUtil.getConvertedDate(
                context,
                info.play_time.toString(),
                "hh:mm","h:mm")
        // The position is captured when the row is bound. If rows are inserted or removed without
        // a rebind, clicks receives that earlier index.
        holder.itemView.setSafeOnClickListener {
            clicks(info,position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holds the generated binding, so bind code reaches the name and time views directly.
     */
    inner class MyViewHolder(val binding: GameTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
