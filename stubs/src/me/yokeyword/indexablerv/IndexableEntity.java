// Stand-in for indexablerv (me.yokeyword:indexablerecyclerview), not served here: only what this app calls.
package me.yokeyword.indexablerv;

/** An item of an IndexableAdapter: the text it is sorted and indexed by. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
