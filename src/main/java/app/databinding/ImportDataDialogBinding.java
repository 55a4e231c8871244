/*
 * Abstract binding for the export options dialog. It exposes the dismiss button, holds a view
 * model and an option listener that are set through abstract setters, and inflates the
 * dialog_import_data layout. Both inflate overloads use ViewDataBinding.inflateInternal with no
 * parent and no attachment, so the caller places the returned root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import exportdata.ExportDataViewModel;
import exportdata.ExportOptionsListener;
import in.ralrinor.mfauth.R;

public abstract class ImportDataDialogBinding extends ViewDataBinding {
  public final ImageView dismissButton;

  public ExportDataViewModel exportDataViewModel;

  public ExportOptionsListener exportDataBottomSheet;

  public ImportDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
  }

  public abstract void setExportDataViewModel(@Nullable ExportDataViewModel exportDataViewModel);

  public abstract void setExportDataBottomSheet(
      @Nullable ExportOptionsListener exportDataBottomSheet);

  @NonNull
  public static ImportDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast to ImportDataDialogBinding relies on the binding class that the framework maps to
    // dialog_import_data.
    return ViewDataBinding.<ImportDataDialogBinding>inflateInternal(inflater, R.layout.dialog_import_data, null, false, component);
  }
}
