// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by Maven Central): only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells a multi-type adapter which layout it uses.
 */
public interface MultiItemEntity {

    /** The type code that BaseMultiItemQuickAdapter.addItemType maps to a layout. */
    int getItemType();
}
