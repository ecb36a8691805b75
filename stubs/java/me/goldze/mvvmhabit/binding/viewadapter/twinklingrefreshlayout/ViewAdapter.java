// Stand-in for MVVMHabit's TwinklingRefreshLayout binding adapters (fork used by this app), called by the generated *BindingImpl classes.
package me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Pull-down runs {@code onRefreshCommand}, pull-up runs {@code onLoadMoreCommand}; the view model
     * ends the animation itself.
     */
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    public static void setEnableRefresh(TwinklingRefreshLayout layout, boolean enable) {
        layout.setEnableRefresh(enable);
    }

    public static void setEnableLoadmore(TwinklingRefreshLayout layout, boolean enable) {
        layout.setEnableLoadmore(enable);
    }
}
