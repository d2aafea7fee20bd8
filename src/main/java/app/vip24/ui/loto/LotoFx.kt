/*
 * Builds full-screen reveal overlays over the activity's content view: a result reveal that shows
 * a digit in a coloured orb, and a win reveal with a chest, a ribbon, a counting amount and
 * falling coins and confetti. Each reveal gets one overlay from newLayer, which first removes any
 * earlier overlay, so layer only ever tracks the newest one. A tap or a timed callback fades the
 * overlay out through dismiss, which then runs the caller's onClose. Images come from img, which
 * uses the constant-state cache that warm fills on a background thread and otherwise decodes the
 * resource. Delayed steps check isAttachedToWindow, so sounds, bursts and dismissals are skipped
 * once the overlay is gone.
 */
package app.vip24.ui.loto

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.vip24.R
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Reveal effects: rays → ring → numbered orb ding → golden chest & coin rain on a win.
 * All art ships bundled in the APK (res/drawable/loto_fx_*) → instant, no network.
 * Decode is warmed up in the background (warm) so reveals render the FIRST time with
 * no jank.
 */
class LotoFx(private val act: Activity, private val sound: LotoSound? = null) {

    /**
     * The activity's content frame: every overlay and the warm-up holder are added here, so they
     * sit above all of the content.
     */
    private val root: ViewGroup = act.findViewById(android.R.id.content)
    /**
     * The current overlay, or null. newLayer sets it and close clears it. dismiss clears it only
     * if it is still the same view, so a late fade-out of an older overlay does not drop a newer
     * one.
     */
    private var layer: FrameLayout? = null
    private val dp = act.resources.displayMetrics.density
    /**
     * Null if the asset fails to load, and every text view then falls back to
     * Typeface.DEFAULT_BOLD.
     */
    private val saira: Typeface? = try {
        Typeface.createFromAsset(act.assets, "fonts/saira_bold.ttf")
    } catch (_: Exception) { null }
    /**
     * Converts dp to whole pixels by truncating. At density 2.75, 24 dp gives 66 px and 3 dp gives
     * 8.25, which becomes 8.
     */
    private fun px(v: Float) = (v * dp).toInt()

    // Pre-decoded drawable constant-states — Drawable objects must never be SHARED between two
    // views, so cached views get fresh draw-states from here (instant, no PNG re-decode).
    private val cache = ConcurrentHashMap<Int, Drawable.ConstantState>()

    companion object {
        // Twelve confetti images, picked at random by burst and by rain.
        private val CONFETTI = intArrayOf(
            R.drawable.loto_fx_cf0, R.drawable.loto_fx_cf1, R.drawable.loto_fx_cf2,
            R.drawable.loto_fx_cf3, R.drawable.loto_fx_cf4, R.drawable.loto_fx_cf5,
            R.drawable.loto_fx_cf6, R.drawable.loto_fx_cf7, R.drawable.loto_fx_cf8,
            R.drawable.loto_fx_cf9, R.drawable.loto_fx_cf10, R.drawable.loto_fx_cf11
        )
        // The six scene images followed by the twelve confetti images, 18 ids in all. This is the
        // list warm preloads.
        private val ALL = intArrayOf(
            R.drawable.loto_fx_rays, R.drawable.loto_fx_ring, R.drawable.loto_fx_result,
            R.drawable.loto_fx_youwin, R.drawable.loto_fx_chest, R.drawable.loto_fx_coin
        ) + CONFETTI
    }

