// Stand-in for a library internal used by PopupDataSetObserver; no job runs through it.
package unnamed;

import android.widget.PopupWindow;

public class ListPopup {
    public PopupWindow popupWindow;

    public void show() {
        // Shows nothing, unlike ListPopupWindow.show().
        popupWindow.setFocusable(true);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
