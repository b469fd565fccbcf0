/*
 * Drives the editing screen: the user picks a photo from the gallery or camera, chooses a
 * watermark, effect, filter thumbnail, setting and font from lists, types text, and saves the
 * composed frame as a JPEG in the app's root folder. Each list is a RecyclerView whose adapter
 * reports the tapped position through RecyclerItemClick. The effect, thumbnail and setting lists
 * keep exactly one item flagged by clearing every other flag and redrawing. A picked photo is
 * shown in the frame and also becomes the first thumbnail's image, and saving renders the frame
 * view itself.
 */
package com.ixrevel.watermark.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixrevel.watermark.photos.adapters.EffectAdapter;
import com.ixrevel.watermark.photos.adapters.FontFamilyAdapter;
import com.ixrevel.watermark.photos.adapters.My_Gallery_Adapter;
import com.ixrevel.watermark.photos.adapters.SettingAdapter;
import com.ixrevel.watermark.photos.adapters.ThumbnailsAdapter;
import com.ixrevel.watermark.photos.adapters.WaterMarkAdapter;
import com.ixrevel.watermark.photos.imagePicker.DefaultCallback;
import com.ixrevel.watermark.photos.imagePicker.EasyImage;
import com.ixrevel.watermark.photos.models.EffectItems;
import com.ixrevel.watermark.photos.models.FontFamilyModel;
import com.ixrevel.watermark.photos.models.SettingModel;
import com.ixrevel.watermark.photos.models.ThumbnailItem;
import com.ixrevel.watermark.photos.utils.AppPref;
import com.ixrevel.watermark.photos.utils.ChatEditText;
import com.ixrevel.watermark.photos.utils.Constains;
import com.ixrevel.watermark.photos.utils.FontClass;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Container whose drawing becomes the saved image in save().
     */
    RelativeLayout photoFrame;
    ImageView photo, watermark;
    ChatEditText text;
    ArrayList<EffectItems> effectList = new ArrayList<>();
    ArrayList<ThumbnailItem> thumbnailList = new ArrayList<>();
    ArrayList<SettingModel> settingList;
    ArrayList<FontFamilyModel> fontList;
    EffectAdapter effectAdapter;
    ThumbnailsAdapter thumbnailsAdapter;
    SettingAdapter settingAdapter;
    FontFamilyAdapter fontFamilyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        photoFrame = findViewById(R.id.photo_frame);
        photo = findViewById(R.id.photo);
        watermark = findViewById(R.id.watermark);
        text = findViewById(R.id.text);

        final ArrayList<Integer> waterMarkList = Constains.getWaterMarkList();
        ((RecyclerView) findViewById(R.id.watermark_list)).setAdapter(new WaterMarkAdapter(this, waterMarkList, new RecyclerItemClick() {
            @Override
            public void onClick(int position) {
                watermark.setImageResource(waterMarkList.get(position));
            }
        }));

        effectList.addAll(Constains.getEffectList());
        effectAdapter = new EffectAdapter(this, effectList, new RecyclerItemClick() {
            @Override
            public void onClick(int position) {
                // Single selection: the tapped item gets true and every other item false, then the
                // whole list is redrawn.
                for (int i = 0; i < effectList.size(); i++) {
                    effectList.get(i).setCheched(i == position);
                }
                effectAdapter.notifyDataSetChanged();
            }
        });
        ((RecyclerView) findViewById(R.id.effect_list)).setAdapter(effectAdapter);

        for (int drawable : Constains.getFilterList()) {
            ThumbnailItem thumbnailItem = new ThumbnailItem();
            // A zero entry has no resource to decode, so that thumbnail starts without a bitmap.
            if (drawable != 0)
                thumbnailItem.setFileterBitmap(BitmapFactory.decodeResource(getResources(), drawable));
            thumbnailList.add(thumbnailItem);
        }
        // The first thumbnail starts selected; this needs a non-empty filter list, or get(0)
        // throws.
        thumbnailList.get(0).setChecked(true);
        thumbnailsAdapter = new ThumbnailsAdapter(this, thumbnailList, new RecyclerItemClick() {
            @Override
            public void onClick(int position) {
                // Same single-selection pass as the effect list.
                for (int i = 0; i < thumbnailList.size(); i++) {
                    thumbnailList.get(i).setChecked(i == position);
                }
                thumbnailsAdapter.notifyDataSetChanged();
            }
        });
        ((RecyclerView) findViewById(R.id.filter_list)).setAdapter(thumbnailsAdapter);

        settingList = Constains.getSettingTitle();
        settingAdapter = new SettingAdapter(this, settingList, new RecyclerItemClick() {
            @Override
            public void onClick(int position) {
                // Same single-selection pattern for settings, using the selectedpos flag.
                for (int i = 0; i < settingList.size(); i++) {
                    settingList.get(i).setSelectedpos(i == position);
                }
                settingAdapter.notifyDataSetChanged();
            }
        });
        ((RecyclerView) findViewById(R.id.setting_list)).setAdapter(settingAdapter);

        fontList = FontClass.fontList(this);
        // A negative stored position skips this, leaving the text field's current typeface.
        int fontPosition = AppPref.getFontPositon(this);
        if (fontPosition >= 0)
            text.setTypeface(fontList.get(fontPosition).getTypeface());
        fontFamilyAdapter = new FontFamilyAdapter(this, fontList, new RecyclerItemClick() {
            @Override
            public void onClick(int position) {
                text.setTypeface(fontList.get(position).getTypeface());
                // Stores the index FontClass.getActualPos computes from the typeface just applied,
                // not the tapped position itself.
                AppPref.setFontPosition(MainActivity.this, FontClass.getActualPos(text.getTypeface(), MainActivity.this));
                fontFamilyAdapter.notifyDataSetChanged();
            }
        });
        ((RecyclerView) findViewById(R.id.font_list)).setAdapter(fontFamilyAdapter);

        text.setKeyImeChangeListener(new ChatEditText.KeyImeChange() {
            @Override
            public void onKeyIme(int keyCode, KeyEvent event) {
                // A back key reported while the input method is open clears the text field's
                // focus.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    text.clearFocus();
            }
        });

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen image comes back through onActivityResult, which hands the result to
                // EasyImage.
                EasyImage.openGallery(MainActivity.this, Constains.GALLERY_CLICK);
            }
        });
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyImage.openCamera(MainActivity.this, Constains.CAMERA_CLICK);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        findViewById(R.id.creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CreationActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Decoded at full size with no sampling; decodeFile returns null for a file it
                // cannot decode.
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                photo.setImageBitmap(bitmap);
                // The same bitmap becomes the first thumbnail, and only that cell is redrawn.
                thumbnailList.get(0).setFileterBitmap(bitmap);
                thumbnailsAdapter.notifyItemChanged(0);
            }
        });
    }

    void save() {
        // Uses the frame's current size, so it must already be laid out; a zero width or height
        // makes createBitmap throw. ARGB_8888 takes 4 bytes per pixel, e.g. 1080 x 1080 needs
        // about 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(photoFrame.getWidth(), photoFrame.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view onto the bitmap captures the frame and its children as currently
        // displayed.
        photoFrame.draw(new Canvas(bitmap));
        // Timestamped names keep saves distinct and match the .jpg filter in
        // CreationActivity.getCreations.
        File file = new File(Constains.getRootPath(this), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; JPEG stores no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // Called only after the file is written and closed.
            My_Gallery_Adapter.refreshGallery(this, file);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On a write error the stack trace is printed and no toast appears.
            e.printStackTrace();
        }
    }
}
