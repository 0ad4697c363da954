package flc.ast.bean;

/**
 * A picture to copy and its level: 2 easy, 3 middle, 4 difficult.
 */
public class CopyBean {
    private final int copyIcon;
    private final int level;

    public CopyBean(int copyIcon, int level) {
        this.copyIcon = copyIcon;
        this.level = level;
    }

    public int getCopyIcon() {
        return copyIcon;
    }

    public int getLevel() {
        return level;
    }

    // Equal by picture: FragmentTab1 draws ten distinct ones through a HashSet from a pool that grows on every draw.
    @Override
    public boolean equals(Object o) {
        return o instanceof CopyBean && ((CopyBean) o).copyIcon == copyIcon && ((CopyBean) o).level == level;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same picture and level give the same hash, for example icon
        // 10 with level 2 gives 10*31+2 = 312.
        return copyIcon * 31 + level;
    }
}
