/*
 * Declares the typed handle for the dialog_export_data data-binding layout. It exposes three image
 * views plus the bottom sheet and view model that the layout's expressions read. inflate uses the
 * default binding component and delegates to ViewDataBinding.inflateInternal without a parent,
 * while a concrete subclass supplies the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import exportdata.ExportDataBottomSheet;
import exportdata.ExportDataViewModel;

import in.ralrinor.mfauth.R;

public abstract class ExportDataDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the protected variables of AccountBackupDetailBinding, these are public and writable
     * from any class.
     */
    public ExportDataViewModel exportDataViewModel;
    public ExportDataBottomSheet exportDataBottomSheet;


    public abstract void setExportDataBottomSheet(ExportDataBottomSheet exportDataBottomSheet);

    public abstract void setExportDataViewModel(ExportDataViewModel exportDataViewModel);


    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public ExportDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @NonNull
    public static ExportDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExportDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave placing the returned root entirely to the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export_data, null, false, component);
    }
}
