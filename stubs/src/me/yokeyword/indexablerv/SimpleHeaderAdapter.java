// Stand-in for indexablerv (me.yokeyword:indexablerecyclerview), not served here: only what this app calls.
package me.yokeyword.indexablerv;

import java.util.List;

/**
 * A section above the indexed items (e.g. "hot"), drawn by the main adapter's own views: its
 * title is indexTitle, and index (null for none) is its letter in the side bar.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> {
    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }
}
