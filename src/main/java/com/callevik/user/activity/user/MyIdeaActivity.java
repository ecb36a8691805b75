/*
 * Feedback screen where the user picks a category, types text, attaches up to three pictures and
 * submits them to the server. Category choice goes into ideaType, set either by the three fixed
 * views through changeIdeaType or by the chips built into al_record; commit maps it to a server
 * code. Each picked image is decoded on a worker thread, cached, base64-encoded, and then added on
 * the UI thread to ll_imgs and imgs64 together, so both keep the same index order. Deleting a
 * thumbnail removes the entry at that shared index, and commit joins imgs64 with commas.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.callevik.user.R;
import com.callevik.user.activity.http.OkHttpUtil;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.bean.UserBean;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.PicassoImageLoader;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.view.AutoLineView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Serves as the click listener for the three fixed category views, the upload button and the
 * submit button; the chips in al_record get their own listeners.
 */
public class MyIdeaActivity extends MyBaseActivity implements View.OnClickListener{

    private AutoLineView al_record;
    private TextView tv_commit;
    private TextView tv_product;
    private TextView tv_use;
    private TextView tv_other;

    /**
     * Chip labels in order; a chip's index becomes ideaType, so this order must match the 0, 1, 2
     * mapping in commit.
     */
    String[] records = new String[]{"产品建议", "使用问题", "其他问题"};

    private LinearLayout ll_imgs;//意见反馈图片ll
    private RelativeLayout rv_upload;//图片上传按钮
    private EditText et_idea;

    /**
     * Request code for the picker; onActivityResult accepts only results that carry this code.
     */
    private int IMAGE_PICKER = 100;
    /**
     * Prefix for each picture's name; the picked counter is appended to it.
     */
    String fileName = "yijian";
    /**
     * Only incremented, even when a picture is deleted, so names stay distinct for the life of the
     * screen.
     */
    private int picked;
    /**
     * Cache paths of the attached pictures; a path is removed when its thumbnail is deleted.
     */
    private List<String> tempNames = new ArrayList<>();
    /**
     * Base64 text per attached picture, at the same index as its thumbnail in ll_imgs.
     */
    private List<String> imgs64 = new ArrayList<>();

    /**
     * Starts at 0, so a submit without any category tap is sent as the first category, code 1.
     */
    private int ideaType;//意见反馈分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_my_idea);

        initUI();

        // Installed after initUI because et_idea is only assigned there; setFilters replaces any
        // filters set in the layout rather than adding to them.
        et_idea.setFilters(new InputFilter[]{inputFilter});

