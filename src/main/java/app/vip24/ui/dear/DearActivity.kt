/*
 * Shows the list of games and the wallet balance, and opens the ticket screen for a tapped game.
 * Each onResume asks DearViewModel to load games and wallet. observe() collects both state flows,
 * and a Success state goes through apply(). apply() stores the list date and booking flag, syncs
 * DearCountdown and hands the games to the adapter. Between onResume and onPause, a main-looper
 * handler calls the adapter's tick() every second so the rows re-read DearCountdown.
 */
package app.vip24.ui.dear

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.vip24.databinding.ActivityDearBinding
import app.vip24.response.dear.DearGamesData
import app.vip24.utils.AppUtil
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DearActivity : Hilt_DearActivity() {

    lateinit var binding: ActivityDearBinding


    private val viewModel: DearViewModel by viewModels()
    private lateinit var gameAdapter: DearGameAdapter
    /**
     * List-level date from the last Success, empty until then; used as the ticket screen's date
     * when a game has no book_date.
     */
    private var date = ""
    /**
     * Only apply() changes this; until the first successful load it stays true.
     */
    private var bookingOpen = true

    // 1-second tick so the countdowns on the rows update live.
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Reposts itself, so the single post in onResume keeps it running until onPause removes it;
     * gameAdapter is already set because onCreate runs before onResume.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            gameAdapter.tick()
            ticker.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDearBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The adapter calls this only for rows that were open at their last bind; this then adds
        // the global booking check.
        gameAdapter = DearGameAdapter { game ->
            if (!bookingOpen) {
                AppUtil.showAlertDialog(this, "Booking is paused right now. Please try later.", "Alert")
                return@DearGameAdapter
            }
            val intent = Intent(this, DearTicketsActivity::class.java)
            intent.putExtra("game_id", game.game_id)
            intent.putExtra("game_name", game.name)
            intent.putExtra("slot", game.slot)
            // prefer the game's own booking date, fall back to the list date
            intent.putExtra("date", if (!game.book_date.isNullOrEmpty()) game.book_date else date)
            startActivity(intent)
        }
        binding.rvGames.layoutManager = LinearLayoutManager(this)
        binding.rvGames.adapter = gameAdapter
        binding.rvGames.isNestedScrollingEnabled = false

        binding.ivBack.setSafeOnClickListener { finish() }
        binding.btMyTickets.setSafeOnClickListener {
            startActivity(Intent(this, DearMyTicketsActivity::class.java))
        }
        binding.btResult.setSafeOnClickListener {
            startActivity(Intent(this, DearResultActivity::class.java))
        }

        observe()
    }


    private fun observe() {
        lifecycleScope.launchWhenStarted {
            // A null balance is skipped, so the previous text stays.
            viewModel.walletState.collect { bal ->
                bal?.let { binding.txtBalance.text = DearUtil.money(it) }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Loading toggles the spinner by its flag, and every other non-idle state hides it
            // before acting.
            viewModel.gamesState.collect { state ->
                when (state) {
                    is DearViewModel.GamesState.Loading ->
                        if (state.isLoading) showLoading() else hideLoading()
                    is DearViewModel.GamesState.Success -> {
                        hideLoading(); apply(state.data)
                    }
                    is DearViewModel.GamesState.Failure -> {
                        hideLoading(); AppUtil.showAlertDialog(this@DearActivity, state.message, "Error")
                    }
                    is DearViewModel.GamesState.NoInternet -> {
                        hideLoading(); showNoInternetAlert()
                    }
                    is DearViewModel.GamesState.Idle -> Unit
                }
            }
        }
    }

    private fun apply(data: DearGamesData) {
        date = data.date.orEmpty()
        // The balance from the games response goes through the view model, so it reaches
        // txtBalance via the walletState collector above.
        viewModel.setWallet(data.wallet_balance)

        // A missing flag counts as open; any other value than exactly "1", e.g. "0" or "true",
        // pauses booking.
        bookingOpen = (data.booking_open ?: "1") == "1"
        binding.txtNotice.visibility = if (bookingOpen) View.GONE else View.VISIBLE
        binding.txtNotice.text = "Booking is paused right now. Please try again later."

        val games = data.games.orEmpty()
        // Must run before submit so the first bind of these rows reads the new anchors.
        DearCountdown.sync(games)        // anchor seconds to device time (live timer)
        gameAdapter.submit(games)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadGames() // refresh on return
        viewModel.loadWallet()
        ticker.postDelayed(tickRunnable, 1000L) // start live 1-second tick
    }

    override fun onPause() {
        ticker.removeCallbacks(tickRunnable)     // stop ticking when not visible
        super.onPause()
    }
}
