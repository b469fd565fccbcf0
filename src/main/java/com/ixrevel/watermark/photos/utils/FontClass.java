/*
 * Pairs twelve display names with typefaces loaded from bundled font resources, and maps a
 * typeface back to its position. fontList builds a new list in a fixed order, Roboto first and
 * Sofia last, and getActualPos returns the index of the same font in that same order. The two
 * methods must therefore list the fonts in the same sequence, or stored positions will point at
 * the wrong font. Both read fonts through ResourcesCompat.getFont with the Context passed in.
 */
package com.ixrevel.watermark.photos.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.FontFamilyModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FontClass {

    /**
     * Display names that fontList stores in each entry. getActualPos takes no part in them; it
     * compares typefaces only.
     */
    public static String robotoRegular = "Roboto Regular";
    public static String latoRegular = "Lato Regular";
    public static String andlsoRegular = "Andlso Regular";
    public static String gabriola = "Gabriola";
    public static String monotype_corsiva = "Monotype Corsiva";
    public static String poppins_egular = "Poppins Regular";
    public static String sourcesanspro_egular = "SourceSansPro Regular";
    public static String vijaya = "Vijaya";
    public static String caviarDreamsRegular = "CaviarDreams Regular";
    public static String katibehRegular = "Katibeh Regular";
    public static String quickSandRegular = "QuickSand Regular";
    public static String sofiaRegular = "Sofia Regular";

    /**
     * Static map shared across all calls; fontList replaces it with a new, empty HashMap each time
     * it runs.
     */
    static HashMap<String, Typeface> fontHashMap;

    /**
     * Builds twelve entries, each a display name plus its typeface, in the same order getActualPos
     * checks. Every call creates new FontFamilyModel objects and loads each font through
     * ResourcesCompat.getFont, so building the list costs twelve font loads.
     */
    public static ArrayList<FontFamilyModel> fontList(Context mContext) {
        ArrayList<FontFamilyModel> fontfamilylist = new ArrayList<>();
        fontHashMap = new HashMap();

        FontFamilyModel modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(robotoRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.roboto_regular));
        fontfamilylist.add(modelFamily);


        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(latoRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(andlsoRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.andlso));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(gabriola);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.gabriola));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(monotype_corsiva);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.monotype_corsiva));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(poppins_egular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_egular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(sourcesanspro_egular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.sourcesanspro_egular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(vijaya);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.vijaya));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(caviarDreamsRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.caviardreams_regular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(katibehRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.katibeh_regular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(quickSandRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.quicksand_regular));
        fontfamilylist.add(modelFamily);

        modelFamily = new FontFamilyModel();
        modelFamily.setFontfamily(sofiaRegular);
        modelFamily.setTypeface(ResourcesCompat.getFont(mContext, R.font.sofia_regular));
        fontfamilylist.add(modelFamily);

        return fontfamilylist;
    }

    /**
     * Returns the list position of currenttypeface, from 0 (Roboto) to 11 (Sofia). Matching uses
     * ==, so it succeeds only when getFont hands back the very Typeface instance the caller holds.
     * An equal Typeface that was created separately matches nothing and yields -1.
     */
    public static int getActualPos(Typeface currenttypeface, Context mContext) {
        // -1 means no font matched, the same value AppPref.getFontPositon returns when nothing is
        // stored.
        int pos = -1;
        // Each branch loads a font again and stops at the first match, so a typeface at position
        // 11 costs twelve getFont calls.
        if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.roboto_regular)) {
            pos = 0;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.lato_regular)) {
            pos = 1;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.andlso)) {
            pos = 2;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.gabriola)) {
            pos = 3;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.monotype_corsiva)) {
            pos = 4;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.poppins_egular)) {
            pos = 5;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.sourcesanspro_egular)) {
            pos = 6;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.vijaya)) {
            pos = 7;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.caviardreams_regular)) {
            pos = 8;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.katibeh_regular)) {
            pos = 9;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.quicksand_regular)) {
            pos = 10;
        } else if (currenttypeface == ResourcesCompat.getFont(mContext, R.font.sofia_regular)) {
            pos = 11;
        }

        return pos;
    }
}
