/*
 * Concrete binding for an account row in the widget account selector. It shows an OtpCompactDto's
 * account and issuer names and sets the switch to the entry's selected state. Setting the item or
 * invalidating all sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits under the lock and pushes the values into the three views. The constructor
 * maps six views from the inflated tree, passes five of them to the superclass and runs one
 * initial full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpCompactDto;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountSelectorWidgetBinding extends AccountSelectorWidgetItemBinding  {

    /**
     * Views that only have an id go to slots 4 and 5. Slots 0 to 3 hold the root and the three
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: otpItem, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.raswi_account_image_view, 4);
        sViewsWithIds.put(R.id.raswi_divider_view, 5);
    }

    public AccountSelectorWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array that mapBindings fills from the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AccountSelectorWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (View) bindings[5]
                , (MaterialTextView) bindings[2]
                , (SwitchCompat) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the bound views now that they are held in fields.
        this.accountName.setTag(null);
        this.issuerName.setTag(null);
        this.selectSwitch.setTag(null);
        setRootTag(root);
        // invalidate all to get bound value
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by a concurrent setOtpItem
        // are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, both texts are cleared to null and the switch is unchecked.
        boolean otpItemIsSelected = false;
        OtpCompactDto otpItemValue = mOtpItem;
        String otpItemAccount = null;
        String otpItemIssuer = null;
        // Item fields are read only when bit 0 or bit 1 is set; otherwise nothing is read and the
        // views keep their last values.
        if ((dirtyFlags & 0x3L) != 0 && otpItemValue != null) {
            otpItemIssuer = otpItemValue.getIssuer();
            otpItemAccount = otpItemValue.getAccount();
            otpItemIsSelected = otpItemValue.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.accountName, otpItemAccount);
            TextViewBindingAdapter.setText(this.issuerName, otpItemIssuer);
            // On each pass the switch is set to the entry's isSelected() value, so its shown state
            // follows the item rather than the last user tap.
            CompoundButtonBindingAdapter.setChecked(this.selectSwitch, otpItemIsSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, replacing any pending bits, because that bit alone
            // refreshes every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setOtpItem(@Nullable OtpCompactDto value) {
        this.mOtpItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.otpItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 15 is accepted, and its value is cast to OtpCompactDto. Any other id
        // returns false.
        if (15 == variableId) {
            setOtpItem((OtpCompactDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
