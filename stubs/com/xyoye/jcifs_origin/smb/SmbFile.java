// Stand-in for the repackaged jcifs 1.x of the jcifs_origin library (not served here): wraps jcifs-ng's SmbFile
// on its SingletonContext.
package com.xyoye.jcifs_origin.smb;

import java.net.MalformedURLException;

import jcifs.context.SingletonContext;
import jcifs.smb.SmbException;

public class SmbFile {

    private final jcifs.smb.SmbFile file;

    public SmbFile(String url) throws MalformedURLException {
        this(new jcifs.smb.SmbFile(url, SingletonContext.getInstance()));
    }

    private SmbFile(jcifs.smb.SmbFile file) {
        this.file = file;
    }

    /** Workgroups for "smb://", servers for a workgroup, shares for a server, files for a directory. */
    public SmbFile[] listFiles() throws SmbException {
        jcifs.smb.SmbFile[] files = file.listFiles();
        SmbFile[] result = new SmbFile[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new SmbFile(files[i]);
        }
        return result;
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }
}
