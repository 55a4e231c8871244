/*
 * Wraps the how-to-setup screen in view binding. inflate builds the layout, and bind looks up each
 * required child by id, failing fast with the resource name of the first one missing. The result
 * holds the root, the recycler view, the guide-request button, the toolbar and a nested loader
 * binding, so callers reach these views without their own lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityHowToSetupBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ahtsRecyclerView;

  @NonNull
  public final MaterialButton requestGuideButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FssLoaderBinding fssLoader;

  public ActivityHowToSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton requestGuideButton,
      @NonNull MaterialToolbar toolbar, @NonNull FssLoaderBinding fssLoader) {
    this.rootView = rootView;
    this.ahtsRecyclerView = recyclerView;
    this.requestGuideButton = requestGuideButton;
    this.toolbar = toolbar;
    this.fssLoader = fssLoader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the parent still
    // supplies layout params. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_how_to_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToSetupBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so a break out of the labeled block leaves id
    // naming the first missing view for the exception message.
    int id;
    missingId: {
      // The app bar and the toolbar text must be present even though the result keeps no field for
      // either.
      id = R.id.ahts_app_bar_layout;
      AppBarLayout ahtsAppBarLayout = ViewBindings.findChildViewById(rootView, R.id.ahts_app_bar_layout);
      if (ahtsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ahts_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.ahts_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ahts_request_guide;
      MaterialButton requestGuide = ViewBindings.findChildViewById(rootView, R.id.ahts_request_guide);
      if (requestGuide == null) {
        break missingId;
      }

      id = R.id.ahts_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.ahts_toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ahts_toolbar_text;
      MaterialTextView ahtsToolbarText = ViewBindings.findChildViewById(rootView, R.id.ahts_toolbar_text);
      if (ahtsToolbarText == null) {
        break missingId;
      }

      id = R.id.fss_loader;
      View fssLoader = ViewBindings.findChildViewById(rootView, R.id.fss_loader);
      if (fssLoader == null) {
        break missingId;
      }
      // The loader view is wrapped in its own binding, and it must be a ConstraintLayout or
      // FssLoaderBinding.bind fails on the cast.
      FssLoaderBinding fssLoaderBinding = FssLoaderBinding.bind(fssLoader);

      // The cast means bind works only on a root that is a ConstraintLayout.
      return new ActivityHowToSetupBinding((ConstraintLayout) rootView, recyclerView,
          requestGuide, toolbar, fssLoaderBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
