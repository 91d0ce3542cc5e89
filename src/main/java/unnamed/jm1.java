/*
 * Buffers calls bound for delegate a and merges runs of compatible ones. b holds the pending kind:
 * 0 none, 1 for a, 2 for b, 3 for c. c holds the start, d the count, and e the payload. A call
 * that cannot merge first flushes the pending one through e(), and d always flushes before
 * forwarding. The last pending call reaches the delegate only when e() is called.
 */
package unnamed;

public final class jm1 implements jl9 {
    public final jl9 a;
    public int d = -1;
    public Object e = null;
    public int c = -1;
    public int b = 0;

    public jm1(jl9 delegate) {
        this.a = delegate;
    }

    @Override
    public final void c(Object payload, int position, int count) {
        int end;
        // Merges an overlapping or touching range with the same payload object: pending (2,3) plus
        // (4,4) gives start 2 and count max(5,8) - 2 = 6.
        if (this.b == 3 && position <= (end = this.c + this.d) && position + count >= this.c && this.e == payload) {
            this.c = Math.min(position, this.c);
            this.d = Math.max(end, position + count) - this.c;
            return;
        }
        e();
        this.c = position;
        this.d = count;
        this.e = payload;
        this.b = 3;
    }

    // Forwards the pending batched operation, if any, to the delegate.
    public final void e() {
        int op = this.b;
        if (op == 0) {
            return;
        }
        if (op == 1) {
            this.a.a(this.c, this.d);
        } else if (op == 2) {
            this.a.b(this.c, this.d);
        } else if (op == 3) {
            this.a.c(this.e, this.c, this.d);
        }
        this.e = null;
        this.b = 0;
    }

    @Override
    public final void a(int position, int count) {
        int pendingCount;
        // Merges when position lies within [c, c + d]: pending (5,2) plus (7,3) gives (5,5).
        if (this.b == 1 && position >= this.c && position <= this.c + (pendingCount = this.d)) {
            this.d = pendingCount + count;
            this.c = Math.min(position, this.c);
            return;
        }
        e();
        this.c = position;
        this.d = count;
        this.b = 1;
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        e();
        this.a.d(fromPosition, toPosition);
    }

    @Override
    public final void b(int position, int count) {
        int pendingPosition;
        // Merges when the pending start lies within [position, position + count]: pending (10,2)
        // plus (8,2) gives (8,4).
        if (this.b == 2 && (pendingPosition = this.c) >= position && pendingPosition <= position + count) {
            this.d += count;
            this.c = position;
        } else {
            e();
            this.c = position;
            this.d = count;
            this.b = 2;
        }
    }
}
