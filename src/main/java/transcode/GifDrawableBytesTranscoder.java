/*
 * Returns the GIF bytes held by a GifDrawable by turning its buffer into a byte array with
 * ByteBufferUtil. No frames are re-encoded, and the input resource is not recycled.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(
          @NonNull Resource<GifDrawable> toTranscode,
          @NonNull Options options
  ) {
    GifDrawable gifData = toTranscode.get();
    return new BytesResource(ByteBufferUtil.toBytes(gifData.getBuffer()));
  }
}
