// Stand-in for com.mukesh:otpview (not on Maven Central): the completion callback of OtpView.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
