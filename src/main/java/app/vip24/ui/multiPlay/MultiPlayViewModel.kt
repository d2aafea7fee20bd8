/*
 * Loads three bet lists (single, jodi and panna) for one game type, date and time, and exposes
 * them through listsState. It also submits bids that the client has grouped into Group objects,
 * sending one request per group in sequence, and reports the outcome through submitState. Each
 * Group collapses its Lines into one row per digit for the bid_details payload. The wallet balance
 * carries over from one group's request to the next. After a Done result, resetSubmit must be
 * called to return submitState to Idle.
 */
package app.vip24.ui.multiPlay

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.singlePlay.Data
import app.vip24.response.singlePlay.SinglePlayResponse
import app.vip24.utils.Constant
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MultiPlayViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
) : BaseViewModel() {

    /** A single client-side line: one digit/pattern + amount (each) + the game it belongs to. */
    data class Line(
        val kind: String,
        val typeId: String,
        val gameId: String,
        val gameName: String,
        val display: String,
        val digits: List<String>,    // the digits the API expects on the wire
        val amountEach: Double,
    ) {
        /**
         * The amount is charged once per digit, so 10.0 per digit over 3 digits gives 30.0.
         */
        val total: Double get() = amountEach * digits.size
    }

    data class Group(
        val typeId: String,
        val gameId: String,
        val gameName: String,
        val lines: List<Line>,
    ) {
        /** Aggregate digits into one payload row per digit (add amounts if a digit repeats). */
        val digitsAndAmounts: List<Pair<String, Double>>
            get() {
                // A linked map keeps digits in the order they were first seen. For example, line A
                // with digits 1 and 2 at 10, plus line B with digit 2 at 5, gives (1, 10) and (2,
                // 15).
                val map = linkedMapOf<String, Double>()
                lines.forEach { line ->
                    line.digits.forEach { d ->
                        map[d] = (map[d] ?: 0.0) + line.amountEach
                    }
                }
                return map.map { it.key to it.value }
            }

        /**
         * This equals the sum of the values in digitsAndAmounts, because every digit occurrence
         * adds amountEach exactly once in both places.
         */
        val total: Double get() = lines.sumOf { it.total }
    }

    /**
     * wallet holds the server's currentWallet string, or null when the request threw.
     */
    data class GroupResult(
        val group: Group,
        val ok: Boolean,
        val message: String,
        val wallet: String?,
    )

    /* ---------------- Lists loading ---------------- */

    sealed class ListsState {
        object Loading : ListsState()
        data class Success(
            val single: List<Data>,
            val jodi: List<Data>,
            val patti: List<Data>,
        ) : ListsState()
        data class Failure(val message: String) : ListsState()
        object NoInternet : ListsState()
    }

    /**
     * The state starts as Loading even before loadLists is first called.
     */
    val listsState = MutableStateFlow<ListsState>(ListsState.Loading)

    private suspend fun list(token: String, gameTypeId: String, betTypeId: String, date: String, time: String): List<Data> {
        val body = JsonObject().apply {
            addProperty("token", token)
            addProperty("game_type_id", gameTypeId)
            addProperty("bet_type_id", betTypeId)
            addProperty("date", date)
            addProperty("time", time)
        }
        return try {
            val r: SinglePlayResponse = client.getGameList(body)
            // A status other than the string "true", or null data, becomes an empty list. The UI
            // cannot tell this apart from a list that is genuinely empty.
            if (r.status == "true") r.data ?: emptyList() else emptyList()
        } catch (e: Exception) {
            // A failure is contained to its own bet type, so the other lists still load and
            // Success is still emitted.
            Log.e("multiPlay", "list $betTypeId: ${e.message}")
            emptyList()
        }
    }

    fun loadLists(token: String, gameTypeId: String, date: String, time: String) {
        viewModelScope.launch {
            listsState.value = ListsState.Loading
            if (!networkHelper.isNetworkConnected()) {
                listsState.value = ListsState.NoInternet
                return@launch
            }
            // All three requests start before any await, so they run concurrently. The awaits then
            // only fix the order of the fields.
            val s = async { list(token, gameTypeId, Constant.SINGLE_BET_ID, date, time) }
            val j = async { list(token, gameTypeId, Constant.JODI_BET_ID, date, time) }
            val p = async { list(token, gameTypeId, Constant.PANNA_BET_ID, date, time) }
            listsState.value = ListsState.Success(s.await(), j.await(), p.await())
        }
    }

    /* ---------------- Submit (one request per group, sequential) ---------------- */

    sealed class SubmitState {
        object Idle : SubmitState()
        object Loading : SubmitState()
        data class Done(val results: List<GroupResult>) : SubmitState()
        object NoInternet : SubmitState()
    }

    val submitState = MutableStateFlow<SubmitState>(SubmitState.Idle)

    fun submit(
        token: String,
        gameTypeId: String,
        date: String,
        time: String,
        groups: List<Group>,
        balanceBefore: Double,
    ) {
        viewModelScope.launch {
            // Loading is not set before this check, so NoInternet replaces whatever state was
            // there before.
            if (!networkHelper.isNetworkConnected()) {
                submitState.value = SubmitState.NoInternet
                return@launch
            }
            submitState.value = SubmitState.Loading
            val results = mutableListOf<GroupResult>()
            // The balance carries over between groups. Starting at 100 with a 30 group, the
            // request sends before 100 and after 70. If the server then returns currentWallet
            // "75", the next group starts from 75.
            var wallet = balanceBefore
            for (group in groups) {
                val pairs = group.digitsAndAmounts
                val details = JsonArray().apply {
                    pairs.forEach { (digit, amount) ->
                        add(JsonObject().apply {
                            addProperty("digit", digit)
                            addProperty("game_id", group.gameId)
                            // trimFmt writes 50.0 as "50" and 12.5 as "12.50". Locale.US keeps the
                            // decimal point a dot whatever the device locale is.
                            addProperty("amount", amount.trimFmt())
                        })
                    }
                }
                val total = group.total
                val body = JsonObject().apply {
                    addProperty("token", token)
                    addProperty("game_type_id", gameTypeId)
                    addProperty("bid_type_id", group.typeId)
                    addProperty("game_id", group.gameId)
                    addProperty("bid_date", date)
                    addProperty("bid_time", time)
                    addProperty("player_name", "")
                    addProperty("player_mobile", "")
                    add("bid_details", details)
                    // This counts distinct digits after aggregation, not the number of Lines in
                    // the group.
                    addProperty("total_bids", details.size().toString())
                    addProperty("total_amount", total.trimFmt())
                    addProperty("balance_before_bid", wallet.trimFmt())
                    addProperty("balance_after_bid", (wallet - total).trimFmt())
                }
                try {
                    val res = client.gameAdd(body)
                    val ok = res.status == "true"
                    // A null msg becomes an empty message. The result is recorded before the break
                    // below, so the failing group appears in results.
                    results += GroupResult(group, ok, res.msg ?: "", res.currentWallet)
                    // Keep using the server's wallet for the next group; fall back to optimistic subtraction.
                    wallet = res.currentWallet?.toDoubleOrNull() ?: (wallet - total)
                    // results therefore covers every group up to and including the first failure.
                    if (!ok) break            // stop on the first failure; later groups not attempted
                } catch (e: Exception) {
                    // A thrown exception records a generic message with no wallet and stops the
                    // loop like a rejected group.
                    results += GroupResult(group, false, "Network error. Please try again", null)
                    break
                }
            }
            // An empty groups list still emits Done, with empty results.
            submitState.value = SubmitState.Done(results)
        }
    }

    /**
     * This lets the UI return to Idle, so the same Done value is not handled again.
     */
    fun resetSubmit() { submitState.value = SubmitState.Idle }

    // Whole amounts without decimals, otherwise two decimals.
    private fun Double.trimFmt(): String =
        if (this == Math.floor(this)) toLong().toString() else String.format(Locale.US, "%.2f", this)
}
