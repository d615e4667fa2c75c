/*
 * Robolectric tests that drive the module's screens end to end against the local CdnServer. The
 * main screen loads the catalogue over HTTP, tabs and search fill grids, member-only drawings open
 * a step-by-step detail screen, and downloads save the image to external storage. Shared statics
 * (the catalogue, its URL and the paid flag) outlive each test, so reset restores them first.
 * Background fetches post to the main looper, so helpers such as waitFor and click run that looper
 * before reading views.
 */
package com.example.module_haq_jian_bi_hua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cdn.CdnServer;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.module_haq_jian_bi_hua.activity.HaqJianBiHuaSearchActivity;
import com.example.module_haq_jian_bi_hua.activity.HaqJianBiHuaXqActivity;
import com.example.module_haq_jian_bi_hua.util.Util;
import com.permissionx.guolindev.R.id;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * texts and getChildAt see only laid-out cells, so the screen size set here decides which cells
 * the assertions can reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h900dp")
public class HaqJianBiHuaTest {
    /**
     * The folder CdnServer serves for the catalogue's URL path, so tests can read the same files
     * from disk.
     */
    static final File FOLDER = new File(CdnServer.ROOT, "APP资源/画画/简笔画");
    /**
     * Kept at class load so reset can restore Util.JSON_DATA_URL1 after a test points it
     * elsewhere.
     */
    static final String CATALOGUE_URL = Util.JSON_DATA_URL1;
    /**
     * Granted where a test needs a download to get as far as writing the file.
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * CdnServer.start returns at once when the server is already running, so one server serves all
     * tests.
     */
    @Before
    public void reset() throws Exception {
        CdnServer.start();
        Util.JSON_DATA = null;
        Util.JSON_DATA_URL1 = CATALOGUE_URL;
        MemberUtils.setPaid(false);
    }

