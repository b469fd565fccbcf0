/*
 * Shows filter previews as circular thumbnails in a RecyclerView. Each item's ready-made bitmap is
 * set directly on the view, with a 5-pixel border around items whose checked flag is set. Clicks
 * go out as adapter positions to RecyclerItemClick. The border moves only after the caller changes
 * the flags in the shared list and notifies the adapter.
 */
package com.ixrevel.watermark.photos.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.ThumbnailItem;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.MyViewHolder> {

    private RecyclerItemClick recyclerItemClick;
    private ArrayList<ThumbnailItem> thumbnailItemList;
    private Context mContext;
    private int selectedIndex = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            // itemView is the view passed to super, so this looks up the same view as the
            // constructor argument.
            thumbnail = itemView.findViewById(R.id.thumbnail);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }

    public ThumbnailsAdapter(Context mContext, ArrayList<ThumbnailItem> thumbnailItemList, RecyclerItemClick recyclerItemClick) {
        this.mContext = mContext;
        this.thumbnailItemList = thumbnailItemList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_thumbnail_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // There is no Glide load here. The bitmap comes straight from the item and is set on the
        // main thread during binding, and a null bitmap clears the thumbnail.
        holder.thumbnail.setImageBitmap(thumbnailItemList.get(position).getFileterBitmap());
        if(thumbnailItemList.get(position).isChecked())
            holder.thumbnail.setBorderWidth(5);
        else
            holder.thumbnail.setBorderWidth(0);
    }

    @Override
    public int getItemCount() {
        return thumbnailItemList.size();
    }

}
