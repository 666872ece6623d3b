/*
 * Holds one swatch's colour string, fixed at construction, and a selected flag that starts false
 * and can be changed.
 */
package flc.ast.bean;

/**
 * A colour swatch of the colour dialog.
 */
public class FrameBean {
    private final String frameColor;
    private boolean selected;

    public FrameBean(String frameColor) {
        this.frameColor = frameColor;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
