/*
 * Lists the .jpg and .png files in the folder given by Constains.getRootPath as a grid, opens a
 * tapped image full screen, and lets a long press select several images to remove through a
 * contextual Delete action. getCreations is also used by the full-screen viewer, so both screens
 * share one sorted order and a grid position is a valid page index there.
 */
package com.ixrevel.watermark.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixrevel.watermark.photos.adapters.My_Gallery_Adapter;
import com.ixrevel.watermark.photos.models.Gallery_Model;
import com.ixrevel.watermark.photos.utils.Constains;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class CreationActivity extends AppCompatActivity {
    /**
     * Checked positions, handed to the adapter at construction and kept in step in
     * onItemCheckedStateChanged.
     */
    ArrayList<Integer> multi_select = new ArrayList<>();
    My_Gallery_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        GridView grid = findViewById(R.id.grid);
        adapter = new My_Gallery_Adapter(this, getCreations(this), multi_select);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(CreationActivity.this, FullScreenActivity.class).putExtra("position", position));
            }
        });
        grid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        grid.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                if (checked)
                    multi_select.add(position);
                else
                    multi_select.remove(Integer.valueOf(position));
                // The adapter keeps its own selection as well, and its count is what the title
                // shows, e.g. "3 Selected".
                adapter.toggleSelection(position);
                mode.setTitle(adapter.getSelectedCount() + " Selected");
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add("Delete").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                // Returning true starts the action mode with the Delete item.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                SparseBooleanArray selected = adapter.getSelectedIds();
                // Keys of a SparseBooleanArray are in ascending order, so this removes the highest
                // position first; if a removal shifts later items down, the lower positions still
                // waiting to be removed stay correct.
                for (int i = selected.size() - 1; i >= 0; i--) {
                    adapter.remove(selected.keyAt(i));
                }
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                adapter.removeSelection();
            }
        });
    }

    public static ArrayList<Gallery_Model> getCreations(Context context) {
        ArrayList<Gallery_Model> list = new ArrayList<>();
        File[] files = new File(Constains.getRootPath(context)).listFiles();
        // File's natural order compares path strings, so names like IMG_<millis>.jpg with the same
        // number of digits come out oldest first.
        Arrays.sort(files);
        for (File file : files) {
            // The check is case-sensitive, so a name ending in .JPG or .PNG is left out.
            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                Gallery_Model gallery_model = new Gallery_Model();
                gallery_model.setFilePath(file.getPath());
                list.add(gallery_model);
            }
        }
        return list;
    }
}
