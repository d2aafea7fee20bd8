/*
 * Turns each HomeViewModel.HomeStates emission into changes on HomeFragment. Loading toggles the
 * loader, Failure and NoInternet hide it and show an alert, and Success drives the home screen.
 * Success runs in a fixed order: it picks at most one dialog, then fills wallet, marquee, banners
 * and links and saves them to sharedPref. It then works out the notification badge, requests
 * profile details, and fills the game cards inside a try block. State is shared through fragment
 * fields, sharedPref keys and the process-wide Constant.LOW_WARNING flag. emit writes views
 * directly, so the flow must be collected on the main thread.
 */
package app.vip24.ui.home

import android.os.Build
import android.util.Log
import android.view.View

import app.vip24.BuildConfig
import app.vip24.utils.AppUtil
import app.vip24.utils.Constant

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls requireContext() on the held fragment, so collection must stop before the fragment
 * detaches or that call throws.
 */
class HandleResponseCollector(private val homeFragment: HomeFragment) :
    FlowCollector<HomeViewModel.HomeStates> {

    override suspend fun emit(value: HomeViewModel.HomeStates) {
        when (value) {
            is HomeViewModel.HomeStates.Loading -> {
                // The loader follows the flag exactly; the other three states also hide it, so a
                // finished request never leaves it showing.
                if (value.isLoading) {
                    homeFragment.showHomeLoader()
                } else {
                    homeFragment.hideHomeLoader()
                }
            }

            is HomeViewModel.HomeStates.Success -> {
                homeFragment.hideHomeLoader()

                // A null body or inner data throws here, after the loader is already hidden, and
                // nothing below runs.
                Log.e("API Version", "App Version Live -->" + value.data!!.data!!.current_app_version)

                // current_app_version is a version code (e.g. "10"); both branches compare it with
                // BuildConfig.VERSION_CODE and apply the same dialog rules.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val packageInfo = homeFragment.requireContext().packageManager
                        .getPackageInfo(homeFragment.requireContext().packageName, 0)
                    val longVersionCode = packageInfo.longVersionCode // API 28+
                    Log.e("AppVersion", "Long Version Code is : $longVersionCode")
                    // At most one dialog per response, in priority order: update, then low
                    // balance, then promotion. For example, a server version "42" against an
                    // installed 41 shows the update dialog. A missing or non-numeric version counts
                    // as 0, so it never asks for an update.
                    if ((value.data.data!!.current_app_version?.toLongOrNull() ?: 0L) > BuildConfig.VERSION_CODE) {
                        // An earlier promotion dialog held by the fragment is dismissed first so
                        // the new one does not open on top of it.
                        if (homeFragment.dialogPromotion != null) {
                            homeFragment.dialogPromotion!!.dismiss()
                        }
                        // The mode string is the only argument that differs from the promotion
                        // call below: "update" here, "" there.
                        homeFragment.dialogPromotion(
                            value.data.promotional,
                            "update",
                            value.data.data.apk_link
                        )
                    } else if (value.data.data.balance_status == "true") {
                        // The flag is set before the dialog opens and nothing here clears it, so
                        // the low-balance dialog appears once for as long as the flag stays true,
                        // even across many Success emissions.
                        if (!Constant.LOW_WARNING){
                            Constant.LOW_WARNING = true
                            homeFragment.dialogLowBalance()
                        }
                    } else {
                        // Only the exact string "yes" shows the promotion; a null or any other
                        // status shows no dialog at all.
                        if (value.data.data.promotional_status == "yes") {
                            if (homeFragment.dialogPromotion != null) {
                                homeFragment.dialogPromotion!!.dismiss()
                            }
                            homeFragment.dialogPromotion(
                                value.data.promotional,
                                "",
                                value.data.data.apk_link
                            )
                        }
                    }

                } else {

                    // Same rules as above.
                    if ((value.data.data!!.current_app_version?.toLongOrNull() ?: 0L) > BuildConfig.VERSION_CODE) {
                        if (homeFragment.dialogPromotion != null) {
                            homeFragment.dialogPromotion!!.dismiss()
                        }
                        homeFragment.dialogPromotion(
                            value.data.promotional,
                            "update",
                            value.data.data.apk_link
                        )
                    } else if (value.data.data.balance_status == "true") {
                        // Shares the flag with the other SDK branch, so the dialog still shows
                        // only once whichever branch runs.
                        if (!Constant.LOW_WARNING) {
                            Constant.LOW_WARNING = true
                            homeFragment.dialogLowBalance()
                        }
                    } else {
                        if (value.data.data.promotional_status == "yes") {
                            if (homeFragment.dialogPromotion != null) {
                                homeFragment.dialogPromotion!!.dismiss()
                            }
                            homeFragment.dialogPromotion(
                                value.data.promotional,
                                "",
                                value.data.data.apk_link
                            )
                        }
                    }

                }

                homeFragment.binding.walletBal.text = "₹ ${value.data.data!!.wallet_balance}"
                homeFragment.binding.walletBalance.text = value.data.data.wallet_balance
                homeFragment.binding.txtMarquee.text = value.data.data.home_content_text
                homeFragment.setupBanners(value.data.banners)
                // toString() turns a null link into the text "null", while the dear lottery link
                // below falls back to an empty string; the same holds for the other toString()
                // fields.
                homeFragment.telegramLink = value.data.data.telegram_link.toString()
                homeFragment.dearLotteryLink = value.data.data.dear_lottery_link ?: ""
                // A flag missing from the payload counts as enabled.
                homeFragment.dearLive = (value.data.data.dear_enabled ?: "1") == "1"
                homeFragment.lotoLive = (value.data.data.loto_enabled ?: "1") == "1"
                // Called after dearLive and lotoLive are set so it sees this response's flags.
                homeFragment.startQuickTileLive()
                homeFragment.whatsAppLink = value.data.data.whatsapp_link.toString()
                homeFragment.isKycUpdated = value.data.data.kyc_details.toString()
                homeFragment.isAddMoney = value.data.data.deposite_status.toString()
                homeFragment.isWithdrawMoney = value.data.data.withdraw_status.toString()
                // Values are saved from the fragment fields just assigned, so these writes must
                // stay after those assignments.
                homeFragment.sharedPref.saveData("wLink", homeFragment.whatsAppLink)
                homeFragment.sharedPref.saveData("tLink", homeFragment.telegramLink)
                homeFragment.sharedPref.saveData("dLotteryLink", homeFragment.dearLotteryLink)
                homeFragment.sharedPref.saveData("yLink", value.data.data.youtube_link)
                homeFragment.sharedPref.saveData("WALLET_BAL", value.data.data.wallet_balance)

                // Notifications seen within the last minute are shown as a count of 0.
                val seenAt = (homeFragment.sharedPref.getData("NOTIF_SEEN_AT", "0")
                    .toString().toLongOrNull() ?: 0L)
                // A missing notification_count counts as 0, so the stored count becomes 0.
                val rawCount = (value.data.data.notification_count ?: 0)
                // Example: seenAt 1_000_000 and now 1_030_000 give 30_000 < 60_000, so 5 becomes
                // 0. A missing or non-numeric NOTIF_SEEN_AT reads as 0, the gap is huge and the
                // raw count is kept. A count of 0 or less is stored unchanged.
                val finalCount = if (rawCount > 0 && System.currentTimeMillis() - seenAt < 60_000L) 0 else rawCount
                homeFragment.sharedPref.saveData("NOTIFICATION_COUNT", finalCount)
                // A profile request is fired on every Success, with an empty token when none is
                // stored.
                homeFragment.viewModel.getProfileDetails(
                    homeFragment.sharedPref.getData("ACCESS_TOKEN", "").toString()
                )
                (homeFragment.activity as HomeActivity).showNotificationCount(homeFragment.binding.notiCount)
                // This assertion sits outside the try, so a null game_details throws out of emit
                // instead of being logged.
                homeFragment.gameDetails = value.data.game_details!!
                // An exception anywhere below is only logged. Assignments made before the failing
                // line stay applied, and all later ones, including card visibility, are skipped.
                try {

                    homeFragment.gameList(value)

                    val gameDetails = value.data.game_details
                    // Each of the five games is asserted non-null on first use; a missing one
                    // throws into the catch and leaves every card's visibility as it was.
                    homeFragment.fmLink = gameDetails.FF_Mumbai!!.result_link.toString()
                    homeFragment.mbLink = gameDetails.main_Bazar!!.result_link.toString()
                    homeFragment.swLink = gameDetails.star_Win!!.result_link.toString()
                    homeFragment.kLink = gameDetails.kalyan!!.result_link.toString()
                    homeFragment.kfLink = gameDetails.kolkata_Fatafat!!.result_link.toString()

                    // These lines are only reached if all five games passed the non-null checks
                    // above.
                    homeFragment.fmJLink = gameDetails.FF_Mumbai.j_result_link.toString()
                    homeFragment.mbJLink = gameDetails.main_Bazar.j_result_link.toString()
                    homeFragment.swJLink = gameDetails.star_Win.j_result_link.toString()
                    homeFragment.kJLink = gameDetails.kalyan.j_result_link.toString()
                    homeFragment.kfJLink = gameDetails.kolkata_Fatafat.j_result_link.toString()

                    homeFragment.kfmLink = gameDetails.kolkata_Fatafat.m_result_link.toString()
                    homeFragment.swmLink = gameDetails.star_Win.m_result_link.toString()
                    homeFragment.kmLink = gameDetails.kalyan.m_result_link.toString()
                    homeFragment.vfmLink = gameDetails.FF_Mumbai.m_result_link.toString()
                    homeFragment.mbfmLink = gameDetails.main_Bazar.m_result_link.toString()

                    // Winner numbers are set for four games; kolkata_Fatafat gets no winner text
                    // here.
                    homeFragment.binding.starWinBidNo.text =
                        gameDetails.star_Win.winner_bid_number
                    homeFragment.binding.ffMumbaiBidNo.text =
                        gameDetails.FF_Mumbai.winner_bid_number
                    homeFragment.binding.kalyanBidNo.text =
                        gameDetails.kalyan.winner_bid_number
                    homeFragment.binding.mainBazarBidNo.text =
                        gameDetails.main_Bazar.winner_bid_number

                    homeFragment.binding.txtBidStatus.text = gameDetails.star_Win.bid_status
                    homeFragment.binding.txtBidStatusKff.text = gameDetails.kolkata_Fatafat.bid_status
                    homeFragment.binding.ffMumbaiTxtBidStatus.text = gameDetails.FF_Mumbai.bid_status
                    homeFragment.binding.kalyanTxtBidStatus.text = gameDetails.kalyan.bid_status
                    homeFragment.binding.mainBazarTxtBidStatus.text = gameDetails.main_Bazar.bid_status

                    homeFragment.binding.txtBidStatus.visibility = View.VISIBLE
                    homeFragment.binding.txtBidStatusKff.visibility = View.VISIBLE
                    homeFragment.binding.ffMumbaiTxtBidStatus.visibility = View.VISIBLE
                    homeFragment.binding.kalyanTxtBidStatus.visibility = View.VISIBLE
                    homeFragment.binding.mainBazarTxtBidStatus.visibility = View.VISIBLE

                    // These strings and sfEnable are later joined into GAME_ENABLE_FLAGS in the
                    // fixed order kff, sw, fm, k, mb, sf, e.g. "yes,yes,no,yes,yes,yes". When
                    // star_Fatafat is absent, sfEnable keeps whatever value the fragment already
                    // held.
                    homeFragment.swEnable =
                        gameDetails.star_Win.game_enable_disable.toString()
                    homeFragment.fmEnable =
                        gameDetails.FF_Mumbai.game_enable_disable.toString()
                    homeFragment.kEnable =
                        gameDetails.kalyan.game_enable_disable.toString()
                    homeFragment.mbEnable =
                        gameDetails.main_Bazar.game_enable_disable.toString()
                    homeFragment.kffEnable =
                        gameDetails.kolkata_Fatafat.game_enable_disable.toString()

                    // Status strings are kept on the fragment so statusColor can be called with
                    // them once the cards are set up.
                    homeFragment.swStatus = gameDetails.star_Win.game_status.toString()
                    homeFragment.fmStatus = gameDetails.FF_Mumbai.game_status.toString()
                    homeFragment.kStatus = gameDetails.kalyan.game_status.toString()
                    homeFragment.mbStatus = gameDetails.main_Bazar.game_status.toString()
                    homeFragment.kffStatus = gameDetails.kolkata_Fatafat.game_status.toString()

                    // ── Star Fatafat data (optional in the payload) ──
                    val sf = value.data.game_details.star_Fatafat
                    if (sf != null) {
                        homeFragment.sfLink = sf.result_link.toString()
                        homeFragment.sfJLink = sf.j_result_link.toString()
                        homeFragment.sfmLink = sf.m_result_link.toString()
                        homeFragment.sfEnable = sf.game_enable_disable.toString()
                        homeFragment.sfStatus = sf.game_status.toString()
                        homeFragment.binding.txtBidStatusSf.text = sf.bid_status
                        homeFragment.binding.txtBidStatusSf.visibility = View.VISIBLE
                        // The colour is picked from the status string just assigned, so this call
                        // must follow that assignment.
                        homeFragment.binding.txtBidStatusSf.setTextColor(homeFragment.statusColor(homeFragment.sfStatus))
                        // Card visibility based on game_enable_disable
                        homeFragment.binding.clStarFatafat.visibility = if (homeFragment.sfEnable == "yes") View.VISIBLE else View.GONE
                    } else {
                        // Not present in this response -> hide the card entirely
                        homeFragment.binding.clStarFatafat.visibility = View.GONE
                    }

                    // These five cards are shown whatever their enable flags say; only the
                    // star_Fatafat card is gated on "yes".
                    homeFragment.binding.clKolkataFotafot.visibility = View.VISIBLE
                    homeFragment.binding.clStarWin.visibility = View.VISIBLE
                    homeFragment.binding.clFfMumbai.visibility = View.VISIBLE
                    homeFragment.binding.clKalyan.visibility = View.VISIBLE
                    homeFragment.binding.clMainBazar.visibility = View.VISIBLE

                    // Store the game enable flags
                    homeFragment.sharedPref.saveData(
                        "GAME_ENABLE_FLAGS",
                        listOf(
                            homeFragment.kffEnable,
                            homeFragment.swEnable,
                            homeFragment.fmEnable,
                            homeFragment.kEnable,
                            homeFragment.mbEnable,
                            homeFragment.sfEnable
                        ).joinToString(",")
                    )

                    // Same rule for the other five: statusColor is called with the statuses stored
                    // above.
                    homeFragment.binding.txtBidStatusKff.setTextColor(homeFragment.statusColor(homeFragment.kffStatus))
                    homeFragment.binding.txtBidStatus.setTextColor(homeFragment.statusColor(homeFragment.swStatus))
                    homeFragment.binding.ffMumbaiTxtBidStatus.setTextColor(homeFragment.statusColor(homeFragment.fmStatus))
                    homeFragment.binding.kalyanTxtBidStatus.setTextColor(homeFragment.statusColor(homeFragment.kStatus))
                    homeFragment.binding.mainBazarTxtBidStatus.setTextColor(homeFragment.statusColor(homeFragment.mbStatus))

                } catch (e: Exception) {
                    // A null message is logged as the text "null".
                    Log.e("home: error", e.message.toString())
                }
            }
            is HomeViewModel.HomeStates.Failure -> {
                homeFragment.hideHomeLoader()
                AppUtil.showAlertDialog(
                    homeFragment.requireContext(),
                    value.message,
                    "Error"
                )
                // Only these two exact, case-sensitive messages force a logout, and only after the
                // alert has been requested.
                if (value.message == "Authentication failed" || value.message == "Authentication required") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                }
            }

            is HomeViewModel.HomeStates.NoInternet -> {
                homeFragment.hideHomeLoader()
                // This state carries no payload; only the loader and the alert change.
                homeFragment.showNoInternetAlert()
            }
        }
    }

}