        //创建data
        createRecordData();
    }

    private void initUI() {
        al_record = findViewById(R.id.al_record);
        tv_commit = findViewById(R.id.tv_commit);
        tv_product = findViewById(R.id.tv_product);
        tv_use = findViewById(R.id.tv_use);
        tv_other = findViewById(R.id.tv_other);
        ll_imgs = findViewById(R.id.ll_imgs);
        rv_upload = findViewById(R.id.rv_upload);
        et_idea = findViewById(R.id.et_idea);//反馈意见

        tv_product.setOnClickListener(this);
        tv_use.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        rv_upload.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

        et_idea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only changes the button's look; commit still checks for empty text itself.
                if(StringUtils.isEmpty(s.toString())){
                    tv_commit.setBackgroundResource(R.drawable.bg_login_false);
                }else {
                    tv_commit.setBackgroundResource(R.drawable.bg_login_true);
                }
            }
        });
    }

    public void close(View view){
        this.finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tv_product:
                // The argument values 0 to 2 line up with the records indices and with the mapping
                // in commit.
                changeIdeaType(0);
                break;
            case R.id.tv_use:
                changeIdeaType(1);
                break;
            case R.id.tv_other:
                changeIdeaType(2);
                break;
            case R.id.rv_upload:
                //上传图片
                initPicker();
                // initPicker resets the limit to 3, so subtracting the attached count leaves the
                // remaining slots; with one picture attached the picker allows two more.
                ImagePicker.getInstance().setSelectLimit(ImagePicker.getInstance().getSelectLimit() - ll_imgs.getChildCount());
                Intent intent = new Intent(MyIdeaActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.tv_commit:
                //提交
                commit();
                break;
        }

    }

    /**
     * Stops silently when no user info is stored; an empty text only shows a toast and sends
     * nothing.
     */
    private void commit(){

        String content = et_idea.getText().toString();
        if(StringUtils.isEmpty(content)){
            ToastUtils.showShort("请输入内容");
            return;
        }

        UserBean.UserInfo userInfo = SPUtils.getInstance().getUserInfo();
        if(userInfo == null){
            return;
        }

        // ideaType 0 is sent as code 1, ideaType 1 as code 2, and any other value as code 9.
        int type =0;
        if(ideaType == 0){
            //产品建议
            type = 1;
        }else if(ideaType == 1){
            //使用问题
            type = 2;
        }else {
            //其他
            type = 9;
        }

        // Joins with a trailing comma, then trims it: ["a","b"] gives "a,b," and then "a,b"; with
        // no pictures the string stays empty.
        String str64 = "";
        for(int i=0;i<imgs64.size();i++){
            str64 = str64 + imgs64.get(i)+",";
        }
        if(str64.length()>0){
            str64 = str64.substring(0, str64.length() -1);
        }
        final String imgStr = str64;

        // Shown on whatever activity is on top before the request starts.
        ProgressUtil.getInstance().show(ActivityManager.getActivityManager().currentActivity());

        OkHttpUtil.commitUserIdea(getApplication(),userInfo, type+"", content, imgStr, BaseResponse.class, new ActionCallbackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                MyLog.e("MyIdeaActivity", "accept " + response.toString());

                // On success the result screen opens and this one finishes, so going back does not
                // return to the filled form.
                if (response.isSuccess()) {
                    //成功
                    startActivity(new Intent(MyIdeaActivity.this,IdeaCommitResultActivity.class));
                    MyIdeaActivity.this.finish();

                }else {
                    //异常
                    ToastUtils.showShort(response.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Failures only log and show the message; the form stays as it was so the user can
                // retry.
                MyLog.e("MyIdeaActivity", "onFailure " + errorCode + " " + message);

                ToastUtils.showShort(message);

            }
        });
    }

    /**
     * Tapping the category that is already selected does nothing; otherwise all three views are
     * reset to the unselected look before one is highlighted.
     */
    private void changeIdeaType(int type){
        if(ideaType == type){
            return;
        }
        ideaType = type;

        tv_product.setTextColor(getResources().getColor(R.color.textColor9));
        tv_use.setTextColor(getResources().getColor(R.color.textColor9));
        tv_other.setTextColor(getResources().getColor(R.color.textColor9));
        tv_product.setBackgroundResource(R.drawable.bg_my_idea_type_false);
        tv_use.setBackgroundResource(R.drawable.bg_my_idea_type_false);
        tv_other.setBackgroundResource(R.drawable.bg_my_idea_type_false);

        if(type == 0){
            tv_product.setTextColor(getResources().getColor(R.color.white));
            tv_product.setBackgroundResource(R.drawable.bg_my_idea_type_true);

        }else if(type == 1){
            tv_use.setTextColor(getResources().getColor(R.color.white));
            tv_use.setBackgroundResource(R.drawable.bg_my_idea_type_true);

        }else if(type == 2){
            tv_other.setTextColor(getResources().getColor(R.color.white));
            tv_other.setBackgroundResource(R.drawable.bg_my_idea_type_true);

        }
    }

    /**
     * Clears al_record first, so calling this again rebuilds the chips instead of adding
     * duplicates.
     */
    private void createRecordData(){
        al_record.removeAllViews();
        for(int i=0;i<records.length;i++){
            // The chip listener compares ideaType with the child index j, which equals i only
            // because no label is skipped here.
            if(records[i].length()>0){
                String text = records[i];

                TextView textView = new TextView(this);
                ViewGroup.LayoutParams lp;
                // Each block of four characters is 80dp wide, less 21dp for each block after the
                // first. "产品建议" has 4 characters, so 1*80 - 0*21 = 80dp. A 5-character label takes
                // the else branch: 2*80 - 1*21 = 139dp.
                if(text.length()%4 == 0){
                    lp = new ViewGroup.LayoutParams(DensityUtil.dp2px((text.length()/4)*80-(text.length()/4 -1)*21), DensityUtil.dp2px(33));
                }else {
                    int sub = (text.length()/4+1)*80-(text.length()/4*21);
                    lp = new ViewGroup.LayoutParams(DensityUtil.dp2px(sub), DensityUtil.dp2px(33));
                }

                textView.setLayoutParams(lp);
                textView.setText(text);
                textView.setBackgroundResource(R.drawable.bg_my_idea_type_false);
                textView.setTextColor(getResources().getColor(R.color.textColor9));
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER);

                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置点击事件
                        ideaType = finalI;
                        // Highlights the tapped chip, then the loop gives every other chip the
                        // unselected look.
                        textView.setBackgroundResource(R.drawable.bg_my_idea_type_true);
                        textView.setTextColor(getResources().getColor(R.color.white));

                        for(int j=0;j<al_record.getChildCount();j++){
                            if(ideaType != j){
                                TextView tview = (TextView) al_record.getChildAt(j);
                                tview.setBackgroundResource(R.drawable.bg_my_idea_type_false);
                                tview.setTextColor(getResources().getColor(R.color.textColor9));
                            }
                        }
                    }
                });

                al_record.addView(textView);
            }
        }
    }

    /**
     * Rejects the whole insertion, such as a typed or pasted run, when any character in it falls
     * in the surrogate-pair ranges starting with d83c or d83d or in U+2600–U+27FF. Returning ""
     * drops the input, while null keeps it unchanged.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile
                ("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Matches against the whole source, not only the start..end slice.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    /**
     * ImagePicker is a shared instance, so it is configured again on each upload tap before the
     * limit is reduced.
     */
    private void initPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // Upper bound for the whole screen; the upload click lowers it by the number already
        // attached.
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(600);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(600);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(500);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(500);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, such as a cancelled pick, are ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                MyLog.e("TAG", "选择图片接收回调");
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {

                    final String path = images.get(i).path;
                    // Numbered across picks, e.g. "yijian0", "yijian1", so each picture has a name
                    // of its own. The tag and the bitmap cache key derive from this name.
                    final String tempName = fileName + picked++;
                    tempNames.add(ImageUtil.getInstance().getPath(tempName));

                    final View viewIdea = View.inflate(this, R.layout.image_add_idea, null);
                    final ImageView imageView = viewIdea.findViewById(R.id.iv_image);
                    ImageView deleImg = viewIdea.findViewById(R.id.iv_dele);
                    // Each thumbnail is laid out at 112 by 105 dp.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(112), DensityUtil.dp2px(105));

                    viewIdea.setLayoutParams(lp);
                    // The delete listener finds this view by comparing tags against this same
                    // path.
                    viewIdea.setTag(ImageUtil.getInstance().getPath(tempName));
                    deleImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A thumbnail's child index equals its imgs64 index, so removing both
                            // at j keeps the two lists aligned; the upload button reappears once
                            // fewer than three remain.
                            for(int j=0 ;j<ll_imgs.getChildCount();j++){
                                //如果路径相同，就删除
                                if(ll_imgs.getChildAt(j).getTag().equals(ImageUtil.getInstance().getPath(tempName))){
                                    ll_imgs.removeViewAt(j);
                                    tempNames.remove(ImageUtil.getInstance().getPath(tempName));
                                    imgs64.remove(j);

                                    if(rv_upload.getVisibility() == View.GONE){
                                        rv_upload.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }
                    });

                    // Decoding and encoding run off the UI thread; if neither decode path yields a
                    // bitmap, the picture is dropped without a thumbnail or base64 entry.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = ImageUtil.getInstance().getBitmapFormPath(MyIdeaActivity.this, path);

                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeFile(path);
                                if (bitmap == null) {
                                    return;
                                }
                                bitmap = ImageUtil.getInstance().scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
                            }

                            // Cached under the picture's own numbered name so different picks do
                            // not overwrite each other.
                            ImageUtil.getInstance().putBitmap(tempName, bitmap);

                            final String b64 = ImageUtil.getInstance().bitmapToString(bitmap);

                            final Bitmap finalBitmap = bitmap;
                            // imgs64.add and addView happen in the same UI-thread task, so their
                            // order stays matched even when worker threads finish out of order.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Crops to a square whose side is the shorter edge; an 800 by
                                    // 600 bitmap gives a 600-pixel square.
                                    imageView.setImageBitmap(ImageUtil.getInstance().imageCrop(finalBitmap, finalBitmap.getWidth() > finalBitmap.getHeight() ? finalBitmap.getHeight() : finalBitmap.getWidth()));
                                    imgs64.add(b64);
                                    ll_imgs.addView(viewIdea);
                                    // At three thumbnails the upload button is hidden, matching
                                    // the picker's limit of 3.
                                    if (ll_imgs.getChildCount() == 3) {
                                        rv_upload.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }
                    }).start();
                }

            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
