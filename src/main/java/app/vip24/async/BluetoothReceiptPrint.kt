package app.vip24.async

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Prints a bet receipt on the first paired Bluetooth printer. On Android 12 and later the
 * BLUETOOTH_CONNECT permission is asked first, as HomeActivity asks for POST_NOTIFICATIONS, and the
 * receipt prints once it is granted; when it is refused nothing is printed. Made while its fragment
 * is created, because a result launcher must be registered before the fragment starts.
 */
class BluetoothReceiptPrint(private val fragment: Fragment, private val receipt: (String) -> AsyncEscPosPrinter) {

    private var waitingInvoiceNo = ""

    private val requestPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) print(waitingInvoiceNo)
        }

    fun print(invoice_no: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                fragment.requireContext(), Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            waitingInvoiceNo = invoice_no
            requestPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            AsyncBluetoothEscPosPrint(fragment.requireContext()).execute(receipt(invoice_no))
        }
    }
}
