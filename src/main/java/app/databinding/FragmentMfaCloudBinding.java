/*
 * Wraps the cloud fragment's layout in view binding. bind checks that every required child exists
 * and builds the result; otherwise it fails with the resource name of the missing view. The auth
 * form is an included layout bound through the data-binding class ViewMfaCloudAuthBinding, and the
 * loader include is bound through FssLoaderBinding, so view binding and data binding are used side
 * by side here.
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

public final class FragmentMfaCloudBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewMfaCloudAuthBinding fmcAuthView;

  @NonNull
  public final MaterialTextView securityExplanationText;

  @NonNull
  public final MaterialTextView securityTitleText;

  @NonNull
  public final FssLoaderBinding fssLoader;

  public FragmentMfaCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMfaCloudAuthBinding mfaAuth,
      @NonNull MaterialTextView securityExplanationText,
      @NonNull MaterialTextView securityTitleText, @NonNull FssLoaderBinding fssLoader) {
    this.rootView = rootView;
    this.fmcAuthView = mfaAuth;
    this.securityExplanationText = securityExplanationText;
    this.securityTitleText = securityTitleText;
    this.fssLoader = fssLoader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only on request. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_mfa_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaCloudBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // The logo must be present but is not kept in a field.
      id = R.id.fmc_app_logo_image_view;
      ImageView appLogoImageView = ViewBindings.findChildViewById(rootView, R.id.fmc_app_logo_image_view);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.fmc_auth_view;
      View authView = ViewBindings.findChildViewById(rootView, R.id.fmc_auth_view);
      if (authView == null) {
        break missingId;
      }
      // The included auth view is bound before the later lookups, so its binding already exists
      // even if a later check then throws.
      ViewMfaCloudAuthBinding mfaAuth = ViewMfaCloudAuthBinding.bind(authView);

      id = R.id.fmc_security_explanation_text_view;
      MaterialTextView securityExplanationTextView = ViewBindings.findChildViewById(rootView, R.id.fmc_security_explanation_text_view);
      if (securityExplanationTextView == null) {
        break missingId;
      }

      id = R.id.fmc_security_title_text_view;
      MaterialTextView securityTitleTextView = ViewBindings.findChildViewById(rootView, R.id.fmc_security_title_text_view);
      if (securityTitleTextView == null) {
        break missingId;
      }

      id = R.id.fss_loader;
      View fssLoader = ViewBindings.findChildViewById(rootView, R.id.fss_loader);
      if (fssLoader == null) {
        break missingId;
      }
      FssLoaderBinding fssLoaderBinding = FssLoaderBinding.bind(fssLoader);

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentMfaCloudBinding((ConstraintLayout) rootView, mfaAuth,
          securityExplanationTextView, securityTitleTextView, fssLoaderBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
