/*
 * Shows the saved images in a swipeable pager, starting at the page given by the "position" extra
 * or at the first page when it is absent; the list comes from CreationActivity.getCreations, so
 * page indices match grid positions.
 */
package com.ixrevel.watermark.photos;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ixrevel.watermark.photos.adapters.My_FullScreen_Image_Adapter;

public class FullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new My_FullScreen_Image_Adapter(this, CreationActivity.getCreations(this)));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
