// Stand-in for a Dropbox SDK OAuth class: only the type this app names.
package com.dropbox.core.oauth;

public class b {
}
