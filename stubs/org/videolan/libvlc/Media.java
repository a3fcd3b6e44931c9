// Stand-in for libVLC (a video renderer whose native libraries run only on Android devices): a media address to be played.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The player keeps the address it was given, so releasing the local handle changes nothing. */
    public void release() {
    }
}
