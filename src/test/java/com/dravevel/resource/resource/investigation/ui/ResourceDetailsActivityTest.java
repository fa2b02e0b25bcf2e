/*
 * Opens ResourceDetailsActivity through its ARouter route, as the resource list does, on records
 * seeded in a local SurveyServer, and compares the screen with each record's server JSON. After
 * logging in, each test navigates with an id and name and replays the started intent into a
 * Robolectric controller. It then waits until the view model's details LiveData is filled. Tests
 * cover the sections shown for each state, the collapsible score section, pictures and base info,
 * reloading on resume, reporting through a confirm dialog, and the edit button's hand-off to
 * WriteActivity.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.restartApp;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceDetailsBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

import survey.SurveyServer;

/** The details screen opened through its route on records of the survey server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDetailsActivityTest {
    private final String baseUrl = BaseApplication.baseUrl;
    private SurveyServer server;


    @Before
    public void setUp() throws Exception {
        restartApp();
        server = startServer();
        // Logged in as zhangsan through the app's own password login call.
        logIn("zhangsan", "123456");
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.baseUrl = baseUrl;
    }


    /** Opens a record as the resource list does: the route with its id and name. */
    private ActivityController<ResourceDetailsActivity> open(long id) throws InterruptedException {
        // The name comes from the server's seed, so the route carries the same id and name a list
        // row would send.
        String name = server.resources.get(id).get("name").getAsString();
        ARouter.getInstance().build("/main/ResourceDetailsActivity")
                .withString("id", String.valueOf(id)).withString("name", name).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ResourceDetailsActivity> controller = Robolectric.buildActivity(ResourceDetailsActivity.class, started).setup();
        ResourceDetailsActivity activity = controller.get();
        // The record loads asynchronously, so assertions must wait until getDetails holds a value.
        await(() -> activity.getMModel().getDetails().getValue() != null);
        return controller;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void eachStateShowsItsSections() throws Exception {
        // States 0 to 5, as the server replacement's seed holds them.
        for (long id : new long[] {1001, 1003, 1005, 1007, 1009, 1011}) {
            JsonObject r = server.resources.get(id);
            int state = r.get("state").getAsInt();
            ResourceDetailsActivity activity = open(id).get();
            ActivityResourceDetailsBinding b = activity.getMBinding();

            assertEquals(r.get("name").getAsString(), b.llTitle.tvTitle.getText().toString());
            assertEquals(r.get("name").getAsString(), b.layoutDetailsBaseInfo.tvResourceName.getText().toString());
            assertEquals(r.get("serialNumber").getAsString(), b.layoutDetailsBaseInfo.etIndex.getText().toString());
            // Scores are shown as the integer followed by the 分 suffix.
            assertEquals(r.get("totalScore").getAsInt() + "分", b.layoutDetailsScoreInfo.tvValueTotal.getText().toString());
            assertEquals(r.get("popularity").getAsInt() + "分", b.layoutDetailsScoreInfo.etScore7.getText().toString());
            // Only a hiddenDanger of 0 gets its own label; any other value is expected to leave
            // the chooser on its prompt text.
            assertEquals(r.get("hiddenDanger").getAsInt() == 0 ? "否" : "请选择", b.layoutDetailsSafeInfo.tvChooseSafe.getText().toString());
            assertEquals(r.get("operationLogList").getAsJsonArray().size(), activity.getLogAdapter().getItemCount());
            int audits = r.get("auditLogList").getAsJsonArray().size();
            assertEquals(audits, activity.getVerifyAdapter().getItemCount());
            // The audit header is visible only when the record has at least one audit log entry.
            assertEquals(audits > 0 ? View.VISIBLE : View.GONE, b.tvVerifyInfo.getVisibility());
            // Only a filled, not yet reported record can be reported (or edited) from here.
            assertEquals(state == 1 ? View.VISIBLE : View.GONE, b.llReport.getVisibility());
            // Not every seeded record has this field, so it is compared only when present.
            if (r.has("natureAndFeature")) {
                assertEquals(r.get("natureAndFeature").getAsString(), b.layoutDetailsBaseInfo.tvFeatureInfo.getText().toString());
            }

            // Each header opens and closes its section.
            assertEquals(View.GONE, b.layoutDetailsScoreInfo.llScore.getVisibility());
            b.tvScoreInfo.performClick();
            assertEquals(View.VISIBLE, b.layoutDetailsScoreInfo.llScore.getVisibility());
            b.tvScoreInfo.performClick();
            assertEquals(View.GONE, b.layoutDetailsScoreInfo.llScore.getVisibility());
        }

        // Base info: the type path and the answers; stored pictures shown read-only, relative paths on the file host.
        server.resources.get(1004L).addProperty("pictureAnnex", "/upload/p1.jpg,http://files.example/p2.jpg");
        // The seed's picture field is changed before opening, so the screen loads a two-entry
        // list: one relative path and one absolute URL.
        ActivityController<ResourceDetailsActivity> controller = open(1004);
        ActivityResourceDetailsBinding b = controller.get().getMBinding();
        assertEquals(View.VISIBLE, b.layoutDetailsFileInfo.llPicture.getVisibility());
        assertEquals(View.GONE, b.layoutDetailsFileInfo.llVideo.getVisibility());
        // Both entries reach the image adapter: the relative one gets the file host prepended, and
        // the absolute one is kept as it is.
        List<Image> pictures = controller.get().getUploadImage().imageAdapter.mImages;
        assertEquals(2, pictures.size());
        assertEquals("https://resource.example/file/upload/p1.jpg", pictures.get(0).path);
        assertEquals("http://files.example/p2.jpg", pictures.get(1).path);
        ArrayList<View> typeRows = new ArrayList<>();
        // findViewsWithText searches the whole base-info layout, and exactly one view must show
        // the full type path.
        b.layoutDetailsBaseInfo.getRoot().findViewsWithText(typeRows, "生物景观-植被景观-林地", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, typeRows.size());
        assertEquals("科普教育", text(b.layoutDetailsBaseInfo.tvFuction));
        assertEquals("自然生态", text(b.layoutDetailsBaseInfo.tvCharacter));
        assertEquals("三级", text(b.layoutDetailsScoreInfo.tvResourceLevel));
        // Longitude is shown on the first line and latitude on the second.
        assertEquals("东经E123.419\n北纬N41.813", text(b.layoutDetailsBaseInfo.tvLatLng));

        // Coming back to the screen reloads the record.
        server.resources.get(1004L).addProperty("name", "青年公园");
        // Pausing and resuming stands in for leaving and returning, after which the renamed record
        // must be fetched again.
        controller.pause().resume();
        await(() -> text(b.layoutDetailsBaseInfo.tvResourceName).equals("青年公园"));
    }

    @Test
    public void reportAfterConfirmChangesTheStateOnTheServer() throws Exception {
        ResourceDetailsActivity activity = open(1003).get();
        activity.getMBinding().tvReport.performClick();
        // The report button only asks first; the report is sent by the confirm dialog's
        // version_sure button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.getWindow().findViewById(R.id.version_sure).performClick();
        await(activity::isFinishing);
        // 1003 is the seeded state-1 record, and reporting moves it to state 2 on the server.
        assertEquals(2, server.resources.get(1003L).get("state").getAsInt());
        assertEquals("该资源上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheWriteScreenWithTheRecord() throws Exception {
        ResourceDetailsActivity activity = open(1003).get();
        activity.getMBinding().tvEdit.performClick();
        // tvEdit starts WriteActivity on the application, passing the record's id and name as
        // string extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1003", started.getStringExtra("id"));
        assertEquals("南湖", started.getStringExtra("name"));
    }
}
