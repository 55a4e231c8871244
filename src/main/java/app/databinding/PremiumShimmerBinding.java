/*
 * Abstract data-binding holder for a shimmer layout, exposing the shimmer container and a nullable
 * premium flag set through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PremiumShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout premiumShim;

  /**
   * Boxed, so it may be null until setIsPremium or a caller assigns it.
   */
  public Boolean mIsPremium;

  public PremiumShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout fpsShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumShim = fpsShimmerLayout;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);
}
