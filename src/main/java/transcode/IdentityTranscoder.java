/*
 * Hands back its input resource untouched, for cases where the decoded type already is the wanted
 * result type.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * The transcoder keeps no state, so one shared instance serves every type parameter.
   */
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  // Unchecked cast, safe because the transcoder returns its input unchanged
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> identity() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    return toTranscode;
  }
}
