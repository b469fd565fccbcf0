/*
 * Starts the system gallery picker or the camera for a result and turns what comes back into a
 * local image File handed to Callbacks. openGallery or openCamera must run first: each sets the
 * static cameraFile and lastType, saves both to the "EasyImage" SharedPreferences file, then
 * starts the other app. handleActivityResult reloads both from those preferences, decides the
 * source and, for its own request codes, calls one of the three callbacks.
 */
package com.ixrevel.watermark.photos.imagePicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ixrevel.watermark.photos.utils.Constains;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /**
     * Set only by openCamera; null means the pending request is a gallery pick.
     */
    private static File cameraFile;
    /**
     * The caller's type, passed back in whichever callback reports the result.
     */
    private static int lastType;

    public static void openGallery(Activity activity, int type) {
        cameraFile = null;
        lastType = type;
        store(activity);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, Constains.GALARY_OPEN_CODE);
    }

    public static void openCamera(Activity activity, int type) {
        cameraFile = newFile(activity, "camera");
        lastType = type;
        store(activity);
        // A content Uri from the FileProvider whose authority is the package name plus
        // ".fileprovider"; with the write grant below, it lets the camera app write into this
        // app's cache file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Constains.CAMARA_OPEN_CODE);
    }

    // The process may be killed while the camera or gallery app is open: keep cameraFile and lastType for the new one.
    private static void store(Context context) {
        // commit writes synchronously, so the values are saved before the other app starts; a null
        // path removes the key, which reads back as null.
        context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE).edit()
                .putString("cameraFile", cameraFile == null ? null : cameraFile.getPath())
                .putInt("lastType", lastType).commit();
    }

    // Both request codes are 1001: a gallery result brings the picked Uri back, the camera wrote into cameraFile.
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != Constains.GALARY_OPEN_CODE && requestCode != Constains.CAMARA_OPEN_CODE)
            return;
        SharedPreferences preferences = activity.getSharedPreferences("EasyImage", Context.MODE_PRIVATE);
        String path = preferences.getString("cameraFile", null);
        cameraFile = path == null ? null : new File(path);
        lastType = preferences.getInt("lastType", lastType);
        // A returned Uri means GALLERY even if a camera file is stored; CAMERA needs a stored file
        // and no Uri, as when the camera returns null data.
        boolean picked = data != null && data.getData() != null;
        ImageSource source = cameraFile == null || picked ? ImageSource.GALLERY : ImageSource.CAMERA;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, lastType);
        } else if (source == ImageSource.CAMERA) {
            callbacks.onImagePicked(cameraFile, source, lastType);
        } else {
            try {
                // The picked content is copied into a cache file named picked_<millis>.jpg, so
                // callers get a File rather than a Uri.
                File file = newFile(activity, "picked");
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                callbacks.onImagePicked(file, source, lastType);
            } catch (Exception e) {
                callbacks.onImagePickerError(e, source, lastType);
            }
        }
    }

    private static File newFile(Context context, String name) {
        // mkdirs returns false when the folder already exists; that result is ignored.
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
    }
}
