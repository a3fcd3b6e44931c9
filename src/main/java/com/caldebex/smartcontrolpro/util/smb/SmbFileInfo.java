package com.caldebex.smartcontrolpro.util.smb;

/**
 * One entry of an SMB listing: a share, folder or file name without the trailing "/".
 */
public class SmbFileInfo {
    private final String fileName;
    private final boolean directory;

    public SmbFileInfo(String fileName, boolean directory) {
        this.fileName = fileName;
        this.directory = directory;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDirectory() {
        return directory;
    }
}