    /**
     * Pre-decode every asset on a background thread (returns instantly, never blocks the UI),
     * then attach eagerly-loaded invisible views so each bitmap is decoded AND uploaded to the
     * GPU now — the user's first reveal has zero decode jank. Staggered frames keep even the
     * GPU-upload frames cheap. Assets already in the cache are not decoded again.
     */
    fun warm() {
        // Decoding runs on a minimum-priority thread. The cache is a ConcurrentHashMap because
        // this thread writes to it while img may read it on the UI thread.
        Thread {
            for (r in ALL) {
                if (cache.containsKey(r)) continue
                try {
                    // A null drawable or an exception just leaves the id uncached, and img then
                    // falls back to setImageResource.
                    val d = ResourcesCompat.getDrawable(act.resources, r, null) ?: continue
                    val cs = d.constantState
                    // The constant state is stored rather than the drawable, because a Drawable
                    // instance carries per-view state.
                    if (cs != null) cache[r] = cs
                } catch (_: Exception) {}
            }
            // View work has to run on the UI thread, and it is skipped if the activity finished or
            // was destroyed while decoding was in progress.
            act.runOnUiThread {
                if (act.isFinishing || act.isDestroyed) return@runOnUiThread
                // A tiny but non-zero alpha keeps the holder effectively invisible without making
                // it fully transparent.
                val hidden = FrameLayout(act).apply { alpha = 0.01f }
                root.addView(hidden, ViewGroup.LayoutParams(px(24f), px(24f))) // near-transparent holder
                // Each image is attached 60 ms after the previous one, so the 18 images arrive
                // between 0 and 1020 ms.
                ALL.forEachIndexed { i, r ->
                    hidden.postDelayed({
                        if (act.isFinishing) return@postDelayed
                        val v = img(r, 24f).apply {
                            layoutParams = FrameLayout.LayoutParams(px(24f), px(24f), Gravity.START or Gravity.TOP)
                        }
                        hidden.addView(v)                                   // attaching draws it once
                    }, i * 60L)
                }
                // The holder is removed at 18 × 60 + 1500 = 2580 ms, which gives the last image,
                // attached at 1020 ms, 1.5 s to draw.
                hidden.postDelayed({ root.removeView(hidden) }, ALL.size * 60L + 1500)
            }
        }.apply { priority = Thread.MIN_PRIORITY }.start()
    }

    /**
     * The height defaults to the width, so the image is square unless stated otherwise. It is
     * centred in its FrameLayout, and callers adjust gravity and margins afterwards.
     */
    private fun img(res: Int, wDp: Float, hDp: Float = wDp) = ImageView(act).apply {
        // If warmed, build a FRESH drawable from the cached constant-state (instant, no PNG
        // re-decode); else decode once from resources. Never shared between two views.
        val cs = cache[res]
        // newDrawable gives each view its own drawable while reusing the decoded image held by the
        // shared constant state.
        if (cs != null) setImageDrawable(cs.newDrawable(act.resources)) else setImageResource(res)
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = FrameLayout.LayoutParams(px(wDp), px(hDp), Gravity.CENTER)
    }

    /**
     * Calling close first means at most one overlay is tracked. bg is an ARGB colour.
     */
    private fun newLayer(bg: Int, onClose: () -> Unit): FrameLayout {
        close()
        val f = FrameLayout(act).apply {
            setBackgroundColor(bg)
            // Being clickable makes the overlay take all touches, so nothing underneath receives
            // them, and any tap starts the dismiss.
            isClickable = true
            alpha = 0f
            setOnClickListener { dismiss(this, onClose) }
        }
        // -1 means MATCH_PARENT in both dimensions, so the overlay covers the whole content frame.
        root.addView(f, ViewGroup.LayoutParams(-1, -1))
        f.animate().alpha(1f).setDuration(220).start()
        layer = f
        return f
    }

    private fun dismiss(f: FrameLayout, onClose: () -> Unit) {
        // The "closing" tag makes dismiss run only once. A tap and the timed auto-dismiss can both
        // call it, but the fade and onClose happen a single time.
        if (f.tag == "closing") return
        f.tag = "closing"
        f.animate().alpha(0f).setDuration(220).withEndAction {
            (f.parent as? ViewGroup)?.removeView(f)
            if (layer === f) layer = null
            onClose()
        }.start()
    }

