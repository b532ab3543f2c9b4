package app.callbacks;

import app.callbacks.p_2;

public final class DelayedTask implements k2.a_2.a_3 {
    public final /* synthetic */ p_2 owner;
    public final /* synthetic */ Iterable items;
    public final /* synthetic */ c2.r_2 job;
    public final /* synthetic */ long delayMillis;

    public /* synthetic */ DelayedTask(p_2 scheduler, Iterable previousEvents, c2.r_2 job, long delayMillis) {
        this.owner = scheduler;
        this.items = previousEvents;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        p_2 scheduler = this.owner;
        Iterable previousEvents = this.items;
        c2.r_2 job = this.job;
        long delayMillis = this.delayMillis;
        // The previous events go to c.L before the next time is stored. That time is g.a() plus
        // delayMillis, so 1000 plus 500 gives 1500.
        scheduler.c.L(previousEvents);
        scheduler.c.Z(scheduler.g.a() + delayMillis, job);
        return null;
    }
}
