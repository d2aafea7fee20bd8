/*
 * Shows the menu of bet kinds for one game, opened with a name and gameTypeId argument. When the
 * view is created it fills the toolbar from stored preferences and hands bell and refresh taps to
 * the host HomeActivity. It opens external links read from SharedPref and sends each bet tile to a
 * play screen. Each tile passes on name and gameTypeId together with a fixed type label and code.
 * The binding exists only between onCreateView and onDestroyView.
 */
package app.vip24.ui.betSelection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.vip24.R
import app.vip24.databinding.FragmentBetSelectionBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeViewModel
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BetSelectionFragment : Hilt_BetSelectionFragment(R.layout.fragment_bet_selection) {

    /**
     * Holds the view binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView, so the fragment keeps no reference to a destroyed view.
     */
    private var _binding: FragmentBetSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must be used only from view
     * callbacks and from the listeners they attach.
     */
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Read lazily from the fragment arguments; name and gameTypeId become empty strings when the
     * caller passes neither.
     */
    private val navArgs: BetSelectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBetSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the last stored wallet balance at once; a tap on refresh later replaces it through
        // the host activity.
        setToolBarDetails()
        // The cast is unconditional, so this fragment must be hosted by HomeActivity or it throws
        // ClassCastException here.
        val activity = activity as HomeActivity
        binding.ivBell.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener {
            // Passes the TextView itself so the activity can write the refreshed balance straight
            // into it.
            activity.refreshWalletBalance(binding.walletBal)
        }

        activity.showNotificationCount(binding.notiCount)
        binding.title.text = navArgs.name
        // Both links are read once when the view is created, so a value stored later is seen only
        // after the view is recreated.
        val tLink = sharedPref.getData("tLink","").toString()
        val wLink = sharedPref.getData("wLink","").toString()


        binding.telegram.setSafeOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(
                    tLink
                )
                )
            // With an empty or unparseable tLink, no app may handle the intent, and the tap is
            // then ignored.
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        // The stored wLink goes into the phone query parameter of a fixed send URL, without
        // encoding.
        binding.whatsapp.setSafeOnClickListener {
            val url =
                "https://api.whatsapp.com/send?phone=$wLink"
            val i =
                Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse(url)
            startActivity(i)
        }




        // SINGLE, JODI and PATTI share the single-play destination and differ only in the label
        // and code strings they pass.
        binding.clSingle.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToSinglePlayFragment(
                    navArgs.name,
                    "SINGLE",
                    "1",
                    navArgs.gameTypeId
                )
            )
        }

        binding.clJodi.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToSinglePlayFragment(
                    navArgs.name, "JODI",
                    "2", navArgs.gameTypeId
                )
            )
        }


        binding.clPatti.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToSinglePlayFragment(
                    navArgs.name, "PATTI",
                    "3", navArgs.gameTypeId
                )
            )
        }


        // CP and DP go to the same destination with the same code "10", so only the label tells
        // them apart there.
        binding.clCP.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToCpDpPlayFragment(
                    navArgs.name,
                    "CP",
                    "10",
                    navArgs.gameTypeId
                )
            )
        }


        binding.clDP.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToCpDpPlayFragment(
                    navArgs.name,
                    "DP",
                    "10",
                    navArgs.gameTypeId
                )
            )
        }


        // Unlike the tiles above, this tile and the next each have their own destination.
        binding.clJorBijor.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToHighLowJorBijorPlayFragment(
                    navArgs.name,
                    "HIGHLOWJORBIJOR",
                    "1",
                    navArgs.gameTypeId
                )
            )
        }


        binding.clDigitJodi.setSafeOnClickListener {
            findNavController().navigate(
                BetSelectionFragmentDirections.actionBetSelectionToDigitDigitJodiPlayFragment(
                    navArgs.name,
                    "DIGITDIGITJODI",
                    "10",
                    navArgs.gameTypeId
                )
            )
        }
    }


    /**
     * The balance text comes from the WALLET_BAL preference, or is empty if nothing has been
     * stored yet.
     */
    private fun setToolBarDetails() {
        binding.walletBal.text =
            sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

}
