/*
 * An empty FileProvider subclass whose behaviour all comes from FileProvider.
 */
package com.ixrevel.watermark.photos.imagePicker;

import android.support.v4.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
