/*
 * Builds a settings screen whose toggle rows each mirror a boolean preference under a string key,
 * with every toggle reading as on until something saves false. Rows bound with dimWithMaster are
 * collected into typeRows, and the master switch greys out and disables those rows without
 * touching their stored values. Two action rows open the system notification settings or clear
 * Glide's image caches, and the footer shows the installed version name. The setup order matters:
 * typeRows must be filled before the master switch applies its initial state.
 */
package app.vip24.ui.settings

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.vip24.R
import app.vip24.databinding.ActivityAppSettingsBinding
import app.vip24.databinding.ItemSettingActionBinding
import app.vip24.databinding.ItemSettingSwitchBinding
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ইউজারের **App Settings** স্ক্রিন — নোটিফিকেশন পছন্দ, সাউন্ড/ভাইব্রেট ও ক্যাশ।
 */
@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity() {
    /**
     * Created in onCreate before any setup helper touches a row, since every bind call reads views
     * through it.
     */
    private lateinit var binding: ActivityAppSettingsBinding

    @Inject lateinit var sharedPref: SharedPref

    /** মাস্টার-সুইচ বন্ধ হলে যেসব টগল-রোর ইন্টার্যাকশন ডিম/ডিজেবল হবে। */
    private val typeRows = mutableListOf<ItemSettingSwitchBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setSafeOnClickListener { finish() }

        setupTypeSwitches()
        setupStyleSwitches()
        setupActions()
        // This must run after both switch groups are bound, because applyMaster only affects rows
        // already added to typeRows; called earlier, a saved master OFF would leave the type rows
        // enabled.
        setupMasterSwitch()
        showVersion()
    }

    // region ── Notification type toggles ────────────────────────────────────────
    private fun setupTypeSwitches() {
        bindSwitch(
            binding.rowResult, R.drawable.rf_ic_trophy, "#16A34A",
            "Game Results",
            "রেজাল্ট বেরোলে ও জিতলে জানাবে — কলকাতা ফটাফট, স্টার লাইন, মাধুরী, কল্যাণ, মেইন বাজার",
            "NOTIF_RESULT"
        )
        bindSwitch(
            binding.rowLottery, R.drawable.rf_ic_dear_lottery, "#DC2626",
            "Dear Lottery Result",
            "ডিয়ার লটারির রেজাল্ট বেরোলে জানাবে",
            "NOTIF_LOTTERY"
        )
        bindSwitch(
            binding.rowMoney, R.drawable.rf_ic_add_money, "#1D4ED8",
            "Deposit & Withdrawal",
            "টাকা জমা হলে, বোনাস পেলে ও উইথড্র মঞ্জুর হলে জানাবে",
            "NOTIF_MONEY"
        )
        bindSwitch(
            binding.rowBid, R.drawable.rf_ic_my_bid, "#4C36C7",
            "Commission",
            "কমিশন ঢুকলে জানাবে (রোজ রাত ১১:৫০) — বাজি বসালে কিছু আসে না",
            "NOTIF_BID"
        )
    }
    // endregion

    // region ── Notification style toggles ───────────────────────────────────────
    private fun setupStyleSwitches() {
        // Passing false keeps Sound and Vibration out of typeRows, so they stay usable while the
        // master switch is off.
        bindSwitch(
            binding.rowSound, R.drawable.ic_bell, "#0F9D58",
            "Sound",
            "নোটিফিকেশন এলে আওয়াজ হবে",
            "NOTIF_SOUND",
            dimWithMaster = false
        )
        bindSwitch(
            binding.rowVibrate, R.drawable.ic_bell, "#6B7280",
            "Vibration",
            "নোটিফিকেশন এলে ফোন কাঁপবে",
            "NOTIF_VIBRATE",
            dimWithMaster = false
        )
    }
    // endregion

    /**
     * একটি টগল সারি বাইন্ড করে — ডিফল্ট ON, ক্লিক বা সুইচ টিপলে pref লেখে।
     * [dimWithMaster] সত্য হলে রোটি মাস্টার-সুইচের নিচে ডিম হবে।
     */
    private fun bindSwitch(
        row: ItemSettingSwitchBinding,
        icon: Int,
        tint: String,
        title: String,
        sub: String,
        key: String,
        dimWithMaster: Boolean = true
    ) {
        row.rowIcon.setImageResource(icon)
        // Color.parseColor throws IllegalArgumentException for a malformed string, so each tint
        // passed in must be a valid colour such as "#16A34A".
        row.rowIcon.setColorFilter(Color.parseColor(tint))
        row.rowTitle.text = title
        row.rowSub.visibility = View.GONE
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference back.
        row.rowSwitch.isChecked = isOn(key)
        row.rowSwitch.setOnCheckedChangeListener { _, checked ->
            sharedPref.saveData(key, checked)
        }
        // Tapping the row goes through toggle(), which fires the checked-change listener above, so
        // the preference is saved on the same path as a tap on the switch; rows disabled by the
        // master ignore taps.
        row.rowRoot.setOnClickListener { if (row.rowSwitch.isEnabled) row.rowSwitch.toggle() }
        if (dimWithMaster) typeRows.add(row)
    }

    // region ── Master All-notifications switch ───────────────────────────────────
    private fun setupMasterSwitch() {
        // Restoring the master state before attaching its listener avoids saving NOTIF_ALL again
        // on launch, and applyMaster runs directly because no listener exists yet to trigger it.
        binding.swAll.isChecked = isOn("NOTIF_ALL")
        applyMaster(binding.swAll.isChecked)
        binding.swAll.setOnCheckedChangeListener { _, on ->
            sharedPref.saveData("NOTIF_ALL", on)
            applyMaster(on)
        }
    }

    /** মাস্টার বন্ধ থাকলে টাইপ-রো গুলো ডিম/ডিজেবল করো (pref বদলায় না)। */
    private fun applyMaster(on: Boolean) {
        // Only the rows' interaction and look change here; their own keys keep their values, so
        // turning the master back on restores each earlier choice.
        typeRows.forEach {
            it.rowSwitch.isEnabled = on
            it.rowRoot.alpha = if (on) 1f else 0.45f
        }
    }
    // endregion

    // region ── Action rows ───────────────────────────────────────────────────────
    private fun setupActions() {
        bindAction(
            binding.rowSystem, R.drawable.ic_app_settings, "#1D4ED8",
            "Android Notification Settings",
            "ফোনের নিজস্ব সেটিং খুলবে"
        ) { openSystemNotificationSettings() }

        bindAction(
            binding.rowCache, R.drawable.ic_refresh, "#EA580C",
            "Clear Image Cache",
            "জমে থাকা ছবি মুছে জায়গা খালি করবে"
        ) { clearImageCache() }
    }

    private fun bindAction(
        row: ItemSettingActionBinding,
        icon: Int,
        tint: String,
        title: String,
        sub: String,
        onTap: () -> Unit
    ) {
        row.rowIcon.setImageResource(icon)
        row.rowIcon.setColorFilter(Color.parseColor(tint))
        row.rowTitle.text = title
        row.rowSub.visibility = View.GONE
        row.rowRoot.setSafeOnClickListener { onTap() }
    }

    /** ফোনের নিজের App Notification Settings স্ক্রিন খোলো। */
    private fun openSystemNotificationSettings() {
        try {
            // On API 26 and later, this opens the app's own notification page, identified by the
            // package extra. Older versions fall back to the app details screen, addressed with a
            // "package:" URI.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the settings screen, for example when no activity handles the
            // intent, ends in this toast instead of a crash.
            Toast.makeText(this, "Could not open settings", Toast.LENGTH_SHORT).show()
        }
    }

    /** Glide-এর মেমরি + ডিস্ক ক্যাশ সাফ করো। */
    private fun clearImageCache() {
        // Glide: মেমরি তাৎক্ষণিক, ডিস্ক অবশ্যই bg thread-এ
        Glide.get(applicationContext).clearMemory()
        // Glide requires clearDiskCache off the main thread. This scope is not tied to the
        // activity, so clearing continues after the screen closes, and a failure is silently
        // dropped.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Glide.get(applicationContext).clearDiskCache()
            } catch (_: Exception) { /* সামান্য ব্যর্থে ইউজারকে বাধা দেওয়ার দরকার নেই */ }
        }
        // The toast appears at once, before the disk clear has necessarily finished.
        Toast.makeText(this, "Image cache cleared", Toast.LENGTH_SHORT).show()
    }
    // endregion

    /** অ্যাপ ভার্সন দেখাই (PackageInfo থেকে)। */
    private fun showVersion() {
        val name = try {
            // If the package lookup throws, name becomes "", so the footer reads "APP VERSION "
            // with nothing after it.
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        binding.txtVersion.text = "APP VERSION $name"
    }

    /** একটা নোটিফিকেশন সুইচের অবস্থা পড়ি (ডিফল্ট ON)। */
    private fun isOn(key: String): Boolean = sharedPref.getData(key, true) as Boolean
}
