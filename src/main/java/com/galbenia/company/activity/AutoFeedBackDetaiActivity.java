/*
 * Shows a swipeable, zoomable gallery of images whose paths are fetched for an id passed in the
 * launching intent. onCreate sets up the pager with an empty ImageAdapter, wires the left and
 * right arrow buttons, then calls getData, whose callback stores the returned list in imageList
 * and hands the same list to the adapter. The shared index currantPos is moved by the arrow
 * handlers and overwritten by onPageSelected, so swiping and tapping stay in step. At the first
 * and last pages the arrows show a second drawable instead of moving. Each page is a FrameLayout
 * around an ImageView with a PhotoViewAttacher.
 */
package com.galbenia.company.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.imageselector.photoview.PhotoViewAttacher;

import java.util.List;

import app.api.RegionIdListApi;

import app.util.AirUtils;
import app.util.StatusBarUtils;

import com.galbenia.company.view.glide.ImageLoadManager;

public class AutoFeedBackDetaiActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public ImageAdapter imageAdapter;
    private String id;
    private List<String> imageList;
    /**
     * Index of the shown page, starting at 0; the arrow handlers use it to pick their branch.
     */
    private int currantPos = 0;
    private ImageView you;
    private ImageView zuo;
    /**
     * Sends one request; the error callback does nothing, so on failure imageList stays null and
     * the pager stays empty.
     */
    private void getData() {
        RegionIdListApi regionIdListApi = new RegionIdListApi(id);
        regionIdListApi.setCallback(new BaseApi.Callback<List<String>>() {
            @Override
            public void onSuccess(String msg, List<String> data) {
                // imageList and the adapter share one list, so the arrow handlers' size checks
                // match the pager's page count.
                imageList = data;
                imageAdapter.setData(imageList);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, String code) {

            }
        });
        regionIdListApi.send();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autofeedbackdetail);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        id = getIntent().getStringExtra("id");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.title);
        textView.setText(getString(R.string.feedback_details));
        viewPager = findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(this);
        imageAdapter = new ImageAdapter();
        viewPager.setAdapter(imageAdapter);
        you = findViewById(R.id.you);
        zuo = findViewById(R.id.zuo);
        you.setImageResource(R.mipmap.sydt_next);


        you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the request succeeds imageList is null and arrow taps are ignored.
                if(imageList == null){
                    return;
                }
                // With three images, taps from page 0 go to 1, then 2; a further tap takes this
                // branch and only swaps the right arrow to sydt_next_2. With one image, size()-1
                // is 0, so this branch wins and the pager never moves.
                if(currantPos == imageList.size()-1){
                    you.setImageResource(R.mipmap.sydt_next_2);
                    zuo.setImageResource(R.mipmap.sydt_left);
                }else if(currantPos == 0){
                    zuo.setImageResource(R.mipmap.sydt_left);
                    you.setImageResource(R.mipmap.sydt_next);
                    // Pre-increment updates currantPos before the pager moves; onPageSelected then
                    // stores the same value.
                    viewPager.setCurrentItem(++currantPos);
                }else{
                    you.setImageResource(R.mipmap.sydt_next);
                    zuo.setImageResource(R.mipmap.sydt_left);
                    viewPager.setCurrentItem(++currantPos);
                }
            }
        });

        zuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageList == null){
                    return;
                }
                // From the last page the left arrow steps back one page and restores the right
                // arrow's normal drawable.
                if(currantPos == imageList.size()-1){
                    you.setImageResource(R.mipmap.sydt_next);
                    zuo.setImageResource(R.mipmap.sydt_left);
                    viewPager.setCurrentItem(--currantPos);
                }else if(currantPos == 0){
                    zuo.setImageResource(R.mipmap.sydt_left_2);
                    you.setImageResource(R.mipmap.sydt_next);
                }else{
                    you.setImageResource(R.mipmap.sydt_next);
                    zuo.setImageResource(R.mipmap.sydt_left);
                    viewPager.setCurrentItem(--currantPos);
                }
            }
        });
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes also update the index, so the next arrow tap starts from the page actually shown.
        currantPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages are built on demand from mList; instantiateItem returns the page view itself, which is
     * why isViewFromObject compares by identity.
     */
    public class ImageAdapter extends PagerAdapter {
        public List<String> mList;

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager is empty until setData is called.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout parent = new FrameLayout(AutoFeedBackDetaiActivity.this);

            ImageView imageView = new ImageView(AutoFeedBackDetaiActivity.this);
            imageView.setTag(Integer.valueOf(position));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // The attacher is attached before any image arrives so zoom and pan work on whatever
            // drawable ends up in the view.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);

            // Glide and ImageLoadManager both load this same path, with its ico segment removed, into
            // one ImageView.
            final String path = mList.get(position);
            RequestOptions options = new RequestOptions();
            // The same empty drawable serves while loading, on error and when the path is null.
            options.placeholder(R.mipmap.empty).error(R.mipmap.empty).fallback(R.mipmap.empty);
            Glide.with(mContext)
                    .load(AirUtils.removeIcoSegment(path))
                    .apply(options)
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                        // ImageViewTarget sends placeholder, error and result drawables through
                        // setResource; this override only resets the attacher's zoom state, and
                        // the image shown is the one ImageLoadManager puts in.
                        @Override
                        public void setResource(@Nullable Drawable errorDrawable) {
                            attacher.reset();// 加载失败时调用
                        }
                    });

            ImageLoadManager.getInstance().displayImage(AutoFeedBackDetaiActivity.this.mContext, AirUtils.removeIcoSegment(path), imageView);

            parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The wrapper, not the ImageView, is the page object that destroyItem later removes.
            container.addView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return parent;
        }

        /**
         * Returns the stored path without the ico segment removed.
         */
        public String getIconPath(int position) {
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Stores the given list itself, not a copy, and refreshes the pager.
         */
        public void setData(List<String> list) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }
}
