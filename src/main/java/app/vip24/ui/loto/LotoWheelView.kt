package app.vip24.ui.loto

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.floor

/**
 * Колесо из 10 цветных секторов с цифрами 0..9 и стрелкой у верхней кромки.
 *  - startFreeSpin() — бесконечное вращение с разгоном до крейсерской скорости,
 *  - spinTo(digit) — прокрутка с замедлением до остановки сектора digit под стрелкой,
 *  - settleAt(digit) — мгновенная установка сектора digit под стрелку.
 */
class LotoWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var onTick: (() -> Unit)? = null
    var onSpinEnd: ((Int) -> Unit)? = null

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 3f
    }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = 0xFFFFC400.toInt()
    }
    private val hubPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.WHITE }
    private val hubRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0xFF0B3C77.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = 0xFFD32F2F.toInt() }
    private val pointerEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 3f }

    private var wheelRotation = 0f                 // градусы поворота
    private var animator: ValueAnimator? = null
    private var freeSpin: ValueAnimator? = null
    private var freeVel = 0f                       // угл. скорость free-спина (°/мс)

    val isSpinning: Boolean get() = animator?.isRunning == true || freeSpin?.isRunning == true

    // Номер текущего 36°-шага поворота; при переходе на новый шаг вызывается onTick.
    private fun tickCheck(prev: Int): Int {
        val cur = floor(wheelRotation / SWEEP).toInt()
        // Fires once per frame, even if several boundaries were crossed. At cruise, a 16 ms frame
        // turns about 11.5°, so at most one boundary is crossed.
        if (cur != prev) onTick?.invoke()
        return cur
    }

    /**
     * Бесконечное вращение без финала: ускоряется до крейсерской скорости и крутится, пока
     * не позовут spinTo/settleAt. После разгона (первые 500 мс) — постоянная угл. скорость.
     */
    fun startFreeSpin() {
        if (isSpinning) return
        val start = wheelRotation
        var lastSlice = floor(start / SWEEP).toInt()
        freeSpin = ValueAnimator.ofFloat(0f, 1f).apply {
            // After 90 s the animator finishes, the wheel stays at its last angle and isSpinning
            // turns false.
            duration = 90_000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val pt = it.currentPlayTime.toFloat()
                // Первые RAMP_MS — равноускоренный разгон, дальше — постоянная скорость CRUISE.
                if (pt < RAMP_MS) {
                    wheelRotation = start + (CRUISE * pt * pt) / (2f * RAMP_MS)
                    freeVel = CRUISE * pt / RAMP_MS
                } else {
                    // The ramp ends at CRUISE·RAMP_MS/2 = 180°, so position and speed both stay
                    // continuous at 500 ms.
                    wheelRotation = start + CRUISE * RAMP_MS / 2f + CRUISE * (pt - RAMP_MS)
                    freeVel = CRUISE
                }
                lastSlice = tickCheck(lastSlice)
                invalidate()
            }
            start()
        }
    }

    private fun stopAll() {
        freeSpin?.removeAllUpdateListeners(); freeSpin?.cancel(); freeSpin = null
        // Listeners are removed before cancel() because cancel() still fires onAnimationEnd; this
        // way a superseded spin never reports onSpinEnd.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel(); animator = null
    }

    /**
     * Прокручивает колесо от текущей позиции так, чтобы под стрелку попал центр сектора
     * [digit], с плавным замедлением до 0. Если идёт free-спин, торможение продолжает его
     * с текущей скорости; иначе запускается отдельная анимация длиной [durationMs].
     */
    fun spinTo(digit: Int, durationMs: Long = 4200L) {
        val d = ((digit % SLICES) + SLICES) % SLICES
        // Read the free-spin speed before stopAll(), which nulls freeSpin; taken afterwards it
        // would always be 0 and braking would restart from standstill.
        val v0 = if (freeSpin?.isRunning == true) freeVel else 0f
        stopAll()
        val from = wheelRotation
        var lastSlice = floor(from / SWEEP).toInt()
        // The canvas rotates clockwise from 3 o'clock, so the pointer sits at 270°. Sector d's
        // centre is at d·36+18 before rotation. For d = 0 the target is 252°; for d = 7 it is 0°.
        val target = (270f - (d * SWEEP + SWEEP / 2f))
        val mod = (target % 360f + 360f) % 360f
        val curMod = from % 360f
        // Как далеко вперёд (по ходу вращения) нужно довернуть, чтобы сектор d оказался под
        // стрелкой.
        var dist = ((mod - curMod) % 360f + 360f) % 360f
        // brakeMs = 2·dist/v0 grows without bound as v0 → 0. In the ramp v0 passes 0.05 °/ms at
        // about 35 ms, so slower free spins restart from zero instead.
        val anim = if (v0 > 0.05f) {
            // Путь торможения с текущей скорости до нуля; к dist добавляются полные обороты,
            // чтобы он был близок к этому пути.
            val braking = v0 * STOP_MS / 2f
            // At cruise speed, braking = 0.72·3600/2 = 1296°. The loop leaves dist as the largest
            // value in (936°, 1296°] that still lands on sector d.
            while (dist + 360f <= braking) dist += 360f
            // A stop far shorter than the natural path (below 972° at cruise) would need a harsher
            // deceleration, so one more turn is added.
            if (dist < braking * 0.75f) dist += 360f
            // This is the time in which a constant deceleration from v0 covers exactly dist. For
            // example, 1200° at 0.72 °/ms takes about 3333 ms.
            val brakeMs = 2f * dist / v0
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = brakeMs.toLong(); interpolator = LinearInterpolator()
                addUpdateListener { a ->
                    val pt = a.animatedFraction * brakeMs
                    // Speed starts at v0, so the change from free spin is seamless. At pt =
                    // brakeMs the speed reaches 0 and the offset reaches v0·brakeMs/2 = dist.
                    wheelRotation = from + v0 * pt - v0 * pt * pt / (2f * brakeMs)
                    lastSlice = tickCheck(lastSlice)
                    invalidate()
                }
                val total = dist
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Snaps to the exact target, dropping frame and float error, and brings
                        // the angle back into [0, 360).
                        wheelRotation = (from + total) % 360f
                        invalidate()
                        onSpinEnd?.invoke(d)
                    }
                })
            }
        } else {
            // Колесо стоит (или free-спин почти остановился) — запускаем с нуля.
            val extra = dist + 360f * 6f        // ещё 6 полных оборотов
            ValueAnimator.ofFloat(from, from + extra).apply {
                setDuration(durationMs)
                interpolator = DecelerateInterpolator(1.8f)
                addUpdateListener {
                    wheelRotation = it.animatedValue as Float
                    lastSlice = tickCheck(lastSlice)
                    invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        wheelRotation %= 360f
                        invalidate()
                        onSpinEnd?.invoke(d)
                    }
                })
            }
        }
        animator = anim
        anim.start()
    }

    /** Мгновенно ставит сектор d под стрелку. */
    fun settleAt(digit: Int) {
        stopAll()
        val d = ((digit % SLICES) + SLICES) % SLICES
        // The +360 keeps the angle non-negative; for d = 9 it gives 288°.
        wheelRotation = (270f - (d * SWEEP + SWEEP / 2f) + 360f) % 360f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopAll()
        super.onDetachedFromWindow()
    }

    /**
     * Внутренний размер хаба в px (диаметр хаба за вычетом толщины его кольца), с тем же
     * отступом, что [onDraw] оставляет под ободок.
     */
    fun hubInnerSizePx(): Int {
        val cr = (minOf(width, height) / 2f) - dp(7f)
        if (cr <= 0f) return 0
        // For example, a 200 px view at density 1 gives cr = 93 and a hub diameter of about 31.6.
        // Minus the 3 px ring that leaves 28.
        return (cr * HUB * 2f - dp(3f)).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // A height of 0 falls back to the width, so the view stays square.
        val size = if (h != 0) minOf(w, h) else w
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val cr = (minOf(width, height) / 2f) - dp(7f)       // рабочий радиус для рисунка
        if (cr <= 0f) return

        rimPaint.strokeWidth = dp(6f)
        hubRingPaint.strokeWidth = dp(3f)
        textPaint.textSize = cr * 0.24f

        val r = oval
        r.set(cx - cr, cy - cr, cx + cr, cy + cr)

        canvas.save()
        canvas.rotate(wheelRotation, cx, cy)
        for (i in 0 until SLICES) {
            val s = i * SWEEP
            slicePaint.color = SLICE_COLORS[i]
            canvas.drawArc(r, s, SWEEP, true, slicePaint)
            canvas.drawArc(r, s, SWEEP, true, edgePaint)
        }
        // Цифры секторов, повёрнутые по центру своего сектора.
        for (i in 0 until SLICES) {
            canvas.save()
            val ang = i * SWEEP + SWEEP / 2f
            // Rotating by ang+90 moves the 12 o'clock direction to ang, so each digit's top faces
            // the rim.
            canvas.rotate(ang + 90f, cx, cy)
            // Shifting the baseline down by a third of the text size roughly centres the digit on
            // radius cr·TEXT_AT.
            val ty = cy - cr * TEXT_AT + (textPaint.textSize / 3f)
            canvas.drawText("$i", cx, ty, textPaint)
            canvas.restore()
        }
        canvas.restore()

        // ободок
        canvas.drawCircle(cx, cy, cr - rimPaint.strokeWidth / 2f, rimPaint)
        // центральный хаб.
        canvas.drawCircle(cx, cy, cr * HUB, hubPaint)
        canvas.drawCircle(cx, cy, cr * HUB, hubRingPaint)

        // стрелка вниз у верхней кромки
        val pw = dp(10f); val ph = dp(17f)
        // The tip sits 10 dp inside the wheel and the base 17 dp above it. The base is therefore 7
        // dp above the wheel, which is the margin taken off cr.
        val tipY = cy - cr + dp(10f)
        val p = Path().apply {
            moveTo(cx, tipY); lineTo(cx - pw, tipY - ph); lineTo(cx + pw, tipY - ph); close()
        }
        canvas.drawPath(p, pointerPaint); canvas.drawPath(p, pointerEdgePaint)
    }

    private fun dp(v: Float) = v * resources.displayMetrics.density

    private val oval = RectF()

    companion object {
        private const val SLICES = 10
        private const val SWEEP = 36f                      // 10 × 36° = 360° — границы секторов
        private const val HUB = 0.17f                      // размер хаба относительно радиуса
        private const val TEXT_AT = 0.74f                  // доля радиуса, на которой стоит цифра

        // Разгон (мс), крейсерская скорость (°/мс) и время торможения (мс).
        private const val RAMP_MS = 500f
        private const val CRUISE = 0.72f
        private const val STOP_MS = 3600f

        /** Цвета секторов 0..9. */
        private val SLICE_COLORS = intArrayOf(
            0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFF00897B.toInt(),
            0xFF8E24AA.toInt(), 0xFF00ACC1.toInt(), 0xFFD81B60.toInt(), 0xFF6D4C41.toInt(),
            0xFF3949AB.toInt(), 0xFF546E7A.toInt(),
        )

        /** Цвет сектора [digit]. */
        fun sliceColor(digit: Int): Int = SLICE_COLORS[((digit % SLICES) + SLICES) % SLICES]
    }
}
