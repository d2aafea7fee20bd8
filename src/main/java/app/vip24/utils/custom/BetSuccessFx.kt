/*
 * Builds a full-screen success dialog in code and adds it on top of the activity's content view: a
 * dimmed overlay holding a white card with a tick icon, a title, an optional message and a button.
 * Once the overlay fades in and the card scales up, a step delayed by 120 ms plays the tick
 * drawable, the ring pulse and the optional sound. A local closing flag is shared by the button,
 * the delayed step and the 4.2 s auto-close timer, so the fade-out, removal and onClose run at
 * most once.
 */
package app.vip24.utils.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.vip24.R
import app.vip24.ui.loto.LotoSound

/**
 * Оверлей успешной операции: карточка с анимированной галочкой, пульсирующим кольцом
 * и звуком, заголовок "Success", необязательный текст и кнопка "Okay".
 * Тап по кнопке или автотаймер закрывает оверлей с fade.
 */
object BetSuccessFx {

    fun show(
        act: Activity,
        message: String?,
        sound: LotoSound? = null,
        onClose: () -> Unit = {}
    ) {
        // When the activity is going away nothing is shown, but onClose is still called so callers
        // waiting on it can continue.
        if (act.isFinishing || act.isDestroyed) { onClose(); return }
        // The overlay is added to the activity's content container, above the existing layout.
        val root = act.findViewById<View>(android.R.id.content) as ViewGroup
        try {
            // Hides the soft keyboard and drops focus before showing; any exception here is
            // ignored because it only affects the keyboard.
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the root's window token when no view has focus.
            imm.hideSoftInputFromWindow((act.currentFocus ?: root).windowToken, 0)
            act.currentFocus?.clearFocus()
        } catch (_: Exception) {}
        val d = act.resources.displayMetrics.density
        // Converts dp to whole pixels by truncation: at density 2.75, dp(24f) gives 66 and
        // dp(1.2f) gives 3.
        fun dp(v: Float) = (v * d).toInt()

        // Falls back to the system bold typeface if the asset can't be loaded, so the title and
        // button still render.
        val saira = try {
            Typeface.createFromAsset(act.assets, "fonts/saira_bold.ttf")
        } catch (_: Exception) { Typeface.DEFAULT_BOLD }

        val ctx = act
        val overlay = FrameLayout(ctx).apply {
            // Semi-transparent black scrim with alpha 0x99, about 60%.
            setBackgroundColor(0x99000000.toInt())
            // Clickable, so touches on the scrim are consumed and don't reach the views below.
            // Tapping outside the card does not close the dialog.
            isClickable = true
            alpha = 0f
        }
        var closing = false
        fun close() {
            // Guards against a second call, such as the auto-close timer firing after the button
            // was pressed, which would otherwise run onClose twice.
            if (closing) return; closing = true
            // Fades out over 180 ms, then detaches the overlay and reports the close. The cast
            // yields null when the overlay has no parent, and removal is then skipped.
            overlay.animate().alpha(0f).setDuration(180)
                .withEndAction {
                    (overlay.parent as? ViewGroup)?.removeView(overlay)
                    onClose()
                }.start()
        }

        // Карточка
        val card = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24f), dp(26f), dp(24f), dp(22f))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 26f * d
                setStroke(dp(1.2f), 0xFFD7EFE0.toInt())
            }
            elevation = 14f * d
            layoutParams = FrameLayout.LayoutParams(dp(310f), ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER)
            // Starts at 80% size and is scaled to full size with an overshoot after the overlay is
            // attached.
            scaleX = 0.8f; scaleY = 0.8f
        }

        // Иконка анимированной галочки, обрамлённая фоновыми кругами
        val iconBox = FrameLayout(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(dp(150f), dp(150f))
        }
        val ring = View(ctx).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0x16A34A)
                setStroke(dp(2f), 0xFF86EFAC.toInt())
            }
            // At 118 dp the ring is smaller than the 126 dp fill drawn above it, so it stays
            // hidden until pulse() scales it past the fill's edge.
            layoutParams = FrameLayout.LayoutParams(dp(118f), dp(118f), Gravity.CENTER)
            alpha = 0f
        }
        val fill = View(ctx).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFFEAF8EF.toInt())
            }
            layoutParams = FrameLayout.LayoutParams(dp(126f), dp(126f), Gravity.CENTER)
        }
        val tickView = ImageView(ctx).apply {
            setImageResource(R.drawable.bet_tick_anim)
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = FrameLayout.LayoutParams(dp(112f), dp(112f), Gravity.CENTER)
            // Starts at 60% size and is popped to full size in the delayed step.
            scaleX = 0.6f; scaleY = 0.6f
        }
        // The add order sets the drawing order: ring at the back, then the pale fill, then the
        // tick on top.
        iconBox.addView(ring); iconBox.addView(fill); iconBox.addView(tickView)
        card.addView(iconBox)

        // Null when the resource isn't an AnimationDrawable; the tick then stays a static image.
        val tick = tickView.drawable as? AnimationDrawable
        fun pulse() {
            // Runs exactly two expanding waves. Each grows the ring from 0.9x (about 106 dp) to
            // 1.45x (about 171 dp) while fading it to zero over 900 ms, and the second wave starts
            // slightly fainter.
            ring.scaleX = 0.9f; ring.scaleY = 0.9f; ring.alpha = 0.9f
            ring.animate().scaleX(1.45f).scaleY(1.45f).alpha(0f).setDuration(900)
                .withEndAction {
                    ring.scaleX = 0.9f; ring.scaleY = 0.9f; ring.alpha = 0.7f
                    ring.animate().scaleX(1.45f).scaleY(1.45f).alpha(0f).setDuration(900).start()
                }.start()
        }

        // Заголовок "Success"
        val title = TextView(ctx).apply {
            text = "Success"
            typeface = saira
            gravity = Gravity.CENTER
            setTextColor(0xFF0F172A.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            letterSpacing = 0.02f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(8f) }
        }
        card.addView(title)

        // A null, empty or whitespace-only message adds no body text, leaving only the title and
        // the button.
        if (!message.isNullOrBlank()) {
            val body = TextView(ctx).apply {
                text = message
                gravity = Gravity.CENTER
                setTextColor(0xFF52525B.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                setLineSpacing(0f, 1.15f)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(6f) }
            }
            card.addView(body)
        }

        // Кнопка "Okay"
        val okButton = TextView(ctx).apply {
            text = "Okay"
            typeface = saira
            gravity = Gravity.CENTER
            setTextColor(0xFFFFFFFF.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            letterSpacing = 0.04f
            val normal = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFF16A34A.toInt(), 0xFF15803D.toInt())
            ).apply {
                cornerRadius = 14f * d
                setStroke(dp(1.5f), 0xFF0F6E3C.toInt())
            }
            val pressedDrw = GradientDrawable().apply {
                setColor(0xFF0F6E3C.toInt())
                cornerRadius = 14f * d
                setStroke(dp(1.5f), 0xFF0B5530.toInt())
            }
            background = StateListDrawable().apply {
                // The pressed state must be added before the empty state set. The list returns the
                // first entry that matches, and an empty set matches every state.
                addState(intArrayOf(android.R.attr.state_pressed), pressedDrw)
                addState(intArrayOf(), normal)
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48f)
            ).apply { topMargin = dp(20f) }
            setOnClickListener { close() }
        }
        card.addView(okButton)

        overlay.addView(card)
        // The overlay is added last, so it draws over every view already in the content container.
        root.addView(overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

        // Анимации
        overlay.animate().alpha(1f).setDuration(180).start()
        card.animate().scaleX(1f).scaleY(1f)
            .setDuration(380).setInterpolator(OvershootInterpolator(1.4f)).start()
        // Delayed by 120 ms so the tick, pulse and sound start after the card has begun growing.
        // This step is skipped entirely if the overlay is already closing.
        overlay.postDelayed({
            if (closing) return@postDelayed
            tickView.animate().scaleX(1f).scaleY(1f)
                .setDuration(420).setInterpolator(OvershootInterpolator(2.2f)).start()
            tick?.start()
            pulse()
            sound?.ding()
        }, 120)

        // Автозакрытие через 4,2 с, чтобы оверлей не застрял на экране
        overlay.postDelayed({ close() }, 4200)
    }
}
