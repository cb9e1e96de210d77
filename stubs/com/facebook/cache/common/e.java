// Stand-in for Fresco's cache key type: only the type this app names.
package com.facebook.cache.common;

public interface e {
}
