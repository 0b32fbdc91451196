/*
 * Holds three static int tables under the names tintAttrs, themeAttrs and shapeAttrs; the abstract
 * class has no other members, so the tables are reached through the class name.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] tintAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903219};
    public static final int[] themeAttrs = {2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198};
    public static final int[] shapeAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903189, 2130903199, 2130903200, 2130903201, 2130903478};
}
