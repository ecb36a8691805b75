/*
 * Shows search-history strings as rows of a fixed height, with the last row replaced by a clear
 * layout. getView inflates a new row on every call instead of reusing convertView and sets its
 * text. At the last position it then swaps in the clear layout, so that entry's text is not
 * displayed. Each returned row gets match-parent width and a 47 dp height.
 */
package com.callevik.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.DensityUtil;

public class AddressSearchRercordAdapter extends BaseAdapter {
    /** 上下文 */
    Context context = null;
    /** 查询历史 */
    List<String> records = null;

    public AddressSearchRercordAdapter(Context context,List<String> data){
        this.context = context;
        records = data;
    }
    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context,R.layout.item_search_address,null);
        TextView tv_str = view.findViewById(R.id.tv_str);
        tv_str.setText(records.get(position));
        if(position == records.size() - 1){
            view = View.inflate(context,R.layout.item_search_address_clear,null);
        }
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(47f));
        view.setLayoutParams(rl);
        return view;
    }
}
