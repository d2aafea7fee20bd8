/*
 * Formats amounts: 5.0 prints "5" and 5.256 prints "5.26", while a null or unparsable string
 * prints "0".
 */
package app.vip24.ui.loto

object LotoFormat {
    fun money(v: Double): String =
        if (v == v.toLong().toDouble()) v.toLong().toString()
        else "%.2f".format(v)

    fun money(s: String?): String = money(s?.toDoubleOrNull() ?: 0.0)
}
