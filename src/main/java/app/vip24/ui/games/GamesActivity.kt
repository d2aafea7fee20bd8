/*
 * Shows a two-column grid of game tiles, starting from a built-in list and replacing it with the
 * server's list once a non-empty one arrives. onCreate wires the heading and the back and More
 * buttons, seeds games from fallback() and calls load(). load() POSTs the stored access token on a
 * background thread and swaps the list on the UI thread. TileAdapter reads the shared games list
 * on each bind and styles each tile from its action and title through floorColor(), localArt() and
 * fillChips(), loading remote art with Glide. A tap goes through open(), which picks a web screen,
 * a dedicated activity or a toast based on the tile's action.
 */
package app.vip24.ui.games

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.ui.dear.DearActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.loto.LotoActivity
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref

import com.bumptech.glide.Glide

import java.net.HttpURLConnection
import java.net.URL

import kotlin.concurrent.thread

import org.json.JSONObject

/**
 * "Games Zone": a two-column grid of game tiles.
 */
class GamesActivity : AppCompatActivity() {

    /**
     * Server values come through optString, so a missing key becomes an empty string. action
     * selects behaviour, chips is a pipe-separated list, and accent is a color string parsed by
     * color().
     */
    data class Game(
        val title: String, val image: String, val action: String,
        val url: String, val badge: String, val chips: String, val accent: String
    )

