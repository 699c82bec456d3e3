/*
 * Holds typed references to the views of the activity_main layout, together with a bindable MainVM
 * reference. Its static inflate and bind overloads pass the activity_main id to ViewDataBinding
 * and use DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * fills the final fields through the protected constructor. The data property is shared:
 * subclasses must implement setData, while getData reads the mData field directly.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;
import com.renlevik.secureproxyvpn.mv.MainVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectingLoading;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivGuideCicle;

  @NonNull
  public final ImageView ivGuideConnectBtn;

  @NonNull
  public final ImageView ivLoc1;

  @NonNull
  public final ImageView ivLoc2;

  @NonNull
  public final ImageView ivLoc3;

  @NonNull
  public final ImageView ivLoc4;

  @NonNull
  public final ImageView ivLoc5;

  @NonNull
  public final ImageView ivLoc6;

  @NonNull
  public final ImageView ivLoc7;

  @NonNull
  public final ImageView ivLoc8;

  @NonNull
  public final RoundedImageView ivServerCountry;

  @NonNull
  public final ImageView ivServerSingle;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFingerDesc;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass assigns it; getData returns whatever is held here.
   */
  @Bindable
  protected MainVM mData;

  /**
   * Each view argument is stored in the final field of the same name, and _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide, FrameLayout flNav, ImageView ivBg, ImageView ivConnectBtn,
      ImageView ivConnectingLoading, ImageView ivFinger, ImageView ivGuideCicle,
      ImageView ivGuideConnectBtn, ImageView ivLoc1, ImageView ivLoc2, ImageView ivLoc3,
      ImageView ivLoc4, ImageView ivLoc5, ImageView ivLoc6, ImageView ivLoc7, ImageView ivLoc8,
      RoundedImageView ivServerCountry, ImageView ivServerSingle, ImageView ivSetting,
      LinearLayout llBottom, TextView tvConnectStatus, TextView tvConnectTime,
      TextView tvCountryName, TextView tvFingerDesc, TextView tvLoc, TextView tvSkip,
      TextView tvSpeed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide = clGuide;
    this.flNav = flNav;
    this.ivBg = ivBg;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectingLoading = ivConnectingLoading;
    this.ivFinger = ivFinger;
    this.ivGuideCicle = ivGuideCicle;
    this.ivGuideConnectBtn = ivGuideConnectBtn;
    this.ivLoc1 = ivLoc1;
    this.ivLoc2 = ivLoc2;
    this.ivLoc3 = ivLoc3;
    this.ivLoc4 = ivLoc4;
    this.ivLoc5 = ivLoc5;
    this.ivLoc6 = ivLoc6;
    this.ivLoc7 = ivLoc7;
    this.ivLoc8 = ivLoc8;
    this.ivServerCountry = ivServerCountry;
    this.ivServerSingle = ivServerSingle;
    this.ivSetting = ivSetting;
    this.llBottom = llBottom;
    this.tvConnectStatus = tvConnectStatus;
    this.tvConnectTime = tvConnectTime;
    this.tvCountryName = tvCountryName;
    this.tvFingerDesc = tvFingerDesc;
    this.tvLoc = tvLoc;
    this.tvSkip = tvSkip;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the view model and any rebinding are left to the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable MainVM Data);

  @Nullable
  public MainVM getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy joins root; otherwise root only supplies
   * layout parameters. This overload supplies the default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the activity_main id, which returns the binding for the new
   * root.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_main, since ViewDataBinding.bind resolves the
   * binding by that layout id.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
