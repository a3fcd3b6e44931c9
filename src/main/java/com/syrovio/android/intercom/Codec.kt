/*
 * Lists the codecs a caller can rank in Intercom.initializeIntercom, which matches each one to an
 * SDK codec by constant name.
 */
package com.syrovio.android.intercom

enum class Codec(name: String) {
    G722("G722/16000/1"),
    PCMA("PCMA/8000/1"),
    PCMU("PCMU/8000/1"),
    G729("G729/8000/1"),
    H264("H264"),
    H263_1998("H263-1998")
}
