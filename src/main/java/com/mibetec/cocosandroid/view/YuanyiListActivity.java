/*
 * Shows a paged, vertical list of records for the category passed in the launching intent's "type"
 * extra. onCreate binds the views, and initView then sets up the top bar, pull-to-refresh and
 * load-more, builds the adapter over mYuanyiListData and requests the first page. Each dataList
 * call sends the current date, the category and pageNum. Its callback turns every returned map
 * into a YuanyiData, appends it to the shared list and refreshes the adapter. Refresh resets
 * pageNum to 1 and empties the list first, while load-more raises pageNum so the next page is
 * appended.
 */
package com.mibetec.cocosandroid.view;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.http.ApiResponse;
import com.mibetec.cocosandroid.http.AppCallBack;
import com.mibetec.cocosandroid.http.RequestManager;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;
import com.mibetec.cocosandroid.view.adapter.YuanyiData;
import com.mibetec.cocosandroid.view.adapter.YuanyiListAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuanyiListActivity extends MajorActivity {

    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;

    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;

    @BindView(R.id.live_IV)
    ImageView liveIV;

    @BindView(R.id.mShuaxin)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mJiluList)
    RecyclerView mJiluList;
    /**
     * The adapter is built over this same list object, so changes to it appear once
     * notifyDataSetChanged runs.
     */
    private YuanyiListAdapter mYuanyiListAdapter;
    private List<YuanyiData> mYuanyiListData = new ArrayList<>();
    /**
     * This is the page to request next. It starts at 1, refresh resets it to 1 and load-more adds
     * 1.
     */
    int pageNum = 1;
    /**
     * Formats the request date as year-month-day with a zero-padded month and day.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must follow setContentView because the views are looked up in the layout set
        // there, and initView uses those fields.
        ButterKnife.bind(this);
        initView();
    }
    public void initView(){
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        // The title is the same "type" extra that dataList sends as the category.
        mtopbar_page.setTitle(getIntent().getStringExtra("type"));
        mtopbar_page.addLeftImageButton(R.mipmap.left,R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // removeAll on the list itself empties it. The adapter is told before the new
                // request so the old rows disappear at once.
                mYuanyiListData.removeAll(mYuanyiListData);
                mYuanyiListAdapter.notifyDataSetChanged();
                dataList();
                // finishRefresh is called here, in the same call that sends the request, not from
                // the callback.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum ++;
                dataList();
                // The reply marks the end of the data when this page comes back empty.
                refreshLayout.finishLoadMore();
            }
        });
        // showList must run before dataList so the adapter exists when the reply calls
        // notifyDataSetChanged. Passing true and false gives a vertical list laid out from the
        // top.
        showList(true,false);
        dataList();
    }

    public void dataList(){
        Map<String,String> params = new HashMap<>();
        params.put("listShijian", formatter.format(new Date()));
        params.put("listFenlei",getIntent().getStringExtra("type"));
        params.put("pageNum",""+pageNum);
        RequestManager.getInstance(YuanyiListActivity.this)
                .executeRequest("/cvxnSDfsd/ASfgsdv",params,new AppCallBack<ApiResponse< List<Map> >>() {
                    @Override
                    public void next(ApiResponse<List<Map>> response) {
                        if (response.isSuccess()){
                            List<Map> data = response.getData();
                            // An empty page past the first means the end was reached, so load-more
                            // shows its no-more-data state. An empty first page instead falls
                            // through to the empty-list dialog below.
                            if (data.size() == 0 && pageNum > 1){
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            for (int i=0;i<data.size();i++){
                                Map map = data.get(i);
                                // A fresh, empty Parcel is passed to the constructor and recycled.
                                // The fields are then filled from the map.
                                Parcel obtain = Parcel.obtain();
                                YuanyiData yuanyiData = new YuanyiData(obtain);
                                obtain.recycle();
                                // All six keys are expected in every map, since toString is called
                                // on each value directly.
                                yuanyiData.listFenlei = map.get("listFenlei").toString();
                                yuanyiData.listShijian = map.get("listShijian").toString();
                                yuanyiData.listDianhua = map.get("listDianhua").toString();
                                yuanyiData.listMingcheng = map.get("listMingcheng").toString();
                                yuanyiData.listDizhi = map.get("listDizhi").toString();
                                yuanyiData.listBeizhu = map.get("listBeizhu").toString();
                                mYuanyiListData.add(yuanyiData);
                            }
                            // This checks the whole accumulated list, not just this page. Once any
                            // data has arrived, the placeholder image is hidden and the refresh
                            // layout is shown.
                            if (mYuanyiListData.size() != 0){
                                liveIV.setVisibility(View.GONE);
                                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                            }else {
                                WaitDialog.show(YuanyiListActivity.this,"您还未添加数据，请至添加页创建！", TipDialog.TYPE.SUCCESS);
                            }
                            mYuanyiListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void complete() {

                    }
                });
    }

    /**
     * isLinear chooses vertical over horizontal, and isReverse lays items out from the end. The
     * adapter is created here over mYuanyiListData, so this must run before any data arrives.
     */
    private void showList(boolean isLinear, boolean isReverse) {
        mYuanyiListAdapter = new YuanyiListAdapter(YuanyiListActivity.this,mYuanyiListData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(isLinear ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        mJiluList.setLayoutManager(layoutManager);
        mJiluList.setAdapter(mYuanyiListAdapter);
        // Item clicks and long clicks are accepted but do nothing.
        mYuanyiListAdapter.setOnItemClickLitener(new YuanyiListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, YuanyiListAdapter.ViewName viewName, int position) {
            }

            @Override
            public void onItemLongClick(View view) {
            }

        });
    }
}
