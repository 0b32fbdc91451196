// Stand-in for a library internal used by DragDropHelper (content info builder for API 31+); no job runs through it.
package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class TrackHost implements ContentInfoBuilder {
    public final ClipData clip;
    public final int source;

    public TrackHost(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).build();
    }
}
