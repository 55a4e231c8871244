/*
 * Declares the typed handle for the activity_account_backup_detail data-binding layout. A concrete
 * subclass passes the views into the constructor and implements the two abstract setters that feed
 * the activity and view model to the layout's expressions. inflate resolves the default binding
 * component and hands the layout id to ViewDataBinding.inflateInternal, which builds the tree
 * without a parent. The setters can only be called on the returned instance, so those variables
 * reach the layout after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.backup.BackupViewModel;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.backup.AccountBackupDetailActivity;

public abstract class AccountBackupDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These hold the values given to the setters; being protected, they can be written only by
     * this class, its subclasses and the package.
     */
    protected BackupViewModel mViewModel;
    protected AccountBackupDetailActivity mActivity;


    /**
     * This is abstract, so the implementing binding decides how the activity is stored and when
     * the layout is refreshed with it.
     */
    public abstract void setAccountBackupDetailActivity(AccountBackupDetailActivity activity);

    public abstract void setAccountBackupDetailViewModel(BackupViewModel backupViewModel);

    /**
     * Four rows share the nested ExportDataItemBinding type, so each exposes that item's own child
     * views rather than a single View.
     */
    public final ExportDataItemBinding accountSyncItem;

    public final MaterialButton backupButton;

    public final ExportDataItemBinding accountItem;

    public final ExportDataItemBinding frequencyItem;

    public final MaterialButton disconnectButton;

    public final MaterialButton clearDataButton;

    public final MaterialTextView lastBackupDateText;

    public final LinearLayout settingsLayout;

    public final ExportDataItemBinding autoBackupOnSaveItem;
    /**
     * The loader is itself a nested binding, so its inner views are reached through this field.
     */
    public final FssLoaderBinding loader;

    /**
     * May be null, so callers must check it before use. The same holds for titleText.
     */
    @Nullable
    public final MaterialToolbar toolbar;

    @Nullable
    public final MaterialTextView titleText;

    public AccountBackupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ExportDataItemBinding accountSyncItem, MaterialButton backupButton, ExportDataItemBinding accountItem, ExportDataItemBinding frequencyItem, MaterialButton disconnectButton, MaterialTextView headerText, MaterialButton clearDataButton, SectionDividerBinding sectionDivider, MaterialTextView lastBackupDateText, MaterialTextView footerText, MaterialTextView descriptionText, LinearLayout settingsLayout, ExportDataItemBinding autoBackupOnSaveItem, MaterialTextView sectionTitle, MaterialToolbar toolbar, MaterialTextView titleText, ImageView firstImage, ImageView secondImage, FssLoaderBinding loader) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // layout's variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSyncItem = accountSyncItem;
        this.backupButton = backupButton;
        this.accountItem = accountItem;
        this.frequencyItem = frequencyItem;
        this.disconnectButton = disconnectButton;
        this.clearDataButton = clearDataButton;
        this.lastBackupDateText = lastBackupDateText;
        this.settingsLayout = settingsLayout;
        this.autoBackupOnSaveItem = autoBackupOnSaveItem;
        this.toolbar = toolbar;
        this.titleText = titleText;

        this.loader = loader;
    }

    @NonNull
    public static AccountBackupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses whatever component was registered as the library default, which is null when
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountBackupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach means the root gets no container layout params; the generic
        // result of inflateInternal is inferred as this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_backup_detail, null, false, component);
    }
}
