/*
 * No-op implementations of the EasyImage.Callbacks error and cancel handlers, so subclasses need
 * not override them.
 */
package com.ixrevel.watermark.photos.imagePicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
