/*
 * Turns a Drawable resource into bytes by dispatching on its runtime class. BitmapDrawables go to
 * the bitmap transcoder and GifDrawables to the GIF transcoder. Both delegates are injected, so
 * the byte encoding is theirs. Any other kind of Drawable yields null.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
          @NonNull BitmapPool bitmapPool,
          @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
          @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder
  ) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
          @NonNull Resource<Drawable> toTranscode,
          @NonNull Options options
  ) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The Bitmap is wrapped in a new BitmapResource bound to bitmapPool. A delegate that
      // recycles its input, as BitmapBytesTranscoder does, therefore hands the Bitmap back to the
      // pool.
      return bitmapTranscoder.transcode(
              BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(castToGif(toTranscode), options);
    }
    // Drawables of neither type, such as color drawables, give null, which the @Nullable contract
    // allows.
    return null;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toTranscode) {
    // The double cast through the raw type bypasses generic checks. It holds only because the
    // instanceof test in transcode has already confirmed that the content is a GifDrawable.
    return (Resource<GifDrawable>) (Resource) toTranscode;
  }
}
