/*
 * Wraps the activity_account_backup layout so its list, toolbar and toolbar text are reached
 * through typed fields instead of repeated view lookups. Both inflate overloads create the view
 * tree and pass it to bind. bind checks each required child in turn and then either builds the
 * binding or throws, naming the first absent id. The binding only holds view references and keeps
 * no other state, so bind can be called again on the same root.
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

public final class AccountBackupBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView abRecyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView toolbarText;

    public AccountBackupBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarText) {
        this.root = root;
        this.abRecyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so nothing is attached and the caller is left to place the returned
     * root.
     */
    @NonNull
    public static AccountBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when attachToParent is true, and addView below does the
        // attaching instead. A true flag therefore needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.activity_account_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBackupBinding bind(@NonNull View rootView) {
        int id;
        // Left early with the id of the first view that is missing.
        missingId:
        {
            // The app bar only has to exist: its reference is dropped once found, so the binding
            // has no field for it.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.ab_app_bar_layout);
            if (appBarLayout == null) {
                id = R.id.ab_app_bar_layout;
                break missingId;
            }
            id = R.id.ab_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.ab_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.ab_toolbar_text;
            MaterialTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout, or it raises
            // ClassCastException.
            return new AccountBackupBinding((ConstraintLayout) rootView, recyclerView, toolbar, toolbarText);
        }
        // getResourceName returns the package:type/entry form, so a missing toolbar yields a
        // message ending in id/ab_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
