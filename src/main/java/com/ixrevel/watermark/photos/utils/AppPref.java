/*
 * Stores three values in the private "userPref" SharedPreferences: a terms-accepted flag, a
 * rate-us flag and a font position. Each static method opens the file through the application
 * context, so any Context can be passed and none is kept. The setters write with commit, which
 * blocks until the value is saved.
 */
package com.ixrevel.watermark.photos.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    final static String MyPref = "userPref";
    final static String FONT_POSITION = "pos";
    final static String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    final static String IS_RATEUS = "IS_RATEUS";

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false until setIsTermsAccept has stored a value.
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, value);
        editor.commit();
    }

    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS, value);
        editor.commit();
    }

    public static void setFontPosition(Context context, int position) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(FONT_POSITION, position);
        editor.commit();
    }

    public static int getFontPositon(Context context) {
        SharedPreferences pref = context.getApplicationContext().
                getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns -1 when no position has been saved, the same value FontClass.getActualPos
        // returns when no font matches.
        return pref.getInt(FONT_POSITION, -1);
    }
}
