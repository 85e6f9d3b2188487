package ctl.capital.capitalhrms.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the image whose path is in extra Constants.IMAGE_PATH. The button scales it down until its
 * jpg fits in Constants._1MB_SIZE_LIMIT KB, saves it over the same file and returns RESULT_OK with
 * extras "imgpath" (the path) and "imageName" (the file name).
 */
public class CropImageActivity extends AppCompatActivity {

    /**
     * Longest side decoded for the preview and the saved image.
     */
    private static final int MAX_SIDE = 2048;
    /**
     * The same quality is used on every retry, so only the pixel size shrinks the file.
     */
    private static final int JPEG_QUALITY = 90;

    private File imageFile;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        String path = getIntent().getStringExtra(Constants.IMAGE_PATH);
        // A missing extra or an unreadable file cancels the screen.
        bitmap = path != null ? decode(path) : null;
        if (bitmap == null) {
            Toast.makeText(this, "Unable to open the image", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The result is written back over this file.
        imageFile = new File(path);

        ImageView imageView = findViewById(R.id.crop_image_view);
        imageView.setImageBitmap(bitmap);
        Button done = findViewById(R.id.crop_image_done);
        done.setOnClickListener(v -> save());
    }

    private void save() {
        // FileOutputStream empties the source file before the new bytes are written.
        try (OutputStream out = new FileOutputStream(imageFile)) {
            // The constant is in KB; multiplying by 1024L gives bytes in long arithmetic.
            out.write(jpegWithinLimit(bitmap, Constants._1MB_SIZE_LIMIT * 1024L));
        } catch (IOException e) {
            Toast.makeText(this, "Unable to save the image", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(Constants.IMAGE_PATH, imageFile.getAbsolutePath());
        result.putExtra("imageName", imageFile.getName());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Encodes the image as a jpg, shrinking it by the square root of the size ratio (with a margin)
     * until the bytes fit in limit.
     */
    private static byte[] jpegWithinLimit(Bitmap image, long limit) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        // The loop stops at 1x1 even if that is still over the limit, so it always ends.
        while (out.size() > limit && (image.getWidth() > 1 || image.getHeight() > 1)) {
            // Jpg size grows roughly with area, hence the square root. Example: 4 MB against a 1
            // MB limit gives sqrt(0.25) × 0.9 = 0.45 per side, about 20% of the area.
            double factor = Math.sqrt((double) limit / out.size()) * 0.9;
            // Math.max keeps both sides at least 1, since createScaledBitmap rejects 0.
            image = Bitmap.createScaledBitmap(image, Math.max(1, (int) (image.getWidth() * factor)),
                    Math.max(1, (int) (image.getHeight() * factor)), true);
            // Reset so that size() measures only the new encoding.
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        }
        return out.toByteArray();
    }

    /**
     * Decodes the image sampled down so its longest side stays near MAX_SIDE; null when the file is
     * not a readable image.
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 6000x4000 image gives sample 2 (3000x2000), because 6000/4 = 1500 is below
        // MAX_SIDE. An unreadable file reports -1 sizes, leaving sample at 1, and the decode then
        // returns null.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
