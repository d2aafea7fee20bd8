/*
 * Navigation directions from the customers screen, with a single argument-free action that goes to
 * home.
 */
package app.vip24.ui.myCustomers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class MyCustomersFragmentDirections private constructor() {
  companion object {
    fun actionCustomersToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_customers_to_home)
  }
}
