package binding;

import app.playback.PlayerBinder;
import com.fendelin.omsk_blagovest.MainActivity;

/** The player screen's play (kind 5) and stop (kind 6) actions: the media session's Play and Stop, as the notification's buttons. */
public final class SessionAction implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public SessionAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlayerBinder binder = ((MainActivity) target).playerBinder;
        if (binder != null && kind == 5) binder.service.getSessionCallback().onPlay();
        else if (binder != null) binder.service.getSessionCallback().onStop();
        return kotlin.Unit.INSTANCE;
    }
}
