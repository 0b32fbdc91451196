// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

public interface MenuCloseCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