    /**
     * Removes the overlay at once, with no fade and without calling onClose. Its pending delayed
     * callbacks then find it detached and do nothing.
     */
    fun close() {
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    /**
     * The linear interpolator gives a steady speed. At 9000 ms per turn that is 40 degrees per
     * second.
     */
    private fun spin(v: View, ms: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(v, View.ROTATION, 0f, 360f).apply {
            duration = ms; repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator(); start()
        }

    /** Orb ding plays 300 ms in. [onClose] runs at the end of the animated dismiss. */
    fun showResult(digit: Int, roundCode: String, onClose: () -> Unit = {}) {
        // Alpha 0xE6 is 230/255, about 90% opaque.
        val f = newLayer(0xE6041A12.toInt(), onClose)
        val rays = img(R.drawable.loto_fx_rays, 360f).apply {
            alpha = 0f; scaleX = 0.5f; scaleY = 0.5f
        }
        // A hardware layer lets the large rotating image be composited rather than redrawn on
        // every frame.
        f.addView(rays); rays.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        rays.animate().alpha(0.95f).scaleX(1f).scaleY(1f)
            .setDuration(500).setInterpolator(DecelerateInterpolator()).start()
        spin(rays, 9000)

        val ring = img(R.drawable.loto_fx_ring, 230f).apply { alpha = 0f; scaleX = 1.5f; scaleY = 1.5f }
        f.addView(ring)
        ring.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(420)
            .setInterpolator(OvershootInterpolator(1.4f)).start()

        val orb = TextView(act).apply {
            text = digit.toString(); gravity = Gravity.CENTER
            setTextColor(0xFFFFFFFF.toInt()); setTextSize(TypedValue.COMPLEX_UNIT_DIP, 88f)
            typeface = saira ?: Typeface.DEFAULT_BOLD
            setShadowLayer(8f * dp, 0f, 2f * dp, 0x99000000.toInt())
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL; gradientType = GradientDrawable.RADIAL_GRADIENT
                gradientRadius = 95f * dp; setGradientCenter(0.35f, 0.3f)
                // The digit's colour from LotoWheelView.sliceColor becomes the middle of three
                // radial stops, lighter at the centre and darker at the edge. The centre is offset
                // toward the upper left at (0.35, 0.3).
                val a = LotoWheelView.sliceColor(digit)
                colors = intArrayOf(lighten(a), a, darken(a))
                setStroke(px(3f), 0xFFFFFFFF.toInt())
            }
            includeFontPadding = false
            layoutParams = FrameLayout.LayoutParams(px(158f), px(158f), Gravity.CENTER)
            scaleX = 0f; scaleY = 0f
        }
        f.addView(orb)
        // The orb starts growing at 260 ms, and the ding at 300 ms lands as it pops.
        orb.animate().scaleX(1f).scaleY(1f).setStartDelay(260).setDuration(520)
            .setInterpolator(OvershootInterpolator(2.2f)).start()
        f.postDelayed({ if (f.isAttachedToWindow) sound?.ding() }, 300)

        // The bottom margin, with centre gravity, lifts the title above the orb. It starts 160 dp
        // higher and drops into place.
        val title = img(R.drawable.loto_fx_result, 270f, 115f).apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER; bottomMargin = px(185f)
            }
            translationY = -px(160f).toFloat(); alpha = 0f
        }
        f.addView(title)
        title.animate().translationY(0f).alpha(1f).setStartDelay(120).setDuration(560)
            .setInterpolator(OvershootInterpolator(1.6f)).start()

