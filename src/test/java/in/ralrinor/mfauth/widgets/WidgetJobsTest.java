package in.ralrinor.mfauth.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.safe.SafeManager;
import app.storage.WidgetFileStore;
import app.widget.OtpWidgetProvider;
import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.widget.WidgetAccountSelectorActivity;
import in.ralrinor.mfauth.models.otp.HotpInfo;
import in.ralrinor.mfauth.models.otp.TotpInfo;
import in.ralrinor.mfauth.models.safe.OtpEntry;
import in.ralrinor.mfauth.models.safe.Safe;
import in.ralrinor.mfauth.models.widget.OtpWidgetData;
import in.ralrinor.mfauth.models.widget.OtpWidgetEntry;
import in.ralrinor.mfauth.services.widget.WidgetBackgroundService;

/**
 * The widget jobs driven as a launcher's widget host drives them, through Robolectric's AppWidgetManager.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    private static final byte[] SECRET = "12345678901234567890".getBytes();
    private static final String LIST_ACTION = "in.ralrinor.mfauth.widgets.LIST_ACTION";

    private Application context;
    private AppWidgetManager appWidgetManager;
    private ShadowAppWidgetManager widgetHost;
    private OtpEntry totpEntry;
    private OtpEntry hotpEntry;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        appWidgetManager = AppWidgetManager.getInstance(context);
        widgetHost = shadowOf(appWidgetManager);
        totpEntry = new OtpEntry(new TotpInfo(SECRET), "alice@example.org", "Example", null, null, null);
        hotpEntry = new OtpEntry(new HotpInfo(SECRET), "bob@example.org", "Counter", null, null, null);
    }

    private SafeManager writeSafe(String password) {
        SafeManager safeManager = new SafeManager(context);
        safeManager.readSafe(true);
        safeManager.addEntry(totpEntry);
        safeManager.addEntry(hotpEntry);
        if (password != null) safeManager.setupWithPassword(password);
        return safeManager;
    }

    private int placeDarkWidget() {
        int id = widgetHost.createWidget(AccountListCompactWidgetProviderDark.class, R.layout.widget_account_list_compact_dark);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, AccountListCompactWidgetProviderDark.class);
        widgetHost.putWidgetInfo(id, info);
        return id;
    }

    private OtpWidgetProvider<?> provider(int appWidgetId) {
        return (OtpWidgetProvider<?>) widgetHost.getAppWidgetProviderFor(appWidgetId);
    }

    private void selectForWidget(int appWidgetId, OtpEntry entry, boolean tapToReveal) {
        OtpWidgetData data = OtpWidgetData.Companion.getAppWidgetDataOf(context, appWidgetId);
        data.getOtpWidgetList().add(new OtpWidgetEntry(entry.getUuid(), null, !tapToReveal));
        data.getOtpWidgetSettings().setEnableTapToReveal(tapToReveal);
        data.getOtpWidgetSettings().setProviderName(AccountListCompactWidgetProviderDark.class.getName());
        OtpWidgetData.Companion.saveAppWidgetDataOf(data, context, appWidgetId);
    }

    private RemoteViewsService.RemoteViewsFactory listFactory(int appWidgetId, Safe safe) {
        Intent intent = provider(appWidgetId).getMainIntent(context, appWidgetId, safe);
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.setupService(AccountListCompactWidgetService.class).onGetViewFactory(intent);
        factory.onCreate();
        factory.onDataSetChanged();
        return factory;
    }

    private View row(RemoteViewsService.RemoteViewsFactory factory, int position) {
        RemoteViews views = factory.getViewAt(position);
        return views.apply(context, new FrameLayout(context));
    }

    /** What the list's rows hand to the list template when tapped, as the host fills it in. */
    private void tapInList(int appWidgetId, Intent fillIn) throws Exception {
        PendingIntent template = provider(appWidgetId).getToastPendingIntent(context, appWidgetId);
        template.send(context, 0, fillIn);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String digits(CharSequence text) {
        return text.toString().replace(" ", "");
    }

    private void unlockWithPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the safe asks for its password", dialog);
        ((EditText) dialog.findViewById(R.id.dcp_password_edit_text)).setText(password);
        dialog.findViewById(R.id.dcp_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placedWidgetShowsTheLockedPanelAndStartsTheTicking() {
        writeSafe("pw");
        int id = placeDarkWidget();

        View widget = widgetHost.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.walc_dark_locked_view).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.walc_dark_empty_view).getVisibility());

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(WidgetBackgroundService.class.getName(), started.getComponent().getClassName());
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(0));
    }

    @Test
    public void pickedAccountsAreListedWithTheirCodes() {
        SafeManager safeManager = writeSafe("pw");
        int id = placeDarkWidget();

        Intent pick = new Intent(context, WidgetAccountSelectorActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        ActivityController<WidgetAccountSelectorActivity> controller =
                Robolectric.buildActivity(WidgetAccountSelectorActivity.class, pick).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        unlockWithPassword("pw");

        WidgetAccountSelectorActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.aasw_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.aasw_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        OtpWidgetData data = OtpWidgetData.Companion.getAppWidgetDataOf(context, id);
        assertEquals(1, data.getOtpWidgetList().size());
        assertEquals(totpEntry.getUuid(), data.getOtpWidgetList().getFirst().getUuid());
        assertEquals(AccountListCompactWidgetProviderDark.class.getName(), data.getOtpWidgetSettings().getProviderName());

        // The widget unlocked from itself is handed the safe (WIDGET_UNLOCK); its list shows the picked account.
        safeManager = new SafeManager(context);
        safeManager.readSafe("pw");
        RemoteViewsService.RemoteViewsFactory factory = listFactory(id, safeManager.getSafe());
        assertEquals(1, factory.getCount());
        View row = row(factory, 0);
        assertEquals("alice@example.org", ((TextView) row.findViewById(R.id.laci_account_name)).getText().toString());
        assertEquals("Example", ((TextView) row.findViewById(R.id.laci_issuer_name)).getText().toString());
        // Tap to reveal is on by default: the code is masked until revealed.
        assertEquals(View.GONE, row.findViewById(R.id.laci_account_code).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.laci_reveal_otp).getVisibility());
    }

    @Test
    public void codesShowWhenTapToRevealIsOff() {
        writeSafe(null);
        int id = placeDarkWidget();
        selectForWidget(id, totpEntry, false);

        String expected = totpEntry.getOtp();
        RemoteViewsService.RemoteViewsFactory factory = listFactory(id, null);
        assertEquals(1, factory.getCount());
        View row = row(factory, 0);
        TextView code = row.findViewById(R.id.laci_account_code);
        assertEquals(View.VISIBLE, code.getVisibility());
        String shown = digits(code.getText());
        // A code may roll over between the two reads.
        assertTrue(shown.equals(expected) || shown.equals(totpEntry.getOtp()));
    }

    @Test
    public void tapToRevealShowsTheCodeForTwentySeconds() throws Exception {
        writeSafe(null);
        int id = placeDarkWidget();
        selectForWidget(id, totpEntry, true);

        tapInList(id, new Intent().putExtra("in.ralrinor.mfauth.widgets.REVEAL_CODE", totpEntry.getUuid().toString()));

        assertTrue(OtpWidgetData.Companion.getAppWidgetDataOf(context, id).getOtpWidgetList().getFirst().isRevealed());
        View row = row(listFactory(id, null), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.laci_account_code).getVisibility());
        assertFalse(digits(((TextView) row.findViewById(R.id.laci_account_code)).getText()).contains("-"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertFalse(OtpWidgetData.Companion.getAppWidgetDataOf(context, id).getOtpWidgetList().getFirst().isRevealed());
    }

    @Test
    public void tappingACodeCopiesIt() throws Exception {
        writeSafe(null);
        int id = placeDarkWidget();
        selectForWidget(id, totpEntry, false);

        tapInList(id, new Intent().putExtra("in.ralrinor.mfauth.widgets.OTP_CODE", "123456"));

        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("123456"));
    }

    @Test
    public void nextHotpCodeIsSavedToTheSafe() throws Exception {
        writeSafe(null);
        int id = placeDarkWidget();
        selectForWidget(id, hotpEntry, false);
        View before = row(listFactory(id, null), 0);
        assertEquals("755224", digits(((TextView) before.findViewById(R.id.laci_account_code)).getText()));
        assertEquals(View.VISIBLE, before.findViewById(R.id.laci_refresh_hotp).getVisibility());

        tapInList(id, new Intent()
                .putExtra("in.ralrinor.mfauth.widgets.COUNTER_INCREMENT", hotpEntry.getUuid().toString())
                .putExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA", ""));

        SafeManager saved = new SafeManager(context);
        saved.readSafe(true);
        HotpInfo info = (HotpInfo) saved.getEntries().getByUUIDOrNull(hotpEntry.getUuid()).getOtpInfo();
        assertEquals(1L, info.getHCounter());
        View after = row(listFactory(id, null), 0);
        assertEquals("287082", digits(((TextView) after.findViewById(R.id.laci_account_code)).getText()));
    }

    @Test
    public void eachWidgetsPendingIntentsActOnThatWidget() throws Exception {
        writeSafe(null);
        int first = placeDarkWidget();
        int second = placeDarkWidget();

        PendingIntent firstList = provider(first).getToastPendingIntent(context, first);
        PendingIntent secondList = provider(second).getToastPendingIntent(context, second);
        assertNotEquals(firstList, secondList);
        assertEquals(first, shadowOf(firstList).getSavedIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue("the list template takes fill-ins", !firstList.isImmutable());
        PendingIntent firstRefresh = provider(first).getRefreshPendingIntent(context, first);
        assertEquals(first, shadowOf(firstRefresh).getSavedIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(firstRefresh.isImmutable());
        assertTrue(provider(first).getWidgetAccountSelectionLaunchPendingIntent(context, first).isImmutable());
        assertTrue(provider(first).getSafeUnlockLaunchPendingIntent(context, first).isImmutable());
    }

    @Test
    public void removingTheLastWidgetStopsTheServiceAndJobs() {
        writeSafe(null);
        int id = placeDarkWidget();
        selectForWidget(id, totpEntry, false);
        new WidgetFileStore(context, OtpWidgetData.SYSTEM_ENCRYPTED_FILE_NAME).writeToFile(new byte[] {1});
        OtpWidgetProvider<?> provider = provider(id);

        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));

        assertTrue(OtpWidgetData.Companion.getAppWidgetDataOf(context, id).getOtpWidgetList().isEmpty());
        assertTrue(context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        Intent stopped = shadowOf(context).getNextStoppedService();
        assertEquals(WidgetBackgroundService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(new WidgetFileStore(context, OtpWidgetData.SYSTEM_ENCRYPTED_FILE_NAME).fileExists());
    }
}
