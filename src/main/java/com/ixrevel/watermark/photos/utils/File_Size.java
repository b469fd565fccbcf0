/*
 * Formats a byte count as a readable size in 1024-based units.
 */
package com.ixrevel.watermark.photos.utils;

import java.text.DecimalFormat;

public class File_Size {

    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // For example, 1536 gives digitGroups 1, so the result is 1536/1024, shown as "1.5 kB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

}
