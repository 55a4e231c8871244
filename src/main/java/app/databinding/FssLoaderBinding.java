/*
 * Wraps an included loader layout whose root is a ConstraintLayout and exposes only that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FssLoaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FssLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FssLoaderBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView, and a view of any other type fails on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FssLoaderBinding((ConstraintLayout) rootView);
  }
}
