package app.vip24.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * OTP auto-read helper of the login screen. getHashCode gives the 11-character app hash that an
 * SMS must end with for the SMS Retriever API to hand it to this app.
 */
class AutoDetectNumber(val activity: Activity) {

    companion object {
        private const val TAG = "AutoDetectNumber"
        private const val HASH_BYTES = 9
        private const val HASH_CHARS = 11

        /**
         * The app hash: SHA-256 of "<package> <signature>", Base64 of its first 9 bytes, cut to 11
         * characters. Returns "" when the signature cannot be read.
         */
        @Suppress("DEPRECATION")
        fun getHashCode(context: Context): String {
            return try {
                val packageName = context.packageName
                val signatures = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                val signature = signatures?.firstOrNull() ?: return ""
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update("$packageName ${signature.toCharsString()}".toByteArray(StandardCharsets.UTF_8))
                val hash = Base64.encodeToString(digest.digest().copyOfRange(0, HASH_BYTES), Base64.NO_PADDING or Base64.NO_WRAP)
                    .substring(0, HASH_CHARS)
                Log.d(TAG, "app hash: $hash")
                hash
            } catch (e: Exception) {
                Log.e(TAG, "app hash unavailable", e)
                ""
            }
        }
    }
}
