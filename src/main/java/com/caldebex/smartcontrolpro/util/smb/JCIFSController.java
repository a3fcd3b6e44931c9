/*
 * Browses an SMB host with jcifs-ng and keeps one current directory, which each successful listing
 * replaces. linkStart builds the CIFS context with anonymous or NTLM credentials, sets the root
 * URL, and lists it once to check both host and login. The other methods resolve plain names
 * against currentPath through resolve, and list through listOrEmpty, which turns a failure into an
 * empty list. linkStart must run first, because context and currentPath start as null; after
 * release the controller needs linkStart again.
 */
package com.caldebex.smartcontrolpro.util.smb;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jcifs.CIFSContext;
import jcifs.context.SingletonContext;
import jcifs.smb.NtlmPasswordAuthenticator;
import jcifs.smb.SmbFile;

/**
 * Controller on jcifs-ng. The root is the host's share list ("smb://IP/"); each listing that
 * succeeds becomes the current directory. A name without "smb://" is taken inside the current
 * directory. Failed listings give an empty list and keep the current directory.
 */
public class JCIFSController implements Controller {
    /**
     * Set by linkStart and cleared by release; every SmbFile here is built on it.
     */
    private CIFSContext context;
    private String rootPath;
    /**
     * Only list sets it, and only after a listing has completed.
     */
    private String currentPath;

    @Override
    public String linkStart(SmbLinkInfo smbLinkInfo) {
        CIFSContext base = SingletonContext.getInstance();
        context = smbLinkInfo.isAnonymous() ? base.withAnonymousCredentials()
                : base.withCredentials(new NtlmPasswordAuthenticator(smbLinkInfo.getAccount(), smbLinkInfo.getPassword()));
        rootPath = "smb://" + smbLinkInfo.getIP() + "/";
        try {
            // On success this also makes the root the current directory.
            list(rootPath);
            return "OK";
        } catch (Exception e) {
            // Any result other than "OK" is error text; toString covers exceptions that carry no
            // message.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
    }

    @Override
    public String getCurrentPath() {
        return currentPath;
    }

    @Override
    public boolean isRootDir() {
        // Before linkStart, rootPath is null and this gives false; otherwise it is true only while
        // the last successful listing was the share list itself.
        return rootPath != null && rootPath.equals(currentPath);
    }

    @Override
    public List<SmbFileInfo> getSelfList() {
        return listOrEmpty(currentPath);
    }

    @Override
    public List<SmbFileInfo> getParentList() {
        // A successful listing of the parent becomes current, which moves one level up.
        try (SmbFile file = new SmbFile(currentPath, context)) {
            return listOrEmpty(file.getParent());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public List<SmbFileInfo> getChildList(String path) {
        String dir = resolve(path);
        return listOrEmpty(dir.endsWith("/") ? dir : dir + "/");
    }

    @Override
    public InputStream getFileInputStream(String path) {
        try {
            // The stream is handed to the caller, so the SmbFile is not closed here; null tells
            // the caller that opening failed.
            return new SmbFile(resolve(path), context).getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getFileLength(String fileName) {
        try (SmbFile file = new SmbFile(resolve(fileName), context)) {
            return file.length();
        } catch (Exception e) {
            // A failure gives 0, the same as an empty file.
            return 0;
        }
    }

    @Override
    public void release() {
        // The context wraps jcifs-ng's shared SingletonContext, which SmbDeviceUtils still uses: drop it, don't close it.
        context = null;
        // With currentPath null, isRootDir gives false until linkStart lists the root again.
        currentPath = null;
    }

    private String resolve(String path) {
        // The name is appended without a separator, so this depends on currentPath ending in "/".
        return path.startsWith("smb://") ? path : currentPath + path;
    }

    private List<SmbFileInfo> listOrEmpty(String path) {
        try {
            return list(path);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private List<SmbFileInfo> list(String path) throws Exception {
        List<SmbFileInfo> infos = new ArrayList<>();
        try (SmbFile dir = new SmbFile(path, context)) {
            for (SmbFile file : dir.listFiles()) {
                String name = file.getName();
                // jcifs marks shares and folders with a trailing "/", which is cut off and kept as
                // the flag; e.g. "docs/" becomes ("docs", true).
                boolean isDirectory = name.endsWith("/");
                infos.add(new SmbFileInfo(isDirectory ? name.substring(0, name.length() - 1) : name, isDirectory));
                file.close();
            }
        }
        // An exception above skips this line, so a failed listing leaves the current directory as
        // it was.
        currentPath = path;
        return infos;
    }
}
