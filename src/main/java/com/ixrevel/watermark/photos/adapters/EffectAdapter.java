/*
 * Shows effect images as circular thumbnails in a RecyclerView, loading each item's effect data
 * with Glide and drawing a 5-pixel border on items whose checked flag is set. Taps report the
 * adapter position to the RecyclerItemClick callback. The caller owns selection: it must change
 * the flags in the shared list and notify the adapter before the border moves.
 */
package com.ixrevel.watermark.photos.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.EffectItems;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Myview> {
    Context context;
    ArrayList<EffectItems> effectlist;
    RecyclerItemClick recyclerItemClick;

    public EffectAdapter(Context context, ArrayList<EffectItems> effectlist, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.effectlist = effectlist;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_effect, viewGroup, false);
        return new Myview(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview myview, int i) {
        Glide.with(context).load(effectlist.get(i).getEffecdata()).into(myview.watermarkview);
        // Both branches set the width because holders are recycled; without the else, a reused
        // view would keep the border of an earlier checked item.
        if (effectlist.get(i).isCheched())
            myview.watermarkview.setBorderWidth(5);
        else
            myview.watermarkview.setBorderWidth(0);
    }

    @Override
    public int getItemCount() {
        return effectlist.size();
    }

    public class Myview extends RecyclerView.ViewHolder {
        CircleImageView watermarkview;

        public Myview(@NonNull View itemView) {
            super(itemView);
            watermarkview = itemView.findViewById(R.id.watermarkview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the item is being removed or the list is changing, getAdapterPosition
                    // can be NO_POSITION (-1), and the callback receives it unchanged.
                    recyclerItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }
}
