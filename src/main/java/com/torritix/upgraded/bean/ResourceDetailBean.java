/*
 * Holds a material title and the list of its sub-questions. Only ItemsBean is Parcelable; the
 * outer bean is not.
 */
package com.torritix.upgraded.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Material of a material question: its title and the sub-questions shown one per page.
 */
public class ResourceDetailBean {

    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One sub-question. Parcelable because each page fragment takes it in its arguments; no caller
     * reads a field, so nothing is written to the parcel.
     */
    public static class ItemsBean implements Parcelable {

        /**
         * This constructor reads nothing, matching writeToParcel, which writes nothing. If fields
         * are added, both must write and read them in the same order, or later values shift.
         */
        protected ItemsBean(Parcel in) {
        }

        /**
         * CREATOR is the static field Android looks up to rebuild items from a parcel. Its
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
