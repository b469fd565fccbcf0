/*
 * Only stores the Context passed to its constructor.
 */
package com.ixrevel.watermark.photos.utils;

import android.content.Context;

public class ImageLoading {
    Context context;

    public ImageLoading(Context context) {
        this.context = context;
    }
}
