/*
 * Layers a logo plate, a moving highlight and two sparkle images in one frame and drives them with
 * looping animators. The plate breathes in scale, the highlight sweeps across once per cycle, and
 * the sparkles twinkle in turn. onMeasure sizes the highlight and the sparkles from the height,
 * and start() builds the animators once the view has a width. Every animator is kept in running,
 * so stop() can cancel all of them on detach or when the window is hidden.
 */
package app.vip24.utils.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import app.vip24.R

/**
 * Анимированный лого заголовка: плита слегка пульсирует + проходящий блик слева-направо
 * + мягкие "искры" (sparkle).
 */
class HeaderLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val plate = ImageView(context)
    private val shineClip = PlateClip(context)
    private val shine = ImageView(context)
    private val sparkL = ImageView(context)
    private val sparkR = ImageView(context)
    private val running = ArrayList<Animator>()

    init {
        // Disabled so the sparkles, pushed outside by negative margins, are not cut off at the
        // view's edges.
        clipChildren = false
        clipToPadding = false
        plate.setImageResource(R.drawable.header_logo)
        plate.scaleType = ImageView.ScaleType.FIT_CENTER
        shine.setImageResource(R.drawable.loader_shine)
        shine.scaleType = ImageView.ScaleType.FIT_CENTER
        listOf(sparkL, sparkR).forEach {
            it.setImageResource(R.drawable.header_sparkle)
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.alpha = 0f
        }
        // блик рисуется внутри отдельного PlateClip поверх плиты
        addView(plate, LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER
        ))
        // This width of 0 is replaced by the view height in onMeasure.
        shineClip.addView(shine, FrameLayout.LayoutParams(
            0, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL
        ))
        addView(shineClip, LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER
        ))
        addView(sparkL, LayoutParams(0, 0, Gravity.TOP or Gravity.START))
        addView(sparkR, LayoutParams(0, 0, Gravity.BOTTOM or Gravity.END))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = MeasureSpec.getSize(heightMeasureSpec)
        (shine.layoutParams as FrameLayout.LayoutParams).width = h
        // Sparkles are 75% of the height and shifted a quarter of their size past the corners. For
        // h = 48 px the shine is 48 px wide, the sparkles are 36 px and the margins are -9 px.
        val s = (h * 0.75f).toInt()
        (sparkL.layoutParams as FrameLayout.LayoutParams).let {
            it.width = s; it.height = s
            it.marginStart = -s / 4; it.topMargin = -s / 4
        }
        (sparkR.layoutParams as FrameLayout.LayoutParams).let {
            it.width = s; it.height = s
            it.marginEnd = -s / 4; it.bottomMargin = -s / 4
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that start runs after layout, when the width and height are known.
        post { start() }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Restarts when the window becomes visible again and cancels everything otherwise.
        if (visibility == VISIBLE) post { start() } else stop()
    }

    private fun start() {
        // Clears earlier animators first. Attaching and window visibility can both trigger start,
        // and without this, duplicate loops would stack.
        stop()
        // With no size yet, nothing is started; start is only tried again on the next attach or
        // visibility change.
        if (!isAttachedToWindow || width == 0) return

        // Two animators with equal timing keep X and Y in step, scaling the plate up to 103.5% and
        // back every 3200 ms.
        for (prop in listOf(SCALE_X, SCALE_Y)) {
            running += ObjectAnimator.ofFloat(plate, prop, 1f, 1.035f).apply {
                duration = 1600
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }

        val w = width.toFloat(); val h = height.toFloat()
        running += ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3200
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                // блик проходит только в первые 22% цикла
                val rawT = (anim.animatedFraction / 0.22f).coerceAtMost(1f)
                // Moves from -h, fully left of the plate because the shine is h wide, to w. For w
                // = 200 and h = 48, rawT 0.5 gives 76 px.
                shine.translationX = -h + (w + h) * rawT
                shine.alpha = if (rawT < 1f) 0.9f else 0f
            }
            start()
        }

        running += ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2400
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                val t = anim.animatedFraction
                // The left sparkle plays during 0–40% of the 2400 ms cycle (0–960 ms) and the
                // right one during 50–90% (1200–2160 ms). Outside its window each sparkle sits at
                // alpha 0.
                twinkle(sparkL, t / .4f)
                twinkle(sparkR, (t - .5f) / .4f)
            }
            start()
        }
    }

    /**
     * Maps local progress t in 0..1 to a rise and fall that peaks at t = 0.5. At t = 0.25, p =
     * 0.5, which gives alpha 0.5, scale 0.7 and 11.25° rotation. Any t outside 0..1 hides the
     * view.
     */
    private fun twinkle(v: ImageView, t: Float) {
        if (t < 0f || t > 1f) { v.alpha = 0f; return }
        val p = if (t < 0.5f) t / 0.5f else (1f - t) / 0.5f
        v.alpha = p
        val s = 0.4f + 0.6f * p
        v.scaleX = s; v.scaleY = s
        v.rotation = 45f * t
    }

    /**
     * Cancels every animator that start created and empties the list, so the next start begins
     * from none.
     */
    private fun stop() {
        running.forEach { it.cancel() }
        running.clear()
    }
}
