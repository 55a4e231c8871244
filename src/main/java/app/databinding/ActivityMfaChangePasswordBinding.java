/*
 * Declares the data-binding base for the change-password layout. It holds the confirm button, both
 * password fields with their input layouts, the toolbar and an optional loader binding. Its static
 * inflate methods create the concrete subclass through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public abstract class ActivityMfaChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Nullable
  public final FssLoaderBinding fssLoader;

  /**
   * Subclasses must pass views in exactly this parameter order. The app bar and toolbar text are
   * accepted but no field keeps them, so only the other seven views are reachable.
   */
  public ActivityMfaChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppBarLayout amcpAppBarLayout,
      @NonNull MaterialButton confirmButton, @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull TextInputEditText newPasswordEditText, @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView amcpToolbarText,
      @Nullable FssLoaderBinding fssLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.toolbar = toolbar;
    this.fssLoader = fssLoader;
  }

  @NonNull
  public static ActivityMfaChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMfaChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself. The runtime chooses the concrete binding from the layout id.
    return ViewDataBinding.<ActivityMfaChangePasswordBinding>inflateInternal(inflater, R.layout.activity_mfa_change_password, null, false, component);
  }
}
