/*
 * Holds typed references to the views of the activity_connect_result layout, so screen code can
 * reach them without lookups. Its static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills every
 * final field through the protected constructor. The title field wraps an included layout in its
 * own LayoutPageTitleBinding rather than holding a plain view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityConnectResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServerlist;

  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final RoundedImageView icCountry;

  @NonNull
  public final ImageView ivConnectedStatus;

  @NonNull
  public final ImageView ivReTxt;

  @NonNull
  public final ImageView ivReTxtBg;

  @NonNull
  public final ImageView ivServerTxt;

  @NonNull
  public final ImageView ivServerTxtBg;

  @NonNull
  public final ImageView ivSpeed;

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
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final ImageView ivTxtBg;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final ConstraintLayout llDisconnect;

  @NonNull
  public final LinearLayout llStar;

  /**
   * Binding of the included title layout, so its inner views are reached through title rather than
   * directly on this object.
   */
  @NonNull
  public final LayoutPageTitleBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLoadPoint;

  @NonNull
  public final TextView tvNetAdd;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvServerList;

  /**
   * Parameters come in the same order as the field declarations, not in layout order.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityConnectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServerlist, FrameLayout flNav, RoundedImageView icCountry,
      ImageView ivConnectedStatus, ImageView ivReTxt, ImageView ivReTxtBg, ImageView ivServerTxt,
      ImageView ivServerTxtBg, ImageView ivSpeed, ImageView ivStar1, ImageView ivStar2,
      ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, ImageView ivStatus, ImageView ivTxt,
      ImageView ivTxtBg, LinearLayout llConnected, ConstraintLayout llDisconnect,
      LinearLayout llStar, LayoutPageTitleBinding title, TextView tvAdd, TextView tvConnectTime,
      TextView tvFail, TextView tvIp, TextView tvLoadPoint, TextView tvNetAdd, TextView tvNetType,
      TextView tvReconnect, TextView tvServerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServerlist = clServerlist;
    this.flNav = flNav;
    this.icCountry = icCountry;
    this.ivConnectedStatus = ivConnectedStatus;
    this.ivReTxt = ivReTxt;
    this.ivReTxtBg = ivReTxtBg;
    this.ivServerTxt = ivServerTxt;
    this.ivServerTxtBg = ivServerTxtBg;
    this.ivSpeed = ivSpeed;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStatus = ivStatus;
    this.ivTxt = ivTxt;
    this.ivTxtBg = ivTxtBg;
    this.llConnected = llConnected;
    this.llDisconnect = llDisconnect;
    this.llStar = llStar;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvConnectTime = tvConnectTime;
    this.tvFail = tvFail;
    this.tvIp = tvIp;
    this.tvLoadPoint = tvLoadPoint;
    this.tvNetAdd = tvNetAdd;
    this.tvNetType = tvNetType;
    this.tvReconnect = tvReconnect;
    this.tvServerList = tvServerList;
  }

  /**
   * Inflates a new hierarchy with the default binding component. When attachToRoot is true, the
   * hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through inflateInternal with the activity_connect_result id, which returns the
   * binding for the new root view; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectResultBinding>inflateInternal(inflater, R.layout.activity_connect_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectResultBinding>inflateInternal(inflater, R.layout.activity_connect_result, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityConnectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_connect_result, since ViewDataBinding.bind
   * resolves the binding by that layout id.
   */
  @Deprecated
  public static ActivityConnectResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectResultBinding)bind(component, view, R.layout.activity_connect_result);
  }
}
