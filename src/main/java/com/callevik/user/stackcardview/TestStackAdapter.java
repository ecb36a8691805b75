/*
 * Feeds the user's card list to a CardStackView. updateData swaps the list and asks the stack to
 * redraw; onCreateView builds each card's view from its Card, shows the expired mark and wires the
 * tap.
 */
package com.callevik.user.stackcardview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.stackcardview.view.CardStackView;
import com.callevik.user.vm.ClubCardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's park cards in the stack. A tap expands or collapses the stack and is then passed to
 * the item listener.
 */
public class TestStackAdapter extends CardStackView.Adapter {

    private Context mContext;
    private CardStackView mStackView;
    /**
     * Starts empty, so the stack shows no cards until updateData is called.
     */
    private List<Card> mData = new ArrayList<>();
    private MyItemOnClickListener mItemOnClickListener;

    public TestStackAdapter(Context context, CardStackView stackView, ClubCardViewModel viewModel) {
        mContext = context;
        mStackView = stackView;
    }

    public void setItemOnClickListener(MyItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * The list is kept as given, not copied; changing it later needs another call here to refresh
     * the stack.
     */
    public void updateData(List<Card> data) {
        mData = data;
        mStackView.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public CardStackView.ViewHolder onCreateView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_stack_card, parent, false);
        final CardStackView.ViewHolder holder = new CardStackView.ViewHolder(view);
        // Content is set at creation from the card at this position, which must be below
        // getItemCount.
        Card card = mData.get(position);
        view.setBackgroundResource(card.mImage);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_date = view.findViewById(R.id.tv_date);
        tv_title.setText(card.mTitle);
        tv_title.setTextColor(card.mTextColor);
        tv_date.setText("有效期至：" + card.mDate);
        tv_date.setTextColor(card.mTextColor);
        // cardStatus "2": expired.
        if ("2".equals(card.mStatus)) {
            // Only a card with status "2" reaches this; other cards keep the layout's default
            // visibility for tv_status.
            view.findViewById(R.id.tv_status).setVisibility(View.VISIBLE);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stack handles the tap first; then the listener gets the view and the
                // position fixed when this view was made.
                mStackView.performItemClick(holder);
                mItemOnClickListener.onItemOnClick(v, position);
            }
        });
        return holder;
    }
}
