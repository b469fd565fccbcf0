/*
 * Backs a grid of gallery images with a BaseAdapter. Each cell shows the image through Glide, the
 * file size formatted by File_Size, and the pixel dimensions read from the file header. Two
 * selection sets exist side by side: the caller's multi_select positions decide which cells show
 * the selected overlay, while a SparseBooleanArray holds the action-mode selection counted by
 * getSelectedCount. removeSelection clears both sets. remove deletes the file, asks the media
 * scanner to rescan it and drops the entry.
 */
package com.ixrevel.watermark.photos.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.Gallery_Model;
import com.ixrevel.watermark.photos.utils.File_Size;
import com.ixrevel.watermark.photos.utils.ImageLoading;

import java.io.File;
import java.util.ArrayList;

public class My_Gallery_Adapter extends BaseAdapter {
    /**
     * The constructor replaces this default with the caller's list, so clearing it in
     * removeSelection also empties the caller's list.
     */
    public ArrayList<Integer> multi_select = new ArrayList<Integer>();
    public ArrayList<Gallery_Model> list;
    TextView text, height_width;
    ImageView image;
    CardView card;
    String targetPath;
    File imageFile;
    public ImageLoading imageLoader;
    private SparseBooleanArray mSelectedItemsIds;
    private static LayoutInflater inflater = null;
    private Activity activity;
    FrameLayout container;


    public My_Gallery_Adapter(Activity activity, ArrayList<Gallery_Model> list, ArrayList<Integer> multi_select) {
        this.activity = activity;
        this.list = list;
        this.multi_select = multi_select;
        mSelectedItemsIds = new SparseBooleanArray();
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoading(this.activity.getApplicationContext());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation has no parent, so layout parameters on the XML root are not applied. A
            // non-null convertView is a recycled row and is reused as it is.
            convertView = inflater.inflate(R.layout.my_gallery_adapter, null);
        }
        text = convertView.findViewById(R.id.text);
        image = convertView.findViewById(R.id.image);
        card = convertView.findViewById(R.id.card_view);
        height_width = convertView.findViewById(R.id.height_width);
        View view_alpha = convertView.findViewById(R.id.view_alpha);
        container = (FrameLayout) convertView;
        RelativeLayout selectview = convertView.findViewById(R.id.selectedview);

        String filePath = list.get(position).getFilePath();
        File file = new File(filePath + "");
        // File.length returns 0 for a missing file, so such an image shows a size of zero bytes.
        long length = file.length();
        String fileSize = File_Size.getFileSize(length);
        text.setText(fileSize);
        // Read only the image dimensions without decoding the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // If the header cannot be decoded, both values are -1 and the label reads "-1x-1". A 4000
        // by 3000 photo reads "4000x3000".
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        height_width.setText(outWidth + "x" + outHeight);
        Glide.with(this.activity).load(filePath).into(image);

        if (getCheck(position)) {
            // Visibility is set in both branches because rows are recycled, which stops a reused
            // row from keeping an overlay from an earlier position.
            selectview.setVisibility(View.VISIBLE);
        } else {
            card.setBackgroundColor(Color.TRANSPARENT);
            selectview.setVisibility(View.GONE);
        }

        return convertView;
    }

    public boolean getCheck(int i) {
        for (int j : multi_select) {
            if (j == i)
                return true;
        }
        return false;
    }

    /*************************
     * Action Mode
     ************************/

    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void selectView(int position, boolean value) {
        if (value) {
            // Unselected positions are deleted rather than stored as false, which keeps size()
            // equal to the number of selected items.
            mSelectedItemsIds.put(position, value);
        } else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public void remove(int position) {
        // list.remove shifts every later item down by one. When removing several positions, go
        // from the highest index down so the remaining indexes still point at the intended items.
        targetPath = list.get(position).getFilePath();
        imageFile = new File(targetPath);
        try {
            if (imageFile.exists()) {
                imageFile.delete();
                // The scan broadcast lets the media store notice the file is gone. The return
                // value of delete is not checked, so the list entry is removed either way.
                refreshGallery(activity.getApplicationContext(), imageFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        list.remove(position);
    }


    // Get selected count
    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        multi_select.clear();
        notifyDataSetChanged();
    }

    public boolean delete(final Context context, final File file) {
        // Deletes the media store row whose DATA column equals the absolute path, and repeats the
        // delete if the file still exists. It returns true only when the file no longer exists
        // afterwards.
        final String canonicalPath = file.getAbsolutePath();
        final Uri uri = MediaStore.Files.getContentUri("external");
        final ContentResolver resolver = context.getContentResolver();

        resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        if (file.exists()) {
            resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        }
        return !file.exists();
    }

    public static void refreshGallery(Context ctx, File file) {
        // Requests a media scan of the file URI so the media store updates its entry, whether the
        // file was added or removed.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileContentURI = Uri.fromFile(file);
        mediaScanIntent.setData(fileContentURI);
        ctx.sendBroadcast(mediaScanIntent);
    }
}
