/*
 * Renders the settings list in a RecyclerView, with each row showing a title and an icon loaded by
 * Glide. Each item's selected flag picks one of two row backgrounds and one of two colours. That
 * colour is applied to the icon as a MULTIPLY colour filter and to the title text. Taps send the
 * adapter position to the RecyclerItemClick callback, and the caller must update the flags and
 * refresh the adapter.
 */
package com.ixrevel.watermark.photos.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.SettingModel;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyView> {
    ArrayList<SettingModel> settingList;
    RecyclerItemClick recyclerItemClick;
    Context context;

    public SettingAdapter(Context context, ArrayList<SettingModel> settingList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.settingList = settingList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_settinglist_layout, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {
        myView.title.setText(settingList.get(i).getText());
        Glide.with(context).load(settingList.get(i).getDrawable()).into(myView.img);
        // Every bind sets the background, the filter and the text colour in both branches, so a
        // recycled row never keeps the look of the item it showed before.
        if (settingList.get(i).isSelectedpos()) {
            myView.rootlayout.setBackground(context.getResources().getDrawable(R.drawable.unlladapterbg));
            // MULTIPLY scales each icon pixel by the colour: white areas take the full tint, black
            // stays black, and transparent pixels stay transparent. For example, a white pixel
            // under 0xFF808080 becomes 0xFF808080.
            myView.img.setColorFilter(ContextCompat.getColor(context, R.color.textselected), PorterDuff.Mode.MULTIPLY);
            myView.title.setTextColor(context.getResources().getColor(R.color.textselected));
        } else {
            myView.rootlayout.setBackground(context.getResources().getDrawable(R.drawable.lladapterbg));
            myView.img.setColorFilter(ContextCompat.getColor(context, R.color.textunselected), PorterDuff.Mode.MULTIPLY);
            myView.title.setTextColor(context.getResources().getColor(R.color.textunselected));
        }
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        TextView title;
        ImageView img;
        LinearLayout rootlayout;
        public MyView(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            rootlayout = itemView.findViewById(R.id.rootlayout);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the row is tapped while it is being removed, the position can be
                    // NO_POSITION (-1), and the callback gets it as it is.
                    recyclerItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }
}
