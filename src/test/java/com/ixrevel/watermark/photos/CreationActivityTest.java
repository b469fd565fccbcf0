/*
 * Robolectric tests for CreationActivity's photo grid. Before each test, two blank PNG images are
 * written into the app's root folder, and only then is the activity built, so its grid lists
 * exactly those two. The tests check each cell's size and dimension labels, selecting and deleting
 * through a long press and the action labels, opening FullScreenActivity at the tapped photo, and
 * that the adapter's delete goes through a MediaStore provider.
 */
package com.ixrevel.watermark.photos;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrevel.watermark.photos.utils.Constains;
import com.ixrevel.watermark.photos.utils.File_Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    File first, second;
    CreationActivity activity;
    GridView grid;

    /**
     * Writes a blank bitmap of the given size as PNG, despite the .jpg name, into the folder
     * Constains.getRootPath gives, where the activity finds it.
     */
    static File write(String name, int width, int height) throws Exception {
        File file = new File(Constains.getRootPath(RuntimeEnvironment.getApplication()), name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, returning null if
     * none; used to find labels such as "2 Selected" and "Delete" anywhere in the window.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    @Before
    public void start() throws Exception {
        first = write("IMG_1.jpg", 30, 20);
        second = write("IMG_2.jpg", 10, 40);
        activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid);
    }

    void longPress(int position) {
        View cell = grid.getChildAt(position);
        // Touches 5 pixels inside the cell's top-left corner, so the events land on that cell.
        float x = cell.getLeft() + 5, y = cell.getTop() + 5;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper one second lets the pending long press fire before the up
        // event arrives.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gridShowsEachPhotoWithSizeAndDimensions() {
        assertEquals(2, grid.getCount());
        View cell = grid.getChildAt(1);
        // The label is File_Size's formatting of the file's byte length; "10x40" below is the
        // width and height passed to write.
        assertEquals(File_Size.getFileSize(second.length()), ((TextView) cell.findViewById(R.id.text)).getText().toString());
        assertEquals("10x40", ((TextView) cell.findViewById(R.id.height_width)).getText().toString());
    }

    @Test
    public void deleteRemovesOnlyTheSelectedPhotos() {
        // The long press selects photo 0; tapping 1 adds it for two selected, tapping 0 again
        // removes it, so only the second photo is deleted.
        longPress(0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.selectedview).getVisibility());
        assertNotNull(find(activity.getWindow().getDecorView(), "2 Selected"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.selectedview).getVisibility());
        assertNotNull(find(activity.getWindow().getDecorView(), "1 Selected"));
        find(activity.getWindow().getDecorView(), "Delete").performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(first.exists());
        assertFalse(second.exists());
        // Both the adapter count and the laid-out children drop to one, so the grid was refreshed
        // as well as the file removed.
        assertEquals(1, grid.getCount());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void tapOpensThePagerAtThatPhoto() {
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The intent the grid tap started is fed to a real FullScreenActivity, whose pager must
        // open at item 1 of the two photos.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ViewPager pager = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get().findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void deleteAsksTheMediaStore() {
        final ArrayList<String> asked = new ArrayList<>();
        // A fake provider under the MediaStore authority records each delete request and deletes
        // the file named by its first selection argument, returning 1 on success; its other
        // methods do nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                asked.add(uri + " " + selection + " " + selectionArgs[0]);
                return new File(selectionArgs[0]).delete() ? 1 : 0;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
        assertTrue(activity.adapter.delete(activity, first));
        assertFalse(first.exists());
        // Exactly one request is expected: the external files Uri, the selection "_data=?" and the
        // file's absolute path.
        assertEquals(Arrays.asList(MediaStore.Files.getContentUri("external") + " _data=? " + first.getAbsolutePath()), asked);
    }
}
