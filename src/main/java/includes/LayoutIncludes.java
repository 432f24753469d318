package includes;

/** ViewDataBinding.IncludedLayouts: for each slot, the layouts included there and their slots. */
public class LayoutIncludes {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public LayoutIncludes(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
