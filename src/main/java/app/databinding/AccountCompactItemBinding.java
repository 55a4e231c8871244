/*
 * Abstract data-binding base for the compact account row. It holds final references to the row's
 * views and to the bound OTP entry. Its static inflate methods build a concrete subclass from the
 * recycler_account_compact_item layout. A subclass such as AccountItemBinding supplies setOtpItem
 * and the code that copies the entry into these views. Callers inflate first and then set the
 * item: the views are fixed at construction, while the item can be replaced each time the row is
 * reused.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpEntryFullDto;

public abstract class AccountCompactItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView raciAccountImageView;

  @NonNull
  public final ImageView raciAccountIncrementCounter;

  @NonNull
  public final MaterialTextView raciAccountTextView;

  @NonNull
  public final MaterialTextView raciCodeTextView;

  @NonNull
  public final ImageView raciDragHandle;

  @NonNull
  public final View raciHorizontalDivider;

  @NonNull
  public final MaterialTextView raciIssuerTextView;

  @NonNull
  public final MaterialTextView raciItemContextMenuAction;

  @NonNull
  public final View raciLabelColorStrip;

  @NonNull
  public final ImageView raciLeftOptionAssignLabel;

  @NonNull
  public final CircularProgressBar raciProgress;

  @NonNull
  public final SwipeLayout raciSwipeLayout;

  @NonNull
  public final LinearLayout raciSwipeLayoutLeftOptions;

  /**
   * Entry read by the subclass's executeBindings. It is null until setOtpItem is called, and it is
   * public so the subclass can write it directly.
   */
  @Bindable
  public OtpEntryFullDto mOtpItem;

  /**
   * Each argument position is assigned to one fixed field, so a subclass must pass its views in
   * exactly this order. The dividerView and swipeItemLayout arguments are not kept in any field.
   */
  public AccountCompactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView accountIcon, ImageView dragHandle, MaterialTextView accountName,
      MaterialTextView issuerName, View dividerView, ImageView menuIcon, View divider,
      MaterialTextView labelText, MaterialTextView menuAction, View colorStrip, ImageView sortIcon,
      CircularProgressBar progressBar, SwipeLayout swipeLayout, LinearLayout swipeItemLayout,
      LinearLayout colorBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raciAccountImageView = accountIcon;
    this.raciAccountIncrementCounter = dragHandle;
    this.raciAccountTextView = accountName;
    this.raciCodeTextView = issuerName;
    this.raciDragHandle = menuIcon;
    this.raciHorizontalDivider = divider;
    this.raciIssuerTextView = labelText;
    this.raciItemContextMenuAction = menuAction;
    this.raciLabelColorStrip = colorStrip;
    this.raciLeftOptionAssignLabel = sortIcon;
    this.raciProgress = progressBar;
    this.raciSwipeLayout = swipeLayout;
    this.raciSwipeLayoutLeftOptions = colorBar;
  }

  @Nullable
  public OtpEntryFullDto getOtpItem() {
    return mOtpItem;
  }

  /**
   * Implementations store the entry, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than immediately.
   */
  public abstract void setOtpItem(@Nullable OtpEntryFullDto otpItem);

  @NonNull
  public static AccountCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // inflateInternal inflates the layout and returns its generated binding, typed as this class.
    // When root is given and attachToRoot is true, the row is also added to root.
    return ViewDataBinding.<AccountCompactItemBinding>inflateInternal(inflater, R.layout.recycler_account_compact_item, root, attachToRoot, dataBindingComponent);
  }
}
