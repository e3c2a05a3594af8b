/*
 * Binds thirteen child views of the activity_setting layout, a mix of TextViews and
 * RelativeLayouts, to final fields on one object. The inflate methods create the tree and pass its
 * root to bind, and bind can also be given a root inflated elsewhere. bind searches by id in the
 * order the fields are declared and stops at the first id that has no view; that id is turned into
 * its resource name and thrown inside a NullPointerException. Only when all thirteen views exist
 * does the private constructor run, with the root cast to LinearLayout, which getRoot then
 * returns.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view bind received, kept as a LinearLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idSettingAccount;

  @NonNull
  public final TextView idSettingCacheSize;

  /**
   * Typed as RelativeLayout, unlike the TextView idSettingCacheSize; a layout that puts another
   * view type under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout idSettingCacheSizeRela;

  @NonNull
  public final TextView idSettingClearCache;

  @NonNull
  public final RelativeLayout idSettingLanguage;

  @NonNull
  public final TextView idSettingOut;

  @NonNull
  public final RelativeLayout idSettingPush;

  @NonNull
  public final TextView idSettingVersionUpdate;

  @NonNull
  public final TextView idVersion;

  @NonNull
  public final RelativeLayout rltAppCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvCurrentLanguage;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two arguments of the same
   * type would still compile but would mix up the fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView idSettingAccount,
      @NonNull TextView idSettingCacheSize, @NonNull RelativeLayout idSettingCacheSizeRela,
      @NonNull TextView idSettingClearCache, @NonNull RelativeLayout idSettingLanguage,
      @NonNull TextView idSettingOut, @NonNull RelativeLayout idSettingPush,
      @NonNull TextView idSettingVersionUpdate, @NonNull TextView idVersion,
      @NonNull RelativeLayout rltAppCode, @NonNull TextView tvCode, @NonNull TextView tvCodeName,
      @NonNull TextView tvCurrentLanguage) {
    this.rootView = rootView;
    this.idSettingAccount = idSettingAccount;
    this.idSettingCacheSize = idSettingCacheSize;
    this.idSettingCacheSizeRela = idSettingCacheSizeRela;
    this.idSettingClearCache = idSettingClearCache;
    this.idSettingLanguage = idSettingLanguage;
    this.idSettingOut = idSettingOut;
    this.idSettingPush = idSettingPush;
    this.idSettingVersionUpdate = idSettingVersionUpdate;
    this.idVersion = idVersion;
    this.rltAppCode = rltAppCode;
    this.tvCode = tvCode;
    this.tvCodeName = tvCodeName;
    this.tvCurrentLanguage = tvCurrentLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent; the caller must
    // place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. When attaching is
    // asked for, addView does it, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_setting_account;
      TextView idSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (idSettingAccount == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded, so a layout missing both
      // id_setting_cache_size and tv_code reports only id_setting_cache_size.
      id = R.id.id_setting_cache_size;
      TextView idSettingCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (idSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.id_setting_cache_size_rela;
      RelativeLayout idSettingCacheSizeRela = ViewBindings.findChildViewById(rootView, id);
      if (idSettingCacheSizeRela == null) {
        break missingId;
      }

      id = R.id.id_setting_clear_cache;
      TextView idSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (idSettingClearCache == null) {
        break missingId;
      }

      id = R.id.id_setting_language;
      RelativeLayout idSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (idSettingLanguage == null) {
        break missingId;
      }

      id = R.id.id_setting_out;
      TextView idSettingOut = ViewBindings.findChildViewById(rootView, id);
      if (idSettingOut == null) {
        break missingId;
      }

      id = R.id.id_setting_push;
      RelativeLayout idSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (idSettingPush == null) {
        break missingId;
      }

      id = R.id.id_setting_version_update;
      TextView idSettingVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (idSettingVersionUpdate == null) {
        break missingId;
      }

      id = R.id.id_version;
      TextView idVersion = ViewBindings.findChildViewById(rootView, id);
      if (idVersion == null) {
        break missingId;
      }

      id = R.id.rlt_app_code;
      RelativeLayout rltAppCode = ViewBindings.findChildViewById(rootView, id);
      if (rltAppCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_name;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_current_language;
      TextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the LinearLayout cast is the last step that can
      // still fail.
      return new ActivitySettingBinding((LinearLayout) rootView, idSettingAccount,
          idSettingCacheSize, idSettingCacheSizeRela, idSettingClearCache, idSettingLanguage,
          idSettingOut, idSettingPush, idSettingVersionUpdate, idVersion, rltAppCode, tvCode,
          tvCodeName, tvCurrentLanguage);
    }
    // Example: with tv_current_language absent, id is R.id.tv_current_language and the message
    // ends with a name like com.galbenia.company:id/tv_current_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
