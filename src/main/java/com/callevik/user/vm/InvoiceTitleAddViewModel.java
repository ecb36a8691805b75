/*
 * Backs the screen that adds or edits one invoice title. The InvoiceTitle in invoiceTitleOB is
 * edited through data binding, and the type and default commands rewrite its type and isDefault
 * fields and repaint the matching icons. addInvoiceTitle validates the title, passes it to
 * SPUtils.putInvoiceTitle and finishes the screen. setBinding must be called before onCreate,
 * because onCreate repaints the icons through the binding from the title's current type and
 * default flag. isShowByType mirrors the type so the layout can hide company-only fields.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceTitleAddBinding;
import com.callevik.user.utils.SPUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceTitleAddViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    public ObservableField<InvoiceTitle> invoiceTitleOB = new ObservableField<>(new InvoiceTitle());
    /**
     * Chooses only which success toast addInvoiceTitle shows; nothing in this class sets it to
     * false.
     */
    public ObservableField<Boolean> isAdd = new ObservableField<>(true);
    public ObservableField<Integer> isShowByType = new ObservableField<>(View.VISIBLE);//公司为0，个人为8
    Application application;
    ActivityInvoiceTitleAddBinding binding;

    public InvoiceTitleAddViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityInvoiceTitleAddBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("我的发票抬头");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Repaints from the title's existing values, so a title already holding type 1 starts with
        // the personal icon checked and isShowByType set to GONE.
        setTypeUI(invoiceTitleOB.get().getType());
        setIsDefaultUI(invoiceTitleOB.get().getIsDefault());
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //添加发票抬头
    public BindingCommand addInvoiceTitle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Validation returns at the first failure with a toast, so nothing is saved and the
            // screen stays open until both checks pass.
            InvoiceTitle invoiceTitleInfo = invoiceTitleOB.get();

            //发票抬头
            if (StringUtils.isEmpty(invoiceTitleInfo.getInvoiceTitle())) {
                ToastUtils.showShort("发票抬头不能为空！");
                return;
            }

            //输入类型是公司的时候
            if (invoiceTitleInfo.getType() == 0) {
                //校验纳税号
                if (StringUtils.isEmpty(invoiceTitleInfo.getInvoiceNumber())) {
                    ToastUtils.showShort("税号不能为空！");
                    return;
                }
            }
            // Reached only when the title is non-empty and, for type 0, the tax number is
            // non-empty too; personal titles skip the tax-number check.
            SPUtils.getInstance().putInvoiceTitle(invoiceTitleInfo);
            if (isAdd.get()) {
                ToastUtils.showShort("添加成功！");
            } else {
                ToastUtils.showShort("修改成功！");
            }
            finish();
        }
    });

    /**
     * 是否默认
     */
    public BindingCommand setDefault = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggles the flag: 0 becomes 1, and any other value becomes 0, so a stored 2 would
            // also flip to non-default.
            int currentState = invoiceTitleOB.get().getIsDefault();
            if (currentState == 0) {
                // 设置成默认的
                setIsDefaultUI(1);
            } else {
                // 设置成非默认
                setIsDefaultUI(0);
            }
        }
    });


    /**
     * 发票类型
     */
    public BindingCommand setTypeCompany = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setTypeUI(0);
        }
    });
    public BindingCommand setTypePerson = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setTypeUI(1);
        }
    });


    /**
     * 改变是否默认抬头的UI
     *
     * @param isDefault // 0非默认,1默认
     */
    private void setIsDefaultUI(int isDefault) {
        // Writes the flag into the bound title before repainting, so the value saved later matches
        // the icon shown.
        invoiceTitleOB.get().setIsDefault(isDefault);
        if (isDefault == 1) {
            // 设置成默认的
            binding.ivDefault.setBackgroundResource(R.mipmap.pay_method_true);
        } else {
            binding.ivDefault.setBackgroundResource(R.mipmap.pay_method_false);
        }
    }


    private void setTypeUI(int type) {
        invoiceTitleOB.get().setType(type);
        // Both icons are reset first so that only one stays checked. Any type other than 0 falls
        // to the personal branch; for example, type 1 checks the person icon and sets isShowByType
        // to GONE (8).
        binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_no);
        binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_no);
        if (type == 0) {
            //公司的抬头
            binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowByType.set(View.VISIBLE);
        } else {
            //个人的抬头
            binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowByType.set(View.GONE);
        }
    }
}
