/*
 * Drives a parking-lot report form of seven text fields backed by viewModel.reportInfo. One shared
 * TextWatcher runs after any edit and switches the next button's background according to whether
 * all seven reportInfo fields are non-empty. A ParkReportInfo passed in the intent replaces the
 * view model's record, and its numeric lot-type code is turned into a display label. The lot type
 * and area are filled through a bottom list and a city picker, and each of these hides the soft
 * keyboard first.
 */
package com.callevik.user.activity.park;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.databinding.ActivityLotReportBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.BottomListSelectUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.LotReportViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.MyTextView;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class LotReportActivity extends BaseActivity<ActivityLotReportBinding, LotReportViewModel> {

    /**
     * A single instance serves all seven fields, since its check does not depend on which field
     * changed.
     */
    MyTextWatcher myTextWatcher = new MyTextWatcher();

    /**
     * 地址选择器
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lot_report;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Kept as a field so the bottom-list callback can map the returned index back to a label.
     */
    ArrayList<String> strs;

    @Override
    public void initViewObservable() {
        //初始化字体
        binding.etArea.setTypeface(MyTextView.typeFace);
        binding.etAddress.setTypeface(MyTextView.typeFace);
        binding.etParkName.setTypeface(MyTextView.typeFace);
        binding.etLots.setTypeface(MyTextView.typeFace);
        binding.etLotType.setTypeface(MyTextView.typeFace);
        binding.etOwner.setTypeface(MyTextView.typeFace);
        binding.etPhone.setTypeface(MyTextView.typeFace);
        binding.etArea.addTextChangedListener(myTextWatcher);
        binding.etAddress.addTextChangedListener(myTextWatcher);
        binding.etParkName.addTextChangedListener(myTextWatcher);
        binding.etLots.addTextChangedListener(myTextWatcher);
        binding.etLotType.addTextChangedListener(myTextWatcher);
        binding.etOwner.addTextChangedListener(myTextWatcher);
        binding.etPhone.addTextChangedListener(myTextWatcher);

        // Optional extra; when it is absent, the view model keeps its own reportInfo.
        ParkReportInfo parkReportInfo = (ParkReportInfo) getIntent().getSerializableExtra("parkReportInfo");
        if (parkReportInfo != null) {
            viewModel.reportInfo = parkReportInfo;
            // Codes "1" and "2" map to the first two labels offered in selectLotAddre. Any other
            // value, including an empty one, falls through to the third label.
            if (parkReportInfo.getLotType().equals("1")) {
                viewModel.reportInfo.setLotType("地面车位");
            } else if (parkReportInfo.getLotType().equals("2")) {
                viewModel.reportInfo.setLotType("地下车位");
            } else {
                viewModel.reportInfo.setLotType("立体车位");
            }
        }
    }

    public void selectLotAddre(View view) {
        hideSoftKeyboard();
        // Rebuilt on every call with the same three labels, in the same order as the code mapping
        // above.
        strs = new ArrayList<>();
        strs.add("地面车位");
        strs.add("地下车位");
        strs.add("立体车位");
        // The callback receives the chosen position, e.g. 1 selects the second label. Setting the
        // text also fires the shared watcher.
        BottomListSelectUtil.getInstance().start(this, strs, "", false, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                binding.etLotType.setText(strs.get(data));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    public void hideSoftKeyboard() {
        View v = this.getCurrentFocus();
        // With nothing focused there is no window token to pass, so the method returns without
        // doing anything.
        if (v == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 选择城市
     */
    public void selectCity(View view) {
        hideSoftKeyboard();
        //必须先调用init
        mCityPickerView.init(this);

        //设置可调配属
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市").build();
        cityConfig.setDefaultProvinceName("湖南省");//设置默认省份
        cityConfig.setLineColor("#eeeeee");
        cityConfig.setLineHeigh(AutoSizeUtils.dp2px(this, 0.5f));
        cityConfig.setDrawShadows(true);
        cityConfig.setTitleBackgroundColorStr("#ffffff");
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the province, city and district names, then deletes every occurrence of
                // that substring, e.g. P + 市辖区 + D becomes P + D, before the result fills the area
                // field.
                String add = province.getAreaName() + city.getAreaName() + district.getAreaName();
                add = add.replace("市辖区", "");
                MyLog.e("所在地是：", add);
                binding.etArea.setText(add);
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();
    }

    public void close(View view) {
        // Only shows the confirmation toast and closes the screen; this method sends nothing.
        ToastUtils.showShort("提交成功，工作人员会尽快与您联系");
        finish();
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the view model's record rather than the EditTexts, so the button state follows
            // whatever reportInfo holds when any watched field changes.
            if (!TextUtils.isEmpty(viewModel.reportInfo.getAreaName()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getParkPosition()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getParkName()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getLotNum()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getLotType()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getPrincipal()) &&
                    !TextUtils.isEmpty(viewModel.reportInfo.getTelephone())) {
                binding.tvNext.setBackgroundResource(R.drawable.bg_login_true);
            } else {
                binding.tvNext.setBackgroundResource(R.drawable.bg_login_false);
            }
        }
    }

}
