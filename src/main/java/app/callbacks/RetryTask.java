package app.callbacks;

import app.callbacks.p_2;

public final class RetryTask implements k2.a_2.a_3 {
    public final /* synthetic */ p_2 owner;
    public final /* synthetic */ c2.r_2 job;
    public final /* synthetic */ int attempt;

    public /* synthetic */ RetryTask(p_2 scheduler, c2.r_2 job, int attempt) {
        this.owner = scheduler;
        this.job = job;
        this.attempt = attempt;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        p_2 scheduler = this.owner;
        c2.r_2 job = this.job;
        int attempt = this.attempt;
        // Requeues the job through scheduler.d with the attempt count advanced by one, so attempt
        // 2 is passed on as 3.
        scheduler.d.a(job, attempt + 1);
        return null;
    }
}
