/*
 * Books a parking spot at a place passed in as a map POI. The POI goes to the view model, and the
 * start and end fields each open a date picker; the date chosen there is written back into that
 * field. The two pickers differ only by request code, 1667 for start and 1668 for end, and
 * onActivityResult uses that code to choose the field.
 */
package com.callevik.user.activity.park;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityBookParkBinding;
import com.callevik.user.utils.MyDateSelectActivity;
import com.callevik.user.vm.BookParkViewModel;

public class BookParkActivity extends BaseActivity<ActivityBookParkBinding, BookParkViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_book_park;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        binding.etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),MyDateSelectActivity.class);
                // The field's current text goes to the picker as its starting date; both pickers
                // also receive a resultCode extra of 1666.
                intent.putExtra("initDate",binding.etStart.getText().toString());
                intent.putExtra("resultCode",1666);
                startActivityForResult(intent,1667);
            }
        });
        binding.etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),MyDateSelectActivity.class);
                intent.putExtra("initDate",binding.etEnd.getText().toString());
                intent.putExtra("resultCode",1666);
                startActivityForResult(intent,1668);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PoiItem poiItem=getIntent().getParcelableExtra("poiItem");
        viewModel.poiItem=poiItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored and the result code is not checked, so any returned
        // selectDate is taken; other request codes change nothing.
        if (data!=null){
            if (requestCode==1667){
                binding.etStart.setText(data.getStringExtra("selectDate"));
            }else if (requestCode==1668)
                binding.etEnd.setText(data.getStringExtra("selectDate"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
