/*
 * Pairs a font's display name with its loaded Typeface; MainActivity reads the Typeface when a
 * list entry is tapped or a saved position is restored.
 */
package com.ixrevel.watermark.photos.models;

import android.graphics.Typeface;

public class FontFamilyModel {
    String fontfamily;
    Typeface typeface;

    public String getFontfamily() {
        return fontfamily;
    }

    public void setFontfamily(String fontfamily) {
        this.fontfamily = fontfamily;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
