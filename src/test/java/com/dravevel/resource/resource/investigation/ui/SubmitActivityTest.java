/*
 * Drives SubmitActivity under Robolectric against a SurveyServer that is started and logged into
 * before each test, then checks the screen and what it stores. Stored results are read from the
 * SQLite draft table through SubmitResourceDatabaseOpenHelper, from the server's resources map,
 * and from toasts. Each test opens the form through its ARouter route, carrying either a server
 * record id or a draft beanID, waits until the view model holds the resource, and then clicks
 * through the bindings. The drafts helper and the server are the state the tests share; after each
 * test the server is stopped and the static base URL is put back.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.pickMedia;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import java.io.File;
import java.nio.file.Files;
import me.nereo.multi_image_selector.MultiVideoSelectorActivity;
import me.nereo.multi_image_selector.upload.UploadUtilTest;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.provider.dao.SubmitResourceDatabaseOpenHelper;
import com.dravevel.provider.network.investigation.HttpRepository;
import com.dravevel.provider.network.investigation.bean.ResourceBean;
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.databinding.ActivitySubmitBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import survey.SurveyServer;

/** The submit form against the survey server's replacement: a record and a draft load, a draft is saved, one is committed. */
@RunWith(RobolectricTestRunner.class)
public class SubmitActivityTest {
    /**
     * TemporaryFolder gives each test a fresh directory for the media files it writes, and removes
     * it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Read when the test instance is built, before setUp runs, so stopServer can put back the base
     * URL that was in place whatever starting the server or logging in changed.
     */
    private final String baseUrl = BaseApplication.baseUrl;
    private SurveyServer server;
    /**
     * The same helper instance the activity reaches through getInstance, so drafts written here
     * are the ones the form loads, and drafts it saves are read back here.
     */
    private final SubmitResourceDatabaseOpenHelper drafts =
            SubmitResourceDatabaseOpenHelper.Companion.getInstance(RuntimeEnvironment.getApplication());


    @Before
    public void setUp() throws Exception {
        // Started before logIn so the login call has a server to answer it.
        server = startServer();
        // Logged in as zhangsan through the app's own password login call.
        logIn("zhangsan", "123456");
    }

    @After
    public void stopServer() {
        server.stop();
        // Restoring the static base URL keeps a URL set during this test from reaching the next
        // one.
        BaseApplication.baseUrl = baseUrl;
    }


