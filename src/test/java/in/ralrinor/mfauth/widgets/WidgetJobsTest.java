/*
 * Plays the launcher's widget host against the compact account-list widgets under Robolectric.
 * place binds a widget id, sends the provider ENABLED and UPDATE, and the views the host keeps are
 * read back from its shadow. List rows come from running the widget's RemoteViewsService factory
 * with the adapter intent set on the list. Row taps are replayed by sending the list's
 * PendingIntent template with the row's fill-in intent. Fresh SafeManager instances write and read
 * the safe, so assertions see what was persisted rather than an in-memory copy.
 */
package in.ralrinor.mfauth.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.safe.SafeManager;
import app.storage.WidgetFileStore;
import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.widget.WidgetAccountSelectorActivity;
import in.ralrinor.mfauth.activities.widget.WidgetSettingsActivity;
import in.ralrinor.mfauth.models.otp.HotpInfo;
import in.ralrinor.mfauth.models.otp.TotpInfo;
import in.ralrinor.mfauth.models.safe.OtpEntry;
import in.ralrinor.mfauth.models.widget.OtpWidgetData;
import in.ralrinor.mfauth.models.widget.OtpWidgetEntry;
import in.ralrinor.mfauth.services.widget.WidgetBackgroundService;
import in.ralrinor.mfauth.services.widget.WidgetRepeatingJobService;

