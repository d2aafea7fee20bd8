/*
 * Counts one betting round down in 200 ms ticks, driving the owner activity. Each tick decides
 * whether betting is still open. Once per displayed second it also beeps, asks early for the
 * result and updates the timer text. On finish it closes betting, plays the early result or starts
 * a free spin, then polls home until the round changes. The shown counter and the owner's lastTik
 * and earlyAsked persist across ticks, so each second acts once.
 */
package app.vip24.ui.loto

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class RoundCountDownTimer internal constructor(
    private val total: Long,
    private val enabled: Boolean,
    private val betMs: Long,
     private val owner: LotoActivity,
    private val shown: Ref.LongRef,
    private val timerRound: String
) : CountDownTimer(total, 200L) {
        override fun onTick(msLeft: Long) {
            // Rounds up: 4001 ms left shows 5, and 1 ms left shows 1.
            val sec = (msLeft + 999L) / 1000L
            // Betting stays open while elapsed time is under betMs. With total 60000, betMs 50000
            // and 15000 left, 50000 - 45000 is positive, so betting is open.
            val open = enabled && betMs - (total - msLeft) > 0L
            if (open != owner.betOpen) {
                owner.betOpen = open
                owner.updateBetButton()
            }
            if (sec != shown.element) {
                shown.element = sec
                // Beep once per second during the last five seconds of the round.
                if (sec in 1L..5L && owner.lastTik != "$timerRound:$sec") {
                    owner.lastTik = "$timerRound:$sec"
                    owner.sound.beep()
                }
                // Ask for the result early, once per second, in the last two seconds.
                if ((sec == 2L || sec == 1L) && owner.currentRound == timerRound
                    && owner.earlyResult?.first != timerRound
                ) {
                    // add returns false for a key it already holds, so each second triggers at
                    // most one home load.
                    if (owner.earlyAsked.add("$timerRound:$sec"))
                        owner.viewModel.loadHome()
                }
                // And suppress every text swap while the wheel physically spins.
                if (!owner.binding.wheel.isSpinning) {
                    owner.binding.txtTimer.text = "%02d:%02d".format(sec / 60, sec % 60)
                    val now = if (owner.betOpen) "NEXT RESULT" else "GAME CLOSED"
                    if (owner.binding.txtTimerLabel.text.toString() != now) {
                        owner.binding.txtTimerLabel.text = now
                        owner.binding.txtTimerLabel.setTextColor(
                            if (owner.betOpen) 0xFF8FB4E0.toInt() else 0xFFFFC400.toInt())
                    }
                }
            }
        }
        override fun onFinish() {
            owner.binding.txtTimer.text = "00:00"
            owner.betOpen = false
            owner.updateBetButton()
            val result = owner.earlyResult
            if (result != null && result.first == timerRound &&
                owner.currentRound == timerRound &&
                owner.spunForRound != timerRound) {
                // The early result is played only when it belongs to this round, the round is
                // still current and the wheel has not already spun for it.
                owner.playRoundResult(timerRound, result.second)
            } else if (owner.currentRound == timerRound) {
                owner.binding.wheel.startFreeSpin()
            }
            owner.binding.txtTimerLabel.text = "DRAWING"
            owner.binding.txtTimerLabel.setTextColor(0xFFFFC400.toInt())
            // The round at finish is captured so the poll can tell when home reports a new one.
            val s = owner.currentRound
            var tries = 0
            // Polls home until the round changes, then reloads results once the wheel stops.
            lateinit var poll: Runnable
            poll = Runnable {
                if (owner.isDestroyed || owner.isFinishing) return@Runnable
                if (owner.currentRound != s) {
                    owner.whenWheelStops {
                        owner.viewModel.loadResults()
                        if (owner.activeTab == 1) owner.viewModel.loadHistory()
                    }
                    return@Runnable
                }
                owner.viewModel.loadHome()
                // The first eleven retries wait 700 ms and the next twenty wait 2 s. That makes 32
                // home loads in all, after which results are reloaded anyway and polling stops.
                if (++tries < 12) owner.binding.root.postDelayed(poll, 700L)
                else if (tries < 32) owner.binding.root.postDelayed(poll, 2000L)
                else {
                    owner.viewModel.loadResults()
                    if (owner.activeTab == 1) owner.viewModel.loadHistory()
                }
            }
            owner.binding.root.postDelayed(poll, 400L)
        }
}
