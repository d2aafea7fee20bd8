/*
 * Image view that runs its intro and its idle bobbing only while it is actually visible.
 * onVisibilityAggregated reports the combined visibility of this view, its ancestors and its
 * window, and the shown flag switches between start and stop; stop also runs on detach. start
 * fades and scales the view in, then loops a small upward float until stop cancels both animations
 * and restores the neutral pose.
 */
package app.vip24.utils.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * "Плавающая" иконка-FX: fade-in + scale-in + постоянное micro-покачивание
 * вверх-вниз пока видна; анимация автоматически приостанавливается
 * когда View скрыта (с учётом родителей), возобновляется при возврате на экран.
 */
class FxFloatView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, def: Int = 0
) : AppCompatImageView(ctx, attrs, def) {

    private var floatAnim: ObjectAnimator? = null
    private var shown = false

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // The shown flag makes repeated notifications with the same visibility do nothing.
        if (isVisible && !shown) start()
        else if (!isVisible && shown) stop()
    }

    private fun start() {
        shown = true
        val d = resources.displayMetrics.density
        alpha = 0f; scaleX = 0.6f; scaleY = 0.6f; translationY = 0f
        animate().alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(480)
            .setInterpolator(OvershootInterpolator(1.8f))
            .withEndAction {
                // If the view was hidden during the 480 ms intro, the float loop is not started.
                if (!shown) return@withEndAction
                // Moves the view up by 5 dp and back down. At density 3 that is 15 px, and one
                // full up-and-down cycle takes 3000 ms.
                floatAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -5f * d).apply {
                    duration = 1500
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            }
            .start()
    }

    private fun stop() {
        shown = false
        // Cancels the intro as well, so no half-finished scale-in carries over to the next show.
        animate().cancel()
        floatAnim?.cancel(); floatAnim = null
        // сбрасываем сразу — чтобы при новом показе начать с чистого состояния
        alpha = 1f; scaleX = 1f; scaleY = 1f; translationY = 0f
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
