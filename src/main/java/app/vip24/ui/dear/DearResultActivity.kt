/*
 * Shows one draw's result, chosen by time slot and day. Every slot, day or date control edits slot
 * or shownDate and calls reload(). reload() formats the date for the API and the header, dims the
 * unchosen slots and asks DearViewModel for the result. observe() collects resultState while the
 * activity is started. On success it calls show(), which fills the draw line, the per-slot status
 * dots, the user's winners banner and the prize lists.
 */
package app.vip24.ui.dear

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.databinding.ActivityDearResultBinding
import app.vip24.databinding.ViewDearTicketFaceBinding
import app.vip24.response.dear.DearResultData
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Result of one draw (slot + day, default 1 PM today): the prize lists, the 1st prize on a ticket face, and the user's winners. */
@AndroidEntryPoint
class DearResultActivity : Hilt_DearResultActivity() {

    private lateinit var binding: ActivityDearResultBinding
    private val viewModel: DearViewModel by viewModels()
    /**
     * Must be exactly "1pm", "6pm" or "8pm". reload() and DearUtil.bindFace receive it as is.
     */
    private var slot = "1pm"
    /**
     * One Calendar shared by the day buttons and the picker. add() rolls across month and year, so
     * 1 March minus one day gives the last day of February.
     */
    private val shownDate = Calendar.getInstance()
    /**
     * Locale.ENGLISH keeps ASCII digits in the yyyy-MM-dd string sent to the server, whatever the
     * device language.
     */
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDearResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setSafeOnClickListener { finish() }
        binding.btPrevDay.setOnClickListener { shownDate.add(Calendar.DATE, -1); reload() }
        binding.btNextDay.setOnClickListener { shownDate.add(Calendar.DATE, 1); reload() }
        binding.btPickDate.setOnClickListener {
            // DatePickerDialog and Calendar both use 0-based months, so the picked month goes
            // straight into set().
            DatePickerDialog(this, { _, year, month, day -> shownDate.set(year, month, day); reload() },
                shownDate.get(Calendar.YEAR), shownDate.get(Calendar.MONTH), shownDate.get(Calendar.DATE)).show()
        }
        binding.slot1pm.setOnClickListener { slot = "1pm"; reload() }
        binding.slot6pm.setOnClickListener { slot = "6pm"; reload() }
        binding.slot8pm.setOnClickListener { slot = "8pm"; reload() }

        observe()
        // The first load uses the default slot and today's date.
        reload()
    }

    private fun reload() {
        val date = apiFormat.format(shownDate.time)
        binding.txtDate.text = DearUtil.formatDate(date)
        // The chosen slot is fully opaque and the other two are at half opacity. For example,
        // choosing 6pm dims 1pm and 8pm.
        binding.slot1pm.alpha = if (slot == "1pm") 1f else 0.5f
        binding.slot6pm.alpha = if (slot == "6pm") 1f else 0.5f
        binding.slot8pm.alpha = if (slot == "8pm") 1f else 0.5f
        viewModel.loadResult(slot, date)
    }

    private fun observe() {
        // launchWhenStarted suspends collection while the activity is stopped, so views are only
        // changed while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.resultState.collect { state ->
                when (state) {
                    is DearViewModel.ResultState.Loading ->
                        if (state.isLoading) showLoading() else hideLoading()
                    is DearViewModel.ResultState.Success -> {
                        hideLoading(); show(state.data)
                    }
                    is DearViewModel.ResultState.Failure -> {
                        hideLoading()
                        // A failure wipes the previous result and banner, so old numbers do not
                        // stay beside the error message.
                        binding.resultBox.removeAllViews()
                        binding.winnersBanner.visibility = View.GONE
                        binding.txtDateSub.text = ""
                        binding.txtEmpty.text = state.message
                        binding.txtEmpty.visibility = View.VISIBLE
                    }
                    is DearViewModel.ResultState.NoInternet -> {
                        hideLoading(); showNoInternetAlert()
                    }
                    is DearViewModel.ResultState.Idle -> Unit
                }
            }
        }
    }

    private fun show(data: DearResultData) {
        binding.txtEmpty.visibility = View.GONE
        // orEmpty() keeps a missing draw number or time from appearing as the word null.
        binding.txtDateSub.text = "Draw ${data.no.orEmpty()}  ·  ${data.time.orEmpty()}"
        // A green dot marks each slot of the day whose result is out.
        mapOf("1pm" to binding.dot1pm, "6pm" to binding.dot6pm, "8pm" to binding.dot8pm).forEach { (s, dot) ->
            dot.setBackgroundColor(if (data.slots_declared?.get(s) == true) 0xFF16A34A.toInt() else 0xFFCBD5E1.toInt())
        }

        // The user's own tickets in this draw: pieces, prize total, won or lost, and each winning ticket.
        val mine = data.our_winners.orEmpty()
        // The banner shows only when the user sold at least one ticket in this draw, and a null
        // count is treated as 0.
        binding.winnersBanner.visibility = if ((data.our_sold ?: 0) > 0) View.VISIBLE else View.GONE
        binding.txtWinnersCount.text = "${data.our_prizes ?: 0}"
        // Each winner amount is parsed as a Double, and a missing or unparseable one counts as 0.
        // For example, "500" and "250" give "750.0". An empty winner list gives "lost", even when
        // our_prizes is not 0.
        binding.txtWinnersSub.text = DearUtil.infoLine(
            "${data.our_sold ?: 0}", "${mine.sumOf { it.amount?.toDoubleOrNull() ?: 0.0 }}",
            if (mine.isEmpty()) "lost" else "won"
        )
        // Cleared before re-adding, since show() runs on every successful load.
        binding.winnersChips.removeAllViews()
        mine.forEach { w ->
            binding.winnersChips.addView(TextView(this).apply { text = "${w.ticket.orEmpty()} ₹${DearUtil.money(w.amount)}   " })
        }

        // The result area is rebuilt from scratch on each success.
        binding.resultBox.removeAllViews()
        val face = ViewDearTicketFaceBinding.inflate(layoutInflater, binding.resultBox, false)
        // The ticket face shows the first 1st-prize number, or null when that list is missing or
        // empty.
        DearUtil.bindFace(face, slot, data.prizes?.first?.firstOrNull(), data.date)
        binding.resultBox.addView(face.root)
        val p = data.prizes
        // Each tier adds a bold title with its amount looked up by key, then its numbers separated
        // by three spaces. A missing amount shows 0, and a missing list gives an empty line.
        listOf(
            Triple("1st", "1st Prize", p?.first), Triple("cons", "Consolation Prize", p?.cons),
            Triple("2nd", "2nd Prize", p?.second), Triple("3rd", "3rd Prize", p?.third),
            Triple("4th", "4th Prize", p?.fourth), Triple("5th", "5th Prize", p?.fifth)
        ).forEach { (key, name, numbers) ->
            binding.resultBox.addView(TextView(this).apply {
                text = "$name  ₹${data.prize_amounts?.get(key) ?: 0}"
                setTypeface(typeface, Typeface.BOLD)
            })
            binding.resultBox.addView(TextView(this).apply { text = numbers.orEmpty().joinToString("   ") })
        }
    }
}
