/*
 * Configures the app-wide Glide image loader. It sets fixed-size memory, bitmap-pool and internal
 * disk caches, and a default request that decodes as RGB_565 without hardware bitmaps. It also
 * builds disk-cache and source executors whose uncaught errors are swallowed. Glide modules
 * declared in the manifest are not parsed.
 */
package com.galbenia.company.view.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class IPEGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Sizes are in bytes: 20 MiB for decoded resources held in memory, 30 MiB for reusable
        // bitmaps, and 100 MiB on disk in the app's internal cache directory.
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
        builder.setBitmapPool(new LruBitmapPool(30 * 1024 * 1024));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));
        // RGB_565 takes 2 bytes per pixel instead of 4, so a 1000x1000 image needs about 2 MB
        // rather than 4 MB; disallowing the hardware config keeps decoded bitmaps as ordinary
        // software bitmaps.
        builder.setDefaultRequestOptions(
                new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig());
        // One strategy instance is shared by both executors below; its empty handle means failures
        // on those threads are dropped, neither logged nor rethrown.
        GlideExecutor.UncaughtThrowableStrategy errorConsumer = new GlideExecutor.UncaughtThrowableStrategy() {

            @Override
            public void handle(Throwable throwable) {
                // Uncaught executor errors are ignored.
            }
        };
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor(errorConsumer));
        builder.setSourceExecutor(GlideExecutor.newSourceExecutor(errorConsumer));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning AndroidManifest.xml for GlideModule entries.
        return false;
    }

}
