/*
 * Wraps one map search result as a list row. The row shows the result title with the searched
 * keyword highlighted. A tap sends the result's PoiItem under UPDATE_MAP_FOR_SEARCH_ADDRESS so the
 * map can update to that address.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import com.amap.api.services.core.PoiItem;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MyLog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 地图搜索的请求内容，需要自定义的ViewModel
 */
public class SearchAddressItemViewModel extends BaseViewModel {
    //地址信息
    public String address;
    //搜索到的地址详情
    public Spanned title;
    //地址经纬度信息
    public PoiItem poiItem;

    //条目的点击命令
    public BindingCommand itemClick =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通知地图更新地址
            Messenger.getDefault().send(poiItem, CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS);
        }
    });

    public SearchAddressItemViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }

    public SearchAddressItemViewModel(@android.support.annotation.NonNull Application application, PoiItem poiItem, String keyWord) {
        super(application);
        String str = poiItem.getTitle();
        // Every occurrence of the keyword is wrapped in a font tag with color #FF6A4D, and the
        // string is parsed as HTML. Example: the keyword "Park" in "Central Park East" gives the
        // same text with "Park" colored.
        if (str.contains(keyWord)) {
            str = str.replace(keyWord, "<font color='#FF6A4D'>" + keyWord + "</font>");
            this.title = Html.fromHtml(str);
        }
        MyLog.e("SearchAddressItem", "SearchAddressItemViewModel "+this.title+" - "+poiItem.getTitle());
        // Without a match, the plain title is still parsed as HTML, so title is a Spanned on both
        // paths.
        if (title==null) {
            this.title= Html.fromHtml(poiItem.getTitle());
        }
        this.poiItem = poiItem;
        // address holds the search keyword, not the result's own address.
        this.address = keyWord;
    }
}
