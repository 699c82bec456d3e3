/*
 * Holds typed references to the views of the settings layout, so callers reach them without
 * searching the view tree. The generated subclass finds each view and passes it in through this
 * constructor, which stores it once in a final field.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_set: the version text and the four setting rows.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFs;

  @NonNull
  public final LinearLayout llPrivary;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The title bar is itself a binding that wraps the included title layout, so its back icon and
   * title text are reached through it.
   */
  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvVersion;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFs, LinearLayout llPrivary, LinearLayout llScore, LinearLayout llShare,
      LayoutPageTitleBinding title, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFs = llFs;
    this.llPrivary = llPrivary;
    this.llScore = llScore;
    this.llShare = llShare;
    this.title = title;
    this.tvVersion = tvVersion;
  }
}
