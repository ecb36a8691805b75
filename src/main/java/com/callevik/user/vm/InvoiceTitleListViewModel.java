/*
 * Shows the locally saved invoice titles as a RecyclerView list, or an empty-state view when there
 * are none. The list is reread from SPUtils on every onResume and whenever a
 * REFRESH_INVOICE_TITLE_LIST message arrives through Messenger, which onCreate registers and
 * onDestroy removes. Each reload goes through initData, which rebuilds observableList as item view
 * models and flips the two visibility fields so that one of the list and the empty view is shown.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceTitleListBinding;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.SPUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InvoiceTitleListViewModel extends BaseViewModel {

    /**
     * Starts with the list hidden and the empty view shown; initData keeps isShowList and
     * isShowNone as opposites.
     */
    public ObservableField<Integer> isShowList = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isShowNone = new ObservableField<>(View.VISIBLE);

    public TitleViewModel titleViewModel;

    public ObservableField<String> plateNumber = new ObservableField<>();

    /**
     * The adapter, observableList and itemBinding are bound together by the layout, and each row
     * is inflated from item_invoice_title.
     */
    public BindingRecyclerViewAdapter<InvoiceTitleItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ObservableList<InvoiceTitleItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<InvoiceTitleItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_invoice_title);

    ActivityInvoiceTitleListBinding binding;

    Application application;

    public void setBinding(ActivityInvoiceTitleListBinding binding) {
        this.binding = binding;
    }


    public InvoiceTitleListViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("我的发票抬头");
        titleViewModel.baseBackState.set(View.VISIBLE);
        //收到刷新消息时重新读取本地保存的抬头列表
        Messenger.getDefault().register(this, CodeUtil.getInstance().REFRESH_INVOICE_TITLE_LIST, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                List<InvoiceTitle> invoiceTitleBeans = SPUtils.getInstance().getInvoiceTitleList();
                initData(invoiceTitleBeans);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes the list match what is stored whenever the screen comes
        // back to the front.
        List<InvoiceTitle> invoiceTitleBeans = SPUtils.getInstance().getInvoiceTitleList();
        initData(invoiceTitleBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().REFRESH_INVOICE_TITLE_LIST);
    }


    /**
     * Expects a non-null list and clears and rebuilds rather than diffing: for three stored titles
     * the list ends with three items and the list view shown, and for zero the empty view is
     * shown.
     */
    public void initData(List<InvoiceTitle> invoiceTitleBeans) {
        if (observableList.size() > 0) {
            observableList.clear();
        }
        for (int i = 0; i < invoiceTitleBeans.size(); i++) {
            // Each item is given the activity currently tracked by ActivityManager rather than the
            // application context.
            observableList.add(new InvoiceTitleItemViewModel(ActivityManager.getActivityManager().currentActivity(), invoiceTitleBeans.get(i)));
        }

        if (invoiceTitleBeans.size() > 0) {
            isShowList.set(View.VISIBLE);
            isShowNone.set(View.GONE);
        } else {
            isShowList.set(View.GONE);
            isShowNone.set(View.VISIBLE);
        }
    }


}
