// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): the Application that owns the phone.
package org.abtollc.sdk;

import android.content.ContentProvider;

public interface AbtoApplicationInterface {
    ContentProvider getContentProvider();

    AbtoPhone getAbtoPhone();
}
