/*
 * Receives a zipped set of databases posted over HTTP, unpacks it and merges it into the app's
 * local database store. handle saves the request body as zip1/database.zip, extracts it into zip2/
 * and replies "1" with status 200. When extraction succeeds, setFiles continues on a background
 * thread: it checks an optional version.xml, renames received folders whose names clash with local
 * databases using reDbName, copies the folders into TIS-Smarthome, records their names in Hawk and
 * rewrites the database XML. The outcome is posted through EventBus as SettingIsGetDB code 0 after
 * a finished import, 1 on failure or an unreadable version, and 2 when the version is too new.
 */
package com.caldebex.smartcontrolpro.util.localServer;

import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.event.SettingIsGetDB;
import com.caldebex.smartcontrolpro.util.FileUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.yanzhenjie.andserver.RequestHandler;
import com.yanzhenjie.andserver.RequestMethod;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.httpcore.HttpEntityEnclosingRequest;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.entity.StringEntity;
import org.apache.httpcore.protocol.HttpContext;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields, so each request works only from local variables and the fixed zip1 and zip2
 * directories under the app's external files folder.
 */
public class fileHandler implements RequestHandler {

    @RequestMapping(method = {RequestMethod.POST})
    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) {
        try {
            // The upload is read and answered only when this check returns true for a 5000 ms
            // window; otherwise nothing is set on the response here.
            if (TimeSixUtils.getInstance().isFastClick(5000)) {
                Logger.d("logger===entity===========header===："+Arrays.toString(request.getHeaders("deviceType")));
                Logger.d("logger===entity===========文件大约："+((HttpEntityEnclosingRequest) request).getEntity().getContentLength()/1024+"k");
                InputStream is = ((HttpEntityEnclosingRequest) request).getEntity().getContent();
                // zip1 holds the raw upload and zip2 the extracted tree; both end with a slash so
                // file names can be appended by plain string concatenation.
                String path = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath()+"/zip1/";
                String path2 = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath()+"/zip2/";
                String zipFilePath = path+"database.zip";
                File p = new File(path);
                // Wiping and recreating both folders on every request keeps directories from an
                // earlier upload out of the listing that setFiles makes of zip2.
                if (p.exists()) {
                    FileUtils.getInstance().deleteDirectory(path);
                }
                p.mkdirs();
                File p2 = new File(path2);
                if (p2.exists()) {
                    FileUtils.getInstance().deleteDirectory(path2);
                }
                p2.mkdirs();
                boolean saved = false;
                // Copies the body in 1 KB chunks; if reading or writing throws, saved stays false,
                // the partial zip is deleted, and the exception reaches the outer catch, so no
                // status or entity is set.
                try (FileOutputStream fos2 = new FileOutputStream(zipFilePath)) {
                    int len;
                    byte[] buf = new byte[1024];
                    while ((len = is.read(buf, 0, 1024)) != -1) {
                        fos2.write(buf, 0, len);
                        fos2.flush();
                    }
                    saved = true;
                } finally {
                    is.close();
                    if (!saved) {
                        new File(zipFilePath).delete();
                    }
                }
                // Only a successful extraction starts the import; a failed one just logs and posts
                // no event.
                ZipManager.unzip(zipFilePath, path2, new IZipCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(boolean success) {
                        Logger.d("logger===是否解压成功==="+success);
                        if (success){
                            setFiles(path2);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
                // The reply is set once ZipManager.unzip returns and does not reflect the result
                // of the import, which is reported only through EventBus.
                StringEntity se = new StringEntity("1", "utf-8");
                response.setStatusCode(200);
                response.setEntity(se);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does all its work on a new thread, so the HTTP reply is not held up; any exception inside is
     * caught at the end, logged and posted as code 1.
     */
    private void setFiles(String p2) {
        new Thread(() -> {
            try {
                Thread.sleep(500);
                List<String> zipFileLists = new ArrayList<>();
                File zipFile = new File(p2);
                if (!zipFile.exists()) {
                    zipFile.mkdirs();
                }
                // version.xml is optional: when it is absent the compatibility check is skipped
                // and every folder is imported.
                String fileLists2Path = p2 + "version.xml";
                File versionXml = new File(fileLists2Path);
                if (versionXml.exists() && versionXml.isFile()) {
                    /* ----- 0-0-解析出zip文件里面的数据库版本号信息-------->>> */
                    String version = XmlUtils.getInstance(App.getInstance()).getVersionXmlList(fileLists2Path);
                    Logger.d("logger===收到的数据库版本为：V" + version);
                    // The file is removed before the folders are listed; it is a plain file, so it
                    // would not be picked up by the directory-only listing anyway.
                    if (versionXml.delete()) {
                        Logger.d("logger===删除version.xml成功");
                    } else {
                        Logger.d("logger===删除version.xml失败");
                    }
                    /* ----- 1-0-版本兼容判断--------->> */
                    String SP_HOME_VESION = "4.8";
                    String[] SP_HOME_VESIONs = SP_HOME_VESION.split("\\.");
                    String[] mVersions = version.split("\\.");
                    // A version without exactly two dot-separated parts posts code 1 and stops; a
                    // non-numeric part makes Integer.valueOf throw, which ends in the same code 1
                    // through the outer catch.
                    if (mVersions.length == 2 && SP_HOME_VESIONs.length == 2) {
                        int versionMaJ = Integer.valueOf(mVersions[0]);
                        int versionMin = Integer.valueOf(mVersions[1]);
                        int getHomeVerMaJ = Integer.valueOf(SP_HOME_VESIONs[0]);
                        int getHomeVerMin = Integer.valueOf(SP_HOME_VESIONs[1]);
                        Logger.d("logger===收到的数据库版本为：===1===" + versionMaJ);
                        Logger.d("logger===收到的数据库版本为：===2===" + versionMin);
                        Logger.d("logger===收到的数据库版本为：===3===" + getHomeVerMaJ);
                        Logger.d("logger===收到的数据库版本为：===4===" + getHomeVerMin);
                        // Rejects only versions newer than 4.8: "5.0" fails on the major number
                        // and "4.9" on the minor number, both posting code 2, while "4.8" and
                        // "3.9" go on to import.
                        if (getHomeVerMaJ < versionMaJ || (getHomeVerMaJ == versionMaJ && getHomeVerMin < versionMin)) {
                            EventBus.getDefault().post(SettingIsGetDB.getInstance(2));
                            return;
                        }
                    } else {
                        EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                        return;
                    }
                }
                // Each top-level directory in zip2 is treated as one database, named after the
                // folder; requireNonNull below throws if a folder cannot be listed, which ends in
                // code 1.
                File[] files = zipFile.listFiles(File::isDirectory);
                if (files != null) {
                    for (File file : files) {
                        zipFileLists.add(file.getName());
                        Logger.d("Logger===zip文件夹下文件有===" + file.getName());
                        String[] fls = file.list();
                        for (String fl : Objects.requireNonNull(fls)) {
                            Logger.d("Logger===" + file.getName() + "文件夹下文件有===" + fl);
                        }
                    }
                }
                Logger.d("Logger===zip文件夹下有多少个文件===" + zipFileLists.size());
                List<DatabaseEntity> list = XmlUtils.getInstance(App.getInstance()).getDatabaseXmlList();
                /* 比对重名数据库名称*/
                //整理出本地存在的数据库有哪些
                List<String> dbNameList = new ArrayList<>();
                // Collects the names of the databases already recorded locally, used to detect
                // clashes with received folders.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        dbNameList.add(list.get(i).getName());
                    }
                }
                Logger.d("Logger===当前数据库下有多少个文件===" + dbNameList.size());
                for (int l = 0; l < zipFileLists.size(); l++) {
                    // An empty result means no clash, so the folder keeps its name.
                    String reName  = reDbName(dbNameList, zipFileLists.get(l));
                    Logger.d("Logger===重命数据库名===" + reName);
                    if (!StringUtils.isEmpty(reName)) {
                        // The database file inside is expected to be named after its folder with a
                        // .db3 extension; it is renamed first, and the folder is renamed only if
                        // that succeeds, so a failed file rename leaves both names unchanged.
                        boolean isOk = (new File(p2 + zipFileLists.get(l) + "/", zipFileLists.get(l) + ".db3")).renameTo(new File(p2 + zipFileLists.get(l) + "/", reName + ".db3"));
                        Logger.d("Logger===重命数据库名===" + isOk);
                        if (isOk) {
                            String zipFileNamePath = p2 + zipFileLists.get(l);
                            String newDatabaseNamePath = p2 + reName;
                            File srcFileDir = new File(zipFileNamePath);
                            boolean isDirRenamed = srcFileDir.renameTo(new File(newDatabaseNamePath));
                            Logger.d("Logger===重命文件夹名===" + isDirRenamed);
                        }
                    }
                }
                /* zip包解压 ---------------------------------------------------------------------------------------------------*/
                String seePath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath()+"/TIS-Smarthome/";

                // Lists zip2 again because the renames above changed folder names; zipFileLists
                // still holds the names as received and is used below only for logging.
                File[] dbDirs = zipFile.listFiles(File::isDirectory);
                if (dbDirs != null) {
                    ArrayList<File> filesList = new ArrayList<>();
                    Collections.addAll(filesList, dbDirs);
                    //把之前的数据库重新存储

                    List<String> datas = new ArrayList<>();
                    // The other_db list in Hawk accumulates received database names across
                    // transfers; names are appended without checking for repeats, then the stored
                    // value is replaced.
                    if (Hawk.contains("other_db")) {
                        datas = Hawk.get("other_db");
                    }
                    for (File file : dbDirs) {
                        Logger.d("logger===全部的数据库名为===" + file.getName());
                        // Appends each received database to the local list so that
                        // CreateDatabaseXmlFile later writes local and received entries together.
                        list.add(new DatabaseEntity("0", "3", "" + file.getName(), "0", "0"));
                        datas.add(file.getName());
                    }
                    if (Hawk.contains("other_db")) {
                        Hawk.delete("other_db");
                    }
                    Hawk.put("other_db", datas);
                    if (zipFileLists.size() > 0) {
                        for (String s : zipFileLists) {
                            Logger.d("logger===其他设备传输来的数据库名称有===" + s);
                        }
                    }
                    //压缩文件夹
                    String zipPathTxt = p2 + "endDb.zip";
                    // Copies the folders into TIS-Smarthome by packing them into endDb.zip and
                    // extracting that archive into the target directory.
                    FileUtils.getInstance().zipFolder(filesList, zipPathTxt);
                    ZipManager.unzip(zipPathTxt, seePath, new IZipCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(boolean success) {
                            // The database XML is rewritten and code 0 posted only when this
                            // second extraction succeeds; a failed one posts nothing.
                            try {
                                Logger.d("logger===是否解压成功===" + success);
                                if (success) {
                                    Thread.sleep(500);
                                    Logger.d("logger===创建数据库=========================================================================");
                                    XmlUtils.getInstance(App.getInstance()).CreateDatabaseXmlFile(list);
                                    EventBus.getDefault().post(SettingIsGetDB.getInstance(0));
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                        }
                    });
                }
            } catch (Exception e) {
                Logger.d("logger===传输数据库失败======================="+e.getMessage());
                EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                e.printStackTrace();
            }
        }).start();
    }

    //重名数据转换
    private String reDbName(List<String> dbNames, String cuName) {
        // The match is case-insensitive: a received "HOME" clashes with a local "Home".
        boolean isHaving=false;
        for (int m = 0; m < dbNames.size(); m++) {
            Logger.d("logger==================="+"dbNameList.get(m)==="+dbNames.get(m)+"==="+"cuName==="+cuName);
            if (dbNames.get(m).equalsIgnoreCase(cuName)){
                isHaving=true;
                break;
            }
        }
        String name = "";
        // Gathers which suffixes 1 to 100 are already used as name_i and picks the lowest free
        // one. With local "Home", "home_1" and "Home_3" and a received "HOME", the used list is
        // [1, 3], so the result is "HOME_2".
        if (isHaving){
            List<Integer> mList = new ArrayList<>();
            for (int m = 0; m < dbNames.size(); m++) {
                for (int i = 1; i <= 100; i++) {
                    if (dbNames.get(m).equalsIgnoreCase(cuName + "_" + i)) {
                        mList.add(i);
                        Logger.d("logger==================="+"dbNameList.get(m)==="+dbNames.get(m)+"==="+"i==="+i);
                    }
                }
            }
            if (mList.size()>0) {
                for (int i = 1; i <= 100; i++) {
                    Logger.d("logger==================="+"不包含的最低数字为==="+i);
                    if (!mList.contains(i)) {
                        name = cuName + "_" + i;
                        break;
                    }
                }
            }
            // no free suffix found (or none taken yet): fall back to "_1"
            if (name.isEmpty()) {
                name = cuName + "_" + 1;
            }
        }
        // Returns an empty string when there is no clash, which the caller takes as no rename
        // needed.
        return name;
    }
}
