package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for a layout holding a section divider.
 */
public final class SectionDividerBinding {
    /**
     * This binding keeps no views. Creating it through bind only confirms that the layout still
     * contains the divider.
     */
    public SectionDividerBinding() {
    }

    /**
     * Throws a NullPointerException naming the divider's ID when it is missing.
     */
    @NonNull
    public static SectionDividerBinding bind(@NonNull View view) {
        // Check that fsSectionDivider exists in the layout
        if (ViewBindings.findChildViewById(view, R.id.fs_section_divider_1) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fs_section_divider_1));
        }
        // The root view must be a LinearLayout
        LinearLayout rootLayout = (LinearLayout) view;
        return new SectionDividerBinding();
    }
}
