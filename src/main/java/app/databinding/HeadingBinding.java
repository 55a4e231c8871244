/*
 * Abstract binding for a single heading text view, whose string the subclass setter stores in
 * mHeadingText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeadingBinding extends ViewDataBinding {
  public String mHeadingText;

  public final MaterialTextView headingView;

  public HeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingView = headingView;
  }

  public abstract void setHeadingText(String headingText);
}
