package app.vip24.utils.custom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

// Pop-out button background: a white rim, a solid "lip" below a gradient
// face, and a glossy highlight on the face's upper half. Pressing shifts the
// face down over the lip and hides the gloss. Colors come from a [Look].
class PlayPopDrawable(
    private val density: Float,
    private val look: Look = GREEN
) : Drawable() {

    /**
     * face holds gradient colors from top to bottom, evenly spaced because no positions are given.
     */
    class Look(
        val face: IntArray,
        val lip: Int,
        val lightEdge: Int,
        val lightCore: Int
    )

    companion object {
        val GREEN = Look(
            intArrayOf(0xFF16A34A.toInt(), 0xFF0E8A3C.toInt(), 0xFF0A6B2E.toInt()),
            0xFF053D1A.toInt(), 0xFFFF2D87.toInt(), 0xFFFF7A00.toInt()
        )
        val PINK = Look(
            intArrayOf(0xFFF0226E.toInt(), 0xFFD4105A.toInt(), 0xFFA00A42.toInt()),
            0xFF5A0625.toInt(), 0xFF2563EB.toInt(), 0xFF00C2FF.toInt()
        )
        val RED = Look(
            intArrayOf(0xFFFF6B6B.toInt(), 0xFFE11D2E.toInt(), 0xFFA50F1C.toInt()),
            0xFF5C0A12.toInt(), 0, 0
        )
    }

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val r = RectF()
    private val whiteW = 2.5f * density   // white rim width
    private val lipH = 3f * density
    private val radius = 13f * density
    private var ringW = 0f

    private var face: LinearGradient? = null
    private var gloss: LinearGradient? = null

    private var pressed = false
    private var baseAlpha = 255

    fun start() {}

    fun stop() {}

    /**
     * Gradients span the face's resting position. For example, with density 2 and a height of 100,
     * the face runs from 5 to 89, and the gloss ends at 47.
     */
    override fun onBoundsChange(b: Rect) {
        val top = b.top + ringW + whiteW
        val bottom = b.bottom - ringW - whiteW - lipH
        face = LinearGradient(
            0f, top, 0f, bottom,
            look.face, null, Shader.TileMode.CLAMP
        )
        gloss = LinearGradient(
            0f, top, 0f, (top + bottom) / 2f,
            0x40FFFFFF, 0x08FFFFFF, Shader.TileMode.CLAMP
        )
    }

    /**
     * Returning true only on a real change tells the framework the drawable's appearance changed.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val nowPressed = state.contains(android.R.attr.state_pressed)
        if (nowPressed != pressed) {
            pressed = nowPressed
            invalidateSelf()
            return true
        }
        return false
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        // A set shader overrides fill.color. It is cleared so the rim and lip draw as solid
        // colors, and reset at the end for the next draw.
        fill.shader = null

        // White rim — drawn as a full rounded fill under everything else.
        fill.color = 0xFFFFFFFF.toInt()
        fill.alpha = baseAlpha
        r.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        canvas.drawRoundRect(r, radius, radius, fill)

        val keep = ringW + whiteW
        // Subtracting the rim width keeps the inner corners concentric with the outer rim.
        val innerR = radius - whiteW

        // Lip — solid wall, visible below the face while not pressed.
        fill.color = look.lip
        fill.alpha = baseAlpha
        r.set(b.left + keep, b.top + keep, b.right - keep, b.bottom - keep)
        canvas.drawRoundRect(r, innerR, innerR, fill)

        // Face — sits above the lip at rest; pressed shifts down by lipH, covering it.
        val dy = if (pressed) lipH else 0f
        // The lip spans the whole inner rect, but the face stops lipH short of it. At rest a lipH
        // strip of lip shows below the face. When pressed, the face moves down by lipH and covers
        // that strip.
        r.set(b.left + keep, b.top + keep + dy,
            b.right - keep, b.bottom - keep - lipH + dy)
        fill.shader = face
        canvas.drawRoundRect(r, innerR, innerR, fill)

        if (!pressed) {
            // Gloss — soft highlight on the face's upper half.
            val pad = 2f * density
            r.set(r.left + pad, r.top + pad, r.right - pad, (r.top + r.bottom) / 2f)
            fill.shader = gloss
            canvas.drawRoundRect(r, innerR - pad, innerR - pad, fill)
        }

        fill.shader = null
    }

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        fill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    /**
     * Rounded corners leave transparent pixels, so the result is never opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Without this, onStateChange is never called and pressing has no effect.
     */
    override fun isStateful(): Boolean = true
}
