/*
 * Routes clicks on dashboard buttons to one DashboardFragment, with the branch chosen by an action
 * code fixed at construction, so one listener class serves several buttons. Each branch reads or
 * writes the fragment's own state: its fabMenuOpen flag, view binding, homeActivity and
 * securityCheckViewHelper. It also starts other screens, either plainly or through
 * startActivityForResult, whose results return to the fragment. Codes 0 to 6 have their own
 * branches, and any other value opens the setup guide.
 */
package dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.safe.unlock.SafeUnlockController;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.account.AddEditAccountActivity;
import in.ralrinor.mfauth.activities.home.HomeActivity;
import in.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment;
import in.ralrinor.mfauth.activities.home.ui.scanner.BarCodeScannerActivity;
import in.ralrinor.mfauth.activities.learn.HowToSetupListActivity;

import java.util.Objects;

import app.databinding.DashboardFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

/**
 * Holds only its two final fields, so each instance handles a single action for a single fragment.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 syncs accounts, 1 opens help, 2 toggles the fab menu, 3
     * scans, 4 picks images, 5 adds an account and 6 unlocks. Any other value opens the setup
     * guide.
     */
    public final int action;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int action) {
        this.action = action;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DashboardFragment dashboardFragment = this.fragment;
        SafeUnlockController safeUnlockController = null;
        HomeActivity homeActivity = null;
        switch (action) {
            case 0:
                int defaultCodeSync = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.syncAccounts(true);
                return;
            case 1:
                int defaultCodeHelp = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Context context = dashboardFragment.getContext();
                dashboardFragment.startActivity(new Intent(context, HowToSetupListActivity.class));
                return;
            case 2:
                int defaultCodeFab = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Works as a toggle: a closed menu is opened here, and an open one is closed
                // through collapseFab.
                if (!dashboardFragment.fabMenuOpen) {
                    dashboardFragment.fabMenuOpen = true;
                    DashboardFragmentBinding dashboardFragmentBinding = dashboardFragment.binding;
                    Intrinsics.checkNotNull(dashboardFragmentBinding);
                    // translationY sets an absolute target, so the three buttons move up by the
                    // standard_55, standard_105 and standard_155 distances, and repeated opens do
                    // not stack. rotationBy is relative, so the add button turns a further 45
                    // degrees counter-clockwise from its current angle.
                    dashboardFragmentBinding.addManualButton.animate().translationY(-dashboardFragment.getResources().getDimension(R.dimen.standard_55));
                    DashboardFragmentBinding dashboardFragmentBinding2 = dashboardFragment.binding;
                    Intrinsics.checkNotNull(dashboardFragmentBinding2);
                    dashboardFragmentBinding2.barCodeButton.animate().translationY(-dashboardFragment.getResources().getDimension(R.dimen.standard_105));
                    DashboardFragmentBinding dashboardFragmentBinding3 = dashboardFragment.binding;
                    Intrinsics.checkNotNull(dashboardFragmentBinding3);
                    dashboardFragmentBinding3.scanButton.animate().translationY(-dashboardFragment.getResources().getDimension(R.dimen.standard_155));
                    DashboardFragmentBinding dashboardFragmentBinding4 = dashboardFragment.binding;
                    Intrinsics.checkNotNull(dashboardFragmentBinding4);
                    dashboardFragmentBinding4.addButton.animate().rotationBy(-45.0f);
                    return;
                }
                dashboardFragment.collapseFab();
                return;
            case 3:
                int defaultCodeScan = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // -1 is PackageManager.PERMISSION_DENIED. In that case the fragment requests the
                // camera with request code 100 and returns, leaving the menu open and the scanner
                // unstarted.
                if (ContextCompat.checkSelfPermission(dashboardFragment.requireContext(), "android.permission.CAMERA") == -1) {
                    dashboardFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                    return;
                }
                HomeActivity homeActivity2 = dashboardFragment.homeActivity;
                // throwUninitializedPropertyAccessException always throws, so past this block
                // homeActivity is non-null.
                if (homeActivity2 != null) {
                    homeActivity = homeActivity2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeActivity");
                }
                // The scanner's result comes back to the fragment under request code 1000, and the
                // menu collapses right after the launch.
                dashboardFragment.startActivityForResult(new Intent(homeActivity, BarCodeScannerActivity.class), 1000);
                dashboardFragment.collapseFab();
                return;
            case 4:
                int defaultCodePick = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Objects.requireNonNull(dashboardFragment);
                String[] strArr = {"image/jpeg", "image/png"};
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                HomeActivity homeActivity3 = dashboardFragment.homeActivity;
                if (homeActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeActivity");
                } else {
                    homeActivity = homeActivity3;
                }
                // The application's block-auto-lock flag is set before leaving for the system
                // picker and is not cleared here.
                homeActivity.mfAuthApplication().setBlockAutoLock(true);
                dashboardFragment.startActivityForResult(intent, 1005);
                return;
            case 5:
                int defaultCodeAdd = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Context context2 = dashboardFragment.getContext();
                // Request code 1001 lets the fragment tell this result apart from the scanner's
                // 1000 and the picker's 1005.
                dashboardFragment.startActivityForResult(new Intent(context2, AddEditAccountActivity.class), 1001);
                dashboardFragment.collapseFab();
                return;
            case 6:
                int defaultCodeUnlock = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                SafeUnlockController safeUnlockController2 = dashboardFragment.securityCheckViewHelper;
                if (safeUnlockController2 != null) {
                    safeUnlockController = safeUnlockController2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("securityCheckViewHelper");
                }
                // The same guard applies here: an unset securityCheckViewHelper throws rather than
                // reaching unlockView.
                safeUnlockController.unlockView();
                return;
            default:
                int defaultCodeGuide = DashboardFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Uses the host activity as the Context instead of getContext(); otherwise this is
                // the same launch as action 1.
                FragmentActivity activity = dashboardFragment.getActivity();
                dashboardFragment.startActivity(new Intent(activity, HowToSetupListActivity.class));
                return;
        }
    }
}
