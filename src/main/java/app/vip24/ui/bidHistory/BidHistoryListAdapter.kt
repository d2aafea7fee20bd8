/*
 * Binds each bid-history record to a card row in a RecyclerView. The record's winning status picks
 * the card background, badge, colours and pill text, and starts a looping badge animation.
 * onBindViewHolder fills the text fields, then calls style, which calls animateFace. The running
 * animator is kept in the badge view's tag under R.id.imgIcon, so a later bind or onViewRecycled
 * can cancel it before the view is reused. Rows are read from the constructor's data list by
 * position, and type decides what the status pill shows.
 */
package app.vip24.ui.bidHistory

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Property
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.databinding.BidsHistoryListItemBinding
import app.vip24.response.bidHistory.Data

import java.util.ArrayList

class BidHistoryListAdapter(val context: Context,val type: String, var data: ArrayList<Data>) :
    RecyclerView.Adapter<BidHistoryListAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: BidsHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView attaches the row itself; the inflater comes
     * from the constructor context, not from parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            BidsHistoryListItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    // Visual treatment per bid-result state (win / loss / pending).
    private fun style(
        holder: MyViewHolder,
        bg: Int, badge: Int, amountColor: String, pillBg: String, pillText: String, detail: String
    ) {
        // Every branch of onBindViewHolder goes through here and sets each of these properties, so
        // a recycled row never keeps the previous record's look.
        holder.binding.clMain.setBackgroundResource(bg)
        holder.binding.imgIcon.setImageResource(badge)
        // The badge resource id also selects the motion in animateFace, so the ids passed here
        // must match the ones animateFace checks.
        animateFace(holder.binding.imgIcon, badge)
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the colour
        // literals passed from onBindViewHolder must stay in #RRGGBB form.
        holder.binding.digit.setTextColor(Color.parseColor(amountColor))
        holder.binding.phoneNo.visibility = View.VISIBLE
        // The pill background is tinted with pillBg while its text reuses amountColor, matching
        // the digit.
        holder.binding.phoneNo.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(pillBg))
        holder.binding.phoneNo.setTextColor(Color.parseColor(amountColor))
        // Type "3" shows the player's name and mobile; other types show the status text.
        holder.binding.phoneNo.text = if (type == "3" && detail.isNotBlank()) detail else pillText
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.binding.name.text = item.bid_type
        holder.binding.amount.text = "₹" + item.amount
        holder.binding.time.text = item.bid_date
        holder.binding.transactionId.text = item.game_name
        // The size chosen next depends on digit length: "123" gets _16ssp, while "7" or a null
        // digit (treated as empty) gets _21ssp; getDimension returns pixels, hence
        // COMPLEX_UNIT_PX.
        holder.binding.digit.text = item.digit

        //digit text_size
        holder.binding.digit.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, holder.binding.root.resources.getDimension(
                if ((item.digit ?: "").length >= 3) R.dimen._16ssp else R.dimen._21ssp
            )
        )

        // If both fields are empty, detail is just a newline, which isNotBlank rejects, so style
        // shows the pill text; string templates render a null field as "null", which then counts
        // as not blank.
        val detail = "${item.player_name}\n${item.player_mobile}"

        // Only the exact strings "success" and "failed" get win or loss styling; any other value,
        // including null or "Success", gets the pending card.
        when (item.wining_status) {
            "success" -> style(
                holder,
                R.drawable.bh_card_win,
                R.drawable.bid_badge_win,
                "#15803D",
                "#DCFCE7",
                "Bid Won",
                detail
            )

            "failed" -> style(
                holder,
                R.drawable.bh_card_lost,
                R.drawable.bid_badge_loss,
                "#DC2626",
                "#FEE2E2",
                "Bid Lost",
                detail
            )

            else -> style(
                holder,
                R.drawable.bh_card_wait,
                R.drawable.bid_badge_wait,
                "#1D4ED8",
                "#DBEAFE",
                "Bid Placed",
                detail
            )
        }
    }

    /**
     * Gives the badge icon a state-specific repeating motion:
     *  - win  : gentle bounce + slight pop
     *  - loss : alpha held at full opacity
     *  - wait : slow breathing scale
     */
    private fun animateFace(v: View, badge: Int) {
        (v.getTag(R.id.imgIcon) as? Animator)?.cancel()
        // Transforms are reset because cancel leaves the view at its mid-animation values, and a
        // recycled row switching badges would otherwise start from a stale scale or offset.
        v.rotation = 0f
        v.scaleX = 1f
        v.scaleY = 1f
        v.translationY = 0f
        // Density turns the 3 dp lift into pixels: at density 2.0 the win badge rises 6 px.
        val d = v.resources.displayMetrics.density

        val set: ObjectAnimator = when (badge) {
            R.drawable.bid_badge_win -> ObjectAnimator.ofPropertyValuesHolder(
                v,
                faceHolder(View.TRANSLATION_Y, 0f, -3f * d),
                faceHolder(View.SCALE_X, 1f, 1.08f),
                faceHolder(View.SCALE_Y, 1f, 1.08f)
            ).apply { duration = 650 }

            // An animator is created even for this state, so the tag always holds something the
            // next bind can cancel.
            R.drawable.bid_badge_loss -> ObjectAnimator.ofFloat(v, View.ALPHA, 1f, 1f).apply {
                duration = 1600
            }

            else -> ObjectAnimator.ofPropertyValuesHolder(
                v,
                faceHolder(View.SCALE_X, 0.93f, 1.05f),
                faceHolder(View.SCALE_Y, 0.93f, 1.05f)
            ).apply { duration = 1100 }
        }

        set.apply {
            // INFINITE with REVERSE runs each cycle forward then back (the win bounce takes 650 ms
            // up and 650 ms down) and never stops by itself, so only a cancel ends it.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // Stored after start so the next bind of this view, or onViewRecycled, can find and cancel
        // it.
        v.setTag(R.id.imgIcon, set)
    }

    /**
     * Wraps PropertyValuesHolder.ofFloat for View float properties; values are the keyframes, two
     * in every call here.
     */
    private fun faceHolder(
        property: Property<View, Float>, vararg values: Float
    ): PropertyValuesHolder = PropertyValuesHolder.ofFloat(property, *values)

    /**
     * Cancelling here stops the looping animation once the row leaves the screen.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        (holder.binding.imgIcon.getTag(R.id.imgIcon) as? Animator)?.cancel()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
