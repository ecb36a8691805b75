/*
 * Wraps one booking record for a list row. It keeps the record, its list position and a click
 * listener, and it picks a status icon from the record's statuses when it is built. A click hands
 * the stored position back to the listener, so the owner can find the record by index.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.callevik.user.R;
import com.callevik.user.bean.book.BookRecordInfo;
import com.callevik.user.listener.ItemClickForRecyclerViewListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookRecordItemViewModel
{
    public Activity activity;
    ItemClickForRecyclerViewListener itemClickListener;
    int position;
    public Drawable bookStatus;
    public BookRecordInfo bookRecordInfo;
    /**
     * position is fixed at construction, so it must match the record's index in the owner's
     * backing list at the time of the click.
     */
    public BindingCommand ItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {itemClickListener.onItemClick(position);}
    });

    public BookRecordItemViewModel(Activity activity, BookRecordInfo bookRecordInfo, ItemClickForRecyclerViewListener
            itemClickListener, int position) {
        this.activity = activity;
        this.bookRecordInfo = bookRecordInfo;
        this.itemClickListener = itemClickListener;
        this.position = position;
        // Order matters. Appointment status 2 with use status 1 gets the "ing" icon before the
        // plain status 2 case is checked. Status 4 and every other value share the
        // book_list_status_cancle icon.
        if(bookRecordInfo.getAppointmentStatus() == 2 && bookRecordInfo.getUseStatus() == 1){
            bookStatus = activity.getDrawable(R.mipmap.book_list_status_ing);
        }else if(bookRecordInfo.getAppointmentStatus() == 2){
            bookStatus = activity.getDrawable(R.mipmap.book_list_status_succ);
        }else if(bookRecordInfo.getAppointmentStatus() == 4){
            bookStatus = activity.getDrawable(R.mipmap.book_list_status_cancle);
        }else {
            bookStatus = activity.getDrawable(R.mipmap.book_list_status_cancle);
        }
    }
}
