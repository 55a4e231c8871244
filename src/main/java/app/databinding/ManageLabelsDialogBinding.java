/*
 * Binds the dialog_manage_labels layout: add, close and done image views plus a RecyclerView,
 * under a LinearLayout root. inflate builds the tree and bind checks five ids in order, throwing a
 * NullPointerException that names the first one missing. The toolbar ConstraintLayout is one of
 * the five but is not kept in the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the dialog_manage_labels layout.
 */
public final class ManageLabelsDialogBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView dmlAddLabel;
    @NonNull
    public final ImageView dmlClose;
    @NonNull
    public final ImageView dmlDone;
    @NonNull
    public final RecyclerView dmlRecyclerView;

    public ManageLabelsDialogBinding(@NonNull LinearLayout root, @NonNull ImageView dmlAddLabel, 
            @NonNull ImageView dmlClose, @NonNull ImageView dmlDone, @NonNull RecyclerView dmlRecyclerView) {
        this.root = root;
        this.dmlAddLabel = dmlAddLabel;
        this.dmlClose = dmlClose;
        this.dmlDone = dmlDone;
        this.dmlRecyclerView = dmlRecyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ManageLabelsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root gets no parent layout params and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageLabelsDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; a true
        // attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_manage_labels, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ManageLabelsDialogBinding bind(@NonNull View view) {
        // Each lookup also casts to the declared type, so a view of another class under the id
        // throws ClassCastException.
        ImageView dmlAddLabel = ViewBindings.findChildViewById(view, R.id.dml_add_label);
        if (dmlAddLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dml_add_label));
        }
        
        ImageView dmlClose = ViewBindings.findChildViewById(view, R.id.dml_close);
        if (dmlClose == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dml_close));
        }
        
        ImageView dmlDone = ViewBindings.findChildViewById(view, R.id.dml_done);
        if (dmlDone == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dml_done));
        }
        
        RecyclerView dmlRecyclerView = ViewBindings.findChildViewById(view, R.id.dml_recycler_view);
        if (dmlRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dml_recycler_view));
        }
        
        // Only its presence is checked. The local is not passed to the constructor, so a missing
        // toolbar fails binding even though callers cannot reach it through this class.
        ConstraintLayout dmlToolbar = ViewBindings.findChildViewById(view, R.id.dml_toolbar);
        if (dmlToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dml_toolbar));
        }
        
        // The root must be a LinearLayout for this cast to succeed.
        return new ManageLabelsDialogBinding((LinearLayout) view, dmlAddLabel, dmlClose, dmlDone, dmlRecyclerView);
    }
}
