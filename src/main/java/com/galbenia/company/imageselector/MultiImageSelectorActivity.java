/*
 * onCreate reads the count and mode extras, fills images from MediaStore and removes the caller's
 * paths. It then shows the images in a three-column grid of square cells, each a third of the
 * screen width. Taps go to onImageClick, which in mode 0 returns at once and otherwise toggles the
 * path in selected. The adapter reads both lists, so it draws every cell from images and dims
 * those in selected. finishWithResult sends selected back with RESULT_OK, whether it is reached
 * from a tap or from the commit button.
 */
package com.galbenia.company.imageselector;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images, newest first. In mode 1 taps toggle a choice of up to
 * "max_select_count" images and the commit button returns them; in mode 0 a tap returns that one
 * image. The paths go back under "select_result". Images in "default_list" are already the
 * caller's, so they are not offered again.
 */
public class MultiImageSelectorActivity extends BaseActivity {
    private static final int COLUMNS = 3;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        // Missing extras mean up to 9 images in mode 1.
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        mode = getIntent().getIntExtra("select_count_mode", 1);
        // The images must be loaded before removeAll. Paths are compared with String.equals, so a
        // default path is dropped only when it matches the MediaStore path exactly.
        loadImages();
        ArrayList<String> defaultList = getIntent().getStringArrayListExtra("default_list");
        if (defaultList != null) {
            images.removeAll(defaultList);
        }

        FrameLayout container = findViewById(R.id.imageGrid);
        View content = LayoutInflater.from(this).inflate(R.layout.fragment_multi_image, container, true);
        GridView grid = content.findViewById(R.id.grid);
        grid.setNumColumns(COLUMNS);
        // The cell size is computed with integer division. A 1080 px wide screen gives 360 px
        // cells, and 1081 px also gives 360.
        adapter = new ImageAdapter(getResources().getDisplayMetrics().widthPixels / COLUMNS);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's position indexes images directly, the same list the adapter draws
                // from.
                onImageClick(images.get(position));
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }

    private void loadImages() {
        // Only the DATA column is projected, so getString(0) reads the file path. Rows with a size
        // of 0 are skipped.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0",
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves images empty, and the grid then shows nothing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows whose file is gone would show as blank cells.
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private void onImageClick(String path) {
        if (mode == 0) {
            // selected is only filled in mode 1, so in mode 0 the result holds just this one path.
            selected.add(path);
            finishWithResult();
            return;
        }
        // A path is added only when it is absent, so selected never holds duplicates and this
        // remove clears the toggle.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            // Taps beyond the count asked for are ignored.
            selected.add(path);
        }
        // The grid is redrawn so the dimming follows the new selection.
        adapter.notifyDataSetChanged();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Committing with nothing chosen still returns RESULT_OK, with an empty list.
        data.putStringArrayListExtra("select_result", selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        private final int size;

        ImageAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep their size and scale type, and only their picture and filter are
            // replaced.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(MultiImageSelectorActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = images.get(position);
            // Glide is tied to this activity, so its loads follow the activity's lifecycle.
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(imageView);
            // A chosen image is shown dimmed.
            if (selected.contains(path)) {
                imageView.setColorFilter(Color.parseColor("#88000000"));
            } else {
                imageView.clearColorFilter();
            }
            return imageView;
        }
    }
}
