/*
 * Declares the data-binding base for the cloud-account layout. It exposes typed fields for the
 * layout's buttons, text views and toolbar, plus two layout variables: the account view model and
 * the account activity. A concrete subclass implements the setters that store those variables, and
 * the getters only return what was last stored, which is null before any call.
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
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity;
import cloudaccount.AccountViewModel;

public abstract class ActivityMfaCloudAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final MaterialTextView passwordText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView privacyText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton logoutButton;

  @Nullable
  public final FssLoaderBinding fssLoader;

  /**
   * Protected so the subclass's setter can store the value; getAccountViewModel returns null until
   * one is set.
   */
  protected AccountViewModel mAccountViewModel;

  protected MfaCloudAccountActivity mAccountActivity;

  @Nullable
  public AccountViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  @Nullable
  public MfaCloudAccountActivity getAccountActivity() {
    return mAccountActivity;
  }

  /**
   * Subclasses must keep this parameter order. The app bar, info text, privacy description and
   * logout text are accepted but not kept in fields, so only nine views plus the loader are
   * exposed.
   */
  public ActivityMfaCloudAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull MaterialButton confirmButton,
      @NonNull AppBarLayout amcaAppBarLayout, @NonNull MaterialButton backButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView emailText,
      @NonNull MaterialTextView infoText, @NonNull MaterialTextView passwordText,
      @NonNull MaterialTextView hintText, @NonNull MaterialTextView privacyText,
      @NonNull MaterialTextView amcaPrivacyStartTextDesc,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView logoutText,
      @NonNull MaterialButton logoutButton, @Nullable FssLoaderBinding fssLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.emailText = emailText;
    this.passwordText = passwordText;
    this.hintText = hintText;
    this.privacyText = privacyText;
    this.toolbar = toolbar;
    this.logoutButton = logoutButton;
    this.fssLoader = fssLoader;
  }

  /**
   * Both setters are abstract, and callers assign the view model and activity through them rather
   * than through the protected fields.
   */
  public abstract void setAccountViewModel(@Nullable AccountViewModel accountViewModel);

  public abstract void setAccountActivity(@Nullable MfaCloudAccountActivity accountActivity);

  @NonNull
  public static ActivityMfaCloudAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMfaCloudAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityMfaCloudAccountBinding>inflateInternal(inflater, R.layout.activity_mfa_cloud_account, null, false, component);
  }
}
