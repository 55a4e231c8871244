/*
 * Implements the export options dialog binding. It maps the dialog layout, creates bindings for
 * two included option items, and keeps their checked switches in step with the view model's
 * selected option. selectedOptionId is observed as local field 0, so a new value sets dirty bit
 * 0x1 and schedules executeBindings. executeBindings then checks the encrypted option for value 0
 * and the plain text option for value 1. Clicks on the dismiss button and on each option reach
 * _internalCallbackOnClick through three BindingClickCallback objects, and that method forwards
 * them to the option listener.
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
import exportdata.ExportDataViewModel;
import exportdata.ExportOptionsListener;
import in.ralrinor.mfauth.R;

public final class ImportDataDialogBindingImpl extends ImportDataDialogBinding implements BindingClickCallback.ClickHandler {

    @NonNull public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six binding slots in all. Slot 2 hosts two includes of view_export_data_item, whose
        // bindings fill slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]
            {"view_export_data_item", "view_export_data_item"}, new int[]
            {4, 5}, new int[]
            {R.layout.view_export_data_item,  R.layout.view_export_data_item});
    }
    @NonNull
    public final SwitchSettingBinding encryptedOption;
    @NonNull
    public final SwitchSettingBinding plainTextOption;
    @Nullable
    public final BindingClickCallback mCallback3;
    @Nullable
    public final BindingClickCallback mCallback1;
    @Nullable
    public final BindingClickCallback mCallback2;

    public ImportDataDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ImportDataDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.dismissButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 3 can be null; it is only bound when present.
        if (bindings[3] != null) {
            SectionDividerBinding.bind((View) bindings[3]);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        // Slots 4 and 5 hold binding objects rather than views; setContainedBinding registers each
        // one as a child of this binding.
        this.encryptedOption = (SwitchSettingBinding) bindings[4];
        setContainedBinding(this.encryptedOption);
        this.plainTextOption = (SwitchSettingBinding) bindings[5];
        setContainedBinding(this.plainTextOption);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickCallback(this, 3);
        // Each callback carries a source ID that _internalCallbackOnClick switches on: 1 for
        // dismiss, 2 for encrypted, 3 for plain text.
        mCallback1 = new BindingClickCallback(this, 1);
        mCallback2 = new BindingClickCallback(this, 2);
        // Runs last, so the callbacks and child bindings already exist when the first full rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own selects both the one-time setup block and the option-state block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child bindings are invalidated as well, so their views are rewritten in the next
        // pass.
        encryptedOption.invalidateAll();
        plainTextOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings also runs the
        // children.
        if (encryptedOption.hasPendingBindings()) {
            return true;
        }
        if (plainTextOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setExportDataViewModel(@Nullable ExportDataViewModel ExportDataViewModel) {
        this.exportDataViewModel = ExportDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.exportDataViewModel);
        super.requestRebind();
    }
    @Override
    public void setExportDataBottomSheet(@Nullable ExportOptionsListener ExportDataBottomSheet) {
        this.exportDataBottomSheet = ExportDataBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.exportDataBottomSheet);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        encryptedOption.setLifecycleOwner(lifecycleOwner);
        plainTextOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the LiveData that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeExportDataViewModelSelectedOptionId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExportDataViewModelSelectedOptionId(LiveData<Integer> ExportDataViewModelSelectedOptionId, int fieldId) {
        // Only fieldId 0 marks the LiveData as changed; other field IDs report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> exportDataViewModelSelectedOptionId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerTrue1 = false;
        Integer exportDataViewModelSelectedOptionIdInteger = null;
        ExportDataViewModel exportDataViewModel = this.exportDataViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerFalse = false;

        // Mask 0xb means the LiveData value changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {


                // With a null view model, the LiveData stays null and the selected value is
                // treated as 0.
                if (exportDataViewModel != null) {
                    // read ExportDataViewModel.selectedOptionId
                    exportDataViewModelSelectedOptionId = exportDataViewModel.getSelectedOptionId();
                }
                // Points observation slot 0 at the current LiveData, which is what routes its
                // later values into onFieldChange.
                updateLiveDataRegistration(0, exportDataViewModelSelectedOptionId);


                // Example: a null value unboxes to 0, which checks encrypted and unchecks plain
                // text. A value of 1 reverses that, and a value of 2 leaves both unchecked.
                if (exportDataViewModelSelectedOptionId != null) {
                    // read ExportDataViewModel.selectedOptionId.getValue()
                    exportDataViewModelSelectedOptionIdInteger = exportDataViewModelSelectedOptionId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ExportDataViewModel.selectedOptionId.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerFalse = ViewDataBinding.safeUnbox(exportDataViewModelSelectedOptionIdInteger) == 0;


                // read androidx.databinding.ViewDataBinding.safeUnbox(ExportDataViewModel.selectedOptionId.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerTrue1 = ViewDataBinding.safeUnbox(exportDataViewModelSelectedOptionIdInteger) == 1;
        }
        // Runs only on a full invalidation. It attaches the three click listeners, hides both
        // descriptions and sets the headings from string resources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dismissButton.setOnClickListener(mCallback1);
            this.encryptedOption.getRoot().setOnClickListener(mCallback2);
            this.encryptedOption.setDescriptionHidden(true);
            this.encryptedOption.setHeadingText(getRoot().getResources().getString(R.string.option_export_encrypted));
            this.plainTextOption.getRoot().setOnClickListener(mCallback3);
            this.plainTextOption.setDescriptionHidden(true);
            this.plainTextOption.setDescriptionText(getRoot().getResources().getString(R.string.option_export_plain_text_desc));
            this.plainTextOption.setHeadingText(getRoot().getResources().getString(R.string.option_export_plain_text));
        }
        // setSwitchEnabled on each child ends up as that child's checked state, so exactly one
        // option is checked for the values 0 and 1.
        if ((dirtyFlags & 0xbL) != 0) {
            this.encryptedOption.setSwitchEnabled(androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerFalse);
            this.plainTextOption.setSwitchEnabled(androidxDatabindingViewDataBindingSafeUnboxExportDataViewModelSelectedOptionIdIntegerTrue1);
        }
        // Runs the children's bindings after their values were set above, so the same pass applies
        // those values.
        executeBindingsOn(encryptedOption);
        executeBindingsOn(plainTextOption);
    }
    /**
     * Each case reads the current listener and does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ExportOptionsListener exportDataBottomSheet = this.exportDataBottomSheet;
                boolean exportDataBottomSheetJavaLangObjectNull = false;

                exportDataBottomSheetJavaLangObjectNull = (exportDataBottomSheet) != (null);
                if (exportDataBottomSheetJavaLangObjectNull) {

                    exportDataBottomSheet.dismiss();
                }
                break;
            }
            // Selecting the encrypted option reports 0, the same number that marks it checked in
            // executeBindings.
            case 2: {
                boolean exportDataBottomSheetJavaLangObjectNull = false;
                ExportOptionsListener exportDataBottomSheet = this.exportDataBottomSheet;

                exportDataBottomSheetJavaLangObjectNull = (exportDataBottomSheet) != (null);
                if (exportDataBottomSheetJavaLangObjectNull) {

                    exportDataBottomSheet.itemSelected(0);
                }
                break;
            }
            // Selecting the plain text option reports 1, which matches its checked value.
            case 3: {
                ExportOptionsListener exportDataBottomSheet = this.exportDataBottomSheet;
                boolean exportDataBottomSheetJavaLangObjectNull = false;

                exportDataBottomSheetJavaLangObjectNull = (exportDataBottomSheet) != (null);
                if (exportDataBottomSheetJavaLangObjectNull) {

                    exportDataBottomSheet.itemSelected(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a BR variable ID to its setter. An unknown ID returns false, and a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.exportDataViewModel == variableId) {
            setExportDataViewModel((ExportDataViewModel) variable);
        } else if (in.ralrinor.mfauth.BR.exportDataBottomSheet == variableId) {
            setExportDataBottomSheet((ExportOptionsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