    /**
     * Polls up to 300 times. Each round sleeps 30 ms of real time for background threads, then
     * runs 30 ms of main-looper time so their posted messages are handled. After about 9 s the
     * final assertion fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertTrue(done.getAsBoolean());
    }

    static void waitForToast(String text) throws InterruptedException {
        // String.valueOf turns a missing toast's null into "null", so startsWith needs no null
        // check.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(text));
    }

    /** Starts the app as its launcher does and waits until the grid shows the catalogue. */
    static Activity startApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(HaqJianBiHuaMainActivity.class, launch).setup().get();
        // The catalogue arrives from a background thread, so the grid fills only once waitFor has
        // run the main looper.
        waitFor(() -> list(main).getChildCount() > 0);
        return main;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.haq_jian_bi_hua_list);
    }

    /** The texts that a list shows: its cells' titles, or the cells themselves where textId is 0. */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            // The cast fails if a cell, or its textId child, is not a TextView.
            texts.add(((TextView) (textId == 0 ? cell : cell.findViewById(textId))).getText().toString());
        }
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the recorded intent off the queue, so each call sees the
        // next start, or null when there is none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building with the app's own intent passes its extras, such as index, as they were sent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static HaqJianBiHuaXqActivity openDrawing(int index) throws Exception {
        // Reads the catalogue straight from disk, so the detail screen has data without the main
        // screen or a fetch.
        Util.JSON_DATA = new JSONArray(new String(Files.readAllBytes(new File(FOLDER, "简笔画.json").toPath()), "UTF-8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HaqJianBiHuaXqActivity.class);
        return Robolectric.buildActivity(HaqJianBiHuaXqActivity.class, intent.putExtra("index", index)).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs the work the click posted to the main looper before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void search(Activity main, String keyWord) {
        ((TextView) main.findViewById(R.id.haq_jian_bi_hua_tv)).setText(keyWord);
        click(main, R.id.haq_jian_bi_hua_bt);
    }

    @Test
    public void launcherOpensMainScreenWithItsFragment() throws Exception {
        Activity main = startApp();
        assertNotNull(main.findViewById(R.id.haq_jian_bi_hua_main_fragment));
        assertTrue(main.findViewById(R.id.haq_jian_bi_hua_tv).isShown());
        assertTrue(main.findViewById(R.id.haq_jian_bi_hua_tab).isShown());
    }

    @Test
    public void catalogueShowsSevenTabsAndTheFirstTabsDrawings() throws Exception {
        Activity main = startApp();
        RecyclerView tabs = main.findViewById(R.id.haq_jian_bi_hua_tab);
        // The sample catalogue has seven categories; the first tab is 小鸭子, and its grid holds two
        // drawings.
        assertEquals(7, tabs.getAdapter().getItemCount());
        assertEquals("小鸭子", texts(tabs, 0).get(0));
        assertEquals(List.of("小鸭子", "鸭妈妈"), texts(list(main), R.id.item_haq_jian_bi_hua_title));
        ImageView image = list(main).getChildAt(0).findViewById(R.id.item_haq_jian_bi_hua_img);
        // Passes only once Glide has loaded the first cell's image from CdnServer.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void tabRefillsTheGridWithAnyOfItsKeywordsOnce() throws Exception {
        Activity main = startApp();
        RecyclerView tabs = main.findViewById(R.id.haq_jian_bi_hua_tab);
        // Tapping the fifth tab refills the grid with its two drawings.
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("燕子和小鸟", "鸽子"), texts(list(main), R.id.item_haq_jian_bi_hua_title));
        // The test tells tabs apart only by background color, so tab 4's color must now differ
        // from tab 0's.
        int selected = ((ColorDrawable) tabs.getChildAt(4).getBackground()).getColor();
        assertNotEquals(selected, ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void searchShowsMatchesOrTheEmptyView() throws Exception {
        Activity main = startApp();
        search(main, "小");
        // Search opens a separate screen whose title is the keyword and whose grid has three
        // columns.
        HaqJianBiHuaSearchActivity found = next(main, HaqJianBiHuaSearchActivity.class);
        assertEquals("小", text(found, R.id.customs_tb_title));
        assertEquals(3, ((GridLayoutManager) list(found).getLayoutManager()).getSpanCount());
        // Five matches for 小, in catalogue order.
        assertEquals(List.of("小鸭子", "小老鼠", "燕子和小鸟", "小猪", "卡通小熊"), texts(list(found), R.id.item_haq_jian_bi_hua_title));
        // Paid first, since an unpaid tap only shows a toast, as
        // drawingOpensBehindMembershipOnItsAnimatedImage shows.
        MemberUtils.setPaid(true);
        list(found).getChildAt(2).performClick();
        // The third match, 燕子和小鸟, opens with index 3 rather than its grid position 2, so the extra
        // carries the record's index.
        assertEquals(3, next(found, HaqJianBiHuaXqActivity.class).getIntent().getIntExtra("index", -1));

        search(main, "恐龙");
        // With no match for 恐龙, the empty view is the grid's only cell.
        assertEquals(List.of("没有找到相关内容"), texts(list(next(main, HaqJianBiHuaSearchActivity.class)), 0));
    }

    @Test
    public void searchOpensNothingForEmptyInputOrBeforeTheCatalogueLoads() throws Exception {
        Activity main = startApp();
        search(main, "");
        assertNull(shadowOf(main).getNextStartedActivity());

        Util.JSON_DATA = null;
        // A 404 makes the fetch fail, so HttpService sends nothing and the catalogue stays null.
        Util.JSON_DATA_URL1 = CATALOGUE_URL + ".missing";
        Activity unloaded = Robolectric.buildActivity(HaqJianBiHuaMainActivity.class).setup().get();
        search(unloaded, "小");
        // Searching before the catalogue has loaded only shows a toast.
        waitForToast("数据加载未完成，请稍等");
        assertNull(shadowOf(unloaded).getNextStartedActivity());

        // A body that is not a JSON array loads no catalogue, so no tab is shown to be tapped.
        Util.JSON_DATA_URL1 = CATALOGUE_URL.replaceFirst("[^/]*$", "anim.gif");
        Activity notJson = Robolectric.buildActivity(HaqJianBiHuaMainActivity.class).setup().get();
        // Joins every live HttpService thread so the gif fetch has ended before idle delivers any
        // message.
        for (Thread fetch : Thread.getAllStackTraces().keySet()) {
            if (fetch instanceof HttpService) fetch.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) notJson.findViewById(R.id.haq_jian_bi_hua_tab)).getAdapter().getItemCount());
    }

    @Test
    public void drawingOpensBehindMembershipOnItsAnimatedImage() throws Exception {
        Activity main = startApp();
        list(main).getChildAt(1).performClick();
        waitForToast("该功能需要开通会员");
        assertNull(shadowOf(main).getNextStartedActivity());

        MemberUtils.setPaid(true);
        list(main).getChildAt(1).performClick();
        HaqJianBiHuaXqActivity drawing = next(main, HaqJianBiHuaXqActivity.class);
        assertEquals("鸭妈妈", text(drawing, R.id.customs_tb_title));
        assertEquals("步骤动图", text(drawing, R.id.haq_jian_bi_hua_xq_text));
        // The detail screen opens on the animated image as step 1 of 3.
        assertEquals("1/3", text(drawing, R.id.haq_jian_bi_hua_xq_num));
        ImageView image = drawing.findViewById(R.id.haq_jian_bi_hua_xq_img);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void stepsMoveBetweenTheEndsWithAToastAtEach() throws Exception {
        // Trace: the screen starts at 1/3, and bt1 shows a toast and stays there. bt2 gives 2/3,
        // the first written step. bt2 again gives 3/3. A third bt2 shows a toast and stays, and
        // bt1 returns to 2/3.
        HaqJianBiHuaXqActivity drawing = openDrawing(0);
        click(drawing, R.id.haq_jian_bi_hua_xq_bt1);
        waitForToast("已经是第一个啦");
        assertEquals("1/3", text(drawing, R.id.haq_jian_bi_hua_xq_num));
        click(drawing, R.id.haq_jian_bi_hua_xq_bt2);
        assertEquals("第一步：画出轮廓", text(drawing, R.id.haq_jian_bi_hua_xq_text));
        click(drawing, R.id.haq_jian_bi_hua_xq_bt2);
        click(drawing, R.id.haq_jian_bi_hua_xq_bt2);
        waitForToast("已经是最后一个啦");
        assertEquals("3/3", text(drawing, R.id.haq_jian_bi_hua_xq_num));
        click(drawing, R.id.haq_jian_bi_hua_xq_bt1);
        assertEquals("2/3", text(drawing, R.id.haq_jian_bi_hua_xq_num));
    }

    @Test
    public void downloadSavesTheImageOnScreen() throws Exception {
        MemberUtils.setPaid(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        click(openDrawing(0), R.id.haq_jian_bi_hua_xq_img_down);
        waitForToast("下载成功");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        // saved[0] takes the download folder to hold just this file, and its bytes must equal
        // anim.gif as served.
        assertTrue(saved[0].getName().endsWith(".gif"));
        assertArrayEquals(Files.readAllBytes(new File(FOLDER, "anim.gif").toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void downloadReportsARefusedPermissionOrAMissingImage() throws Exception {
        MemberUtils.setPaid(true);
        // The platform's storage permission group, which Robolectric lacks, for PermissionX's dialog.
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.labelRes = android.R.string.untitled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        click(openDrawing(0), R.id.haq_jian_bi_hua_xq_img_down);
        // negativeBtn is PermissionX's refuse button in its rationale dialog, read here from the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(id.negativeBtn).performClick();
        waitForToast("读写文件权限被禁止");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The gif of the only record is absent from CdnServer's folder, so its download fails with
        // a 404.
        Util.JSON_DATA = new JSONArray("[{title: '无图', child: {gif_img: 'none.gif', list: []}}]");
        click(Robolectric.buildActivity(HaqJianBiHuaXqActivity.class).setup().get(), R.id.haq_jian_bi_hua_xq_img_down);
        waitForToast("文件下载失败");

        // Without a drawing on screen, download does nothing.
        Util.JSON_DATA = null;
        // Nothing is asserted: the test fails only if this click throws.
        click(Robolectric.buildActivity(HaqJianBiHuaXqActivity.class).setup().get(), R.id.haq_jian_bi_hua_xq_img_down);
    }

    @Test
    public void toolbarBackClosesSearchAndDrawing() throws Exception {
        // An empty catalogue for the search screen, which is built first; openDrawing then loads
        // the real catalogue for the detail screen.
        Util.JSON_DATA = new JSONArray();
        Intent intent = new Intent().putExtra("keyWord", "小");
        for (Activity screen : new Activity[] {
                Robolectric.buildActivity(HaqJianBiHuaSearchActivity.class, intent).setup().get(), openDrawing(0)}) {
            Toolbar toolbar = screen.findViewById(R.id.return_tb);
            // Takes the toolbar's first child as its navigation button, whose click must finish
            // the screen.
            toolbar.getChildAt(0).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void mapperRefusesABoundLayoutWithTheWrongRootTag() {
        View root = new View(RuntimeEnvironment.getApplication());
        // Tags the root as the search layout while asking for the detail layout, a mismatch the
        // module's mapper must refuse.
        root.setTag("layout/activity_haq_jian_bi_hua_search_0");
        new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_haq_jian_bi_hua_xq);
    }
}
