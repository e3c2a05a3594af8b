/*
 * Holds typed references to the views of the activity_zuto_batch_detail layout so callers reach
 * them without their own lookups. A caller either passes a LayoutInflater to inflate, which builds
 * the layout and hands its root to bind, or passes an existing view straight to bind. bind
 * searches for each required child by id in a fixed order and constructs the object only when all
 * are found; otherwise it throws with the name of the first missing id.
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

public final class ActivityZutoBatchDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed view to RelativeLayout to
   * fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edYear;

  @NonNull
  public final TextView idEdChaobiao;

  @NonNull
  public final TextView idEdDian;

  @NonNull
  public final TextView idEdFeiWater;

  @NonNull
  public final TextView idEdJidu;

  @NonNull
  public final TextView idEdMei;

  @NonNull
  public final TextView idEdNewWater;

  @NonNull
  public final TextView idEdTan;

  @NonNull
  public final TextView idEdYuanyin;

  @NonNull
  public final LinearLayout idEdYuanyinLinear;

  @NonNull
  public final View line;

  /**
   * Holds a LayoutTitleBinding built over the included title view in bind, not the raw view, so
   * the title's own children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityZutoBatchDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView edYear,
      @NonNull TextView idEdChaobiao, @NonNull TextView idEdDian, @NonNull TextView idEdFeiWater,
      @NonNull TextView idEdJidu, @NonNull TextView idEdMei, @NonNull TextView idEdNewWater,
      @NonNull TextView idEdTan, @NonNull TextView idEdYuanyin,
      @NonNull LinearLayout idEdYuanyinLinear, @NonNull View line,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.edYear = edYear;
    this.idEdChaobiao = idEdChaobiao;
    this.idEdDian = idEdDian;
    this.idEdFeiWater = idEdFeiWater;
    this.idEdJidu = idEdJidu;
    this.idEdMei = idEdMei;
    this.idEdNewWater = idEdNewWater;
    this.idEdTan = idEdTan;
    this.idEdYuanyin = idEdYuanyin;
    this.idEdYuanyinLinear = idEdYuanyinLinear;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZutoBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZutoBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view as the layout's own root; with true the inflater would return parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_zuto_batch_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZutoBatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      // Lookup order decides the report: if id_ed_dian and id_ed_tan are both absent, the search
      // stops at id_ed_dian and the message names only that id.
      id = R.id.ed_year;
      TextView edYear = ViewBindings.findChildViewById(rootView, id);
      if (edYear == null) {
        break missingId;
      }

      id = R.id.id_ed_chaobiao;
      TextView idEdChaobiao = ViewBindings.findChildViewById(rootView, id);
      if (idEdChaobiao == null) {
        break missingId;
      }

      id = R.id.id_ed_dian;
      TextView idEdDian = ViewBindings.findChildViewById(rootView, id);
      if (idEdDian == null) {
        break missingId;
      }

      id = R.id.id_ed_feiWater;
      TextView idEdFeiWater = ViewBindings.findChildViewById(rootView, id);
      if (idEdFeiWater == null) {
        break missingId;
      }

      id = R.id.id_ed_jidu;
      TextView idEdJidu = ViewBindings.findChildViewById(rootView, id);
      if (idEdJidu == null) {
        break missingId;
      }

      id = R.id.id_ed_mei;
      TextView idEdMei = ViewBindings.findChildViewById(rootView, id);
      if (idEdMei == null) {
        break missingId;
      }

      id = R.id.id_ed_newWater;
      TextView idEdNewWater = ViewBindings.findChildViewById(rootView, id);
      if (idEdNewWater == null) {
        break missingId;
      }

      id = R.id.id_ed_tan;
      TextView idEdTan = ViewBindings.findChildViewById(rootView, id);
      if (idEdTan == null) {
        break missingId;
      }

      id = R.id.id_ed_yuanyin;
      TextView idEdYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (idEdYuanyin == null) {
        break missingId;
      }

      id = R.id.id_ed_yuanyin_linear;
      LinearLayout idEdYuanyinLinear = ViewBindings.findChildViewById(rootView, id);
      if (idEdYuanyinLinear == null) {
        break missingId;
      }

      id = com.noober.background.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleBinding.bind never receives null.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // every child was found.
      return new ActivityZutoBatchDetailBinding((RelativeLayout) rootView, edYear, idEdChaobiao,
          idEdDian, idEdFeiWater, idEdJidu, idEdMei, idEdNewWater, idEdTan, idEdYuanyin,
          idEdYuanyinLinear, line, binding_title);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
