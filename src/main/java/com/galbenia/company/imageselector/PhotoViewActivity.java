/*
 * Shows a swipeable full-screen gallery of image paths passed in the launching intent, with a
 * position/total counter, and saves the current image to StoragePaths.mapDir on request. onCreate
 * reads the list and start position and feeds ImageAdapter, which loads each page with Glide, then
 * sets the counter through onPageSelected. The save button either rescans a file already saved or
 * downloads the full bitmap, writes it with BitmapSaveTask and scans it. mediaConn holds the
 * latest scanner connection so that onDestroy can disconnect one still running.
 */
package com.galbenia.company.imageselector;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.imageselector.photoview.BitmapSaveTask;
import com.galbenia.company.imageselector.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AirUtils;
import app.util.StoragePaths;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String EXTRA_CAN_SAVE = "EXTRA_CAN_SAVE";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_SHARE_IMAGES = "EXTRA_SHARE_IMAGES";

    public ImageAdapter imageAdapter;
    public TextView imageCountText;
    /**
     * The most recent scanner connection; each new scan replaces it, and it is cleared when its
     * own scan completes or when the activity is destroyed.
     */
    public MediaScannerConnection mediaConn;
    public View rootView;
    /**
     * Image paths from EXTRA_SHARE_IMAGES; onCreate finishes early when the extra is missing, and
     * onClick and onPageSelected use it without a null check.
     */
    public ArrayList<String> shareImages;
    public View titleBar;
    public ViewPager viewPager;

    /**
     * Each page is a FrameLayout wrapping one ImageView; that FrameLayout is the key object, so
     * isViewFromObject compares by identity and destroyItem removes the same view.
     */
    public class ImageAdapter extends PagerAdapter {
        public List<String> mList;

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The adapter is attached before setData runs, so a missing list counts as zero pages.
            if (this.mList == null) {
                return 0;
            }
            return this.mList.size();
        }

        public String getIconPath(int position) {
            return this.mList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout frameLayout = new FrameLayout(PhotoViewActivity.this);
            final ImageView imageView = new ImageView(PhotoViewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The attacher is created before any image arrives; setResource calls update after
            // each drawable is set, including the placeholder and error ones.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
            String path = this.mList.get(position);
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
            // Placeholder, error and fallback all use the same default icon, so a loading, failed
            // or null path look alike.
            options.placeholder(R.mipmap.icon_default_image).error(R.mipmap.icon_default_image).fallback(R.mipmap.icon_default_image);
            com.bumptech.glide.Glide.with(mContext)
                    .load(AirUtils.removeIcoSegment(path))
                    .apply(options)
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                        @Override
                        public void setResource(@Nullable Drawable drawable) {
                            imageView.setImageDrawable(drawable);
                            attacher.update();
                        }
                    });
            // -1 is MATCH_PARENT, so the image fills its frame and the frame fills the pager.
            frameLayout.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
            container.addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setData(List<String> data) {
            this.mList = data;
            notifyDataSetChanged();
        }
    }

    /**
     * The one-element array lets the client, built before the connection exists, reach that
     * connection once it is created; mediaConn is set before connect so that onDestroy can
     * disconnect it while the scan is pending.
     */
    private void scanFile(final String path) {
        final MediaScannerConnection[] conn = new MediaScannerConnection[1];
        conn[0] = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                conn[0].scanFile(path, "image/*");
            }

            @Override
            public void onScanCompleted(String str, Uri uri) {
                StringBuilder sb = new StringBuilder();
                sb.append("path == ");
                sb.append(str);
                sb.append(", uri == ");
                sb.append(uri);
                conn[0].disconnect();
                // A later scan may already have replaced mediaConn, so it is cleared only while it
                // still points to this connection.
                if (PhotoViewActivity.this.mediaConn == conn[0]) {
                    PhotoViewActivity.this.mediaConn = null;
                }
            }
        });
        this.mediaConn = conn[0];
        conn[0].connect();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_back) {
            finish();
        } else if (id == R.id.ibtn_right) {
            final int position = this.viewPager.getCurrentItem();
            String path = AirUtils.removeIcoSegment(this.shareImages.get(position));
            // The file name is the text after the last slash, e.g. a/b/c.jpg gives c.jpg; with no
            // slash lastIndexOf is -1 and the whole string is kept.
            final String fileName = path.substring(path.lastIndexOf("/") + 1);
            File file = new File(StoragePaths.mapDir, fileName);
            // A file of that name already in mapDir counts as saved, so it is only rescanned and a
            // short toast (duration 0) shown, with no download.
            if (file.exists()) {
                scanFile(file.getAbsolutePath());
                Toast.makeText(this, getString(R.string.image_saved_to) + file.getAbsolutePath(), 0).show();
                return;
            }

          // Loads the stripped path as a Bitmap into a bare Target with no view; only its ready
          // and failed callbacks act.
          com.bumptech.glide.Glide.with(this.mContext).asBitmap().load(path).into(new Target<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> p2) {
                    // BitmapSaveTask gets the bitmap, the file name taken from the path and the
                    // pager position; onSaved then scans the saved path and shows a long toast
                    // (duration 1).
                    new BitmapSaveTask(new com.galbenia.company.imageselector.photoview.BitmapSaveTask.SaveCallback() {
                        @Override
                        public void onSaved(String path, int position) {
                            PhotoViewActivity.this.scanFile(path);
                            PhotoViewActivity photoViewActivity = PhotoViewActivity.this;
                            StringBuilder sb = new StringBuilder();
                            sb.append(PhotoViewActivity.this.getString(R.string.image_saved_to));
                            sb.append(path);
                            Toast.makeText(photoViewActivity, sb.toString(), 1).show();
                        }
                    }, position).save(resource, fileName);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    // A failed load only shows a short toast. getSize asks for the original size;
                    // the other target callbacks do nothing, and getRequest returns null.
                    Toast.makeText(PhotoViewActivity.this, R.string.image_load_failed, 0).show();
                }

                @Override
                public void onLoadStarted(@Nullable Drawable drawable) {
                }

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                }


                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onDestroy() {
                }

                @Override
                public void removeCallback(@NonNull SizeReadyCallback p0) {
                }

                @Override
                public void getSize(@NonNull SizeReadyCallback p0) {
                    p0.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }

                @Override
                public void setRequest(@Nullable com.bumptech.glide.request.Request p0) {
                }

                @Override
                @Nullable
                public com.bumptech.glide.request.Request getRequest() {
                    return null;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_image_detail);
        this.rootView = findViewById(R.id.root_layout);
        this.titleBar = findViewById(R.id.title_bar);
        findViewById(R.id.ibtn_back).setOnClickListener(this);
        findViewById(R.id.ibtn_right).setOnClickListener(this);
        this.imageCountText = (TextView) findViewById(androidx.media.R.id.title);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager.setOnPageChangeListener(this);
        this.imageAdapter = new ImageAdapter();
        this.viewPager.setAdapter(this.imageAdapter);
        // The literal keys here equal the values of the EXTRA_ constants, so callers using those
        // constants match.
        this.shareImages = (ArrayList) getIntent().getSerializableExtra("EXTRA_SHARE_IMAGES");
        if (this.shareImages == null) {
            finish();
            return;
        }
        // The position defaults to 0 and is not checked against the list size.
        int currentItem = getIntent().getIntExtra("EXTRA_POSITION", 0);
        this.imageAdapter.setData(this.shareImages);
        this.imageAdapter.notifyDataSetChanged();
        this.viewPager.setCurrentItem(currentItem);
        // setCurrentItem does not report a page that is already current, such as 0 at start, so
        // the counter is filled directly.
        onPageSelected(currentItem);
        // Saving is allowed unless EXTRA_CAN_SAVE is false; INVISIBLE hides the button but keeps
        // its layout space.
        if (!getIntent().getBooleanExtra("EXTRA_CAN_SAVE", true)) {
            findViewById(R.id.ibtn_right).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Disconnects a scan still pending so the connection does not outlive the activity.
        if (this.mediaConn != null) {
            this.mediaConn.disconnect();
            this.mediaConn = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int position) {
        // The counter is one-based, e.g. position 2 of 5 images shows 3/5.
        this.imageCountText.setText((position + 1) + "/" + this.shareImages.size());
    }
}
