/*
 * Confirms which invoice title to use. It preselects the first saved title marked isDefault == 1
 * from SPUtils and lets the user open InvoiceTitleConfirmMoreActivity for optional details. When
 * that screen returns result code 101, each non-empty field it sends back is copied onto the
 * current title, and the count of copied fields is shown in tvMore.
 */
package com.callevik.user.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmBinding;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.vm.InvoiceTitleConfirmViewModel;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class InvoiceTitleConfirmActivity extends BaseActivity<ActivityInvoiceTitleConfirmBinding, InvoiceTitleConfirmViewModel> {
    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding,getIntent());

        // If no title has isDefault == 1, invoiceTitleOB keeps whatever setBinding put there.
        List<InvoiceTitle> invoiceTitles=SPUtils.getInstance().getInvoiceTitleList();
        for (int i=0;i<invoiceTitles.size();i++){
            if (invoiceTitles.get(i).getIsDefault()==1){
                viewModel.invoiceTitleOB.set(invoiceTitles.get(i));
                // Only the first default match is applied; the break ignores later ones.
                viewModel.refreshForSelectOrDefault(invoiceTitles.get(i));
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_title_confirm;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    public void moreInputInfo(View v){
        Intent intent=new Intent(this,InvoiceTitleConfirmMoreActivity.class);
        // The current title, which may be the preselected default, seeds the details screen.
        intent.putExtra("invoiceTitle",viewModel.invoiceTitleOB.get());
        startActivityForResult(intent,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code 100. Back or cancel returns a
        // different code, so nothing changes.
        if (resultCode==101){
            // num counts fields returned non-empty; for example, a returned phone and bank name
            // with the rest blank gives "已填写2项". Blank fields never clear values already on the
            // title.
            int num=0;
            InvoiceTitle invoiceTitle= (InvoiceTitle) data.getSerializableExtra("invoiceTitleOB");
            Log.e("InvoiceTitleConfirmActivity","onActivityResult "+invoiceTitle.toString());
            if (!StringUtils.isEmpty(invoiceTitle.getCompanyTell())){
                // This edits the view model's current title in place, so a current title must
                // exist before this result arrives.
                viewModel.invoiceTitleOB.get().setCompanyTell(invoiceTitle.getCompanyTell());
                num++;
            }
            if (!StringUtils.isEmpty(invoiceTitle.getCompanyAddress())){
                viewModel.invoiceTitleOB.get().setCompanyAddress(invoiceTitle.getCompanyAddress());
                num++;
            }
            if (!StringUtils.isEmpty(invoiceTitle.getBankName())){
                viewModel.invoiceTitleOB.get().setBankName(invoiceTitle.getBankName());
               num++;
            }
            if (!StringUtils.isEmpty(invoiceTitle.getBankNumber())){
                viewModel.invoiceTitleOB.get().setBankNumber(invoiceTitle.getBankNumber());
               num++;
            }
            if (!StringUtils.isEmpty(invoiceTitle.getRemark())){
                viewModel.invoiceTitleOB.get().setRemark(invoiceTitle.getRemark());
               num++;
            }
            binding.tvMore.setText("已填写"+num+"项");
        }
    }
}
