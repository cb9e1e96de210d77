// Stand-in for AndroidX Concurrent's minified future completer: only the type this app names.
package androidx.concurrent.futures;

public final class i<T> {
}
