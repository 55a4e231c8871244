/*
 * Wraps the inflated account icon chooser layout and gives typed access to its root, its list and
 * its toolbar. Both inflate overloads end in bind, which first checks that every required child
 * exists and only then builds the object, so a returned instance never holds a null view.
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
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class AccountIconChooserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public AccountIconChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountIconChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the layout's root element,
    // so the caller must supply layout parameters if it adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountIconChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. The parent only supplies layout parameters here,
    // and addView attaches the view afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_icon_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountIconChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      // The app bar and the toolbar title must be present, although neither is passed to the
      // constructor.
      id = R.id.aaic_app_bar_layout;
      AppBarLayout aaicAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aaicAppBarLayout == null) {
        break missingId;
      }

      id = R.id.aaic_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.aaic_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aaic_toolbar_text;
      MaterialTextView aaicToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (aaicToolbarText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new AccountIconChooserBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
