/*
 * A loading indicator stacks three images: a ring filling the frame, a logo sized to 66% of the
 * smaller measured side, and a shine image inside a RoundClip sized to 80%. onMeasure sets those
 * child sizes before the frame measures its children. Attaching to a window posts start() and
 * detaching calls stop(). Every animator start() launches goes into one shared list, so stop() can
 * cancel them all together.
 */
package app.vip24.utils.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.vip24.R
import kotlin.math.min

class LogoLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val ring = ImageView(context)
    private val logo = ImageView(context)
    /**
     * The shine is a child of this container, so its size and translations are relative to the
     * container and not to the whole frame.
     */
    private val shineClip = RoundClip(context)
    private val shine = ImageView(context)

    /**
     * Holds each animator that start() launches so that stop() can cancel it; the list is emptied
     * after cancelling, so a second start() does not pile up animators.
     */
    private val running = mutableListOf<Animator>()

    init {
        // Lets children that are scaled or translated past their own bounds draw without being cut
        // off at those bounds by this frame.
        clipChildren = false
        ring.setImageResource(R.drawable.loader_ring)
        logo.setImageResource(R.drawable.loader_logo)
        shine.setImageResource(R.drawable.loader_shine)
        listOf(ring, logo, shine).forEach { it.scaleType = ImageView.ScaleType.FIT_CENTER }

        addView(ring, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Zero size here is only a placeholder, because onMeasure assigns the real width and
        // height.
        addView(logo, LayoutParams(0, 0, Gravity.CENTER))
        shineClip.addView(shine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(shineClip, LayoutParams(0, 0, Gravity.CENTER))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Logo and shine sizes follow the smaller side of the measure spec.
        val s = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        (logo.layoutParams as LayoutParams).apply { width = (s * 0.66f).toInt(); height = width }
        (shineClip.layoutParams as LayoutParams).apply { width = (s * 0.80f).toInt(); height = width }
        // This must come after the params change so that FrameLayout measures the children at the
        // new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Posting defers start() until after layout, so the shine container already has a width when
     * travel is read.
     */
    override fun onAttachedToWindow() { super.onAttachedToWindow(); post { start() } }
    override fun onDetachedFromWindow() { stop(); super.onDetachedFromWindow() }

    private fun start() {
        // Cancels any earlier run so animators are not doubled, then bails out if the view was
        // detached before the posted call ran.
        stop()
        if (!isAttachedToWindow) return

        // Ring — continuous rotation.
        ObjectAnimator.ofFloat(ring, View.ROTATION, 0f, 360f).apply {
            // Each turn takes 1400 ms, and the linear interpolator keeps the speed constant across
            // the wrap from 360 back to 0.
            duration = 1400; repeatCount = ValueAnimator.INFINITE; interpolator = LinearInterpolator()
            start(); running += this
        }

        // Logo breathing pulse.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(logo, View.SCALE_X, 0.92f, 1.06f).apply {
                    repeatCount = ValueAnimator.INFINITE; repeatMode = ValueAnimator.REVERSE
                },
                ObjectAnimator.ofFloat(logo, View.SCALE_Y, 0.92f, 1.06f).apply {
                    repeatCount = ValueAnimator.INFINITE; repeatMode = ValueAnimator.REVERSE
                }
            )
            // The 700 ms duration is set on the set and so applies to both scale animators; with
            // REVERSE, one full grow-and-shrink breath takes 1400 ms.
            duration = 700; interpolator = AccelerateDecelerateInterpolator()
            start(); running += this
        }

        // Shine — only visible while sweeping across (alpha=0 after, so no reset jump).
        val travel = (if (shineClip.width > 0) shineClip.width else width).toFloat()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1600; repeatCount = ValueAnimator.INFINITE; interpolator = LinearInterpolator()
            addUpdateListener {
                // t reaches 1 at 34% of the 1600 ms cycle, about 544 ms; after that the shine
                // stays hidden until the cycle repeats.
                val t = ((it.animatedFraction) / 0.34f).coerceAtMost(1f)
                val p = t * 2f - 1f
                shine.translationX = p * travel
                // When p goes from -1 to 1, x runs from -travel to +travel while y runs from
                // +travel to -travel, a diagonal from bottom-left to top-right; at t = 0.5 both
                // are 0.
                shine.translationY = (1f - 2f * t) * travel
                shine.alpha = if (t >= 1f) 0f else 1f
            }
            start(); running += this
        }
    }

    private fun stop() { running.forEach { it.cancel() }; running.clear() }
}
