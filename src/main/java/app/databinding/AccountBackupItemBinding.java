/*
 * Abstract data-binding holder for the recycler_account_backup_item layout. It keeps references to
 * the item's title text, login-status switch and provider name, plus a public slot for the bound
 * backup method. The static inflate methods build an instance from the layout through the
 * data-binding library, and a concrete subclass supplies setAccountBackupMethod.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.backup.AccountBackupMethod;

public abstract class AccountBackupItemBinding extends ViewDataBinding {
  /**
   * Public and non-final; nothing in this class writes it, so it stays null until the subclass
   * setter or a caller assigns it.
   */
  public AccountBackupMethod mAccountBackupMethod;

  @NonNull
  public final MaterialTextView discoverTitle;

  @NonNull
  public final SwitchCompat providerLoginStatus;

  @NonNull
  public final MaterialTextView providerName;

  /**
   * The card layout argument is accepted but not stored in a field.
   */
  public AccountBackupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout abiCardView, MaterialTextView discoverTitle, SwitchCompat providerLoginStatus,
      MaterialTextView providerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverTitle = discoverTitle;
    this.providerLoginStatus = providerLoginStatus;
    this.providerName = providerName;
  }

  public abstract void setAccountBackupMethod(@Nullable AccountBackupMethod accountBackupMethod);

  @NonNull
  public static AccountBackupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBackupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountBackupItemBinding>inflateInternal(inflater, R.layout.recycler_account_backup_item, root, attachToRoot, component);
  }
}
