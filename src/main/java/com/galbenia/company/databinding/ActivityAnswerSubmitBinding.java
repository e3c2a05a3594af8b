/*
 * Gives final typed fields for the nine child views of the activity_answer_submit layout, eight
 * TextViews and one IndexGridLayout, under a LinearLayout root. Both inflate methods end in bind.
 * bind looks the ids up in order and either builds the binding from all nine or throws a
 * NullPointerException naming the first absent id. The chongxianQustion and indexGrid fields have
 * the same ids and types as in ActivityAnswerCardBinding, so code that uses only those two can
 * read them from either binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.IndexGridLayout;

public final class ActivityAnswerSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongxianQustion;

  /**
   * The idAnswerReport fields are plain TextViews; the binding only finds them and leaves their
   * contents to the caller.
   */
  @NonNull
  public final TextView idAnswerReportCw;

  @NonNull
  public final TextView idAnswerReportLv;

  @NonNull
  public final TextView idAnswerReportScore;

  @NonNull
  public final TextView idAnswerReportScoreTv;

  @NonNull
  public final TextView idAnswerReportWd;

  @NonNull
  public final TextView idAnswerReportZq;

  @NonNull
  public final TextView idBackHome;

  @NonNull
  public final IndexGridLayout indexGrid;

  /**
   * Arguments follow the field order, and bind passes them in that same order, so adding a view
   * means changing the fields, this list and bind's call together.
   */
  private ActivityAnswerSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chongxianQustion, @NonNull TextView idAnswerReportCw,
      @NonNull TextView idAnswerReportLv, @NonNull TextView idAnswerReportScore,
      @NonNull TextView idAnswerReportScoreTv, @NonNull TextView idAnswerReportWd,
      @NonNull TextView idAnswerReportZq, @NonNull TextView idBackHome,
      @NonNull IndexGridLayout indexGrid) {
    this.rootView = rootView;
    this.chongxianQustion = chongxianQustion;
    this.idAnswerReportCw = idAnswerReportCw;
    this.idAnswerReportLv = idAnswerReportLv;
    this.idAnswerReportScore = idAnswerReportScore;
    this.idAnswerReportScoreTv = idAnswerReportScoreTv;
    this.idAnswerReportWd = idAnswerReportWd;
    this.idAnswerReportZq = idAnswerReportZq;
    this.idBackHome = idBackHome;
    this.indexGrid = indexGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView, the only step that
   * uses parent directly.
   */
  @NonNull
  public static ActivityAnswerSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.chongxian_qustion;
      TextView chongxianQustion = ViewBindings.findChildViewById(rootView, id);
      if (chongxianQustion == null) {
        break missingId;
      }

      id = R.id.id_answer_report_cw;
      TextView idAnswerReportCw = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportCw == null) {
        break missingId;
      }

      id = R.id.id_answer_report_lv;
      TextView idAnswerReportLv = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportLv == null) {
        break missingId;
      }

      // id_answer_report_score and id_answer_report_score_tv are separate ids, and both must exist
      // for bind to succeed.
      id = R.id.id_answer_report_score;
      TextView idAnswerReportScore = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportScore == null) {
        break missingId;
      }

      id = R.id.id_answer_report_score_tv;
      TextView idAnswerReportScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportScoreTv == null) {
        break missingId;
      }

      id = R.id.id_answer_report_wd;
      TextView idAnswerReportWd = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportWd == null) {
        break missingId;
      }

      id = R.id.id_answer_report_zq;
      TextView idAnswerReportZq = ViewBindings.findChildViewById(rootView, id);
      if (idAnswerReportZq == null) {
        break missingId;
      }

      id = R.id.id_back_home;
      TextView idBackHome = ViewBindings.findChildViewById(rootView, id);
      if (idBackHome == null) {
        break missingId;
      }

      // index_grid is checked last, so a layout missing only this view still gets through the
      // eight TextView lookups before failing.
      id = R.id.index_grid;
      IndexGridLayout indexGrid = ViewBindings.findChildViewById(rootView, id);
      if (indexGrid == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast then needs the root to be a
      // LinearLayout.
      return new ActivityAnswerSubmitBinding((LinearLayout) rootView, chongxianQustion,
          idAnswerReportCw, idAnswerReportLv, idAnswerReportScore, idAnswerReportScoreTv,
          idAnswerReportWd, idAnswerReportZq, idBackHome, indexGrid);
    }
    // The name comes from rootView's resources, so the message carries the id's full resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
