/*
 * Full-screen pager that shows a list of image URLs passed in the intent, with an "n/total"
 * counter and an optional save button. The adapter loads each page with Glide into a
 * PhotoViewAttacher-wrapped ImageView. Saving uses the current page's URL. If a file with the
 * URL's last path segment already exists in StoragePaths.imgDirPath, it is only rescanned.
 * Otherwise Glide decodes the bitmap at full size and BitmapSaveTask writes it under that name.
 * Each media scan opens a MediaScannerConnection tracked in mediaConn, and onDestroy disconnects
 * it if it is still open.
 */
package com.galbenia.company.imageselector.photoview;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import app.util.AirUtils;
import app.util.StoragePaths;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String EXTRA_CAN_SAVE = "EXTRA_CAN_SAVE";

    public static final String EXTRA_SHARE_IMAGES = "EXTRA_SHARE_IMAGES";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public ImageAdapter imageAdapter;
    public View rootView;
    public View titleBar;
    public ViewPager viewPager;
    public TextView imageCountText;
    public ArrayList<String> shareImages;
    public MediaScannerConnection mediaConn;

    /**
     * A new connection is made for each call and kept in mediaConn. The client callbacks use
     * their own connection, which is disconnected once the scan completes; mediaConn is then
     * cleared if it still refers to that connection.
     */
    private void scanFile(final String path) {
        // A one-element array lets the anonymous client reach the connection it is itself being
        // passed into, which a plain local could not do before assignment.
        final MediaScannerConnection[] conn = new MediaScannerConnection[1];
        conn[0] = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                // connect is asynchronous, so the scan can only be requested once this callback
                // reports the service is bound.
                conn[0].scanFile(path, "image/*");
            }

            @Override
            public void onScanCompleted(String path1, Uri uri) {
                conn[0].disconnect();
                // A later call may have replaced mediaConn with a newer connection, so only this
                // connection's own reference is cleared.
                if (mediaConn == conn[0]) {
                    mediaConn = null;
                }
            }
        });
        mediaConn = conn[0];
        conn[0].connect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Captured as final so the Glide and save callbacks below use the page that was
                // current when the button was pressed.
                final int position = viewPager.getCurrentItem();
                String url = shareImages.get(position);
                url = AirUtils.removeIcoSegment(url);
                // The file name is the text after the last '/', e.g. "a/b/pic.jpg" gives
                // "pic.jpg"; with no '/', lastIndexOf gives -1, +1 is 0, and the whole string is
                // used.
                final String imageName = url.substring(url.lastIndexOf("/") + 1);
                final File file = new File(StoragePaths.imgDirPath, imageName);
                // An image already saved under this name is not downloaded again; it is just
                // rescanned so the gallery lists it.
                if (file.exists()) {
                    scanFile(file.getAbsolutePath());
                    Toast.makeText(this, getString(R.string.save_success) + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    // A hand-written Target is used only to receive the decoded Bitmap; the
                    // lifecycle and request methods below are no-ops.
                    com.bumptech.glide.Glide.with(mContext).asBitmap().load(url).into(new Target<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // imageName is passed so the task writes under the URL's name rather
                            // than a timestamp name.
                            new BitmapSaveTask(new BitmapSaveTask.SaveCallback() {
                                @Override
                                public void onSaved(String path, int index) {
                                    scanFile(path);
                                    Toast.makeText(PhotoViewActivity.this, getString(R.string.save_success) + path, Toast.LENGTH_LONG).show();
                                }
                            }, position).save(resource, imageName);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(PhotoViewActivity.this, R.string.save_fail, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {
                            // SIZE_ORIGINAL asks Glide to decode at the image's own dimensions, so
                            // the saved JPEG is not scaled down to a view size.
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void setRequest(@Nullable com.bumptech.glide.request.Request request) {

                        }

                        @Nullable
                        @Override
                        public com.bumptech.glide.request.Request getRequest() {
                            return null;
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
                    });
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepreview);

        rootView = findViewById(R.id.root_view);
        titleBar = findViewById(R.id.ll_navigationbar_title);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        imageCountText = findViewById(R.id.title);

        viewPager = findViewById(R.id.vp_image);
        viewPager.setOnPageChangeListener(this);

        // Attached before the data arrives; getCount returns 0 while mList is null.
        imageAdapter = new ImageAdapter();
        viewPager.setAdapter(imageAdapter);

        // Without the URL list there is nothing to show, and the return keeps later lines from
        // using a null shareImages.
        shareImages = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_SHARE_IMAGES);
        if (shareImages == null) {
            finish();
            return;
        }
        int imagePosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        imageAdapter.setData(shareImages);
        imageAdapter.notifyDataSetChanged();
        // onPageSelected is also called directly so the counter text is set right away, without
        // relying on a page-change callback.
        viewPager.setCurrentItem(imagePosition);
        onPageSelected(imagePosition);

        // Defaults to true, so saving stays available unless the caller passes false; INVISIBLE
        // keeps the button's layout space.
        if (!getIntent().getBooleanExtra(EXTRA_CAN_SAVE, true)) {
            findViewById(R.id.btn_save).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Only the most recent connection is tracked, so only that one can be disconnected here.
        if (mediaConn != null) {
            mediaConn.disconnect();
            mediaConn = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so page 0 of 5 shows "1/5".
        imageCountText.setText((position + 1) + "/" + shareImages.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class ImageAdapter extends PagerAdapter {
        public List<String> mList;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the FrameLayout returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own view, so matching is by identity.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        public String getIconPath(int position) {
            return mList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new FrameLayout holding one ImageView; pages are not reused.
            FrameLayout adBox = new FrameLayout(PhotoViewActivity.this);
            ImageView iv = new ImageView(PhotoViewActivity.this);
            iv.setTag(position);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final PhotoViewAttacher holder = new PhotoViewAttacher(iv);
            String imgUrl = mList.get(position);
            // The same default image is used while loading, on load error, and when the URL is
            // null (Glide's fallback case).
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.img_default_bg).error(R.mipmap.img_default_bg).fallback(R.mipmap.img_default_bg);
            com.bumptech.glide.Glide.with(mContext).load(AirUtils.removeIcoSegment(imgUrl)).apply(requestOptions).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(iv) {
                @Override
                public void setResource(@Nullable Drawable resource) {
                    iv.setImageDrawable(resource);
                    // update follows every new drawable so the attacher is told the image has
                    // changed.
                    holder.update();
                }
            });
            adBox.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(adBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return adBox;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to it show up on the next
         * refresh.
         */
        public void setData(List<String> data) {
            mList = data;
            notifyDataSetChanged();
        }
    }
}
