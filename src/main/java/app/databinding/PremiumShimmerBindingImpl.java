/*
 * Controls a shimmer wrapper around a premium label. setIsPremium stores a Boolean and sets bit
 * 0x2, and invalidateAll sets bit 0x4. On each pass, executeBindings makes the shimmer visible
 * only for true, and on a full refresh it also passes null to bindTextSize for the label. A parent
 * binding, such as the backup-method row, calls setIsPremium and then runs this pass through
 * executeBindingsOn.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.premium.TextExtensionsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PremiumShimmerBindingImpl extends PremiumShimmerBinding  {

    public final MaterialTextView premiumLabel;

    public PremiumShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, with the ShimmerFrameLayout itself as the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PremiumShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        premiumLabel = (MaterialTextView) bindings[1];
        this.premiumLabel.setTag(null);
        this.premiumShim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x6 and 0x5, so a full refresh runs both the
                // visibility binding and the text-size binding.
                mDirtyFlags = 0x4L;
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
    public void setIsPremium(Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new value updates visibility and leaves the
            // label's text-size binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.isPremium);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.isPremium == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException. Null is accepted.
            setIsPremium((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPremium = mIsPremium;
        int isPremiumViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null Boolean into false. For example, null gives GONE and
                    // Boolean.TRUE gives VISIBLE.
                    boolean androidxDatabindingViewDataBindingSafeUnboxMIsPremium1 = ViewDataBinding.safeUnbox(isPremium);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMIsPremium1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the shimmer is only shown for premium
                    isPremiumViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsPremium1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextExtensionsKt.bindTextSize(this.premiumLabel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility is set on the root itself, so GONE also takes the label out of the
            // parent's layout.
            this.premiumShim.setVisibility(isPremiumViewVISIBLEViewGONE);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
