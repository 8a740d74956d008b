/*
 * Holds one record of seven string fields and moves it across a Parcel. A parcel is read back by
 * position, so writeToParcel and the Parcel constructor must keep the same field order. CREATOR
 * rebuilds instances through that constructor.
 */
package com.mibetec.cocosandroid.view.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class YuanyiData implements Parcelable {

    public String yuanyiId;                  // ID
    public String listFenlei;                // 种类
    public String listShijian;               // 时间
    public String listDianhua;               // phone
    public String listMingcheng;             // 名字
    public String listDizhi;                 // 地址
    public String listBeizhu;                // 备注

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together.
     */
    public YuanyiData(Parcel in) {
        yuanyiId = in.readString();
        listFenlei = in.readString();
        listShijian = in.readString();
        listDianhua = in.readString();
        listMingcheng = in.readString();
        listDizhi = in.readString();
        listBeizhu = in.readString();
    }

    public static final Creator<YuanyiData> CREATOR = new Creator<YuanyiData>() {

        public YuanyiData createFromParcel(Parcel in) {
            return new YuanyiData(in);
        }

        public YuanyiData[] newArray(int size) {
            return new YuanyiData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yuanyiId);
        dest.writeString(listFenlei);
        dest.writeString(listShijian);
        dest.writeString(listDianhua);
        dest.writeString(listMingcheng);
        dest.writeString(listDizhi);
        dest.writeString(listBeizhu);
    }
}
