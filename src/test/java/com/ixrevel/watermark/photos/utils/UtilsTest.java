/*
 * Robolectric tests for the utils package: File_Size formatting, AppPref's defaults and round
 * trip, FontClass's twelve typefaces and position lookup, and Constains' list sizes, initial
 * selections and root folder.
 */
package com.ixrevel.watermark.photos.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.ixrevel.watermark.photos.models.EffectItems;
import com.ixrevel.watermark.photos.models.FontFamilyModel;
import com.ixrevel.watermark.photos.models.SettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void fileSizeInUnits() {
        // Zero and negative sizes both give "0", without a unit.
        assertEquals("0", File_Size.getFileSize(0));
        assertEquals("0", File_Size.getFileSize(-5));
        assertEquals("512 B", File_Size.getFileSize(512));
        // 1536 bytes is 1.5 times 1024, so a kB here is 1024 bytes, shown with one decimal.
        assertEquals("1.5 kB", File_Size.getFileSize(1536));
    }

    @Test
    public void appPrefKeepsFlagsAndFontPosition() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppPref.IsTermsAccept(context));
        assertFalse(AppPref.IsRateUs(context));
        // -1 is what getFontPositon returns before any font was saved.
        assertEquals(-1, AppPref.getFontPositon(context));
        AppPref.setIsTermsAccept(context, true);
        AppPref.setRateUs(context, true);
        AppPref.setFontPosition(context, 7);
        assertTrue(AppPref.IsTermsAccept(context));
        assertTrue(AppPref.IsRateUs(context));
        assertEquals(7, AppPref.getFontPositon(context));
    }

    @Test
    public void fontClassGivesTwelveTypefacesAndFindsTheirPositions() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<FontFamilyModel> fonts = FontClass.fontList(context);
        assertEquals(12, fonts.size());
        assertEquals(FontClass.robotoRegular, fonts.get(0).getFontfamily());
        assertEquals(FontClass.sofiaRegular, fonts.get(11).getFontfamily());
        for (int i = 0; i < fonts.size(); i++)
            assertEquals(i, FontClass.getActualPos(fonts.get(i).getTypeface(), context));
        assertEquals(-1, FontClass.getActualPos(Typeface.DEFAULT, context));
    }

    @Test
    public void constainsListsAndRootPath() {
        assertEquals(58, Constains.getWaterMarkList().size());
        ArrayList<EffectItems> effects = new ArrayList<>(Constains.getEffectList());
        assertEquals(30, effects.size());
        // The first effect starts checked and the second does not; the settings' selection below
        // follows the same pattern.
        assertTrue(effects.get(0).isCheched());
        assertFalse(effects.get(1).isCheched());
        assertEquals(28, Constains.getFilterList().size());
        assertEquals(0, (int) Constains.getFilterList().get(0));
        ArrayList<SettingModel> settings = Constains.getSettingTitle();
        assertEquals(8, settings.size());
        assertEquals("Brightness", settings.get(0).getText());
        assertTrue(settings.get(0).isSelectedpos());
        assertFalse(settings.get(1).isSelectedpos());
        File root = new File(Constains.getRootPath(RuntimeEnvironment.getApplication()));
        // After getRootPath, a folder named WatermarkPhotos exists, which CreationActivityTest
        // needs when it writes its images.
        assertTrue(root.isDirectory());
        assertEquals("WatermarkPhotos", root.getName());
    }
}
