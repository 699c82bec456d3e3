/*
 * Holds the activity_privacy views as public final fields; ActivityPrivacyBindingImpl finds them
 * and passes them in.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_privacy: six text blocks and the confirm button.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views come in sorted field-name order, tv1 to tv6 and then tvConfirm, and the subclass passes
   * its slots in that sequence; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvConfirm = tvConfirm;
  }
}
