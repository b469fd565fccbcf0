/*
 * Callback an adapter uses to report the position of a tapped item.
 */
package com.ixrevel.watermark.photos.utils;

public interface RecyclerItemClick {
    void onClick(int position);
}
