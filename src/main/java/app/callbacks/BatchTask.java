package app.callbacks;

import app.callbacks.p_2;

import java.util.Map;
import java.util.Set;

public final class BatchTask implements k2.a_2.a_3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ p_2 owner;
    public final /* synthetic */ Object data;

    /**
     * A value of n equal to 0 looks up the job through c.x. Any other value expects data to be a
     * Map with String keys and Integer values.
     */
    public /* synthetic */ BatchTask(p_2 scheduler, Object data, int n) {
        this.kind = n;
        this.owner = scheduler;
        this.data = data;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    p_2 scheduler = this.owner;
                    c2.r_2 job = (c2.r_2) this.data;
                    return scheduler.c.x(job);
                }
            default:
                {
                    p_2 scheduler = this.owner;
                    Map events = (Map) this.data;
                    scheduler.getClass();
                    // Each entry produces one i.c call tagged INVALID_PAYLOD, with its Integer
                    // value and key. An empty map records nothing.
                    for (Map.Entry event : (Set<Map.Entry>) events.entrySet()) {
                        scheduler.i.c(((Integer) event.getValue()).intValue(), f2.c.a_2.INVALID_PAYLOD, (String) event.getKey());
                    }
                    return null;
                }
        }
    }
}
