// Stand-in for lzy ImagePicker's gallery (com.lzy.imagepicker.ui.ImageGridActivity): lists the .jpg/.png files on the device storage; the picked ones go back under EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    /**
     * Caps the listing at this many files, and each scan goes at most five folder levels down. The
     * library instead reads the images from the device's media store, with neither limit.
     */
    private static final int MAX_ITEMS = 500;

    private final ArrayList<ImageItem> items = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File storage = Environment.getExternalStorageDirectory();
        scan(storage, 5);
        File own = getExternalFilesDir(null);
        if (own != null && !own.getPath().startsWith(storage.getPath())) {
            scan(own, 5);
        }
        final ImagePicker picker = ImagePicker.getInstance();
        final int size = (int) (64 * getResources().getDisplayMetrics().density);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageItem item = items.get(position);
                LinearLayout row = new LinearLayout(ImageGridActivity.this);
                ImageView image = new ImageView(ImageGridActivity.this);
                row.addView(image, size, size);
                TextView name = new TextView(ImageGridActivity.this);
                name.setText(item.name);
                row.addView(name);
                row.setBackgroundColor(picked.contains(item) ? 0xffcce8ff : 0);
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, size, size);
                }
                return row;
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = items.get(position);
                if (!picked.remove(item)) {
                    if (picked.size() >= picker.getSelectLimit()) {
                        Toast.makeText(ImageGridActivity.this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    picked.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void scan(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (items.size() >= MAX_ITEMS) {
                return;
            }
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                if (depth > 0 && !name.startsWith(".")) {
                    scan(f, depth - 1);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                ImageItem item = new ImageItem();
                item.name = f.getName();
                item.path = f.getAbsolutePath();
                items.add(item);
            }
        }
    }
}
