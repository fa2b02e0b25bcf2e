/*
 * Covers ResourceManagerActivity's server-backed resource tab, its local drafts tab and
 * SearchActivity, each reached through ARouter after a real login against a local SurveyServer.
 * Navigation is read back from the application's shadow and replayed into Robolectric controllers.
 * The lists are RecyclerViews: their item counts are polled with await while replies arrive, and
 * they are measured and laid out by hand so that row views exist to click. Tests exercise paging
 * by tens, reloading on return, filtering by type, state and grade, and the scores and grades of
 * drafts in the local draft database. They also check deletion after a confirm dialog, search as
 * text is typed, and which screen each row opens.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.restartApp;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.baselib.adapter.RecyclerViewAdapter;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.provider.dao.SubmitResourceDatabaseOpenHelperKt;
import com.dravevel.provider.network.investigation.bean.ResourceBean;
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.fragment.ResourceManagerFragment;
import com.dravevel.resource.resource.investigation.fragment.SaveFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


import survey.SurveyServer;

/** The resource manager's two tabs and the search screen, against the survey server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ResourceManagerScreensTest {
    /**
     * Rows are checked only through the intents they start, by comparing component class names
     * with these constants.
     */
    private static final String WRITE = "com.dravevel.resource.resource.investigation.ui.WriteActivity";
    private static final String DETAILS = "com.dravevel.resource.resource.investigation.ui.ResourceDetailsActivity";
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


    /** Follows the route: the intent ARouter started, opened as the activity it names. */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // that was started.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragments and lists exist once this returns.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The intent of the screen a row or button opened. */
    private static Intent started() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Scrolls to the last row, which asks for the next page. */
    private static void scrollDown(RecyclerView list) {
        list.scrollToPosition(rows(list) - 1);
        // Runs the scroll callbacks the list posted, including any page request they make.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        laidOut(list);
        // findViewHolderForAdapterPosition finds only rows that are laid out, so laidOut runs
        // first; a row beyond the 3000-pixel frame would give null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out as a frame would: the rows it shows, which stay until the adapter tells it of a change. */
    private static int laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed frame of 1000 by 3000 pixels is tall enough to hold all the rows these tests
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // The child count is the number of row views laid out, which can differ from the adapter's
        // count; the search test relies on this to see that old rows are gone.
        return list.getChildCount();
    }

    /** Picks the entry of the open list popup whose label starts with the given text. */
    private static void choose(String label) {
        // The latest popup is the one the filter header just opened. Its rows are scanned in
        // order, and the first label starting with the text is clicked; if none matches, the test
        // fails.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.window_list_choose_recycler);
        for (int i = 0; i < rows(list); i++) {
            View entry = row(list, i);
            if (((TextView) entry.findViewById(R.id.item_window_list_choose_name)).getText().toString().startsWith(label)) {
                entry.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void managerListsPagesFiltersAndOpensByState() throws Exception {
        // The same extras a home tile sends, here an empty code and type 0.
        ARouter.getInstance().build("/main/ResourceManagerActivity").withString("code", "").withInt("type", 0).navigation();
        ActivityController<ResourceManagerActivity> screen = open(ResourceManagerActivity.class);
        ResourceManagerActivity activity = screen.get();
        ResourceManagerFragment fragment = (ResourceManagerFragment) activity.getSupportFragmentManager().findFragmentByTag("resource");
        RecyclerView list = fragment.mBinding.recyclerManager;
        // The first page holds ten rows, and scrolling down loads a second page with the one
        // remaining, for 11 in all.
        await(() -> rows(list) == 10);
        scrollDown(list);
        await(() -> rows(list) == 11);
        // Back from a screen opened on the second page: the list is reloaded, not a page appended twice.
        Object shown = fragment.mModel.getResource().getValue();
        // Stop, restart and start stand in for returning from another screen.
        screen.pause().stop().restart().start().resume();
        await(() -> fragment.mModel.getResource().getValue() != shown);
        List<Object> ids = new ArrayList<>();
        for (Object row : ((RecyclerViewAdapter<?, ?>) list.getAdapter()).getList()) ids.add(((ResourceBean) row).getId());
        // If any id appeared twice, the set would be smaller than the list.
        assertEquals(new HashSet<>(ids).size(), ids.size());

        // Type menu: "全部" first, then the server's types; 水域景观 has three resources.
        RecyclerView types = fragment.mBinding.recyclerType;
        // Five entries: the leading all-types entry plus four types from the server.
        await(() -> rows(types) == 5);
        // Position 2 is the first server type after that leading entry, and selecting it narrows
        // the list to three resources.
        row(types, 2).findViewById(R.id.tv_label).performClick();
        await(() -> rows(list) == 3);

        // State popup with counts of that type: one 未填报 resource, which opens the write screen.
        await(() -> fragment.getStateList().size() == 7 && fragment.getStateList().get(1).getName().equals("未填报(1)"));
        fragment.mBinding.tvResourceState.performClick();
        choose("未填报");
        await(() -> rows(list) == 1);
        // An unfilled record opens WriteActivity, with its server id passed as a string extra.
        row(list, 0).performClick();
        Intent write = started();
        assertEquals(WRITE, write.getComponent().getClassName());
        assertEquals("1002", write.getStringExtra("id"));

        // All states, grade 五级: 丁香湖 (审核通过) opens the details screen.
        fragment.mBinding.tvResourceState.performClick();
        choose("全部");
        fragment.mBinding.tvResourceLevel.performClick();
        choose("五级");
        // The name is checked as well as the count, because the previous filter also showed
        // exactly one row.
        await(() -> rows(list) == 1 && "丁香湖".equals(((ResourceBean) ((RecyclerViewAdapter<?, ?>) list.getAdapter()).getList().get(0)).getName()));
        row(list, 0).performClick();
        Intent details = started();
        assertEquals(DETAILS, details.getComponent().getClassName());
        assertEquals("1007", details.getStringExtra("id"));

        // Search opens the search screen.
        fragment.mBinding.ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Builds a draft with all nine scoring fields set to the same value, so the shown total is
     * nine times that value.
     */
    private static SumbitResourceBean draft(long id, int score) {
        SumbitResourceBean bean = new SumbitResourceBean();
        bean.setId(id);
        bean.setName("草稿" + id);
        bean.setAdministrativeAddress("和平区");
        bean.setRecreationDegree(score);
        bean.setValueDegree(score);
        bean.setRareDegree(score);
        bean.setAbundance(score);
        bean.setIntegrity(score);
        bean.setCombinationDegree(score);
        bean.setPopularity(score);
        bean.setTransportAndFacilities(score);
        bean.setSuitableAndUse(score);
        return bean;
    }

    @Test
    public void draftsListWithGradesDeleteAfterConfirmAndOpen() throws Exception {
        // Emptied first, so exactly the eleven drafts added below are listed.
        SubmitResourceDatabaseOpenHelperKt.getSubmitResourceDatabase().deleteAllData();
        for (long id = 1; id <= 11; id++) {
            // Draft 1 gets 10 in every field, and each other draft gets 5.
            SubmitResourceDatabaseOpenHelperKt.getSubmitResourceDatabase().addData(draft(id, id == 1 ? 10 : 5));
        }
        ARouter.getInstance().build("/main/ResourceManagerActivity").withString("code", "").withInt("type", 0).navigation();
        ActivityController<ResourceManagerActivity> screen = open(ResourceManagerActivity.class);
        ((ViewGroup) screen.get().mBinding.tabLayoutBottom.getChildAt(0)).getChildAt(1).performClick();
        // Recreated, as on rotation: the drafts tab stays chosen.
        ResourceManagerActivity activity = screen.recreate().get();
        // Tab index 1, the drafts tab chosen before recreating, is still selected afterwards.
        assertEquals(1, activity.mBinding.tabLayoutBottom.getCurrentTab());
        SaveFragment fragment = (SaveFragment) activity.getSupportFragmentManager().findFragmentByTag("save");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isVisible());
        RecyclerView list = fragment.getView().findViewById(R.id.fsl_rv);
        await(() -> rows(list) == 10);
        View first = row(list, 0);
        // Nine fields of 10 give 90, shown with grade 五级; the next row's nine fields of 5 give 45,
        // shown as 二级.
        assertEquals("景区评分：90", ((TextView) first.findViewById(R.id.isl_tv_score)).getText().toString());
        assertEquals("等级：五级", ((TextView) first.findViewById(R.id.isl_tv_grade)).getText().toString());
        assertEquals("等级：二级", ((TextView) row(list, 1).findViewById(R.id.isl_tv_grade)).getText().toString());
        scrollDown(list);
        await(() -> rows(list) == 11);
        // The last page ends loading: scrolling again asks for no further page.
        scrollDown(list);
        // The page counter stays at 2, since scrolling past the last page must not request a
        // third.
        assertEquals(2, fragment.getPage());

        // Delete after the confirm dialog: the first page is shown again, without duplicates.
        row(list, 0).findViewById(R.id.isl_iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().findViewById(R.id.version_sure).performClick();
        // After the delete the first page is reloaded, so ten rows show again and ten drafts
        // remain in the database.
        await(() -> rows(list) == 10);
        assertEquals(10, SubmitResourceDatabaseOpenHelperKt.getSubmitResourceDatabase().getDataCount());

        // Open a draft in the write screen by its beanID.
        row(list, 0).performClick();
        Intent write = started();
        assertEquals(WRITE, write.getComponent().getClassName());
        // Draft 1 was deleted, so the first row is now draft 2. Drafts reach the write screen
        // through a Long beanID rather than a server id string.
        assertEquals(2L, write.getSerializableExtra("beanID"));
        assertEquals("草稿2", write.getStringExtra("name"));
    }

    @Test
    public void searchAsTypedClearsAndOpens() throws Exception {
        ARouter.getInstance().build("/main/SearchActivity").navigation();
        SearchActivity activity = open(SearchActivity.class).get();
        RecyclerView list = activity.mBinding.recyclerManager;
        // Typing alone triggers the search without any submit, and two seeded resources match.
        activity.mBinding.etSearch.setText("湖");
        await(() -> rows(list) == 2);
        row(list, 0).performClick();
        Intent details = started();
        assertEquals(DETAILS, details.getComponent().getClassName());
        // The first match is record 1003, which opens the details screen.
        assertEquals("1003", details.getStringExtra("id"));

        // No match: the earlier rows go from the list.
        activity.mBinding.etSearch.setText("不存在的资源");
        await(() -> rows(list) == 0);
        // The adapter is empty, and the laid-out list keeps no stale row views.
        assertEquals(0, laidOut(list));

        // Clearing the query brings back the unfiltered first page, which still pages on to 11.
        activity.mBinding.ivClose.performClick();
        await(() -> rows(list) == 10);
        scrollDown(list);
        await(() -> rows(list) == 11);
    }
}
