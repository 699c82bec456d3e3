/*
 * Holds the activity_net_speed_report views as public final fields. The constructor fills them
 * once, after ViewDataBinding's own setup, and ActivityNetSpeedReportBindingImpl supplies them.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_net_speed_report: the measured speed and the rating labels.
 */
public abstract class ActivityNetSpeedReportBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout, made by LayoutPageTitleBinding.bind on the
   * view in slot 1 rather than kept as a plain view.
   */
  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvGGerat;

  @NonNull
  public final TextView tvGGood;

  @NonNull
  public final TextView tvGPoor;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvGerat;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvPoor;

  /**
   * Parameters run in sorted field-name order, not screen order, so the subclass must pass its
   * views in exactly this sequence.
   */
  protected ActivityNetSpeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPageTitleBinding title, TextView tvGGerat, TextView tvGGood, TextView tvGPoor,
      TextView tvGeneral, TextView tvGerat, TextView tvGood, TextView tvNetSpeed, TextView tvPoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvGGerat = tvGGerat;
    this.tvGGood = tvGGood;
    this.tvGPoor = tvGPoor;
    this.tvGeneral = tvGeneral;
    this.tvGerat = tvGerat;
    this.tvGood = tvGood;
    this.tvNetSpeed = tvNetSpeed;
    this.tvPoor = tvPoor;
  }
}
