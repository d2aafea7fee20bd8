package app.vip24.ui.addMoney

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The function below supplies the fragment's arguments bundle for navArgs.
 */
class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Absent arguments throw IllegalStateException instead of yielding an empty Bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
