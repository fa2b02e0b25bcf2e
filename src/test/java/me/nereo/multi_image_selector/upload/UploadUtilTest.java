/*
 * Robolectric tests of UploadUtil, which keeps a RecyclerView grid of pictures and videos for one
 * record. In the grid the user picks files through MultiFileSelectorActivity, and each picked
 * picture is uploaded to a local SurveyServer. A tap opens BigImgActivity or PlayerActivity, and
 * getPath joins the stored paths with commas. The Media provider answers media queries from its
 * static paths list, so the picker sees only the files a test puts there. Each test builds a fresh
 * Host activity with the grid as its content. Only the upload test starts a server, and tearDown
 * stops it.
 */
package me.nereo.multi_image_selector.upload;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import me.nereo.multi_image_selector.BigImgActivity;
import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.R;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.video.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import survey.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {
    /**
     * The temporary folder, and the picture in it, is removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String HOST = "https://census.example/api";
    /**
     * getPath strips this prefix, so FILES + "/management/a.jpg" comes back as
     * "/management/a.jpg".
     */
    private static final String FILES = "https://census.example/file";
    private SurveyServer server;
    private Host activity;
    private RecyclerView grid;

    /** A plain screen for the grid: FileUpload binds its calls to an RxAppCompatActivity. */
    public static class Host extends RxAppCompatActivity {
    }

    /** The device's media store as the pickers read it: one row per file. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates reads what the test wrote. The test
         * clears it first, so entries from an earlier test do not stay.
         */
        public static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Values go in by position: path, file name, then 1, in whatever order the caller
            // asked for columns. Selection, arguments and sort order are ignored, so every query
            // returns every path.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String path : paths) cursor.addRow(new Object[]{path, new File(path).getName(), 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        grid = new RecyclerView(activity);
        activity.setContentView(grid);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Runs pending binds first, then returns the view with that id inside the tile at that adapter
     * position. It fails if that position is not laid out.
     */
    private View tile(int position, int id) {
        shadowOf(getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aPickedPictureUploadsAndGetPathGivesTheServersPath() throws Exception {
        // The space in the name matters. It is dropped in the stored name, which becomes
        // "1-site1.png" under "/management/510100/".
        File picture = tmp.newFile("site 1.png");
        // A 1000 by 1600 PNG; the server later receives JPEG bytes instead.
        ImageIO.write(new BufferedImage(1000, 1600, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Kept so the test can show at the end that the file on disk was not rewritten.
        byte[] original = Files.readAllBytes(picture.toPath());
        Media.paths.clear();
        Media.paths.add(picture.getAbsolutePath());
        // Registered under the MediaStore authority, so the picker's media queries reach Media.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        // Granting these lets the tap open the picker without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Port 0 lets the system choose any free port.
        server = SurveyServer.start(0);
        server.startFixedHosts();
        UploadUtil util = new UploadUtil(HOST, FILES, 0, grid, "Old well", "510100", activity, true);

        // In an empty grid the only tile is the add tile, and a tap on it starts the picker for a
        // result.
        tile(0, R.id.rounded_item_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiFileSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.requestCode);
        // The picker is built from the exact intent UploadUtil sent, so its extras apply.
        MultiFileSelectorActivity picker = Robolectric.buildActivity(MultiFileSelectorActivity.class, pick.intent).setup().get();
        RecyclerView media = picker.findViewById(R.id.rv_media);
        shadowOf(getMainLooper()).idle();
        // Selects the only media row, and the commit button then returns it under "select_result".
        media.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rounded_item_image).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        assertEquals(0, shadowOf(picker).getResultCode());
        ArrayList<Image> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("select_result");
        assertEquals(1, chosen.get(0).mediaType);

        // The chosen list is handed straight to UploadUtil instead of going through the activity's
        // result callback.
        util.onActivityResult(chosen);
        // The progress bar is kept from this first bind so its final state can be checked on the
        // same view.
        View progress = tile(0, R.id.progress_bar_h);
        // Bound again while it uploads (a refresh or a scroll): the file is still sent once.
        util.imageAdapter.notifyDataSetChanged();
        tile(0, R.id.progress_bar_h);
        // Polls up to 500 times with 10 ms sleeps, about 5 s. Each time it idles the main looper
        // so callbacks posted by the upload can run, and it stops once a result is recorded.
        for (int i = 0; i < 500 && util.imageAdapter.uploadBackList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("/management/510100/1-site1.png", util.getPath(FILES));
        byte[] stored = server.files.get("/management/510100/1-site1.png");
        assertEquals((byte) 0xFF, stored[0]); // sent as the compressed JPEG
        assertEquals((byte) 0xD8, stored[1]);
        assertEquals(View.GONE, progress.getVisibility());
        // Two items: the uploaded picture and the add tile after it.
        assertEquals(2, util.imageAdapter.mImages.size());
        // Waits up to about 500 ms for a second file. The count staying at 1 shows the rebind did
        // not start another upload.
        for (int i = 0; i < 50 && server.files.size() == 1; i++) Thread.sleep(10);
        assertEquals(1, server.files.size());
        // The compressed copy is sent; the picture itself is left as it was.
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void aPictureTapOpensTheViewerAndAVideoTapThePlayerReadOnly() {
        UploadUtil util = new UploadUtil(HOST, FILES, 0, grid, "Old well", "510100", activity, false);
        util.initGridView(new ArrayList<>(Arrays.asList(new Image(FILES + "/a.jpg", "", 0),
                new Image("/generalSurvey/b.mp4", "", 0))), false);
        assertEquals(2, util.imageAdapter.getItemCount());
        assertEquals(View.GONE, tile(0, R.id.item_imgage_delete).getVisibility());

        tile(0, R.id.rounded_item_image).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets full URLs for every item, including the video. The relative path is
        // prefixed with FILES.
        assertEquals(Arrays.asList(FILES + "/a.jpg", FILES + "/generalSurvey/b.mp4"), viewer.getStringArrayListExtra("imgList"));
        BigImgActivity big = Robolectric.buildActivity(BigImgActivity.class, viewer).setup().get();
        assertEquals(2, ((ViewPager) big.findViewById(R.id.vp_big_img)).getAdapter().getCount());

        tile(1, R.id.rounded_item_image).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals(FILES + "/generalSurvey/b.mp4", shadowOf((VideoView) player.findViewById(R.id.vv_player)).getVideoPath());
        // getPath keeps the grid order, so the second entry is the relative video path as given.
        assertEquals("/generalSurvey/b.mp4", util.getPath(FILES).split(",")[1]);

        // A stream address plays as it is.
        util.initGridView(new ArrayList<>(Arrays.asList(new Image("rtmp://live.example/site.mp4", "", 0))), false);
        tile(0, R.id.rounded_item_image).performClick();
        // An address with its own scheme is passed to the player under "url" without the FILES
        // prefix.
        assertEquals("rtmp://live.example/site.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void deleteRemovesTheFileAndItsPathAndBringsBackTheAddTile() {
        UploadUtil util = new UploadUtil(HOST, FILES, 0, grid, "Old well", "510100", activity, true);
        util.initGridView(new ArrayList<>(Arrays.asList(new Image(FILES + "/management/a.jpg", "", 0),
                new Image(FILES + "/management/b.jpg", "", 0))), true);
        // Used only to run the pending binds so both tiles exist before reading paths.
        tile(1, R.id.rounded_item_image);
        assertEquals("/management/a.jpg,/management/b.jpg", util.getPath(FILES));

        // Deleting the first tile drops its path. The count stays 2 because the add tile, whose
        // path is empty, now follows "b.jpg".
        tile(0, R.id.item_imgage_delete).performClick();
        assertEquals("/management/b.jpg", util.getPath(FILES));
        assertEquals(2, util.imageAdapter.getItemCount());
        assertEquals("", util.imageAdapter.mImages.get(1).path);
    }
}
