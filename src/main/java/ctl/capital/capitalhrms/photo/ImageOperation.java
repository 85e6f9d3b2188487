package ctl.capital.capitalhrms.photo;

import java.io.File;

/**
 * Image steps applied to a picked or captured photo before it is uploaded.
 */
public interface ImageOperation {
    /**
     * Compresses the image at imgPath and returns the resulting file, named after filename.
     */
    File compress(String filename, String imgPath);

    /**
     * Starts cropping the file; the cropped image may be delivered later as an activity result.
     */
    File crop(File file);
}
