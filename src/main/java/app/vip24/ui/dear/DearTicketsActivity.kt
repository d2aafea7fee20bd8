/*
 * Lets the user filter one draw's free tickets and book a chosen set. The filter chips set same
 * and middle and reload through DearViewModel.loadTickets. Each loaded list is kept in tickets and
 * narrowed by the search box in show() before going to DearTicketAdapter. The adapter holds the
 * selection, which showSelection() sums and the buy button books. Three collectors handle wallet,
 * ticket and booking state, and a successful booking reloads the free list.
 */
package app.vip24.ui.dear

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.vip24.databinding.ActivityDearTicketsBinding
import app.vip24.response.dear.DearTicket
import app.vip24.utils.AppUtil
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/** Free tickets of one draw (game_id, game_name, slot, date from DearActivity): pick tickets and book them. */
@AndroidEntryPoint
class DearTicketsActivity : Hilt_DearTicketsActivity() {

    private lateinit var binding: ActivityDearTicketsBinding
    private val viewModel: DearViewModel by viewModels()
    private lateinit var adapter: DearTicketAdapter
    private var gameId = ""
    private var date = ""
    /**
     * Pieces per row to request. The chips offer 1, 5 and 10.
     */
    private var same = 1
    /**
     * The chosen series letter. Empty means all series.
     */
    private var middle = ""
    /**
     * Filled from the first successful load that returns letters, and not replaced afterwards.
     */
    private var middles: List<String> = emptyList()
    private var tickets: List<DearTicket> = emptyList()
    private var wholeBook = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDearTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gameId = intent.getStringExtra("game_id").orEmpty()
        date = intent.getStringExtra("date").orEmpty()
        binding.txtTitle.text = "${intent.getStringExtra("game_name").orEmpty()}  ·  ${DearUtil.formatDate(date)}"
        adapter = DearTicketAdapter(intent.getStringExtra("slot").orEmpty(), date) { showSelection() }
        binding.rvTickets.layoutManager = LinearLayoutManager(this)
        binding.rvTickets.adapter = adapter

        binding.ivBack.setSafeOnClickListener { finish() }
        binding.edtSearch.doAfterTextChanged { show() }
        // A row without book_ticket_ids books just its own ticket_id. A row with neither id adds
        // nothing to the list.
        binding.btBuy.setSafeOnClickListener {
            // A 5 or 10 SAME row is booked as all its pieces: book_ticket_ids holds every piece id.
            viewModel.book(gameId, date, adapter.selected.values.flatMap { it.book_ticket_ids ?: listOfNotNull(it.ticket_id) })
        }

