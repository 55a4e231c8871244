/*
 * Wraps the set-password fragment's layout in view binding, exposing only the root and the nested
 * password-setup binding. bind still requires the logo, the title text and the explanation text,
 * and throws with the resource name of the first one missing, so the layout must keep all four
 * children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentSetPasswordBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PasswordSetupBinding fspPasswordView;

  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordSetupBinding passwordView) {
    this.rootView = rootView;
    this.fspPasswordView = passwordView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id naming the missing view for the exception
    // below.
    missingId: {
      id = R.id.dcp_app_logo_image_view;
      ImageView appLogoImageView = ViewBindings.findChildViewById(rootView, R.id.dcp_app_logo_image_view);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.dcp_security_title_text_view;
      MaterialTextView securityTitleTextView = ViewBindings.findChildViewById(rootView, R.id.dcp_security_title_text_view);
      if (securityTitleTextView == null) {
        break missingId;
      }

      id = R.id.fsp_password_view;
      View fspPasswordView = ViewBindings.findChildViewById(rootView, R.id.fsp_password_view);
      if (fspPasswordView == null) {
        break missingId;
      }
      // The password view is bound before the explanation text is checked, so a missing
      // explanation still throws after this nested bind has run.
      PasswordSetupBinding passwordView = PasswordSetupBinding.bind(fspPasswordView);

      id = R.id.fsp_security_explanation_text_view;
      MaterialTextView securityExplanationTextView = ViewBindings.findChildViewById(rootView, R.id.fsp_security_explanation_text_view);
      if (securityExplanationTextView == null) {
        break missingId;
      }

      // Only the root and the password binding are kept; the other views checked above are not
      // exposed.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, passwordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
