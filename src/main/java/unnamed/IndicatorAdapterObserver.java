/*
 * Keeps a ScrollingPagerIndicator's dot count in step with a pager adapter. Callback a sets the
 * dot count to the adapter's current item count and then calls refresh on the attacher. Callbacks
 * b to f ignore their range and payload and just rerun a, so every kind of change leads to a full
 * recount.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class IndicatorAdapterObserver
extends RecyclerView.h {
    public final PagerIndicatorAttacher adapter;
    public final ScrollingPagerIndicator indicator;

    public IndicatorAdapterObserver(PagerIndicatorAttacher attacher, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.adapter = attacher;
        this.indicator = scrollingPagerIndicator;
    }

    @Override
    public final void a() {
        int count = this.adapter.pagerAdapter.getItemCount();
        // The dot count is updated before the attacher's refresh is called.
        this.indicator.setDotCount(count);
        this.adapter.refresh();
    }

    @Override
    public final void b(int start, int count) {
        // The position and count are not used; the whole item count is read again instead.
        this.a();
    }

    @Override
    public final void c(Object payload, int start, int count) {
        this.a();
    }

    @Override
    public final void d(int start, int count) {
        this.a();
    }

    @Override
    public final void e(int start, int count) {
        this.a();
    }

    @Override
    public final void f(int start, int count) {
        this.a();
    }
}
