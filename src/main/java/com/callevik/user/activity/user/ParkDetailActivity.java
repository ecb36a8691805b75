/*
 * Shows the details of one reported parking lot, identified by the "reportedId" extra. initData
 * asks the view model to load the report, then listens on refreshEntranceObservable to fill up to
 * four entrance rows with coordinates. updateParkInfo hands the loaded report to
 * ParkReportActivity for editing and closes this screen.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.activity.park.ParkReportActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.databinding.ActivityParkDetailBinding;
import com.callevik.user.vm.ParkDetailViewModel;

public class ParkDetailActivity extends BaseActivity<ActivityParkDetailBinding, ParkDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_park_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String reportedId = getIntent().getStringExtra("reportedId");
        viewModel.getReportParkDetail(reportedId);
        viewModel.uc.refreshEntranceObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ParkReportInfo parkReportInfo = viewModel.parkReportInfo.get();
                // With no parking points, the entrance rows stay as the layout defines them.
                if (parkReportInfo.getParkingPoints() == null) {
                    return;
                }
                // Each point fills the row at its own index as "longitude,latitude", for example
                // "120.1,30.2". Points after the fourth have no row and are skipped.
                for (int i = 0; i < parkReportInfo.getParkingPoints().size(); i++) {
                    ParkReportInfo.ParkEntrance entrance = parkReportInfo.getParkingPoints().get(i);
                    if (i == 0) {
                        binding.llEnter0.setVisibility(View.VISIBLE);
                        binding.tvEnter0.setText(entrance.getLongitude() + "," + entrance.getLatitude());
                    } else if (i == 1) {
                        binding.llEnter1.setVisibility(View.VISIBLE);
                        binding.tvEnter1.setText(entrance.getLongitude() + "," + entrance.getLatitude());
                    } else if (i == 2) {
                        binding.llEnter2.setVisibility(View.VISIBLE);
                        binding.tvEnter2.setText(entrance.getLongitude() + "," + entrance.getLatitude());
                    } else if (i == 3) {
                        binding.llEnter3.setVisibility(View.VISIBLE);
                        binding.tvEnter3.setText(entrance.getLongitude() + "," + entrance.getLatitude());
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    public void updateParkInfo(View view) {
        Intent intent = new Intent(this, ParkReportActivity.class);
        // Sends whatever parkReportInfo holds at tap time, so a tap before loading finishes passes
        // the field's current value.
        intent.putExtra("parkReportInfo", viewModel.parkReportInfo.get());
        startActivity(intent);
        // The screen finishes right away, so going back from the report screen does not return
        // here.
        finish();
    }

    public void close(View view) {
        finish();
    }
}
