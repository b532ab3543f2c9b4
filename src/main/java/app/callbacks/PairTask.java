package app.callbacks;

import app.callbacks.p_2;

public final class PairTask implements k2.a_2.a_3, u5.a_2.a_3 {
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ PairTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        // As a k2 task, first must be a p_2 and second a c2.r_2.
        p_2 scheduler = (p_2) this.first;
        c2.r_2 job = (c2.r_2) this.second;
        return scheduler.c.Y(job);
    }

    @Override // u5.a_2.a_3
    public final void d(u5.b_2 provider) {
        u5.a_2.a_3 firstObserver = (u5.a_2.a_3) this.first;
        u5.a_2.a_3 secondObserver = (u5.a_2.a_3) this.second;
        // The first observer always runs before the second. If it throws, the second is skipped.
        firstObserver.d(provider);
        secondObserver.d(provider);
    }
}
