/*
 * Shows a bottom sheet with a title and a list of strings, highlights the row the user taps, and
 * passes the chosen index to a callback when OK is pressed. start() stores the activity, list,
 * title, height flag and listener in fields of one shared instance and resets the selection to 0
 * before it builds the dialog. The adapter and click handlers then read those fields, so each
 * sheet uses whatever the latest start() call set. OK and cancel both clear the list and title and
 * reset the index before dismissing.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.callevik.user.R;

import java.util.List;

public class BottomListSelectUtil {
    /**
     * Created on the first getInstance() call, and every later call returns it, so its fields
     * carry over from one sheet to the next.
     */
    private static BottomListSelectUtil util;
    private Activity activity;
    private List<String> datas;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is preselected and is what OK
     * reports if the user taps no row.
     */
    private int currentPosition = 0;
    private String type;
    private ActionCallbackListener<Integer> listener;
    private Dialog dialog;

    private BottomListSelectUtil() {
    }

    public static BottomListSelectUtil getInstance() {
        if (util == null) {
            util = new BottomListSelectUtil();
        }
        return util;
    }


    /**
     * Each call replaces all stored state and opens a new dialog. With an empty list, OK still
     * reports index 0.
     */
    public void start(Activity activity, List<String> datas, String type, boolean isSex, ActionCallbackListener<Integer> listener) {
        this.activity = activity;
        this.listener = listener;
        this.datas = datas;
        this.type = type;
        this.isSex = isSex;
        this.currentPosition = 0;
        showPhotoSelectView();
    }

    /**
     * Set by start() on each call and read only when the window height is chosen.
     */
    private boolean isSex = false;

    private void showPhotoSelectView() {
        // Stored in a field so the OK and cancel handlers can dismiss the sheet that is currently
        // showing.
        dialog = new Dialog(activity, R.style.dialogTheme);
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.bottom_list_select, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //显示在底部
        window.setWindowAnimations(R.style.dialogStyle); //动画效果
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满父布局
        // The height is fixed rather than measured: 141 dp when isSex is true and 186 dp
        // otherwise, converted to pixels by DensityUtil. Longer lists scroll inside the ListView.
        if (isSex) {
            lp.height = DensityUtil.dp2px(activity, 141);
        } else {
            lp.height = DensityUtil.dp2px(activity, 186);
        }
        window.setAttributes(lp);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_type = inflate.findViewById(R.id.tv_type);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancle);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        ListView lv_options = inflate.findViewById(R.id.lv_options);
        tv_type.setText(type);
        final MyAdapter adapter = new MyAdapter();
        lv_options.setAdapter(adapter);

        dialog.show();
        // A tap only moves the highlight. notifyDataSetChanged makes getView recolour the visible
        // rows against the new currentPosition, and nothing is reported until OK.
        lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the index into the list passed to start(), not the string, so
                // the caller maps it back to a value.
                listener.onSuccess(currentPosition);
                // Resets state for the next start(). A touch outside dismisses without this reset,
                // so start() also resets currentPosition for the next sheet.
                datas = null;
                currentPosition = 0;
                type = "";
                dialog.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does the same reset as OK but never calls the listener.
                datas = null;
                currentPosition = 0;
                type = "";
                dialog.dismiss();
            }
        });

    }

    /**
     * Reads the outer datas, currentPosition and activity fields directly instead of holding its
     * own copy.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in its tag, so findViewById runs only when a row
            // is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_bottom_select, null);
                holder.tv_value = convertView.findViewById(R.id.tv_value);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_value.setText(datas.get(position));
            // Both branches set a colour because a recycled row would otherwise keep the colour of
            // whichever position it showed before.
            if (currentPosition == position) {
                holder.tv_value.setTextColor(activity.getResources().getColor(R.color.main_color));
            } else {
                holder.tv_value.setTextColor(activity.getResources().getColor(R.color.textColor6));
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_value;
        }
    }

}
