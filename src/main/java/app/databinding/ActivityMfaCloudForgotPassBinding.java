/*
 * Abstract binding for the forgot-password screen that holds typed references to the confirm
 * button, the email input and its layout, the toolbar and the loader binding, with inflate methods
 * that build the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public abstract class ActivityMfaCloudForgotPassBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInputLayout;

  public final MaterialToolbar toolbar;

  /**
   * Can be null, because the subclass passes null when the loader slot is empty.
   */
  public final FssLoaderBinding fssLoader;

  public ActivityMfaCloudForgotPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout amcfpAppBarLayout, MaterialButton amcfpConfirmButton,
      TextInputEditText amcfpEmailEditText, TextInputLayout amcfpEmailInputLayout,
      MaterialTextView amcfpForgotPassHelperText, MaterialTextView amcfpForgotPassHelperText2,
      MaterialToolbar amcfpToolbar, MaterialTextView amcfpToolbarText, FssLoaderBinding fssLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only five of the nine view arguments are stored. The app bar layout, both helper texts and
    // the toolbar title are accepted but not kept.
    this.confirmButton = amcfpConfirmButton;
    this.emailEditText = amcfpEmailEditText;
    this.emailInputLayout = amcfpEmailInputLayout;
    this.toolbar = amcfpToolbar;
    this.fssLoader = fssLoader;
  }

  public static ActivityMfaCloudForgotPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMfaCloudForgotPassBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must
    // place itself.
    return ViewDataBinding.<ActivityMfaCloudForgotPassBinding>inflateInternal(inflater, R.layout.activity_mfa_cloud_forgot_pass, null, false, component);
  }
}
