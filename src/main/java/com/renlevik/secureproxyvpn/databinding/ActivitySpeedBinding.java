/*
 * Holds typed references to the speed-test screen's views, so callers reach them directly. The
 * generated subclass locates each view and passes it through this constructor, where every field
 * is assigned exactly once.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.SpeedSeekBar;

/**
 * Binding for R.layout.activity_speed: the speed dial with its needle, the readings and the start
 * button.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final ImageView ivDownLine;

  @NonNull
  public final ImageView ivSpeedPoint;

  @NonNull
  public final ImageView ivUpLine;

  /**
   * Typed as the app's own SpeedSeekBar, so the subclass casts slot 2 to that class. Construction
   * throws ClassCastException if the layout puts another view type under that ID.
   */
  @NonNull
  public final SpeedSeekBar speedseekbar;

  /**
   * The included title bar arrives already wrapped in its own binding.
   */
  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUpSpeed;

  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNav, ImageView ivDownLine, ImageView ivSpeedPoint, ImageView ivUpLine,
      SpeedSeekBar speedseekbar, LayoutPageTitleBinding title, TextView tvDownSpeed,
      TextView tvSpeed, TextView tvStart, TextView tvUpSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNav = flNav;
    this.ivDownLine = ivDownLine;
    this.ivSpeedPoint = ivSpeedPoint;
    this.ivUpLine = ivUpLine;
    this.speedseekbar = speedseekbar;
    this.title = title;
    this.tvDownSpeed = tvDownSpeed;
    this.tvSpeed = tvSpeed;
    this.tvStart = tvStart;
    this.tvUpSpeed = tvUpSpeed;
  }
}
