// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves:
// a plain ImageView, without the pinch zoom, so that the full-screen pager inflates and shows its image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
