// Stand-in for Play services' listener notifier interface.
package com.google.android.gms.common.api.internal;

public interface o<L> {

    void notifyListener(L listener);

    void onNotifyListenerFailed();
}
