/*
 * Keeps a list popup in step with its adapter data. A data change re-shows the popup only if it is
 * already showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopup owner;

    public PopupDataSetObserver(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        ListPopup popup = this.owner;
        if (popup.popupWindow.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
