/*
 * Holds static int arrays of attribute IDs, one array per group. The same ID, 16843173, is the
 * first entry of both layoutAttrs and paddingAttrs.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969198};
    public static final int[] colorAttrs = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100,
            2130969101, 2130969807};
    public static final int[] sizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] paddingAttrs = {16843173, 16844052};
}
