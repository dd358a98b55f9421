package unnamed;

/** The sheet's menu item rows (SheetUtils.menuItem) under the name the setting and colour menus call. */
public abstract class MenuItems extends SheetUtils {
}
