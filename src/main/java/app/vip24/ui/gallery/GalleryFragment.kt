/*
 * Hosts the gallery screen. onCreateView inflates the view binding and returns its root, and the
 * binding is then read through a non-null accessor. Hilt supplies the view model and shared
 * preferences. onViewCreated only calls the base implementation.
 */
package app.vip24.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.vip24.R
import app.vip24.databinding.FragmentGalleryBinding
import app.vip24.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(R.layout.fragment_gallery) {

    private var _binding: FragmentGalleryBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<GalleryViewModel>()

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
