package com.caldebex.smartcontrolpro.util.smb;

import android.util.Log;

import com.xyoye.jcifs_origin.smb.SmbFile;

import java.util.ArrayList;
import java.util.List;

import jcifs.Address;
import jcifs.context.SingletonContext;

public class SmbDeviceUtils {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static SmbDeviceUtils smbDeviceUtils;

    private SmbDeviceUtils() {

    }

    public static SmbDeviceUtils getInstance() {
        if (smbDeviceUtils == null) {
            synchronized (SmbDeviceUtils.class) {
                if (smbDeviceUtils == null) {
                    smbDeviceUtils = new SmbDeviceUtils();
                }
            }
        }
        return smbDeviceUtils;
    }

    /**
     * 获取设备信息
     */
    public List<SmbDeviceInfo> getDeviceInfo() {
        List<SmbDeviceInfo> deviceInfos = new ArrayList();
        try {
            Log.d("logger", "logger===rootFileList===" + 1 + "===");
            SmbFile[] rootFileList = new SmbFile("smb://").listFiles();
            if (rootFileList != null) {
                for (SmbFile domain : rootFileList) {
                    Log.d("logger", "logger===rootFileList===" + domain.getName() + " - domain, Path = " + domain.getPath());

                    //列出所有共享目录
                    Log.d("logger", "logger===rootFileList===" + "File Listing for " + domain.getName());
                    SmbFile[] subFileList = domain.listFiles();
                    if (subFileList != null && subFileList.length > 0) {
                        for (SmbFile computer : subFileList) {
                            String deviceName = computer.getName();
                            // The length is read before trimming: for "NAS/" it is 4, and
                            // substring(0, 3) yields "NAS".
                            int deviceNameLength = deviceName.length();
                            //去掉"/"
                            if (deviceName.endsWith("/")) {
                                deviceName = deviceName.substring(0, deviceNameLength - 1);
                            }
                            // A host whose name cannot be resolved is skipped and the scan
                            // goes on with the remaining hosts.
                            try {
                                Address address = SingletonContext.getInstance().getNameServiceClient().getByName(deviceName);
                                SmbDeviceInfo smbDeviceInfo = new SmbDeviceInfo(deviceName, address.getHostAddress());
                                deviceInfos.add(smbDeviceInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while listing ends the whole scan, but hosts already resolved are still
            // returned.
            e.printStackTrace();
        }
        // Never null; the list is empty when nothing is found or the first listing fails.
        return deviceInfos;
    }


}
