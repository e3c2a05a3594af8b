/*
 * Binds the activity_main layout, whose root is a RelativeLayout. Its children are two text views,
 * a linear layout, the sub_container frame, a RadioGroup and four RadioButtons. inflate creates
 * the tree and calls bind, which looks up all nine children by id in a fixed order and passes them
 * to the private constructor. The first absent id stops the lookups and raises an exception naming
 * it. Fields are final, so each binding keeps the views from the single tree it was bound to.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idMeHong;

  @NonNull
  public final TextView idMonitorHong;

  @NonNull
  public final LinearLayout idTabLinear;

  @NonNull
  public final FrameLayout subContainer;

  /**
   * Bound independently of the four RadioButton fields. bind checks only that each id exists
   * somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup tabBar;

  @NonNull
  public final RadioButton tabDisclosure;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMe;

  @NonNull
  public final RadioButton tabMonitor;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView idMeHong,
      @NonNull TextView idMonitorHong, @NonNull LinearLayout idTabLinear,
      @NonNull FrameLayout subContainer, @NonNull RadioGroup tabBar,
      @NonNull RadioButton tabDisclosure, @NonNull RadioButton tabHome, @NonNull RadioButton tabMe,
      @NonNull RadioButton tabMonitor) {
    this.rootView = rootView;
    this.idMeHong = idMeHong;
    this.idMonitorHong = idMonitorHong;
    this.idTabLinear = idTabLinear;
    this.subContainer = subContainer;
    this.tabBar = tabBar;
    this.tabDisclosure = tabDisclosure;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabMonitor = tabMonitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the root is not added anywhere until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks run in order: id_me_hong, id_monitor_hong, id_tab_linear, sub_container, tabBar,
    // then tab_disclosure, tab_home, tab_me and tab_monitor. If, say, the first eight exist and
    // tab_monitor does not, the eight found views are dropped and the error names tab_monitor.
    missingId: {
      id = R.id.id_me_hong;
      TextView idMeHong = ViewBindings.findChildViewById(rootView, id);
      if (idMeHong == null) {
        break missingId;
      }

      id = R.id.id_monitor_hong;
      TextView idMonitorHong = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorHong == null) {
        break missingId;
      }

      id = R.id.id_tab_linear;
      LinearLayout idTabLinear = ViewBindings.findChildViewById(rootView, id);
      if (idTabLinear == null) {
        break missingId;
      }

      id = R.id.sub_container;
      FrameLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.tabBar;
      RadioGroup tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_disclosure;
      RadioButton tabDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tabDisclosure == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_me;
      RadioButton tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_monitor;
      RadioButton tabMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tabMonitor == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups succeed, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, idMeHong, idMonitorHong, idTabLinear,
          subContainer, tabBar, tabDisclosure, tabHome, tabMe, tabMonitor);
    }
    // getResourceName expands the int id left by the failed lookup into package:id/name form. The
    // message then ends in, for example, id/tab_me when that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
