package wallet.signing;

public final class ResumingContinuation extends uj.c_2 {

    public int label;
    public Object result;
    public final RpcCaller this$0;

    public ResumingContinuation(RpcCaller source, uj.c_2 context) {
        super(context);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label before re-entering requestRpc with this
        // object and three null arguments.
        this.label = this.label | -2147483648;
        return this.this$0.requestRpc(null, null, null, this);
    }
}
