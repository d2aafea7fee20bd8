/*
 * Builds navigation requests for each route that leaves the home screen, pairing a navigation
 * action id with the string arguments that route carries. Callers reach them only through the
 * companion factories, which return the private argument-holding classes as plain NavDirections.
 * Each of those classes packs its fields into a Bundle whenever arguments is read. Routes without
 * arguments use the library's action-only directions instead.
 */
package app.vip24.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

/**
 * The private constructor keeps this class from being created, so it serves only as a namespace
 * for its companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal names and fields compare equal.
   */
  private data class ActionHomeToBetSelection(
    val name: String = "",
    val gameTypeId: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_bet_selection

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so changing one returned Bundle never
        // affects a later one.
        val result = Bundle()
        // The destination reads values back under these literal keys, so renaming a property
        // leaves the key unchanged.
        result.putString("name", this.name)
        result.putString("gameTypeId", this.gameTypeId)
        return result
      }
  }

  private data class ActionHomeToDepositMoney(
    val name: String = "",
    val orderId: String = "",
    val type: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_deposit_money

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("orderId", this.orderId)
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionHomeToGameResultWebView(
    val name: String = "",
    val url: String = "",
    val jUrl: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_game_result_web_view

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("url", this.url)
        // The key here is j_url, not the property name jUrl, so the receiving screen must read it
        // under j_url.
        result.putString("j_url", this.jUrl)
        return result
      }
  }

  private data class ActionHomeToKycDetails(
    val page: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_kyc_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("page", this.page)
        return result
      }
  }

  private data class ActionHomeToWithdrawalMoney(
    val amount: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_withdrawal_money

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
      }
  }

  public companion object {
    public fun actionHomeToBetSelection(name: String = "", gameTypeId: String = ""): NavDirections =
        ActionHomeToBetSelection(name, gameTypeId)

    public fun actionHomeToDepositMoney(
      name: String = "",
      orderId: String = "",
      type: String = "",
    ): NavDirections = ActionHomeToDepositMoney(name, orderId, type)

    public fun actionHomeToWithdrawalMoney(amount: String = ""): NavDirections =
        ActionHomeToWithdrawalMoney(amount)

    /**
     * Carries only the action id and passes no arguments to the destination.
     */
    public fun actionHomeToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_notification)

    public fun actionHomeToKycDetails(page: String = ""): NavDirections =
        ActionHomeToKycDetails(page)

    public fun actionHomeToGameResultWebView(
      name: String = "",
      url: String = "",
      jUrl: String = "",
    ): NavDirections = ActionHomeToGameResultWebView(name, url, jUrl)

    public fun actionHomeToTransactionHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_transaction_history)

    public fun actionHomeToBidHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_bid_history)
  }
}
