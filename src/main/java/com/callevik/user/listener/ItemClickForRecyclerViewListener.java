package com.callevik.user.listener;

/**
 * Tells a list which row was tapped.
 */
public interface ItemClickForRecyclerViewListener {
    void onItemClick(int position);
}
