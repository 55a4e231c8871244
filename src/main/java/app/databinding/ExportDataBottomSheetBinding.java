/*
 * Binds the export bottom sheet to its view model and to the sheet itself. Three image views and
 * two included switch rows are wired to click callbacks, and the selected-option LiveData decides
 * which switch is on. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the flags and redraws only what those bits mark, before running the
 * two child bindings. Clicks reach _internalCallbackOnClick with a numeric id and are forwarded to
 * the sheet, which closes it, saves or shares the file, or picks an export option.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.BindingClickCallback;
import exportdata.ExportDataBottomSheet;
import exportdata.ExportDataViewModel;
import in.ralrinor.mfauth.R;

public final class ExportDataBottomSheetBinding extends ExportDataDialogBinding implements BindingClickCallback.ClickHandler {

    /**
     * Describes eight view slots: slot 4, a LinearLayout, holds two view_export_data_item includes
     * that map to slots 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Bits: 1 means the selected-option LiveData changed, 2 a new view model, 4 a new sheet, 8 a
     * full rebind. The -1 start is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final SwitchSettingBinding optionEncrypted;

    public final SwitchSettingBinding optionPlainText;

    /**
     * Field names do not match the ids the callbacks carry. Here mCallback37 has id 1 (dismiss),
     * 33 has 2 (download), 36 has 3 (share), 35 has 4 (encrypted, option 0) and 34 has 5 (plain
     * text, option 1).
     */
    public final BindingClickCallback mCallback35;

    public final BindingClickCallback mCallback33;

    public final BindingClickCallback mCallback37;

    public final BindingClickCallback mCallback34;

    public final BindingClickCallback mCallback36;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(4, new String[]{"view_export_data_item", "view_export_data_item"}, new int[]{6, 7}, new int[]{R.layout.view_export_data_item, R.layout.view_export_data_item});
    }

    public ExportDataBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an eight-slot array, creating the
        // included child bindings on the way.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private ExportDataBottomSheetBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] objects) {
        // The 1 tells the base class to track one observable local field, id 0, which is the
        // selected-option LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (ImageView) objects[1], (ImageView) objects[2], (ImageView) objects[3]);
        // Tags were only needed so mapBindings could find these views, so they are cleared once
        // found.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        // The divider slot may be empty. When present it is bound here but not kept.
        if (objects[5] != null) {
            SectionDividerBinding.bind((View) objects[5]);
        }
        ((LinearLayout) objects[4]).setTag(null);
        this.optionEncrypted = (SwitchSettingBinding) objects[6];
        // Registering the child bindings lets this binding drive their rebinds and lifecycle.
        setContainedBinding(this.optionEncrypted);
        this.optionPlainText = (SwitchSettingBinding) objects[7];
        setContainedBinding(this.optionPlainText);
        setRootTag(root);
        this.mCallback35 = new BindingClickCallback(this, 4);
        this.mCallback33 = new BindingClickCallback(this, 2);
        this.mCallback37 = new BindingClickCallback(this, 1);
        this.mCallback34 = new BindingClickCallback(this, 5);
        this.mCallback36 = new BindingClickCallback(this, 3);
        // Setting bit 8 makes the first executeBindings do all the static setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work may sit in this binding's own flags, read under the lock, or in either
        // child binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionEncrypted.hasPendingBindings()) {
            return true;
        }
        if (this.optionPlainText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 is also inside the 0xb mask, so a full rebind
            // re-reads the selected option too.
            this.mDirtyFlags = 8L;
        }
        this.optionEncrypted.invalidateAll();
        this.optionPlainText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected-option LiveData, is observed. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeExportDataViewModelSelectedOptionId((LiveData<Integer>) object, fieldId);
    }

    private boolean onChangeExportDataViewModelSelectedOptionId(LiveData<Integer> liveData, int fieldId) {
        // Only fieldId 0 marks the selection dirty. Other ids return false and set no flag.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionEncrypted.setLifecycleOwner(lifecycleOwner);
        this.optionPlainText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setExportDataViewModel(@Nullable ExportDataViewModel exportDataViewModel) {
        this.exportDataViewModel = exportDataViewModel;
        synchronized (this) {
            // Bit 2 lies inside the 0xb mask, so a new view model makes the next pass re-read and
            // re-register its LiveData.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.exportDataViewModel);
        super.requestRebind();
    }

    @Override
    public void setExportDataBottomSheet(@Nullable ExportDataBottomSheet exportDataBottomSheet) {
        this.exportDataBottomSheet = exportDataBottomSheet;
        synchronized (this) {
            // Bit 4 is in neither the 0xb mask nor bit 8, so a new sheet changes no view. Click
            // handlers read this field at click time instead.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.exportDataBottomSheet);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean isPlainTextSelected;
        boolean isEncryptedSelected;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExportDataViewModel exportDataViewModel = this.exportDataViewModel;
        // 0xb is 1 | 2 | 8: a LiveData change, a new view model, or a full rebind all require
        // recomputing the switches.
        long selectedOptionFlags = dirtyFlags & 0xbL;
        if (selectedOptionFlags != 0L) {
            LiveData<Integer> selectedOptionId = exportDataViewModel != null ? exportDataViewModel.getSelectedOptionId() : null;
            // Points the observer for local field 0 at the current LiveData, so a replaced view
            // model's LiveData is the one watched.
            updateLiveDataRegistration(0, selectedOptionId);
            // safeUnbox turns a null into 0. With no view model or no value yet, the result is 0,
            // so the encrypted switch is on and plain text is off. Any value other than 0 or 1
            // turns both off.
            int selectedOption = ViewDataBinding.safeUnbox(selectedOptionId != null ? selectedOptionId.getValue() : null);
            isEncryptedSelected = selectedOption == 0;
            isPlainTextSelected = selectedOption == 1;
        } else {
            // These defaults are never applied, because the block that uses them checks the same
            // condition.
            isEncryptedSelected = false;
            isPlainTextSelected = false;
        }
        // Listeners, headings and the plain-text description are set only on a full rebind.
        if ((8 & dirtyFlags) != 0) {
            this.firstImage.setOnClickListener(this.mCallback37);
            this.secondImage.setOnClickListener(this.mCallback33);
            this.thirdImage.setOnClickListener(this.mCallback36);
            this.optionEncrypted.getRoot().setOnClickListener(this.mCallback35);
            this.optionEncrypted.setDescriptionHidden(true);
            this.optionEncrypted.setHeadingText(getRoot().getResources().getString(R.string.option_export_encrypted));
            this.optionPlainText.getRoot().setOnClickListener(this.mCallback34);
            this.optionPlainText.setDescriptionHidden(false);
            this.optionPlainText.setDescriptionText(getRoot().getResources().getString(R.string.option_export_plain_text_desc));
            this.optionPlainText.setHeadingText(getRoot().getResources().getString(R.string.option_export_plain_text));
        }
        if (selectedOptionFlags != 0) {
            this.optionEncrypted.setSwitchEnabled(isEncryptedSelected);
            this.optionPlainText.setSwitchEnabled(isPlainTextSelected);
        }
        // Child bindings run after their properties are set, so the new values show in the same
        // pass.
        executeBindingsOn(this.optionEncrypted);
        executeBindingsOn(this.optionPlainText);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Ids outside 1 to 5 do nothing. Each branch skips the call when no sheet has been set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            ExportDataBottomSheet exportDataBottomSheet = this.exportDataBottomSheet;
                            if (exportDataBottomSheet != null) {
                                exportDataBottomSheet.itemSelected(1);
                            }
                        }
                    } else {
                        ExportDataBottomSheet exportDataBottomSheet = this.exportDataBottomSheet;
                        if (exportDataBottomSheet != null) {
                            exportDataBottomSheet.itemSelected(0);
                        }
                    }
                } else {
                    ExportDataBottomSheet exportDataBottomSheet = this.exportDataBottomSheet;
                    if (exportDataBottomSheet != null) {
                        exportDataBottomSheet.shareFile();
                    }
                }
            } else {
                ExportDataBottomSheet exportDataBottomSheet = this.exportDataBottomSheet;
                if (exportDataBottomSheet != null) {
                    exportDataBottomSheet.downloadFile();
                }
            }
        } else {
            ExportDataBottomSheet exportDataBottomSheet = this.exportDataBottomSheet;
            if (exportDataBottomSheet != null) {
                exportDataBottomSheet.dismiss();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.exportDataViewModel == variableId) {
            setExportDataViewModel((ExportDataViewModel) variable);
        } else if (in.ralrinor.mfauth.BR.exportDataBottomSheet == variableId) {
            setExportDataBottomSheet((ExportDataBottomSheet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