        showFilters()
        showSelection()
        observe()
        // The first load asks for single pieces from all series.
        viewModel.loadTickets(gameId, date, same, middle)
    }

    /** SAME choices (1 piece, 5 = half series, 10 = whole book) and the series letters of the middle search. */
    private fun showFilters() {
        // Every child from index 1 onward is removed, so the first child of the row stays and the
        // chips follow it.
        binding.sameRow.removeViews(1, binding.sameRow.childCount - 1)
        listOf(1, 5, 10).forEach { n -> binding.sameRow.addView(chip("$n", n == same) { same = n }) }
        binding.middleGrid.removeAllViews()
        (listOf("") + middles).chunked(6).forEach { part ->
            val row = LinearLayout(this)
            // The empty choice comes first and is labelled All. With 8 letters there are 9 chips,
            // in rows of 6 and 3, and each chip takes an equal share of its row's width.
            part.forEach { m ->
                row.addView(chip(m.ifEmpty { "All" }, m == middle) { middle = m }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            binding.middleGrid.addView(row)
        }
    }

    /** A filter chip; it is shown selected when its choice is the current one. */
    private fun chip(label: String, on: Boolean, choose: () -> Unit) = TextView(this).apply {
        text = label
        gravity = Gravity.CENTER
        // 8 dp in pixels. At density 2.0 that gives 16 px of side padding and 8 px top and bottom.
        val p = (8 * resources.displayMetrics.density).toInt()
        setPadding(p, p / 2, p, p / 2)
        setTextColor(if (on) Color.WHITE else 0xFF334155.toInt())
        setBackgroundColor(if (on) 0xFF1E6DBF.toInt() else 0xFFE2E8F0.toInt())
        // After recording the choice, the chips are rebuilt so the highlight moves, and tickets
        // are reloaded with both filters.
        setOnClickListener {
            choose()
            showFilters()
            viewModel.loadTickets(gameId, date, same, middle)
        }
    }

    private fun showSelection() {
        val picked = adapter.selected.values
        // Counts pieces, not rows. A row carrying ten piece ids adds 10, and a row without that
        // list adds 1.
        binding.txtSummary.text = "${picked.sumOf { it.book_ticket_ids?.size ?: 1 }} selected"
        // Adds each row's price, with a missing or non-numeric price counting as 0.
        binding.txtTotal.text = "Total ₹${DearUtil.money(picked.sumOf { it.price?.toDoubleOrNull() ?: 0.0 })}"
    }

    /** Shows the loaded tickets whose number contains the search text. */
    private fun show() {
        // Matching ignores case, and an empty query keeps every loaded ticket.
        val q = binding.edtSearch.getValue().trim()
        val list = tickets.filter { it.number.orEmpty().contains(q, ignoreCase = true) }
        adapter.submit(list, wholeBook)
        // The empty text shows when nothing matches, whether the load returned no tickets or the
        // search filtered them all out.
        binding.txtEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun observe() {
        lifecycleScope.launchWhenStarted {
            // A null balance leaves the previous text in place.
            viewModel.walletState.collect { bal ->
                bal?.let { binding.txtBalance.text = DearUtil.money(it) }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.ticketsState.collect { state ->
                when (state) {
                    is DearViewModel.TicketsState.Loading ->
                        if (state.isLoading) showLoading() else hideLoading()
                    is DearViewModel.TicketsState.Success -> {
                        hideLoading()
                        binding.txtAvailable.text = "Available tickets: ${state.data.available ?: "0"}"
                        if (middles.isEmpty() && !state.data.middles.isNullOrEmpty()) {
                            middles = state.data.middles; showFilters()
                        }
                        tickets = state.data.tickets.orEmpty()
                        // Only the string "1" turns on the FULL BOOK header row.
                        wholeBook = state.data.whole_book?.active == "1"
                        // Every successful load clears the selection, so picks never carry across
                        // a filter change or a booking.
                        adapter.selected.clear(); showSelection()
                        show()
                    }
                    is DearViewModel.TicketsState.Failure -> {
                        hideLoading()
                        // A failed load empties the list and the selection before the error is
                        // shown.
                        tickets = emptyList(); adapter.selected.clear(); showSelection(); show()
                        AppUtil.showAlertDialog(this@DearTicketsActivity, state.message, "Error")
                    }
                    is DearViewModel.TicketsState.NoInternet -> {
                        hideLoading(); showNoInternetAlert()
                    }
                    is DearViewModel.TicketsState.Idle -> Unit
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.bookState.collect { state ->
                when (state) {
                    is DearViewModel.BookState.Loading ->
                        if (state.isLoading) showLoading() else hideLoading()
                    is DearViewModel.BookState.Success -> {
                        hideLoading(); viewModel.clearBookState()
                        viewModel.setWallet(state.balance)
                        AppUtil.showAlertDialog(this@DearTicketsActivity, state.message, "Success")
                        // Booked tickets leave the free list.
                        viewModel.loadTickets(gameId, date, same, middle)
                    }
                    is DearViewModel.BookState.Failure -> {
                        hideLoading(); viewModel.clearBookState()
                        AppUtil.showAlertDialog(this@DearTicketsActivity, state.message, "Error")
                    }
                    is DearViewModel.BookState.NoInternet -> {
                        hideLoading(); viewModel.clearBookState(); showNoInternetAlert()
                    }
                    is DearViewModel.BookState.Idle -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched on every resume, not only when the activity is created.
        viewModel.loadWallet()
    }
}
