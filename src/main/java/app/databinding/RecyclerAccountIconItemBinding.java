/*
 * View-binding holder for one account icon item. It keeps the selection indicator view, the
 * account icon and the account name. inflate builds recycler_account_icon_item and passes its root
 * to bind. bind requires all three ids to resolve, or it throws NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerAccountIconItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View accountSelectedView;

  @NonNull
  public final ShapeableImageView raitAccountIcon;

  @NonNull
  public final MaterialTextView accountName;

  public RecyclerAccountIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountSelectedView, @NonNull ShapeableImageView accountIcon,
      @NonNull MaterialTextView accountName) {
    this.rootView = rootView;
    this.accountSelectedView = accountSelectedView;
    this.raitAccountIcon = accountIcon;
    this.accountName = accountName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAccountIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind receives the item
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_account_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAccountIconItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the absent view.
    missingId: {
      id = R.id.account_selected_view;
      View accountSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectedView == null) {
        break missingId;
      }

      id = R.id.rait_account_icon;
      ShapeableImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.rait_account_name;
      MaterialTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new RecyclerAccountIconItemBinding((ConstraintLayout) rootView, accountSelectedView,
          accountIcon, accountName);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
