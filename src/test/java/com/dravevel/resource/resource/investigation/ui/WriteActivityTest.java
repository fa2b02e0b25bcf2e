/*
 * Exercises WriteActivity under Robolectric against a SurveyServer; before each test the app is
 * restarted, the user is logged in and the draft table is emptied. Tests open the screen through
 * its ARouter route with a server id or a draft beanID, and wait until the view model holds the
 * record and the function and character lists. They then drive pickers and score fields through
 * the bindings. Results are read from the bindings, the view model's LiveData, toasts, the draft
 * table, and the server's resources and files maps. pick confirms whatever picker dialog is
 * showing, and fill uses it to complete record 1001 for a submit.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.pickMedia;
import static com.dravevel.resource.resource.investigation.ScreenTests.restartApp;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.provider.dao.SubmitResourceDatabaseOpenHelper;
import com.dravevel.provider.dao.SubmitResourceDatabaseOpenHelperKt;
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteScoreInfoBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.MultiVideoSelectorActivity;
import me.nereo.multi_image_selector.upload.UploadUtilTest;
import survey.SurveyServer;

/** The write screen (route /main/ResourceWriteActivity) against the survey server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class WriteActivityTest {
    /**
     * A fresh folder per test for the picture and video files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Captured at construction, before restartApp and startServer run in setUp, so stop can
     * restore it.
     */
    private final String baseUrl = BaseApplication.baseUrl;
    private SurveyServer server;
    private SubmitResourceDatabaseOpenHelper db;


    @Before
    public void setUp() throws Exception {
        // restartApp runs first so the server and the login below start from a fresh application
        // state.
        restartApp();
        server = startServer();
        logIn("zhangsan", "123456");
        // The same helper the screen saves through; emptying it stops a draft written by one test
        // from being opened by another.
        db = SubmitResourceDatabaseOpenHelperKt.getSubmitResourceDatabase(BaseApplication.context);
        db.deleteAllData();
    }

    @After
    public void stop() {
        server.stop();
        // Restores the static base URL so a value set in this test does not reach the next.
        BaseApplication.baseUrl = baseUrl;
    }


    /** Opens the screen through its route and waits until the record and the type, function and character lists are in. */
    private static WriteActivity open(Postcard route) throws InterruptedException {
        // Navigating from the application context only records the intent; the activity is then
        // built from it with the route's extras.
        route.navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WriteActivity a = Robolectric.buildActivity(WriteActivity.class, intent).setup().get();
        // All four must be present (the record, the type list, and the function and character
        // lists) because pickers and assertions read them straight away.
        await(() -> a.getMModel().getData().getValue() != null && !a.getList().isEmpty()
                && a.getMModel().getFuctionDatas().getValue() != null && a.getMModel().getCharacterDatas().getValue() != null);
        return a;
    }

    /**
     * Builds the route for a server record by id; drafts use beanID instead, as in opensDraft.
     */
    private static Postcard route(String id, String name) {
        return ARouter.getInstance().build("/main/ResourceWriteActivity").withString("id", id).withString("name", name);
    }

    /** Confirms the picker dialog now showing, with its first wheel on index. */
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails early if the click that should have opened a picker did not.
        assertTrue(d.isShowing());
        View root = d.getWindow().getDecorView();
        ((NumberPicker) root.findViewWithTag("options1")).setValue(index);
        root.findViewWithTag("submit").performClick();
        // Idling runs the screen's handling of the pick before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills what record 1001 (state 0) lacks for a submit: function, character, texts, scores (total 63), fill user and date. */
    private static void fill(WriteActivity a) {
        ActivityWriteBinding b = a.mBinding;
        // Function index 1 becomes 休闲度假 in the submitted record; character index 0 is the first
        // entry.
        b.layoutDetailsBaseInfo.tvFuction.performClick();
        pick(1);
        b.layoutDetailsBaseInfo.tvCharacter.performClick();
        pick(0);
        b.layoutDetailsBaseInfo.etIndex.setText("01");
        b.layoutDetailsBaseInfo.rbtnComplexNo.setChecked(true);
        b.layoutDetailsBaseInfo.etFeatureInfo.setText("山丘");
        b.layoutDetailsBaseInfo.etAreaInfo.setText("交通便利");
        b.layoutDetailsBaseInfo.etManagerInfo.setText("区政府管理");
        IncludeResourceWriteScoreInfoBinding s = b.layoutDetailsScoreInfo;
        // The entries sum to 10 + 10 + 7 + 6 + 7 + 6 + 7 + 6 + 7 = 66; the adjustment picked below
        // is -3, giving 63.
        String[] scores = {"10", "10", "7", "6", "7", "6", "7", "6", "7"};
        s.etScore1.setText(scores[0]);
        s.etScore2.setText(scores[1]);
        s.etScore3.setText(scores[2]);
        s.etScore4.setText(scores[3]);
        s.etScore5.setText(scores[4]);
        s.etScore6.setText(scores[5]);
        s.etScore7.setText(scores[6]);
        s.etScore8.setText(scores[7]);
        s.etScore9.setText(scores[8]);
        s.tvScore10.performClick();
        pick(1);
        b.layouteDetailsFillInfo.etFillUser.setText("张三");
        b.layouteDetailsFillInfo.tvFillTime.performClick();
        // Accepts the date picker's preselected value, so the fill time is set without choosing a
        // date.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    @Test
    public void opensServerRecord() throws Exception {
        // Record 1003 loads with type code 020201; its first two digits give the main type 02.
        WriteActivity a = open(route("1003", "南湖"));
        ActivityWriteBinding b = a.mBinding;
        assertEquals("南湖", b.llTitle.tvTitle.getText().toString());
        assertEquals("020201", a.getType1());
        assertEquals("02", a.getMainType1());
        assertEquals("水域景观-湖沼-游憩湖区", b.layoutDetailsBaseInfo.tvType1.getText().toString());
        assertEquals("文化体验", b.layoutDetailsBaseInfo.tvFuction.getText().toString());
        assertEquals("13", b.layoutDetailsScoreInfo.etScore1.getText().toString());
        assertEquals("79分", b.layoutDetailsScoreInfo.tvValueTotal.getText().toString());
        assertEquals("四级", b.layoutDetailsScoreInfo.tvResourceLevel.getText().toString());
        assertEquals("2020-06-03 10:00:00", b.layouteDetailsFillInfo.tvFillTime.getText().toString());
        // The server record brings two log entries, and the verify section stays hidden.
        assertEquals(2, a.getLogAdapter().getItemCount());
        assertEquals(View.GONE, b.tvVerifyInfo.getVisibility());
        // A non-null selected location shows that the record's coordinates were taken up.
        assertNotNull(a.getSelectLat());
    }

    @Test
    public void aSecondTypeWithTheSameMainTypeIsRefused() throws Exception {
        WriteActivity a = open(route("1003", "南湖"));
        TextView type2 = a.mBinding.layoutDetailsBaseInfo.tvType2;
        String before = type2.getText().toString();
        type2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the index up among the wheel's displayed values rather than fixing it; 水域景观 is the
        // main type already used by type one.
        pick(java.util.Arrays.asList(((NumberPicker) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewWithTag("options1")).getDisplayedValues()).indexOf("水域景观"));
        assertEquals("类型不能相同，请重新选择", ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the second type's text as it was.
        assertEquals(before, type2.getText().toString());
        type2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(java.util.Arrays.asList(((NumberPicker) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewWithTag("options1")).getDisplayedValues()).indexOf("生物景观"));
        assertEquals("生物景观", type2.getText().toString());
        // 生物景观 is accepted and its main type code 03 is stored.
        assertEquals("03", a.getMainType2());
    }

    @Test
    public void opensDraft() throws Exception {
        SumbitResourceBean draft = new SumbitResourceBean();
        // Draft id 1001 matches the route's beanID below.
        draft.setId(1001);
        draft.setName("北陵公园");
        draft.setRegion("210102");
        draft.setMainClass("01");
        draft.setSubClass("010101");
        draft.setClassName("地文景观-自然景观综合体-山丘型景观");
        draft.setSerialNumber("07");
        draft.setRecreationDegree(12);
        draft.setNewDiscovery(0);
        draft.setFillUser("张三");
        db.addData(draft);

        // beanID is passed as a serializable Long with no id, so the screen loads the draft.
        WriteActivity a = open(ARouter.getInstance().build("/main/ResourceWriteActivity").withString("name", "北陵公园").withSerializable("beanID", 1001L));
        ActivityWriteBinding b = a.mBinding;
        assertEquals("07", b.layoutDetailsBaseInfo.etIndex.getText().toString());
        assertEquals("12", b.layoutDetailsScoreInfo.etScore1.getText().toString());
        assertEquals("张三", b.layouteDetailsFillInfo.etFillUser.getText().toString());
        assertEquals("010101", a.getType1());
        // A draft has no server log, so the log section is hidden.
        assertEquals(View.GONE, b.tvLogInfo.getVisibility());
        // the draft's pickers work like a record's
        b.layoutDetailsBaseInfo.tvFuction.performClick();
        // Function index 2 shows 文化体验.
        pick(2);
        assertEquals("文化体验", b.layoutDetailsBaseInfo.tvFuction.getText().toString());
    }

    @Test
    public void scoresKeepTheirCapsVetoAndGrade() throws Exception {
        WriteActivity a = open(route("1001", "北陵公园"));
        IncludeResourceWriteScoreInfoBinding s = a.mBinding.layoutDetailsScoreInfo;
        // Unlike the submit form, a value over the cap is cleared and a toast names the range:
        // fields one and two take 0 to 15, fields three onwards 0 to 10.
        s.etScore1.setText("16");
        assertEquals("", s.etScore1.getText().toString());
        assertEquals("请输入0-15分的分值数", ShadowToast.getTextOfLatestToast());
        s.etScore1.setText("15");
        s.etScore2.setText("15");
        s.etScore3.setText("11");
        assertEquals("", s.etScore3.getText().toString());
        assertEquals("请输入0-10分的分值数", ShadowToast.getTextOfLatestToast());
        s.etScore3.setText("10");
        s.etScore4.setText("10");
        s.etScore5.setText("10");
        s.etScore6.setText("10");
        s.etScore7.setText("10");
        s.etScore8.setText("10");
        s.etScore9.setText("10");
        // Full marks: 15 + 15 + 10 × 7 = 100, graded 五级, and the no-video notice shows.
        assertEquals("100分", s.tvValueTotal.getText().toString());
        assertEquals("五级", s.tvResourceLevel.getText().toString());
        assertEquals(View.VISIBLE, a.mBinding.layoutDetailsFileInfo.tvNoVideo.getVisibility());
        s.tvScore10.performClick();
        pick(1);
        // Adjustment index 1 is -3, so the total falls to 97.
        assertEquals("-3", s.tvScore10.getText().toString());
        assertEquals("97分", s.tvValueTotal.getText().toString());
        // Worked split: fields one to seven give 15 + 15 + 10 × 5 = 80, fields eight and nine with
        // the adjustment give 10 + 10 − 3 = 17, and 80 + 17 = 97.
        assertEquals(80, a.getTotal1());
        assertEquals(17, a.getTotal2());

        // Veto zeroes the total, drops the grade to 未分级 and disables entry.
        s.btnVeto.performClick();
        assertEquals("0分", s.tvValueTotal.getText().toString());
        assertEquals("未分级", s.tvResourceLevel.getText().toString());
        assertFalse(s.etScore1.isEnabled());
        s.tvScore10.performClick();
        // While vetoed, tapping the adjustment opens no new picker, so the latest dialog is still
        // the dismissed one from before.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second veto tap restores the earlier scores and adjustment, not zeros.
        s.btnVeto.performClick();
        assertEquals("15", s.etScore1.getText().toString());
        assertEquals("-3", s.tvScore10.getText().toString());
        assertEquals("97分", s.tvValueTotal.getText().toString());
        assertTrue(s.etScore1.isEnabled());
    }

    @Test
    public void savesDraft() throws Exception {
        WriteActivity a = open(route("1001", "北陵公园"));
        fill(a);
        // Two taps on save must still leave one draft that can be read by id.
        a.mBinding.tvSave.performClick();
        a.mBinding.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On success the save result LiveData carries a message containing 成功.
        assertTrue(a.getMModel().getSaveResult().getValue().contains("成功"));
        SumbitResourceBean draft = db.getIdData(1001);
        assertEquals("北陵公园", draft.getName());
        assertEquals("010101", draft.getSubClass());
        assertEquals("地文景观-自然景观综合体-山丘型景观", draft.getClassName());
        // The serial number is the index text typed in fill.
        assertEquals("01", draft.getSerialNumber());
        assertEquals(10, draft.getRecreationDegree());
        assertEquals("张三", draft.getFillUser());
        // The latitude comes from the server record's location and is compared within 1e-4.
        assertEquals(41.78, draft.getLatitude(), 1e-4);
    }

    @Test
    public void submitIsRefusedWithoutFunction() throws Exception {
        WriteActivity a = open(route("1001", "北陵公园"));
        // Without a function type the commit stops at that missing field, which the toast names,
        // and nothing is sent.
        a.mBinding.tvCommit.performClick();
        assertEquals("功能属性类型", ShadowToast.getTextOfLatestToast());
        assertNull(a.getMModel().getResult().getValue());
        // The server record keeps state 0.
        assertEquals(0, server.resources.get(1001L).get("state").getAsInt());
    }

    @Test
    public void submitSendsRecordAndDropsDraft() throws Exception {
        // The record gets a picture annex on the server before it loads.
        server.resources.get(1001L).addProperty("pictureAnnex", "/management/files/1.jpg");
        WriteActivity a = open(route("1001", "北陵公园"));
        fill(a);
        a.mBinding.tvSave.performClick();
        // The draft row exists before commit, so its removal afterwards can be seen.
        assertNotNull(db.getIdData(1001));
        // a total over 74 wants a video
        a.mBinding.layoutDetailsScoreInfo.etScore1.setText("15");
        a.mBinding.layoutDetailsScoreInfo.etScore2.setText("15");
        a.mBinding.layoutDetailsScoreInfo.etScore3.setText("10");
        a.mBinding.tvCommit.performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Lowering field two to 10 gives 71, within the no-video limit, so the next commit goes
        // through.
        a.mBinding.layoutDetailsScoreInfo.etScore2.setText("10");

        a.mBinding.tvCommit.performClick();
        await(() -> a.getMModel().getResult().getValue() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNull(db.getIdData(1001));
        JsonObject r = server.resources.get(1001L);
        // The submitted record has state 1 and total 71.
        assertEquals(1, r.get("state").getAsInt());
        assertEquals(71, r.get("totalScore").getAsInt());
        assertEquals("休闲度假", r.get("functionalPropertyName").getAsString());
        assertEquals("张三", r.get("fillUser").getAsString());
    }

    @Test
    public void firstLocationPickShowsOnTheMap() throws Exception {
        // Zero coordinates load as no selected location, which the next assertion checks.
        server.resources.get(1001L).addProperty("latitude", 0);
        server.resources.get(1001L).addProperty("longitude", 0);
        WriteActivity a = open(route("1001", "北陵公园"));
        assertNull(a.getSelectLat());
        a.mBinding.layoutDetailsBaseInfo.tvLatLng.performClick();
        // The location click starts the map picker for a result.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        // Delivers a result as the picker would: request code 1 with Lat and Address extras.
        shadowOf(a).receiveResult(started, 1, new Intent().putExtra("Lat", new LatLng(41.8, 123.4)).putExtra("Address", "沈阳"));
        assertEquals(41.8, a.getSelectLat().latitude, 1e-9);
        // Longitude comes first and latitude second, each to six decimals on its own line.
        assertEquals("东经E123.400000\n北纬N41.800000", a.mBinding.layoutDetailsBaseInfo.tvLatLng.getText().toString());
        // One marker appears on the map for the picked point.
        assertEquals(1, a.mBinding.layoutDetailsBaseInfo.mapView.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void pickedPictureAndVideoUploadIntoTheSubmittedRecord() throws Exception {
        // The fixed hosts serve the upload requests.
        server.startFixedHosts();
        File picture = tmp.newFile("site.png"), video = tmp.newFile("walk.mp4");
        // Writes a real 200 by 300 PNG so the picture can be decoded.
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Robolectric.buildContentProvider(UploadUtilTest.Media.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        WriteActivity a = open(route("1001", "北陵公园"));
        fill(a);
        a.mBinding.tvFileInfo.performClick();
        // Request code 2 is the picture grid and 3 the video grid; each upload is awaited before
        // the next pick.
        pickMedia(a, a.mBinding.layoutDetailsFileInfo.recyclerPicture, picture, MultiFileSelectorActivity.class, 2);
        await(() -> a.getUploadImage().imageAdapter.uploadBackList.size() == 1);
        pickMedia(a, a.mBinding.layoutDetailsFileInfo.recyclerVideo, video, MultiVideoSelectorActivity.class, 3);
        await(() -> a.getUploadVideo().imageAdapter.uploadBackList.size() == 1);

        a.mBinding.tvCommit.performClick();
        await(() -> a.getMModel().getResult().getValue() != null);
        JsonObject r = server.resources.get(1001L);
        // Annexes are stored as full file URLs, and the uploaded paths are numbered 1 and 2 in
        // upload order.
        assertEquals("https://census.example/file/management/0/1-site.png", r.get("pictureAnnex").getAsString());
        assertEquals("https://census.example/file/management/0/2-walk.mp4", r.get("videoAnnex").getAsString());
        assertEquals(1, r.get("hasVideo").getAsInt());
        // The server holds all 8 bytes of the video.
        assertEquals(8, server.files.get("/management/0/2-walk.mp4").length);
    }
}
