package app.vip24.utils.custom

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.vip24.R

// App EditText, inflated from layouts; the look comes from the XML attributes.
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Never null, so callers can read text.isEmpty() directly. AppCompatEditText's getText() is
     * only null while the view is still being constructed.
     */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")
}
