/*
 * Binds the views of the layout_company_search_item layout to typed fields. Both inflate overloads
 * build the view tree without attaching it. They add it to a parent only on request, then hand the
 * root to bind. bind looks up 37 child views by resource id in a fixed order and stops at the
 * first id that finds nothing, throwing with that id's resource name. Only when every lookup
 * succeeds does bind reach the private constructor, so an instance that is returned holds no
 * missing view. Of the 37 fields, 28 form pairs that differ only by an En suffix, kept beside the
 * idZhLayout and idEnLayout containers; this class exposes both sides and picks neither.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind. Every public field is therefore set to a view that was actually found under the root.
 */
public final class LayoutCompanySearchItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot hands it back, and it is the view
   * that inflate adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the En-suffixed pairs. As with every pair here, both views must exist in the layout
   * or bind throws, even if a caller only ever shows one of them.
   */
  @NonNull
  public final LinearLayout companyEnLevelLinear;

  @NonNull
  public final LinearLayout companyEnLevelLinearEn;

  /**
   * Unpaired container with no En twin. Its lookup is third in bind's order, so it is reported
   * only if the two level containers were found.
   */
  @NonNull
  public final LinearLayout idAllLinear;

  /**
   * The address value and its title each have an En twin. All four views are looked up separately,
   * so the layout must define four distinct ids for them.
   */
  @NonNull
  public final TextView idCompanyAdress;

  @NonNull
  public final TextView idCompanyAdressEn;

  @NonNull
  public final TextView idCompanyAdressTitle;

  @NonNull
  public final TextView idCompanyAdressTitleEn;

  @NonNull
  public final TextView idCompanyFeedback;

  @NonNull
  public final TextView idCompanyFeedbackEn;

  /**
   * Container around the feedback text, with an En twin. Callers can hide or show the whole block
   * through this view rather than the text alone.
   */
  @NonNull
  public final LinearLayout idCompanyFeedbackLinear;

  @NonNull
  public final LinearLayout idCompanyFeedbackLinearEn;

  @NonNull
  public final TextView idCompanyFocus;

  /**
   * Level image and level text sit side by side in the field list. They are of different widget
   * types, so a layout change that swaps an ImageView for another class fails at the cast inside
   * findChildViewById.
   */
  @NonNull
  public final ImageView idCompanyLevelImg;

  @NonNull
  public final ImageView idCompanyLevelImgEn;

  @NonNull
  public final TextView idCompanyLevelTv;

  @NonNull
  public final TextView idCompanyLevelTvEn;

  @NonNull
  public final TextView idCompanyRecordYear;

  @NonNull
  public final TextView idCompanyRecordYearEn;

  @NonNull
  public final TextView idCompanyRecordYearTitle;

  @NonNull
  public final TextView idCompanyRecordYearTitleEn;

  /**
   * The ZongNum text and its container follow the same four-view pattern as the feedback and scare
   * groups: value, En value, container, En container.
   */
  @NonNull
  public final TextView idCompanyRecordZongNum;

  @NonNull
  public final TextView idCompanyRecordZongNumEn;

  @NonNull
  public final LinearLayout idCompanyRecordZongNumLinear;

  @NonNull
  public final LinearLayout idCompanyRecordZongNumLinearEn;

  @NonNull
  public final TextView idCompanyScare;

  @NonNull
  public final TextView idCompanyScareEn;

  @NonNull
  public final LinearLayout idCompanyScareLinear;

  @NonNull
  public final LinearLayout idCompanyScareLinearEn;

  @NonNull
  public final TextView idCompanyScoreTitle;

  @NonNull
  public final TextView idCompanyScoreTitleEn;

  /**
   * Sort and title have no En twin. They are the last company fields before the language
   * containers.
   */
  @NonNull
  public final TextView idCompanySort;

  @NonNull
  public final TextView idCompanyTitle;

  /**
   * Container for the En-suffixed views, with idZhLayout below as its counterpart. The binding
   * exposes both and leaves it to callers which one is visible.
   */
  @NonNull
  public final LinearLayout idEnLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup; idMessageLine below is handled the same way.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idMessageBell;

  @NonNull
  public final View idMessageLine;

  @NonNull
  public final LinearLayout idZhLayout;

  /**
   * Stores the references as given and does no lookup or checking of its own. Parameter order must
   * match the argument order in bind's return statement, since several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private LayoutCompanySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyEnLevelLinear, @NonNull LinearLayout companyEnLevelLinearEn,
      @NonNull LinearLayout idAllLinear, @NonNull TextView idCompanyAdress,
      @NonNull TextView idCompanyAdressEn, @NonNull TextView idCompanyAdressTitle,
      @NonNull TextView idCompanyAdressTitleEn, @NonNull TextView idCompanyFeedback,
      @NonNull TextView idCompanyFeedbackEn, @NonNull LinearLayout idCompanyFeedbackLinear,
      @NonNull LinearLayout idCompanyFeedbackLinearEn, @NonNull TextView idCompanyFocus,
      @NonNull ImageView idCompanyLevelImg, @NonNull ImageView idCompanyLevelImgEn,
      @NonNull TextView idCompanyLevelTv, @NonNull TextView idCompanyLevelTvEn,
      @NonNull TextView idCompanyRecordYear, @NonNull TextView idCompanyRecordYearEn,
      @NonNull TextView idCompanyRecordYearTitle, @NonNull TextView idCompanyRecordYearTitleEn,
      @NonNull TextView idCompanyRecordZongNum, @NonNull TextView idCompanyRecordZongNumEn,
      @NonNull LinearLayout idCompanyRecordZongNumLinear,
      @NonNull LinearLayout idCompanyRecordZongNumLinearEn, @NonNull TextView idCompanyScare,
      @NonNull TextView idCompanyScareEn, @NonNull LinearLayout idCompanyScareLinear,
      @NonNull LinearLayout idCompanyScareLinearEn, @NonNull TextView idCompanyScoreTitle,
      @NonNull TextView idCompanyScoreTitleEn, @NonNull TextView idCompanySort,
      @NonNull TextView idCompanyTitle, @NonNull LinearLayout idEnLayout, @NonNull View idLine,
      @NonNull TextView idMessageBell, @NonNull View idMessageLine,
      @NonNull LinearLayout idZhLayout) {
    this.rootView = rootView;
    this.companyEnLevelLinear = companyEnLevelLinear;
    this.companyEnLevelLinearEn = companyEnLevelLinearEn;
    this.idAllLinear = idAllLinear;
    this.idCompanyAdress = idCompanyAdress;
    this.idCompanyAdressEn = idCompanyAdressEn;
    this.idCompanyAdressTitle = idCompanyAdressTitle;
    this.idCompanyAdressTitleEn = idCompanyAdressTitleEn;
    this.idCompanyFeedback = idCompanyFeedback;
    this.idCompanyFeedbackEn = idCompanyFeedbackEn;
    this.idCompanyFeedbackLinear = idCompanyFeedbackLinear;
    this.idCompanyFeedbackLinearEn = idCompanyFeedbackLinearEn;
    this.idCompanyFocus = idCompanyFocus;
    this.idCompanyLevelImg = idCompanyLevelImg;
    this.idCompanyLevelImgEn = idCompanyLevelImgEn;
    this.idCompanyLevelTv = idCompanyLevelTv;
    this.idCompanyLevelTvEn = idCompanyLevelTvEn;
    this.idCompanyRecordYear = idCompanyRecordYear;
    this.idCompanyRecordYearEn = idCompanyRecordYearEn;
    this.idCompanyRecordYearTitle = idCompanyRecordYearTitle;
    this.idCompanyRecordYearTitleEn = idCompanyRecordYearTitleEn;
    this.idCompanyRecordZongNum = idCompanyRecordZongNum;
    this.idCompanyRecordZongNumEn = idCompanyRecordZongNumEn;
    this.idCompanyRecordZongNumLinear = idCompanyRecordZongNumLinear;
    this.idCompanyRecordZongNumLinearEn = idCompanyRecordZongNumLinearEn;
    this.idCompanyScare = idCompanyScare;
    this.idCompanyScareEn = idCompanyScareEn;
    this.idCompanyScareLinear = idCompanyScareLinear;
    this.idCompanyScareLinearEn = idCompanyScareLinearEn;
    this.idCompanyScoreTitle = idCompanyScoreTitle;
    this.idCompanyScoreTitleEn = idCompanyScoreTitleEn;
    this.idCompanySort = idCompanySort;
    this.idCompanyTitle = idCompanyTitle;
    this.idEnLayout = idEnLayout;
    this.idLine = idLine;
    this.idMessageBell = idMessageBell;
    this.idMessageLine = idMessageLine;
    this.idZhLayout = idZhLayout;
  }

  /**
   * Satisfies ViewBinding by returning the stored root as its concrete LinearLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static LayoutCompanySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item, optionally attaches it, and binds it. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutCompanySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item's own root rather than the parent. Attaching
    // is left to the explicit addView below. parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_company_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the item root in both branches, so the result is the same whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws naming the first
   * id not found. The order of the lookups decides which id gets reported when several are
   * missing.
   */
  @NonNull
  public static LayoutCompanySearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below. At that point
    // id still holds the id that failed, because it is declared outside the block.
    missingId: {
      // Each step sets id before the lookup, so a break always leaves id pointing at the view just
      // searched for.
      id = R.id.company_en_level_linear;
      LinearLayout companyEnLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (companyEnLevelLinear == null) {
        break missingId;
      }

      id = R.id.company_en_level_linear_en;
      LinearLayout companyEnLevelLinearEn = ViewBindings.findChildViewById(rootView, id);
      if (companyEnLevelLinearEn == null) {
        break missingId;
      }

      id = R.id.id_all_linear;
      LinearLayout idAllLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAllLinear == null) {
        break missingId;
      }

      // Example: if the layout lacks id_company_adress_en, the four lookups before it succeed.
      // Then this one passes, id is set to R.id.id_company_adress_en, the next lookup returns
      // null, and the break reports that id, whatever else may be missing later.
      id = R.id.id_company_adress;
      TextView idCompanyAdress = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdress == null) {
        break missingId;
      }

      id = R.id.id_company_adress_en;
      TextView idCompanyAdressEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressEn == null) {
        break missingId;
      }

      id = R.id.id_company_adress_title;
      TextView idCompanyAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressTitle == null) {
        break missingId;
      }

      id = R.id.id_company_adress_title_en;
      TextView idCompanyAdressTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressTitleEn == null) {
        break missingId;
      }

      id = R.id.id_company_feedback;
      TextView idCompanyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFeedback == null) {
        break missingId;
      }

      id = R.id.id_company_feedback_en;
      TextView idCompanyFeedbackEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFeedbackEn == null) {
        break missingId;
      }

      id = R.id.id_company_feedback_linear;
      LinearLayout idCompanyFeedbackLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFeedbackLinear == null) {
        break missingId;
      }

      id = R.id.id_company_feedback_linear_en;
      LinearLayout idCompanyFeedbackLinearEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFeedbackLinearEn == null) {
        break missingId;
      }

      id = R.id.id_company_focus;
      TextView idCompanyFocus = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFocus == null) {
        break missingId;
      }

      id = R.id.id_company_level_img;
      ImageView idCompanyLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevelImg == null) {
        break missingId;
      }

      id = R.id.id_company_level_img_en;
      ImageView idCompanyLevelImgEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevelImgEn == null) {
        break missingId;
      }

      id = R.id.id_company_level_tv;
      TextView idCompanyLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevelTv == null) {
        break missingId;
      }

      id = R.id.id_company_level_tv_en;
      TextView idCompanyLevelTvEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevelTvEn == null) {
        break missingId;
      }

      id = R.id.id_company_record_year;
      TextView idCompanyRecordYear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordYear == null) {
        break missingId;
      }

      id = R.id.id_company_record_year_en;
      TextView idCompanyRecordYearEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordYearEn == null) {
        break missingId;
      }

      id = R.id.id_company_record_year_title;
      TextView idCompanyRecordYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordYearTitle == null) {
        break missingId;
      }

      id = R.id.id_company_record_year_title_en;
      TextView idCompanyRecordYearTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordYearTitleEn == null) {
        break missingId;
      }

      id = R.id.id_company_record_zong_num;
      TextView idCompanyRecordZongNum = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordZongNum == null) {
        break missingId;
      }

      id = R.id.id_company_record_zong_num_en;
      TextView idCompanyRecordZongNumEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordZongNumEn == null) {
        break missingId;
      }

      id = R.id.id_company_record_zong_num_linear;
      LinearLayout idCompanyRecordZongNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordZongNumLinear == null) {
        break missingId;
      }

      id = R.id.id_company_record_zong_num_linear_en;
      LinearLayout idCompanyRecordZongNumLinearEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordZongNumLinearEn == null) {
        break missingId;
      }

      id = R.id.id_company_scare;
      TextView idCompanyScare = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScare == null) {
        break missingId;
      }

      id = R.id.id_company_scare_en;
      TextView idCompanyScareEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScareEn == null) {
        break missingId;
      }

      id = R.id.id_company_scare_linear;
      LinearLayout idCompanyScareLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScareLinear == null) {
        break missingId;
      }

      id = R.id.id_company_scare_linear_en;
      LinearLayout idCompanyScareLinearEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScareLinearEn == null) {
        break missingId;
      }

      id = R.id.id_company_score_title;
      TextView idCompanyScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScoreTitle == null) {
        break missingId;
      }

      id = R.id.id_company_score_title_en;
      TextView idCompanyScoreTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScoreTitleEn == null) {
        break missingId;
      }

      id = R.id.id_company_sort;
      TextView idCompanySort = ViewBindings.findChildViewById(rootView, id);
      if (idCompanySort == null) {
        break missingId;
      }

      id = R.id.id_company_title;
      TextView idCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyTitle == null) {
        break missingId;
      }

      id = R.id.id_en_layout;
      LinearLayout idEnLayout = ViewBindings.findChildViewById(rootView, id);
      if (idEnLayout == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_message_bell;
      TextView idMessageBell = ViewBindings.findChildViewById(rootView, id);
      if (idMessageBell == null) {
        break missingId;
      }

      id = R.id.id_message_line;
      View idMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (idMessageLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 views were found.
      id = R.id.id_zh_layout;
      LinearLayout idZhLayout = ViewBindings.findChildViewById(rootView, id);
      if (idZhLayout == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException rather than the NullPointerException below
      // if the layout's root is not a LinearLayout.
      return new LayoutCompanySearchItemBinding((LinearLayout) rootView, companyEnLevelLinear,
          companyEnLevelLinearEn, idAllLinear, idCompanyAdress, idCompanyAdressEn,
          idCompanyAdressTitle, idCompanyAdressTitleEn, idCompanyFeedback, idCompanyFeedbackEn,
          idCompanyFeedbackLinear, idCompanyFeedbackLinearEn, idCompanyFocus, idCompanyLevelImg,
          idCompanyLevelImgEn, idCompanyLevelTv, idCompanyLevelTvEn, idCompanyRecordYear,
          idCompanyRecordYearEn, idCompanyRecordYearTitle, idCompanyRecordYearTitleEn,
          idCompanyRecordZongNum, idCompanyRecordZongNumEn, idCompanyRecordZongNumLinear,
          idCompanyRecordZongNumLinearEn, idCompanyScare, idCompanyScareEn, idCompanyScareLinear,
          idCompanyScareLinearEn, idCompanyScoreTitle, idCompanyScoreTitleEn, idCompanySort,
          idCompanyTitle, idEnLayout, idLine, idMessageBell, idMessageLine, idZhLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
