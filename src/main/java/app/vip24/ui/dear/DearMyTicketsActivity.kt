/*
 * Shows the user's tickets for one calendar day, kept in the mutable shownDate that the
 * previous/next buttons and the date picker all change. Each change redraws the date label and
 * asks the view model for that day's tickets, formatted as yyyy-MM-dd. Results and wallet balance
 * arrive through two flows collected in observe. onResume reloads the tickets and refreshes the
 * wallet each time the screen comes to the front.
 */
package app.vip24.ui.dear

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.vip24.databinding.ActivityDearMyTicketsBinding
import app.vip24.utils.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * "My Tickets" ke andar — booked records ki ledger with date filter
 * (any calendar date) + per-ticket status + won prize banner.
 */
@AndroidEntryPoint
class DearMyTicketsActivity : Hilt_DearMyTicketsActivity() {

    private lateinit var binding: ActivityDearMyTicketsBinding
    private val viewModel: DearViewModel by viewModels()
    private val adapter = DearMyTicketAdapter()

    // default = aaj ka din. Date change hone par tickets dubara load hote hain.
    private val shownDate = Calendar.getInstance()
    /**
     * Request format. Locale.ENGLISH keeps digits and month names fixed whatever the device locale
     * is.
     */
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val showFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDearMyTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtTitle.text = "My Tickets"
        binding.rvMyTickets.layoutManager = LinearLayoutManager(this)
        binding.rvMyTickets.adapter = adapter

        binding.ivBack.setSafeOnClickListener { finish() }

        binding.btPrevDay.setOnClickListener { shiftDay(-1) }
        binding.btNextDay.setOnClickListener { shiftDay(1) }
        binding.btPickDate.setOnClickListener { pickDate() }

        showDate()
        observe()
        reload()
    }

    /**
     * Calendar.add rolls across month and year ends, so stepping back from the first of a month
     * lands on the previous month's last day.
     */
    private fun shiftDay(delta: Int) {
        shownDate.add(Calendar.DATE, delta)
        showDate()
        reload()
    }

    private fun pickDate() {
        // The picker callback and Calendar.set both use zero-based months, so the picked values
        // pass straight through.
        DatePickerDialog(
            this,
            { _, year, month, day ->
                shownDate.set(year, month, day)
                showDate()
                reload()
            },
            shownDate.get(Calendar.YEAR),
            shownDate.get(Calendar.MONTH),
            shownDate.get(Calendar.DATE)
        ).show()
    }

    private fun showDate() {
        val today = Calendar.getInstance()
        // Must be computed before the next line, because apply shifts this same today object back
        // one day.
        val isToday = apiFormat.format(today.time) == apiFormat.format(shownDate.time)
        // Days are compared by their yyyy-MM-dd text, so the time of day never affects the match.
        val yesterday = today.apply { add(Calendar.DATE, -1) }
        val isYest = apiFormat.format(yesterday.time) == apiFormat.format(shownDate.time)

        val pretty = showFormat.format(shownDate.time)
        binding.txtDate.text = when {
            isToday -> "Today  ·  $pretty"
            isYest  -> "Yesterday  ·  $pretty"
            else    -> pretty
        }
    }

    private fun apiDate(): String = apiFormat.format(shownDate.time)

    private fun reload() {
        // "all" is passed as the first argument on every load; only the date changes between
        // calls.
        viewModel.loadMyTickets("all", apiDate())
    }

    private fun observe() {
        // live wallet balance
        lifecycleScope.launchWhenStarted {
            // A null means nothing has loaded yet, so the label keeps its previous text.
            viewModel.walletState.collect { wallet ->
                if (wallet != null) {
                    binding.txtBalance.text = DearUtil.money(wallet)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.myTicketsState.collect { list ->
                if (list != null) {
                    adapter.submit(list)
                    // An empty list shows the empty box; a null emission leaves both the list and
                    // the box untouched.
                    binding.emptyBox.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reload()          // aate hi fresh ticket + status lao
        viewModel.loadWallet() // + live wallet balance
    }
}
