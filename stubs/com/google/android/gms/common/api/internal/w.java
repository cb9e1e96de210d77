// Stand-in for Play services' remote call interface.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface w<A, R> {

    void accept(A client, R result) throws RemoteException;
}
