// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (TwinklingRefreshLayout library).
package com.lcodecore.tkrefreshlayout;

/**
 * Only onRefresh and onLoadMore exist and are called here, unlike the library's adapter, which
 * also receives pulling, releasing, finish and cancel callbacks.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
