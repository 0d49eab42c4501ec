package e.s.c.f;

import com.fenlazo.ring.common.logging.Log;

import io.reactivex.functions.Consumer;

/**
 * The app's error logger that the shrinker put under this name: the retry transformer
 * (com.fenlazo.locator.rx2.Transformers.applyRetry) logs the error that is left after its retries.
 */
public final class f_2 implements Consumer<Throwable> {

    public static final f_2 a = new f_2();

    @Override
    public void accept(Throwable error) {
        Log.e(error, "error after retries");
    }
}
