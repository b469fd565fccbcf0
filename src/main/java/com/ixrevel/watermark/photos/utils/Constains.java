/*
 * Static catalogue of the editor's fixed data: integer codes for picker sources and adjustment
 * tools, and factory methods that build lists of settings entries, watermark drawables, effect
 * entries and filter drawables, plus a folder path on external storage. Each list method allocates
 * a new ArrayList with new entries on every call, so a caller can change what it receives without
 * affecting later calls. getEffectList also leaves its last created entry in the shared static
 * effectItems. Positions in the lists carry meaning: the tool index constants line up with the
 * order in which getSettingTitle adds its entries.
 */
package com.ixrevel.watermark.photos.utils;

import android.content.Context;
import android.os.Environment;

import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.EffectItems;
import com.ixrevel.watermark.photos.models.SettingModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class Constains {

    //gallery
    public static int CAMERA_CLICK = 2;
    /**
     * Together with CAMERA_CLICK (2), these give three distinct source codes: gallery 1, camera 2
     * and creation 3.
     */
    public static int GALLERY_CLICK = 1;
    public static int CREATION_CLICK = 3;

    //custome modify index
    public static int BRIGHTNESS = 0;
    /**
     * These index constants run from 0 to 7 and follow the order of the entries built by
     * getSettingTitle: 0 Brightness, 1 Sharpness, 2 Saturation, 3 Contrast, 4 Vignette, 5 Rotate
     * X, 6 Rotate y, 7 Rotate. A position in that list maps to a tool only while both sides keep
     * the same order, so reordering one means reordering the other.
     */
    public static int SHARPNESS = 1;
    public static int SATURATION = 2;
    public static int CONTRAST = 3;
    public static int VIGNETTE = 4;
    public static int ROTATEX = 5;
    public static int ROTATEY = 6;
    public static int ROTATE = 7;

    public static int CAMARA_OPEN_CODE = 1001;
    public static int GALARY_OPEN_CODE = 1001;

    /**
     * Scratch reference that getEffectList reassigns for each entry it builds. After a call it
     * points at the last entry (ef29), which is also element 29 of the returned list, so a change
     * made through this field shows up in that list.
     */
    public static EffectItems effectItems;



    /**
     * Builds the eight adjustment tool entries, each with a hard-coded English label and an icon
     * drawable. Only the first entry, Brightness, is created with setSelectedpos(true), so a fresh
     * list starts with position 0 marked selected and all others unmarked.
     */
    public static ArrayList<SettingModel> getSettingTitle() {
        ArrayList<SettingModel> settingModelArrayList = new ArrayList<>();

        SettingModel settingModel = new SettingModel();
        settingModel.setText("Brightness");
        settingModel.setDrawable(R.drawable.sun);
        settingModel.setSelectedpos(true);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Sharpness");
        settingModel.setDrawable(R.drawable.sharpness);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Saturation");
        settingModel.setDrawable(R.drawable.saturation);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Contrast");
        settingModel.setDrawable(R.drawable.contrast);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Vignette");
        settingModel.setDrawable(R.drawable.vignette);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Rotate X");
        settingModel.setDrawable(R.drawable.ic_rotate_x);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Rotate y");
        settingModel.setDrawable(R.drawable.ic_rotate_y);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);

        settingModel = new SettingModel();
        settingModel.setText("Rotate");
        settingModel.setDrawable(R.drawable.ic_rotate_z);
        settingModel.setSelectedpos(false);
        settingModelArrayList.add(settingModel);


        return settingModelArrayList;
    }

    /**
     * Returns the 58 watermark drawables img1 to img58 in order, at positions 0 to 57. Each add
     * passes an explicit index equal to the current size, so it acts as a plain append. An index
     * below the size would insert and shift later items, and an index above the size throws
     * IndexOutOfBoundsException, so the lines must stay in sequence.
     */
    public static ArrayList<Integer> getWaterMarkList() {
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        integerArrayList.add(0, R.drawable.img1);
        integerArrayList.add(1, R.drawable.img2);
        integerArrayList.add(2, R.drawable.img3);
        integerArrayList.add(3, R.drawable.img4);
        integerArrayList.add(4, R.drawable.img5);
        integerArrayList.add(5, R.drawable.img6);
        integerArrayList.add(6, R.drawable.img7);
        integerArrayList.add(7, R.drawable.img8);
        integerArrayList.add(8, R.drawable.img9);
        integerArrayList.add(9, R.drawable.img10);
        integerArrayList.add(10, R.drawable.img11);
        integerArrayList.add(11, R.drawable.img12);
        integerArrayList.add(12, R.drawable.img13);
        integerArrayList.add(13, R.drawable.img14);
        integerArrayList.add(14, R.drawable.img15);
        integerArrayList.add(15, R.drawable.img16);
        integerArrayList.add(16, R.drawable.img17);
        integerArrayList.add(17, R.drawable.img18);
        integerArrayList.add(18, R.drawable.img19);
        integerArrayList.add(19, R.drawable.img20);
        integerArrayList.add(20, R.drawable.img21);
        integerArrayList.add(21, R.drawable.img22);
        integerArrayList.add(22, R.drawable.img23);
        integerArrayList.add(23, R.drawable.img24);
        integerArrayList.add(24, R.drawable.img25);
        integerArrayList.add(25, R.drawable.img26);
        integerArrayList.add(26, R.drawable.img27);
        integerArrayList.add(27, R.drawable.img28);
        integerArrayList.add(28, R.drawable.img29);
        integerArrayList.add(29, R.drawable.img30);
        integerArrayList.add(30, R.drawable.img31);
        integerArrayList.add(31, R.drawable.img32);
        integerArrayList.add(32, R.drawable.img33);
        integerArrayList.add(33, R.drawable.img34);
        integerArrayList.add(34, R.drawable.img35);
        integerArrayList.add(35, R.drawable.img36);
        integerArrayList.add(36, R.drawable.img37);
        integerArrayList.add(37, R.drawable.img38);
        integerArrayList.add(38, R.drawable.img39);
        integerArrayList.add(39, R.drawable.img40);
        integerArrayList.add(40, R.drawable.img41);
        integerArrayList.add(41, R.drawable.img42);
        integerArrayList.add(42, R.drawable.img43);
        integerArrayList.add(43, R.drawable.img44);
        integerArrayList.add(44, R.drawable.img45);
        integerArrayList.add(45, R.drawable.img46);
        integerArrayList.add(46, R.drawable.img47);
        integerArrayList.add(47, R.drawable.img48);
        integerArrayList.add(48, R.drawable.img49);
        integerArrayList.add(49, R.drawable.img50);
        integerArrayList.add(50, R.drawable.img51);
        integerArrayList.add(51, R.drawable.img52);
        integerArrayList.add(52, R.drawable.img53);
        integerArrayList.add(53, R.drawable.img54);
        integerArrayList.add(54, R.drawable.img55);
        integerArrayList.add(55, R.drawable.img56);
        integerArrayList.add(56, R.drawable.img57);
        integerArrayList.add(57, R.drawable.img58);
        return integerArrayList;
    }

    /**
     * Builds the 30 effect entries ef0 to ef29 at positions 0 to 29. The declared type is
     * Collection<? extends EffectItems>, so a caller can read from it or pass it to addAll, but
     * cannot add to it without a cast.
     */
    public static Collection<? extends EffectItems> getEffectList() {
        ArrayList<EffectItems> drawables = new ArrayList<>();
        // Every entry is created through the shared static field rather than a local variable, so
        // the field is overwritten 30 times during one call and ends on the ef29 entry.
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef0);
        // Only ef0 starts checked; every later entry is set to false, so position 0 is the one
        // marked selected in a fresh list.
        effectItems.setCheched(true);
        drawables.add(effectItems);

        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef1);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef2);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef3);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef4);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef5);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef6);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef7);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef8);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef9);
        effectItems.setCheched(false);
        drawables.add(effectItems);

        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef10);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef11);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef12);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef13);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef14);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef15);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef16);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef17);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef18);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef19);
        effectItems.setCheched(false);
        drawables.add(effectItems);

        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef20);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef21);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef22);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef23);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef24);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef25);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef26);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef27);

        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef28);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        effectItems = new EffectItems();
        effectItems.setEffecdata(R.drawable.ef29);
        effectItems.setCheched(false);
        drawables.add(effectItems);
        return drawables;
    }

    /**
     * Returns 28 entries. Positions 1 to 27 hold filter drawables in a fixed order that is not
     * numeric: filter11 to filter17 come first, then filter2 at 8, filter1 at 9, and filter18 to
     * filter35 from 10 to 27. Any code that maps a position to a filter depends on this exact
     * order.
     */
    public static ArrayList<Integer> getFilterList() {
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        // Position 0 holds 0, which is never a valid Android resource id, so this slot carries no
        // filter image.
        integerArrayList.add(0, 0);
        integerArrayList.add(1, R.drawable.filter11);
        integerArrayList.add(2, R.drawable.filter12);
        integerArrayList.add(3, R.drawable.filter13);
        integerArrayList.add(4, R.drawable.filter14);
        integerArrayList.add(5, R.drawable.filter15);
        integerArrayList.add(6, R.drawable.filter16);
        integerArrayList.add(7, R.drawable.filter17);
        integerArrayList.add(8, R.drawable.filter2);
        integerArrayList.add(9, R.drawable.filter1);
        integerArrayList.add(10, R.drawable.filter18);
        integerArrayList.add(11, R.drawable.filter19);
        integerArrayList.add(12, R.drawable.filter20);
        integerArrayList.add(13, R.drawable.filter21);
        integerArrayList.add(14, R.drawable.filter22);
        integerArrayList.add(15, R.drawable.filter23);
        integerArrayList.add(16, R.drawable.filter24);
        integerArrayList.add(17, R.drawable.filter25);
        integerArrayList.add(18, R.drawable.filter26);
        integerArrayList.add(19, R.drawable.filter27);
        integerArrayList.add(20, R.drawable.filter28);
        integerArrayList.add(21, R.drawable.filter29);
        integerArrayList.add(22, R.drawable.filter30);
        integerArrayList.add(23, R.drawable.filter31);
        integerArrayList.add(24, R.drawable.filter32);
        integerArrayList.add(25, R.drawable.filter33);
        integerArrayList.add(26, R.drawable.filter34);
        integerArrayList.add(27, R.drawable.filter35);
        return integerArrayList;
    }

    /**
     * Builds the path of a WatermarkPhotos folder directly under
     * Environment.getExternalStorageDirectory() and returns it as a string.
     */
    public static String getRootPath(Context mContext) {
        File dir = new File(Environment.getExternalStorageDirectory()
                + "/WatermarkPhotos");
        // mkdirs creates the folder together with any missing parent directories; the check skips
        // it when the folder already exists.
        if (!dir.exists()) {
            dir.mkdirs();

        }

        return dir.getPath();
    }
}
