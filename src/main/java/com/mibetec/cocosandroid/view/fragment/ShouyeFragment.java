/*
 * Builds the home tab: a list of today's records fetched from the server, a count of them, a
 * weekday label, and four category buttons that open a filtered list screen. The list object is
 * created once and shared with the adapter, so the network callback fills it in place and then
 * notifies the adapter. onResume empties the list and requests page pageNum again, so each return
 * to the tab reloads from scratch instead of adding duplicates. initView must run in onCreateView
 * before onResume, because onResume uses the adapter that showList creates.
 */
package com.mibetec.cocosandroid.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.http.ApiResponse;
import com.mibetec.cocosandroid.http.AppCallBack;
import com.mibetec.cocosandroid.http.RequestManager;
import com.mibetec.cocosandroid.utils.DataString;
import com.mibetec.cocosandroid.view.YuanyiListActivity;
import com.mibetec.cocosandroid.view.adapter.YuanyiData;
import com.mibetec.cocosandroid.view.adapter.YuanyiListAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouyeFragment extends Fragment {
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.mJiluList)
    RecyclerView mJiluList;
    @BindView(R.id.sy_xingqi)
    TextView sy_xingqi;
    @BindView(R.id.sy_num)
    TextView sy_num;
    @BindView(R.id.list_No)
    ImageView list_No;

    private View view;
    private Unbinder unbinder;

    /**
     * This is the same instance the adapter holds. Clear and refill it rather than replace it, or
     * the adapter keeps showing the old list.
     */
    private List<YuanyiData> mYuanyiListData = new ArrayList<>();
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    int pageNum = 1;
    /**
     * Uses a day-level pattern, so the request filters by the current calendar day in the device's
     * default time zone.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    private YuanyiListAdapter mYuanyiListAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shouye, container, false);
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared and redrawn before the request, so rows from the previous visit are not shown
        // while the reply is pending.
        mYuanyiListData.removeAll(mYuanyiListData);
        mYuanyiListAdapter.notifyDataSetChanged();
        dataList();
    }

    public void initView() {
        mLL_title_page.setBackgroundColor(this.getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(this.getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("首页");
        showList(true, false);
    }

    public void dataList() {
        Map<String, String> params = new HashMap<>();
        params.put("listShijian", formatter.format(new Date()));
        params.put("listFenlei", "");
        params.put("pageNum", "" + pageNum);
        RequestManager.getInstance(getContext()).executeRequest("/cvxnSDfsd/ASfgsdv", params, new AppCallBack<ApiResponse<List<Map>>>() {
            @Override
            public void next(ApiResponse<List<Map>> listApiResponse) {
                // A reply that comes after onDestroyView finds no views and is dropped.
                if (listApiResponse.isSuccess() && getView() != null) {
                    List<Map> responseData = listApiResponse.getData();
                    // Each map must contain all six keys with non-null values, since toString is
                    // called on each. A missing key throws NullPointerException inside the
                    // callback.
                    for (int i = 0; i < responseData.size(); i++) {
                        Map mListData = responseData.get(i);
                        // The empty parcel serves only to call the constructor; the six fields
                        // below overwrite what it read, and yuanyiId is not assigned here.
                        Parcel obtain = Parcel.obtain();
                        YuanyiData yuanyiData = new YuanyiData(obtain);
                        // Recycled right away, because the record keeps no reference to the
                        // parcel.
                        obtain.recycle();
                        yuanyiData.listFenlei = mListData.get("listFenlei").toString();
                        yuanyiData.listShijian = mListData.get("listShijian").toString();
                        yuanyiData.listDianhua = mListData.get("listDianhua").toString();
                        yuanyiData.listMingcheng = mListData.get("listMingcheng").toString();
                        yuanyiData.listDizhi = mListData.get("listDizhi").toString();
                        yuanyiData.listBeizhu = mListData.get("listBeizhu").toString();
                        mYuanyiListData.add(yuanyiData);
                    }
                    // Toggles between the list and the empty-state image. With zero records only
                    // list_No shows; otherwise only the list shows.
                    if (mYuanyiListData.size() != 0) {
                        list_No.setVisibility(View.GONE);
                        mJiluList.setVisibility(View.VISIBLE);
                    } else {
                        mJiluList.setVisibility(View.GONE);
                        list_No.setVisibility(View.VISIBLE);
                    }
                    sy_xingqi.setText(DataString.StringData2());
                    // Shows the total number of records in the list, so 7 rows gives "7".
                    sy_num.setText("" + mYuanyiListData.size());
                    mYuanyiListAdapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored. The list stays as onResume left it, and neither the count nor
            // the visibility is updated.
            @Override
            public void error(Throwable error) {

            }

            @Override
            public void complete() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.gongyuan, R.id.jiedao, R.id.xiaoqu, R.id.yuanlin})
    public void onViewClicked(View v) {
        // One screen serves all four buttons. The "type" extra carries the same category strings
        // the adapter matches for its icons.
        Intent intent = new Intent(getContext(), YuanyiListActivity.class);
        switch (v.getId()) {
            case R.id.gongyuan:
                intent.putExtra("type", "公园改造");
                break;
            case R.id.jiedao:
                intent.putExtra("type", "街道绿化");
                break;
            case R.id.xiaoqu:
                intent.putExtra("type", "小区绿化");
                break;
            case R.id.yuanlin:
                intent.putExtra("type", "园林建筑");
                break;
        }
        startActivity(intent);
    }

    private void showList(boolean isVertical, boolean isReverseLayout) {
        // Wraps the shared mYuanyiListData, so later additions appear after a notify call without
        // building a new adapter.
        mYuanyiListAdapter = new YuanyiListAdapter(getContext(), mYuanyiListData);

        //设置滚动方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        //设置是否反转
        layoutManager.setReverseLayout(isReverseLayout);
        mJiluList.setLayoutManager(layoutManager);

        mJiluList.setAdapter(mYuanyiListAdapter);
        // Both handlers are empty, so tapping or long-pressing a row has no effect on this screen.
        mYuanyiListAdapter.setOnItemClickLitener(new YuanyiListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, YuanyiListAdapter.ViewName viewName, int position) {
            }

            @Override
            public void onItemLongClick(View v) {
            }
        });
    }
}
