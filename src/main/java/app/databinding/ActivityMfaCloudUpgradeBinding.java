/*
 * Declares the view holder for the cloud upgrade screen. It keeps direct references to the
 * toolbar, the go-premium and restore-purchase buttons, the purchase helper text and the included
 * loader. It also carries two bound variables, the screen's activity and its upgrade view model.
 * The concrete binding in this package implements the two setters, which store the value and
 * schedule a rebind, and the static inflate methods build that binding from the
 * activity_mfa_cloud_upgrade layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMfaCloudUpgradeBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.button.MaterialButton goPremiumButton;
    public final com.google.android.material.textview.MaterialTextView purchaseHelperTextView;
    public final com.google.android.material.button.MaterialButton restorePurchaseButton;

    public final app.databinding.FssLoaderBinding fssLoader;
    /**
     * Bound variables, set through the abstract setters below rather than assigned directly.
     */
    public in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity upgradeActivity;
    public app.upgrade.UpgradeViewModel upgradeViewModel;

    public ActivityMfaCloudUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout amcaAppBarLayout, com.google.android.material.appbar.MaterialToolbar amcaToolbar
            , com.google.android.material.textview.MaterialTextView amcaToolbarText, com.google.android.material.button.MaterialButton goPremiumButton
            , com.google.android.material.textview.MaterialTextView purchaseHelperTextView, com.google.android.material.button.MaterialButton restorePurchaseButton, app.databinding.FssLoaderBinding loaderBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = amcaToolbar;
        this.goPremiumButton = goPremiumButton;
        this.purchaseHelperTextView = purchaseHelperTextView;
        this.restorePurchaseButton = restorePurchaseButton;
        this.fssLoader = loaderBinding;
    }

    /**
     * Uses whatever binding component DataBindingUtil currently holds as its default.
     */
    public static ActivityMfaCloudUpgradeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityMfaCloudUpgradeBinding inflate(android.view.LayoutInflater inflater,
                                                 Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityMfaCloudUpgradeBinding>inflateInternal(inflater, in.ralrinor.mfauth.R.layout.activity_mfa_cloud_upgrade, null, false, component);
    }

    public abstract void setUpgradeActivity(in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity upgradeActivity);

    public abstract void setUpgradeViewModel(app.upgrade.UpgradeViewModel upgradeViewModel);

}
