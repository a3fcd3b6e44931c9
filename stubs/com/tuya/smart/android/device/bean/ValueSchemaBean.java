// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): range of a value data point.
package com.tuya.smart.android.device.bean;

public class ValueSchemaBean {
    private final int min;
    private final int max;
    private final int step;

    public ValueSchemaBean(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getStep() {
        return step;
    }
}
