/*
 * Abstract data binding for a settings row with a heading, a description and a checkbox. Concrete
 * subclasses must implement the four setters for the binding variables held in the public fields.
 * The heading and description views may be null, while the checkbox is non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * DataBinding for a switch setting row with heading, description and checkbox.
 */
public abstract class SwitchSettingBinding extends ViewDataBinding {
    @Nullable
    public final MaterialTextView headingView;
    @Nullable
    public final MaterialTextView descriptionView;
    @NonNull
    public final MaterialCheckBox switchView;

    @Nullable
    public String headingText;
    @Nullable
    public String descriptionText;
    @Nullable
    public Boolean switchEnabled;
    @Nullable
    public Boolean descriptionHidden;

    /**
     * The parameter order differs from the field order: the checkbox comes second here but is
     * assigned last.
     */
    public SwitchSettingBinding(Object __bindingComponent, View __root, int __localeFieldCount,
            @Nullable MaterialTextView ssHeadingView, @NonNull MaterialCheckBox ssSwitchView,
            @Nullable MaterialTextView ssDescriptionView) {
        super(__bindingComponent, __root, __localeFieldCount);
        this.headingView = ssHeadingView;
        this.descriptionView = ssDescriptionView;
        this.switchView = ssSwitchView;
    }

    /**
     * Each setter takes a nullable String or boxed Boolean, so null is a legal value that
     * implementations must handle.
     */
    public abstract void setHeadingText(@Nullable String headingText);
    public abstract void setDescriptionText(@Nullable String descriptionText);
    public abstract void setSwitchEnabled(@Nullable Boolean switchEnabled);
    public abstract void setDescriptionHidden(@Nullable Boolean descriptionHidden);
}
