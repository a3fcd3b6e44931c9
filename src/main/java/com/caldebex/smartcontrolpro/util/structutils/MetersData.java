/*
 * Lays five 32-bit float members over a javolution Struct in declaration order, p1 through p5, so
 * the struct's bytes can be read as five values. getData picks one of them by a zero-based index.
 */
package com.caldebex.smartcontrolpro.util.structutils;

import javolution.io.Struct;

public class MetersData extends Struct {
    public MetersData() {
    }

    public Float32 p1 = new Float32();
    public Float32 p2 = new Float32();
    public Float32 p3 = new Float32();
    public Float32 p4 = new Float32();
    public Float32 p5 = new Float32();

    public void setP2(Float32 p2) {
        this.p2 = p2;
    }

    public void setP3(Float32 p3) {
        this.p3 = p3;
    }

    public void setP4(Float32 p4) {
        this.p4 = p4;
    }

    public void setP5(Float32 p5) {
        this.p5 = p5;
    }

    public float getData(int meterType) {
        // p1 is the default, so an index outside 0 to 4, such as 7, returns p1.
        float value=p1.get();
        switch (meterType) {
            case 0:
                value = p1.get();
                break;
            case 1:
                value = p2.get();
                break;
            case 2:
                value = p3.get();
                break;
            case 3:
                value = p4.get();
                break;
            case 4:
                value = p5.get();
                break;
        }
        return value;
    }

}
