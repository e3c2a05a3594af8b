package com.galbenia.company.view.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import b0.j_2;

import c0.LruResourceCache;
import c0.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

import d0.GlideExecutor;

import o0.AppGlideModule;

import q0.RequestOptions;

public class IPEGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // The memory cache holds 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB) of decoded
        // resources.
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
        builder.b(new j_2(30 * 1024 * 1024));
        // The disk cache is capped at 100 MiB (104,857,600 bytes).
        builder.setDiskCache(new f_2(context, 100 * 1024 * 1024));
        builder.setDefaultRequestOptions(
                new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .f());
        GlideExecutor.UncaughtThrowableStrategy errorConsumer = new GlideExecutor.UncaughtThrowableStrategy() {

            // Throwables from the wrapped executors are swallowed here, so they are neither logged
            // nor rethrown.
            @Override
            public void handle(Throwable throwable) {
                // Uncaught executor errors are ignored.
            }
        };
        builder.f(GlideExecutor.f(errorConsumer));
        builder.i(GlideExecutor.i(errorConsumer));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With manifest parsing off, Glide does not scan AndroidManifest.xml for extra
        // GlideModules.
        return false;
    }

}
