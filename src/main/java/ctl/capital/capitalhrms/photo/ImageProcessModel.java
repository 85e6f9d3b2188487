package ctl.capital.capitalhrms.photo;

/**
 * Result of processing a picked, captured or merged document: the local file path and the name
 * it is uploaded under.
 */
public class ImageProcessModel {
    private String imagePath;
    /**
     * The name sent with the upload; it can differ from the file name in imagePath.
     */
    private String imageName;

    public ImageProcessModel(String imagePath, String imageName) {
        this.imagePath = imagePath;
        this.imageName = imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageName() {
        return imageName;
    }
}
