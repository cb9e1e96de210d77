/*
 * Serves two callers through two interfaces. As an OnCompleteListener it compares a freshly
 * fetched messaging token with the one SessionManager stores. As an AuthCallback it ends
 * LoginDrDesk's login, either by routing on role or by showing the error. kind is never read; the
 * method that gets called decides the behaviour. target must be a Context for onComplete and a
 * LoginDrDesk for the other two methods.
 */
package com.lanrano.aiimsgeneric.Notification;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.BioMedicalWaste.BmwDashboardActivity;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.activity.ChooseDepartmentActivity;
import com.example.aiims_rx_creation.activity.LoginDrDesk;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanrano.aiimsgeneric.util.SessionManager;

/**
 * Kind 17: the dashboard's messaging-token task; a new token is uploaded. Kind 18: the result of
 * LoginDrDesk's login; success opens the screen of the user's role.
 */
public final class CompletionCallback implements OnCompleteListener, AuthCallback {
    public final Object target;
    public final int kind;

    public CompletionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // A failed token fetch is dropped silently: nothing is uploaded and nothing is retried
        // here.
        if (!task.isSuccessful()) {
            return;
        }
        String token = (String) task.getResult();
        String stored = new SessionManager((Context) target).getDeviceToken();
        // The upload starts when no token is stored or when the stored one differs, ignoring case;
        // an equal token skips the network.
        if (stored == null || !stored.equalsIgnoreCase(token)) {
            new VolleySingleton(this, token, 7).run();
        }
    }

    @Override
    public void onSuccess(String role) {
        LoginDrDesk activity = (LoginDrDesk) target;
        activity.hideProgress();
        activity.busy = false;
        Class<?> next = null;
        // Role "1" or "5" opens ChooseDepartmentActivity, "4" opens NurseDashboard and "7" opens
        // BmwDashboardActivity. Any other role leaves the login screen open with progress hidden
        // and busy cleared. role must not be null.
        if (role.equals("1") || role.equals("5")) {
            next = ChooseDepartmentActivity.class;
        } else if (role.equals("4")) {
            next = NurseDashboard.class;
        } else if (role.equals("7")) {
            next = BmwDashboardActivity.class;
        }
        if (next != null) {
            activity.startActivity(new Intent(activity, next));
            activity.finish();
        }
    }

    @Override
    public void onError(String message) {
        LoginDrDesk activity = (LoginDrDesk) target;
        activity.hideProgress();
        activity.busy = false;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
