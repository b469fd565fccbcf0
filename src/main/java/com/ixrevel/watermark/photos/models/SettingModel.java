/*
 * One entry of the settings list: a label, a drawable resource id, and a flag that MainActivity
 * sets true for the tapped entry and false for all others.
 */
package com.ixrevel.watermark.photos.models;

public class SettingModel {
    String text;
    int drawable;
    boolean selectedpos;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isSelectedpos() {
        return selectedpos;
    }

    public void setSelectedpos(boolean selectedpos) {
        this.selectedpos = selectedpos;
    }
}
