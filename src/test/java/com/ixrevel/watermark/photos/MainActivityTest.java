/*
 * Robolectric tests for MainActivity: the sizes of its five lists, loading a photo from the
 * gallery or the camera through EasyImage, also after the process was killed, cancelling, tap
 * selection in each list, the kept font, the back key while editing text, and saving. Each test
 * builds a fresh activity after clearing FileProvider's static cache. Picked images are blank PNGs
 * held in memory. Results go back through Robolectric's shadow activity, or straight into
 * onActivityResult when a new activity must receive them.
 */
package com.ixrevel.watermark.photos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrevel.watermark.photos.imagePicker.DefaultCallback;
import com.ixrevel.watermark.photos.imagePicker.EasyImage;
import com.ixrevel.watermark.photos.utils.AppPref;
import com.ixrevel.watermark.photos.utils.Constains;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // FileProvider keeps its roots in a static cache: each Robolectric test has another data folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map) roots.get(null)).clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only the dimensions matter: the tests recognise the loaded photo by its width.
     */
    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    View row(int list, int position) {
        // Idling first lets the RecyclerView finish its layout, since
        // findViewHolderForAdapterPosition returns null for a position not yet laid out.
        shadowOf(getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    Bitmap photo() {
        // Throws if the photo view holds no drawable or one that is not a BitmapDrawable.
        return ((BitmapDrawable) activity.photo.getDrawable()).getBitmap();
    }

    ShadowActivity.IntentForResult click(int button) {
        activity.findViewById(button).performClick();
        // The intent the click started for a result, or null if it started none.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void startsWithTheFiveLists() {
        int[] lists = {R.id.watermark_list, R.id.effect_list, R.id.filter_list, R.id.setting_list, R.id.font_list};
        // The same counts UtilsTest expects from Constains' lists and FontClass.
        int[] counts = {58, 30, 28, 8, 12};
        for (int i = 0; i < lists.length; i++)
            assertEquals(counts[i], ((RecyclerView) activity.findViewById(lists[i])).getAdapter().getItemCount());
    }

    @Test
    public void galleryPickShowsThePhotoAndItsFilterThumbnail() {
        ShadowActivity.IntentForResult picker = click(R.id.gallery);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(Constains.GALARY_OPEN_CODE, picker.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver shadow serves the 40x30 PNG for the fake media Uri, which EasyImage
        // copies into its cache.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(40, 30)));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(40, photo().getWidth());
        // Filter thumbnail 0 must hold the very Bitmap object of the main photo.
        assertSame(photo(), ((BitmapDrawable) ((ImageView) row(R.id.filter_list, 0)).getDrawable()).getBitmap());
    }

    @Test
    public void cameraPhotoShows() throws Exception {
        ShadowActivity.IntentForResult camera = click(R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Constains.CAMARA_OPEN_CODE, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The test writes the image itself through the FileProvider Uri, playing the camera app;
        // the null result data then makes EasyImage treat it as a camera result.
        OutputStream out = activity.getContentResolver().openOutputStream(output);
        out.write(png(50, 20));
        out.close();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(50, photo().getWidth());
    }

    @Test
    public void cameraPhotoShowsAfterTheAppWasKilled() throws Exception {
        ShadowActivity.IntentForResult camera = click(R.id.camera);
        OutputStream out = activity.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        out.write(png(60, 20));
        out.close();
        // a new process has none of EasyImage's statics, and a new activity gets the result
        ReflectionHelpers.setStaticField(EasyImage.class, "cameraFile", null);
        ReflectionHelpers.setStaticField(EasyImage.class, "lastType", 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(60, photo().getWidth());
    }

    @Test
    public void cancelledPickLeavesThePhotoEmpty() {
        shadowOf(activity).receiveResult(click(R.id.gallery).intent, Activity.RESULT_CANCELED, null);
        // The photo view still has no drawable after the cancel.
        assertNull(activity.photo.getDrawable());
    }

    @Test
    public void pickerTellsCancelAndUnreadableImageApart() {
        final ArrayList<String> calls = new ArrayList<>();
        DefaultCallback callbacks = new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                calls.add("picked");
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                calls.add("error " + source + " " + type);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                calls.add("canceled " + source + " " + type);
            }
        };
        // The camera request is cancelled with null data, so the stored camera file makes the
        // source CAMERA. openGallery then clears that file, and the file Uri of a missing image
        // fails to open, giving an error rather than a cancel. The numbers in the expected strings
        // are the type arguments passed through.
        EasyImage.openCamera(activity, Constains.CAMERA_CLICK);
        EasyImage.handleActivityResult(Constains.CAMARA_OPEN_CODE, Activity.RESULT_CANCELED, null, activity, callbacks);
        EasyImage.openGallery(activity, Constains.GALLERY_CLICK);
        Intent unreadable = new Intent().setData(Uri.fromFile(new File("missing.png")));
        EasyImage.handleActivityResult(Constains.GALARY_OPEN_CODE, Activity.RESULT_OK, unreadable, activity, callbacks);
        assertEquals(Arrays.asList("canceled CAMERA 2", "error GALLERY 1"), calls);
    }

    @Test
    public void watermarkTapPutsItOverThePhoto() {
        row(R.id.watermark_list, 2).performClick();
        // Row 2 is expected to put drawable img3 over the photo.
        assertEquals(R.drawable.img3, shadowOf(activity.watermark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void effectTapChecksItAlone() {
        row(R.id.effect_list, 2).performClick();
        // A border width of 5 marks the checked row and 0 every other row, here row 0.
        assertEquals(5, ((CircleImageView) row(R.id.effect_list, 2)).getBorderWidth());
        assertEquals(0, ((CircleImageView) row(R.id.effect_list, 0)).getBorderWidth());
    }

    @Test
    public void filterTapChecksItAlone() {
        // Filter thumbnails have a drawable even before any photo is picked.
        assertNotNull(((ImageView) row(R.id.filter_list, 1)).getDrawable());
        row(R.id.filter_list, 1).performClick();
        assertEquals(5, ((CircleImageView) row(R.id.filter_list, 1)).getBorderWidth());
        assertEquals(0, ((CircleImageView) row(R.id.filter_list, 0)).getBorderWidth());
    }

    @Test
    public void settingTapSelectsItAlone() {
        row(R.id.setting_list, 3).performClick();
        LinearLayout selected = (LinearLayout) row(R.id.setting_list, 3);
        // Selection shows in text colour and background together: textselected with unlladapterbg
        // for the chosen row, textunselected with lladapterbg for row 0.
        assertEquals(activity.getResources().getColor(R.color.textselected), ((TextView) selected.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(R.drawable.unlladapterbg, shadowOf(selected.getBackground()).getCreatedFromResId());
        LinearLayout first = (LinearLayout) row(R.id.setting_list, 0);
        assertEquals(activity.getResources().getColor(R.color.textunselected), ((TextView) first.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(R.drawable.lladapterbg, shadowOf(first.getBackground()).getCreatedFromResId());
    }

    @Test
    public void fontTapSetsTheTypefaceAndIsKept() {
        row(R.id.font_list, 4).performClick();
        // The chosen position is saved through AppPref, so the restarted activity below applies
        // the same Typeface object.
        assertEquals(4, AppPref.getFontPositon(activity));
        assertSame(activity.fontList.get(4).getTypeface(), activity.text.getTypeface());
        assertEquals(activity.getResources().getColor(R.color.selectedcolor), ((TextView) row(R.id.font_list, 4)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.unselectedcolor), ((TextView) row(R.id.font_list, 0)).getCurrentTextColor());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.fontList.get(4).getTypeface(), restarted.text.getTypeface());
    }

    @Test
    public void backKeyEndsTextEditing() {
        activity.text.requestFocus();
        // The back key is sent before the input method sees it; the text field must lose focus.
        activity.text.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.text.hasFocus());
    }

    @Test
    public void saveWritesThePhotoAsItStandsIntoTheFolder() {
        row(R.id.watermark_list, 0).performClick();
        activity.text.setText("Hello");
        activity.findViewById(R.id.save).performClick();
        // One file is expected, the saved image, and its decoded width must match the photo frame
        // view's width.
        File[] saved = new File(Constains.getRootPath(activity)).listFiles();
        assertEquals(1, saved.length);
        assertEquals(activity.photoFrame.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // The first broadcast must be a media scan for that file's Uri.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }
}
