package com.syrovio.android.intercom;

public final class R {

  private R() {}
}
