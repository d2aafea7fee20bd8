/*
 * Builds and animates a full-screen status overlay on top of an Activity's content view for one of
 * five outcomes, then removes it and calls the caller's callback. show() does all of this in one
 * pass: it adds a tinted backdrop that absorbs taps, then a fixed-width column holding an artwork
 * area, an optional title and message, and an OK button, with sizes, colours and idle motion
 * chosen by kind. Timing is driven by delayed posts on the backdrop. A local dismissed flag,
 * shared by dismiss() and the delayed callbacks, stops late effects from starting after close and
 * lets the close path run onClose only once. gameClosed() wraps the closed kind, and img() builds
 * every ImageView for the artwork area.
 */
package app.vip24.utils.custom

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.vip24.R
import app.vip24.ui.loto.LotoSound
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * ENGLISH: Full-screen status dialogs — green "money added", purple "tickets received"
 * (with celebration artwork), plus request-sent / payment-failed / game-closed.
 * Dismissed with OK or by tapping the background. Reuses the Loto celebration PNGs and sounds.
 *
 * বাংলা: ফুল-স্ক্রিন স্ট্যাটাস ডায়ালগ — সবুজ "টাকা ব্যালেন্সে যোগ হয়েছে", বেগুনি "টিকিট পৌঁছে গেছে" (উৎসব ছবিসহ),
 * এবং রিকুয়েস্ট-পাঠানো / পেমেন্ট-ব্যর্থ / গেম-বন্ধ। OK বা পেছনে ট্যাপ করলে বন্ধ। Loto-র একই
 * উৎসব PNG ও সাউন্ড ব্যবহৃত।
 */
object StatusFx {

    /**
     * MONEY_ADDED and TICKETS are the celebration kinds: they get the banner, particles, sound and
     * auto-dismiss. WITHDRAW gets the rays without the celebration extras, and PAY_FAIL and CLOSED
     * get neither.
     */
    enum class Kind { MONEY_ADDED, TICKETS, WITHDRAW, PAY_FAIL, CLOSED }

