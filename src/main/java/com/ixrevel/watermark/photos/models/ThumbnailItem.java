/*
 * Serializable holder for a filtered Bitmap and a checked flag. Both fields are public, so they
 * can be read and written directly or through the getters and setters.
 */
package com.ixrevel.watermark.photos.models;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ThumbnailItem implements Serializable {
    public boolean checked;
    public Bitmap fileterBitmap;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Bitmap getFileterBitmap() {
        return fileterBitmap;
    }

    public void setFileterBitmap(Bitmap fileterBitmap) {
        this.fileterBitmap = fileterBitmap;
    }
}
