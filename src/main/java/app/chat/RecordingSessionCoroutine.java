/*
 * A two-argument suspend lambda with six modes that manages a VoiceRecorder. Mode 0 pauses an
 * active recording and stops playback, and modes 1 and 2 discard the recording. Mode 3 resets the
 * recorder to an empty IDLE state, and modes 4 and 5 merge the recorded segments. create copies
 * mode and owner into a fresh instance, and invoke runs that instance once.
 */
package app.chat;

import app.util.v8_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecordingSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch; values above 4 fall to the default branch, which acts as mode 5.
     */
    public final int mode;
    public final VoiceRecorder owner;

    public RecordingSessionCoroutine(VoiceRecorder owner, Continuation completion, int mode) {
        // The arity 2 given to super matches Function2's two parameters.
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument obj is not kept; only owner and mode carry over. A copy made in mode
        // 3 therefore still resets the same recorder.
        switch (this.mode) {
            case 0:
                return new RecordingSessionCoroutine(this.owner, completion, 0);
            case 1:
                return new RecordingSessionCoroutine(this.owner, completion, 1);
            case 2:
                return new RecordingSessionCoroutine(this.owner, completion, 2);
            case 3:
                return new RecordingSessionCoroutine(this.owner, completion, 3);
            case 4:
                return new RecordingSessionCoroutine(this.owner, completion, 4);
            default:
                return new RecordingSessionCoroutine(this.owner, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Modes 0 to 3 return Unit whatever invokeSuspend produced. Modes 4 and 5 pass its result,
        // the value of mergeSegments, back to the caller.
        switch (this.mode) {
            case 0: {
                RecordingSessionCoroutine coroutine = (RecordingSessionCoroutine) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RecordingSessionCoroutine coroutine = (RecordingSessionCoroutine) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                RecordingSessionCoroutine coroutine = (RecordingSessionCoroutine) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                RecordingSessionCoroutine coroutine = (RecordingSessionCoroutine) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((RecordingSessionCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RecordingSessionCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                // Pausing happens only in the RECORDING state, while stopPlayback runs whatever
                // the state is.
                if (this.owner.getState() == RecordingState.RECORDING) {
                    this.owner.pauseRecording();
                }
                this.owner.stopPlayback();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                this.owner.discardRecording();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                this.owner.discardRecording();
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                // Clears the segments, the counters, the paused time, the level list and the
                // merged file before the state changes. By the time IDLE is set, the recorder
                // holds no earlier recording data.
                this.owner.segments.clear();
                this.owner.accumulatedMs = 0;
                this.owner.elapsedCounter.set(0);
                this.owner.setPausedMillis(0);
                EmptyList emptyList = EmptyList.INSTANCE;
                // levelsFlow gets the shared EmptyList rather than a new list.
                this.owner.levelsFlow.setValue(emptyList);
                this.owner.mergedFile = null;
                this.owner.setState(RecordingState.IDLE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                // Here the coroutine's result is whatever mergeSegments returns for the owner.
                return VoiceRecorder.mergeSegments(this.owner);
            }
            default: {
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                v8_2.b(obj);
                return VoiceRecorder.mergeSegments(this.owner);
            }
        }
    }
}
