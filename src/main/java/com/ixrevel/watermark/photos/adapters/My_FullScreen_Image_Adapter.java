/*
 * Pages through gallery images full screen with a PagerAdapter. Each page inflates its own layout,
 * loads the model's file path into a zoomable PhotoView with Glide, and adds the layout to the
 * pager container. The page view itself is returned as the key object, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.ixrevel.watermark.photos.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.Gallery_Model;

import java.util.ArrayList;

public class My_FullScreen_Image_Adapter extends PagerAdapter {
    private ArrayList<Gallery_Model> list;
    /**
     * Holds only the PhotoView of the most recently instantiated page. The pager also creates
     * neighbouring pages, so this need not be the page on screen.
     */
    PhotoView imgDisplay;
    private Activity _activity;
    private LayoutInflater inflater;

    // constructor
    public My_FullScreen_Image_Adapter(Activity activity,
                                       ArrayList<Gallery_Model> list) {
        this._activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.fullscreen_image_adapter,
                container, false);

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);

        Gallery_Model gl = list.get(position);

        try {
            Glide.with(_activity).load(gl.getFilePath()).into(imgDisplay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is cast to RelativeLayout, so the root of the fullscreen layout must be a
        // RelativeLayout or this throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
