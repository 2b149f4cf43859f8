/*
 * Scroll listener that asks for another page when a linear list nears its end. onScrolled calls
 * onLoadMore once, then stays quiet until setLoaded clears the loading flag; addEndOfRequests
 * stops all further requests.
 */
package com.calvitor.www.calvitor.ticket.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;
    private boolean loadDisabled = false,endOfRequests=false;

    public void addEndOfRequests(){
        this.endOfRequests = true;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private final int visibleThreshold = 10;

    public InfiniteScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView also reports zero-distance scrolls after layout, and skipping them keeps a
        // load from firing when the user has not scrolled.
        if (dx == 0 && dy == 0) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Fires when the last visible position is within two of the end: with 20 items and
        // position 18 visible, 18 + 2 >= 20. An empty list never triggers a load.
        if (!loading && (lastVisibleItem + 2) >= totalItemCount && totalItemCount != 0) {
               if (!endOfRequests && !loadDisabled) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
                // The flag is set after the callback returns, so a setLoaded call made inside
                // onLoadMore itself is overwritten.
                loading = true;
            }
        }
    }

    public void setLoaded() {
        loading = false;
    }

}
