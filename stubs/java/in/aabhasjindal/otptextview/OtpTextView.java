// Stand-in for com.github.aabhasr1:OtpView (OtpTextView), which no Maven registry serves.
// A LinearLayout holding one numeric EditText that takes up to android:maxLength digits (default 4);
// each change calls OTPListener.onInteractionListener, a full code also onOTPComplete. Only plain android: attributes.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Unlike the library's row of per-digit boxes, all digits share one field. showSuccess changes
 * only the text color, which afterTextChanged resets on the next edit.
 */
public class OtpTextView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int SUCCESS_COLOR = Color.rgb(0x2E, 0x7D, 0x32);

    private final EditText editText;
    private final int length;
    private final ColorStateList defaultTextColors;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        length = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(length)});
        editText.setGravity(Gravity.CENTER);
        defaultTextColors = editText.getTextColors();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.setTextColor(defaultTextColors);
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == length) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
    }

    public String getOtp() {
        return editText.getText().toString();
    }

    public void setOTP(String otp) {
        editText.setText(otp);
        editText.setSelection(editText.length());
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Marks the entered code as accepted (green digits until the next change). */
    public void showSuccess() {
        editText.setTextColor(SUCCESS_COLOR);
    }

    public void requestFocusOTP() {
        editText.requestFocus();
        editText.setSelection(editText.length());
    }

    /** A tap on the digits counts as a tap on this view. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        if (editText != null) { // null while the superclass constructor runs
            editText.setOnClickListener(l == null ? null : v -> l.onClick(this));
        }
    }
}
