// Stand-in for ExoPlayer's SmoothStreaming manifest element parser.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class g {

    public g(String uri) {
    }

    public Object e(XmlPullParser parser) throws XmlPullParserException, IOException {
        return null;
    }
}
