/*
 * Shared singleton that holds the Controller created by the most recent linkStart call;
 * getController returns null until linkStart has run once.
 */
package com.caldebex.smartcontrolpro.util.smb;

public class SmbFileUtils {
    private volatile static SmbFileUtils smbFileUtils;
    private Controller controller;

    private SmbFileUtils() {

    }

    public static SmbFileUtils getInstance() {
        if (smbFileUtils == null) {
            synchronized (SmbFileUtils.class) {
                if (smbFileUtils == null) {
                    smbFileUtils = new SmbFileUtils();
                }
            }
        }
        return smbFileUtils;
    }

    /**
     * 获取文件列表工具
     */
    public Controller getController() {
        return controller;
    }

    /**
     * 链接SMB
     */
    public String linkStart(SmbLinkInfo smbLinkInfo) {
        // Each call builds a fresh JCIFSController, so earlier controllers are no longer reachable
        // through getController.
        controller = new JCIFSController();
        return controller.linkStart(smbLinkInfo);
    }
}
