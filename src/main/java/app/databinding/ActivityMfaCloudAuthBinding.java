/*
 * Abstract binding for the cloud sign-in screen that keeps typed references to the included auth
 * view binding, the toolbar, the toolbar title and the loader binding, with inflate methods that
 * build the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public abstract class ActivityMfaCloudAuthBinding extends ViewDataBinding {
  public final ViewMfaCloudAuthBinding amcaAuthView;

  public final MaterialToolbar toolbar;

  public final MaterialTextView toolbarText;

  public final FssLoaderBinding fssLoader;

  public ActivityMfaCloudAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout amcaAppBarLayout, ViewMfaCloudAuthBinding amcaCloudAuth,
      MaterialToolbar amcaToolbar, MaterialTextView amcaToolbarText, FssLoaderBinding fssLoader) {
    // The app bar layout argument is accepted but not stored in any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.amcaAuthView = amcaCloudAuth;
    this.toolbar = amcaToolbar;
    this.toolbarText = amcaToolbarText;
    this.fssLoader = fssLoader;
  }

  public static ActivityMfaCloudAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMfaCloudAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must
    // place itself.
    return ViewDataBinding.<ActivityMfaCloudAuthBinding>inflateInternal(inflater, R.layout.activity_mfa_cloud_auth, null, false, component);
  }
}
