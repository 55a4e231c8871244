/*
 * Binds the change-password screen's views to typed fields for the data binding runtime, with no
 * bound variables and nothing to apply. The public constructor collects the views into a ten-slot
 * array, and the private one hands those slots to the base class in its parameter order. After
 * that, the dirty flag only records whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.ralrinor.mfauth.R;

public final class ActivityChangePasswordBindingImpl extends ActivityMfaChangePasswordBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the highest slot, 9, gives the array size of 10 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fss_loader, 1);
        sViewsWithIds.put(R.id.amcp_app_bar_layout, 2);
        sViewsWithIds.put(R.id.amcp_toolbar, 3);
        sViewsWithIds.put(R.id.amcp_toolbar_text, 4);
        sViewsWithIds.put(R.id.amcp_current_password_input_layout, 5);
        sViewsWithIds.put(R.id.amcp_current_password_edit_text, 6);
        sViewsWithIds.put(R.id.amcp_new_password_input_layout, 7);
        sViewsWithIds.put(R.id.amcp_new_password_edit_text, 8);
        sViewsWithIds.put(R.id.amcp_confirm_button, 9);
    }

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 10, null, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // Slot 1 becomes a nested FssLoaderBinding only when the loader view was found, which is
        // why the base field fssLoader is nullable. The app bar and toolbar text slots are passed
        // on, but the base constructor keeps no field for them.
        super(b, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , bindings[1] != null ? FssLoaderBinding.bind((android.view.View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable is tracked; it keeps
                // hasPendingBindings true until executeBindings clears it.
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
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
