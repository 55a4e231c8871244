/*
 * Declares the data-binding base for the cloud auth form. It holds email, password and hint fields
 * with their input layouts, the login, forgot-password and privacy rows, the confirm button and an
 * offline button. One variable, offlineHidden, is set through an abstract setter. The static bind
 * methods attach an already inflated view to the concrete binding through the data binding
 * runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public abstract class ViewMfaCloudAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Declared as LinearLayout, so the layout must use that type for these rows or the concrete
   * binding's cast fails.
   */
  @NonNull
  public final LinearLayout forgotPasswordLayout;

  @NonNull
  public final MaterialTextView forgotPasswordAction;

  @NonNull
  public final TextInputEditText hintEditText;

  @NonNull
  public final TextInputLayout hintInputLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final MaterialTextView loginAction;

  @NonNull
  public final MaterialTextView loginDescription;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final MaterialTextView privacyStartTextDesc;

  @NonNull
  public final MaterialButton offlineButton;

  /**
   * Holds the last value set and is null until setOfflineHidden runs; the concrete binding treats
   * null as not hidden.
   */
  public Boolean offlineHidden;

  /**
   * Subclasses must keep this parameter order; vmcaPrivacyStartTextDesc is stored under the name
   * privacyStartTextDesc.
   */
  public ViewMfaCloudAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton confirmButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout forgotPasswordLayout,
      @NonNull MaterialTextView forgotPasswordAction, @NonNull TextInputEditText hintEditText,
      @NonNull TextInputLayout hintInputLayout, @NonNull LinearLayout loginLayout,
      @NonNull MaterialTextView loginAction, @NonNull MaterialTextView loginDescription,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull LinearLayout privacyLayout,
      @NonNull MaterialTextView vmcaPrivacyStartTextDesc,
      @NonNull MaterialButton offlineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.forgotPasswordAction = forgotPasswordAction;
    this.hintEditText = hintEditText;
    this.hintInputLayout = hintInputLayout;
    this.loginLayout = loginLayout;
    this.loginAction = loginAction;
    this.loginDescription = loginDescription;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.privacyLayout = privacyLayout;
    this.privacyStartTextDesc = vmcaPrivacyStartTextDesc;
    this.offlineButton = offlineButton;
  }

  public abstract void setOfflineHidden(@Nullable Boolean offlineHidden);

  public static ViewMfaCloudAuthBinding bind(@NonNull View view) {
    // FragmentMfaCloudBinding uses this overload to bind its included auth view with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMfaCloudAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding the view must match, and the result is cast to
    // this base type.
    return (ViewMfaCloudAuthBinding)bind(component, view, R.layout.view_mfa_cloud_auth);
  }
}
