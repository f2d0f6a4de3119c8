// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The refresh container as seen by the listeners; SmartRefreshLayout implements it.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(ClassicsHeader header);

    RefreshLayout setRefreshFooter(ClassicsFooter footer);

    /** Whether a pull-down starts a refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether a pull-up at the bottom starts a load-more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether load-more may start when the content does not fill the layout (cannot scroll). */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh: the header goes away. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer goes away. */
    RefreshLayout finishLoadMore();
}
