package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.LazyBitmapDrawableResource;

import engine.Resource;

import load.Options;

import util.Preconditions;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  /**
   * A null Resources fails at construction instead of at the first transcode.
   */
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
          @NonNull Resource<Bitmap> toTranscode,
          @NonNull Options options
  ) {
    // No conversion work happens here; the bitmap resource and resources are passed to
    // LazyBitmapDrawableResource.obtain.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
