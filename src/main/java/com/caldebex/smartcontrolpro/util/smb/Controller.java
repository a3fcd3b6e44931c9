package com.caldebex.smartcontrolpro.util.smb;

import java.io.InputStream;
import java.util.List;

/**
 * SMB browsing session. SmbFileUtils.linkStart creates a fresh JCIFSController for every call to
 * its own linkStart. Path-based queries take SMB paths, and getFileLength takes a file name.
 */
public interface Controller {
    /**
    * @description: 链接SMB
     * @param smbLinkInfo smb配置信息
    */
    String linkStart(SmbLinkInfo smbLinkInfo);

    /**
    * @description: 获取当前显示文件目录
    * @return currentPath 当前文件所在的目录
    */
    String getCurrentPath();

    /**
    * @description: 查询当前根目录
    * @return boolean：是否是根目录
    */
    boolean isRootDir();

    /**
    * @description: 获取当前列表所有文件信息
    * @return List<SmbFileInfo> : 文件信息集合
    */
    List<SmbFileInfo> getSelfList();

    /**
    * @description: 获取当前文件的父目录所有文件信息
    * @return List<SmbFileInfo> : 文件信息集合
    */
    List<SmbFileInfo> getParentList();

    /**
    * @description: 根据SMB目录查询所在的子文件列表
    * @return List<SmbFileInfo> : 文件信息集合
    * @param path 文件路径
    */
    List<SmbFileInfo> getChildList(String path);

    /**
    * @description: 根据SMB目录查询流
    */
    InputStream getFileInputStream(String path);

    /**
    * @description: 获取目录文件长度
     * @param fileName 文件名称
    */
    long getFileLength(String fileName);

    void release();
}
