/*
 * Binds the fragment_dashboard layout, exposing its floating action buttons, their container, the
 * list and two nested placeholder bindings. bind looks up each view in field order and throws a
 * NullPointerException naming the first missing id. The two placeholders are found as plain Views
 * and handed to FileLockedPlaceholderBinding.bind and NoRecordsPlaceholderBinding.bind, which run
 * their own checks on those subtrees. Once construction through bind succeeds, every field holds a
 * view confirmed present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the fragment_dashboard layout.
 */
public final class DashboardFragmentBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final FloatingActionButton addManualButton;

    @NonNull
    public final FloatingActionButton barCodeButton;

    /**
     * The ConstraintLayout with id fd_fab_container, not the layout's root; the root is held in
     * root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FloatingActionButton scanButton;

    /**
     * Nested binding for the included locked-file view, built by its own bind from the view found
     * under fd_file_locked_placeholder.
     */
    @NonNull
    public final FileLockedPlaceholderBinding fileLockedPlaceholder;

    @NonNull
    public final NoRecordsPlaceholderBinding noRecordsPlaceholder;

    /**
     * Exposed as fdRecyclerView, though the constructor parameter is named recyclerView.
     */
    @NonNull
    public final RecyclerView fdRecyclerView;

    /**
     * Performs no lookups or checks; pass views already verified, as bind does.
     */
    public DashboardFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull FloatingActionButton addButton,
            @NonNull FloatingActionButton addManualButton,
            @NonNull FloatingActionButton barCodeButton,
            @NonNull ConstraintLayout container,
            @NonNull FloatingActionButton scanButton,
            @NonNull FileLockedPlaceholderBinding fileLockedPlaceholder,
            @NonNull NoRecordsPlaceholderBinding noRecordsPlaceholder,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.addButton = addButton;
        this.addManualButton = addManualButton;
        this.barCodeButton = barCodeButton;
        this.container = container;
        this.scanButton = scanButton;
        this.fileLockedPlaceholder = fileLockedPlaceholder;
        this.noRecordsPlaceholder = noRecordsPlaceholder;
        this.fdRecyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; addView does the attaching, so
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardFragmentBinding bind(@NonNull View rootView) {
        // Lookups run from fd_fab_add through fd_recycler_view. When several views are missing,
        // only the first in this order is reported.
        FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, R.id.fd_fab_add);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_fab_add));
        }

        FloatingActionButton addManualButton = ViewBindings.findChildViewById(rootView, R.id.fd_fab_add_manual);
        if (addManualButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_fab_add_manual));
        }

        FloatingActionButton barCodeButton = ViewBindings.findChildViewById(rootView, R.id.fd_fab_bar_code);
        if (barCodeButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_fab_bar_code));
        }

        // Declared as ConstraintLayout, so a view of another class under this id fails the
        // assignment cast with ClassCastException.
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.fd_fab_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_fab_container));
        }

        FloatingActionButton scanButton = ViewBindings.findChildViewById(rootView, R.id.fd_fab_scan);
        if (scanButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_fab_scan));
        }

        // Fetched as a plain View because the nested bind treats it as the root of its own subtree
        // and searches beneath it.
        View fileLockedPlaceholderView = ViewBindings.findChildViewById(rootView, R.id.fd_file_locked_placeholder);
        if (fileLockedPlaceholderView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_file_locked_placeholder));
        }
        // A NullPointerException for a view missing inside the placeholder, or a
        // ClassCastException if its root is not a ConstraintLayout, propagates out of this bind
        // unchanged.
        FileLockedPlaceholderBinding fileLockedPlaceholder = FileLockedPlaceholderBinding.bind(fileLockedPlaceholderView);

        View noRecordsPlaceholderView = ViewBindings.findChildViewById(rootView, R.id.fd_no_records_placeholder);
        if (noRecordsPlaceholderView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_no_records_placeholder));
        }
        // Same pattern as the locked-file placeholder. The nested bind also requires the included
        // view's root to be a ConstraintLayout.
        NoRecordsPlaceholderBinding noRecordsPlaceholder = NoRecordsPlaceholderBinding.bind(noRecordsPlaceholderView);

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.fd_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(R.id.fd_recycler_view));
        }

        // The argument order must match the constructor, which takes the recycler view last. The
        // cast requires the root to be a ConstraintLayout.
        return new DashboardFragmentBinding(
            (ConstraintLayout) rootView,
            addButton,
            addManualButton,
            barCodeButton,
            container,
            scanButton,
            fileLockedPlaceholder,
            noRecordsPlaceholder,
            recyclerView
        );
    }
}
