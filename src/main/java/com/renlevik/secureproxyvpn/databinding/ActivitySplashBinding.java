/*
 * Holds typed references to the splash screen's four dot images and its loading row. The generated
 * subclass's constructor fills them once through the parent constructor.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash: the four pulsing dots and the loading row.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The subclass fills iv1 to iv4 from slots 1 to 4 and llLoading from slot 5, so here argument
   * order and slot order agree.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llLoading;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llLoading = llLoading;
  }
}
