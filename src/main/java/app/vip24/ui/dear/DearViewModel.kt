/*
 * Backs the Dear lottery screens with one StateFlow per kind of request. Each load method first
 * checks connectivity, then builds a JSON body that starts with the stored access token and calls
 * the matching Apis endpoint from a coroutine in viewModelScope. It then maps the reply onto its
 * state: success only when status is the string "true", otherwise a failure. Games, tickets,
 * booking and result move through Idle, NoInternet, Loading, Success and Failure, while wallet and
 * my-tickets hold plain nullable values. Booking state stays as last set until clearBookState
 * resets it.
 */
package app.vip24.ui.dear

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.dear.DearGamesData
import app.vip24.response.dear.DearMyTicket
import app.vip24.response.dear.DearResultData
import app.vip24.response.dear.DearTicketsData
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the Dear Lottery booking flow.
 *
 * Manages:
 *  - Wallet balance
 *  - Game list
 *  - Ticket listing
 *  - Ticket booking
 *  - Result display
 *  - The user's own tickets
 */
@HiltViewModel
class DearViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper
) : BaseViewModel() {

    // ── State holders ──────────────────────────────────────────────────────

    private val _wallet           = MutableStateFlow<String?>(null)
    /**
     * Null until loadWallet gets a "true" reply or setWallet gets a non-empty value.
     */
    val walletState: MutableStateFlow<String?> = _wallet

    private val _games            = MutableStateFlow<GamesState>(GamesState.Idle)
    val gamesState: MutableStateFlow<GamesState> = _games

    private val _tickets          = MutableStateFlow<TicketsState>(TicketsState.Idle)
    val ticketsState: MutableStateFlow<TicketsState> = _tickets

    private val _book             = MutableStateFlow<BookState>(BookState.Idle)
    val bookState: MutableStateFlow<BookState> = _book

    private val _result           = MutableStateFlow<ResultState>(ResultState.Idle)
    val resultState: MutableStateFlow<ResultState> = _result

    /**
     * Stays null until a loadMyTickets request completes, and is a list after that, so null means
     * the tickets were not loaded yet.
     */
    private val _myTickets        = MutableStateFlow<List<DearMyTicket>?>(null)
    val myTicketsState: MutableStateFlow<List<DearMyTicket>?> = _myTickets

    /**
     * Re-read from preferences on every access, so each request carries the token stored at the
     * moment its body is built.
     */
    private val token: String get() = pref.getData("ACCESS_TOKEN", "").toString()

    // ── Wallet ─────────────────────────────────────────────────────────────

    fun loadWallet() {
        viewModelScope.launch {
            // Offline, nothing is published and the wallet keeps its previous value; a reply whose
            // status is not "true", or an exception, also leaves it unchanged.
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val r = client.getWalletBalance(JsonObject().apply { addProperty("token", token) })
                if (r.status == "true") _wallet.value = r.currentWallet
            } catch (e: Exception) {
                Log.e("Dear", "wallet: ${e.message}")
            }
        }
    }

    fun setWallet(value: String?) {
        // Null or empty input is ignored, so an empty balance, such as the "" fallback in
        // BookState.Success, cannot blank out the current wallet.
        if (!value.isNullOrEmpty()) _wallet.value = value
    }

    // ── Games ──────────────────────────────────────────────────────────────

    fun loadGames() {
        viewModelScope.launch {
            // No Loading state is emitted on this path; collectors go straight from the previous
            // state to NoInternet.
            if (!networkHelper.isNetworkConnected()) { _games.value = GamesState.NoInternet; return@launch }
            _games.value = GamesState.Loading(true)
            try {
                val r = client.dearGames(JsonObject().apply { addProperty("token", token) })
                // Loading(false) is replaced on the next line by Success or Failure; because
                // StateFlow conflates values, a slow collector may only observe the final one.
                _games.value = GamesState.Loading(false)
                if (r.status == "true" && r.data != null) {
                    _games.value = GamesState.Success(r.data)
                } else {
                    // Covers both a status other than "true" and a "true" reply with null data;
                    // the server message is used when present.
                    _games.value = GamesState.Failure(r.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Log.e("Dear", "games: ${e.message}")
                _games.value = GamesState.Loading(false)
                // Any exception from the call ends here with a fixed message; the exception text
                // only goes to the log.
                _games.value = GamesState.Failure("Something went wrong. Please try again")
            }
        }
    }

    // ── Tickets ────────────────────────────────────────────────────────────

    fun loadTickets(gameId: String, date: String, same: Int, middle: String) {
        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) { _tickets.value = TicketsState.NoInternet; return@launch }
            _tickets.value = TicketsState.Loading(true)
            try {
                val r = client.dearTickets(JsonObject().apply {
                    addProperty("token", token)
                    addProperty("game_id", gameId)
                    addProperty("date", date)
                    addProperty("same", same)
                    // The page size is fixed at 100 per request; same is sent as a JSON number
                    // while the other fields are strings.
                    addProperty("limit", 100)
                    // An empty middle leaves the key out of the body entirely.
                    if (middle.isNotEmpty()) addProperty("middle", middle)
                })
                _tickets.value = TicketsState.Loading(false)
                if (r.status == "true" && r.data != null) {
                    _tickets.value = TicketsState.Success(r.data)
                } else {
                    _tickets.value = TicketsState.Failure(r.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Log.e("Dear", "tickets: ${e.message}")
                _tickets.value = TicketsState.Loading(false)
                _tickets.value = TicketsState.Failure("Something went wrong. Please try again")
            }
        }
    }

    // ── Booking ────────────────────────────────────────────────────────────

    fun book(gameId: String, date: String, ticketIds: List<String>) {
        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) { _book.value = BookState.NoInternet; return@launch }
            _book.value = BookState.Loading(true)
            try {
                // Non-numeric ids are sent as 0
                val ids = JsonArray().apply {
                    // For ["12", "x7"] the array sent is [12, 0]; an id beyond the Long range also
                    // fails toLongOrNull and becomes 0.
                    ticketIds.forEach { add(it.toLongOrNull() ?: 0L) }
                }
                val r = client.dearBook(JsonObject().apply {
                    addProperty("token", token)
                    addProperty("game_id", gameId)
                    addProperty("date", date)
                    add("ticket_ids", ids)
                })
                _book.value = BookState.Loading(false)
                // Unlike games, tickets and result, success here needs only status "true"; data
                // may be null, in which case balance becomes the empty string.
                if (r.status == "true") {
                    _book.value = BookState.Success(
                        message = r.message ?: "Ticket booked successfully",
                        balance = r.data?.wallet_balance ?: ""
                    )
                } else {
                    _book.value = BookState.Failure(r.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Log.e("Dear", "book: ${e.message}")
                _book.value = BookState.Loading(false)
                _book.value = BookState.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Resets booking to Idle, so the last Success or Failure is no longer the current value seen
     * by later collectors.
     */
    fun clearBookState() { _book.value = BookState.Idle }

    // ── Result ─────────────────────────────────────────────────────────────

    fun loadResult(slot: String, date: String = "") {
        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) { _result.value = ResultState.NoInternet; return@launch }
            _result.value = ResultState.Loading(true)
            try {
                val r = client.dearResult(JsonObject().apply {
                    addProperty("token", token)
                    addProperty("slot", slot)
                    // Without a date, the key is omitted and the request carries only token and
                    // slot.
                    if (date.isNotEmpty()) addProperty("date", date)
                })
                _result.value = ResultState.Loading(false)
                if (r.status == "true" && r.data != null) {
                    _result.value = ResultState.Success(r.data)
                } else {
                    _result.value = ResultState.Failure(r.message ?: "Result is not available yet")
                }
            } catch (e: Exception) {
                Log.e("Dear", "result: ${e.message}")
                _result.value = ResultState.Loading(false)
                // An exception reports the same text as a reply without a result, so the state
                // cannot tell the two apart; only the log can.
                _result.value = ResultState.Failure("Result is not available yet")
            }
        }
    }

    // ── My Tickets ─────────────────────────────────────────────────────────

    fun loadMyTickets(filter: String, date: String = "") {
        viewModelScope.launch {
            // Offline calls return silently and leave the list as it was, null if it was never
            // loaded.
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val r = client.dearMyTickets(JsonObject().apply {
                    addProperty("token", token)
                    addProperty("filter", filter)
                    if (date.isNotEmpty()) addProperty("date", date)
                    // Only the first page is ever requested.
                    addProperty("page", 1)
                })
                // A status other than "true" and a "true" reply with null data both give an empty
                // list, the same value a failed request gives.
                _myTickets.value = if (r.status == "true") r.data ?: emptyList() else emptyList()
            } catch (e: Exception) {
                Log.e("Dear", "myTickets: ${e.message}")
                _myTickets.value = emptyList()
            }
        }
    }

    // ── State sealed classes ───────────────────────────────────────────────

    sealed class GamesState {
        object Idle : GamesState()
        object NoInternet : GamesState()
        /**
         * true is set before the request; false is set after it returns or throws and is followed
         * at once by Success or Failure.
         */
        data class Loading(val isLoading: Boolean) : GamesState()
        data class Success(val data: DearGamesData) : GamesState()
        data class Failure(val message: String) : GamesState()
    }

    sealed class TicketsState {
        object Idle : TicketsState()
        object NoInternet : TicketsState()
        data class Loading(val isLoading: Boolean) : TicketsState()
        data class Success(val data: DearTicketsData) : TicketsState()
        data class Failure(val message: String) : TicketsState()
    }

    sealed class BookState {
        object Idle : BookState()
        object NoInternet : BookState()
        data class Loading(val isLoading: Boolean) : BookState()
        /**
         * balance is wallet_balance from the reply, or "" when the reply had no data.
         */
        data class Success(val message: String, val balance: String) : BookState()
        data class Failure(val message: String) : BookState()
    }

    sealed class ResultState {
        object Idle : ResultState()
        object NoInternet : ResultState()
        data class Loading(val isLoading: Boolean) : ResultState()
        data class Success(val data: DearResultData) : ResultState()
        /**
         * message is the server's text when the reply carried one, otherwise the loader's fixed
         * fallback.
         */
        data class Failure(val message: String) : ResultState()
    }
}
