package app.vip24.ui.dear

import app.vip24.response.dear.DearGame

/**
 * Shared live countdown. seconds_left is captured once per server fetch and then
 * counted down against the device clock so the timer ticks every second.
 */
object DearCountdown {
    private val baseAt = HashMap<String, Long>()    // game_id -> System.currentTimeMillis() at sync
    private val baseLeft = HashMap<String, Long>()  // game_id -> seconds left at that moment

    /**
     * Ids missing from a later list keep their old entries. A null or non-numeric seconds_left is
     * stored as 0.
     */
    fun sync(games: List<DearGame>) {
        val now = System.currentTimeMillis()
        games.forEach { g ->
            g.game_id?.let { id ->
                baseAt[id] = now
                baseLeft[id] = g.seconds_left?.toLongOrNull() ?: 0L
            }
        }
    }

    fun secondsLeft(g: DearGame): Long {
        val id = g.game_id ?: return 0L
        val at = baseAt[id] ?: return (g.seconds_left?.toLongOrNull() ?: 0L)
        // Whole seconds, truncated. A base of 90 synced 30.5 s ago gives 90 - 30 = 60, and the
        // result never goes below 0.
        val elapsed = (System.currentTimeMillis() - at) / 1000L
        val left = (baseLeft[id] ?: 0L) - elapsed
        return if (left > 0L) left else 0L
    }
}
