/*
 * Shows a label's name in one text view. setLabelItem stores the TagEntryDto and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies the name into the view whenever either bit is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.models.safe.TagEntryDto;

public final class AccountBasicHeaderBindingImpl extends AccountBasicHeaderBinding  {

    public final MaterialTextView labelName;

    public AccountBasicHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the ConstraintLayout root at 0 and the name view at 1. There are no includes
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AccountBasicHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelName = (MaterialTextView) bindings[1];
        this.labelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings treats it
                // the same as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLabelItem(TagEntryDto LabelItem) {
        this.mLabelItem = LabelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.labelItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (in.ralrinor.mfauth.BR.labelItem == variableId) {
            setLabelItem((TagEntryDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so edits inside a TagEntryDto show only after setLabelItem is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting from null means a null item clears the text instead of leaving a previous row's
        // name on a reused view.
        String labelItemName = null;
        TagEntryDto labelItem = mLabelItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (labelItem != null) {
                    labelItemName = labelItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelName, labelItemName);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
