/*
 * Binds one row of a one-time-code list to an OtpEntryFullDto. The item's account, code, issuer
 * and label color fill three text views and two backgrounds, and its progress flag decides whether
 * the account counter view is shown. Only setOtpItem and invalidateAll mark work, using bits 0x1
 * and 0x2, and executeBindings applies every view update whenever either bit is set. Nothing on
 * the item is observed, so a changed value on the same item only reaches the views after
 * setOtpItem is called again.
 */
package app.databinding;

import android.view.View;

import in.ralrinor.mfauth.models.otpDto.OtpEntryFullDto;

public final class RecyclerOtpItemBindingImpl extends RecyclerAccountBasicItemBinding {

    /**
     * Maps the id-only views to binding indices 7 to 13, so mapBindings can return all 14 views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_left_option_assign_label, 7);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_swipe_layout_item, 8);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_account_image_view, 9);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_progress, 10);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_item_context_menu_action, 11);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_drag_handle, 12);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.roebi_divider_view, 13);
    }

    /**
     * 0x1 marks a new item and 0x2 a full rebind. The all-ones start value is overwritten with 0x2
     * by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RecyclerOtpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RecyclerOtpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row registers no observers, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
                , (com.daimajia.swipe.SwipeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
        );

        this.roebiAccountIncrementCounter.setTag(null);
        this.roebiAccountTextView.setTag(null);
        this.roebiCodeTextView.setTag(null);
        this.roebiIssuerTextView.setTag(null);
        this.roebiLabelColorStrip.setTag(null);
        this.roebiSwipeLayout.setTag(null);
        this.roebiSwipeLayoutLeftOptions.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOtpItem(OtpEntryFullDto otpItem) {
        // mOtpItem is declared in the base class. This setter only records the item and schedules
        // a rebind.
        this.mOtpItem = otpItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.otpItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the otpItem id is accepted. Returning false tells the caller the variable does not
        // belong to this layout.
        if (in.ralrinor.mfauth.BR.otpItem == variableId) {
            setOtpItem((OtpEntryFullDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared together under the lock, so a setOtpItem during the
            // update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtpEntryFullDto otpItem = this.mOtpItem;
        java.lang.String otpItemOtpText = null;
        java.lang.String otpItemIssuer = null;
        int otpItemProgressVisibilityGone = 0;
        boolean otpItemProgressAllowed = false;
        java.lang.String otpItemAccount = null;
        int otpItemLabelColor = 0;

        // 0x3 means a new item or a full rebind. Both refresh every view, so the two bits are
        // never told apart.
        long dirtyFlagsVar0 = (dirtyFlags & 0x3L);
        if (dirtyFlagsVar0 != 0) {


            // With a null item every value keeps its default: null texts, label color 0 and
            // progressAllowed false.
            if (otpItem != null) {
                // read otpItem.otpText
                otpItemOtpText = otpItem.getOtpText();
                // read otpItem.issuer
                otpItemIssuer = otpItem.getIssuer();
                // read otpItem.progressAllowed
                otpItemProgressAllowed = otpItem.isProgressAllowed();
                // read otpItem.account
                otpItemAccount = otpItem.getAccount();
                // read otpItem.labelColor
                otpItemLabelColor = otpItem.getLabelColor();
            }
            if (dirtyFlagsVar0 != 0) {
                if (otpItemProgressAllowed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // The mapping is inverted: progressAllowed true hides the counter view, while false,
            // including a null item, shows it.
            otpItemProgressVisibilityGone = ((otpItemProgressAllowed) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.roebiAccountIncrementCounter.setVisibility(otpItemProgressVisibilityGone);
            // The account name, the code and the issuer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roebiAccountTextView, otpItemAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roebiCodeTextView, otpItemOtpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roebiIssuerTextView, otpItemIssuer);
            // The label color becomes a color drawable behind both the label strip and the left
            // options. Color 0 from a null item gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roebiLabelColorStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(otpItemLabelColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roebiSwipeLayoutLeftOptions, androidx.databinding.adapters.Converters.convertColorToDrawable(otpItemLabelColor));
        }
    }
}
