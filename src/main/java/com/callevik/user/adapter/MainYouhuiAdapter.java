/*
 * Binds coupon entries into RecyclerView cards that show the preferential amount, the spending
 * threshold, the name and a total value. onCreateViewHolder inflates one card layout and caches
 * its text views in the holder. onBindViewHolder fills those views from the entry at the position
 * and sets a click handler. Clicking a card opens the coupon detail screen with the entry's
 * discount id, but only when MainActivity.checkUserLogin() returns true.
 */
package com.callevik.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.user.CouponGetDetailActivity;
import com.callevik.user.bean.CouponIndexList;
import com.callevik.user.utils.DecimalFormatUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.DensityUtil;

public class MainYouhuiAdapter extends RecyclerView.Adapter<MainYouhuiAdapter.ViewHolder> {
    Context context;
    List<CouponIndexList> datas = new ArrayList<>();
    public MainYouhuiAdapter(Context context,List<CouponIndexList> datas){
        this.context = context;
        this.datas = datas;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_youhui, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tv_amount = view.findViewById(R.id.tv_amount);
        holder.tv_man = view.findViewById(R.id.tv_man);
        holder.tv_di = view.findViewById(R.id.tv_di);
        holder.tv_address = view.findViewById(R.id.tv_address);
        holder.tv_get = view.findViewById(R.id.tv_get);
        holder.tv_amount_sum = view.findViewById(R.id.tv_amount_sum);
        holder.tv_amount_line = view.findViewById(R.id.tv_amount_line);
        holder.tv_amount_x = view.findViewById(R.id.tv_amount_x);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on every click rather than at bind time, so logging in
                // later makes the same card work without rebinding.
                if(!MainActivity.checkUserLogin()){//判断是否需要登录
                    return;
                }
                Intent intent = new Intent(context, CouponGetDetailActivity.class);
                // The listener reads datas at the position captured when the card was bound, not
                // at the time of the click.
                intent.putExtra("discountsId",datas.get(position).getDiscountsId());
                context.startActivity(intent);
            }
        });
        // Only the first item gets an explicit size of 211 by 93 dp, with a 17 dp left and a 9 dp
        // right margin. Other positions keep their inflated params: position 0 has a view type of
        // its own, so its holder is never reused for them.
        if(position == 0){
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(DensityUtil.dp2px(211f), DensityUtil.dp2px(93f));
            rl.leftMargin = DensityUtil.dp2px(17f);
            rl.rightMargin = DensityUtil.dp2px(9f);
            holder.itemView.setLayoutParams(rl);
        }
        holder.tv_amount.setText(datas.get(position).getPreferentialMoney()+"");
        // A threshold above zero reads as spend-then-usable, so a consume money of 50 shows
        // "满50可用". Zero or less shows the no-threshold text.
        if(datas.get(position).getConsumeMoney() > 0){
            holder.tv_man.setText("满"+datas.get(position).getConsumeMoney()+"可用");
        }else{
            holder.tv_man.setText("无门槛");
        }
        // The total is discount money times amount, so 5 per coupon and 3 coupons give 15 before
        // getOneFormatAmount formats it. That one string fills both the sum view and the line
        // view.
        String amount = DecimalFormatUtil.getOneFormatAmount(datas.get(position).getDiscountMoney() * datas.get(position).getAmount());
        holder.tv_di.setText(datas.get(position).getPreferentialMoney() + "元抵"+datas.get(position).getOriginal()+"元");
        holder.tv_address.setText(datas.get(position).getDiscountName());
        holder.tv_amount_sum.setText( amount+ "元");
        holder.tv_amount_line.setText( amount+ "元");
        // Shows the unit value and the count, so the same example reads "5元 x 3张".
        holder.tv_amount_x.setText(datas.get(position).getDiscountMoney()+"元"+" x " + datas.get(position).getAmount()+"张");
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType and inflates the same layout for both values; the
        // split only keeps the holder used at position 0 apart.
        return position == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The holder's fields are assigned by onCreateViewHolder after construction, not by this
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_amount,tv_man,tv_di,tv_address,tv_get,tv_amount_sum,tv_amount_line,tv_amount_x;
        ViewHolder(View v) {
            super(v);
        }
    }

}
