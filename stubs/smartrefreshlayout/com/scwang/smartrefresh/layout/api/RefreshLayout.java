// Small replacement for SmartRefreshLayout 1.x (RefreshLayout), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** What the refresh and load-more listeners are handed to end the gesture they started. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    /** Ends the refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    /** Ends the load-more after delayed milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends the load-more and stops further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
