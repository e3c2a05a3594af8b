/*
 * Binds the activity_zuto_batch layout, whose root is a RelativeLayout, to typed fields for its
 * text views, edit fields, submit controls, a plain View and a nested title binding. bind resolves
 * fourteen children in a fixed order. It turns the last of them into a LayoutTitleBinding through
 * that class's bind and stores that result instead of the raw view. Any absent child stops bind
 * with an exception naming the missing id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityZutoBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edYear;

  @NonNull
  public final TextView idEdChaobiao;

  /**
   * Four fields are EditText while similarly prefixed ones are TextView, so the declared type, not
   * the id prefix, shows which fields are editable text fields.
   */
  @NonNull
  public final EditText idEdDian;

  @NonNull
  public final EditText idEdFeiWater;

  @NonNull
  public final TextView idEdJidu;

  @NonNull
  public final EditText idEdMei;

  @NonNull
  public final EditText idEdNewWater;

  @NonNull
  public final TextView idEdOpen;

  @NonNull
  public final TextView idEdTan;

  @NonNull
  public final AppCompatTextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final AppCompatTextView idSubmitYuanyi;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Holds a binding for an included layout rather than a view; that binding's root is the view
   * found under the title id.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityZutoBatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView edYear,
      @NonNull TextView idEdChaobiao, @NonNull EditText idEdDian, @NonNull EditText idEdFeiWater,
      @NonNull TextView idEdJidu, @NonNull EditText idEdMei, @NonNull EditText idEdNewWater,
      @NonNull TextView idEdOpen, @NonNull TextView idEdTan, @NonNull AppCompatTextView idSubmit,
      @NonNull LinearLayout idSubmitLinear, @NonNull AppCompatTextView idSubmitYuanyi,
      @NonNull View line, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.edYear = edYear;
    this.idEdChaobiao = idEdChaobiao;
    this.idEdDian = idEdDian;
    this.idEdFeiWater = idEdFeiWater;
    this.idEdJidu = idEdJidu;
    this.idEdMei = idEdMei;
    this.idEdNewWater = idEdNewWater;
    this.idEdOpen = idEdOpen;
    this.idEdTan = idEdTan;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.idSubmitYuanyi = idSubmitYuanyi;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZutoBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZutoBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw; otherwise parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_zuto_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZutoBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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
      EditText idEdDian = ViewBindings.findChildViewById(rootView, id);
      if (idEdDian == null) {
        break missingId;
      }

      id = R.id.id_ed_feiwater;
      EditText idEdFeiWater = ViewBindings.findChildViewById(rootView, id);
      if (idEdFeiWater == null) {
        break missingId;
      }

      id = R.id.id_ed_jidu;
      TextView idEdJidu = ViewBindings.findChildViewById(rootView, id);
      if (idEdJidu == null) {
        break missingId;
      }

      id = R.id.id_ed_mei;
      EditText idEdMei = ViewBindings.findChildViewById(rootView, id);
      if (idEdMei == null) {
        break missingId;
      }

      id = R.id.id_ed_newWater;
      EditText idEdNewWater = ViewBindings.findChildViewById(rootView, id);
      if (idEdNewWater == null) {
        break missingId;
      }

      id = R.id.id_ed_open;
      TextView idEdOpen = ViewBindings.findChildViewById(rootView, id);
      if (idEdOpen == null) {
        break missingId;
      }

      id = R.id.id_ed_tan;
      TextView idEdTan = ViewBindings.findChildViewById(rootView, id);
      if (idEdTan == null) {
        break missingId;
      }

      id = R.id.id_submit;
      AppCompatTextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_submit_linear;
      LinearLayout idSubmitLinear = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLinear == null) {
        break missingId;
      }

      id = R.id.id_submit_yuanyi;
      AppCompatTextView idSubmitYuanyi = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitYuanyi == null) {
        break missingId;
      }

      // This id is taken from com.noober.background.R rather than com.galbenia.company.R; the
      // lookup matches a child whose id equals that constant's value.
      id = com.noober.background.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The same applies to androidx.media.R.id.title; the found view must exist before it is
      // passed to LayoutTitleBinding.bind below.
      id = androidx.media.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapping the included layout's root in its own binding lets callers reach its children
      // through title instead of a raw View.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The root must be a RelativeLayout for this cast, unlike the LinearLayout roots of the
      // other bindings.
      return new ActivityZutoBatchBinding((RelativeLayout) rootView, edYear, idEdChaobiao, idEdDian,
          idEdFeiWater, idEdJidu, idEdMei, idEdNewWater, idEdOpen, idEdTan, idSubmit,
          idSubmitLinear, idSubmitYuanyi, line, binding_title);
    }
    // If title is missing, id still holds androidx.media.R.id.title, so the reported name is
    // whatever resource name that id value resolves to in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
