/*
 * Holds typed references to the rating pop-up's five star images, its confirm text and its close
 * icon. The generated subclass assigns each one once through the constructor.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.pop_score: the five rating stars, confirm and close.
 */
public abstract class PopScoreBinding extends ViewDataBinding {
  /**
   * ivClose is the first parameter but comes from slot 7, after the stars in slots 1 to 5 and
   * confirm in slot 6.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvConfirm;

  protected PopScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvConfirm = tvConfirm;
  }
}
