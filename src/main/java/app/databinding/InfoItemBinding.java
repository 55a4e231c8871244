/*
 * Concrete binding for an info item that shows a drawable, a heading and a description. It maps
 * four views from the tree, and each of the three setters marks its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock and then updates only the
 * views whose bit, or the invalidate-all bit, is set. The constructor forces one full bind by
 * invalidating all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InfoItemBinding extends ViewUpgradeBenefitItemBinding  {

    // bit 0: image, bit 1: heading, bit 2: description, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public InfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views by slot; passing null for the id map means only tagged views are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects: the text view in slot
        // 3, the image in slot 1 and the text view in slot 2.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[3]
                , (ImageView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the three bound views and on the root layout.
        this.headingView.setTag(null);
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // invalidate all to get bound value
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so setter bits that arrive during the
        // pass trigger another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageDrawableValue = mImageDrawable;
        String headingTextValue = mHeadingText;
        String descriptionTextValue = mDescriptionText;
        // Mask 0xc is bit 2 (description) plus bit 3 (invalidate all). For example, after
        // setDescriptionText alone the flags are 0x4, so only this view updates.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionTextValue);
        }
        // Mask 0x9 is bit 0 (image) plus bit 3. A null drawable clears the icon.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, imageDrawableValue);
        }
        // Mask 0xa is bit 1 (heading) plus bit 3. After invalidateAll the flags are 0x8, which
        // matches all three masks.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.headingView, headingTextValue);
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
            // Sets only bit 3, which every mask above includes, so all three views refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setDescriptionText(@Nullable String value) {
        // Stores the value, marks bit 2, notifies observers and schedules a rebind; the text shows
        // on the next pass.
        this.mDescriptionText = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionText);
        super.requestRebind();
    }

    @Override
    public void setHeadingText(@Nullable String value) {
        // Same sequence as the description setter, but it marks bit 1.
        this.mHeadingText = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.headingText);
        super.requestRebind();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable value) {
        // Same sequence, marking bit 0 for the icon drawable.
        this.mImageDrawable = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.imageDrawable);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id to the matching setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
        } else if (in.ralrinor.mfauth.BR.headingText == variableId) {
            setHeadingText((String) variable);
        } else if (in.ralrinor.mfauth.BR.imageDrawable == variableId) {
            setImageDrawable((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
