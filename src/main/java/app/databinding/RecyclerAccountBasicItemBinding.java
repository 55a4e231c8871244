package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.otpDto.OtpEntryFullDto;

/**
 * One OTP account row with a swipe layout, a code, the next code and a circular countdown.
 */
public abstract class RecyclerAccountBasicItemBinding extends ViewDataBinding {
  public final ShapeableImageView avatar;

  public final ImageView badge;

  public final MaterialTextView codeText;

  public final LinearLayout contentLayout;

  public final ImageView copyIcon;

  public final View divider;

  public final MaterialTextView nextCodeText;

  public final CircularProgressBar progressBar;

  public OtpEntryFullDto mOtpItem;

  public final ImageView statusIcon;

  public final MaterialTextView subtitle;

  public final SwipeLayout swipeLayout;

  public final MaterialTextView title;

  /**
   * The first divider and the featureLyt arguments are accepted but not kept.
   */
  public RecyclerAccountBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, ImageView badge, MaterialTextView title,
      MaterialTextView subtitle, View divider, ImageView statusIcon, MaterialTextView codeText,
      MaterialTextView nextCodeText, View divider2, ImageView copyIcon, CircularProgressBar atmProgress,
      SwipeLayout swipeDeleteAndEdit, LinearLayout featureLyt, LinearLayout rootamLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.statusIcon = statusIcon;
    this.codeText = codeText;
    this.nextCodeText = nextCodeText;
    // The divider field holds divider2, not the first divider argument.
    this.divider = divider2;
    this.copyIcon = copyIcon;
    this.progressBar = atmProgress;
    this.swipeLayout = swipeDeleteAndEdit;
    // contentLayout is the rootamLyt argument, and swipeLayout is swipeDeleteAndEdit.
    this.contentLayout = rootamLyt;
  }

  public abstract void setOtpItem(OtpEntryFullDto otpItem);

  public static RecyclerAccountBasicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerAccountBasicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent gives the layout params. The row is added to it only when attachToRoot is true.
    return ViewDataBinding.<RecyclerAccountBasicItemBinding>inflateInternal(inflater, R.layout.recycler_account_basic_item, root, attachToRoot, component);
  }
}
