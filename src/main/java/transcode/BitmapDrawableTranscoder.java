/*
 * Wraps a Bitmap resource as a BitmapDrawable resource for display, using the given Resources when
 * the drawable is built.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.Preconditions;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // A null Resources throws NullPointerException here, at construction, rather than later.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
          @NonNull Resource<Bitmap> toTranscode,
          @NonNull Options options
  ) {
    // The returned resource wraps toTranscode, so recycling it recycles the underlying Bitmap
    // resource.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
