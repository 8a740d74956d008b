/*
 * Runs MainActivity under Robolectric against the test server, seeded through the inherited record
 * helpers. It checks tab switching, the home tab's count, weekday and list, reloading on resume,
 * the no-data image, a reply that arrives after the tab is left, and the category tiles. The waits
 * poll until a reply posted to the main looper has updated the views.
 */
package com.mibetec.cocosandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.cocosandroid.utils.DataString;
import com.mibetec.cocosandroid.view.MainActivity;
import com.mibetec.cocosandroid.view.YuanyiListActivity;
import com.mibetec.cocosandroid.view.fragment.MyFragment;
import com.mibetec.cocosandroid.view.fragment.ShouyeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, the home tab and its category shortcuts.
 */
public class HomeTest extends ServerTest {

    @Test
    public void startShowsHomeTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShouyeFragment);
        assertEquals("首页", title(activity));
        click(activity, R.id.main_my);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyFragment);
        assertEquals("我的", title(activity));
        click(activity, R.id.main_shouye);
        assertEquals("首页", title(activity));
    }

    @Test
    public void homeTabShowsTodaysRecordsOnceAfterEachResume() throws Exception {
        // Two records made by the record helper and one literal line with an old timestamp; the
        // count of 2 shows that the old one is left out.
        records(record("公园改造", "张三"), record("街道绿化", "李四"),
                "公园改造\t2000-01-01 09:30\t13800000000\t旧记录\t人民路1号\t浇水");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView count = activity.findViewById(R.id.sy_num);
        // The count starts empty, so any text means the reply has arrived.
        waitFor(() -> count.getText().length() > 0);
        RecyclerView list = activity.findViewById(R.id.mJiluList);
        assertEquals("2", count.getText().toString());
        // The expected weekday comes from the same DataString call, so the check holds on any day.
        assertEquals(DataString.StringData2(), ((TextView) activity.findViewById(R.id.sy_xingqi)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.list_No).getVisibility());
        list.measure(0, 0);
        // Laying out the list creates child views to read row text from; the rows follow the
        // seeded order.
        list.layout(0, 0, 320, 2000);
        assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.list_mingcheng)).getText().toString());
        assertEquals("人民路1号", ((TextView) list.getChildAt(1).findViewById(R.id.list_dizhi)).getText().toString());

        // Blanking the count and cycling pause and resume forces a reload. Getting 2 rows, not 4,
        // shows that the reload replaces the list instead of appending to it.
        count.setText("");
        controller.pause().resume();
        waitFor(() -> count.getText().length() > 0);
        assertEquals("2", count.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void homeTabShowsTheNoDataImageOnlyWhileThereAreNoRecords() throws Exception {
        // No records are seeded, so the count is 0, list_No shows and the list is gone; after one
        // record is added and the activity resumes, they swap.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView count = activity.findViewById(R.id.sy_num);
        waitFor(() -> count.getText().length() > 0);
        assertEquals("0", count.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_No).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mJiluList).getVisibility());

        records(record("公园改造", "张三"));
        count.setText("");
        controller.pause().resume();
        waitFor(() -> count.getText().length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.list_No).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mJiluList).getVisibility());
    }

    @Test
    public void aReplyAfterTheHomeTabIsLeftIsDropped() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShouyeFragment home = (ShouyeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        click(activity, R.id.main_my);
        // As a request sent before the switch, answered after it.
        home.dataList();
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
        // The loop sleeps until the reply is posted to the main looper. Idling then runs it with
        // the fragment off screen, and the test passes if that throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tilesOpenTheirCategoryList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tiles = {R.id.gongyuan, R.id.jiedao, R.id.xiaoqu, R.id.yuanlin};
        String[] types = {"公园改造", "街道绿化", "小区绿化", "园林建筑"};
        // tiles and types are parallel arrays. Each click is expected to start YuanyiListActivity
        // with the matching type. getNextStartedActivity removes the intent it returns, so each
        // round sees only its own.
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(YuanyiListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("type"));
        }
    }
}
