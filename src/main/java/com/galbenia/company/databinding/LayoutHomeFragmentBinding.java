/*
 * Gives typed, non-null access to every view in the layout_home_fragment layout, so callers do not
 * need their own id lookups. Callers get a binding from either inflate overload, which inflates
 * the layout and passes the root to bind, or from bind directly when the view tree already exists.
 * bind looks up 37 required children by id in a fixed order and casts the root to
 * ConsecutiveScrollerLayout. It then hands all of them to the private constructor, or throws if
 * any child is missing, so it never returns a partial binding. After construction the binding
 * keeps no other state, and its fields never change.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.galbenia.company.R;

public final class LayoutHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as ConsecutiveScrollerLayout because
   * bind casts the root it receives to that type.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final ConstraintLayout cltAi;

  @NonNull
  public final ConstraintLayout cltReport;

  @NonNull
  public final ImageView idHomeBg;

  @NonNull
  public final TextView idHomeDesc;

  @NonNull
  public final LinearLayout idHomeSearchLinear;

  @NonNull
  public final TextView idHomeTitle;

  @NonNull
  public final TextView idHomeUser;

  @NonNull
  public final TextView idStepFour;

  /**
   * Declared as a plain View, so widget-specific methods need a cast. bind still requires a view
   * with this id to exist.
   */
  @NonNull
  public final View idStepFourLine;

  @NonNull
  public final TextView idStepFourTitle;

  @NonNull
  public final LinearLayout idStepLinear;

  @NonNull
  public final TextView idStepOne;

  @NonNull
  public final TextView idStepThree;

  @NonNull
  public final TextView idStepTwo;

  @NonNull
  public final ImageView imgLabel;

  /**
   * The six tab radio buttons and the two radio groups below are each looked up on their own in
   * bind. Removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton tabBank;

  @NonNull
  public final RadioButton tabFellou;

  /**
   * There are two separate radio groups, tabHomeBar and tabHomeBar1, and bind requires both.
   */
  @NonNull
  public final RadioGroup tabHomeBar;

  @NonNull
  public final RadioGroup tabHomeBar1;

  @NonNull
  public final RadioButton tabInvestment;

  @NonNull
  public final RadioButton tabKeep;

  @NonNull
  public final RadioButton tabLoan;

  @NonNull
  public final RadioButton tabShangshi;

  /**
   * tvAiContent through tvAiTitle and tvContent through tvTitle are two sets of seven text views
   * with matching suffixes. Every one is a separate required lookup, so renaming an id in one set
   * does not carry over to the other.
   */
  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiDetail;

  @NonNull
  public final TextView tvAiNoDate;

  @NonNull
  public final TextView tvAiRefresh;

  @NonNull
  public final TextView tvAiSource;

  @NonNull
  public final TextView tvAiTime;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNoDate;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private LayoutHomeFragmentBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ConstraintLayout cltAi, @NonNull ConstraintLayout cltReport,
      @NonNull ImageView idHomeBg, @NonNull TextView idHomeDesc,
      @NonNull LinearLayout idHomeSearchLinear, @NonNull TextView idHomeTitle,
      @NonNull TextView idHomeUser, @NonNull TextView idStepFour, @NonNull View idStepFourLine,
      @NonNull TextView idStepFourTitle, @NonNull LinearLayout idStepLinear,
      @NonNull TextView idStepOne, @NonNull TextView idStepThree, @NonNull TextView idStepTwo,
      @NonNull ImageView imgLabel, @NonNull RadioButton tabBank, @NonNull RadioButton tabFellou,
      @NonNull RadioGroup tabHomeBar, @NonNull RadioGroup tabHomeBar1,
      @NonNull RadioButton tabInvestment, @NonNull RadioButton tabKeep, @NonNull RadioButton tabLoan,
      @NonNull RadioButton tabShangshi, @NonNull TextView tvAiContent, @NonNull TextView tvAiDetail,
      @NonNull TextView tvAiNoDate, @NonNull TextView tvAiRefresh, @NonNull TextView tvAiSource,
      @NonNull TextView tvAiTime, @NonNull TextView tvAiTitle, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvNoDate, @NonNull TextView tvRefresh,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltAi = cltAi;
    this.cltReport = cltReport;
    this.idHomeBg = idHomeBg;
    this.idHomeDesc = idHomeDesc;
    this.idHomeSearchLinear = idHomeSearchLinear;
    this.idHomeTitle = idHomeTitle;
    this.idHomeUser = idHomeUser;
    this.idStepFour = idStepFour;
    this.idStepFourLine = idStepFourLine;
    this.idStepFourTitle = idStepFourTitle;
    this.idStepLinear = idStepLinear;
    this.idStepOne = idStepOne;
    this.idStepThree = idStepThree;
    this.idStepTwo = idStepTwo;
    this.imgLabel = imgLabel;
    this.tabBank = tabBank;
    this.tabFellou = tabFellou;
    this.tabHomeBar = tabHomeBar;
    this.tabHomeBar1 = tabHomeBar1;
    this.tabInvestment = tabInvestment;
    this.tabKeep = tabKeep;
    this.tabLoan = tabLoan;
    this.tabShangshi = tabShangshi;
    this.tvAiContent = tvAiContent;
    this.tvAiDetail = tvAiDetail;
    this.tvAiNoDate = tvAiNoDate;
    this.tvAiRefresh = tvAiRefresh;
    this.tvAiSource = tvAiSource;
    this.tvAiTime = tvAiTime;
    this.tvAiTitle = tvAiTitle;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvNoDate = tvNoDate;
    this.tvRefresh = tvRefresh;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, narrowed to ConsecutiveScrollerLayout; the ViewBinding
   * interface allows this covariant return.
   */
  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies layout
    // params for the root, but attaching is done on the next line. With true, inflate would return
    // the parent instead of the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.layout_home_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing child still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a layout_home_fragment tree. Each listed id must be found under
   * it, and the root must be a ConsecutiveScrollerLayout, or bind throws.
   */
  @NonNull
  public static LayoutHomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and reaches the
    // throw with id still holding the id that was not found. Example: if cltAi and cltReport are
    // found but idHomeBg is not, the break happens while id equals R.id.idHomeBg, and the message
    // names that id.
    missingId: {
      // id is assigned before each lookup instead of being passed inline, so its value survives
      // the break and can be used for the error message.
      id = R.id.cltAi;
      // findChildViewById returns null when no view with this id exists under rootView. The view
      // type comes from the assignment target, so a view of another class with the same id fails
      // with ClassCastException rather than null.
      ConstraintLayout cltAi = ViewBindings.findChildViewById(rootView, id);
      if (cltAi == null) {
        break missingId;
      }

      id = R.id.cltReport;
      ConstraintLayout cltReport = ViewBindings.findChildViewById(rootView, id);
      if (cltReport == null) {
        break missingId;
      }

      id = R.id.idHomeBg;
      ImageView idHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (idHomeBg == null) {
        break missingId;
      }

      id = R.id.idHomeDesc;
      TextView idHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHomeDesc == null) {
        break missingId;
      }

      id = R.id.idHomeSearchLinear;
      LinearLayout idHomeSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (idHomeSearchLinear == null) {
        break missingId;
      }

      id = R.id.idHomeTitle;
      TextView idHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTitle == null) {
        break missingId;
      }

      id = R.id.idHomeUser;
      TextView idHomeUser = ViewBindings.findChildViewById(rootView, id);
      if (idHomeUser == null) {
        break missingId;
      }

      id = R.id.idStepFour;
      TextView idStepFour = ViewBindings.findChildViewById(rootView, id);
      if (idStepFour == null) {
        break missingId;
      }

      id = R.id.idStepFourLine;
      View idStepFourLine = ViewBindings.findChildViewById(rootView, id);
      if (idStepFourLine == null) {
        break missingId;
      }

      id = R.id.idStepFourTitle;
      TextView idStepFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStepFourTitle == null) {
        break missingId;
      }

      id = R.id.idStepLinear;
      LinearLayout idStepLinear = ViewBindings.findChildViewById(rootView, id);
      if (idStepLinear == null) {
        break missingId;
      }

      id = R.id.idStepOne;
      TextView idStepOne = ViewBindings.findChildViewById(rootView, id);
      if (idStepOne == null) {
        break missingId;
      }

      id = R.id.idStepThree;
      TextView idStepThree = ViewBindings.findChildViewById(rootView, id);
      if (idStepThree == null) {
        break missingId;
      }

      id = R.id.idStepTwo;
      TextView idStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (idStepTwo == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.tabBank;
      RadioButton tabBank = ViewBindings.findChildViewById(rootView, id);
      if (tabBank == null) {
        break missingId;
      }

      id = R.id.tabFellou;
      RadioButton tabFellou = ViewBindings.findChildViewById(rootView, id);
      if (tabFellou == null) {
        break missingId;
      }

      id = R.id.tabHomeBar;
      RadioGroup tabHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeBar == null) {
        break missingId;
      }

      id = R.id.tabHomeBar1;
      RadioGroup tabHomeBar1 = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeBar1 == null) {
        break missingId;
      }

      id = R.id.tabInvestment;
      RadioButton tabInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tabInvestment == null) {
        break missingId;
      }

      id = R.id.tabKeep;
      RadioButton tabKeep = ViewBindings.findChildViewById(rootView, id);
      if (tabKeep == null) {
        break missingId;
      }

      id = R.id.tabLoan;
      RadioButton tabLoan = ViewBindings.findChildViewById(rootView, id);
      if (tabLoan == null) {
        break missingId;
      }

      id = R.id.tabShangshi;
      RadioButton tabShangshi = ViewBindings.findChildViewById(rootView, id);
      if (tabShangshi == null) {
        break missingId;
      }

      id = R.id.tvAiContent;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tvAiDetail;
      TextView tvAiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDetail == null) {
        break missingId;
      }

      id = R.id.tvAiNoDate;
      TextView tvAiNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiNoDate == null) {
        break missingId;
      }

      id = R.id.tvAiRefresh;
      TextView tvAiRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRefresh == null) {
        break missingId;
      }

      id = R.id.tvAiSource;
      TextView tvAiSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSource == null) {
        break missingId;
      }

      id = R.id.tvAiTime;
      TextView tvAiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTime == null) {
        break missingId;
      }

      id = R.id.tvAiTitle;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNoDate;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The root cast happens only here, so a root of
      // the wrong type fails after every child has been found.
      return new LayoutHomeFragmentBinding((ConsecutiveScrollerLayout) rootView, cltAi, cltReport,
          idHomeBg, idHomeDesc, idHomeSearchLinear, idHomeTitle, idHomeUser, idStepFour,
          idStepFourLine, idStepFourTitle, idStepLinear, idStepOne, idStepThree, idStepTwo, imgLabel,
          tabBank, tabFellou, tabHomeBar, tabHomeBar1, tabInvestment, tabKeep, tabLoan, tabShangshi,
          tvAiContent, tvAiDetail, tvAiNoDate, tvAiRefresh, tvAiSource, tvAiTime, tvAiTitle,
          tvContent, tvDetail, tvNoDate, tvRefresh, tvSource, tvTime, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the @NonNull return: a binding never exists with
    // a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
