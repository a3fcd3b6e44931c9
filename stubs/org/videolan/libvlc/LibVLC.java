// Stand-in for libVLC (a video renderer whose native libraries run only on Android devices): the library instance. The options tune
// decoding and networking, which the stand-in does not do.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    public LibVLC(Context context, ArrayList<String> options) {
    }

    public void release() {
    }
}
