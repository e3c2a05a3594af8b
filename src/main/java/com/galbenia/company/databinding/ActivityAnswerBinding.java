/*
 * Holds typed references to the views of the activity_answer layout, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up twenty-eight child views by resource id in a fixed order. It builds the object only
 * when every one is found, and the first absent id ends the lookup with a NullPointerException
 * that names that id. Every field is final and set once in the private constructor, so the
 * references in a binding never change after bind returns.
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

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached only through getRoot, unlike the child views, which
   * are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCorrectAnswer;

  @NonNull
  public final LinearLayout idCorrectAnswerLinear;

  @NonNull
  public final TextView idCorrectAnswerTv;

  @NonNull
  public final TextView idMeCorrectAnswer;

  @NonNull
  public final TextView idMeCorrectAnswerTv;

  @NonNull
  public final TextView idNextQustion;

  @NonNull
  public final LinearLayout idQuetionSeqLinear;

  /**
   * The views ending in A, B, C and D come in matching sets of a TextView, an ImageView flag and a
   * LinearLayout, and each letter also has a TextView in the idQustionSeq group further down.
   */
  @NonNull
  public final TextView idQustionA;

  @NonNull
  public final ImageView idQustionAFlag;

  @NonNull
  public final LinearLayout idQustionAL;

  @NonNull
  public final TextView idQustionB;

  @NonNull
  public final ImageView idQustionBFlag;

  @NonNull
  public final LinearLayout idQustionBL;

  @NonNull
  public final TextView idQustionC;

  @NonNull
  public final ImageView idQustionCFlag;

  @NonNull
  public final LinearLayout idQustionCL;

  @NonNull
  public final ImageView idQustionCard;

  @NonNull
  public final TextView idQustionContent;

  @NonNull
  public final TextView idQustionD;

  @NonNull
  public final ImageView idQustionDFlag;

  @NonNull
  public final LinearLayout idQustionDL;

  @NonNull
  public final TextView idQustionSeq;

  @NonNull
  public final TextView idQustionSeqA;

  @NonNull
  public final TextView idQustionSeqB;

  @NonNull
  public final TextView idQustionSeqC;

  @NonNull
  public final TextView idQustionSeqD;

  @NonNull
  public final TextView idQustionTime;

  @NonNull
  public final TextView questionTimeOverdue;

  /**
   * Private, so bind is the only way to get an instance. The arguments come in the same order as
   * the fields, and bind passes them in that order, so adding a view means changing the fields,
   * this list and bind's call together.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView idCorrectAnswer,
      @NonNull LinearLayout idCorrectAnswerLinear, @NonNull TextView idCorrectAnswerTv,
      @NonNull TextView idMeCorrectAnswer, @NonNull TextView idMeCorrectAnswerTv,
      @NonNull TextView idNextQustion, @NonNull LinearLayout idQuetionSeqLinear,
      @NonNull TextView idQustionA, @NonNull ImageView idQustionAFlag,
      @NonNull LinearLayout idQustionAL, @NonNull TextView idQustionB,
      @NonNull ImageView idQustionBFlag, @NonNull LinearLayout idQustionBL,
      @NonNull TextView idQustionC, @NonNull ImageView idQustionCFlag,
      @NonNull LinearLayout idQustionCL, @NonNull ImageView idQustionCard,
      @NonNull TextView idQustionContent, @NonNull TextView idQustionD,
      @NonNull ImageView idQustionDFlag, @NonNull LinearLayout idQustionDL,
      @NonNull TextView idQustionSeq, @NonNull TextView idQustionSeqA,
      @NonNull TextView idQustionSeqB, @NonNull TextView idQustionSeqC,
      @NonNull TextView idQustionSeqD, @NonNull TextView idQustionTime,
      @NonNull TextView questionTimeOverdue) {
    this.rootView = rootView;
    this.idCorrectAnswer = idCorrectAnswer;
    this.idCorrectAnswerLinear = idCorrectAnswerLinear;
    this.idCorrectAnswerTv = idCorrectAnswerTv;
    this.idMeCorrectAnswer = idMeCorrectAnswer;
    this.idMeCorrectAnswerTv = idMeCorrectAnswerTv;
    this.idNextQustion = idNextQustion;
    this.idQuetionSeqLinear = idQuetionSeqLinear;
    this.idQustionA = idQustionA;
    this.idQustionAFlag = idQustionAFlag;
    this.idQustionAL = idQustionAL;
    this.idQustionB = idQustionB;
    this.idQustionBFlag = idQustionBFlag;
    this.idQustionBL = idQustionBL;
    this.idQustionC = idQustionC;
    this.idQustionCFlag = idQustionCFlag;
    this.idQustionCL = idQustionCL;
    this.idQustionCard = idQustionCard;
    this.idQustionContent = idQustionContent;
    this.idQustionD = idQustionD;
    this.idQustionDFlag = idQustionDFlag;
    this.idQustionDL = idQustionDL;
    this.idQustionSeq = idQustionSeq;
    this.idQustionSeqA = idQustionSeqA;
    this.idQustionSeqB = idQustionSeqB;
    this.idQustionSeqC = idQustionSeqC;
    this.idQustionSeqD = idQustionSeqD;
    this.idQustionTime = idQustionTime;
    this.questionTimeOverdue = questionTimeOverdue;
  }

  /**
   * Returns LinearLayout rather than View, which matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is inflated without a parent to
   * build layout params against and stays detached.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because the new root is handed to
   * parent.addView.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. When asked to attach, LayoutInflater
    // returns the parent rather than the new view, and bind needs the layout's own root. The
    // parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after the parent's existing children.
      parent.addView(root);
    }
    // A missing view makes this throw before the caller gets a binding, even when the root has
    // already been added to parent above.
    return bind(root);
  }

  /**
   * Accepts any view that has the required ids below it, not only one that came from inflate.
   */
  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets each failed lookup jump to the error at the end with a single break,
    // instead of nesting twenty-eight checks.
    missingId: {
      // id is written before each lookup, so a null result leaves id on the view that was not
      // found. For example, if id_me_correct_answer is absent, the first three lookups pass and
      // the error names id_me_correct_answer.
      id = R.id.id_correct_answer;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. The result is cast to the variable's type, so a view
      // with the right id but another class fails here with ClassCastException, not with null.
      TextView idCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (idCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.id_correct_answer_linear;
      LinearLayout idCorrectAnswerLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCorrectAnswerLinear == null) {
        break missingId;
      }

      id = R.id.id_correct_answer_tv;
      TextView idCorrectAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (idCorrectAnswerTv == null) {
        break missingId;
      }

      id = R.id.id_me_correct_answer;
      TextView idMeCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (idMeCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.id_me_correct_answer_tv;
      TextView idMeCorrectAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (idMeCorrectAnswerTv == null) {
        break missingId;
      }

      id = R.id.id_next_qustion;
      TextView idNextQustion = ViewBindings.findChildViewById(rootView, id);
      if (idNextQustion == null) {
        break missingId;
      }

      id = R.id.id_quetion_seq_linear;
      LinearLayout idQuetionSeqLinear = ViewBindings.findChildViewById(rootView, id);
      if (idQuetionSeqLinear == null) {
        break missingId;
      }

      id = R.id.id_qustion_A;
      TextView idQustionA = ViewBindings.findChildViewById(rootView, id);
      if (idQustionA == null) {
        break missingId;
      }

      id = R.id.id_qustion_A_flag;
      ImageView idQustionAFlag = ViewBindings.findChildViewById(rootView, id);
      if (idQustionAFlag == null) {
        break missingId;
      }

      id = R.id.id_qustion_AL;
      LinearLayout idQustionAL = ViewBindings.findChildViewById(rootView, id);
      if (idQustionAL == null) {
        break missingId;
      }

      id = R.id.id_qustion_B;
      TextView idQustionB = ViewBindings.findChildViewById(rootView, id);
      if (idQustionB == null) {
        break missingId;
      }

      id = R.id.id_qustion_B_flag;
      ImageView idQustionBFlag = ViewBindings.findChildViewById(rootView, id);
      if (idQustionBFlag == null) {
        break missingId;
      }

      id = R.id.id_qustion_BL;
      LinearLayout idQustionBL = ViewBindings.findChildViewById(rootView, id);
      if (idQustionBL == null) {
        break missingId;
      }

      id = R.id.id_qustion_C;
      TextView idQustionC = ViewBindings.findChildViewById(rootView, id);
      if (idQustionC == null) {
        break missingId;
      }

      id = R.id.id_qustion_C_flag;
      ImageView idQustionCFlag = ViewBindings.findChildViewById(rootView, id);
      if (idQustionCFlag == null) {
        break missingId;
      }

      id = R.id.id_qustion_CL;
      LinearLayout idQustionCL = ViewBindings.findChildViewById(rootView, id);
      if (idQustionCL == null) {
        break missingId;
      }

      // Typed as ImageView, unlike the TextView lookups around it.
      id = R.id.id_qustion_card;
      ImageView idQustionCard = ViewBindings.findChildViewById(rootView, id);
      if (idQustionCard == null) {
        break missingId;
      }

      id = R.id.id_qustion_content;
      TextView idQustionContent = ViewBindings.findChildViewById(rootView, id);
      if (idQustionContent == null) {
        break missingId;
      }

      id = R.id.id_qustion_D;
      TextView idQustionD = ViewBindings.findChildViewById(rootView, id);
      if (idQustionD == null) {
        break missingId;
      }

      id = R.id.id_qustion_D_flag;
      ImageView idQustionDFlag = ViewBindings.findChildViewById(rootView, id);
      if (idQustionDFlag == null) {
        break missingId;
      }

      id = R.id.id_qustion_DL;
      LinearLayout idQustionDL = ViewBindings.findChildViewById(rootView, id);
      if (idQustionDL == null) {
        break missingId;
      }

      // idQustionSeq and its A to D variants are separate ids, and all five have to exist.
      id = R.id.id_qustion_seq;
      TextView idQustionSeq = ViewBindings.findChildViewById(rootView, id);
      if (idQustionSeq == null) {
        break missingId;
      }

      id = R.id.id_qustion_seq_A;
      TextView idQustionSeqA = ViewBindings.findChildViewById(rootView, id);
      if (idQustionSeqA == null) {
        break missingId;
      }

      id = R.id.id_qustion_seq_B;
      TextView idQustionSeqB = ViewBindings.findChildViewById(rootView, id);
      if (idQustionSeqB == null) {
        break missingId;
      }

      id = R.id.id_qustion_seq_C;
      TextView idQustionSeqC = ViewBindings.findChildViewById(rootView, id);
      if (idQustionSeqC == null) {
        break missingId;
      }

      id = R.id.id_qustion_seq_D;
      TextView idQustionSeqD = ViewBindings.findChildViewById(rootView, id);
      if (idQustionSeqD == null) {
        break missingId;
      }

      id = R.id.id_qustion_time;
      TextView idQustionTime = ViewBindings.findChildViewById(rootView, id);
      if (idQustionTime == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twenty-eight views were found.
      id = R.id.question_time_overdue;
      TextView questionTimeOverdue = ViewBindings.findChildViewById(rootView, id);
      if (questionTimeOverdue == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of any other type fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityAnswerBinding((LinearLayout) rootView, idCorrectAnswer,
          idCorrectAnswerLinear, idCorrectAnswerTv, idMeCorrectAnswer, idMeCorrectAnswerTv,
          idNextQustion, idQuetionSeqLinear, idQustionA, idQustionAFlag, idQustionAL, idQustionB,
          idQustionBFlag, idQustionBL, idQustionC, idQustionCFlag, idQustionCL, idQustionCard,
          idQustionContent, idQustionD, idQustionDFlag, idQustionDL, idQustionSeq, idQustionSeqA,
          idQustionSeqB, idQustionSeqC, idQustionSeqD, idQustionTime, questionTimeOverdue);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
