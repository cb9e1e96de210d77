/*
 * Extends i with a single public field whose type is the Firebase installations class d.
 */
package com.payu.socketverification.socketclient.parser;

import androidx.core.text.i;

public final class SocketParserBase extends i {

    public com.google.firebase.installations.local.d localInstallation;
}
