package app.eventcore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Stand-in for the coroutine body of Amplitude's setUserId (not served): sets the user id on the
 * client.
 */
public final class SetUserIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final EventClient client;
    private final String userId;

    public SetUserIdTask(EventClient client, String userId, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.client = client;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetUserIdTask) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SetUserIdTask(client, userId, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Amplitude's coroutine waits for the client to be built and commits the id through its
        // identity manager; this stub only sets the field.
        client.userId = userId;
        return Unit.INSTANCE;
    }
}
