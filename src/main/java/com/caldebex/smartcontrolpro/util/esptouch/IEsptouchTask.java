package com.caldebex.smartcontrolpro.util.esptouch;

import java.util.List;

/**
 * Sends the Wi-Fi credentials to unconfigured devices by SmartConfig and collects their answers.
 */
public interface IEsptouchTask {

    /**
     * Blocks until expectCount devices answered or the task timed out. The list is never empty:
     * when no device answered it holds one result whose isSuc() is false.
     */
    List<IEsptouchResult> executeForResults(int expectCount);
}