        val round = TextView(act).apply {
            text = "Round $roundCode"; setTextColor(0xFFFFE082.toInt()); gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f); typeface = saira ?: Typeface.DEFAULT_BOLD
            // -2 means WRAP_CONTENT, and the top margin places the round label below the orb.
            layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER).apply { topMargin = px(150f) }
            alpha = 0f
        }
        f.addView(round)
        round.animate().alpha(1f).setStartDelay(500).setDuration(300).start()

        // Confetti bursts at 420 ms, and the overlay closes itself at 3000 ms unless it was tapped
        // away earlier.
        f.postDelayed({ if (f.isAttachedToWindow) burst(f, 10) }, 420)
        f.postDelayed({ if (f.isAttachedToWindow) dismiss(f, onClose) }, 3000)
    }

    /**
     * Spreads n pieces evenly around a circle with ±12° of jitter, each travelling 120–174 dp
     * while fading out. With n = 10, piece 3 heads toward 108° ± 12°.
     */
    private fun burst(f: FrameLayout, n: Int) {
        if (!f.isAttachedToWindow) return
        repeat(n) { i ->
            val v = img(CONFETTI[Random.Default.nextInt(CONFETTI.size)], 26f)
            f.addView(v)
            val ang = (i * (360.0 / n) + Random.Default.nextDouble(-12.0, 12.0)) * Math.PI / 180
            val dist = px(Random.Default.nextInt(120, 175).toFloat())
            v.animate().translationX((cos(ang) * dist).toFloat())
                .translationY((sin(ang) * dist).toFloat())
                .rotation(Random.Default.nextInt(-240, 240).toFloat()).alpha(0f)
                .setDuration(1100).setInterpolator(DecelerateInterpolator()).start()
        }
    }

    /** Prize reveal with a count-up to [amount]. */
    fun showWin(amount: Double, onClose: () -> Unit = {}) {
        // Alpha 0xF0 is 240/255, about 94% opaque.
        val f = newLayer(0xF0100804.toInt(), onClose)
        val rays = img(R.drawable.loto_fx_rays, 440f).apply {
            alpha = 0f; layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER; bottomMargin = px(20f)
            }
        }
        f.addView(rays); rays.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        rays.animate().alpha(1f).setDuration(500).start()
        spin(rays, 7000)

        val chest = img(R.drawable.loto_fx_chest, 230f, 218f).apply {
            scaleX = 0.2f; scaleY = 0.2f; alpha = 0f
        }
        f.addView(chest)
        // Once the overshooting entry ends, the chest pulses 1 → 1.05 → 1 every 1400 ms on both
        // axes, indefinitely.
        chest.animate().scaleX(1f).scaleY(1f).alpha(1f).setStartDelay(250).setDuration(600)
            .setInterpolator(OvershootInterpolator(1.8f)).withEndAction {
                ObjectAnimator.ofFloat(chest, View.SCALE_X, 1f, 1.05f, 1f).apply {
                    duration = 1400; repeatCount = ObjectAnimator.INFINITE; start()
                }
                ObjectAnimator.ofFloat(chest, View.SCALE_Y, 1f, 1.05f, 1f).apply {
                    duration = 1400; repeatCount = ObjectAnimator.INFINITE; start()
                }
            }.start()

        val ribbon = img(R.drawable.loto_fx_youwin, 300f, 184f).apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER; bottomMargin = px(200f)
            }
            translationY = -px(260f).toFloat()
        }
        f.addView(ribbon)
        ribbon.animate().translationY(0f).setStartDelay(80).setDuration(700)
            .setInterpolator(OvershootInterpolator(1.5f)).start()
        // The win sound plays at 520 ms, while the ribbon is still dropping in from 260 dp above.
        f.postDelayed({ if (f.isAttachedToWindow) sound?.win() }, 520)

        val amt = TextView(act).apply {
            setTextColor(0xFFFFD54F.toInt()); gravity = Gravity.CENTER; setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
            typeface = saira ?: Typeface.DEFAULT_BOLD
            setShadowLayer(10f * dp, 0f, 3f * dp, 0xCC7A3D00.toInt())
            // The text box has a fixed full width and a 64 dp height, so its bounds stay the same
            // as the digits grow.
            layoutParams = FrameLayout.LayoutParams(-1, px(64f), Gravity.CENTER).apply { topMargin = px(150f) }
            text = "+₹0"; alpha = 0f
        }
        f.addView(amt)
        amt.animate().alpha(1f).setStartDelay(650).setDuration(250).start()
        // Count up; tick sound every ~90ms as the digits climb.
        var lastTick = 0L
        // Counts from 0 to amount over 1300 ms, starting after 700 ms. The last frame shows the
        // exact Double, because a Float holds only about 7 significant digits, and 1234567.89
        // cannot be stored exactly.
        ValueAnimator.ofFloat(0f, amount.toFloat()).apply {
            startDelay = 700; duration = 1300; interpolator = DecelerateInterpolator()
            addUpdateListener {
                amt.text = "+₹" + LotoFormat.money(
                    if (it.animatedFraction >= 1f) amount else (it.animatedValue as Float).toDouble())
                val t = currentPlayTime
                // Ticks at most once per 90 ms of play time, and stops once the shown value is
                // within the last 2% of the amount.
                if (t - lastTick >= 90 && it.animatedFraction < 0.98f) { lastTick = t; sound?.count() }
            }
            start()
        }
        val hint = TextView(act).apply {
            text = "Added to your wallet"; setTextColor(0xFFE8F5E9.toInt()); gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER).apply { topMargin = px(205f) }
            alpha = 0f
        }
        f.addView(hint)
        hint.animate().alpha(0.9f).setStartDelay(1200).setDuration(300).start()

        // 16 coins start 150 ms apart, the last at 2250 ms. 18 confetti pieces start 110 ms apart,
        // the last at 1870 ms. Passing res 0 picks a random confetti image for each piece.
        rain(f, 16, R.drawable.loto_fx_coin, 38f, 150)
        rain(f, 18, 0, 24f, 110) // 0 = random colour confetti
        // The win overlay closes itself at 4200 ms unless it was tapped away earlier.
        f.postDelayed({ if (f.isAttachedToWindow) dismiss(f, onClose) }, 4200)
    }

    private fun rain(f: FrameLayout, n: Int, res: Int, sizeDp: Float, gapMs: Long) {
        // Falls back to the screen size while the root has not been laid out yet and still reports
        // 0.
        val h = root.height.takeIf { it > 0 } ?: act.resources.displayMetrics.heightPixels
        val w = root.width.takeIf { it > 0 } ?: act.resources.displayMetrics.widthPixels
        repeat(n) { i ->
            val r = if (res != 0) res else CONFETTI[Random.Default.nextInt(CONFETTI.size)]
            val v = img(r, sizeDp * Random.Default.nextDouble(0.75, 1.2).toFloat()).apply {
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.START or Gravity.TOP
                }
                // Places the left edge at a random x in [0, w − size). coerceAtLeast(1) keeps the
                // bound valid when w is no wider than a piece, since nextInt(0, 0) would throw.
                translationX = Random.Default.nextInt(0, (w - px(sizeDp)).coerceAtLeast(1)).toFloat()
                translationY = -px(90f).toFloat()
                rotation = Random.Default.nextInt(0, 360).toFloat()
            }
            f.addView(v)
            // Each piece waits i × gapMs, then falls to 40 dp below the bottom edge. On the way it
            // drifts up to ±50 dp sideways and spins 180–539° in a random direction over 1.5–2.4
            // s.
            v.animate().withLayer().setStartDelay(i * gapMs)            // GPU-composited fall
                .translationY(h.toFloat() + px(40f))
                .translationXBy(Random.Default.nextInt(-px(50f), px(50f)).toFloat())
                .rotationBy(Random.Default.nextInt(180, 540).toFloat() * (if (Random.Default.nextBoolean()) 1 else -1))
                .setDuration(Random.Default.nextLong(1500, 2400))
                .setInterpolator(AccelerateInterpolator(0.9f))
                // Hide each piece once it has fallen below the screen.
                .withEndAction { v.visibility = View.INVISIBLE }
                .start()
        }
    }

    /**
     * Moves each channel 38% of the way toward 255. Red 100 becomes 100 + 155 × 0.38 = 158.9,
     * which truncates to 158.
     */
    private fun lighten(c: Int) = Color.rgb(mix(Color.red(c), 255, 0.38f),
        mix(Color.green(c), 255, 0.38f), mix(Color.blue(c), 255, 0.38f))

    /**
     * Keeps 62% of each channel, so red 100 becomes 62.
     */
    private fun darken(c: Int) = Color.rgb((Color.red(c) * 0.62f).toInt(),
        (Color.green(c) * 0.62f).toInt(), (Color.blue(c) * 0.62f).toInt())

    /**
     * Linear interpolation from a to b at fraction t, truncated toward zero.
     */
    private fun mix(a: Int, b: Int, t: Float) = (a + (b - a) * t).toInt()
}
