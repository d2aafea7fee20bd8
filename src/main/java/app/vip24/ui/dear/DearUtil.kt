/*
 * Helpers for the "Dear" screens: they build slot-themed header views, expand a book ticket into
 * its series tickets, show a bottom sheet with one card per ticket, map slot strings to drawables,
 * and format dates, money and a colored status line. Slot strings "1pm", "6pm" and "8pm" come from
 * slotFromName and are read by ticketBg, gameBg, slotIcon and paintFullBookHeader.
 * showAllTicketsDialog calls bindFace for each ticket, and bindFace uses ticketBg and formatDate.
 * The object keeps no state, so each call builds or fills views only from its arguments.
 */
package app.vip24.ui.dear

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.ViewDearTicketFaceBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Shared formatting + ticket rendering helpers for the "Dear" screens. */
object DearUtil {

    // ---- full-book header banner ----

    /** Paints the slot-tinted gradient background with a gold border onto the header card. */
    fun paintFullBookHeader(card: View, slot: String) {
        // Density turns dp into pixels. Every size below is a dp value times density.
        val d = card.resources.displayMetrics.density
        // "1pm" and "6pm" have their own gradients, and any other value, "8pm" included, gets the
        // dark-blue one. Each gradient is symmetric, so the middle stop is the brightest band.
        val colors = when (slot) {
            "1pm" -> intArrayOf(0xFF4C1D95.toInt(), 0xFF7C3AED.toInt(), 0xFF4C1D95.toInt())
            "6pm" -> intArrayOf(0xFF7C2D12.toInt(), 0xFFEA580C.toInt(), 0xFF7C2D12.toInt())
            else  -> intArrayOf(0xFF0F172A.toInt(), 0xFF1D4ED8.toInt(), 0xFF0F172A.toInt())
        }
        val bg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, colors
        ).apply {
            cornerRadius = 10 * d
            // solid gold border
            setStroke((1.5f * d).toInt(), 0xFFFBBF24.toInt())
        }
        // This replaces whatever background the card already had, including one set in its layout.
        card.background = bg
    }

    /** Builds a fresh "FULL BOOK · পুরো বই" header view, styled per slot. */
    fun fullBookHeader(ctx: Context, slot: String): View {
        val d = ctx.resources.displayMetrics.density
        // If the asset can't be loaded, the system bold face is used instead. The font is loaded
        // again on every call.
        val sairaBold = try {
            Typeface.createFromAsset(ctx.assets, "fonts/saira_bold.ttf")
        } catch (_: Exception) { Typeface.DEFAULT_BOLD }

        val wrap = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (12 * d).toInt()
            setPadding(pad, (8 * d).toInt(), pad, (8 * d).toInt())
            // These are RecyclerView layout params, so the returned view is sized for a
            // RecyclerView parent: full width, wrapped height, with margins.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins((6 * d).toInt(), (8 * d).toInt(), (6 * d).toInt(), (4 * d).toInt())
            }
            // The elevation is cut to whole pixels before it becomes a float.
            elevation = (2 * d).toInt().toFloat()
        }
        // Slot-tinted gradient background
        paintFullBookHeader(wrap, slot)

        val lbl = TextView(ctx).apply {
            text = "📚  FULL BOOK  ·  পুরো বই"
            textSize = 13f
            typeface = sairaBold
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
            letterSpacing = 0.04f
        }
        val sub = TextView(ctx).apply {
            text = "Books below sell whole only · নিচের বইগুলো শুধু পুরোটা"
            textSize = 10.5f
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
        }
        wrap.addView(lbl); wrap.addView(sub)
        return wrap
    }

    // ---- ticket-series expansion ----

    /**
     * Expand a book-ticket composite like "20J 49286" into the actual series tickets.
     * @param ticket the book ticket (e.g. "20J 49286")
     * @param same quantity bought: 5 = 5 letters of one half (A-E or G-L), 10 = all letters,
     *             larger multiples of 10 = one full series per book with the prefix advancing
     *             per book (book count = qty/10)
     */
    fun expandSeries(ticket: String?, same: Int): List<String> {
        // A null ticket becomes an empty string, which fails the pattern and comes back as a
        // single empty entry.
        val t = (ticket ?: "").trim()
        // The pattern takes two digits, one uppercase letter, optional whitespace and five digits,
        // so "20J49286" also matches. Input that doesn't match is returned alone, trimmed.
        val m = Regex("^(\\d{2})([A-Z])\\s*(\\d{5})$").find(t) ?: return listOf(t)
        val prefix = m.groupValues[1].toInt()
        val letV = m.groupValues[2]
        val num = m.groupValues[3]
        // The ten series letters skip F and I. A matched letter outside this list, such as "F",
        // returns the input unchanged.
        val letters = listOf("A", "B", "C", "D", "E", "G", "H", "J", "K", "L")
        val pos = letters.indexOf(letV)
        if (pos < 0) return listOf(t)
        val out = mutableListOf<String>()
        if (same == 5) {
            // This keeps the half that holds the given letter. For "20J 49286", J is at index 7,
            // so the result runs "20G 49286" through "20L 49286".
            val half = if (pos < 5) letters.subList(0, 5) else letters.subList(5, 10)
            for (lt in half) out.add("%02d%s %s".format(prefix, lt, num))
        } else if (same == 10) {
            for (lt in letters) out.add("%02d%s %s".format(prefix, lt, num))
        } else if (same > 10 && same % 10 == 0) {
            // Each book adds one to the prefix, wrapping past 99. With same=30 and prefix 99, the
            // books use 99, 00 and 01, which gives 30 tickets.
            val books = same / 10
            for (b in 0 until books) {
                val px = (prefix + b) % 100
                for (lt in letters) out.add("%02d%s %s".format(px, lt, num))
            }
        } else out.add(t)
        return out
    }

    /** Modal bottom sheet: every ticket of a book as a card with its ticket face,
     *  plus a close button. */
    fun showAllTicketsDialog(
        ctx: Context,
        numbers: List<String>,
        slot: String?,
        drawDate: String?,
        title: String
    ) {
        val d = ctx.resources.displayMetrics.density
        val sairaBold = try {
            Typeface.createFromAsset(ctx.assets, "fonts/saira_bold.ttf")
        } catch (_: Exception) { Typeface.DEFAULT_BOLD }

        // The dialog is created first so the close button's listener can capture it.
        val dlg = BottomSheetDialog(ctx)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(0xFFF1F5F9.toInt())
                val r = (22 * d).toInt().toFloat()
                // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top corners are rounded.
                cornerRadii = floatArrayOf(
                    r, r, r, r,
                    0f, 0f, 0f, 0f
                )
            }
        }

        // drag pill
        root.addView(View(ctx).apply {
            background = GradientDrawable().apply {
                setColor(0xFFCBD5E1.toInt()); cornerRadius = (3 * d).toInt().toFloat()
            }
        }, LinearLayout.LayoutParams((40 * d).toInt(), (4 * d).toInt()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (8 * d).toInt(); bottomMargin = (6 * d).toInt()
        })

        // Header: "N Tickets in this book" plus title, date and series letters
        val headerLarge = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            val p = (14 * d).toInt()
            setPadding(p, (12 * d).toInt(), p, (12 * d).toInt())
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFF1E3A8A.toInt(), 0xFF1E6DBF.toInt())
            ).apply { cornerRadius = (14 * d).toInt().toFloat() }
        }
        // Only the text before the first em dash is shown. split always returns at least one
        // element, so the title is never lost.
        val headerTitle = title.split("—").firstOrNull()?.trim() ?: title
        // For each ticket this drops the spaces and the two-digit prefix, then keeps one
        // character. "20J 49286" gives "J". Multi-book lists repeat the letters once per book.
        val seriesShown = numbers.joinToString(" ") { it.replace(" ", "").drop(2).take(1) }
        val titleLine = TextView(ctx).apply {
            // An empty list shows "0 Tickets" and creates no cards.
            text = "${numbers.size} Tickets in this book"
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 16f
            typeface = sairaBold
        }
        val subLine = TextView(ctx).apply {
            // The header shows the raw drawDate, while each face shows it through formatDate. A
            // null date leaves an empty segment between the separators.
            text = "$headerTitle  ·  ${drawDate ?: ""}  ·  Series $seriesShown"
            setTextColor(0xFFDBEAFE.toInt())
            textSize = 11f
        }
        headerLarge.addView(titleLine); headerLarge.addView(subLine)
        root.addView(headerLarge, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins((12*d).toInt(), 0, (12*d).toInt(), (8*d).toInt()) })

        // scrollable list of full-size styled tickets
        val sv = NestedScrollView(ctx).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isFillViewport = true
        }
        val list = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((12 * d).toInt(), 0, (12 * d).toInt(), (6 * d).toInt())
        }
        // Keep the ticket face at a 1050×600 aspect.
        val ticketW = ctx.resources.displayMetrics.widthPixels -
                (24 * d).toInt() - (20 * d).toInt()
        val ticketH = ticketW * 600 / 1050

        // i counts from zero, so the pill adds one to read "TICKET 1 / N".
        numbers.forEachIndexed { i, n ->
            // Card-style wrapper: index pill + number header + ticket face
            val card = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setPadding((10 * d).toInt(), (8 * d).toInt(), (10 * d).toInt(), (10 * d).toInt())
                elevation = (2 * d).toInt().toFloat()
                background = GradientDrawable().apply {
                    setColor(0xFFFFFFFF.toInt())
                    cornerRadius = (14 * d).toInt().toFloat()
                    setStroke((1 * d).toInt(), 0xFFE2E8F0.toInt())
                }
            }
            val head = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val pill = TextView(ctx).apply {
                text = "TICKET ${i + 1} / ${numbers.size}"
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 10f
                typeface = sairaBold
                letterSpacing = 0.06f
                setPadding((9 * d).toInt(), (3 * d).toInt(), (9 * d).toInt(), (3 * d).toInt())
                background = GradientDrawable().apply {
                    setColor(0xFF1E6DBF.toInt())
                    cornerRadius = (20 * d).toInt().toFloat()
                }
            }
            val numberChip = TextView(ctx).apply {
                text = n
                setTextColor(0xFF0F172A.toInt())
                textSize = 15f
                setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                letterSpacing = 0.08f
                gravity = Gravity.END
            }
            head.addView(pill, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
            // Zero width with weight 1 gives the chip all the space left after the pill, so END
            // gravity pushes the number to the right edge.
            head.addView(numberChip, LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            ))
            card.addView(head)

            // The card is passed as parent but not attached. This lets the layout params be
            // replaced before the face is added.
            val face = ViewDearTicketFaceBinding.inflate(
                LayoutInflater.from(ctx), card, false
            )
            face.root.layoutParams = LinearLayout.LayoutParams(ticketW, ticketH).apply {
                topMargin = (8 * d).toInt()
            }
            // Every face gets the same slot and draw date, and only the number changes.
            bindFace(face, slot, n, drawDate)
            card.addView(face.root)

            list.addView(card, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { bottomMargin = (10 * d).toInt() })
        }
        sv.addView(list)
        // Zero height with weight 1 lets the scroll area fill whatever targetH leaves after the
        // header and the close button.
        root.addView(sv, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
        ))

        // close button (dark gradient)
        root.addView(TextView(ctx).apply {
            text = "CLOSE"
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 14f
            typeface = sairaBold
            letterSpacing = 0.08f
            gravity = Gravity.CENTER
            val p = (13 * d).toInt()
            setPadding(0, p, 0, p)
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFF0F172A.toInt(), 0xFF334155.toInt())
            ).apply { cornerRadius = (12 * d).toInt().toFloat() }
            setOnClickListener { dlg.dismiss() }
        }, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            val wp = (12 * d).toInt()
            setMargins(wp, (4 * d).toInt(), wp, (14 * d).toInt())
        })

        // 88% screen height — modal feel
        val targetH = (ctx.resources.displayMetrics.heightPixels * 0.88).toInt()
        // The sheet content is fixed at 88% of the screen height instead of wrapping its content.
        dlg.setContentView(root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, targetH
        ))
        (root.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        // With the peek at full height, collapse skipped, and dragging and hiding off, the sheet
        // opens expanded and stays put. It closes through the close button or a touch outside.
        dlg.behavior.apply {
            peekHeight = targetH
            isDraggable = false
            skipCollapsed = true
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dlg.setCanceledOnTouchOutside(true)
        dlg.show()
    }

    // ---- slot/day theming ----

    fun ticketBg(slot: String?): Int = when (slot) {
        "6pm"  -> R.drawable.ticket_6pm
        "8pm"  -> R.drawable.ticket_8pm
        else   -> R.drawable.ticket_1pm
    }

    /**
     * The checks run in order 1, 6, 8, and the first match wins. A name holding both "1.00" and "8
     * PM" therefore gives "1pm". A name with no time, or a null, also falls to "1pm".
     */
    fun slotFromName(name: String?): String {
        val n = (name ?: "").uppercase()
        return when {
            n.contains("1.00") || n.contains("1 PM") -> "1pm"
            n.contains("6.00") || n.contains("6 PM") -> "6pm"
            n.contains("8.00") || n.contains("8 PM") -> "8pm"
            else -> "1pm"
        }
    }

    /**
     * Null or unknown slots use the 1pm background, the same default as ticketBg and slotIcon.
     */
    fun gameBg(slot: String?): Int = when (slot) {
        "6pm"  -> R.drawable.dear_bg_game_6pm
        "8pm"  -> R.drawable.dear_bg_game_8pm
        else   -> R.drawable.dear_bg_game_1pm
    }

    fun slotIcon(slot: String?): Int = when (slot) {
        "6pm"  -> R.drawable.dear_ic_sunset
        "8pm"  -> R.drawable.dear_ic_moon
        else   -> R.drawable.dear_ic_sun
    }

    // ---- formatting ----

    fun formatDate(iso: String?): String {
        // "2026-07-05" -> "05.07.2026"
        val p = (iso ?: "").split("-")
        // Any string with exactly two hyphens is reordered without checking for digits. Anything
        // else comes back as given, or empty for null.
        return if (p.size == 3) "${p[2]}.${p[1]}.${p[0]}" else (iso ?: "")
    }

    /**
     * Whole values print without decimals, so 60.0 gives "60", and other values keep two places,
     * so 60.5 gives "60.50". "%.2f" follows the default locale.
     */
    fun money(v: Double): String =
        if (v == v.toLong().toDouble()) v.toLong().toString() else "%.2f".format(v)

    /**
     * A null or non-numeric string counts as 0.0 and shows "0".
     */
    fun money(s: String?): String = money(s?.toDoubleOrNull() ?: 0.0)

    /** Colored info line: "3 pieces · ₹60 · Better luck next time". */
    fun infoLine(pieces: String?, amount: String?, status: String?): CharSequence {
        // Null pieces show as "0 pieces".
        val p = pieces ?: "0"
        val amt = "\u20B9" + money(amount)
        // Only "won" and "lost" are matched. Any other status, null included, shows the waiting
        // message in amber.
        val (msg, fg, bg) = when (status) {
            "won"  -> Triple("You have won", 0xFF065F46.toInt(), 0xFFD1FAE5.toInt())
            "lost" -> Triple("Better luck next time", 0xFF4B5563.toInt(), 0xFFE5E7EB.toInt())
            else   -> Triple("Waiting for result", 0xFF92400E.toInt(), 0xFFFEF3C7.toInt())
        }
        val s = SpannableStringBuilder()
        // Each add styles only the range it just appended, starting from the saved start.
        // EXCLUSIVE_EXCLUSIVE keeps later text from picking up earlier spans.
        fun add(text: String, color: Int?, bold: Boolean, bgColor: Int? = null) {
            val start = s.length
            s.append(text)
            color?.let { s.setSpan(ForegroundColorSpan(it), start, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (bold) s.setSpan(StyleSpan(Typeface.BOLD), start, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            bgColor?.let { s.setSpan(BackgroundColorSpan(it), start, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        add("$p pieces", 0xFF334155.toInt(), true)
        add("  \u00B7  ", 0xFF94A3B8.toInt(), false)
        add(amt, 0xFFB45309.toInt(), true)
        add("  \u00B7  ", 0xFF94A3B8.toInt(), false)
        // The spaces on each side make the background color reach a little past the message text.
        add(" $msg ", fg, true, bg)
        return s
    }

    // ---- ticket face population (binds a number like "20G 65166" onto the face) ----

    fun bindFace(face: ViewDearTicketFaceBinding, slot: String?, fullNumber: String?, drawDate: String?) {
        // The number is split on single spaces, so "20G 65166" gives series "20G" and number
        // "65166". Missing parts become empty strings, and a double space leaves the number empty
        // because the second part is "".
        val parts = (fullNumber ?: "").trim().split(" ")
        val series = parts.getOrElse(0) { "" }
        val number = parts.getOrElse(1) { "" }
        // clip ticket art to the root's outline
        face.root.clipToOutline = true
        // The slot picks the ticket art through ticketBg. The same series and number are written
        // to the top and bottom fields.
        face.ticketBg.setImageResource(ticketBg(slot))
        face.topSeries.text = series
        face.topNumber.text = number
        face.bottomSeries.text = series
        face.bottomNumber.text = number
        face.dateText.text = formatDate(drawDate)
    }
}
