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

/**
 * Data binding class for the backup detail screen. The view model and activity arrive through the
 * abstract setters, which any concrete subclass must implement.
 */
public abstract class AccountBackupDetailBinding extends androidx.databinding.ViewDataBinding {
    public BackupViewModel viewModel;
    public AccountBackupDetailActivity activity;


    public abstract void setAccountBackupDetailActivity(AccountBackupDetailActivity activity);

    public abstract void setAccountBackupDetailViewModel(BackupViewModel backupViewModel);

    /**
     * Fields typed ExportDataItemBinding are nested bindings, each holding its own views and
     * reached through this one.
     */
    public final ExportDataItemBinding firstItem;

    public final MaterialButton actionButton;

    public final ExportDataItemBinding secondItem;

    public final ExportDataItemBinding frequencyItem;

    public final MaterialButton changeButton;

    public final MaterialButton deleteButton;

    public final MaterialTextView lastBackupText;

    public final LinearLayout sectionContainer;

    public final ExportDataItemBinding autoBackupItem;
    /**
     * loader is also a nested binding, with its own views.
     */
    public final FssLoaderBinding loader;

    /**
     * May be null, so callers must check it before use. The same holds for toolbarText.
     */
    @Nullable
    public final MaterialToolbar toolbar;

    @Nullable
    public final MaterialTextView toolbarText;

    public AccountBackupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ExportDataItemBinding firstItem, MaterialButton actionButton, ExportDataItemBinding secondItem, ExportDataItemBinding frequencyItem, MaterialButton changeButton, MaterialTextView headerText, MaterialButton deleteButton, SectionDividerBinding sectionDivider, MaterialTextView lastBackupText, MaterialTextView footerText, MaterialTextView descriptionText, LinearLayout sectionContainer, ExportDataItemBinding autoBackupItem, MaterialTextView sectionTitle, MaterialToolbar toolbar, MaterialTextView toolbarText, ImageView firstImage, ImageView secondImage, FssLoaderBinding loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.actionButton = actionButton;
        this.secondItem = secondItem;
        this.frequencyItem = frequencyItem;
        this.changeButton = changeButton;
        this.deleteButton = deleteButton;
        this.lastBackupText = lastBackupText;
        this.sectionContainer = sectionContainer;
        this.autoBackupItem = autoBackupItem;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;

        this.loader = loader;
    }

    @NonNull
    public static AccountBackupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountBackupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached. The caller must set the returned root as
        // content or add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_backup_detail, null, false, component);
    }
}
