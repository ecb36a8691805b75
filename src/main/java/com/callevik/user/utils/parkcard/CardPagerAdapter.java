/*
 * Pager adapter that inflates one park card per CardItem and fills it from the item's
 * IndexBean.Park: name, area, straight-line distance from the user, free time, description and a
 * slot indicator. addCardItem appends to mData and a null slot to mViews, keeping the two lists
 * index-aligned for getCardViewAt, and destroyItem removes the page and nulls its slot. Tapping a
 * card's navigation icon sends its park over the Messenger bus.
 */
package com.callevik.user.utils.parkcard;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.callevik.user.R;
import com.callevik.user.activity.MainParkActivity;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.utils.CodeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * a cardAdapter for park items
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardView> mViews;
    private List<CardItem> mData;
    private float mBaseElevation;

    boolean queryType;

    public CardPagerAdapter(boolean queryType) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.queryType=queryType;
    }

    public void addCardItem(CardItem item){
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns whatever is stored at position, which is null after addCardItem or destroyItem.
        return (CardView) mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added explicitly; each instantiation makes a fresh
        // view.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_vp_park, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        IndexBean.Park park = item.getPark();
        TextView parkLotsView=view.findViewById(R.id.tv_park_lots);
        TextView parkLotsPreView=view.findViewById(R.id.tv_park_lots_pre);
        TextView parkLotsUnitView=view.findViewById(R.id.tv_park_lots_unit);
        TextView parkDistanceUnitView=view.findViewById(R.id.tv_park_distance_unit);

        // Type 1 shows one slot as occupied when lotStatus is 1 and free otherwise, and hides the
        // unit label. Type 0 shows a free-slot count filled in below. Any other type keeps the
        // layout defaults.
        if (park.getParkType()==1) {//无引导查询
            if (park.getLotStatus()==1){
                parkLotsView.setTextColor(Color.parseColor("#C02F28"));
                parkLotsView.setText("占用");
            }else{
                parkLotsView.setTextColor(Color.parseColor("#EAB503"));
                parkLotsView.setText("空闲");
            }
            parkLotsUnitView.setVisibility(View.GONE);
            parkLotsPreView.setText("车位");
        }else  if (park.getParkType()==0){
            parkLotsPreView.setText("空车位");
            parkLotsPreView.setVisibility(View.VISIBLE);
            parkLotsUnitView.setVisibility(View.VISIBLE);
            parkLotsView.setVisibility(View.VISIBLE);
        }

        TextView parkName=view.findViewById(R.id.tv_park_name);
        TextView parkAddress=view.findViewById(R.id.tv_park_address);
        TextView parkDistance=view.findViewById(R.id.tv_park_distance);
        TextView parkFreetime=view.findViewById(R.id.tv_park_freetime);
        TextView parkRule=view.findViewById(R.id.tv_rule);
        ImageView naviImage=view.findViewById(R.id.iv_navi);

        parkName.setText(park.getParkName());
        parkAddress.setText(park.getAreaName());
        // Reads the static MainParkActivity.userLatlng, which must be set before any page binds.
        String distance=getDistance(parkDistanceUnitView,new LatLng(MainParkActivity.userLatlng.latitude,MainParkActivity.userLatlng.longitude),new LatLng(park.getLatitude(),park.getLongitude()));
        parkDistance.setText(distance);

        parkFreetime.setText(park.getFreeTime());
        parkRule.setText(park.getDescribe());

        // The free count is colored in three bands: below 10, above 30, and 10 to 30 inclusive; 9
        // takes the first, 31 the second, and 10 or 30 the third.
        if (park.getParkType()==0){
            //空闲车位大小数值
            int lots = park.getFreeCount();
            parkLotsView.setText(lots+"");
            if (lots<10 ){
                parkLotsView.setTextColor(Color.parseColor("#FF6A4D"));
                parkLotsUnitView.setTextColor(Color.parseColor("#FF6A4D"));
            }else if (lots>30){
                parkLotsView.setTextColor(Color.parseColor("#28C090"));
                parkLotsUnitView.setTextColor(Color.parseColor("#28C090"));
            }else{
                parkLotsView.setTextColor(Color.parseColor("#EAB503"));
                parkLotsUnitView.setTextColor(Color.parseColor("#EAB503"));
            }
        }

        // The listener captures this page's park and sends it with the MAIN_PARK_VIEWPAGER_DAOHANG
        // token, so whatever registered for that token receives the tapped park.
        naviImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Messenger.getDefault().send(park,  CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG);
            }
        });

    }

    //计算距离
    private String getDistance(TextView textView,LatLng latLng_a,LatLng latLng_b){
        // Also sets the unit label as a side effect. calculateLineDistance gives meters; below
        // 1000 meters are shown, otherwise kilometers, and the "#" pattern rounds half-even to a
        // whole number: 850.6 m gives "851" 米, 2499 m gives "2" 公里, and 2500 m gives 2.5, which
        // rounds to "2".
        String distance="0";
        DecimalFormat decimalFormat=new DecimalFormat("#");//格式化

        float cal_distance= AMapUtils.calculateLineDistance(latLng_a,latLng_b);
        if (cal_distance<1000){
            textView.setText("米");
            distance=decimalFormat.format(cal_distance);
        }else{
            textView.setText("公里");
            distance=decimalFormat.format(cal_distance/1000f);
        }
        return distance;
    }
}
