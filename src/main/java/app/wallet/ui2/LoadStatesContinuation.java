package app.wallet.ui2;

// Holds the suspended state of MediaPreviewKt.loadMediaContent.
public final class LoadStatesContinuation extends uj.c_2 {
    /**
     * The six state fields keep loadMediaContent's values across a suspension, and label records
     * the resume point.
     */
    public c2.i1_2 firstState;
    public Object result;
    public int label;
    public c2.i1_2 secondState;
    public c2.i1_2 thirdState;
    public c2.i1_2 fourthState;
    public c2.i1_2 fifthState;
    public c2.i1_2 sixthState;

    public LoadStatesContinuation(sj.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null on resume, so the call relies on this continuation's fields
        // instead.
        return MediaPreviewKt.loadMediaContent(null, null, null, null, null, null, null, this);
    }
}
