/*
 * Gathers helpers used across screens: custom error toasts, a connectivity check, HTML text,
 * first-launch detection through a marker file, duration and date formatting, number rounding, an
 * alert dialog and logout. Most helpers stand alone and keep no state. The one shared piece of
 * state is the INSTALLATION file in the app's files directory, which isFirstLaunch creates through
 * writeInstallationFile and reads back through readInstallationFile.
 */
package app.vip24.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.vip24.R
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.utils.custom.CustomTextView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object AppUtil {
    /**
     * Name of the marker file inside context.filesDir whose existence means the app has run
     * before.
     */
    private const val INSTALLATION = "INSTALLATION"

    /**
     * The context must be an Activity, because it is cast to Activity to find the toast root view.
     * The custom layout is shown at the bottom, 40 pixels up, for the long duration.
     */
    fun Toast.errorToast(context: Context, message: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val layout = inflater!!.inflate(R.layout.custom_toast_error_layout, (context as Activity).findViewById(R.id.toast_layout_error_root))
        val textView = layout.findViewById<CustomTextView>(R.id.toastTextView)
        textView.text = message
        setGravity(Gravity.BOTTOM, 0, 40)
        duration = Toast.LENGTH_LONG
        view = layout
        show()
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns true only when an active network exists and reports itself connected; with no
        // active network it returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun loadHtmlText(textView: TextView, data: String) {
        val styledText: Spanned = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
        textView.text = styledText
    }

    /**
     * Synchronized so that two callers in this process cannot both find the file missing and both
     * report a first launch.
     */
    @Synchronized
    fun isFirstLaunch(context: Context): Boolean {
        val installation = File(context.filesDir, INSTALLATION)
        return try {
            val firstLaunch: Boolean
            // The first call writes the file and returns true. Every later call finds the file and
            // returns false for as long as it stays in filesDir.
            if (!installation.exists()) {
                writeInstallationFile(installation)
                firstLaunch = true
            } else {
                firstLaunch = false
            }
            // The value read is discarded, but the read still runs, so an unreadable file surfaces
            // as an exception.
            readInstallationFile(installation)
            firstLaunch
        } catch (e: Exception) {
            // Any I/O failure is rethrown unchecked, so callers get an exception instead of a
            // boolean.
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    private fun readInstallationFile(installationFile: File): String {
        val installation = RandomAccessFile(installationFile, "r")
        // The buffer is sized to the whole file, so one readFully call reads all of its contents.
        val bytes = ByteArray(installation.length().toInt())
        installation.readFully(bytes)
        installation.close()
        return String(bytes)
    }

    @Throws(IOException::class)
    private fun writeInstallationFile(installationFile: File) {
        val out = FileOutputStream(installationFile)
        // The file holds a random UUID string, but isFirstLaunch only checks whether the file
        // exists.
        val id = UUID.randomUUID().toString()
        out.write(id.toByteArray())
        out.close()
    }

    /**
     * Splits a number of days into years (365 days), months (30 days) and remaining days.
     * @param days
     * @return string value of duration
     */

    fun actualDurationDMY(days:Int): String{
        var days = days
        var unit = ""
        // Example: 400 days gives years 1 with 35 left over, then months 1 with 5 left over, so
        // the result is "1 year1 month5 days" with no separators. An input of 0 gives an empty
        // string.
        var years=days/365
        days -= 365 * years
        val months=days/30
        days -= 30 * months

        unit += if(years>=1){
            "$years year"
        } else{
            ""
        }

        unit += if(months>=1){
            "$months month"
        }else{""}

        unit += if(days>0){
            "$days days"
        }else{""}

        return unit
    }

    /**
     * @method => showAlertDialog
     * @param context  Context
     * @param message  Dialogue MessageBody
     * @param title Title
     * @param onDismiss Runs once the dialog is closed, by any way
     */
    fun showAlertDialog(context: Context,message:String,title:String, onDismiss: () -> Unit = {}) {

        val myDialog = Dialog(context, R.style.CustomDialog)
        val dialogBinding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_logout, null, false
        )
        myDialog.setContentView(dialogBinding.root)
        myDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        myDialog.window?.setGravity(Gravity.CENTER)
        // Only the exact title "Success" picks the success image; any other title gets the alert
        // icon.
        if (title == "Success") {
            dialogBinding.img.setImageResource(R.drawable.img_payment_successful)
        } else {
            dialogBinding.img.setImageResource(R.drawable.ic_alert)
        }
        // Only one button is shown, since this one is hidden, although it still gets a dismiss
        // handler below.
        dialogBinding.btNo.visibility = View.GONE
        dialogBinding.title.text = title
        dialogBinding.txt.text = message
        dialogBinding.btLogout.text = "Okay"
        dialogBinding.btNo.setSafeOnClickListener {
            myDialog.dismiss()
        }
        dialogBinding.btLogout.setSafeOnClickListener {
            myDialog.dismiss()
        }
        // onDismiss runs however the dialog closes, whether by the button, a back press or a tap
        // outside, because both cancel options are enabled below.
        myDialog.setOnDismissListener { onDismiss() }
        myDialog.setCanceledOnTouchOutside(true)
        myDialog.setCancelable(true)
        myDialog.show()
    }

    /** Same dialog as showAlertDialog(context, message, title), called on the context. */
    @JvmName("showAlertDialogOn")
    fun Context.showAlertDialog(content: String, title: String) {
        showAlertDialog(this, content, title)
    }

    /**
     * Logout: clears every preference, opens LoginActivity as the only task and finishes activity.
     */
    fun clearDataAndStartLoginActivity(activity: Activity, sharedPref: SharedPref, context: Context) {
        sharedPref.clearAllData()
        // Together the two flags clear the existing task, so pressing back on the login screen
        // cannot return to the earlier screens.
        val intent = Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        activity.finish()
    }

    fun roundOffDecimal(number: Double): Double? {
        try {
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.CEILING
            return df.format(number).toDouble()
        } catch (e: Exception) {

        }
        return 0.0
    }

    fun getCurrentTimeZoneTime(
        context: Context,
        dateStr: String,
        inputPattern: String,
        outputPattern: String,
        splitDateTime: Boolean
    ): String {
        try {
            val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            var date: Date? = null
            var str: String? = null
            // The input string is read as UTC, while the output formatter keeps the device's
            // default time zone, so the result is the UTC time converted to local time.
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = inputFormat.parse(dateStr)
            inputFormat.timeZone = TimeZone.getDefault()
            str = outputFormat.format(date!!)
            // Split mode needs at least three space-separated parts in the output, as the pattern
            // "dd-MM-yyyy hh:mm a" gives. The first part becomes the date and the next two become
            // the time, each after its string resource label. Fewer parts throw, and the catch
            // turns that into "Invalid Date Format".
            if(splitDateTime){
                return context.resources.getString(R.string.date)+ " "+str.split(" ")[0]+ " "+
                            context.resources.getString(R.string.time)+ " "+str.split(" ")[1]+ " "+str.split(" ")[2]
            }else{
                return str
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "Invalid Date Format"
        }
    }

    fun getConvertedDate(context:Context, dateStr: String, inputPattern: String, outputPattern: String): String {
        val date: Date
        var str: String? = null
        try {
            // Parsing and formatting both use the device's default time zone, so only the pattern
            // changes. Any parse failure returns "Invalid Date Format".
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
            date = inputFormat.parse(dateStr)
            str = outputFormat.format(date)
            return str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Invalid Date Format"
    }
    interface CallBackCreateWalletClick {
        fun onClickCreatePlayList()
    }

}
