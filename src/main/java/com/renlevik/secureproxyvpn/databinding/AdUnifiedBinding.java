/*
 * Gives typed access to the views of a native ad layout and to its NativeAdView root. Callers
 * create the binding through inflate, which detaches it from any parent. They reach the ad
 * container through getRoot, which narrows the parent's return type. The generated subclass
 * supplies every view through the constructor, and each field is assigned once.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for R.layout.ad_unified, the native ad layout; its root is the NativeAdView.
 */
public abstract class AdUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView comes from the Google Mobile Ads library, so this binding needs that SDK on the
   * classpath.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  protected AdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction,
      TextView adHeadline, MediaView adMedia, TextView adPrice, RatingBar adStars,
      TextView adStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
  }

  /**
   * The root of ad_unified is the NativeAdView that the ad is registered with.
   */
  @NonNull
  @Override
  public NativeAdView getRoot() {
    // The cast holds because the subclass already casts slot 0 to NativeAdView when it is built; a
    // layout with another root type fails there first.
    return (NativeAdView) super.getRoot();
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means nothing is attached, so the caller must add getRoot() to a
    // container itself. The default binding component is used.
    return ViewDataBinding.<AdUnifiedBinding>inflateInternal(inflater, R.layout.ad_unified, null, false, DataBindingUtil.getDefaultComponent());
  }
}
