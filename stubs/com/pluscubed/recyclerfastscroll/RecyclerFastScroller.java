// Replacement for the recycler fast scroller com.pluscubed.recyclerfastscroll.RecyclerFastScroller (the library is
// not served): a thin bar with a handle beside a RecyclerView. The handle follows the list's scroll position, and
// touching or dragging along the bar scrolls the attached RecyclerView to the matching place.
package com.pluscubed.recyclerfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The handle is a fixed grey 48dp block that never hides, and only the bar colour can be set; the
 * library's scroller hides itself after a delay by default and also has setters for the handle
 * colours.
 */
public class RecyclerFastScroller extends FrameLayout {
    private final View bar;
    private final View handle;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            updateHandle();
        }
    };

    public RecyclerFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(24 * dp));
        bar = new View(context);
        bar.setBackgroundColor(0x33000000);
        addView(bar, new LayoutParams(Math.round(8 * dp), LayoutParams.MATCH_PARENT, Gravity.END));
        handle = new View(context);
        handle.setBackgroundColor(0xFF757575);
        addView(handle, new LayoutParams(Math.round(8 * dp), Math.round(48 * dp), Gravity.END | Gravity.TOP));
    }

    /** Ties the scroller to the list it moves and follows. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        updateHandle();
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateHandle();
    }

    private void updateHandle() {
        if (recyclerView == null) return;
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        int track = getHeight() - handle.getHeight();
        float fraction = scrollable <= 0 ? 0f : (float) recyclerView.computeVerticalScrollOffset() / scrollable;
        handle.setTranslationY(Math.max(0, track) * Math.min(1f, Math.max(0f, fraction)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return true;
        int track = Math.max(1, getHeight() - handle.getHeight());
        float fraction = Math.min(1f, Math.max(0f, (event.getY() - handle.getHeight() / 2f) / track));
        int position = Math.round(fraction * (count - 1));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        handle.setTranslationY(fraction * (getHeight() - handle.getHeight()));
        return true;
    }
}
