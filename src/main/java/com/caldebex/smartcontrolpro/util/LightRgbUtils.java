/*
 * Provides helpers for the light and mood tables, and small drawing helpers for RGB colour
 * previews. getIOSLightToAndroid takes the light rows that share one LightID for an RGB light and
 * turns each group into one row with underscore-joined addresses. It rewrites the table with the
 * result and then calls replaceLightID. replaceLightID first fills empty LightIDs through
 * setLightIDData and getLightID, and then, when GreenDaoUtils reports a light key, sets each row's
 * LightID to its ID. getLightID and getMoodID pick new IDs above every ID found in the table and
 * in lists stored under fixed Hawk keys. The colour methods paint ImageViews with
 * GradientDrawables, and one lazily created instance is shared, holding no state of its own.
 */
package com.caldebex.smartcontrolpro.util;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.database.Database;

public class LightRgbUtils {
    /**
     * Written only inside the synchronized block in getInstance; volatile makes the fully built
     * instance visible to threads that read it on the unlocked fast path.
     */
    private static volatile LightRgbUtils lightRgbUtils = null;

    private LightRgbUtils() {
    }

    /**
     * Double-checked lazy creation: the outer null check skips the lock once the instance exists,
     * and the inner check stops two threads that both passed the outer one from each creating an
     * instance.
     */
    public static LightRgbUtils getInstance() {
        if (lightRgbUtils == null) {
            synchronized (LightRgbUtils.class) {
                if (lightRgbUtils == null) {
                    lightRgbUtils = new LightRgbUtils();
                }
            }
        }
        return lightRgbUtils;
    }


