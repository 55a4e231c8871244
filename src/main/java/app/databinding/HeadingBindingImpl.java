/*
 * Writes a heading string into one text view. setHeadingText stores the string and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings copies the string whenever either bit is
 * pending.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public final class HeadingBindingImpl extends HeadingBinding  {

    public HeadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and the heading view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.headingView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setHeadingText(String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.headingText);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.headingText == variableId) {
            // A non-String value makes this cast throw ClassCastException. Null is accepted and
            // clears the text on the next pass.
            setHeadingText((String) variable);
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
        String headingText = mHeadingText;

        // Mask 0x3 accepts a new string (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
