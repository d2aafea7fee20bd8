/*
 * Changes only how the text view is exposed to autofill and to the keyboard. Autofill is turned
 * off through a property and an override, and the editor info is edited after the superclass has
 * filled it.
 */
package app.vip24.utils.custom

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.vip24.R

// AutoCompleteTextView that hides the auto-complete flag from the keyboard,
// asks the keyboard not to learn from what is typed, and opts out of autofill.
class NumberAutoComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        // The importantForAutofill property exists only from API 26 (O) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Reports no autofill value kind at every API level where the framework asks.
     */
    override fun getAutofillType(): Int = View.AUTOFILL_TYPE_NONE

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The superclass fills outAttrs first, and the flags are edited afterward so that its
        // values do not overwrite these changes.
        val connection = super.onCreateInputConnection(outAttrs)
        // Only the auto-complete bit is cleared; the other input type bits stay as the superclass
        // set them.
        outAttrs.inputType = outAttrs.inputType and InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE.inv()
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
        return connection
    }
}
