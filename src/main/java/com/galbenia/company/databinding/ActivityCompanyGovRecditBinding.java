/*
 * Binds R.layout.activity_company_gov_recdit, a LinearLayout root with one image and two linear
 * containers, to typed final fields; inflate builds the tree and forwards it to bind, which throws
 * a NullPointerException naming the first missing id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityCompanyGovRecditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final LinearLayout idLevelLinear;

  @NonNull
  public final LinearLayout idLevelYearLinear;

  private ActivityCompanyGovRecditBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImg,
      @NonNull LinearLayout idLevelLinear, @NonNull LinearLayout idLevelYearLinear) {
    this.rootView = rootView;
    this.idImg = idImg;
    this.idLevelLinear = idLevelLinear;
    this.idLevelYearLinear = idLevelYearLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyGovRecditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyGovRecditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; attaching with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_company_gov_recdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyGovRecditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id.
    // Example: R.id.id_level_linear if only id_img was found.
    missingId: {
      id = R.id.id_img;
      ImageView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_level_linear;
      LinearLayout idLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLevelLinear == null) {
        break missingId;
      }

      id = R.id.id_level_year_linear;
      LinearLayout idLevelYearLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLevelYearLinear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityCompanyGovRecditBinding((LinearLayout) rootView, idImg, idLevelLinear,
          idLevelYearLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
