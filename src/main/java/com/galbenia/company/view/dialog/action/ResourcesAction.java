/*
 * Provides resource lookups to any implementer that supplies only getContext. Every default method
 * resolves its value through that context, either directly or via ContextCompat.
 */
package com.galbenia.company.view.dialog.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * desc   :某些 View 上需要用到 Resource 的各种方法
 */
public interface ResourcesAction {

    /**
     * 获取上下文
     */
    Context getContext();

    /**
     * 获取资源
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取字符串
     */
    default String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * 获取字符串
     */
    default String getString(int id, Object... formatArgs) {
        // Substitutes formatArgs into the string's format placeholders, as String.format does.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 Drawable
     */
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat chooses the platform call that suits the running API level, for both
        // drawables and colours.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色 Int
     */
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取服务
     */
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // Looks up a system service by its class, again through ContextCompat.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
