/*
 * Runs the parking-lot report form. The code sends edits in seven input fields to one shared text
 * watcher. On each edit the watcher re-checks whether every field of the view model's report info
 * is filled, and swaps the Next button background to match. When the intent carries a
 * ParkReportInfo, it replaces the view model's info, and its numeric lot type code is turned into
 * a display label. A city picker and a bottom list picker write into the area and lot type fields.
 * The city picker also stores the province, city and district ids on the report info.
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
import com.callevik.user.databinding.ActivityParkReportBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.BottomListSelectUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.ParkReportViewModel;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ParkReportActivity extends BaseActivity<ActivityParkReportBinding, ParkReportViewModel> {

    /**
     * A single watcher instance is attached to all seven fields, so an edit in any one of them
     * re-evaluates the whole form.
     */
    MyTextWatcher myTextWatcher = new MyTextWatcher();

    @Override
    public void initViewObservable() {
        binding.etArea.addTextChangedListener(myTextWatcher);
        binding.etAddress.addTextChangedListener(myTextWatcher);
        binding.etParkName.addTextChangedListener(myTextWatcher);
        binding.etLots.addTextChangedListener(myTextWatcher);
        binding.etLotType.addTextChangedListener(myTextWatcher);
        binding.etOwner.addTextChangedListener(myTextWatcher);
        binding.etPhone.addTextChangedListener(myTextWatcher);

        // When the "parkReportInfo" extra is present, the form opens pre-filled from it. When it
        // is absent, the view model keeps its own report info.
        ParkReportInfo parkReportInfo = (ParkReportInfo) getIntent().getSerializableExtra("parkReportInfo");
        if (parkReportInfo != null){
            viewModel.reportInfo = parkReportInfo;
            // Code "1" becomes the ground-lot label and "2" the underground label. Any other code
            // becomes the multi-level label. These are the same three labels, in the same order,
            // that selectLotAddre offers.
            if (parkReportInfo.getLotType().equals("1")){
                viewModel.reportInfo.setLotType("地面车位");
            }else if (parkReportInfo.getLotType().equals("2")){
                viewModel.reportInfo.setLotType("地下车位");
            }else{
                viewModel.reportInfo.setLotType("立体车位");
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_park_report;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The check reads the report info rather than the edit texts. A null value counts as
            // missing, because TextUtils.isEmpty treats null as empty. Only the background
            // changes; the button's clickability is not touched here.
            if (TextUtils.isEmpty(viewModel.reportInfo.getAreaName())
                    || TextUtils.isEmpty(viewModel.reportInfo.getParkPosition())
                    || TextUtils.isEmpty(viewModel.reportInfo.getParkName())
                    || TextUtils.isEmpty(viewModel.reportInfo.getLotNum())
                    || TextUtils.isEmpty(viewModel.reportInfo.getLotType())
                    || TextUtils.isEmpty(viewModel.reportInfo.getPrincipal())
                    || TextUtils.isEmpty(viewModel.reportInfo.getTelephone())){
                binding.tvNext.setBackgroundResource(R.drawable.bg_login_false);
            }else{
                binding.tvNext.setBackgroundResource(R.drawable.bg_login_true);
            }

        }
    }


    /**
     * This does nothing when no view has focus. It is called before each picker opens so that the
     * keyboard is not left over the picker.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null){
            //隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The picker instance is reused, but init and the config are applied again on every selectCity
     * call.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    public void selectCity(View view) {
        hideSoftKeyboard();
        mCityPickerView.init(this);
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .build();
        //设置默认省份
        cityConfig.setDefaultProvinceName("湖南省");
        cityConfig.setLineColor("#eeeeee");
        // Converts a 0.5 dp divider height into pixels for the current screen density.
        cityConfig.setLineHeigh(AutoSizeUtils.dp2px(this, 0.5f));
        cityConfig.setDrawShadows(true);
        cityConfig.setTitleBackgroundColorStr("#ffffff");
        mCityPickerView.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three area names are joined with no separator. Every occurrence of the "市辖区"
                // label is then removed, so a city level carrying only that label drops out of the
                // shown address.
                String address = province.getAreaName() + city.getAreaName() + district.getAreaName();
                address = address.replace("市辖区", "");
                MyLog.e("所在地是：", address);
                // Setting the text fires the shared watcher, so the Next button state updates
                // right after a pick.
                binding.etArea.setText(address);
                // The numeric area ids are stored apart from the displayed text. The text alone
                // cannot be mapped back to ids.
                viewModel.reportInfo.setProId(province.getAreaId());
                viewModel.reportInfo.setCityId(city.getAreaId());
                viewModel.reportInfo.setRegionId(district.getAreaId());
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Kept as a field so that the selection callback can look up the chosen label by index.
     */
    ArrayList<String> strs;

    public void selectLotAddre(View view) {
        hideSoftKeyboard();
        strs = new ArrayList<>();
        strs.add("地面车位");
        strs.add("地下车位");
        strs.add("立体车位");
        BottomListSelectUtil.getInstance().start(this, strs, "", false, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The callback returns a zero-based index into strs. For example, 1 yields the
                // underground label, matching code "2" above. Setting the text fires the shared
                // watcher.
                binding.etLotType.setText(strs.get(data));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }


}
