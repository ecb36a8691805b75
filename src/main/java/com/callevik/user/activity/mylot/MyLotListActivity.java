/*
 * Lists the parking lots bound to the signed-in user, lets the user add one by scanning a QR code,
 * and removes one after a confirmation dialog. lotInfoList is the state shared by the adapter, the
 * query callbacks and the unbind flow. Queries replace it wholesale, the unbind success path
 * removes one item, and ll_none is shown when it is empty at the end of a request. Adding goes
 * through the camera scanner and then MyLotBindActivity, which reports a successful bind on the
 * Messenger bus under MYLOT_ADD_SUCC. The registration made in onCreate reloads the list on that
 * message and is removed in onDestroy.
 */
package com.callevik.user.activity.mylot;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.bean.myLot.MyLotList;
import com.callevik.user.service.MyLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.UnBindLotConfirmDialogUtil;
import com.callevik.user.utils.XXPermissionUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MyTextView;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyLotListActivity extends MyBaseActivity {

    /**
     * Screen-level status image, shown for 1.5 seconds after a successful unbind. Each row layout
     * has its own view with the same id, which getView binds to a local variable instead.
     */
    ImageView iv_unbind;

    ListView lv_lotlist;

    /**
     * Empty-state panel. At the end of each query it is set from lotInfoList's size, so it matches
     * the list rather than only the last response.
     */
    LinearLayout ll_none;

    /**
     * LotListAdapter reads this field on every call, so assigning a new list here changes what the
     * adapter shows once it is notified or replaced.
     */
    private List<MyLotList.MyLotInfo> lotInfoList = new ArrayList<>();

    /**
     * Null until the first non-empty query, then replaced by a fresh instance on each later
     * non-empty result.
     */
    LotListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_mylot_list);
        iv_unbind = (ImageView) findViewById(R.id.iv_unbind);
        lv_lotlist = (ListView) findViewById(R.id.lv_lotlist);
        ll_none = (LinearLayout) findViewById(R.id.ll_none);

        // The receiver key is MainActivity.mainActivity, not this activity, and onDestroy
        // unregisters with the same key and token. Each String sent under MYLOT_ADD_SUCC triggers
        // a full reload, and the value itself is ignored.
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MYLOT_ADD_SUCC, String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String o) {
                        queryUserLotList();
                    }
                });

        // Initial load. Later reloads come from the bus message and from the unbind flow.
        queryUserLotList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the reload registration made in onCreate, using the same receiver and token so
        // the two match.
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MYLOT_ADD_SUCC);
    }

    public void close(View view) {
        finish();
    }

    public void addLot(View view) {
        checkPermissionToScan();
    }

    public void queryUserLotList() {
        // With no stored user there is no phone to query by, so nothing is requested and the list
        // and empty state stay as they are.
        if (SPUtils.getInstance().getUserInfo()==null) {
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        // Only the first page of up to 50 rows is requested, and no further page is fetched.
        param.addProperty("pageNum", 1);
        param.addProperty("pageSize", 50);
        RetrofitClient.getInstance().create(MyLotApiService.class).queryUserLotList(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), param)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(MyLotListActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<MyLotList>>() {
                    @Override
                    public void accept(BaseResponse<MyLotList> response) throws Exception {
                        MyLog.e("MyLotListActivity", "queryUserLotList " + response.toString());
                        if (response.isSuccess()) {
                            // On an empty result lotInfoList is cleared. The completion action
                            // runs afterwards and recomputes ll_none from lotInfoList, so that
                            // check decides what stays visible.
                            if (response.getData() == null || response.getData().getRows() == null ||
                                    response.getData().getRows().size() <= 0) {
                                lotInfoList = new ArrayList<>();
                                if (listAdapter != null) {
                                    listAdapter.notifyDataSetChanged();
                                }
                                ll_none.setVisibility(View.VISIBLE);
                            } else {
                                // Every non-empty result gets a new adapter, which rebinds the
                                // ListView instead of notifying the old adapter.
                                lotInfoList = response.getData().getRows();
                                listAdapter = new LotListAdapter();
                                lv_lotlist.setAdapter(listAdapter);
                            }
                        } else {
                            // On a non-success response lotInfoList keeps its earlier contents, so
                            // the completion action shows the panel according to what was there
                            // before.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // An error leaves lotInfoList untouched, so the panel reflects what was
                        // loaded earlier. For example, a failed reload after two lots were shown
                        // keeps both rows and hides the panel.
                        if(lotInfoList.size()==0){
                            ll_none.setVisibility(View.VISIBLE);
                        }else{
                            ll_none.setVisibility(View.GONE);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        if(lotInfoList.size()==0){
                            ll_none.setVisibility(View.VISIBLE);
                        }else{
                            ll_none.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN) {
                String codedContent = data.getStringExtra("codedContent");
                MyLog.e("MyLotListActivity", "onActivityResult 添加车位扫码 " + codedContent);
                if (!StringUtils.isEmpty(codedContent)) {
                    // The raw scanned text is passed on, because MyLotBindActivity strips any
                    // "lockno=" prefix itself. This list reloads only when that screen posts a
                    // successful bind.
                    Intent intent = new Intent(MyLotListActivity.this, MyLotBindActivity.class);
                    intent.putExtra("lotNum", codedContent);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请扫描正确的二维码");
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same flow as in MyLotBindActivity: login is required, and a held camera permission opens
     * CaptureActivity under MAIN_TAB_MYLOT_TO_SCAN. Otherwise this call only requests the
     * permission.
     */
    private void checkPermissionToScan() {
        if (!MainActivity.checkUserLogin()) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (XXPermissionUtil.isHasPermission(MainActivity.mainActivity, permissions)) {
            startActivityForResult(new Intent(MainActivity.mainActivity, CaptureActivity.class), CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN);
        } else {
            XXPermissionUtil.requestPermission(MainActivity.mainActivity, permissions, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean atLast) {

                }

                @Override
                public void onDenied(List<String> permissions, boolean quick) {
                    // quick is treated as a permanent denial, so the user is pointed to the
                    // system-settings dialog instead of a plain toast.
                    if (quick) {
                        showNoPermissionMsg("相机权限被永久拒绝授权，将无法正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开相机权限。");
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                }
            });
        }
    }

    /**
     * Confirming opens this app's details page in system settings with FLAG_ACTIVITY_NEW_TASK.
     * Declining only shows a toast.
     */
    public void showNoPermissionMsg(String msg) {
        MessageDialogUtil.getInstance().showMsg(MainActivity.mainActivity, 0, msg, "去开启", true, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", MainActivity.mainActivity.getPackageName(), null));
                MainActivity.mainActivity.startActivity(intent);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort("未开启应用权限，将无法正常使用应用！");
            }
        });
    }

    /**
     * Keeps no copy of the data. It reads the outer lotInfoList, so changes to that field show
     * after notifyDataSetChanged or when a new adapter is set.
     */
    private class LotListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return lotInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return lotInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so rows are told apart by position and by the captured item,
            // not by id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated on every call, and convertView is not reused.
            View view = View.inflate(MyLotListActivity.this, R.layout.item_mylot_list, null);
            MyTextView tv_lotnum = (MyTextView) view.findViewById(R.id.tv_number);
            ImageView iv_unbind = (ImageView) view.findViewById(R.id.iv_unbind);
            // This tv_lotnum is a local bound to the row's tv_number view, not a field.
            tv_lotnum.setText(lotInfoList.get(position).getFacilityNum());
            // Captured per row, so the click handler refers to this item even if positions shift
            // before the dialog is confirmed.
            final MyLotList.MyLotInfo lotInfo = lotInfoList.get(position);
            iv_unbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new UnBindLotConfirmDialogUtil().showMsg(MyLotListActivity.this, new ActionCallbackListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The row's item is captured when the row was built. Its current
                            // index in lotInfoList is looked up only when the dialog is
                            // confirmed.
                            int index = lotInfoList.indexOf(lotInfo);
                            if (index >= 0) {
                                unbindUserLot(index);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {

                        }
                    });
                }
            });
            return view;
        }
    }

    /**
     * The caller must pass a valid current index. The item is read at once, and the request names
     * the binding by its bdId with bindStatus 0, where binding sends 1.
     */
    public void unbindUserLot(final int position) {
        JsonObject param = new JsonObject();
        final MyLotList.MyLotInfo lotInfo = lotInfoList.get(position);
        param.addProperty("bdId", lotInfo.getBdId());
        param.addProperty("bindStatus", 0);
        RetrofitClient.getInstance().create(MyLotApiService.class)
                .unbindUserLot(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(MyLotListActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        MyLog.e("TabMyLotViewModel", "queryUserLotList " + response.toString());
                        if (response.isSuccess()) {
                            // On success the shared image is shown, then after 1500 ms the item is
                            // removed locally, the adapter is refreshed, the image is hidden and
                            // the list is reloaded from the server. listAdapter is set here,
                            // because a row from it started this unbind.
                            iv_unbind.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Removes by the captured item rather than by the original
                                    // index, so a position shift during the delay does not change
                                    // which entry is targeted.
                                    lotInfoList.remove(lotInfo);
                                    listAdapter.notifyDataSetChanged();
                                    iv_unbind.setVisibility(View.GONE);
                                    queryUserLotList();
                                }
                            },1500);
                        } else {
                            // On failure the list stays as it is and only the server message is
                            // shown.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Progress is dismissed here and in the error consumer, not in the success
                        // consumer. The delayed reload then shows its own progress through
                        // queryUserLotList.
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }
}
