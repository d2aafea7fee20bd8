// Stand-in for com.github.aabhasr1:OtpView (OTPListener), which no Maven registry serves.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** Called on every change of the entered code. */
    void onInteractionListener();

    /** Called when all digits are entered. */
    void onOTPComplete(String otp);
}
