/*
 * Encodes a decoded Bitmap into compressed bytes for the transcoding step. It uses the chosen
 * format and quality, which default to JPEG at 100.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  /**
   * The value is passed straight to Bitmap.compress, which accepts 0 to 100 and ignores it for
   * lossless formats such as PNG.
   */
  public final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(
          @NonNull Bitmap.CompressFormat compressFormat,
          int quality
  ) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
          @NonNull Resource<Bitmap> toTranscode,
          @NonNull Options options
  ) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // The bitmap is compressed into memory, and then the input resource is recycled. The Bitmap
    // must therefore not be used after transcode returns.
    toTranscode.get().compress(compressFormat, quality, os);
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
