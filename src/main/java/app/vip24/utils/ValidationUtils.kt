package app.vip24.utils

object ValidationUtils {

    /** A 10-digit Indian mobile number, starting with 6, 7, 8 or 9. */
    fun isValidPhone(phone: String?): Boolean {
        return phone != null && Regex("[6-9][0-9]{9}").matches(phone)
    }

    /** Both non-empty and equal, e.g. an account number and its confirmation. */
    fun isValidConfirmPassword(password: String?, confirmPassword: String?): Boolean {
        return !password.isNullOrEmpty() && password == confirmPassword
    }

    /** A bank account number: 9 to 18 digits. */
    fun isValidAcNo(acNo: String?): Boolean {
        return acNo != null && Regex("[0-9]{9,18}").matches(acNo)
    }
}
