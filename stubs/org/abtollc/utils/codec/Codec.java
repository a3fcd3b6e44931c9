// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): the codecs whose priority can be set.
package org.abtollc.utils.codec;

public enum Codec {
    G722, PCMA, PCMU, G729, H264, H263_1998
}
