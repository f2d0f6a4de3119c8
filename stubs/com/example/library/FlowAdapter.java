// Stand-in for AutoFlowLayout (com.example.library, JitPack only, not on Maven Central): only the members this app calls.
package com.example.library;

import android.view.View;

import java.util.List;

/**
 * Supplies the child views of an AutoFlowLayout, one per list item.
 */
public abstract class FlowAdapter<T> {

    private final List<T> list;

    public FlowAdapter(List<T> list) {
        this.list = list;
    }

    /** The view for the item at position. */
    public abstract View getView(int position);

    int getCount() {
        return list == null ? 0 : list.size();
    }
}
