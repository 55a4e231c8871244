/*
 * Abstract binding for a header row that carries a TagEntryDto: subclasses store it in mLabelItem
 * through setLabelItem and render it, and the inflate methods build the row from
 * recycler_account_basic_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.safe.TagEntryDto;

public abstract class AccountBasicHeaderBinding extends ViewDataBinding {
  public TagEntryDto mLabelItem;

  public AccountBasicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabelItem(TagEntryDto labelItem);

  public TagEntryDto getLabelItem() {
    return mLabelItem;
  }

  public static AccountBasicHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBasicHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<AccountBasicHeaderBinding>inflateInternal(inflater, R.layout.recycler_account_basic_header, root, attachToRoot, component);
  }
}
