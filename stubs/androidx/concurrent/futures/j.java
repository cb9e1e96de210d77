// Stand-in for AndroidX Concurrent's minified completer resolver interface.
package androidx.concurrent.futures;

public interface j<T> {
    Object j(i<T> completer) throws Exception;
}
