/*
 * Rewrites stored mood icon names into the current naming scheme. replaceMoodsData reads every
 * mood row through tbl_MoodSelectDao and maps each icon name through replaceIconName. It then
 * writes back only the rows whose name changed.
 */
package com.caldebex.smartcontrolpro.util;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;

import java.util.List;

public class GreendaoUtils {
    private volatile static GreendaoUtils greendaoUtils = null;

    private GreendaoUtils() {

    }

    public static GreendaoUtils getInstance() {
        if (greendaoUtils == null) {
            synchronized (GreendaoUtils.class) {
                if (greendaoUtils == null) {
                    greendaoUtils = new GreendaoUtils();
                }
            }
        }
        return greendaoUtils;
    }

    public void replaceMoodsData() {
        if (tbl_MoodSelectDao.queryAll() != null) {
            List<tbl_Mood> moods = tbl_MoodSelectDao.queryAll();
            for (int i = 0; i < moods.size(); i++) {
                tbl_Mood mood = moods.get(i);
                String oldIconName = moods.get(i).getMoodIconName();
                String newIconName = replaceIconName(oldIconName);
                if (!oldIconName.equals(newIconName)) {
                    mood.setMoodIconName(newIconName);
                    tbl_MoodSelectDao.updateOneData(mood);
                }
            }
        }
    }

    /**
     * oldIconName must be non-null. A trailing _s is cut. Then a name that contains mood_ or Mood_
     * and splits into exactly two parts becomes moods_ plus the second part: mood_happy_s becomes
     * mood_happy, then moods_happy. A name with three parts, such as a_mood_b, stays as it is.
     * Since moods_happy contains neither marker, a second run changes nothing.
     */
    public String replaceIconName(String oldIconName) {
        String iconName = oldIconName;
        if (iconName.endsWith("_s") && iconName.length() > 2) {
            iconName = iconName.substring(0, iconName.length() - 2);
        }
        if (((iconName.contains("mood_") || iconName.contains("Mood_")) && iconName.length() > 5)) {
            String[] strings = iconName.split("_");
            if (strings.length == 2) {
                iconName = "moods" + "_" + strings[1];
            }
        }
        return iconName;
    }
}
