package flc.ast.bean;

/**
 * A saved picture of a gallery; selected shows its delete mark.
 */
public class GalleryBean {
    private final String galleryPath;
    /**
     * Starts false, so a new entry shows no delete mark.
     */
    private boolean selected;

    public GalleryBean(String galleryPath) {
        this.galleryPath = galleryPath;
    }

    public String getGalleryPath() {
        return galleryPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
