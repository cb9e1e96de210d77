/*
 * Updates timerView once a second with the time left, rounded up to whole seconds, and shows 00:00
 * when the countdown ends.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.os.CountDownTimer;

import java.util.Locale;

/** Kind 0: the OTP countdown of LoginMainScreenActivity, shown as mm:ss in timerView. */
public class OtpCountDownTimer extends CountDownTimer {
    public final LoginMainScreenActivity activity;
    public final int kind;

    public OtpCountDownTimer(LoginMainScreenActivity activity, long millis, int kind) {
        super(millis, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 rounds up: 125,400 ms left gives 126 seconds, shown as 02:06, and 59,001 ms
        // gives 60 seconds, shown as 01:00.
        long seconds = (millisUntilFinished + 999) / 1000;
        activity.timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.timerView.setText("00:00");
    }
}