/** The widget jobs as the launcher's widget host drives them (Robolectric's AppWidgetManager). */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    private static final byte[] SECRET = "12345678901234567890".getBytes();

    private Application context;
    private ShadowAppWidgetManager host;
    /**
     * Last widget id handed out; place increments it first, so ids start at 1 within a test.
     */
    private int lastId;
    /**
     * The two accounts shared by writeSafe and select; select stores their UUIDs, so both steps
     * must use these same objects.
     */
    private final OtpEntry totp = new OtpEntry(new TotpInfo(SECRET), "alice@example.org", "Example", null, null, null);
    private final OtpEntry hotp = new OtpEntry(new HotpInfo(SECRET), "bob@example.org", "Counter", null, null, null);

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        host = shadowOf(AppWidgetManager.getInstance(context));
    }

    /**
     * Runs every task now due on the main looper without advancing its clock.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private void writeSafe(String password) {
        SafeManager safe = new SafeManager(context);
        safe.readSafe(true);
        safe.addEntry(totp);
        safe.addEntry(hotp);
        // The entries are added before the password, so they belong to the safe the password then
        // locks.
        if (password != null) safe.setupWithPassword(password);
    }

    /** What the account selector saves for a dark widget (its own test drives the selector). */
    private void select(int id, OtpEntry... entries) {
        // Writes the widget data the selector would save: the dark provider's class name and one
        // entry per account, with null and false for the entry's other two fields.
        OtpWidgetData data = OtpWidgetData.Companion.getAppWidgetDataOf(context, id);
        data.getOtpWidgetSettings().setProviderName(AccountListCompactWidgetProviderDark.class.getName());
        for (OtpEntry e : entries) data.getOtpWidgetList().add(new OtpWidgetEntry(e.getUuid(), null, false));
        OtpWidgetData.Companion.saveAppWidgetDataOf(data, context, id);
    }

    /** The host binds a new id to the provider (info read from its manifest meta-data), then sends ENABLED and UPDATE. */
    private int place(Class<? extends AppWidgetProvider> provider) throws Exception {
        ComponentName cn = new ComponentName(context, provider);
        PackageManager pm = context.getPackageManager();
        // Reads the provider's app-widget XML from its receiver's manifest meta-data; the parser
        // is advanced to the first start tag, the root element.
        XmlResourceParser xml = pm.getReceiverInfo(cn, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (xml.next() != XmlResourceParser.START_TAG) { }
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = cn;
        // The root's android:initialLayout becomes the layout the host shows; it is 0 when the
        // attribute is absent.
        info.initialLayout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        int id = ++lastId;
        host.addBoundWidget(id, info);
        // ENABLED goes out only when this is the provider's first bound id, as a real host sends
        // it once for the first instance; UPDATE then follows for the new id alone.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(cn).length == 1) {
            deliver(cn, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        }
        deliver(cn, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        return id;
    }

    /** The host's broadcasts go to the one provider only (Robolectric would hand them to every receiver of the action). */
    private void deliver(ComponentName cn, Intent intent) {
        // Calls onReceive directly on each registered receiver whose class is the provider's, with
        // the intent made explicit for it, then idles so posted work runs.
        for (ShadowApplication.Wrapper w : shadowOf(context).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver().getClass().getName().equals(cn.getClassName())) {
                w.getBroadcastReceiver().onReceive(context, intent.setComponent(cn));
            }
        }
        idle();
    }

    /** The views the host was last given for the widget. */
    private RemoteViews lastViews(int id) {
        // Robolectric's shadow keeps a private map from id to widget info; the RemoteViews last
        // pushed for the id are read out of it by reflection.
        Object info = ((java.util.Map<?, ?>) ReflectionHelpers.getField(host, "widgetInfos")).get(id);
        return ReflectionHelpers.getField(info, "lastRemoteViews");
    }

    /** An action's field in views, found by the action's view id and class name. */
    private static <T> T actionField(RemoteViews views, int viewId, String action, String field) {
        // Walks the RemoteViews' private action list; the first action whose simple class name and
        // target view id match yields the named field, or null when none matches. The result is
        // cast unchecked to the caller's T.
        for (Object a : (List<?>) ReflectionHelpers.getField(views, "mActions")) {
            if (a.getClass().getSimpleName().equals(action) && (int) ReflectionHelpers.getField(a, "mViewId") == viewId) {
                return ReflectionHelpers.getField(a, field);
            }
        }
        return null;
    }

    /** The rows the host gets from the widget's list service (as its RemoteViewsAdapter does on a data change). */
    private List<RemoteViews> rows(int id, int listId) {
        // The list's adapter intent both starts the service and asks it for a factory; onCreate
        // and then onDataSetChanged load the data before each position is built.
        Intent intent = actionField(lastViews(id), listId, "SetRemoteViewsAdapterIntent", "mIntent");
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.buildService(AccountListCompactWidgetService.class, intent).create().get().onGetViewFactory(intent);
        factory.onCreate();
        factory.onDataSetChanged();
        List<RemoteViews> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) rows.add(factory.getViewAt(i));
        return rows;
    }

    private View row(int id, int position) {
        // Inflates the row's RemoteViews against a throwaway FrameLayout parent so its views can
        // be inspected.
        return rows(id, R.id.walc_dark_list_view).get(position).apply(context, new FrameLayout(context));
    }

    /** A tap on a row's view: the host sends the list's template with that view's fill-in. */
    private void tapRow(int id, int position, int viewId) throws Exception {
        // The row's click response on viewId holds the fill-in intent the host would merge.
        Object response = actionField(rows(id, R.id.walc_dark_list_view).get(position), viewId, "SetOnClickResponse", "mResponse");
        Intent fillIn = ReflectionHelpers.getField(response, "mFillIntent");
        ((PendingIntent) host.getViewFor(id).findViewById(R.id.walc_dark_list_view).getTag()).send(context, 0, fillIn);
        idle();
    }

    /**
     * Spaces are removed, so a grouped code shown as "123 456" compares as "123456".
     */
    private static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString().replace(" ", ""); }

    /** The widget's own click on a view (a PendingIntent to an activity), then the started activity. */
    private Intent click(int id, int viewId) {
        // The click fires the widget's PendingIntent, and the activity it started is taken from
        // the application shadow.
        host.getViewFor(id).findViewById(viewId).performClick();
        return shadowOf(context).getNextStartedActivity();
    }

    private void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dcp_password_edit_text)).setText(password);
        dialog.findViewById(R.id.dcp_confirm_button).performClick();
        idle();
    }

    @Test
    public void placedWidgetShowsTheNoAccountsTextOrOnAPasswordSafeTheLockedPanelAndStartsTheTicking() throws Exception {
        // With no password, the placed light widget must show the no-accounts view, start the
        // background service and schedule job 0 as periodic.
        writeSafe(null);
        View open = host.getViewFor(place(AccountListCompactWidgetProviderLight.class));
        assertEquals(View.VISIBLE, open.findViewById(R.id.walc_light_empty_view).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.walc_light_locked_view).getVisibility());
        assertEquals(WidgetBackgroundService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
        assertTrue(context.getSystemService(JobScheduler.class).getPendingJob(0).isPeriodic());

        // A password is set on the same safe, and a second light widget must then show only the
        // locked panel. It is the provider's second id, so no new ENABLED goes out.
        SafeManager safe = new SafeManager(context);
        safe.readSafe(true);
        safe.setupWithPassword("pw");
        View locked = host.getViewFor(place(AccountListCompactWidgetProviderLight.class));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.walc_light_locked_view).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.walc_light_empty_view).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.walc_light_list_view).getVisibility());
    }

    @Test
    public void pickedAccountsAreListedWithLiveCodesOnceTheWidgetIsUnlocked() throws Exception {
        writeSafe("pw");
        int id = place(AccountListCompactWidgetProviderDark.class);
        // Clicking the edit icon yields the activity intent the selector is built from; with a
        // password safe, the selector asks for the password first.
        WidgetAccountSelectorActivity picker = Robolectric.buildActivity(WidgetAccountSelectorActivity.class,
                click(id, R.id.walc_dark_edit_icon)).setup().get();
        // Advances the looper 50 ms so delayed posts from the activity's start run before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        enterPassword("pw");
        RecyclerView list = picker.findViewById(R.id.aasw_recycler_view);
        // Measuring and laying out the RecyclerView creates its view holders; otherwise
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Picks the first account, alice, and saves; the selector must finish with RESULT_OK.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.aasw_save_button).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(rows(id, R.id.walc_dark_list_view).isEmpty()); // the safe is still locked

        // The locked panel unlocks the safe for the widget; the background service hands it on and ticks.
        WidgetAccountSelectorActivity unlock = Robolectric.buildActivity(WidgetAccountSelectorActivity.class,
                click(id, R.id.walc_dark_locked_view)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        enterPassword("pw");
        assertTrue(unlock.isFinishing());
        // Several services may have been started; this skips to the one whose intent carries the
        // widget data and fails if none does.
        Intent started = shadowOf(context).getNextStartedService();
        while (!started.hasExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA")) started = shadowOf(context).getNextStartedService();
        // Broadcasts are cleared, then the service is created and run by hand with that intent,
        // because Robolectric only records started services.
        shadowOf(context).clearBroadcastIntents();
        Robolectric.buildService(WidgetBackgroundService.class, started).create().startCommand(0, 1);
        idle();
        assertEquals(1, rows(id, R.id.walc_dark_list_view).size());
        assertEquals("alice@example.org", text(row(id, 0), R.id.laci_account_name));
        // The reveal control shows because this widget still hides its codes until tapped.
        assertEquals(View.VISIBLE, row(id, 0).findViewById(R.id.laci_reveal_otp).getVisibility());

        shadowOf(context).clearBroadcastIntents();
        // After 10 s of looper time, a system time tick and a run of the repeating job each should
        // make the widgets tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        Robolectric.buildService(WidgetRepeatingJobService.class).create().get().onStartJob(null);
        idle();
        List<String> ticks = new ArrayList<>();
        // Only broadcasts limited to this package or aimed at the dark provider count; their
        // actions are collected in order.
        for (Intent sent : shadowOf(context).getBroadcastIntents()) {
            if (context.getPackageName().equals(sent.getPackage()) || sent.getComponent() != null
                    && sent.getComponent().getClassName().endsWith("ProviderDark")) ticks.add(sent.getAction());
        }
        assertEquals(ticks.toString(), 2, java.util.Collections.frequency(ticks, "in.ralrinor.mfauth.widgets.CLOCK_TICK")); // service + time tick
        assertTrue(ticks.toString(), ticks.contains("in.ralrinor.mfauth.widgets.JOB_CLOCK_TICK"));
        // Another 21 s later, the unlocked list must be gone again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue("locked again", rows(id, R.id.walc_dark_list_view).isEmpty());
    }

    @Test
    public void widgetSettingsTapToRevealAndEasyAccessCopy() throws Exception {
        writeSafe("pw");
        int id = place(AccountListCompactWidgetProviderDark.class);
        select(id, totp);
        WidgetSettingsActivity settings = Robolectric.buildActivity(WidgetSettingsActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // Children 1 and 2 of the settings list are clicked: the first turns tap-to-reveal off,
        // the second turns easy access on and asks for the safe password.
        ViewGroup items = settings.findViewById(R.id.activity_widget_settings_v1);
        items.getChildAt(1).performClick();
        items.getChildAt(2).performClick();
        enterPassword("pw");
        idle();

        OtpWidgetData data = OtpWidgetData.Companion.getAppWidgetDataOf(context, id);
        assertFalse(data.getOtpWidgetSettings().getEnableTapToReveal());
        assertTrue(data.getOtpWidgetSettings().getEnableWidgetEasyAccess());
        // Easy access writes its own copy of the selected entries, and its file must exist.
        assertTrue(OtpWidgetData.Companion.isWidgetEasyAccessFileExistsOf(context));
        assertEquals(1, rows(id, R.id.walc_dark_list_view).size()); // the main safe stays locked; the copy opens
        assertEquals(View.VISIBLE, row(id, 0).findViewById(R.id.laci_account_code).getVisibility());
        // With tap-to-reveal off the code shows at once, six digits once spaces are stripped.
        assertEquals(6, text(row(id, 0), R.id.laci_account_code).length());
    }

    @Test
    public void fromTheWidgetCopyRevealNextHotpCodeAndRefresh() throws Exception {
        writeSafe(null);
        int id = place(AccountListCompactWidgetProviderDark.class);
        select(id, totp, hotp);

        // Tap-to-reveal is on here, so the code starts hidden.
        assertEquals(View.GONE, row(id, 0).findViewById(R.id.laci_account_code).getVisibility());
        tapRow(id, 0, R.id.laci_copy_code);
        String code = context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // Copying must put the entry's current code on the clipboard and name it in a toast.
        assertEquals(totp.getOtp(), code);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(code));

        tapRow(id, 0, R.id.laci_reveal_otp);
        assertEquals(View.VISIBLE, row(id, 0).findViewById(R.id.laci_account_code).getVisibility());
        // After 21 s of looper time, the revealed code must be hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.GONE, row(id, 0).findViewById(R.id.laci_account_code).getVisibility());

        tapRow(id, 1, R.id.laci_refresh_hotp);
        // A fresh SafeManager reads the saved safe, so the refresh must have written the HOTP
        // counter, moved from 0 to 1.
        SafeManager saved = new SafeManager(context);
        saved.readSafe(true);
        assertEquals(1L, ((HotpInfo) saved.getEntries().getByUUIDOrNull(hotp.getUuid()).getOtpInfo()).getHCounter());

        shadowOf(context).clearBroadcastIntents();
        host.getViewFor(id).findViewById(R.id.walc_dark_refresh_icon).performClick();
        idle();
        // Of the broadcasts sent after the clear, the second one must be SETTINGS_CHANGED.
        assertEquals("in.ralrinor.mfauth.widgets.SETTINGS_CHANGED", shadowOf(context).getBroadcastIntents().get(1).getAction());
    }

    @Test
    public void eachWidgetsIntentsActOnThatWidget() throws Exception {
        int first = place(AccountListCompactWidgetProviderDark.class);
        int second = place(AccountListCompactWidgetProviderDark.class);
        PendingIntent one = (PendingIntent) host.getViewFor(first).findViewById(R.id.walc_dark_list_view).getTag();
        PendingIntent two = (PendingIntent) host.getViewFor(second).findViewById(R.id.walc_dark_list_view).getTag();
        // Each widget must get its own template carrying its own id, so taps on one widget never
        // reach the other.
        assertNotEquals(one, two);
        assertEquals(second, shadowOf(two).getSavedIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The template must stay mutable, or the rows' fill-in intents could not be merged into
        // it.
        assertFalse("the list template takes fill-ins", two.isImmutable());
        assertEquals(second, click(second, R.id.walc_dark_edit_icon).getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void removingTheLastWidgetRemovesItsDataAndStopsTheServiceAndJobs() throws Exception {
        int id = place(AccountListCompactWidgetProviderDark.class);
        // Widget data for the id and a one-byte encrypted file are written, so removal has both to
        // delete.
        OtpWidgetData.Companion.saveAppWidgetDataOf(new OtpWidgetData(), context, id);
        new WidgetFileStore(context, OtpWidgetData.SYSTEM_ENCRYPTED_FILE_NAME).writeToFile(new byte[] {1});
        ComponentName cn = new ComponentName(context, AccountListCompactWidgetProviderDark.class);
        // DELETED for the id comes first, then DISABLED, as the host sends when the provider's
        // last widget goes.
        deliver(cn, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        deliver(cn, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));

        // Widget data is stored per id, for example id 1 in 1.mf-auth.widget; that file, the jobs,
        // the service and the encrypted file must all be gone.
        assertFalse(new WidgetFileStore(context, id + ".mf-auth.widget").fileExists());
        assertTrue(context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        assertEquals(WidgetBackgroundService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());
        assertFalse(new WidgetFileStore(context, OtpWidgetData.SYSTEM_ENCRYPTED_FILE_NAME).fileExists());
    }
}
