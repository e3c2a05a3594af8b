/*
 * Wraps Glide calls that show images in ImageView widgets and fetch Bitmaps, behind one lazily
 * created shared instance. The display methods differ only in model type, placeholder drawables
 * and bitmap transform. Each starts from Glide.with(context), so the request follows that
 * context's lifecycle, and ends with into, which runs asynchronously and replaces any earlier
 * request on the same view. The getBitmap overloads instead submit a request and block on its
 * future until a Bitmap arrives, returning null on failure. The class keeps no state besides its
 * instance.
 */
package com.galbenia.company.view.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galbenia.company.R;
import app.util.AppUtils;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoadManager {
    /**
     * volatile keeps a second thread from seeing a partly constructed instance through the
     * double-checked locking below.
     */
    private volatile static ImageLoadManager mInstance = null;

    private ImageLoadManager() {
    }

    public static ImageLoadManager getInstance() {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (ImageLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoadManager();
                }
            }
        }

        return mInstance;
    }

    public void displayImage(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .into(targetImageView);
    }

    public void displayImage(Context context, File fileImage, ImageView targetImageView) {
        Glide.with(context)
                .load(fileImage)
                .into(targetImageView);
    }

    public void displayImage(Context context, Uri uri, ImageView targetImageView) {
        Glide.with(context)
                .load(uri)
                .into(targetImageView);
    }

    /**
     * apply merges only the options set in requestOptions, leaving Glide's defaults for the rest.
     */
    public void displayImage(Context context, String imgUrl, ImageView targetImageView, RequestOptions requestOptions) {
        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(targetImageView);
    }

    /**
     * Glide skips the disk cache for Bitmap models, so this only scales and displays the bitmap
     * already in memory.
     */
    public void displayImage(Context context, Bitmap bitmap, ImageView targetImageView) {
        Glide.with(context)
                .load(bitmap)
                .placeholder(R.mipmap.icon_default_image)   //设置加载过程中占位符的显示图片
                .fallback(R.mipmap.icon_default_image)      //设置绑定数据为null时的显示图片
                .error(R.mipmap.icon_default_image)         //设置加载错误的占位符的显示图片
                .into(targetImageView);
    }

    public void displayDefaultImage(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.icon_default_image)   //设置加载过程中占位符的显示图片
                .fallback(R.mipmap.icon_default_image)      //设置绑定数据为null时的显示图片
                .error(R.mipmap.icon_default_image)         //设置加载错误的占位符的显示图片
                .into(targetImageView);
    }

    /**
     * RoundedCornersTransformation gets radius 45 and margin 0 and rounds all four corners. apply
     * comes after the placeholders but leaves them unchanged, because bitmapTransform sets only
     * the transformation.
     */
    public void displayCornersBigImage(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.icon_default_image)   //设置加载过程中占位符的显示图片
                .fallback(R.mipmap.icon_default_image)      //设置绑定数据为null时的显示图片
                .error(R.mipmap.icon_default_image)         //设置加载错误的占位符的显示图片
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(targetImageView);
    }

    /**
     * Uses Glide's own RoundedCorners with a radius taken from AppUtils.dpToPx(context, 5).
     */
    public void displayCornersImage1(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.default_error)   //设置加载过程中占位符的显示图片
                .fallback(R.drawable.default_error)      //设置绑定数据为null时的显示图片
                .error(R.drawable.default_error)         //设置加载错误的占位符的显示图片
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(context, 5))))
                .into(targetImageView);
    }

    public void displayImage2(Context context, String imgUrl, ImageView targetImageView) {
        // Both callbacks return false, so Glide still hands the bitmap or the error drawable to
        // the view; returning true would stop that.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .into(targetImageView);
    }

    /**
     * Only the bottom corners are rounded, with radius 40 and margin 0.
     */
    public void displayCornersSmallImage(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(40, 0, RoundedCornersTransformation.CornerType.BOTTOM)))
                .placeholder(R.mipmap.icon_default_logo)   //设置加载过程中占位符的显示图片
                .error(R.mipmap.icon_default_logo)         //设置加载错误的占位符的显示图片
                .fallback(R.mipmap.icon_default_image)      //设置绑定数据为null时的显示图片
                .into(targetImageView);
    }

    public void displayHeadImage(Context context, String imgUrl, ImageView targetImageView) {

        // Crops the image to a circle, passing a border width of 0 with the color.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.icon_default_user_image)
                .error(R.mipmap.icon_default_user_image)
                .fallback(R.mipmap.icon_default_user_image)
                .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(0, Color.rgb(0, 145, 86))))
                .into(targetImageView);
    }

    public void displayCircleImage(Context context, String imgUrl, ImageView targetImageView) {
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.icon_default_logo)
                .error(R.mipmap.icon_default_logo)
                .fallback(R.mipmap.icon_default_logo)
                .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(0, Color.rgb(0, 145, 86))))
                .into(targetImageView);
    }

    //获取图片的bitmap 关键在于submit() 会返回 Future，通过future即可得到原始图片的大小
    public Bitmap getBitmap(Context context, String imgUrl) {
        Bitmap bitmap = null;
        // Without a size, submit asks for the image at its original dimensions. futureTarget.get()
        // blocks the calling thread until the load ends, and Glide rejects that call on the main
        // thread.
        FutureTarget<Bitmap> futureTarget = Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .submit();
        try {
            bitmap = futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Null if the load failed or the wait was interrupted; the caller must check.
        return bitmap;
    }

    /**
     * imgUrl goes to the Integer load overload and is treated as a resource id. PREFER_RGB_565
     * uses 2 bytes per pixel where the image allows it, so a 100 by 100 bitmap takes 20,000 bytes
     * instead of the 40,000 of ARGB_8888.
     */
    public Bitmap getBitmap(Context context, int imgUrl) {
        Bitmap bitmap = null;
        FutureTarget<Bitmap> futureTarget = Glide.with(context)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(imgUrl)
                .submit();
        try {
            bitmap = futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * submit(width, height) asks Glide to decode at that target size, for example 64 by 64 for a
     * small icon, instead of the original size. The call still blocks and must run off the main
     * thread.
     */
    public Bitmap getBitmap(Context context, int resourId, int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(resourId)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // As with the other overloads, a failed or interrupted load returns null.
        return bitmap;
    }
}
