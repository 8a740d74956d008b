/*
 * Shows a list of YuanyiData records in a RecyclerView and reports row taps. The adapter keeps the
 * caller's list by reference, so loadMore and refreshData change that same list and then redraw
 * everything. Each row's position is stored as its view tag at bind time. The adapter itself is
 * the click listener of every row, and it reads that tag back to tell the registered
 * OnItemClickLitener which row was tapped.
 */
package com.mibetec.cocosandroid.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.cocosandroid.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class YuanyiListAdapter extends RecyclerView.Adapter<YuanyiListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Shared with the caller, not copied. It must not be null, since getItemCount calls size on
     * it.
     */
    public List<YuanyiData> datas = null;
    public Context context;
    private OnItemClickLitener mOnItemClickLitener;

    public YuanyiListAdapter(Context mContext, List<YuanyiData> datas) {
        this.datas = datas;
        this.context = mContext;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanyi_list, null);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(datas.get(position));
        // onClick reads this tag back. It is reset on every bind, so a recycled row reports its
        // current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void loadMore(List<YuanyiData> datas) {
        // Appends at the end. With 10 rows plus 5 new ones, positions 0-9 stay put and the new
        // rows land at 10-14.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshData(List<YuanyiData> datas) {
        // Inserts the new rows in front, so every existing row shifts down by the count added.
        // With 10 rows and 3 new, old position 0 becomes 3.
        this.datas.addAll(0, datas);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The int cast relies on the Integer tag set in onBindViewHolder. Clicks are dropped when
        // no listener is registered.
        int position = (int) v.getTag();
        if (mOnItemClickLitener != null) {
            // Always reports ViewName.ITEM; this adapter never sends PRACTISE.
            mOnItemClickLitener.onItemClick(v, ViewName.ITEM, position);
        }
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        ImageView list_fenlei = itemView.findViewById(R.id.list_fenlei);
        TextView list_shijian = itemView.findViewById(R.id.list_shijian);
        TextView list_dianhua = itemView.findViewById(R.id.list_dianhua);
        TextView list_mingcheng = itemView.findViewById(R.id.list_mingcheng);
        TextView list_dizhi = itemView.findViewById(R.id.list_dizhi);
        TextView list_beizhu = itemView.findViewById(R.id.list_beizhu);

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Each new holder wires its row to the outer adapter's onClick, so one listener serves
            // all rows.
            itemView.setOnClickListener(YuanyiListAdapter.this);
        }

        public void setData(YuanyiData data) {
            list_fenlei = itemView.findViewById(R.id.list_fenlei);
            list_shijian = itemView.findViewById(R.id.list_shijian);
            list_dianhua = itemView.findViewById(R.id.list_dianhua);
            list_mingcheng = itemView.findViewById(R.id.list_mingcheng);
            list_dizhi = itemView.findViewById(R.id.list_dizhi);
            list_beizhu = itemView.findViewById(R.id.list_beizhu);

            // Only these four category strings set an image; any other value leaves the image view
            // as it was. A null category throws NullPointerException here, before any text is set.
            switch (data.listFenlei) {
                case "公园改造":
                    list_fenlei.setImageResource(R.mipmap.gongyuan);
                    break;
                case "小区绿化":
                    list_fenlei.setImageResource(R.mipmap.xiaoqu);
                    break;
                case "街道绿化":
                    list_fenlei.setImageResource(R.mipmap.jiedao);
                    break;
                case "园林建筑":
                    list_fenlei.setImageResource(R.mipmap.yuanlin);
                    break;
            }
            try {
                list_shijian.setText(data.listShijian);
                list_dianhua.setText(data.listDianhua);
                list_mingcheng.setText(data.listMingcheng);
                list_dizhi.setText(data.listDizhi);
                list_beizhu.setText(data.listBeizhu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