    /**
     * onClose runs once, after the fade-out removes the overlay, or at once if the activity can no
     * longer show it. Callers can therefore chain their next step on it whatever the outcome.
     */
    fun show(act: Activity, kind: Kind, message: String?, onClose: () -> Unit = {}) {
        // A dying activity cannot host the overlay, so the callback still fires to keep the
        // caller's flow moving.
        if (act.isFinishing || act.isDestroyed) { onClose(); return }
        val root = act.findViewById<ViewGroup>(android.R.id.content)
        val d = act.resources.displayMetrics.density
        // Truncates rather than rounds: at density 2.75, 1.5dp gives 4.125 and becomes 4px.
        fun px(dp: Float) = (dp * d).toInt()
        // If the asset font cannot be loaded, the system bold typeface is used instead of
        // throwing.
        val bold = runCatching { Typeface.createFromAsset(act.assets, "fonts/saira_bold.ttf") }
            .getOrDefault(Typeface.DEFAULT_BOLD)
        val sound = LotoSound.shared(act)

        val celebrate = kind == Kind.MONEY_ADDED || kind == Kind.TICKETS
        val bgColor = when (kind) {
            Kind.MONEY_ADDED -> 0xF2041A12.toInt()
            Kind.TICKETS     -> 0xF21A0B2E.toInt()
            Kind.WITHDRAW    -> 0xF2061A3A.toInt()
            Kind.PAY_FAIL    -> 0xF22A0707.toInt()
            Kind.CLOSED      -> 0xF2061A3A.toInt()
        }

        val wrap = FrameLayout(act).apply {
            setBackgroundColor(bgColor)
            // A clickable backdrop consumes touches, so views underneath cannot be tapped while
            // the overlay is up; its own click listener dismisses.
            isClickable = true
            alpha = 0f
        }
        // Shared by dismiss() and every deferred callback below, so that late posts (sound,
        // particle burst, idle animations) do nothing once closing has begun.
        var dismissed = false
        // Safe to call more than once, for example when OK is tapped and the 3.2s auto-dismiss
        // later fires: only the first call fades out, removes the view and calls onClose.
        fun dismiss() {
            if (dismissed) return
            dismissed = true
            wrap.animate().alpha(0f).setDuration(200).withEndAction {
                (wrap.parent as? ViewGroup)?.removeView(wrap)
                onClose()
            }.start()
        }
        wrap.setOnClickListener { dismiss() }   // tapping the background also closes
        // Full-size params (-1 is MATCH_PARENT), so the backdrop covers the whole content area.
        root.addView(wrap, ViewGroup.LayoutParams(-1, -1))
        wrap.animate().alpha(1f).setDuration(200).start()

        val col = LinearLayout(act).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        // 320dp wide with wrap-content height (-2), centred in the backdrop; everything else
        // stacks vertically inside it.
        wrap.addView(col, FrameLayout.LayoutParams(px(320f), -2, Gravity.CENTER))

        // Artwork / icon area: 230dp default, 290dp for celebrations.
        val artDp = if (celebrate) 290f else 230f
        val art = FrameLayout(act)
        col.addView(art, LinearLayout.LayoutParams(px(300f), px(artDp)))

        // Rays appear for MONEY_ADDED, TICKETS and WITHDRAW only; they fade and scale in, then
        // spin forever at one turn per 9s.
        if (kind != Kind.PAY_FAIL && kind != Kind.CLOSED) {
            val rays = img(act, d, R.drawable.loto_fx_rays, 290f, 290f)
            // A hardware layer lets the continuous rotation redraw the cached bitmap instead of
            // re-rendering the drawable every frame.
            rays.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            rays.alpha = 0f; rays.scaleX = 0.5f; rays.scaleY = 0.5f
            // Celebrations push the rays, icon and particles 40dp down so the banner, pinned to
            // the top of the 290dp area, does not cover them.
            if (celebrate) (rays.layoutParams as FrameLayout.LayoutParams).topMargin = px(40f)
            art.addView(rays)
            rays.animate().alpha(if (celebrate) 0.9f else 0.55f).scaleX(1f).scaleY(1f)
                .setDuration(450).setInterpolator(DecelerateInterpolator()).start()
            ObjectAnimator.ofFloat(rays, View.ROTATION, 0f, 360f).apply {
                duration = 9000; repeatCount = ObjectAnimator.INFINITE; interpolator = LinearInterpolator(); start()
            }
        }

        val iconRes = when (kind) {
            Kind.MONEY_ADDED -> R.drawable.fx_wallet_coins
            Kind.TICKETS     -> R.drawable.fx_tickets
            Kind.WITHDRAW    -> R.drawable.fx_withdraw
            Kind.PAY_FAIL    -> R.drawable.fx_fail
            Kind.CLOSED      -> R.drawable.fx_closed
        }
        // The withdraw icon is drawn larger than the others; PAY_FAIL and CLOSED fall to 175dp.
        val iconDp = when (kind) {
            Kind.MONEY_ADDED, Kind.TICKETS -> 190f
            Kind.WITHDRAW -> 230f
            else -> 175f
        }
        val iconView = img(act, d, iconRes, iconDp, iconDp)
        if (celebrate) (iconView.layoutParams as FrameLayout.LayoutParams).topMargin = px(40f)
        iconView.scaleX = 0f; iconView.scaleY = 0f   // pop-in spring
        art.addView(iconView)
        // The icon pops in with a strong overshoot. Once it settles, an idle motion for the kind
        // starts, unless the overlay is already closing.
        iconView.animate().scaleX(1f).scaleY(1f).setStartDelay(160).setDuration(520)
            .setInterpolator(OvershootInterpolator(2.2f)).withEndAction {
                if (dismissed) return@withEndAction
                // The shake sets start delay 0 because a view's ViewPropertyAnimator keeps the
                // 160ms delay from the pop-in. CycleInterpolator(3f) gives three left-right swings
                // of ±9dp over 420ms.
                when (kind) {
                    Kind.PAY_FAIL -> iconView.animate().translationX(px(9f).toFloat()).setStartDelay(0)
                        .setDuration(420).setInterpolator(CycleInterpolator(3f)).start()
                    Kind.CLOSED -> {
                        // A pivot at the top edge makes the closed icon swing like a hanging sign,
                        // between -4° and 4°. All other kinds bob up 6dp and back every 1300ms.
                        iconView.pivotY = 0f
                        ObjectAnimator.ofFloat(iconView, View.ROTATION, -4f, 4f).apply {
                            duration = 1400; repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.REVERSE; interpolator = AccelerateDecelerateInterpolator(); start()
                        }
                    }
                    else -> ObjectAnimator.ofFloat(iconView, View.TRANSLATION_Y, 0f, -px(6f).toFloat()).apply {
                        duration = 1300; repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE; interpolator = AccelerateDecelerateInterpolator(); start()
                    }
                }
            }.start()

        if (celebrate) {
            // Banner sizes differ per kind (280×100dp or 280×91dp). It is anchored top-centre in
            // the artwork area.
            val banner = img(act, d,
                if (kind == Kind.MONEY_ADDED) R.drawable.fx_money_banner else R.drawable.fx_tickets_banner,
                280f, if (kind == Kind.MONEY_ADDED) 100f else 91f,
                Gravity.CENTER_HORIZONTAL or Gravity.TOP)
            // It starts 160dp above its slot and invisible, then drops in with an overshoot after
            // 90ms.
            banner.translationY = -px(160f).toFloat(); banner.alpha = 0f
            art.addView(banner)
            banner.animate().translationY(0f).alpha(1f).setStartDelay(90).setDuration(560)
                .setInterpolator(OvershootInterpolator(1.5f)).start()
            wrap.postDelayed({ if (!dismissed) sound.ding() }, 240)

            val particles = ArrayList<ImageView>(12)
            repeat(12) { i ->
                val isCoin = kind == Kind.MONEY_ADDED && i % 2 == 0
                val psDp = if (isCoin) 30f else 22f
                val res = if (isCoin) R.drawable.loto_fx_coin
                          else CONF[Random.nextInt(CONF.size)]
                val p = img(act, d, res, psDp, psDp)
                (p.layoutParams as FrameLayout.LayoutParams).topMargin = px(40f)
                p.alpha = 0f
                art.addView(p); particles.add(p)
            }
            // At 380ms all particles burst outward from the icon centre and fade out over 1s.
            wrap.postDelayed({
                if (dismissed) return@postDelayed
                particles.forEachIndexed { idx, p ->
                    val ang = (idx.toDouble() * 30.0 + Random.nextDouble(-10.0, 10.0)) * Math.PI / 180.0
                    // The upper bound is exclusive, so the distance is 115 to 159dp.
                    val dist = px(Random.nextInt(115, 160).toFloat()).toDouble()
                    p.alpha = 1f
                    p.animate().withLayer()
                        .translationX((cos(ang) * dist).toFloat())
                        .translationY((sin(ang) * dist).toFloat())
                        .rotation(Random.nextInt(-240, 240).toFloat()).alpha(0f)
                        .setDuration(1000).setInterpolator(DecelerateInterpolator()).start()
                }
            }, 380)
        }

        // Upper title; lower detail line; OK button (always dismisses).
        val title = when (kind) {
            Kind.WITHDRAW -> "REQUEST SENT"
            Kind.PAY_FAIL -> "PAYMENT FAILED"
            Kind.CLOSED   -> "GAME CLOSED"
            else          -> null
        }
        // Only PAY_FAIL gets the alternate title colour. Celebrations have no title at all, so the
        // colour is unused for them.
        val titleColor = if (kind == Kind.PAY_FAIL) 0xFFFF8A80.toInt() else 0xFFFFD166.toInt()
        // Collects the text rows in display order so the loop below can stagger their entrance.
        val shown = mutableListOf<View>()
        if (title != null) {
            val titleView = TextView(act).apply {
                text = title; gravity = Gravity.CENTER; typeface = bold
                letterSpacing = 0.04f; setTextColor(titleColor); setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                setShadowLayer(8f * d, 0f, 2f * d, 0xAA000000.toInt())
            }
            col.addView(titleView, LinearLayout.LayoutParams(-1, -2).apply { topMargin = px(4f) })
            shown.add(titleView)
        }
        // Null or whitespace-only messages add no detail row.
        if (!message.isNullOrBlank()) {
            val detail = TextView(act).apply {
                text = message; gravity = Gravity.CENTER; setTextColor(0xFFFFF3D6.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f); typeface = bold
                setShadowLayer(6f * d, 0f, 2f * d, 0xAA000000.toInt())
            }
            col.addView(detail, LinearLayout.LayoutParams(-1, -2).apply { topMargin = px(8f) })
            shown.add(detail)
        }
        val okBtn = TextView(act).apply {
            text = "OK"; gravity = Gravity.CENTER; typeface = bold
            setTextColor(0xFF3A2400.toInt()); setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFFFFE08A.toInt(), 0xFFF2A516.toInt())).apply {
                cornerRadius = 24f * d
                setStroke(px(1.5f), 0xFFFFF5CC.toInt())
            }
            setOnClickListener { dismiss() }
        }
        col.addView(okBtn, LinearLayout.LayoutParams(px(150f), px(46f)).apply { topMargin = px(22f) })
        shown.add(okBtn)

        // Each row fades and rises 12dp into place, 90ms after the previous one. With a title, a
        // detail and OK, they start at 420, 510 and 600ms.
        shown.forEachIndexed { i, v ->
            v.alpha = 0f; v.translationY = px(12f).toFloat()
            v.animate().alpha(1f).translationY(0f).setStartDelay(420L + i * 90).setDuration(320)
                .setInterpolator(DecelerateInterpolator()).start()
        }

        // Celebrations auto-dismiss after 3.2s; tap OK also works.
        if (celebrate) wrap.postDelayed({ dismiss() }, 3200)
    }

    /** ENGLISH: Convenience for the global "game is closed" status screen.
     *  বাংলা: গেম-বন্ধ স্ট্যাটাস স্ক্রিনের সুবিধাজনক ওয়্রাপার। */
    fun gameClosed(act: Activity?, onClose: () -> Unit = {}) {
        // With no activity there is nothing to show on, but the callback still runs.
        if (act == null) { onClose(); return }
        // The fixed English line is followed by a second line after the newline.
        val message = "Game is closed for today!" + "\n\u0986\u099c\u0995\u09c7\u09b0 \u0996\u09c7\u09b2\u09be \u09ac\u09a8\u09cd\u09a7 \u09b9\u09af\u09bc\u09c7 \u0997\u09c7\u099b\u09c7"
        show(act, Kind.CLOSED, message, onClose)
    }

    /**
     * Every image goes into the FrameLayout artwork area, so FrameLayout params are set here;
     * sizes are in dp and converted with the same truncation as show().
     */
    private fun img(act: Activity, d: Float, res: Int, wDp: Float, hDp: Float,
                    gravity: Int = Gravity.CENTER): ImageView {
        fun px(dp: Float) = (dp * d).toInt()
        return ImageView(act).apply {
            // The drawable comes from FxCache keyed by activity and resource id, not straight from
            // resources.
            setImageDrawable(FxCache[act, res])
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = FrameLayout.LayoutParams(px(wDp), px(hDp), gravity)
        }
    }

    /**
     * Confetti artwork pool; each non-coin particle picks one entry at random, so repeats are
     * possible.
     */
    private val CONF = intArrayOf(
        R.drawable.loto_fx_cf0, R.drawable.loto_fx_cf1, R.drawable.loto_fx_cf2,
        R.drawable.loto_fx_cf3, R.drawable.loto_fx_cf4, R.drawable.loto_fx_cf5,
        R.drawable.loto_fx_cf6, R.drawable.loto_fx_cf7, R.drawable.loto_fx_cf8,
        R.drawable.loto_fx_cf9, R.drawable.loto_fx_cf10, R.drawable.loto_fx_cf11
    )
}