    /** Opens the form through its route, as a caller does, and waits for the grade list and then the record. */
    private static SubmitActivity open(Postcard postcard) throws InterruptedException {
        // ARouter needs an activity context to navigate from; under Robolectric the started intent
        // is only recorded, not launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(caller);
        // The recorded intent carries the route's extras (id or beanID, and name), so the form is
        // built from exactly what a caller would send.
        SubmitActivity activity = Robolectric.buildActivity(SubmitActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // await polls until the view model's resource field is set, which means the load has come
        // back.
        await(() -> activity.getMModel().getResource().get() != null);
        // Runs UI work posted to the main looper after the load, so the bindings show the record
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Picks the entry of the open yes/no popup with the given label. */
    private static void choose(String label) {
        // The popup is found through the application shadow because the form does not expose it.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.window_list_choose_recycler);
        // Lets the adapter's pending updates reach the list before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null; an exact 1000 by 1000 size gives room for
        // the short yes/no list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        // Compares each row's name text with the label and clicks the first match, so only that
        // entry's click handler runs.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View entry = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(entry.findViewById(R.id.item_window_list_choose_name)).equals(label)) {
                entry.performClick();
                return;
            }
        }
        // Fails the test when no row has that label, instead of leaving the popup open with
        // nothing picked.
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void aServerRecordLoadsItsScoresAreCappedAndTotalledAndItIsSavedAsADraft() throws Exception {
        // Record 1001 is loaded by id from the server; the name extra supplies the title checked
        // next.
        SubmitActivity activity = open(ARouter.getInstance().build("/main/SubmitActivity")
                .withString("id", "1001").withString("name", "北陵公园"));
        ActivitySubmitBinding b = activity.getMBinding();
        assertEquals("北陵公园", text(b.llTitle.tvTitle));
        assertEquals("沈阳市和平区北陵大街12号", text(b.layoutBaseInfo.etAddress));
        assertEquals("210102-010101-01", text(b.layoutBaseInfo.etIndex));
        assertEquals("地文景观-自然景观综合体-山丘型景观", text(b.layoutBaseInfo.tvType1));
        assertEquals("请选择", text(b.layoutSafeInfo.tvChooseSafe));
        // The safety section starts collapsed; tapping its header shows it before its chooser is
        // used.
        b.tvSafeInfo.performClick();
        assertEquals(View.VISIBLE, b.layoutSafeInfo.llSafe.getVisibility());
        b.layoutSafeInfo.tvChooseSafe.performClick();
        // Picking 是 sets the hidden-danger value that the saved draft later holds as 1.
        choose("是");
        assertEquals("是", text(b.layoutSafeInfo.tvChooseSafe));

        // Entries above a field's cap are replaced by the cap as they are typed: 20 becomes 15 in
        // the first field, 12 becomes 10 in the fourth, and the cleared ninth field counts as 0.
        b.layoutScoreInfo.etScore1.setText("20");
        b.layoutScoreInfo.etScore4.setText("12");
        b.layoutScoreInfo.etScore8.setText("9");
        b.layoutScoreInfo.etScore9.setText("");
        assertEquals("15", text(b.layoutScoreInfo.etScore1));
        assertEquals("10", text(b.layoutScoreInfo.etScore4));
        // Worked totals: the first subtotal is 15 + 10 = 25, the second is the 9 in the eighth
        // field, and the overall total is 25 + 9 = 34, which the form grades 一级.
        assertEquals("25分", text(b.layoutScoreInfo.tvValueTotal));
        assertEquals("9分", text(b.layoutScoreInfo.tvValueTotal2));
        assertEquals("34分", text(b.layoutScoreInfo.tvValueTotal3));
        assertEquals("一级", text(b.layoutScoreInfo.tvResourceLevel));

        // Type one picked again (地文景观 only), then a second tap on save stores it once, not twice.
        b.layoutBaseInfo.tvType1.performClick();
        // The type picker dialog appears asynchronously; waiting until it shows and has its submit
        // view avoids clicking before the wheel exists.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit") != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(1);
        picker.findViewWithTag("submit").performClick();
        b.asTvSave.performClick();
        // The second save must not add a second row; the first save already finishes the activity,
        // which the next assertion checks.
        b.asTvSave.performClick();
        assertTrue(activity.isFinishing());
        // The draft is keyed by the record id 1001, so getIdData reads the row the form just
        // wrote.
        SumbitResourceBean draft = drafts.getIdData(1001L);
        assertEquals("北陵公园", draft.getName());
        assertEquals("01", draft.getMainClass());
        assertEquals("01", draft.getSubClass());
        assertEquals("地文景观", draft.getClassName());
        assertEquals("210102-010101-01", draft.getSerialNumber());
        // The stored scores are the capped values 15 and 10, not what was typed, and the cleared
        // field is stored as 0.
        assertEquals(15, draft.getRecreationDegree());
        assertEquals(10, draft.getAbundance());
        assertEquals(9, draft.getTransportAndFacilities());
        assertEquals(0, draft.getSuitableAndUse());
        assertEquals(1, draft.getHiddenDanger());
    }

    @Test
    public void aDraftLoadsAndItsCommitIsListedByTheServerAndDeletesTheDraft() throws Exception {
        // A two-type draft is written straight through the helper, so the form opens it from the
        // table rather than from the server.
        SumbitResourceBean bean = new SumbitResourceBean();
        bean.setId(7001L);
        bean.setName("浑河晚渡");
        bean.setAdministrativeAddress("沈阳市沈河区");
        bean.setMainClass("01,02");
        bean.setSubClass("010101,020101");
        bean.setClassName("地文景观-自然景观综合体-山丘型景观,水域景观-河系-游憩河段");
        bean.setCodes("010101,020101");
        bean.setSerialNumber("210103-020101-01");
        bean.setComplex(0);
        bean.setNewDiscovery(1);
        bean.setComplexFound("河道");
        bean.setNatureAndFeature("宽阔水面");
        bean.setRegionInOutCondition("城区");
        bean.setManagementState("良好");
        // These scores sum to 12 + 11 + 10 + 8 + 8 + 7 + 6 + 9 + 8 = 79, which the form shows as
        // 79分 and grades 四级.
        bean.setRecreationDegree(12);
        bean.setValueDegree(11);
        bean.setRareDegree(10);
        bean.setAbundance(8);
        bean.setIntegrity(8);
        bean.setCombinationDegree(7);
        bean.setPopularity(6);
        bean.setTransportAndFacilities(9);
        bean.setSuitableAndUse(8);
        bean.setEnvironmentalIssues(0);
        bean.setHiddenDanger(0);
        bean.setFillUser("张三");
        bean.setFillInTime("2024-05-01 10:00:00");
        drafts.addData(bean);

        // Opened by beanID alone, with no server id, so the form reads the draft and labels its
        // button 提交.
        SubmitActivity activity = open(ARouter.getInstance().build("/main/SubmitActivity")
                .withLong("beanID", 7001L).withString("name", "浑河晚渡"));
        ActivitySubmitBinding b = activity.getMBinding();
        // The second type shown is the second comma-separated entry of the class name.
        assertEquals("水域景观-河系-游憩河段", text(b.layoutBaseInfo.tvType2));
        // newDiscovery 1 shows as 是 and hiddenDanger 0 shows as 否.
        assertEquals("是", text(b.layoutBaseInfo.tvResourceNew));
        assertEquals("否", text(b.layoutSafeInfo.tvChooseSafe));
        assertEquals("张三", text(b.layoutFillInfo.idfiEtUser));
        assertEquals("79分", text(b.layoutScoreInfo.tvValueTotal3));
        assertEquals("四级", text(b.layoutScoreInfo.tvResourceLevel));
        assertEquals("提交", text(b.asTvCommit));
        // A video picked through the videos grid (request 3) uploads and goes into the record.
        server.startFixedHosts();
        File video = tmp.newFile("river.mp4");
        // Writes a small video file for the picker to return.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Registers the test media provider under the MediaStore authority so the selector's
        // queries resolve.
        Robolectric.buildContentProvider(UploadUtilTest.Media.class).create(MediaStore.AUTHORITY);
        // Granting storage and camera permissions up front keeps the selector from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        b.tvFileInfo.performClick();
        // Request code 3 is the videos grid's pick; pickMedia routes the picked file back to the
        // activity.
        pickMedia(activity, b.layoutFileInfo.recyclerVideo, video, MultiVideoSelectorActivity.class, 3);
        await(() -> activity.getUploadVideo().imageAdapter.uploadBackList.size() == 1);
        // The uploaded video is named from the serial number plus -V01.
        assertEquals("210103-020101-01-V01", activity.getUploadVideo().imageAdapter.mImages.get(0).name);

        // Committing the draft posts it to the server, and the activity then finishes.
        b.asTvCommit.performClick();
        await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful commit removes the draft row for 7001.
        assertNull(drafts.getIdData(7001L));
        // Queries the server's list by name to confirm that the commit created exactly one record.
        List<ResourceBean> listed = new HttpRepository().getService()
                .getResourceManagerList("", "浑河晚渡", "", "1", "", 1).blockingFirst().getData();
        assertEquals(1, listed.size());
        assertEquals("沈阳市沈河区", listed.get(0).getAdministrativeAddress());
        // The new record's videoAnnex holds the path the upload returned for river.mp4.
        assertEquals("/management/0/1-river.mp4", server.resources.get(Long.parseLong(listed.get(0).getId())).get("videoAnnex").getAsString());
    }

    @Test
    public void aDraftTheTableCannotTakeIsNotReportedAsSaved() {
        // A table left from an older schema, without most of the columns: the insert fails.
        SQLiteDatabase db = drafts.getWritableDatabase();
        // Moves the real table aside instead of dropping it, so the finally block can bring it
        // back with its schema.
        db.execSQL("ALTER TABLE SumbitResource RENAME TO kept");
        db.execSQL("CREATE TABLE SumbitResource (id INTEGER PRIMARY KEY, name TEXT)");
        SumbitResourceBean bean = new SumbitResourceBean();
        bean.setId(7002L);
        bean.setName("浑河晚渡");
        try {
            // addData reports the failed insert by returning the message 修改数据失败 rather than
            // throwing.
            assertEquals("修改数据失败", drafts.addData(bean));
        } finally {
            // The restore runs in finally, so a failed assertion still leaves the real table in
            // place for the other tests.
            db = drafts.getWritableDatabase();
            db.execSQL("DROP TABLE SumbitResource");
            db.execSQL("ALTER TABLE kept RENAME TO SumbitResource");
        }
    }

    @Test
    public void aFiledRecordOnlyReportsAfterTheConfirm() throws Exception {
        // For record 1003 the form shows 上报 in place of commit and hides save.
        SubmitActivity activity = open(ARouter.getInstance().build("/main/SubmitActivity")
                .withString("id", "1003").withString("name", "南湖"));
        ActivitySubmitBinding b = activity.getMBinding();
        assertEquals("上报", text(b.asTvCommit));
        assertEquals(View.GONE, b.asTvSave.getVisibility());

        // The click only opens a confirm dialog; nothing is reported until version_sure is
        // clicked.
        b.asTvCommit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().findViewById(R.id.version_sure).performClick();
        await(activity::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        // After reporting, the server holds state 2 for the record.
        assertEquals(2, server.resources.get(1003L).get("state").getAsInt());
    }
}
