/*
 * Lets the user choose which scanned images to keep before they are merged. onCreate reads the
 * image paths and wraps each one in a selection model that starts out selected. The grid adapter
 * and the click listeners then flip those same model objects in place, so the list returned by
 * Done already holds every choice. Each thumbnail is decoded at reduced size to keep memory use
 * down.
 */
package ctl.capital.capitalhrms.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import ctl.capital.capitalhrms.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shows the scanned images in a grid, each with a check box (all checked at start). Done returns
 * RESULT_OK with Bundle extra "camscanner_images" holding every image under "Images", each with
 * its selected flag.
 */
public class CamScannerImageViewActivity extends AppCompatActivity {

    public static final int SCAN_SUCCESS = 101;
    /**
     * thumbnail keeps halving the image until another halving would bring the width or the height
     * below this many pixels.
     */
    private static final int THUMB_SIZE = 300;
    /**
     * Shared by the adapter, the item-click listener and the Done button, and each of them works
     * on the same model objects.
     */
    private ArrayList<CamScannerImageSelectionModel> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam_scanner_image_view);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle, or an extra that is not an ArrayList, leaves the grid empty.
        // String.valueOf turns a null element into the path "null".
        Serializable array = bundle != null ? bundle.getSerializable("array") : null;
        if (array instanceof ArrayList) {
            for (Object path : (ArrayList<?>) array) {
                images.add(new CamScannerImageSelectionModel(String.valueOf(path), true));
            }
        }
        GridView gridView = findViewById(R.id.cam_scanner_grid);
        ImageAdapter adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
        // After a tap flips the flag, notifyDataSetChanged redraws the rows so the check boxes
        // match their models.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            CamScannerImageSelectionModel model = images.get(position);
            model.setSelected(!model.isSelected());
            adapter.notifyDataSetChanged();
        });
        Button done = findViewById(R.id.cam_scanner_done);
        done.setOnClickListener(v -> {
            Bundle result = new Bundle();
            // The whole list is returned, unselected images included, so the receiver has to
            // filter on isSelected.
            result.putSerializable("Images", images);
            Intent intent = new Intent();
            intent.putExtra("camscanner_images", result);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Decodes a reduced copy of the image so a grid of large scans fits in memory.
     */
    private static Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example for a 4000x3000 scan: sample goes 1, 2, 4, 8, then stops because 4000/16 = 250
        // is below 300, giving a 500x375 thumbnail. When the file cannot be read, outWidth is -1,
        // so the loop never runs and the decode returns null.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        // A fresh Options object clears inJustDecodeBounds, so this second call decodes the
        // pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.data_row_cam_scanner_image, parent, false);
            CamScannerImageSelectionModel model = images.get(position);
            ImageView imageView = view.findViewById(R.id.cam_scanner_image);
            imageView.setImageBitmap(thumbnail(model.getImagePath()));
            CheckBox checkBox = view.findViewById(R.id.cam_scanner_check);
            // The listener is cleared before setChecked so that a recycled row's old listener does
            // not write this state into the model of the row it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(model.isSelected());
            // The check box and a tap on the grid item both change the same flag.
            checkBox.setOnCheckedChangeListener((button, checked) -> model.setSelected(checked));
            return view;
        }
    }
}
