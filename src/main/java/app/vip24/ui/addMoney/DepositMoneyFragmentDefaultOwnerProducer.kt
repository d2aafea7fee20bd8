/*
 * Returns the fragment it was given wherever a default owner producer is expected.
 */
package app.vip24.ui.addMoney

import androidx.fragment.app.Fragment

private class DepositMoneyFragmentDefaultOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
