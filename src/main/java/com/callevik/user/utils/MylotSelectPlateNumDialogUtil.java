/*
 * Lists the caller's plate-number strings in a centred dialog and returns the tapped entry through
 * an ActionCallbackListener<String>. The list passed in becomes the adapter's data by reference,
 * so the adapter and the click handler read the same entries by position. Tapping a row reports
 * that string and dismisses the dialog. Back or an outside tap closes it with no callback. The
 * window height is chosen from the list length for one, two or three entries.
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

import com.callevik.user.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MylotSelectPlateNumDialogUtil {

    /**
     * State shared with the inner adapter, replaced on each showMsg call. The adapter reads
     * activity and datas from here.
     */
    Activity activity;
    MyAdapter myAdapter;
    Dialog dialog;

    List<String> datas;

    public void showMsg(Activity activity, List<String> platenums, ActionCallbackListener<String> listener) {
        this.activity = activity;
        this.datas = platenums;

        dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mylot_select_platenum, null);

        dialog.setContentView(view);

        //触摸dialog外围的空白区域dialog消失
        dialog.setCanceledOnTouchOutside(true);

        //按返回键dialog可以取消
        dialog.setCancelable(true);

        ListView lv_data = view.findViewById(R.id.lv_data);
        lv_data.setAdapter(myAdapter = new MyAdapter());

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                myAdapter.notifyDataSetChanged();
                // platenums and datas are the same list, so position indexes exactly the row the
                // user tapped.
                listener.onSuccess(platenums.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();


        Window dialogWindow = dialog.getWindow();
        //设置dialog的宽高参数
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = AutoSizeUtils.dp2px(activity, 258);
        // Heights step by 57 dp per row: 126 for one entry, 183 for two, 240 for three. For an
        // empty list, or more than three entries, none of these branches runs and the window keeps
        // its existing height.
        if (datas.size() == 3) {
            params.height = AutoSizeUtils.dp2px(activity, 240);
        }
        if (datas.size() == 2) {
            params.height = AutoSizeUtils.dp2px(activity, 183);
        }
        if (datas.size() == 1) {
            params.height = AutoSizeUtils.dp2px(activity, 126);
        }
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }


    /**
     * One row per entry of datas. A new adapter is created on every showMsg call.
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

            //复用视图的适配器
            if (convertView == null) {
                holder = new ViewHolder();

                //用来缓存视图
                convertView = View.inflate(activity, R.layout.item_mylot_select_platenum, null);

                //寻找控件
                holder.tv_value = convertView.findViewById(R.id.tv_value);

                //将holder的ui全部放在一个标签里
                convertView.setTag(holder);

            } else {
                // A reused row brings back the holder stored in its tag when it was first
                // inflated.
                holder = (ViewHolder) convertView.getTag();
            }

            // Text is set on every bind because a reused row still shows the plate it held before.
            holder.tv_value.setText(datas.get(position));
            return convertView;
        }

        class ViewHolder {
            TextView tv_value;
        }
    }

}
