/*
 * Binds parking card entries into RecyclerView cards whose background image and text color depend
 * on the card type. onBindViewHolder calls getBackgroundByName, which returns the image resource
 * and also stores the matching color in the shared textColor field. The setTextColor calls that
 * follow read that field, so the order of steps inside the bind matters. Clicking a card opens the
 * club card detail screen with the card's id once MainActivity.checkUserLogin() returns true.
 * Position 0 has its own view type and explicit sizing.
 */
package com.callevik.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.user.ClubCardGetDetailActivity;
import com.callevik.user.bean.CardIndexList;

import java.util.List;

import me.goldze.mvvmhabit.utils.DensityUtil;

public class MainZxAdapter extends RecyclerView.Adapter<MainZxAdapter.ViewHolder> {
    Activity activity;
    List<CardIndexList> dataInfos;
    /**
     * Holds the color written by the latest getBackgroundByName call. It is 0 until the first bind
     * and only matches the row being bound at that moment.
     */
    int textColor;
    public MainZxAdapter(Activity activity, List<CardIndexList> dataInfos) {
        this.activity = activity;
        this.dataInfos = dataInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_zx, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.iv_bg  = view.findViewById(R.id.iv_bg);
        holder.tv_name  = view.findViewById(R.id.tv_name);
        holder.tv_amount  = view.findViewById(R.id.tv_amount);
        holder.tv_amount_unit  = view.findViewById(R.id.tv_amount_unit);
        holder.tv_amount_pre  = view.findViewById(R.id.tv_amount_pre);
        holder.tv_amount_pre_line  = view.findViewById(R.id.tv_amount_pre_line);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener opens the entry that was bound here.
        final CardIndexList cardIndexList = dataInfos.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MainActivity.checkUserLogin()){//判断是否需要登录
                    return;
                }
                Intent intent = new Intent(activity, ClubCardGetDetailActivity.class);
                intent.putExtra("parkingCardId",cardIndexList.getPcId());
                activity.startActivity(intent);
            }
        });
        // This call must stay before the three setTextColor calls below, because they depend on
        // the textColor it writes.
        holder.iv_bg.setBackgroundResource(getBackgroundByName(cardIndexList.getPcType()));
        holder.tv_name.setText(cardIndexList.getPcName());
        holder.tv_amount.setText(cardIndexList.getPcMoney()+"");
        holder.tv_name.setTextColor(textColor);
        holder.tv_amount.setTextColor(textColor);
        holder.tv_amount_unit.setTextColor(textColor);
        // Only the first item gets an explicit size of 211 by 93 dp, with a 17 dp left and a 9 dp
        // right margin. Position 0 has a view type of its own, so its holder is never reused for
        // other positions.
        if(position == 0){
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(DensityUtil.dp2px(211f), DensityUtil.dp2px(93f));
            rl.leftMargin = DensityUtil.dp2px(17f);
            rl.rightMargin = DensityUtil.dp2px(9f);
            holder.itemView.setLayoutParams(rl);
        }
    }
    /**
     * Maps type codes "1" to "6" to the day, week, month, season, half-year and year images and
     * colors. Null or any other code falls back to the day style, so "7" gives main_card_day.
     * Calling equals on the literal means a null code does not throw.
     */
    private int getBackgroundByName(String name){
        if("1".equals(name)){
            textColor = activity.getColor(R.color.card_day);
            return R.mipmap.main_card_day;
        }else if("2".equals(name)){
            textColor = activity.getColor(R.color.card_week);
            return R.mipmap.main_card_week;
        }else if("3".equals(name)){
            textColor = activity.getColor(R.color.card_month);
            return R.mipmap.main_card_month;
        }else if("4".equals(name)){
            textColor = activity.getColor(R.color.card_season);
            return R.mipmap.main_card_season;
        }else if("5".equals(name)){
            textColor = activity.getColor(R.color.card_half_year);
            return R.mipmap.main_card_half_year;
        }else if("6".equals(name)){
            textColor = activity.getColor(R.color.card_year);
            return R.mipmap.main_card_year;
        }
        textColor = activity.getColor(R.color.card_day);
        return R.mipmap.main_card_day;
    }

    @Override
    public int getItemViewType(int position) {
        // Both view types inflate the same layout; the split only keeps the holder of position 0
        // out of reuse for other rows.
        return position == 0 ? 1 : 0;
    }
    @Override
    public int getItemCount() {
        return dataInfos.size();
    }

    /**
     * The holder's fields are assigned by onCreateViewHolder after construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_amount;
        private TextView tv_amount_unit;
        private TextView tv_amount_pre;
        private TextView tv_amount_pre_line;
        ViewHolder(View v) {
            super(v);
        }
    }

}
