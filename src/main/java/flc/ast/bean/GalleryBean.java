/*
 * Immutable holder of the path of one saved picture, set once.
 */
package flc.ast.bean;

/**
 * A saved picture of the gallery.
 */
public class GalleryBean {
    private final String galleryPath;

    public GalleryBean(String galleryPath) {
        this.galleryPath = galleryPath;
    }

    public String getGalleryPath() {
        return galleryPath;
    }
}
