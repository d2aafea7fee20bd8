/*
 * Shows a fixed list of Banner items as RecyclerView pages, each sized to pageWidth by pageHeight
 * pixels. Each page loads its banner image with Glide and passes taps on banners with a link to
 * the caller's onClick.
 */
package app.vip24.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.response.home.Banner

import com.bumptech.glide.Glide

class BannerAdapter(
    private val context: Context,
    private val items: List<Banner>,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val onClick: (Banner) -> Unit
) : RecyclerView.Adapter<BannerAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivBanner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_home_banner, parent, false)
        // Each page gets the fixed page size.
        v.layoutParams = RecyclerView.LayoutParams(pageWidth, pageHeight)
        return VH(v)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // The same frame drawable is used as placeholder and error image, so the frame stays
        // visible while loading and when the load fails.
        Glide.with(context)
            .load(item.image)
            .placeholder(R.drawable.rf_banner_frame)
            .error(R.drawable.rf_banner_frame)
            .into(holder.image)
        holder.itemView.setOnClickListener {
            // Taps on a banner whose link is null or empty are dropped, so onClick only ever
            // receives items with a non-empty link.
            if (!item.link.isNullOrEmpty()) {
                onClick(item)
            }
        }
    }
}
