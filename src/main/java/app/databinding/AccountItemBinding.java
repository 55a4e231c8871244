/*
 * Concrete binding for the account row. It copies an OtpEntryFullDto's account, issuer, code text
 * and label color into the row's views, and hides the counter icon while progress is allowed.
 * setOtpItem or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, and refreshes every bound view when
 * bit 0 or bit 1 is set. The constructor maps the inflated tree into a fixed-position array,
 * passes it to the superclass and forces one initial full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpEntryFullDto;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountItemBinding extends AccountCompactItemBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the array built by
     * mapBindings. These are slots 7 to 14; slots 0 to 6 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: otpItem, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.raci_left_option_assign_label, 7);
        sViewsWithIds.put(R.id.raci_swipe_layout_item, 8);
        sViewsWithIds.put(R.id.raci_account_image_view, 9);
        sViewsWithIds.put(R.id.raci_progress, 10);
        sViewsWithIds.put(R.id.raci_horizontal_divider, 11);
        sViewsWithIds.put(R.id.raci_item_context_menu_action, 12);
        sViewsWithIds.put(R.id.raci_drag_handle, 13);
        sViewsWithIds.put(R.id.raci_divider_view, 14);
    }

    public AccountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 15 views from the tree into an array indexed by slot, using sViewsWithIds to
        // place the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass constructor expects at that position. A
     * layout whose views do not match these types fails here with a ClassCastException.
     */
    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[9]
                , (ImageView) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (View) bindings[14]
                , (ImageView) bindings[13]
                , (View) bindings[11]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[12]
                , (View) bindings[2]
                , (ImageView) bindings[7]
                , (CircularProgressBar) bindings[10]
                , (SwipeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
        );
        // Clears the tag on each of the seven bound views (slots 0 to 6) once mapping has used it.
        this.raciAccountIncrementCounter.setTag(null);
        this.raciAccountTextView.setTag(null);
        this.raciCodeTextView.setTag(null);
        this.raciIssuerTextView.setTag(null);
        this.raciLabelColorStrip.setTag(null);
        this.raciSwipeLayout.setTag(null);
        this.raciSwipeLayoutLeftOptions.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // invalidate all to get bound value
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs while views are being
        // updated then sets fresh bits and causes another pass, instead of having its bits wiped
        // here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive for a null item: null texts, color 0, and
        // visibility 0, which is View.VISIBLE.
        OtpEntryFullDto otpItemValue = mOtpItem;
        String otpItemOtpText = null;
        String otpItemIssuer = null;
        String otpItemAccount = null;
        int otpItemLabelColor = 0;
        int otpItemProgressAllowedViewGONEViewVISIBLE = 0;
        // Mask 0x3 covers bit 0 (item changed) and bit 1 (invalidate all). Either bit refreshes
        // all six views together.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean otpItemProgressAllowed = false;
            if (otpItemValue != null) {
                otpItemOtpText = otpItemValue.getOtpText();
                otpItemIssuer = otpItemValue.getIssuer();
                otpItemProgressAllowed = otpItemValue.isProgressAllowed();
                otpItemAccount = otpItemValue.getAccount();
                otpItemLabelColor = otpItemValue.getLabelColor();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= otpItemProgressAllowed ? 0x8L : 0x4L;
            }
            // hidden while progress is allowed for the entry
            if (otpItemProgressAllowed) {
                // Example: isProgressAllowed() returning true makes the counter GONE; false leaves
                // the value at 0, so the counter shows.
                otpItemProgressAllowedViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.raciAccountIncrementCounter.setVisibility(otpItemProgressAllowedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.raciAccountTextView, otpItemAccount);
            TextViewBindingAdapter.setText(this.raciCodeTextView, otpItemOtpText);
            TextViewBindingAdapter.setText(this.raciIssuerTextView, otpItemIssuer);
            // The color strip and the left swipe options both get a ColorDrawable of the same
            // label color. For a null item, color 0 gives a transparent background.
            ViewBindingAdapter.setBackground(this.raciLabelColorStrip, Converters.convertColorToDrawable(otpItemLabelColor));
            ViewBindingAdapter.setBackground(this.raciSwipeLayoutLeftOptions, Converters.convertColorToDrawable(otpItemLabelColor));
        }
    }

    /**
     * Returns true while any dirty bit is set, including right after construction and before the
     * first pass has run.
     */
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
            // Replaces any pending bits with bit 1 alone, since that bit already forces every view
            // to refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Writes the item, marks bit 0, notifies observers of the otpItem property and then schedules
     * a rebind. The views do not change until executeBindings runs.
     */
    @Override
    public void setOtpItem(@Nullable OtpEntryFullDto value) {
        this.mOtpItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.otpItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the otpItem variable id is accepted. Any other id returns false, so callers can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (in.ralrinor.mfauth.BR.otpItem == variableId) {
            setOtpItem((OtpEntryFullDto) variable);
            return true;
        }
        return false;
    }

    /**
     * The local field count is 0, so no observable fields are tracked and field-change callbacks
     * never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
