/*
 * Abstract data-binding base for the widget account selector row. It keeps final references to the
 * icon, name, issuer and switch views plus the bound OtpCompactDto. It inflates
 * recycler_account_selector_widget_item into a concrete subclass, and AccountSelectorWidgetBinding
 * supplies setOtpItem and the view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpCompactDto;

public abstract class AccountSelectorWidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView raswiAccountImageView;

  @NonNull
  public final MaterialTextView accountName;

  @NonNull
  public final MaterialTextView issuerName;

  @NonNull
  public final SwitchCompat selectSwitch;

  /**
   * Null until setOtpItem is called; the subclass reads it in executeBindings.
   */
  @Bindable
  public OtpCompactDto mOtpItem;

  /**
   * Views are assigned by argument position. The divider argument is not stored, so only four
   * views can be reached through this type.
   */
  public AccountSelectorWidgetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView accountIcon, MaterialTextView accountName,
      View divider, MaterialTextView issuerName, SwitchCompat selectSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raswiAccountImageView = accountIcon;
    this.accountName = accountName;
    this.issuerName = issuerName;
    this.selectSwitch = selectSwitch;
  }

  @Nullable
  public OtpCompactDto getOtpItem() {
    return mOtpItem;
  }

  public abstract void setOtpItem(@Nullable OtpCompactDto otpItem);

  @NonNull
  public static AccountSelectorWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSelectorWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // inflateInternal inflates the row layout and returns its generated binding. It adds the row
    // to root only when attachToRoot is true.
    return ViewDataBinding.<AccountSelectorWidgetItemBinding>inflateInternal(inflater, R.layout.recycler_account_selector_widget_item, root, attachToRoot, dataBindingComponent);
  }
}
