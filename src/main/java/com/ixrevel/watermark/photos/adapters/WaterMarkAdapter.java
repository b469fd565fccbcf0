/*
 * Lists watermark images in a RecyclerView, where each entry is an Integer that Glide treats as a
 * drawable resource ID. Taps report the adapter position to the RecyclerItemClick callback, and
 * the caller maps it back to an entry of the same list. No selection state is kept here.
 */
package com.ixrevel.watermark.photos.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import java.util.ArrayList;

public class WaterMarkAdapter extends RecyclerView.Adapter<WaterMarkAdapter.Myview> {
    Context context;
    ArrayList<Integer> watermarkList;
    RecyclerItemClick recyclerItemClick;

    public WaterMarkAdapter(Context context, ArrayList<Integer> watermarkList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.watermarkList = watermarkList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_watermark_layout, viewGroup, false);
        return new Myview(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview myview, int i) {
        // Glide loads off the main thread. For a reused holder, it cancels the earlier request on
        // that ImageView before starting the new one, so a late image does not land in the wrong
        // row.
        Glide.with(context).load(watermarkList.get(i)).into(myview.watermarkview);
    }

    @Override
    public int getItemCount() {
        return watermarkList.size();
    }

    public class Myview extends RecyclerView.ViewHolder {
        ImageView watermarkview;

        public Myview(@NonNull View itemView) {
            super(itemView);
            watermarkview = itemView.findViewById(R.id.watermarkview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }
}
