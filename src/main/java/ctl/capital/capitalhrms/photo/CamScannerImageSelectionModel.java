package ctl.capital.capitalhrms.photo;

import java.io.Serializable;

/**
 * One scanned image offered for merging, and whether the user kept it selected. Serializable so
 * the list can travel in a Bundle.
 */
public class CamScannerImageSelectionModel implements Serializable {
    /**
     * Only the path is kept, not the image, so the serialized list stays small.
     */
    private String imagePath;
    private boolean selected;

    public CamScannerImageSelectionModel(String imagePath, boolean selected) {
        this.imagePath = imagePath;
        this.selected = selected;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
