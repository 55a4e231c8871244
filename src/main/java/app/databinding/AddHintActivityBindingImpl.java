/*
 * Concrete binding for the add-hint screen layout, which has no bound variables or expressions.
 * The constructor maps the inflated views into an array by resource id and casts each slot into
 * the superclass fields. It then marks the binding dirty so that one rebind pass runs, and that
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.ralrinor.mfauth.R;

public final class AddHintActivityBindingImpl extends AddHintActivityBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fss_loader, 1);
        sViewsWithIds.put(R.id.amcah_app_bar_layout, 2);
        sViewsWithIds.put(R.id.amcah_toolbar, 3);
        sViewsWithIds.put(R.id.amcah_toolbar_text, 4);
        sViewsWithIds.put(R.id.amcah_hint_helper_text, 5);
        sViewsWithIds.put(R.id.amcah_password_input_layout, 6);
        sViewsWithIds.put(R.id.amcah_password_edit_text, 7);
        sViewsWithIds.put(R.id.amcah_hint_input_layout, 8);
        sViewsWithIds.put(R.id.amcah_hint_edit_text, 9);
        sViewsWithIds.put(R.id.amcah_hint_helper_text_2, 10);
        sViewsWithIds.put(R.id.amcah_confirm_button, 11);
    }

    public AddHintActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AddHintActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound; the loader binding is
        // wrapped only when slot 1 was filled, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , bindings[1] != null ? FssLoaderBinding.bind((View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding library can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
