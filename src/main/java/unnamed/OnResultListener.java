/*
 * Callback interface that receives one ResultEvent per notification.
 */
package unnamed;

public interface OnResultListener {

    void onResult(ResultEvent result);

}
