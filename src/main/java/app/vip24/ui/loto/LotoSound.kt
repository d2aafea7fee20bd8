/*
 * Plays short game sound effects from a SoundPool that loads its raw samples when constructed and
 * caps playback at six streams. Every effect goes through play, which checks the persisted enabled
 * flag and scales the volume. coin and tick also drop calls that arrive too quickly.
 */
package app.vip24.ui.loto

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.SystemClock

import app.vip24.R

class LotoSound(ctx: Context) {

    private val prefs: SharedPreferences = ctx.getSharedPreferences("loto_prefs", Context.MODE_PRIVATE)
    private val pool = SoundPool.Builder()
        .setMaxStreams(6)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /**
     * SoundPool loads asynchronously, so an effect requested before its sample is ready may stay
     * silent.
     */
    private val tick = pool.load(ctx, R.raw.loto_tick, 1)
    private val tap = pool.load(ctx, R.raw.loto_tap, 1)
    private val bet = pool.load(ctx, R.raw.loto_bet, 1)
    private val beep = pool.load(ctx, R.raw.loto_beep, 1)
    private val win = pool.load(ctx, R.raw.loto_win, 1)
    private val ding = pool.load(ctx, R.raw.loto_ding, 1)
    private val whoosh = pool.load(ctx, R.raw.loto_whoosh, 1)
    private val pop = pool.load(ctx, R.raw.loto_pop, 1)
    private val coin = pool.load(ctx, R.raw.loto_coin, 1)
    private val sparkle = pool.load(ctx, R.raw.loto_sparkle, 1)
    private val count = pool.load(ctx, R.raw.loto_count, 1)
    private val beepLast = pool.load(ctx, R.raw.loto_beep_last, 1)

    private var lastTick = 0L
    private var lastCoin = 0L
    private val MASTER = 0.45f

    /**
     * Stored in loto_prefs under "sound_on", defaulting to on, and read on every play, so a change
     * applies at once.
     */
    var enabled: Boolean
        get() = prefs.getBoolean("sound_on", true)
        set(v) { prefs.edit().putBoolean("sound_on", v).apply() }

    private fun play(id: Int, vol: Float = 1f) {
        if (!enabled) return
        // The requested volume is multiplied by 0.45, so 0.6 becomes 0.27, then clamped to 0..1.
        val v = (vol * MASTER).coerceIn(0f, 1f)
        pool.play(id, v, v, 1, 0, 1f)
    }

    fun tap() = play(tap, .6f)
    fun chip() = play(coin, .45f)
    fun bet() = play(bet)

    @Suppress("UNUSED_PARAMETER")
    fun beep(last: Boolean = false) = play(beep, .7f)
    fun win() = play(win)
    fun ding() = play(ding)
    fun whoosh() = play(whoosh, .4f)
    fun pop() = play(pop, .6f)
    fun sparkle() = play(sparkle, .4f)

    fun coin() {
        val now = SystemClock.uptimeMillis()
        // Coin sounds less than 250 ms apart are dropped.
        if (now - lastCoin < 250) return
        lastCoin = now
        play(coin, .30f)
    }

    fun count() {}

    fun tick() {
        val now = SystemClock.uptimeMillis()
        val interval = now - lastTick
        if (interval < 60) return
        lastTick = now
        // Slower ticks play slightly louder
        val k = (interval - 60).coerceAtMost(340L) / 340f
        play(tick, .14f + k * .20f)
    }

    fun release() = pool.release()

    companion object {
        @Volatile private var shared: LotoSound? = null

        // Double-checked locking creates a single instance that holds only the application
        // context.
        fun shared(ctx: Context): LotoSound = shared ?: synchronized(this) {
            shared ?: LotoSound(ctx.applicationContext).also { shared = it }
        }
    }
}
