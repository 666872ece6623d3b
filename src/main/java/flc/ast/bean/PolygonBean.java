/*
 * Pairs a ShapeBrush with the icon and name that the shape dialog shows for it. Brush, icon and
 * name are fixed, while selected starts false and changes only through its setter.
 */
package flc.ast.bean;

import com.vilyever.drawingview.brush.drawing.ShapeBrush;

/**
 * A shape brush of the shape dialog, with its icon and name.
 */
public class PolygonBean {
    private final ShapeBrush shapeBrush;
    private final int icon;
    private final String name;
    private boolean selected;

    public PolygonBean(ShapeBrush shapeBrush, int icon, String name) {
        this.shapeBrush = shapeBrush;
        this.icon = icon;
        this.name = name;
    }

    public ShapeBrush getShapeBrush() {
        return shapeBrush;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
