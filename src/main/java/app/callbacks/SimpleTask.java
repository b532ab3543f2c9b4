package app.callbacks;

import app.callbacks.p_2;

public final class SimpleTask implements k2.a_2.a_3 {
    public final /* synthetic */ p_2 owner;
    public final /* synthetic */ Iterable items;

    public /* synthetic */ SimpleTask(p_2 owner, Iterable events) {
        this.owner = owner;
        this.items = events;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        p_2 scheduler = this.owner;
        Iterable events = this.items;
        // Passes the whole events iterable to scheduler.c.h in one call and always returns null.
        scheduler.c.h(events);
        return null;
    }
}
