// Stand-in for Fresco's closeable reference: only the type this app names.
package com.facebook.common.references;

public abstract class CloseableReference<T> {
}
