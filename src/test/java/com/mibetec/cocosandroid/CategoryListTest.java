/*
 * Opens YuanyiListActivity for one category after seeding the test server through the inherited
 * helpers. It then checks paging, pull-to-refresh, a refresh that overlaps scrolling, the
 * empty-category tip and the back arrow. The checks wait on the adapter's item count, because
 * replies come back through the main looper.
 */
package com.mibetec.cocosandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.cocosandroid.view.YuanyiListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The list of one category's records of today, page by page.
 */
public class CategoryListTest extends ServerTest {

    /**
     * The category goes in the type extra; setup creates, starts and resumes the activity, so its
     * first load begins.
     */
    private YuanyiListActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanyiListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(YuanyiListActivity.class, intent).setup().get();
    }

    @Test
    public void listsPagesOfTheCategoryAndRefreshesFromPageOne() throws Exception {
        // Twenty-two records in 公园改造 and one in 街道绿化, which must never appear in the counts below.
        String[] lines = new String[23];
        for (int i = 0; i < 22; i++) lines[i] = record("公园改造", "公园" + i);
        lines[22] = record("街道绿化", "街道");
        records(lines);
        YuanyiListActivity activity = open("公园改造");
        assertEquals("公园改造", title(activity));
        RecyclerView list = activity.findViewById(R.id.mJiluList);
        // The first page holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mShuaxin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.live_IV).getVisibility());

        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.mShuaxin);
        // Each load-more appends one page: 10 becomes 20, and then only the 2 remaining rows give
        // 22. Waiting for the state to return to None keeps the next load from starting while one
        // is still running.
        for (int rows : new int[] {20, 22}) {
            refreshLayout.autoLoadMore();
            waitFor(() -> list.getAdapter().getItemCount() == rows && refreshLayout.getState() == RefreshState.None);
        }
        list.measure(0, 0);
        // A tall layout gives every one of the 22 rows a child view, so getChildAt(21) is the last
        // row, 公园21.
        list.layout(0, 0, 320, 20000);
        assertEquals("公园21", ((TextView) list.getChildAt(21).findViewById(R.id.list_mingcheng)).getText().toString());

        // A refresh drops the loaded pages and starts again from one page of 10.
        refreshLayout.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        activity.findViewById(R.id.qmui_tab_segment_item_id).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingWhileARefreshWaitsForItsReplyKeepsTheListConsistent() throws Exception {
        String[] lines = new String[10];
        for (int i = 0; i < 10; i++) lines[i] = record("公园改造", "公园" + i);
        records(lines);
        YuanyiListActivity activity = open("公园改造");
        RecyclerView list = activity.findViewById(R.id.mJiluList);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.measure(0, 0);
        list.layout(0, 0, 320, 200);
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.mShuaxin);
        // The pull's listener runs here, so that its reply waits on the main looper while the list scrolls.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refreshLayout)).onRefresh(refreshLayout);
        // Scrolls before the refresh reply is handled. The test passes if nothing throws and the
        // list ends with the same 10 rows.
        list.scrollBy(0, 2000);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void emptyCategoryShowsTheTip() throws Exception {
        // The only record belongs to another category, so the opened category has none, and the
        // tip dialog and the live_IV image appear.
        records(record("公园改造", "张三"));
        YuanyiListActivity activity = open("园林建筑");
        waitFor(() -> latestDialog() != null);
        assertEquals("您还未添加数据，请至添加页创建！",
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_IV).getVisibility());
    }
}
