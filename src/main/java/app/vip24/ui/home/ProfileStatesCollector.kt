/*
 * Reacts to profile-detail states from HomeViewModel on behalf of a HomeFragment. On success it
 * copies the name, mobile, picture and bank KYC fields into the fragment's shared preferences,
 * then asks the hosting HomeActivity to refresh its user details. On failure or lost connectivity
 * it hides the loading indicator and alerts the user. Loading states are ignored.
 */
package app.vip24.ui.home

import android.util.Log

import app.vip24.utils.AppUtil

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStatesCollector<T>(
    private val homeFragment: HomeFragment
) : FlowCollector<HomeViewModel.ProfileDetailsStates> {

    override suspend fun emit(value: HomeViewModel.ProfileDetailsStates) {
        when (value) {
            is HomeViewModel.ProfileDetailsStates.Loading -> {
            }

            is HomeViewModel.ProfileDetailsStates.Success -> {
                Log.d(
                    "Kyc",
                    "Bank details present: ${value.data?.kyc_details?.account_no != null}"
                )
                // The !! throws if a Success carries null data; the later lines reuse value.data
                // without the check.
                homeFragment.sharedPref.saveData("full_name", value.data!!.data?.firstName)
                homeFragment.sharedPref.saveData("mobile_no", value.data.data?.mobile)
                homeFragment.sharedPref.saveData(
                    "profile_image",
                    value.data.data?.profile_picture
                )
                homeFragment.sharedPref.saveData(
                    "ACCOUNT_NO_XX",
                    value.data.kyc_details?.account_no
                )
                homeFragment.sharedPref.saveData(
                    "IFSC_CODE_xx",
                    value.data.kyc_details?.ifsc_code
                )
                homeFragment.sharedPref.saveData("BRANCH_NAME",
                    value.data.kyc_details?.bank_name
                )
                // When the KYC details or the flag are missing, the default 1 is stored as the
                // string "1".
                homeFragment.sharedPref.saveData(
                    "CAN_EDIT_BANK",
                    (value.data.kyc_details?.can_edit_bank ?: 1).toString()
                )
                (homeFragment.activity as HomeActivity).updateUserDetails()
            }

            is HomeViewModel.ProfileDetailsStates.Failure -> {
                homeFragment.hideLoading()
                AppUtil.showAlertDialog(
                    homeFragment.requireContext(), value.message, "Error"
                )

                // Only these two exact messages force a logout, which runs after the alert is
                // shown.
                if (value.message == "Authentication failed" || value.message == "Authentication required") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                }
            }

            is HomeViewModel.ProfileDetailsStates.NoInternet -> {
                homeFragment.hideLoading()
                homeFragment.showNoInternetAlert()
            }
        }
    }
}
