/*
 * Holds three integer thresholds for summer and three for winter. getLevel sorts a float reading
 * into one of four bands, 0 to 3, using the thresholds of the chosen season. The setters and
 * getters only store and expose the thresholds, and toString prints all six.
 */
package com.caldebex.smartcontrolpro.util.structutils;

public class MetersLevel {

    private int summer_level_1;
    private int summer_level_2;
    private int summer_level_3;
    private int winter_level_1;
    private int winter_level_2;
    private int winter_level_3;

    public int getSummer_level_1() {
        return summer_level_1;
    }

    public void setSummer_level_1(int summer_level_1) {
        this.summer_level_1 = summer_level_1;
    }

    public int getSummer_level_2() {
        return summer_level_2;
    }

    public void setSummer_level_2(int summer_level_2) {
        this.summer_level_2 = summer_level_2;
    }

    public int getSummer_level_3() {
        return summer_level_3;
    }

    public void setSummer_level_3(int summer_level_3) {
        this.summer_level_3 = summer_level_3;
    }

    public int getWinter_level_1() {
        return winter_level_1;
    }

    public void setWinter_level_1(int winter_level_1) {
        this.winter_level_1 = winter_level_1;
    }

    public int getWinter_level_2() {
        return winter_level_2;
    }

    public void setWinter_level_2(int winter_level_2) {
        this.winter_level_2 = winter_level_2;
    }

    public int getWinter_level_3() {
        return winter_level_3;
    }

    public void setWinter_level_3(int winter_level_3) {
        this.winter_level_3 = winter_level_3;
    }

    @Override
    public String toString() {
        return "MetersLevel{" +
                "summer_level_1=" + summer_level_1 +
                ", summer_level_2=" + summer_level_2 +
                ", summer_level_3=" + summer_level_3 +
                ", winter_level_1=" + winter_level_1 +
                ", winter_level_2=" + winter_level_2 +
                ", winter_level_3=" + winter_level_3 +
                '}';
    }

    /**
     * Bands are half-open: with summer thresholds 10, 20 and 30, a reading of 9.9 gives 0, 10
     * gives 1, 25 gives 2, and 30 or more gives 3. The int thresholds are widened to float for
     * each comparison. The bands only line up as described when each season's thresholds ascend.
     */
    public int getLevel(boolean isSummer, float p2) {
        int level;
        if (isSummer) {
            if (p2 < summer_level_1) {
                level = 0;
            } else if (p2 >= summer_level_1 && p2 < summer_level_2) {
                level = 1;
            } else if (p2 >= summer_level_2 && p2 < summer_level_3) {
                level = 2;
            } else if (p2 >= summer_level_3) {
                level = 3;
            } else {
                // Every real reading is caught above, so this branch is reached only by NaN, which
                // yields level 0.
                level = 0;
            }
        } else {
            if (p2 < winter_level_1) {
                level = 0;
            } else if (p2 >= winter_level_1 && p2 < winter_level_2) {
                level = 1;
            } else if (p2 >= winter_level_2 && p2 < winter_level_3) {
                level = 2;
            } else if (p2 >= winter_level_3) {
                level = 3;
            } else {
                // Same NaN fallback as the summer branch.
                level = 0;
            }
        }
        return level;
    }
}