    /**
     * Collapses the type 2 rows with a nonzero Rgb into one row per LightID and rewrites the light
     * table with the result, while every other row is copied unchanged. Only the first qualifying
     * row for a LightID starts a merge; later rows with the same LightID add nothing. The merged
     * row gets Rgb 0, so running this again copies it as is instead of merging it a second time.
     */
    public void getIOSLightToAndroid() {
        List<tbl_Light> dataList = tbl_LightSelectDao.queryAll();
        List<tbl_Light> tbl_lightList = new ArrayList<>();
        // LightIDs already handled in this pass, used to skip repeats.
        List<String> list = new ArrayList<>();
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                int mLightType = dataList.get(i).getLightType();
                int mRgb = dataList.get(i).getRgb();
                Logger.d("logger===筛选======lightType===" + mLightType);
                Logger.d("logger===筛选======lightRgb===" + mRgb);
                // Rows that fail this test fall to the else branch and are kept exactly as read.
                if (mLightType == 2 && mRgb != 0) {
                    String lightID = String.valueOf(dataList.get(i).getLightID());
                    if (!StringUtils.isEmpty(lightID)) {
                        boolean contains = list.contains(lightID);
                        Logger.d("logger===筛选======是否包含当前RGB灯===" + contains);
                        if (!list.contains(lightID)) {
                            list.add(lightID);
                            // Reads every tbl_Light row with this LightID through raw SQL, in the
                            // order SQLite returns them.
                            List<tbl_Light> iosrgbList = getIOSRGBList(Integer.parseInt(lightID));

                            Logger.d("logger===筛选======ios===size===" + iosrgbList.size());
                            // When the query finds nothing, no row is added for this LightID.
                            if (iosrgbList.size() > 0) {
                                for (int j = 0; j < iosrgbList.size(); j++) {
                                    Logger.d("logger===\u7b5b\u9009======ios==============================================" + iosrgbList.get(j).getLightID());
                                    Logger.d("logger===筛选======ios===getSubnetID======" + iosrgbList.get(j).getSubnetID());
                                    Logger.d("logger===筛选======ios===getDeviceID======" + iosrgbList.get(j).getDeviceID());
                                    Logger.d("logger===筛选======ios===getChannel=======" + iosrgbList.get(j).getChannel());
                                    Logger.d("logger===筛选======ios===getRgb===========" + iosrgbList.get(j).getRgb());
                                    Logger.d("logger===筛选======ios===getLightType=====" + iosrgbList.get(j).getLightType());
                                    Logger.d("logger===筛选======ios===getLightRemark===" + iosrgbList.get(j).getLightRemark());
                                }

                                tbl_Light light = new tbl_Light();
                                String mSubnetID = iosrgbList.get(0).getSubnetID();
                                String mDeviceID = iosrgbList.get(0).getDeviceID();
                                String mChannel = iosrgbList.get(0).getChannel();

                                // Three or four rows are joined with underscores in query order,
                                // so SubnetIDs 1, 1 and 2 become "1_1_2". Any other count keeps
                                // only the first row's SubnetID, DeviceID and Channel.
                                if (iosrgbList.size() == 3) {
                                    mSubnetID = iosrgbList.get(0).getSubnetID() + "_" + iosrgbList.get(1).getSubnetID() + "_" + iosrgbList.get(2).getSubnetID();
                                    mDeviceID = iosrgbList.get(0).getDeviceID() + "_" + iosrgbList.get(1).getDeviceID() + "_" + iosrgbList.get(2).getDeviceID();
                                    mChannel = iosrgbList.get(0).getChannel() + "_" + iosrgbList.get(1).getChannel() + "_" + iosrgbList.get(2).getChannel();
                                } else if (iosrgbList.size() == 4) {
                                    mSubnetID = iosrgbList.get(0).getSubnetID() + "_" + iosrgbList.get(1).getSubnetID() + "_" + iosrgbList.get(2).getSubnetID() + "_" + iosrgbList.get(3).getSubnetID();
                                    mDeviceID = iosrgbList.get(0).getDeviceID() + "_" + iosrgbList.get(1).getDeviceID() + "_" + iosrgbList.get(2).getDeviceID() + "_" + iosrgbList.get(3).getDeviceID();
                                    mChannel = iosrgbList.get(0).getChannel() + "_" + iosrgbList.get(1).getChannel() + "_" + iosrgbList.get(2).getChannel() + "_" + iosrgbList.get(3).getChannel();
                                }
                                light.setSubnetID(mSubnetID);
                                light.setDeviceID(mDeviceID);
                                light.setChannel(mChannel);

                                // ID, LightID, room, remark, icons, original type and version come
                                // from the first row. Brightness, USID, fade and Rgb are reset to
                                // 0, and LightType is forced to 2.
                                light.setLightID(iosrgbList.get(0).getLightID());
                                light.setID(iosrgbList.get(0).getID());
                                light.setRoomID(iosrgbList.get(0).getRoomID());
                                light.setBrightness(0);
                                light.setLightType(2);
                                light.setUSID(0);
                                light.setFade(0);
                                light.setRgb(0);
                                light.setLightRemark(iosrgbList.get(0).getLightRemark());
                                light.setIconNameOfLightOn(iosrgbList.get(0).getIconNameOfLightOn());
                                light.setIconNameOfLightOff(iosrgbList.get(0).getIconNameOfLightOff());
                                light.setOriginalType(iosrgbList.get(0).getOriginalType());
                                light.setVersion(iosrgbList.get(0).getVersion());
                                tbl_lightList.add(light);
                            }
                        }
                    }
                } else {
                    tbl_lightList.add(dataList.get(i));
                }
            }
        }

        Logger.d("logger===筛选======lightEnd===size===" + tbl_lightList.size());
        // An empty result means there were no rows, or every merge query came back empty; the
        // table is then left as it was.
        if (tbl_lightList.size() > 0) {
            // Deleting before inserting replaces the whole table contents with the new list, so
            // rows skipped as repeats are gone afterwards.
            tbl_LightSelectDao.deleteAll();
            tbl_LightSelectDao.insertList(tbl_lightList);
        }

        // Runs on every call, even when nothing was rewritten, so empty LightIDs are still filled
        // and, with the light key, aligned to ID.
        replaceLightID();
    }


    /**
     * Returns every tbl_Light row with this LightID, in the order SQLite gives them. If anything
     * throws, the exception is printed and rethrown unchecked, so no partial list is returned. The
     * cursor is always closed.
     */
    public List<tbl_Light> getIOSRGBList(int LightID) {
        List<tbl_Light> dataList = new ArrayList<>();
        Database db = DaoSingleInstance.getDaoInstant().getDatabase();
        Cursor cursor = null;
        try {
            // LightID is an int, so it is appended as a bare number and no selection arguments are
            // passed.
            String SQL = "SELECT * FROM " + "tbl_Light" + " WHERE LightID=" + LightID + ";";
            cursor = db.rawQuery(SQL, null);
            // moveToFirst is false on an empty result, which leaves the returned list empty.
            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndex gives -1 for a missing column and the read then fails, which
                    // the catch below turns into a RuntimeException.
                    long mId = cursor.getLong(cursor.getColumnIndex("ID"));
                    long mLightID = cursor.getLong(cursor.getColumnIndex("LightID"));
                    int mRoomID = cursor.getInt(cursor.getColumnIndex("RoomID"));
                    String mSubnetID = cursor.getString(cursor.getColumnIndex("SubnetID"));
                    String mDeviceID = cursor.getString(cursor.getColumnIndex("DeviceID"));
                    String mChannel = cursor.getString(cursor.getColumnIndex("Channel"));
                    int mBrightness = cursor.getInt(cursor.getColumnIndex("Brightness"));
                    int mLightType = cursor.getInt(cursor.getColumnIndex("LightType"));
                    int mUSID = cursor.getInt(cursor.getColumnIndex("USID"));
                    int mFade = cursor.getInt(cursor.getColumnIndex("Fade"));
                    int mRgb = cursor.getInt(cursor.getColumnIndex("Rgb"));
                    String mLightRemark = cursor.getString(cursor.getColumnIndex("LightRemark"));
                    String mIconNameOfLightOn = cursor.getString(cursor.getColumnIndex("IconNameOfLightOn"));
                    String mIconNameOfLightOff = cursor.getString(cursor.getColumnIndex("IconNameOfLightOff"));
                    int mOriginalType = cursor.getInt(cursor.getColumnIndex("OriginalType"));
                    String mVersion = cursor.getString(cursor.getColumnIndex("Version"));

                    Logger.d("logger===MigrationHelper===========================");
                    Logger.d("logger===MigrationHelper========" + mSubnetID);
                    Logger.d("logger===MigrationHelper========" + mDeviceID);
                    Logger.d("logger===MigrationHelper========" + mChannel);
                    tbl_Light light = new tbl_Light();
                    light.setID(mId);
                    light.setLightID(mLightID);
                    light.setRoomID(mRoomID);
                    light.setSubnetID(mSubnetID);
                    light.setDeviceID(mDeviceID);
                    light.setChannel(mChannel);
                    light.setBrightness(mBrightness);
                    light.setLightType(mLightType);
                    light.setUSID(mUSID);
                    light.setFade(mFade);
                    light.setRgb(mRgb);
                    light.setLightRemark(mLightRemark);
                    light.setIconNameOfLightOn(mIconNameOfLightOn);
                    light.setIconNameOfLightOff(mIconNameOfLightOff);
                    light.setOriginalType(mOriginalType);
                    light.setVersion(mVersion);
                    dataList.add(light);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dataList;
    }

    /**
     * Gives each row whose LightID string is empty a fresh ID from getLightID, which is called
     * once per such row and re-reads the stored IDs each time. With the light key reported by
     * GreenDaoUtils, the row is updated through the DAO. Without it, a raw UPDATE sets that ID on
     * every tbl_Light row with the same LightRemark, so rows sharing a remark share the new ID. A
     * failed raw update is printed and the loop goes on.
     */
    public void setLightIDData() {
        List<tbl_Light> data = tbl_LightSelectDao.queryAll();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                tbl_Light dataBean = data.get(i);
                String mLightID = String.valueOf(dataBean.getLightID());
                String mLightRemark = dataBean.getLightRemark();
                if (StringUtils.isEmpty(mLightID)) {
                    long lightID = getLightID();
                    if (GreenDaoUtils.getInstance().isHaveLightKey()) {
                        dataBean.setLightID(lightID);
                        tbl_LightSelectDao.updateOneData(dataBean);
                    } else {
                        try {
                            DaoSingleInstance.getDaoInstant().getDatabase().execSQL("UPDATE tbl_Light SET LightID=? WHERE LightRemark=?;",
                                    new Object[]{String.valueOf(lightID), mLightRemark});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes each row's LightID equal to its ID, but only when GreenDaoUtils reports the light key;
     * without it, only the setLightIDData pass can change anything. setLightIDData runs first and
     * the table is read again afterwards, so this loop sees the IDs that were just assigned. For
     * example, a row with ID 7 and LightID 3 is updated to LightID 7, and a row where both are 7
     * is not written.
     */
    public void replaceLightID() {
        setLightIDData();
        List<tbl_Light> data = tbl_LightSelectDao.queryAll();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String mID = String.valueOf(data.get(i).getID());
                String mLightID = String.valueOf(data.get(i).getLightID());
                if (!StringUtils.isEmpty(mID) & !StringUtils.isEmpty(mLightID) && GreenDaoUtils.getInstance().isHaveLightKey()) {
                    if (Integer.parseInt(mID) != Integer.parseInt(mLightID)) {
                        tbl_Light dataBean = data.get(i);
                        dataBean.setLightID(data.get(i).getID());
                        tbl_LightSelectDao.updateOneData(dataBean);
                    }
                } else if (!StringUtils.isEmpty(mID) & StringUtils.isEmpty(mLightID) && GreenDaoUtils.getInstance().isHaveLightKey()) {
                    // Reached for a row whose LightID string is empty while the light key is
                    // present: it takes its ID.
                    tbl_Light dataBean = data.get(i);
                    dataBean.setLightID(data.get(i).getID());
                    tbl_LightSelectDao.updateOneData(dataBean);
                }
            }
        }
    }

    /**
     * Returns one more than the highest LightID found in the light table and in the lists stored
     * under the Hawk keys tbl_light_home and tbl_light_room_setting. The result is therefore above
     * every ID collected. With no IDs anywhere the result is 1. For example, table IDs 3 and 5
     * with a home list holding 9 give 10.
     */
    public long getLightID() {
        List<tbl_Light> lightData = tbl_LightSelectDao.queryAll();
        List<Integer> arrayList = new ArrayList<>();
        if (lightData.size() > 0) {
            for (int i = 0; i < lightData.size(); i++) {
                String mLightID = String.valueOf(lightData.get(i).getLightID());
                if (!StringUtils.isEmpty(mLightID)) {
                    arrayList.add(Integer.valueOf(mLightID));
                }
            }
        }

        if (Hawk.contains("tbl_light_home")) {
            List<tbl_Light> homeLights = Hawk.get("tbl_light_home");
            for (int i = 0; i < homeLights.size(); i++) {
                String mLightID = String.valueOf(homeLights.get(i).getLightID());
                if (!StringUtils.isEmpty(mLightID)) {
                    arrayList.add(Integer.valueOf(mLightID));
                }
            }
        }

        if (Hawk.contains("tbl_light_room_setting")) {
            List<tbl_Light> roomSettingLights = Hawk.get("tbl_light_room_setting");
            for (int i = 0; i < roomSettingLights.size(); i++) {
                String mLightID = String.valueOf(roomSettingLights.get(i).getLightID());
                if (!StringUtils.isEmpty(mLightID)) {
                    arrayList.add(Integer.valueOf(mLightID));
                }
            }
        }
        int maxID = 0;
        long addLightID = 0;
        if (arrayList.size() > 0) {
            // Sorting ascending puts the maximum last; maxID stays 0 when nothing was collected.
            Collections.sort(arrayList);
            maxID = arrayList.get(arrayList.size() - 1);
            Logger.e("logger===maxLightID===数据库和本地列表中最大的值为：" + maxID);
        }
        addLightID = maxID + 1;
        Logger.e("logger===maxLightID===添加的值为：" + addLightID);
        return addLightID;
    }

    /**
     * Returns the highest MoodID from the table and the two Hawk mood lists plus a random offset.
     * The result lies between max + 1 and max + 99999. For example, max 40 with offset 123 gives 163.
     * With no IDs the result is the offset alone, which is at least 1.
     */
    public int getMoodID() {
        List<tbl_Mood> moodAll = tbl_MoodSelectDao.queryAll();
        List<Integer> arrayList = new ArrayList<>();
        if (moodAll.size() > 0) {
            for (int i = 0; i < moodAll.size(); i++) {
                String mMoodID = String.valueOf(moodAll.get(i).getMoodID());
                if (!StringUtils.isEmpty(mMoodID)) {
                    arrayList.add(Integer.valueOf(mMoodID));
                }
            }
        }

        if (Hawk.contains("tbl_moods_home")) {
            List<tbl_Mood> moods1 = Hawk.get("tbl_moods_home");
            for (int i = 0; i < moods1.size(); i++) {
                String mMoodID = String.valueOf(moods1.get(i).getMoodID());
                if (!StringUtils.isEmpty(mMoodID)) {
                    arrayList.add(Integer.valueOf(mMoodID));
                }
            }
        }

        if (Hawk.contains("tbl_moods_room_setting")) {
            List<tbl_Mood> moods2 = Hawk.get("tbl_moods_room_setting");
            for (int i = 0; i < moods2.size(); i++) {
                String mMoodID = String.valueOf(moods2.get(i).getMoodID());
                if (!StringUtils.isEmpty(mMoodID)) {
                    arrayList.add(Integer.valueOf(mMoodID));
                }
            }
        }

        int maxID = 0;
        int addMoodID = 0;
        if (arrayList.size() > 0) {
            Collections.sort(arrayList);
            maxID = arrayList.get(arrayList.size() - 1);
            Logger.e("logger===maxMoodID===数据库和本地列表中最大的值为：" + maxID);
        }

        // A new Random is made on each call. Unlike getLightID, the step above the maximum is
        // random, so two calls against the same data usually return different IDs.
        Random random = new Random();
        // nextInt(99999) + 1 yields 1 to 99999 inclusive.
        int i1 = random.nextInt(99999) + 1;
        Logger.e("logger===addMoodID===随机数值为：" + i1);
        addMoodID = maxID + i1;
        Logger.e("logger===addMoodID===添加的值为：" + addMoodID);
        return addMoodID;
    }


    /**
     * 直接设置颜色
     */
    public void setRGBColorGet(ImageView photo, int color) {
        // Fills an oval with the colour and sets it as the view's background, so any image
        // drawable on the view is drawn over it.
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.OVAL);
        // With level use off, the oval is drawn whole whatever the drawable's level is.
        myGrad.setUseLevel(false);
        myGrad.setColor(color);
        photo.setBackground(myGrad);
    }


    /**
     * Sets a horizontal ramp as the view's image, with the given colour on the left fading to
     * white on the right.
     */
    public void setRGBColorStaturation(ImageView mLLRgbStaturation, int mSaveColor) {
        int startColor = mSaveColor;
        int endColor = Color.WHITE;
        int[] items = {startColor, endColor};
        GradientDrawable colors = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, items);
        colors.setGradientType(GradientDrawable.LINEAR_GRADIENT);//采用线性渐变
        mLLRgbStaturation.setImageDrawable(colors);
    }


    /**
     * The same kind of ramp, running from black on the left to the given colour on the right.
     */
    public void setRGBColorLevel(ImageView mLLRgbLevel, int mSaveColor) {
        int startColor = Color.BLACK;
        int endColor = mSaveColor;
        int[] items = {startColor, endColor};
        GradientDrawable colors = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, items);
        colors.setGradientType(GradientDrawable.LINEAR_GRADIENT);//采用线性渐变
        mLLRgbLevel.setImageDrawable(colors);
    }

    //Drawable转bitmap
    public Bitmap DrawableToBitmap(Drawable drawable, ImageView photo) {
        // Uses the view's laid-out size. Before layout both values are 0 and Bitmap.createBitmap
        // throws IllegalArgumentException, so call this only once the view has been measured.
        int width = photo.getWidth();
        int height = photo.getHeight();

        // Bounds match the bitmap, so the drawable fills it exactly.
        drawable.setBounds(0, 0, width, height);

        // A drawable that is not reported opaque gets ARGB_8888 to keep its alpha. An opaque one
        // uses RGB_565, which stores no alpha and takes two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;

    }
}
