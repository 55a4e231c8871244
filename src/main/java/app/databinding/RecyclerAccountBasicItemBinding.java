/*
 * Abstract binding for one OTP account row in a list. It holds typed references to the row's
 * image, text, drag-handle, label-strip, progress-ring and swipe views, plus the bound
 * OtpEntryFullDto. Subclasses implement setOtpItem to store and render the entry. inflate builds
 * the row from recycler_account_basic_item under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpEntryFullDto;

public abstract class RecyclerAccountBasicItemBinding extends ViewDataBinding {
  public final ShapeableImageView roebiAccountImageView;

  public final ImageView roebiAccountIncrementCounter;

  public final MaterialTextView roebiAccountTextView;

  public final MaterialTextView roebiCodeTextView;

  public final ImageView roebiDragHandle;

  public final MaterialTextView roebiIssuerTextView;

  public final MaterialTextView roebiItemContextMenuAction;

  public final View roebiLabelColorStrip;

  public final ImageView roebiLeftOptionAssignLabel;

  public final CircularProgressBar roebiProgress;

  public final SwipeLayout roebiSwipeLayout;

  public final LinearLayout roebiSwipeLayoutLeftOptions;

  @Bindable
  public OtpEntryFullDto mOtpItem;

  /**
   * The first divider (roebi_divider_view) and the featureLyt (roebi_swipe_layout_item) arguments
   * are accepted but not kept.
   */
  public RecyclerAccountBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, ImageView badge, MaterialTextView title,
      MaterialTextView subtitle, View divider, ImageView statusIcon, MaterialTextView codeText,
      MaterialTextView nextCodeText, View divider2, ImageView copyIcon, CircularProgressBar atmProgress,
      SwipeLayout swipeDeleteAndEdit, LinearLayout featureLyt, LinearLayout rootamLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored by position rather than by name. subtitle fills roebiCodeTextView,
    // codeText fills roebiIssuerTextView, nextCodeText fills roebiItemContextMenuAction and
    // rootamLyt fills roebiSwipeLayoutLeftOptions, so callers must keep the slot order.
    this.roebiAccountImageView = avatar;
    this.roebiAccountIncrementCounter = badge;
    this.roebiAccountTextView = title;
    this.roebiCodeTextView = subtitle;
    this.roebiDragHandle = statusIcon;
    this.roebiIssuerTextView = codeText;
    this.roebiItemContextMenuAction = nextCodeText;
    this.roebiLabelColorStrip = divider2;
    this.roebiLeftOptionAssignLabel = copyIcon;
    this.roebiProgress = atmProgress;
    this.roebiSwipeLayout = swipeDeleteAndEdit;
    this.roebiSwipeLayoutLeftOptions = rootamLyt;
  }

  /**
   * Returns the field as is, so it is null until setOtpItem has stored an entry.
   */
  public OtpEntryFullDto getOtpItem() {
    return mOtpItem;
  }

  public abstract void setOtpItem(OtpEntryFullDto otpItem);

  public static RecyclerAccountBasicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerAccountBasicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerAccountBasicItemBinding>inflateInternal(inflater, R.layout.recycler_account_basic_item, root, attachToRoot, component);
  }
}
