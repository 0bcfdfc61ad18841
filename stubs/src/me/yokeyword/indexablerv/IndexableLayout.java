// Stand-in for indexablerv (me.yokeyword:indexablerecyclerview), not served here: only what this app calls.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of the adapter's items in sections by first letter (A-Z, then "#" for the rest), under
 * any header sections, with a bar of the section letters down the right side: touching a letter
 * scrolls to its section. No pinyin conversion is at hand here, so an item's pinyin index is its
 * own index text.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final List<Row> rows = new ArrayList<>();
    private final List<SimpleHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final Map<String, Integer> sectionStarts = new LinkedHashMap<>();
    private IndexableAdapter<?> adapter;
    private TextView overlay;
    private Collator collator = Collator.getInstance();

    private static class Row {
        final int type;
        final String title;
        final IndexableEntity entity;
        final int originalPosition;

        Row(int type, String title, IndexableEntity entity, int originalPosition) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        int barWidth = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indexBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Sorting strength of the item texts, as java.text.Collator's (PRIMARY, SECONDARY...). */
    public void setCompareMode(int mode) {
        collator = Collator.getInstance();
        collator.setStrength(mode);
    }

    /** Shows the touched letter big in the middle while the side bar is touched. */
    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        overlay = new TextView(getContext());
        int size = (int) (70 * getResources().getDisplayMetrics().density);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = this::rebuild;
        recyclerView.setAdapter(new RowAdapter());
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    private static String letterOf(String text) {
        if (text != null && !text.isEmpty()) {
            char first = Character.toUpperCase(text.charAt(0));
            // Text whose first character falls outside A-Z goes into "#" here, Chinese text
            // included. The library first turns Chinese text into pinyin and files it under the
            // first letter of that pinyin.
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    private void rebuild() {
        rows.clear();
        sectionStarts.clear();
        for (SimpleHeaderAdapter<?> header : headerAdapters) {
            if (header.index != null) {
                sectionStarts.put(header.index, rows.size());
            }
            rows.add(new Row(TYPE_TITLE, header.indexTitle, null, -1));
            for (int i = 0; i < header.datas.size(); i++) {
                rows.add(new Row(TYPE_CONTENT, null, header.datas.get(i), i));
            }
        }
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                entity.setFieldPinyinIndexBy(entity.getFieldIndexBy());
                order.add(i);
            }
            Collections.sort(order, (a, b) -> {
                String textA = items.get(a).getFieldIndexBy();
                String textB = items.get(b).getFieldIndexBy();
                String letterA = letterOf(textA);
                String letterB = letterOf(textB);
                if (!letterA.equals(letterB)) {
                    // "#" comes after the letters.
                    return letterA.equals("#") ? 1 : letterB.equals("#") ? -1 : letterA.compareTo(letterB);
                }
                return collator.compare(textA == null ? "" : textA, textB == null ? "" : textB);
            });
            String section = null;
            for (int i : order) {
                String letter = letterOf(items.get(i).getFieldIndexBy());
                if (!letter.equals(section)) {
                    section = letter;
                    sectionStarts.put(letter, rows.size());
                    rows.add(new Row(TYPE_TITLE, letter, null, -1));
                }
                rows.add(new Row(TYPE_CONTENT, null, items.get(i), i));
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        indexBar.letters = new ArrayList<>(sectionStarts.keySet());
        indexBar.requestLayout();
        indexBar.invalidate();
    }

    private void scrollToSection(String letter) {
        Integer start = sectionStarts.get(letter);
        if (start == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(start, 0);
        } else {
            recyclerView.scrollToPosition(start);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            IndexableAdapter raw = adapter;
            if (row.type == TYPE_TITLE) {
                raw.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            raw.onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener listener = raw.getOnItemContentClickListener();
                int current = holder.getBindingAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, row.originalPosition, current, row.entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }

    /** The column of section letters; a touch picks the letter under the finger. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        }

        private float rowHeight() {
            return letters.isEmpty() ? 0 : Math.min(getHeight() / (float) letters.size(), paint.getTextSize() * 1.6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rowHeight = rowHeight();
            float top = (getHeight() - rowHeight * letters.size()) / 2f;
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, top + rowHeight * (i + 0.75f), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float rowHeight = rowHeight();
            if (letters.isEmpty() || rowHeight <= 0) {
                return false;
            }
            float top = (getHeight() - rowHeight * letters.size()) / 2f;
            int index = Math.max(0, Math.min(letters.size() - 1, (int) ((event.getY() - top) / rowHeight)));
            String letter = letters.get(index);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                scrollToSection(letter);
                if (overlay != null) {
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                }
            } else if (overlay != null) {
                overlay.setVisibility(GONE);
            }
            return true;
        }
    }
}
