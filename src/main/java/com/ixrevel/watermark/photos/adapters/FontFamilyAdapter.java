/*
 * Lists font families in a RecyclerView and draws each name in its own typeface, so every row
 * previews its font. The highlighted row is not stored in the list items. It is read from the
 * saved font position in AppPref on every bind. Taps report the adapter position to the
 * RecyclerItemClick callback, and the caller must store the new position and refresh the adapter
 * for the colours to change.
 */
package com.ixrevel.watermark.photos.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrevel.watermark.photos.R;
import com.ixrevel.watermark.photos.models.FontFamilyModel;
import com.ixrevel.watermark.photos.utils.AppPref;
import com.ixrevel.watermark.photos.utils.RecyclerItemClick;

import java.util.ArrayList;

public class FontFamilyAdapter extends RecyclerView.Adapter<FontFamilyAdapter.MyView> {
    ArrayList<FontFamilyModel> styles;
    RecyclerItemClick recyclerItemClick;
    Context context;

    public FontFamilyAdapter(Context context, ArrayList<FontFamilyModel> styles, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.styles = styles;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_fontfamily_layout, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {
        FontFamilyModel fm=styles.get(i);
        myView.textview.setText(fm.getFontfamily());
        myView.textview.setTypeface(fm.getTypeface());
        // The stored position is compared with the bound index, so the highlight follows the
        // index, not the font, if the list order changes. A stored value outside 0..size-1 leaves
        // every row in the unselected colour.
        if (AppPref.getFontPositon(context)==i) {
            myView.textview.setTextColor(context.getResources().getColor(R.color.selectedcolor));
        } else {
            myView.textview.setTextColor(context.getResources().getColor(R.color.unselectedcolor));
        }
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        TextView textview;
        public MyView(@NonNull View itemView) {
            super(itemView);
            textview = itemView.findViewById(R.id.textview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }
}
