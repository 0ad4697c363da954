package flc.ast.bean;

import com.vilyever.drawingview.brush.drawing.ShapeBrush;

/**
 * A shape of the shape dialog: the brush that draws it, its icon and its name.
 */
public class PolygonBean {
    /**
     * The same brush object is returned on every call. The size and colour
     * PolygonItemClickListener sets on it stay on it.
     */
    private final ShapeBrush brush;
    private final int icon;
    private final String name;
    /**
     * PolygonItemClickListener moves this flag from the dialog's current shape to the tapped one.
     */
    private boolean selected;

    public PolygonBean(ShapeBrush brush, int icon, String name) {
        this.brush = brush;
        this.icon = icon;
        this.name = name;
    }

    public ShapeBrush getBrush() {
        return brush;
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
