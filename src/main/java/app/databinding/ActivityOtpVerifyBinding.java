/*
 * View-binding holder for the OTP verification screen. It looks up the email text, the resend and
 * validate buttons, the included loader and the OTP input by id, and keeps them in final fields.
 * inflate creates the layout and hands its root to bind. bind checks each required id in turn and
 * either returns a holder or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtpVerifyBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Holds the included loader layout as its own binding rather than as a bare view.
   */
  @NonNull
  public final FssLoaderBinding fssLoader;

  @NonNull
  public final OtpView otpView;

  public ActivityOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView emailText, @NonNull MaterialButton resendButton,
      @NonNull MaterialButton validateButton, @NonNull FssLoaderBinding loader,
      @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.resendButton = resendButton;
    this.validateButton = validateButton;
    this.fssLoader = loader;
    this.otpView = otpView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is done
    // separately. This way bind always receives the inflated root, not the parent that inflate
    // returns when it attaches. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. A null result breaks out of the block with id
    // still naming the missing view.
    missingId: {
      id = R.id.aov_email;
      MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.aov_resend;
      MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.aov_validate;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.fss_loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The found loader view becomes the root passed to FssLoaderBinding.bind, which then
      // resolves the loader's own children.
      FssLoaderBinding binding_loader = FssLoaderBinding.bind(loader);

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ActivityOtpVerifyBinding((RelativeLayout) rootView, emailText, resendButton,
          validateButton, binding_loader, otpView);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