    /**
     * Shared by the adapter and load(), and changed only on the UI thread, either in onCreate or
     * inside the runOnUiThread block.
     */
    private val games = ArrayList<Game>()
    private lateinit var adapter: TileAdapter
    /**
     * Pixels per dp, read lazily because resources are not available while the activity instance
     * is being constructed. Every size below multiplies by it; for example, 4 * dp at density 2.5
     * is 10px.
     */
    private val dp by lazy { resources.displayMetrics.density }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_games)
        window.statusBarColor = Color.parseColor("#050B2A")
        window.navigationBarColor = Color.parseColor("#050B2A")

        // Heading: the "ZONE" part is drawn white.
        findViewById<TextView>(R.id.gzHeading).text =
            SpannableString("GAMES ZONE").apply {
                // Indices 6 to 10 cover the letters Z, O, N, E of "GAMES ZONE", with the space at
                // index 5, so the first word keeps the layout's color.
                setSpan(ForegroundColorSpan(Color.WHITE), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        findViewById<View>(R.id.gzBack).setOnClickListener { finish() }
        // "More" opens the Refer & Earn screen on Home.
        findViewById<View>(R.id.gzMore).setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already on the stack and drops the
            // activities above it instead of stacking a new copy; this screen then finishes too.
            startActivity(Intent(this, HomeActivity::class.java)
                .putExtra("open_refer_earn", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }

        val list = findViewById<RecyclerView>(R.id.gzList)
        list.layoutManager = GridLayoutManager(this, 2)
        adapter = TileAdapter()
        list.adapter = adapter

        // Seeded before the first layout pass, so the grid shows the defaults at once and no
        // change notification is needed.
        games.addAll(fallback())
        load()
    }

    /** Built-in default tiles, shown until a non-empty list arrives from the server. */
    private fun fallback(): List<Game> = listOf(
        Game("Win Go", "https://api.tilezone.example/public/games/tile2_wingo.jpg",
            "web", "${Constant.BASE_URL}public/wingo/index.html", "NEW", "Color|Number|Win", "#FFC83A"),
        Game("Loto", "https://api.tilezone.example/public/games/tile2_loto.jpg",
            "loto", "", "LIVE", "Pick|Play|Win", "#34D399"),
        Game("Dear Lottery", "https://api.tilezone.example/public/games/tile2_dear.jpg",
            "dear", "", "", "1 PM|6 PM|8 PM", "#C084FC"),
        Game("Chicken Dash", "https://api.tilezone.example/public/games/tile2_chicken.jpg",
            "web", "${Constant.BASE_URL}public/chicken/index.html", "NEW", "Run|Jump|Win", "#FFC83A"),
        Game("Andar Bahar", "https://api.tilezone.example/public/games/tile2_andarbahar.jpg?v=2",
            "web", "${Constant.BASE_URL}public/andarbahar/index.html", "NEW", "Andar|Bahar|Win", "#38BDF8"),
        Game("Head Tail", "https://api.tilezone.example/public/games/tile2_headtail.jpg",
            "web", "${Constant.BASE_URL}public/headtail/index.html", "NEW", "Flip|Pick|Win", "#F5C542")
    )

    /** Bundled artwork: used when a tile has no image URL, and as placeholder/error for remote images. */
    private fun localArt(g: Game): Int = when {
        // Actions are checked before titles, so a "loto" tile gets loto art whatever its title,
        // and title matches ignore case. A result of 0 means there is no bundled art, which the
        // binder treats as nothing to show.
        g.action == "loto" -> R.drawable.gz_tile_loto
        g.action == "dear" -> R.drawable.gz_tile_dear
        g.action == "soon" -> R.drawable.gz_tile_soon
        g.title.contains("Win Go", true) -> R.drawable.gz_tile_wingo
        g.title.contains("Chicken", true) -> R.drawable.gz_tile_chicken
        g.title.contains("Andar", true) -> R.drawable.gz_tile_andarbahar
        g.title.contains("Head", true) -> R.drawable.gz_tile_headtail
        else -> 0
    }

    /** Fetch the tile list from the server; the fallback tiles stay until a non-empty list arrives. */
    private fun load() {
        // Read on the UI thread before the worker starts; a missing token becomes an empty string
        // and is still sent.
        val token = SharedPref(applicationContext).getData("ACCESS_TOKEN", "").toString()
        // Captured so the worker can reach the activity and check whether it is still alive when
        // the result arrives.
        val act = this
        thread {
            try {
                // Both timeouts are 8 seconds. A timeout, an HTTP error status (reading
                // inputStream then throws) or malformed JSON lands in the catch and leaves the
                // defaults in place.
                val conn = (URL("${Constant.BASE_URL}gamesZoneList").openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    doOutput = true
                    connectTimeout = 8000
                    readTimeout = 8000
                    setRequestProperty("Content-Type", "application/json")
                }
                conn.outputStream.use { it.write(JSONObject().put("token", token).toString().toByteArray()) }
                val body = conn.inputStream.bufferedReader().use { it.readText() }
                val j = JSONObject(body)
                // The status is compared as text, so both a JSON boolean true and the string
                // "true" pass; any other value aborts quietly.
                if (j.optString("status") != "true") return@thread
                val arr = j.optJSONArray("data") ?: return@thread
                val parsed = ArrayList<Game>()
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    parsed.add(
                        Game(
                            o.optString("title"), o.optString("image"), o.optString("action"),
                            o.optString("url"), o.optString("badge"), o.optString("chips"),
                            o.optString("accent")
                        )
                    )
                }
                // An empty array keeps the defaults rather than showing a blank grid.
                if (parsed.isEmpty()) return@thread
                act.runOnUiThread {
                    // The worker may finish after the user has left, in which case the list and
                    // adapter are not touched.
                    if (act.isFinishing || act.isDestroyed) return@runOnUiThread
                    // Replacing the list on the UI thread means the adapter never sees it
                    // mid-change; notifyDataSetChanged then rebinds every tile.
                    act.games.clear()
                    act.games.addAll(parsed)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // keep the fallback tiles
            }
        }
    }

    /**
     * Unknown actions, including an empty one from the server, fall through to the toast showing
     * the tile title. A "web" tile passes its url to GameWebActivity even when the url is empty.
     */
    private fun open(g: Game) = when (g.action) {
        "web" -> startActivity(
            Intent(this, GameWebActivity::class.java).putExtra("url", g.url)
        )
        "dear" -> startActivity(Intent(this, DearActivity::class.java))
        "loto" -> startActivity(Intent(this, LotoActivity::class.java))
        "soon" -> Unit // coming-soon tiles do nothing
        else -> Toast.makeText(this, "${g.title} — শীঘ্রই আসছে", Toast.LENGTH_SHORT).show()
    }

    /** Tile background: a fixed color for known games, otherwise the accent darkened to a sixth. */
    private fun floorColor(g: Game, accent: Int): Int = when {
        // Uses the same action-then-title order as localArt, so art and background match. For an
        // unmatched tile, each accent channel is divided by 6; for example, #38BDF8 gives rgb(9,
        // 31, 41).
        g.action == "loto" -> 0xFF001D08.toInt()
        g.action == "dear" -> 0xFF160132.toInt()
        g.action == "soon" -> 0xFF080200.toInt()
        g.title.contains("Win Go", true) -> 0xFF160246.toInt()
        g.title.contains("Chicken", true) -> 0xFF02240D.toInt()
        g.title.contains("Andar", true) -> 0xFF14063A.toInt()
        g.title.contains("Head", true) -> 0xFF0B1440.toInt()
        else -> Color.rgb(Color.red(accent) / 6, Color.green(accent) / 6, Color.blue(accent) / 6)
    }

    /**
     * Any parse failure, including an empty or malformed string, returns def instead of throwing.
     */
    private fun color(hex: String, def: Int): Int =
        try { Color.parseColor(hex) } catch (e: Exception) { def }

    private fun fillChips(box: LinearLayout, g: Game) {
        // RecyclerView reuses row views, so old chips are removed before new ones are added.
        box.removeAllViews()
        // Blank pieces are dropped: "Run||Jump" yields two chips, and "" yields none, which hides
        // the box.
        val chips = g.chips.split("|").map { it.trim() }.filter { it.isNotEmpty() }
        box.visibility = if (chips.isEmpty()) View.GONE else View.VISIBLE
        if (chips.isEmpty()) return

        // Dear tiles get their own style and return early; every other action uses the strip
        // below.
        if (g.action == "dear") {
            // Outlined pills: dark fill, colored outline, sun/moon prefix
            box.background = null
            // Outline colors cycle with i % 3, while prefixes past the third fall back to the sun;
            // "1 PM|6 PM|8 PM" gives sun, sun, moon.
            val outlines = intArrayOf(0xFF4ADE80.toInt(), 0xFF60A5FA.toInt(), 0xFFF87171.toInt())
            val prefix = arrayOf("☀", "☀", "☾")
            chips.forEachIndexed { i, c ->
                box.addView(TextView(this).apply {
                    text = "${if (i in prefix.indices) prefix[i] else "☀"} $c"
                    setTextColor(Color.WHITE)
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    textSize = 10f
                    includeFontPadding = false
                    gravity = Gravity.CENTER
                    setPadding(0, (4 * dp).toInt(), 0, (4 * dp).toInt())
                    background = GradientDrawable().apply {
                        // A radius far larger than the pill height fully rounds both ends.
                        cornerRadius = 999f
                        setColor(0x99000000.toInt())
                        setStroke((1.5f * dp).toInt(), outlines[i % outlines.size])
                    }
                }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply {
                    // Equal weights split the row evenly, and only chips after the first get a 4dp
                    // start gap.
                    if (i > 0) marginStart = (4 * dp).toInt()
                })
            }
            return
        }

        // Translucent dark strip with thin dividers between the chips
        box.background = GradientDrawable().apply {
            cornerRadius = 8 * dp
            setColor(0x8C000000.toInt())
        }
        // Icons are chosen by position: lightning, star, then an empty entry that switches to the
        // trophy drawable, with chips beyond the third getting a star. "Color|Number|Win"
        // therefore shows lightning, star, trophy.
        val goldIcons = arrayOf("⚡", "★", "")
        // A 1dp by 10dp divider is added before every chip but the first, so n chips add n-1
        // dividers.
        chips.forEachIndexed { i, c ->
            if (i > 0) box.addView(
                View(this).apply { setBackgroundColor(0x55FFFFFF.toInt()) },
                LinearLayout.LayoutParams((1 * dp).toInt(), (10 * dp).toInt())
            )
            val icon = if (i in goldIcons.indices) goldIcons[i] else "★"
            val cell = TextView(this)
            if (icon.isEmpty()) {
                cell.text = c
                // mutate() keeps the tint and bounds from affecting other users of the same
                // drawable. Explicit bounds are needed because setCompoundDrawables uses them as
                // given. If the drawable is missing, the cell shows only text.
                ContextCompat.getDrawable(this, R.drawable.rf_ic_trophy)?.mutate()?.apply {
                    setTint(0xFFFFC83A.toInt())
                    setBounds(0, 0, (11 * dp).toInt(), (11 * dp).toInt())
                    cell.setCompoundDrawables(this, null, null, null)
                    cell.compoundDrawablePadding = (3 * dp).toInt()
                    cell.gravity = Gravity.CENTER_VERTICAL
                }
            } else {
                cell.text = SpannableString("$icon $c").apply {
                    // The span from 0 to 1 colors only the icon gold, since both icons are single
                    // characters.
                    setSpan(ForegroundColorSpan(0xFFFFC83A.toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            cell.apply {
                setTextColor(Color.WHITE)
                textSize = 10f
                includeFontPadding = false
                gravity = Gravity.CENTER
                setPadding(0, (4 * dp).toInt(), 0, (4 * dp).toInt())
            }
            if (icon.isEmpty()) {
                // The trophy cell is wrapped in a centered layout so its drawable and text stay
                // together in the middle of the weighted slot instead of the drawable sitting at
                // the slot's left edge.
                box.addView(LinearLayout(this).apply {
                    gravity = Gravity.CENTER
                    addView(cell, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            } else {
                box.addView(cell, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            }
        }
    }

    private inner class TileAdapter : RecyclerView.Adapter<TileAdapter.VH>() {

        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val card: CardView = v.findViewById(R.id.gzCard)
            val inner: View = v.findViewById(R.id.gzInner)
            val img: ImageView = v.findViewById(R.id.gzImg)
            val badge: TextView = v.findViewById(R.id.gzBadge)
            val play: TextView = v.findViewById(R.id.gzPlay)
            val chips: LinearLayout = v.findViewById(R.id.gzChips)
        }

        /**
         * Inflated with the parent for layout params but not attached; RecyclerView attaches it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(LayoutInflater.from(parent.context).inflate(R.layout.item_game_tile, parent, false))

        override fun getItemCount() = games.size

        override fun onBindViewHolder(h: VH, position: Int) {
            val g = games[position]
            val soon = g.action == "soon" // STAY TUNED
            // An empty or invalid accent from the server falls back to gold.
            val accent = color(g.accent, 0xFFFFC83A.toInt())

            // 2dp accent rim drawn over the inner view
            h.inner.foreground = GradientDrawable().apply {
                // Gives 15dp corners with a 2dp stroke; for example, at density 2 that is a 30px
                // radius and a 4px stroke.
                cornerRadius = 16 * dp - dp
                setColor(Color.TRANSPARENT)
                setStroke((2 * dp).toInt(), accent)
            }
            h.card.setCardBackgroundColor(floorColor(g, accent))

            h.badge.text = "●  ${g.badge}"
            // The text is set even for an empty badge, and the view is then hidden.
            h.badge.visibility = if (g.badge.isEmpty()) View.GONE else View.VISIBLE

            // Both branches set text, color and background, because a recycled holder may still
            // carry another tile's state.
            if (soon) {
                h.play.text = "◷  STAY TUNED"
                h.play.setTextColor(0xFFFFD54A.toInt())
                h.play.setBackgroundResource(R.drawable.gz_bt_staytuned)
            } else {
                h.play.text = "▶  PLAY NOW"
                h.play.setTextColor(0xFF1A1200.toInt())
                h.play.setBackgroundResource(R.drawable.gz_bt_playnow)
            }

            fillChips(h.chips, g)

            // Art: remote image first; bundled art as placeholder and on error
            val art = localArt(g)
            // clear cancels any Glide request left on a recycled view so it cannot later overwrite
            // the local art; with no art, the image is emptied.
            if (g.image.isEmpty()) {
                Glide.with(h.img).clear(h.img)
                if (art != 0) h.img.setImageResource(art) else h.img.setImageDrawable(null)
            } else {
                // Placeholder and error are added only when bundled art exists, since 0 is not a
                // valid resource.
                Glide.with(h.img)
                    .load(g.image)
                    .centerCrop()
                    .let { if (art != 0) it.placeholder(art).error(art) else it }
                    .into(h.img)
            }

            // The listener captures this bind's game, and rebinding a recycled holder replaces it.
            h.itemView.setOnClickListener { open(g) }
        }
    }
}
