/*
 * Mutable holder pairing an effect's drawable resource id with a checked flag; getEffectList marks
 * only its first entry as checked.
 */
package com.ixrevel.watermark.photos.models;

public class EffectItems {
    int effecdata;
    boolean cheched;

    public boolean isCheched() {
        return cheched;
    }

    public void setCheched(boolean cheched) {
        this.cheched = cheched;
    }

    public int getEffecdata() {
        return effecdata;
    }

    public void setEffecdata(int effecdata) {
        this.effecdata = effecdata;
    }
}
