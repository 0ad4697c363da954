package flc.ast.bean;

/**
 * A preset colour of the colour dialog, as "#RRGGBB".
 */
public class FrameBean {
    private final String frameColor;
    /**
     * Starts false. The colour is fixed and only this flag changes.
     */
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
