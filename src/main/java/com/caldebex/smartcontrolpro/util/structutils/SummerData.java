/*
 * Stores a start and an end month and tests whether a month lies in that inclusive span, which
 * wraps past the end of the year when start is greater than end. The two-argument isSummer first
 * shifts the month back by an offset, then applies the same test.
 */
package com.caldebex.smartcontrolpro.util.structutils;

public class SummerData {
    private byte start;
    private byte end;

    public byte getStart() {
        return start;
    }

    public void setStart(byte start) {
        this.start = start;
    }

    public byte getEnd() {
        return end;
    }

    public void setEnd(byte end) {
        this.end = end;
    }


    @Override
    public String toString() {
        return "SummerData{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }

    /**
     * 判断是否是夏季时间
     *
     * @param month 当前月
     */
    public boolean isSummer(int month) {
        if (start < end) {
            if (month >= start && month <= end)
                return true;
        } else if (start > end) {
            // Wrapping span: with start 11 and end 2, months 11, 12, 1 and 2 match and 5 does not.
            if (month <= end)
                return true;
            if (month >= start)
                return true;
        } else {
            if (month == start) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是夏季时间
     *
     * @param month      当前月
     * @param netCountry 获取当前月偏移时间
     */
    public boolean isSummer(int month, int netCountry) {
        // A result of zero or below wraps into the previous year: month 2 with offset 3 gives -1,
        // then 11; month 3 with offset 3 gives 0, then 12.
        month = month - netCountry;
        if (month <= 0) {
            month = month + 12;
            month = month % 13;
        }
        if (start < end) {
            if (month >= start && month <= end)
                return true;
        } else if (start > end) {
            if (month <= end)
                return true;
            if (month >= start)
                return true;
        } else {
            if (month == start) {
                return true;
            }
        }
        return false;
    }
}
