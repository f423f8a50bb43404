/*
 * A Maybe source that applies either a filter or a mapper to the success value of another source.
 * Each subscription wraps the downstream observer in a MaybeOperatorObserver and subscribes that
 * wrapper to the upstream source.
 */
package app.rx.maybe;

import functional.Filter;
import functional.Mapper;
import reactive.core.MaybeObserver;
import reactive.core.MaybeSource;

public final class MaybeOperator extends MaybeSource {
    public final int caseIndex;
    public final MaybeSource source;
    public final Object function;

    public MaybeOperator(MaybeSource source, Object function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.function = function;
    }

    @Override
    public void subscribeActual(MaybeObserver downstream) {
        // caseIndex 0 casts function to Filter, and every other value casts it to Mapper. A
        // function of the wrong type therefore fails with ClassCastException when subscribe is
        // called, not when the object is built.
        switch (caseIndex) {
            case 0: {
                var observer = new MaybeOperatorObserver(downstream, (Filter) function, 0);
                source.subscribe(observer);
                break;
            }
            default: {
                var observer = new MaybeOperatorObserver(downstream, (Mapper) function, 1);
                source.subscribe(observer);
                break;
            }
        }
    }
}
