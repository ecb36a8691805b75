/*
 * Shows a bottom-aligned dialog listing strings and reports the index the user confirms.
 * showPhotoSelectView keeps the list, the activity and the current index in fields, and the inner
 * adapter reads them to draw rows. A row tap changes currentPosition and redraws, so the selected
 * row is highlighted. The commit button passes that index to the listener, while the close button,
 * an outside tap or back only dismiss and call nothing. Each call replaces the fields, so one
 * instance serves one visible dialog at a time.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BookBottomListSelectUtil {

    Dialog dialog;
    MyAdapter myAdapter;
    /**
     * Index of the highlighted row; set from the caller, changed by row taps and sent on commit.
     */
    int currentPosition = 0;
    List<String> datas;
    Activity activity;

    /**
     * currentPosition is not range-checked, so it should be a valid index into datas for the
     * highlight to show; an empty list shows no rows but commit still reports the given index.
     */
    public void showPhotoSelectView(Activity activity, String title, List<String> datas, int currentPosition, ActionCallbackListener<Integer> listener) {
        this.activity = activity;
        this.datas = datas;
        this.currentPosition = currentPosition;
        dialog = new Dialog(activity, R.style.dialogTheme);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_book_select_list, null);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);


        TextView tv_title = view.findViewById(R.id.tv_title);

        ImageView iv_commit=view.findViewById(R.id.iv_commit);

        ImageView iv_closed=view.findViewById(R.id.iv_closed);



        ListView lv_data = view.findViewById(R.id.lv_data);
        tv_title.setText(title);

        myAdapter = new MyAdapter();
        lv_data.setAdapter(myAdapter);

        // Scrolls the list so the initially selected row is in view.
        lv_data.setSelection(currentPosition);

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookBottomListSelectUtil.this.currentPosition = position;
                // Redraws every row, so the old highlight is cleared and the new one drawn.
                myAdapter.notifyDataSetChanged();

            }
        });

        iv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last tapped row, or the initial index if no row was tapped.
                listener.onSuccess(BookBottomListSelectUtil.this.currentPosition);
                dialog.dismiss();
            }
        });

        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The window size and gravity are changed after show(), so they apply to the window
        // already shown; width and height are 410 by 305 dp, converted to pixels.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = (int) AutoSizeUtils.dp2px(activity, 410);
        int height = (int) AutoSizeUtils.dp2px(activity, 305);
        params.width = width;
        params.height = height;
        // 位置为底部
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }




    /**
     * Reads datas, currentPosition and activity from the enclosing instance, so it must only be
     * used after showPhotoSelectView has set them.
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
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new view is inflated only when there is none to reuse, and its
            // holder is kept in the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_bottom_select_book, null);
                viewHolder.tv_value=convertView.findViewById(R.id.tv_value);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_value.setText(datas.get(position));

            // Both branches set color, size and background, so a recycled row never keeps the
            // previous row's highlight.
            if(currentPosition==position)
            {


                viewHolder.tv_value.setTextColor(activity.getResources().getColor(R.color.main_color));
                viewHolder.tv_value.setTextSize(19);
                viewHolder.tv_value.setBackgroundResource(R.drawable.bg_book_bottom_select_item);

            }else
            {

                viewHolder.tv_value.setTextSize(17);
                viewHolder.tv_value.setTextColor(activity.getResources().getColor(R.color.textColor3));
                viewHolder.tv_value.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            return convertView;
        }


        class ViewHolder {

           TextView tv_value;

        }


    }

}
