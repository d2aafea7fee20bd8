/*
 * Preloads a fixed list of effect drawables on a low-priority background thread and keeps each
 * one's ConstantState under its resource id. Later lookups can then create drawables from the
 * stored state instead of loading the resource again. The map is concurrent because warm writes to
 * it from its own thread while get may read it from any caller.
 */
package app.vip24.utils.custom

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import app.vip24.R

import java.util.concurrent.ConcurrentHashMap

/**
 * Кэш ConstantState для BET_FX drawable'ов.
 * Предзагруженные ConstantState дают быстрый newDrawable() без повторного разбора ресурса.
 *
 * Использование:  FxCache.warm(this)
 *                 FxCache.get(this, R.drawable.fx_bet_badge)
 */
object FxCache {
    private val states = ConcurrentHashMap<Int, Drawable.ConstantState>()

    private val BET_FX = intArrayOf(
        R.drawable.fx_bet_badge,
        R.drawable.fx_bet_banner,
        R.drawable.loto_fx_rays,
        R.drawable.loto_fx_coin,
        R.drawable.loto_fx_cf0, R.drawable.loto_fx_cf1, R.drawable.loto_fx_cf2,
        R.drawable.loto_fx_cf3, R.drawable.loto_fx_cf4, R.drawable.loto_fx_cf5,
        R.drawable.loto_fx_cf6, R.drawable.loto_fx_cf7, R.drawable.loto_fx_cf8,
        R.drawable.loto_fx_cf9, R.drawable.loto_fx_cf10, R.drawable.loto_fx_cf11,
        R.drawable.fx_wallet_coins,
        R.drawable.fx_money_banner,
        R.drawable.fx_tickets,
        R.drawable.fx_tickets_banner,
        R.drawable.fx_withdraw,
        R.drawable.fx_fail,
        R.drawable.fx_closed
    )

    fun warm(ctx: Context) {
        // Keeps only the application context, so the thread holds no reference to the context that
        // was passed in.
        val app = ctx.applicationContext
        Thread {
            for (res in BET_FX) {
                // Ids already stored are skipped, so repeated warm calls, each of which starts its
                // own thread, only fill the gaps.
                if (states.containsKey(res)) continue
                try {
                    // Resources that fail to load or have no ConstantState are left out of the
                    // map; get loads those on demand.
                    val d = ResourcesCompat.getDrawable(app.resources, res, null) ?: continue
                    d.constantState?.let { states[res] = it }
                } catch (_: Exception) {}
            }
        }.apply { priority = Thread.MIN_PRIORITY }.start()
    }

    /** Возвращает Drawable — реюз ConstantState если прогретый, иначе грузит по требованию. */
    operator fun get(ctx: Context, res: Int): Drawable? {
        val cs = states[res]
        // Each cache hit yields a new Drawable built from the stored state. A miss, or a null from
        // newDrawable, falls through to a normal load, and the result is not added to the cache.
        if (cs != null) cs.newDrawable(ctx.resources)?.let { return it }
        return ResourcesCompat.getDrawable(ctx.resources, res, null)
    }
}
