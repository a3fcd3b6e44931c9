/*
 * Decodes ten time points from data at offset 11, each a level byte followed by hour and minute
 * bytes, and reports which level applies at a given time of day. setData stores each point's
 * minutes of day twice: in time, parallel to the entries, and in array, which sort orders
 * ascending. getLevel finds the last sorted point at or before the given time and maps it back to
 * its entry by value.
 */
package com.caldebex.smartcontrolpro.util.structutils;

import com.orhanobut.logger.Logger;

public class TimeLevel {

    private byte[][] time_Level = new byte[10][3];
    private int[] time = new int[10];
    private int[] array=new int[10];

    public TimeLevel() {
    }

    public void setData(byte[] data) {
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                // Reads indexes 11 to 40, so data needs at least 41 bytes.
                time_Level[i][j] = data[11 + i * 3 + j];
            }

            time[i] = time_Level[i][1] * 60 + time_Level[i][2];//进行比较
            array[i] = time_Level[i][1] * 60 + time_Level[i][2];
            if (time_Level[i][0] != 0 ||time_Level[i][1] !=0 || time_Level[i][2] != 0) {
                Logger.i("PowerMeter===费率点信息===" + time_Level[i][0] + "-"+time_Level[i][1]+"-"+time_Level[i][2]+"==time=="+time[i]+"==array=="+array[i]);

            }
        }
        sort();
    }


    public byte getData(int i, int j) {
        return time_Level[i][j];
    }

    /**
     * 获取费率点信息
     */
    public int getLevel(int hour, int minute) {

        int minutes = hour * 60 + minute;

        for (int i = 0; i < 10; i++) {
            // The point just before the first later one applies: with points 480 and 1110, 12:00
            // (720) maps to the 480 entry. When two entries share the same minutes, the first one
            // wins.
            if (minutes < array[i]) {
                // A time earlier than every point wraps to the last point, array[9].
                if (i == 0) {
                    for (int j = 0; j < 10; j++) {
                        if (array[9] == time[j]) {
                            return time_Level[j][0];//以array【9】来进行比较的索引值
                        }
                    }
                } else
                    for (int j = 0; j < 10; j++) {
                        if (array[i - 1] == time[j]) {
                            return time_Level[j][0];
                        }
                    }
            }
        }
        for (int j = 0; j < 10; j++) {
            if (array[9] == time[j]) {
                return time_Level[j][0];//以array【9】来进行比较的索引值
            }
        }
        return 1;
    }

    /**
     * 数组排序，把时间点按小到大排序
     */
    private void sort() {
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = i + 1; j < array.length; j++) {
                if (array[i] > array[j]) {
                    int tmp = array[i];
                    array[i] = array[j];
                    array[j] = tmp;
                }
            }
        }

    }
}
